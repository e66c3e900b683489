/*
 * Adapts the app's alarm features to a platform HTTP API. Each public method builds a request,
 * sends it through the shared mobile API of DataAdapterDaErWenImpl via
 * RetrofitHelperProxy.executeCall, and converts the response beans into entity types such as
 * AlarmMessageInfo, AlarmTypeGroupInfo and FtpServerInfo. One shared instance is handed out by
 * getInstance, and its only state is the EnvironmentInfo stored by initEnvironmentInfo. The
 * methods on evo-event URI templates read a sub version from that state, and most also read the
 * database type, so initEnvironmentInfo has to run before them. A missing response is reported
 * differently per method: some throw BusinessException(1), others return null, -1 or an empty
 * list.
 */
package com.android.business.adapter.alarmexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmEventType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmSchemeLinkVideo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.AlarmTypeInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.TreeParamInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.StringHelper;
import com.android.business.utils.TimeDataHelper;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigAlarmLinkRecordResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmProceduresResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmTypesResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetLinkPictureResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressconfiggetFtpConfigInfoResp;
import com.talberel.retrofitlib.api.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * queryFaceAlarmDetailInfo and getLastAlarmBySourceId wrap their search in a request that carries
 * a method name and the client type, MAC, push id and project from ApiClient. The other methods
 * send only query values or a parameter bean.
 */
public class AlarmDataAdapterImpl implements AlarmDataAdapterInterface {
    // URI
    static final String URI_QUERY_ALARMS = "/admin/API/BRM/Alarm/QueryAlarms";
    //人脸告警
    static final String URI_GET_FACE_ALARMS = "/admin/API/BRM/Alarm/Face/QueryAlarms";
    //以下是查询二尔文新接口数据使用的参数
    static final String URI_QUERY_DOOR_ALARM = "/evo-apigw/evo-event/%s/alarm-record/page/client";
    /**
     * String.format fills the %s in this template and the other evo-event templates with the
     * evo-event sub version from mEnvInfo. For a sub version "v1" this path becomes
     * /evo-apigw/evo-event/v1/alarm-record/stat.
     */
    static final String URI_HANDLE_DOOR_ALARM = "/evo-apigw/evo-event/%s/alarm-record/stat";
    static final String URI_GET_ALARM_TYPES = "/evo-apigw/evo-event/%s/alarm/types";
    static final String URI_GET_ALARM_PROCEDURES = "/evo-apigw/evo-event/%s/alarm-record/detail";
    /**
     * Unlike the templates around it, this path has no %s and is passed to the API unchanged, so
     * it works without any environment info.
     */
    static final String URI_GET_FTP_CONFIG = "/evo-apigw/admin/API/BRM/Config/GetFtpConfigs";
    //查询人脸告警详情
    static final String URI_GET_FACE_ALARM_DETAIL = "/evo-apigw/admin/API/BRM/Alarm/GetAlarmFaceRecognitionInfo";
    //获取联动录像
    static final String URI_GET_ALARM_LINK_VIDEO = "/evo-apigw/admin/evo-event/getAllAlarmLinkRecord";
    //获取联动图片
    static final String URL_GET_ALARM_LINK_PICTURES = "/evo-apigw/evo-event/%s/alarm-record/picture";
    /**
     * Only initEnvironmentInfo sets this field, and it is null until then. Every method that asks
     * it for the evo-event sub version needs it set first, or it fails with a
     * NullPointerException.
     */
    private EnvironmentInfo mEnvInfo = null;

    /**
     * Holder idiom: the JVM creates the single instance when getInstance first touches this class.
     * Class initialization makes that creation happen once, even with concurrent callers.
     */
    static class Instance {
        static AlarmDataAdapterImpl instance = new AlarmDataAdapterImpl();
    }

    public static AlarmDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    /**
     * Stores the reference and replaces any earlier one. Later calls read the sub version and
     * database type from it at call time, so a replacement takes effect on the next request.
     */
    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        mEnvInfo = envInfo;
    }

    /**
     * Sends the handling result for one alarm. Returns -1 when the response is missing, its data
     * is missing, or its success value equals the string "false". A success value of null or any
     * other text counts as success as long as data is present.
     */
    @Override
    public int dealAlarm(AlarmConfirmInfo alarmConfirmInfo) throws BusinessException {
        int dealWith = alarmConfirmInfo.dealWith;
        String version = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        // alarmOccurTime is in seconds and getDateEN takes milliseconds. The long literal keeps
        // the product in long arithmetic, so 1700000000 seconds becomes 1700000000000 ms without
        // int overflow.
        String alarmDate = TimeDataHelper.getDateEN(alarmConfirmInfo.alarmOccurTime * 1000L);
        // Two dates go out: the result of the no-argument getDateEN, and alarmDate, which is the
        // alarm's own occurrence time formatted the same way. The database type from mEnvInfo is
        // sent with them.
        EVOECMHandleAlarmParam eVOECMHandleAlarmParam = new EVOECMHandleAlarmParam(
                alarmConfirmInfo.alarmId,
                alarmConfirmInfo.handleUser,
                dealWith,
                alarmConfirmInfo.alarmMessage,
                TimeDataHelper.getDateEN(),
                dbType,
                alarmDate);
        EVOECMHandleAlarmResp eVOECMHandleAlarmResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMHandleAlarm(String.format(URI_HANDLE_DOOR_ALARM, version), eVOECMHandleAlarmParam));
        if (eVOECMHandleAlarmResp == null || eVOECMHandleAlarmResp.data == null || ("false").equals(eVOECMHandleAlarmResp.success)) {
            return -1;
        }
        return 0;
    }

    /**
     * Flattens the server's alarm type tree: every affiliation under every top-level node becomes
     * one AlarmTypeGroupInfo, so the top-level nodes leave no trace in the result. Returns null
     * when the response has no tree at all, but an empty list when the tree exists and no
     * affiliation has types.
     */
    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTypes(String localLag) throws BusinessException {
        String version = mEnvInfo.getSubVersion("evo-event");
        EVOECMGetAlarmTypesResp eVOECMGetAlarmTypesResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMGetAlarmTypes(String.format(URI_GET_ALARM_TYPES, version), localLag));
        if (eVOECMGetAlarmTypesResp == null ||eVOECMGetAlarmTypesResp.data == null || eVOECMGetAlarmTypesResp.data.alarmTypeTreeList == null || eVOECMGetAlarmTypesResp.data.alarmTypeTreeList.isEmpty()) {
            return null;
        }
        List<AlarmTypeGroupInfo> groupInfos = new ArrayList<>();

        for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean element : eVOECMGetAlarmTypesResp.data.alarmTypeTreeList) {
            // Top-level nodes without affiliations are skipped entirely.
            if(element.affiliationList==null || element.affiliationList.isEmpty()){
                continue;
            }
            for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean.AffiliationListBean alarmTypesElement : element.affiliationList) {
                // The group is created before the emptiness check, so an affiliation without alarm
                // types simply discards it. Such affiliations never appear as empty groups.
                AlarmTypeGroupInfo groupInfo = new AlarmTypeGroupInfo();
                if (alarmTypesElement.alarmTypeList == null || alarmTypesElement.alarmTypeList.isEmpty()) {
                    continue;
                }
                groupInfo.setGroupName(alarmTypesElement.affiliationName);
                // Concatenating with an empty string turns the affiliation value into text, so a
                // numeric 3 becomes "3".
                groupInfo.setGroupId(alarmTypesElement.affiliation+"");
                // A TreeParamInfo is always attached, left at its defaults when the server sent no
                // treeParam. getTreeParam on these groups therefore does not return null.
                TreeParamInfo treeParamInfo=new TreeParamInfo();
                if (alarmTypesElement.treeParam != null) {
                    treeParamInfo.setType(alarmTypesElement.treeParam.type);
                    treeParamInfo.setChCapability(alarmTypesElement.treeParam.chCapability);
                }
                groupInfo.setTreeParam(treeParamInfo);
                List<AlarmTypeInfo> alarmTypeInfoList = new ArrayList<>();
                for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean.AffiliationListBean.AlarmTypeListBean alarmTypeListElement
                        : alarmTypesElement.alarmTypeList) {
                    // A NumberFormatException while building one type entry drops only that entry;
                    // the remaining types of the group are still added.
                    try {
                        AlarmTypeInfo alarmTypeInfo = new AlarmTypeInfo();
                        alarmTypeInfo.setAlarmTypeId(alarmTypeListElement.alarmType);
                        alarmTypeInfo.setAlarmName(alarmTypeListElement.alarmTypeName);
                        alarmTypeInfoList.add(alarmTypeInfo);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                groupInfo.setAlarmTypeInfoList(alarmTypeInfoList);
                groupInfos.add(groupInfo);

            }
        }
        return groupInfos;
    }

    /**
     * Fetches the FTP account and picks the LAN or WAN path by scoring each against the IP held by
     * ApiClient with StringHelper.getStringSimilarity. A missing response or missing data returns
     * null rather than throwing.
     */
    @Override
    public FtpServerInfo getFtpServerInfo() throws BusinessException {
        ExpressconfiggetFtpConfigInfoResp expressconfiggetFtpConfigInfoResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressconfiggetFtpConfigInfo(URI_GET_FTP_CONFIG));
        FtpServerInfo ftpServerInfo = new FtpServerInfo();
        if (expressconfiggetFtpConfigInfoResp == null || expressconfiggetFtpConfigInfoResp.data == null)
            return null;
        ftpServerInfo.password = expressconfiggetFtpConfigInfoResp.data.password;
        ftpServerInfo.userName = expressconfiggetFtpConfigInfoResp.data.userName;
        String address = ApiClient.getInstance().getIp();
        float lanSimilarity = StringHelper.getStringSimilarity(expressconfiggetFtpConfigInfoResp.data.lanPath, address);
        float wanSimilarity = StringHelper.getStringSimilarity(expressconfiggetFtpConfigInfoResp.data.wanPath, address);
        // Because the comparison is strict, the WAN path is chosen whenever the two similarity
        // scores are equal.
        ftpServerInfo.url = lanSimilarity > wanSimilarity ? expressconfiggetFtpConfigInfoResp.data.lanPath : expressconfiggetFtpConfigInfoResp.data.wanPath;
        return ftpServerInfo;
    }

    /**
     * 获取告警详情
     */
    @Override
    public AlarmMessageInfo getAlarmProcedures(String alarmCode, Long alarmDate) throws BusinessException {
        // Requires initEnvironmentInfo to have run. The sub version fills the detail URI, and the
        // database type is sent with the query.
        String version = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        try {
            // The alarm code is URL-encoded before sending, so "a$b" travels as "a%24b". Java
            // always supports UTF-8, so the catch only satisfies the checked exception and would
            // keep the raw code.
            alarmCode = URLEncoder.encode(alarmCode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //此处应为告警时间
        String alarmDates = alarmDate == null ? null : TimeDataHelper.getDateEN(alarmDate * 1000L);
        // alarmDates is null when alarmDate is null. Otherwise it holds the seconds value times
        // 1000L, formatted by getDateEN.
        EVOECMGetAlarmProceduresResp eVOECMGetAlarmProceduresResp =
                RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMGetAlarmProcedures(
                        String.format(URI_GET_ALARM_PROCEDURES, version), alarmCode, dbType, alarmDates));
        // A missing response or missing data throws BusinessException(1), so callers get an
        // exception rather than null in that case.
        if ((eVOECMGetAlarmProceduresResp == null) || (eVOECMGetAlarmProceduresResp.data == null))
            throw new BusinessException(1);
        if (eVOECMGetAlarmProceduresResp.data == null)
            return null;
        EVOECMGetAlarmProceduresResp.DataBean element = eVOECMGetAlarmProceduresResp.data;
        AlarmMessageInfo alarmInfo = new AlarmMessageInfo();
        alarmInfo.setAlarmId(element.alarmCode);
        // A date containing ":" is treated as formatted text: getTimeStamp yields milliseconds and
        // the division stores seconds, so 1700000000000 ms becomes 1700000000. Any other value is
        // parsed directly as a number that must already be in seconds.
        if (element.alarmDate != null && element.alarmDate.contains(":")) {
            alarmInfo.setTime(TimeDataHelper.getTimeStamp(element.alarmDate) / 1000L);
        } else {
            alarmInfo.setTime(Long.parseLong(element.alarmDate));
        }
        alarmInfo.setName(element.alarmPosition);
        alarmInfo.setLevel(element.alarmGrade);
        alarmInfo.setAlarmType(element.alarmType);
        alarmInfo.setMessage(element.handleMessage);
        alarmInfo.setHandleUser(element.handleUser);
        alarmInfo.setHandleDate(element.handleDate);
        // nodeCode decides the id field: a code containing "$" is stored as a channel id, and any
        // other non-empty code as a device id. An empty or null code sets neither.
        if (!TextUtils.isEmpty(element.nodeCode)) {
            alarmInfo.setAlarmSourceId(element.nodeCode);
            if (element.nodeCode.contains("$")) {
                alarmInfo.setChannelId(element.nodeCode);
            } else {
                alarmInfo.setDeviceId(element.nodeCode);
            }
        }
        alarmInfo.setHandleMessage(element.handleMessage);
        // Repeats the assignment from the block above, so the source id follows nodeCode even when
        // nodeCode is empty or null.
        alarmInfo.setAlarmSourceId(element.nodeCode);
        // Alarms built here are always marked Readed. handleStat feeds both the deal-with type and
        // the text handle status, so 2 becomes "2".
        alarmInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
        alarmInfo.setDealWith(AlarmDealwithType.getValue(element.handleStat));
        alarmInfo.setHandleStatus(element.handleStat+"");
        // Pictures are merged in order. Every entry of pictures comes first, duplicates included,
        // then each comma-separated entry of alarmPicture not already present. pictures ["a"] with
        // alarmPicture "a,b" gives [a, b].
        if (element.pictures != null && element.pictures.size() > 0) {
            for (String pic : element.pictures) {
                alarmInfo.getPicurlArray().add(pic);
            }
        }
        if (!TextUtils.isEmpty(element.alarmPicture)) {
            String[] pictures = element.alarmPicture.split(",");
            for (String pic : pictures) {
                if (!alarmInfo.getPicurlArray().contains(pic)) {
                    alarmInfo.getPicurlArray().add(pic);
                }
            }
        }
        return alarmInfo;
    }

    /**
     * 查询人脸数据
     *
     * @param alarmCode 告警码
     * @return
     * @throws BusinessException
     */
    @Override
    public AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmCode) throws BusinessException {
        // The request body repeats the detail URI and names the method
        // BRM.Alarm.GetAlarmFaceRecognitionInfo, next to the client type, MAC, push id and project
        // reported by ApiClient.
        BRMAlarmGetAlarmFaceRecognitionInfoParam bRMAlarmGetAlarmFaceRecognitionInfoParam = new BRMAlarmGetAlarmFaceRecognitionInfoParam(ApiClient.getInstance().getClientType(), ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(), ApiClient.getInstance().getProject()
                , "BRM.Alarm.GetAlarmFaceRecognitionInfo", new BRMAlarmGetAlarmFaceRecognitionInfoParam.DataBean(URI_GET_FACE_ALARM_DETAIL, alarmCode));
        BRMAlarmGetAlarmFaceRecognitionInfoResp bRMAlarmGetAlarmFaceRecognitionInfoResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmGetAlarmFaceRecognitionInfo(URI_GET_FACE_ALARM_DETAIL, bRMAlarmGetAlarmFaceRecognitionInfoParam));
        // A missing response throws BusinessException(1), while a response without data returns
        // null, so callers must handle both outcomes.
        if (bRMAlarmGetAlarmFaceRecognitionInfoResp == null)
            throw new BusinessException(1);
        if (bRMAlarmGetAlarmFaceRecognitionInfoResp.data != null) {
            AlarmMessageInfo.FaceInfo alarmFaceInfo = new AlarmMessageInfo.FaceInfo();
            alarmFaceInfo.setRepositoryName(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.repositoryName);
            // An empty or null similarity is stored as "0", so this face info never carries an
            // empty similarity.
            alarmFaceInfo.setSimilarity(TextUtils.isEmpty(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.similarity) ? "0" : bRMAlarmGetAlarmFaceRecognitionInfoResp.data.similarity);
            alarmFaceInfo.setGender(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.gender);
            // alarmTime arrives as seconds in a string and is stored as milliseconds in a string,
            // so "1700000000" becomes "1700000000000". An empty value leaves the time unset, and a
            // non-numeric one throws NumberFormatException.
            if (!TextUtils.isEmpty(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.alarmTime)) {
                alarmFaceInfo.setTime(Long.parseLong(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.alarmTime) * 1000L + "");
            }
            alarmFaceInfo.setPersonId(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.personId);
            alarmFaceInfo.setPersonTypeName(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.personTypeName);
            alarmFaceInfo.setBirthday(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.birthday);
            alarmFaceInfo.setHousePhotoUrl(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.repositoryImageUrl);
            alarmFaceInfo.setFaceImageUrl(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.detectionImageUrl);
            alarmFaceInfo.setName(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.name);
            alarmFaceInfo.setNationality(bRMAlarmGetAlarmFaceRecognitionInfoResp.data.nationality);
            return alarmFaceInfo;
        }
        return null;
    }

    /**
     * Fetches one page of evo-event alarm records matching the filters. Each entry is mapped to an
     * AlarmMessageInfo by the same rules as getAlarmProcedures, and the record's id is added
     * through setRealId.
     */
    private List<AlarmMessageInfo> queryAlarmsInnerByEVO(List<String> orgCodeList, List<String> nodeCodeList, List<Integer> handleStatus, String handlerUser, long startTime, long endTime,
                                                         List<Integer> alarmTypeList, int alarmType, List<Integer> grades,
                                                         int pageNo, int pageCount, int alarmStat, long id) throws BusinessException {
        String version = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        List<AlarmMessageInfo> resultAlarmInfos = new ArrayList<>();
        // startTime and endTime go to getDateEN unchanged, so callers must pass milliseconds, and
        // a value of 0 or below sends null for that bound. The bean also receives a fixed -1 and
        // several nulls, and takes pageCount before pageNo in its argument order.
        EVOECMAppQueryAlarmsParam eVOECMAppQueryAlarmsParam = new EVOECMAppQueryAlarmsParam(nodeCodeList, orgCodeList, -1,
                alarmType, alarmTypeList,
                startTime > 0 ? TimeDataHelper.getDateEN(startTime) : null,
                endTime > 0 ? TimeDataHelper.getDateEN(endTime) : null,
                grades, handlerUser, null, null
                , handleStatus, pageCount, pageNo, null, null, id, dbType);
        EVOECMAppQueryAlarmsResp eVOECMAppQueryAlarmsResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMAppQueryAlarms(String.format(URI_QUERY_DOOR_ALARM, version), eVOECMAppQueryAlarmsParam));
        // A missing response throws BusinessException(1). Missing data or pageData returns the
        // empty list created above, so an absent page and an empty page look the same to the
        // caller.
        if (eVOECMAppQueryAlarmsResp == null)
            throw new BusinessException(1);
        if (eVOECMAppQueryAlarmsResp.data == null || eVOECMAppQueryAlarmsResp.data.pageData == null)
            return resultAlarmInfos;
        for (EVOECMAppQueryAlarmsResp.DataBean.PageDataBean element : eVOECMAppQueryAlarmsResp.data.pageData) {
            AlarmMessageInfo alarmInfo = new AlarmMessageInfo();
            alarmInfo.setAlarmId(element.alarmCode);
            alarmInfo.setRealId(element.id);
            // Same date rule as in getAlarmProcedures: text containing ":" is converted to
            // seconds, and anything else is parsed as seconds directly.
            if (element.alarmDate != null && element.alarmDate.contains(":")) {
                alarmInfo.setTime(TimeDataHelper.getTimeStamp(element.alarmDate) / 1000L);
            } else {
                alarmInfo.setTime(Long.parseLong(element.alarmDate));
            }

            alarmInfo.setName(element.alarmPosition);
            alarmInfo.setLevel(element.alarmGrade);
            alarmInfo.setAlarmType(element.alarmType);
            alarmInfo.setMessage(element.handleMessage);
            alarmInfo.setHandleUser(element.handleUser);
            alarmInfo.setHandleDate(element.handleDate);
            alarmInfo.setHandleMessage(element.handleMessage);
            if (!TextUtils.isEmpty(element.nodeCode)) {
                // 节点编码含"$"为通道，否则为设备
                alarmInfo.setAlarmSourceId(element.nodeCode);
                if (element.nodeCode.contains("$")) {
                    alarmInfo.setChannelId(element.nodeCode);
                } else {
                    alarmInfo.setDeviceId(element.nodeCode);
                }
            }
            // Sets the source id from nodeCode even when it is empty or null, matching
            // getAlarmProcedures.
            alarmInfo.setAlarmSourceId(element.nodeCode);
            alarmInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
            alarmInfo.setDealWith(AlarmDealwithType.getValue(element.handleStat));
            alarmInfo.setHandleStatus(element.handleStat+"");
            // The picture merge keeps the pictures list in order and appends only those
            // comma-separated alarmPicture entries not already present.
            if (element.pictures != null && element.pictures.size() > 0) {
                for (String pic : element.pictures) {
                    alarmInfo.getPicurlArray().add(pic);
                }
            }
            if (!TextUtils.isEmpty(element.alarmPicture)) {
                String[] pictures = element.alarmPicture.split(",");
                for (String pic : pictures) {
                    if (!alarmInfo.getPicurlArray().contains(pic)) {
                        alarmInfo.getPicurlArray().add(pic);
                    }
                }
            }
            resultAlarmInfos.add(alarmInfo);
        }
        return resultAlarmInfos;
    }

    /**
     * Forwards every argument unchanged to queryAlarmsInnerByEVO, so queryCount becomes the page
     * size and the same mEnvInfo precondition applies.
     */
    @Override
    public List<AlarmMessageInfo> queryEVOAlarm(List<String> orgCodeList, List<String> nodeCodeList, List<Integer>
            handleStatus, String handlerUser, long startTime, long endTime, List<Integer> alarmTypeList, int alarmType, List<Integer> grades, int pageNo, int
                                                        queryCount, int alarmStat, long id) throws BusinessException {
        return queryAlarmsInnerByEVO(orgCodeList, nodeCodeList, handleStatus, handlerUser, startTime, endTime, alarmTypeList, alarmType, grades, pageNo, queryCount, alarmStat, id);
    }


    /**
     * Loads every alarm plan with its linked video channels from a fixed path that needs no sub
     * version. A missing response throws BusinessException(1); missing data or a missing plan list
     * returns an empty list.
     */
    @Override
    public List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException {
        BRMConfigAlarmLinkRecordResp bRMConfigAlarmLinkRecordResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMConfigAlarmLinkRecord(URI_GET_ALARM_LINK_VIDEO));
        if (bRMConfigAlarmLinkRecordResp == null)
            throw new BusinessException(1);
        List<AlarmSchemeLinkInfo> alarmSchemeLinkInfos = new ArrayList<>();
        if (bRMConfigAlarmLinkRecordResp.data == null || bRMConfigAlarmLinkRecordResp.data.alarmPlanList == null)
            return alarmSchemeLinkInfos;
        for (BRMConfigAlarmLinkRecordResp.DataBean.AlarmPlanListBean listElement : bRMConfigAlarmLinkRecordResp.data.alarmPlanList) {
            AlarmSchemeLinkInfo linkInfo = new AlarmSchemeLinkInfo();
            linkInfo.linkId = listElement.linkId;
            linkInfo.prerecordTime = listElement.prerecordTime;
            // Each plan gets its own video list, left empty when the server sent no link records,
            // so alarmLinkVideos is never null on the returned items.
            List<AlarmSchemeLinkVideo> videos = new ArrayList<>();

            if (listElement.alarmLinkRecordVos != null) {
                for (BRMConfigAlarmLinkRecordResp.DataBean.AlarmPlanListBean.AlarmLinkRecordVosBean element : listElement.alarmLinkRecordVos) {
                    AlarmSchemeLinkVideo video = new AlarmSchemeLinkVideo();
                    video.codeChannelId = element.channelId;
                    video.strScreenId = element.screenId;
                    video.strChannelName = element.name;
                    video.strStreamType = element.streamType;
                    videos.add(video);
                }
            }
            linkInfo.alarmLinkVideos = videos;
            alarmSchemeLinkInfos.add(linkInfo);
        }
        return alarmSchemeLinkInfos;
    }

    /**
     * Fetches the linked picture URLs for one alarm and always returns a list: either the
     * response's pictures, or a new empty list when the response, its data or its pictures are
     * missing.
     */
    @Override
    public List<String> getAlarmLinkPictures(String alarmCode, Long alarmDate) throws BusinessException {
        String version = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        // alarmDate is in seconds, as in getAlarmProcedures; getDateEN takes milliseconds.
        String alarmDates = alarmDate == null ? null : TimeDataHelper.getDateEN(alarmDate * 1000L);
        // Unlike getAlarmProcedures, this method passes alarmCode without URL encoding.
        EVOECMGetLinkPictureResp eVOECMGetLinkPictureResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOECMGetLinkPicture(String.format(URL_GET_ALARM_LINK_PICTURES,version), alarmCode, dbType, alarmDates));
        if (eVOECMGetLinkPictureResp == null || eVOECMGetLinkPictureResp.data == null || eVOECMGetLinkPictureResp.data == null || eVOECMGetLinkPictureResp.data.pictures == null)
            return new ArrayList<>();
        return eVOECMGetLinkPictureResp.data.pictures;
    }

    /**
     * Finds the newest alarm for one channel by asking two endpoints, ordinary alarms and face
     * alarms, for a single record each, then returns whichever is more recent. A missing or empty
     * response from either query does not throw; it leaves that side null, and the method returns
     * null when both sides are empty.
     */
    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        // The two queries use separate bean types, so every setting below is written twice, once
        // for the ordinary request and once for the face request.
        BRMAlarmQueryAlarmsParam.OrderInfoBean orderInfo = new BRMAlarmQueryAlarmsParam.OrderInfoBean();
        BRMAlarmQueryFaceAlarmsParam.OrderInfoBean faceOrderInfo = new BRMAlarmQueryFaceAlarmsParam.OrderInfoBean();
        //结果集排序 告警发生时间
        orderInfo.orderType = "1";
        faceOrderInfo.orderType = "1";
        //结果集排序方式 倒序查询 (0-降序 1-升序)
        orderInfo.direction = "0";
        faceOrderInfo.direction = "0";
        BRMAlarmQueryAlarmsParam.PageInfoBean pageInfo = new BRMAlarmQueryAlarmsParam.PageInfoBean();
        BRMAlarmQueryFaceAlarmsParam.PageInfoBean facePageInfo = new BRMAlarmQueryFaceAlarmsParam.PageInfoBean();
        // Page 1 with a page size of 1, combined with descending order by occurrence time, means
        // the single returned row, if any, is the newest match.
        pageInfo.pageNo = String.valueOf(1);
        facePageInfo.pageNo = String.valueOf(1);

        //每页大小
        pageInfo.pageSize = String.valueOf(1);
        facePageInfo.pageSize = String.valueOf(1);

        //搜索参数
        BRMAlarmQueryAlarmsParam.SearchInfoBean searchInfo = new BRMAlarmQueryAlarmsParam.SearchInfoBean();
        BRMAlarmQueryFaceAlarmsParam.SearchInfoBean faceSearchInfo = new BRMAlarmQueryFaceAlarmsParam.SearchInfoBean();
        searchInfo.channelId = sourceId;
        faceSearchInfo.channelId = sourceId;
        //0：全部 1：未处理 2：联动处理 3：忽略 4：已读
        List<String> handleStrs = new ArrayList<>();
        handleStrs.add("0");
        handleStrs.add("1");
        searchInfo.handleStatus = handleStrs;
        faceSearchInfo.handleStatus = handleStrs;

        AlarmMessageInfo lastAlarm = null;
        BRMAlarmQueryAlarmsParam param = new BRMAlarmQueryAlarmsParam(ApiClient.getInstance().getClientType(), ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(), ApiClient.getInstance().getProject()
                , "BRM.Alarm.QueryAlarms", new BRMAlarmQueryAlarmsParam.DataBean(URI_QUERY_ALARMS, searchInfo, pageInfo, orderInfo));
        BRMAlarmQueryAlarmsResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmQueryAlarms(URI_QUERY_ALARMS, param));
        // Only the first alarm is mapped; the loop breaks after it, and the page size of 1 means
        // no more rows are expected.
        if (response != null && response.data != null && response.data.alarms != null) {
            for (BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean element : response.data.alarms) {
                AlarmMessageInfo alarmInfo = new AlarmMessageInfo();
                alarmInfo.setAlarmId(element.alarmCode);
                // alarmDate, alarmGrade, alarmStatus, alarmType and handleStatus are parsed
                // directly as numbers here. A null or non-numeric value throws
                // NumberFormatException out of this method.
                alarmInfo.setTime(Long.parseLong(element.alarmDate));
                alarmInfo.setLevel(Integer.parseInt(element.alarmGrade));
                alarmInfo.setEventType(AlarmEventType.getValue(Integer.parseInt(element.alarmStatus)));

                alarmInfo.setAlarmType(Integer.parseInt(element.alarmType));

                alarmInfo.setChannelId(element.channelId);
                alarmInfo.setMessage(element.handleMessage);
                alarmInfo.setHandleUser(element.handleUser);
                alarmInfo.setHandleDate(element.handleDate);
                // A channel alarm uses the channel id and channel name. When channelId is empty,
                // the device code and device name are used for the source id and name instead.
                alarmInfo.setAlarmSourceId(TextUtils.isEmpty(element.channelId) ? element.deviceCode : element.channelId);
                alarmInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
                alarmInfo.setName(TextUtils.isEmpty(element.channelId) ? element.deviceName : element.channelName);
                //处理状态 0-未处理 1-控制设备联动处理 2-控制联动客户端 3-控制联动电话本 4-忽略 5-已读 6-非法状态值 字段类型：integer
                //0：全部 1：未处理 2：联动处理 3：忽略 4：已读
                int sourceDealValue = Integer.parseInt(element.handleStatus);
                // Server statuses are remapped before taking the power of two: 0 becomes 5 and 5
                // becomes 1, then dealValue is 2 raised to status minus 1. So 0 gives 16, 5 gives
                // 1, 1 also gives 1, and 4 gives 8 for AlarmDealwithType.getValue.
                if (sourceDealValue == 0) {
                    sourceDealValue = 5;
                } else if (sourceDealValue == 5) {
                    sourceDealValue = 1;
                }
                int dealValue = (int) Math.pow(2, sourceDealValue - 1);
                alarmInfo.setDealWith(AlarmDealwithType.getValue(dealValue));
                // Here pictures are separated by ";" rather than the "," used in the evo-event
                // mappings, and every entry is added without a duplicate check.
                if (!TextUtils.isEmpty(element.picture)) {
                    String[] picArrays = element.picture.split(";");
                    for (String pic : picArrays) {
                        alarmInfo.getPicurlArray().add(pic);
                    }

                }
                lastAlarm = alarmInfo;
                break;
            }
        }
        // The face query runs whatever the outcome of the ordinary query.
        AlarmMessageInfo lastFaceAlarm = null;
        BRMAlarmQueryFaceAlarmsParam faceParam = new BRMAlarmQueryFaceAlarmsParam(ApiClient.getInstance().getClientType(), ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(), ApiClient.getInstance().getProject()
                , "BRM.Alarm.QueryFaceAlarms", new BRMAlarmQueryFaceAlarmsParam.DataBean(URI_GET_FACE_ALARMS, faceSearchInfo, facePageInfo, faceOrderInfo));
        BRMAlarmQueryFaceAlarmsResp faceAlarmsResponse = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmQueryFaceAlarms(URI_GET_FACE_ALARMS, faceParam));
        if (faceAlarmsResponse != null && faceAlarmsResponse.data != null && faceAlarmsResponse.data.alarms != null) {
            // Each returned face alarm is mapped like the ordinary alarm above and must carry
            // faceRecognition, because its fields are read directly to build the FaceInfo.
            for (BRMAlarmQueryFaceAlarmsResp.DataBean.AlarmsBean element : faceAlarmsResponse.data.alarms) {
                AlarmMessageInfo alarmInfo = new AlarmMessageInfo();
                alarmInfo.setAlarmId(element.alarmCode);
                alarmInfo.setTime(Long.parseLong(element.alarmDate));
                alarmInfo.setLevel(Integer.parseInt(element.alarmGrade));
                alarmInfo.setEventType(AlarmEventType.getValue(Integer.parseInt(element.alarmStatus)));
                alarmInfo.setAlarmType(Integer.parseInt(element.alarmType));
                alarmInfo.setChannelId(element.channelId);
                alarmInfo.setMessage(element.handleMessage);
                alarmInfo.setHandleUser(element.handleUser);
                alarmInfo.setHandleDate(element.handleDate);
                alarmInfo.setAlarmSourceId(TextUtils.isEmpty(element.channelId) ? element.deviceCode : element.channelId);
                alarmInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
                alarmInfo.setName(TextUtils.isEmpty(element.channelId) ? element.deviceName : element.channelName);
                //处理状态 0-未处理 1-控制设备联动处理 2-控制联动客户端 3-控制联动电话本 4-忽略 5-已读 6-非法状态值 字段类型：integer
                //0：全部 1：未处理 2：联动处理 3：忽略 4：已读
                int sourceDealValue = Integer.parseInt(element.handleStatus);
                if (sourceDealValue == 0) {
                    sourceDealValue = 5;
                } else if (sourceDealValue == 5) {
                    sourceDealValue = 1;
                }
                int dealValue = (int) Math.pow(2, sourceDealValue - 1);
                alarmInfo.setDealWith(AlarmDealwithType.getValue(dealValue));
                if (!TextUtils.isEmpty(element.picture)) {
                    String[] picArrays = element.picture.split(";");
                    for (String pic : picArrays) {
                        alarmInfo.getPicurlArray().add(pic);
                    }

                }
                AlarmMessageInfo.FaceInfo alarmFaceInfo = new AlarmMessageInfo.FaceInfo();
                alarmFaceInfo.setRepositoryName(element.faceRecognition.repositoryName);
                alarmFaceInfo.setSimilarity(TextUtils.isEmpty(element.faceRecognition.similarity) ? "0" : element.faceRecognition.similarity);
                alarmFaceInfo.setGender(element.faceRecognition.gender);
                // The face info reuses the alarm's time as a decimal string with no unit
                // conversion. queryFaceAlarmDetailInfo instead multiplies alarmTime by 1000.
                alarmFaceInfo.setTime(String.valueOf(alarmInfo.getTime()));
                alarmFaceInfo.setPersonId(element.faceRecognition.personId);
                alarmFaceInfo.setPersonTypeName(element.faceRecognition.personTypeName);
                alarmFaceInfo.setBirthday(element.faceRecognition.birthday);
                alarmFaceInfo.setHousePhotoUrl(element.faceRecognition.repositoryImageUrl);
                alarmFaceInfo.setFaceImageUrl(element.faceRecognition.detectionImageUrl);
                alarmFaceInfo.setName(element.faceRecognition.name);
                alarmFaceInfo.setNationality(element.faceRecognition.nationality);
                alarmInfo.setFaceInfo(alarmFaceInfo);
                lastFaceAlarm = alarmInfo;
                break;
            }
        }
        // When only one side was found, that side is returned. When both were found, the strictly
        // later time wins, so equal times such as 1700000000 against 1700000000 return the face
        // alarm.
        if (lastAlarm == null) {
            return lastFaceAlarm;
        } else {
            if (lastFaceAlarm == null) {
                return lastAlarm;
            } else {
                if (lastAlarm.getTime() > lastFaceAlarm.getTime()) {
                    return lastAlarm;
                } else {
                    return lastFaceAlarm;
                }
            }
        }
    }

}

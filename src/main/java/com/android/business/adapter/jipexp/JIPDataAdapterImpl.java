/*
 * Implements the patrol data adapter by calling REST endpoints under the evo-jpatrol and evo-brm
 * gateway paths through the mobile API held by DataAdapterDaErWenImpl, with each call wrapped by
 * RetrofitHelperProxy.executeCall. Query methods copy response beans field by field into the app's
 * JIP entity types, turning numeric IDs and states into strings. The NFC write methods check the
 * response's success flag and throw BusinessException when it is false, and the single-item
 * lookups throw when the data section is missing. One shared instance is reached through
 * getInstance, and the class keeps no mutable fields.
 */
package com.android.business.adapter.jipexp;

import android.content.Context;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.jip.JIPAlarmDealInfo;
import com.android.business.entity.jip.JIPAlarmDetailInfoCondition;
import com.android.business.entity.jip.JIPAlarmInfo;
import com.android.business.entity.jip.JIPAlarmInfoCondition;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.entity.jip.JIPClassMemoInfo;
import com.android.business.entity.jip.JIPNfcInfo;
import com.android.business.entity.jip.JIPUserInfo;
import com.android.business.entity.jip.LoginEntity;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskgetUserIdResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcChangeParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcChangeResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcswinglParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcswinglResp;

import java.util.ArrayList;
import java.util.List;

/**
 * JIP相关接口实现
 */
public class JIPDataAdapterImpl implements JIPDataAdapterInterface {

    /**
     * Holder class: the JVM initializes it once, on the first getInstance call, so the single
     * instance is created lazily and shared by all callers.
     */
    static class Instance {
        static JIPDataAdapterImpl instance = new JIPDataAdapterImpl();
    }

    public static JIPDataAdapterImpl getInstance() {
        return JIPDataAdapterImpl.Instance.instance;
    }


    public void createDataAdapter(String name) throws BusinessException {

    }

    public JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException {
        return null;
    }

    public void unRegisterApp(LoginEntity loginEntity) throws BusinessException {

    }

    // 磐石巡更排班查询  接口地址：URL_class_search2
    public static final String URL_class_search2 = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks";

    // 通过nfc标签上传服务器
    public static final String URL_uplaod_nfc = "/evo-apigw/evo-jpatrol/1.0.0/nfc";

    // 巡更NFC接口  URL_nfc_check
    public static final String URL_nfc_check = "/evo-apigw/evo-jpatrol/1.0.0/record/nfcswing";

    // 磐石巡更排班查询详情  URL_JIP_TASK_DETAIL
    public static final String URL_JIP_TASK_DETAIL = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks/detail";

    // 磐石获取指定巡更点  URL_JIP_NFC_DETAIL
    public static final String URL_JIP_NFC_DETAIL = "/evo-apigw/evo-jpatrol/1.0.0/nfc/%s";

    // 磐石获取巡更人  URL_JIP_USERID
    public static final String URL_JIP_USERID = "/evo-apigw/evo-brm/1.0.0/user/%s";

    /**
     * 巡更排班查询
     *
     * @param jipClassInfoCondition
     * @return
     * @throws BusinessException
     */
    @Override
    public List<JIPClassInfo> getClassInfos(JIPClassInfoCondition jipClassInfoCondition, int currentPage, int totalPage, String userId) throws BusinessException {
        // The patrol state is sent as text through string concatenation, so for example 2 becomes
        // "2"; page number and page size come from the condition object.
        String state = jipClassInfoCondition.getPatrolStat() + "";
        int pageSize = jipClassInfoCondition.getPageSize();
        int pageNo = jipClassInfoCondition.getPageNo();

        List<JIPClassInfo> jipClassInfoList = new ArrayList<>();
        JIPTaskPatrolTaskParam param = new JIPTaskPatrolTaskParam(state, pageNo, pageSize, userId);
        // Like every request in this class, this goes through the plain getiMobileApi rather than
        // a compressed variant.
        JIPTaskPatrolTaskResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskPatrolTask(URL_class_search2, param));
        // Returns null when the call yields no response or success is false; on success an empty
        // pageData gives an empty list.
        if (response != null && response.success) {
            JIPTaskPatrolTaskResp.DataBean data = response.data;
            List<JIPTaskPatrolTaskResp.DataBean.PageDataBean> pageDataElementList = data.pageData;
            for (int i = 0; i < pageDataElementList.size(); i++) {
                JIPTaskPatrolTaskResp.DataBean.PageDataBean pageDataElement = pageDataElementList.get(i);
                JIPClassInfo jipClassInfo = new JIPClassInfo();
                // ruleName fills both the class name and the patrol group name, and the numeric id
                // and stat are converted to strings.
                jipClassInfo.setClassName(pageDataElement.ruleName);
                jipClassInfo.setClassId(pageDataElement.id + "");
                jipClassInfo.setPatrolStat(pageDataElement.stat + "");
                jipClassInfo.setPatrolGroupName(pageDataElement.ruleName);
                jipClassInfo.setPatrolGroupUserNames(pageDataElement.userNames);
                jipClassInfo.setStartTimeStr(pageDataElement.startTime);
                jipClassInfo.setEndTimeStr(pageDataElement.endTime);
                // Every item carries the same totalRows from the page wrapper, so a caller can
                // read the overall count from any element of a non-empty page.
                jipClassInfo.setTotal(data.totalRows);
                jipClassInfoList.add(jipClassInfo);
            }
            return jipClassInfoList;
        }
        return null;
    }

    public List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition jipAlarmInfoCondition, int currentPage, int totalPage) throws BusinessException {
        return null;
    }

    public void dealAlarmInfo(JIPAlarmDealInfo jipAlarmDealInfo) throws BusinessException {

    }

    /**
     * 获取巡更排班明细
     *
     * @param jipClassDetailInfoCondition
     * @return
     * @throws BusinessException
     */
    @Override
    public JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition jipClassDetailInfoCondition) throws BusinessException {
        String userId = jipClassDetailInfoCondition.getUserId();
        // The record ID is converted to a string by concatenation before being sent with the user
        // ID.
        String recordId = jipClassDetailInfoCondition.getRecordId() + "";

        JIPTaskPatrolTaskDetailParam param = new JIPTaskPatrolTaskDetailParam(userId, recordId);
        JIPTaskPatrolTaskDetailResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskPatrolTaskDetail(URL_JIP_TASK_DETAIL, param));
        JIPTaskPatrolTaskDetailResp.DataBean data = response.data;
        // A missing data section yields null rather than an exception, unlike getNFCDetail and
        // getUserId.
        if (data != null) {
            JIPClassInfo jipClassInfo = new JIPClassInfo();
            jipClassInfo.setClassName(data.ruleName);
            jipClassInfo.setClassId(data.id);
            jipClassInfo.setPatrolStat(data.stat);
            jipClassInfo.setPatrolGroupUserNames(data.userNames);
            jipClassInfo.setStartTimeStr(data.startTime);
            jipClassInfo.setEndTimeStr(data.endTime);
            // The route sequence number is stored as the sort state in string form.
            jipClassInfo.setSortStat(data.seq + "");
            List<JIPTaskPatrolTaskDetailResp.DataBean.RoutesBean> routes = data.routes;
            List<JIPClassInfo.RuleChannel> ruleChannelList = new ArrayList<>();
            // Each route becomes one RuleChannel, in the order the server returned, keeping the
            // channel name, swipe time and state converted to a string.
            for (int i = 0; i < routes.size(); i++) {
                JIPClassInfo.RuleChannel ruleChannel = new JIPClassInfo.RuleChannel();
                ruleChannel.setChannelName(routes.get(i).channelName);
                ruleChannel.setSwipTimeStr(routes.get(i).swipeTime);
                ruleChannel.setStat(routes.get(i).stat + "");
                ruleChannelList.add(ruleChannel);
            }
            jipClassInfo.setRuleChannelList(ruleChannelList);
            return jipClassInfo;
        }
        return null;
    }

    /**
     * 获取告警详细信息
     *
     * @param jipAlarmDealInfo
     * @return
     * @throws BusinessException
     */
    public JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition jipAlarmDealInfo) throws BusinessException {
        return null;
    }

    /**
     * 巡更计划重新分配
     *
     * @param jipClassMemoInfo
     */
    public void dealClassInfo(JIPClassMemoInfo jipClassMemoInfo) throws BusinessException {

    }

    public void initServer(String ip, int port) throws BusinessException {

    }

    public void init(Context context) {

    }


    public boolean clearPswd() throws BusinessException {
        return false;
    }

    public String getCacheUserName() throws BusinessException {
        return null;
    }

    public void saveUserNameAndPassWord(String userName, String passWord) throws BusinessException {

    }

    /**
     * [磐石]巡更NFC标签上传
     *
     * @param nfcTagName
     * @param nfcCode
     * @throws BusinessException
     */
    public void uploadNFCTag(String nfcTagName, String nfcCode) throws BusinessException {
        JIPTasknfcParam param = new JIPTasknfcParam(nfcTagName, nfcCode);
        JIPTasknfcResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfc(URL_uplaod_nfc, param));
        // Only the success flag is checked; a false value raises BusinessException with code 1,
        // the code used by every exception thrown in this class.
        if (!response.success) {
            throw new BusinessException(1);
        }
    }

    /**
     * [磐石]修改巡更NFC标签
     *
     * @param nfcTagName
     * @param nfcId
     * @param nfcCode
     * @throws BusinessException
     */
    public void changeNFCTag(String nfcTagName, String nfcId, String nfcCode) throws BusinessException {
        // The parameter bean takes nfcId first and then the tag name and code, an order that
        // differs from this method's own signature.
        JIPTasknfcChangeParam param = new JIPTasknfcChangeParam(nfcId, nfcTagName, nfcCode);
        // Uses the same path as uploadNFCTag but goes through the jIPTasknfcChange API method with
        // its own parameter bean.
        JIPTasknfcChangeResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcChange(URL_uplaod_nfc, param));
        if (!response.success) {
            throw new BusinessException(1);
        }
    }

    /**
     * [磐石]NFC标签巡更
     *
     * @param nfcTagName
     * @param userId
     * @throws BusinessException
     */
    public void patrolNFCTag(String nfcTagName, String userId) throws BusinessException {
        // Arguments are swapped relative to the signature: the bean receives userId before the tag
        // name.
        JIPTasknfcswinglParam param = new JIPTasknfcswinglParam(userId, nfcTagName);
        JIPTasknfcswinglResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcswingl(URL_nfc_check, param));
        if (!response.success) {
            throw new BusinessException(1);
        }
    }

    /**
     * 磐石获取指定巡更点
     *
     * @param nfcCode
     * @return
     * @throws BusinessException
     */
    public JIPNfcInfo getNFCDetail(String nfcCode) throws BusinessException {
        // The NFC code is substituted into the path, so code "A1" gives
        // /evo-apigw/evo-jpatrol/1.0.0/nfc/A1.
        JIPTasknfcDetailResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcDetail(String.format(URL_JIP_NFC_DETAIL, nfcCode)));
        // A response without data raises BusinessException instead of returning null; otherwise
        // only code, id and name are copied into the result.
        if (response.data == null) {
            throw new BusinessException(1);
        } else {
            JIPNfcInfo jipNfcInfo = new JIPNfcInfo();
            jipNfcInfo.setCode(response.data.code);
            jipNfcInfo.setId(response.data.id);
            jipNfcInfo.setName(response.data.name);
            return jipNfcInfo;
        }
    }

    public MenuRightInfo getMenuRightInfo() throws BusinessException {
        return null;
    }

    public String getUserId(String loginId) throws BusinessException {
        // The login ID is placed into the BRM user path, and the response's personId is returned
        // as the user ID; a missing data section raises BusinessException.
        JIPTaskgetUserIdResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskgetUserId(String.format(URL_JIP_USERID, loginId)));
        if (response.data == null) {
            throw new BusinessException(1);
        }
        String userId = response.data.personId;
        return userId;
    }
}

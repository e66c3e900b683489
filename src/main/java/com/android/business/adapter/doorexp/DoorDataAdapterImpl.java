/*
 * Turns door-access operations (door commands, people, departments, alarms, elevator calls, access
 * logs, global door control and linked video) into synchronous requests and maps the replies into
 * the app's entity objects. Each method that makes a request fetches the mobile API from the
 * DaErWen adapter singleton, builds the call with one of the path constants below, and hands it to
 * RetrofitHelperProxy.executeCall, which returns the parsed response. The query methods turn a
 * null response into BusinessException(1) and then copy each response item into a fresh entity
 * list, while the boolean command methods return true once the call returns. Argument checks run
 * before any request and raise BusinessException with code 10, or code 2 for an unknown door
 * operation. Apart from its lazily created singleton, the class holds no state of its own.
 */
package com.android.business.adapter.doorexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorconfigGlobalControlDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolElevatorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorgetGlobalControlStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetDepartmentTreeResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressresourcegetVideoRealationResp;
import com.talberel.retrofitlib.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：门禁操作数据适配实现类
 */
public class DoorDataAdapterImpl implements DoorAdapterInterface{
    /**控制门-开关门*/
    static final String URI_CTRL_DOOR = "/OBMS/accessControl/door/control";
    /**通行人员-分页查询-人员列表*/
    static final String URI_GET_PERSON_LIST = "/evo-apigw/OBMS/accessControl/personList";
    /**通行人员-查询-人员信息*/
    static final String URI_GET_PERSON_DETAIL = "/OBMS/accessControl/person/%s";
    /**通行人员-查询部门*/
    static final String URI_GET_DOOR_DEPARTMENT = "/OBMS/accessControl/department/tree";
    /**通行人员-批量删除*/
    static final String URI_DELETE_PERSON = "/OBMS/accessControl/person";
    /**通行人员-查询图片*/
    static final String URI_GET_DOOR_PERSON_PIC_LIST = "/OBMS/accessControl/personList/pic";
    /**查询门禁告警*/
    static final String URI_QUERY_DOOR_ALARM = "/admin/API/BRM/Alarm/QueryAlarms";
    /**处理告警*/
    static final String URI_HANDLE_DOOR_ALARM = "/admin/API/BRM/Alarm/HandleAlarm";
    /**楼层联动召唤*/
    static final String URI_CALL_ELEVATOR = "/OBMS/accessControl/elevator/call";
    /**查询门禁日志*/
    static final String URI_QUERY_ACCESS_CONTROL_LOG = "/admin/API/log/accessControl";
    /**管理门-门禁通道操作*/
    static final String URI_GLOBAL_CONTROL = "/OBMS/accessControl/door/globalControl/control";
    /**管理门-门禁通道配置*/
    static final String URI_GLOBAL_CONFIG = "/OBMS/accessControl/door/globalControl/config";
    /**获取关联视频*/
    static final String URI_GET_VIDEO_CHANNELS = "/admin/API/resource/videoRealation/%s";

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single adapter, only
     * on the first getInstance call, and class initialization makes that creation happen once even
     * under concurrent first calls.
     */
    static class Instance{
        static DoorDataAdapterImpl instance = new DoorDataAdapterImpl();
    }
    /**
     * Returns the shared adapter; no method keeps per-call state in it, so all callers can use the
     * same object.
     */
    public static DoorDataAdapterImpl getInstance(){
        return Instance.instance;
    }

    /**
     * 开关门 setDoorCmd
     * @param doorChannelId-门通道id
     * @param operatorType--门操作类型(5 开 ,6 锁 )
     * @param openTime--开门时间
     * @param closeTime--关门延时时间
     * @return true-成功
     * @throws BusinessException
     */
    @Override
    public boolean setDoorCmd(String doorChannelId, int operatorType, long openTime, long closeTime) throws BusinessException {
        // Only 5 (open) and 6 (lock) get past this check; any other code fails with
        // BusinessException(2) before anything is sent.
        if(operatorType!= 5 && operatorType!= 6){
            throw new BusinessException(2);
        }
        String operatorStr=null;
        // Maps the caller's code to the server's operator string: 5 becomes "1" and 6, the only
        // other value left after the check, becomes "0", so setDoorCmd("c1", 6, 0, 0) sends
        // operator "0".
        if(operatorType== 5){
            operatorStr="1";//1：远程开门
        }else {
            operatorStr="0";
        }
        ExpressaccessdoorcontrolDoorParam param = new ExpressaccessdoorcontrolDoorParam(doorChannelId, operatorStr);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorcontrolDoor(URI_CTRL_DOOR,param));
        // Returning true only means executeCall came back without throwing; no response body is
        // read.
        return true;
    }

    /**
     * 分页条件查询获取门禁人员列表 getDoorPeopleList
     *
     * @param page-查询第几页
     * @param count-查询分页条数
     * @return
     * @throws BusinessException
     */
    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int page, int count) throws BusinessException {
       // page and count are sent as decimal strings, so page 2 with count 20 becomes "2" and "20";
       // the seven arguments after them are fixed literals, identical on every call, so callers
       // cannot add filters through this method.
       ExpressaccesspersongetPersonListResp expressaccesspersongetPersonListResp= RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersongetPersonList(URI_GET_PERSON_LIST,page+"",count+"",
                "0","0","0","001","","",""));
       // A null parsed response is reported as a failed query rather than as an empty list.
       if(expressaccesspersongetPersonListResp==null){
           throw new BusinessException(1);
       }
       List<DoorPersonInfo> doorPersonInfos=new ArrayList<>();
       // data.pageData is read with no null check, so the server must include both; items are
       // copied in server order, one entity per item.
       for (ExpressaccesspersongetPersonListResp.DataBean.PageDataBean bean:expressaccesspersongetPersonListResp.data.pageData){
           // Numeric string fields fall back to 0 when null or empty and otherwise go through
           // Integer.parseInt, so gender "" gives 0 and gender "1" gives 1, while a non-numeric
           // value throws NumberFormatException out of the method.
           DoorPersonInfo doorPersonInfo= new DoorPersonInfo(bean.personId,bean.roomId,bean.cardType!=null&&!TextUtils.isEmpty(bean.cardType)?Integer.parseInt(bean.cardType):0,bean.firstName,
                   bean.lastName,bean.departmentId,bean.gender!=null&&!TextUtils.isEmpty(bean.gender)?Integer.parseInt(bean.gender):0,
                   bean.cardType!=null&&!TextUtils.isEmpty(bean.cardType)?Integer.parseInt(bean.cardType):0,bean.cardNo,bean.hasFinger);
           doorPersonInfos.add(doorPersonInfo);
       }
       return doorPersonInfos;
    }

    /**
     * 查询门禁部门列表 getDoorDepartment
     *
     * @param departmentId-部门查询关键字
     * @return
     * @throws BusinessException
     */
    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String departmentId) throws BusinessException {
        // departmentId is passed straight through as the request value; null or empty is not
        // rejected here.
        ExpressaccesspersongetDepartmentTreeResp expressaccesspersongetDepartmentTreeResp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersongetDepartmentTree(URI_GET_DOOR_DEPARTMENT,departmentId));
        if(expressaccesspersongetDepartmentTreeResp==null){
            throw new BusinessException(1) ;
        }
        List<DoorDepartmentInfo> doorDepartmentInfos=new ArrayList<>();
        // Each department node becomes one entity in server order; data.departmentNodes must be
        // present.
        for (ExpressaccesspersongetDepartmentTreeResp.DataBean.DepartmentNodesBean bean:expressaccesspersongetDepartmentTreeResp.data.departmentNodes){
            // childNum has no fallback: it must be a decimal string such as "3", because null or
            // empty makes Integer.parseInt throw NumberFormatException.
            DoorDepartmentInfo doorDepartmentInfo=new DoorDepartmentInfo(bean.id,bean.name,bean.parentId,bean.parentName,Integer.parseInt(bean.childNum));
            doorDepartmentInfos.add(doorDepartmentInfo);
        }
        return doorDepartmentInfos;
    }

    /**
     * 通过人员Id批量删除人员信息 deleteDoorPeople
     *
     * @param persons-人员ID
     * @return true-删除成功
     * @throws BusinessException
     */
    @Override
    public boolean deleteDoorPeople(List<String> persons) throws BusinessException {
        // Only null is rejected; an empty list passes and is sent as an empty id string.
        if(persons==null){
            throw new BusinessException(10);
        }
        // Joins the ids with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c"
        // and ["a"] gives "a"; on the last index get(size-1) is the same element as get(i).
        StringBuilder peoples=new StringBuilder();
        for (int i=0;i<persons.size();i++){
            if(i==persons.size()-1){
                peoples.append(persons.get(persons.size()-1));
            }else {
                peoples.append(persons.get(i)).append(",");
            }
        }
        // One request carries the whole batch, and true is returned once executeCall returns,
        // without reading any reply.
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersonbatchDeletePerson(URI_DELETE_PERSON,peoples.toString()));
        return true;
    }

    /**
     * 通过人员Id获取门禁人员详情 getDoorPeopleDetail
     *
     * @param id-人员ID
     * @return
     */
    @Override
    public  DoorPersonDetailInfo getDoorPeopleDetail(String id) throws BusinessException {
        // TextUtils.isEmpty covers both null and "", so neither reaches String.format.
        if(TextUtils.isEmpty(id)){
            throw new BusinessException(10);
        }
        // The id is substituted into the path template, so id "p01" requests
        // "/OBMS/accessControl/person/p01"; characters in the id are not escaped.
        ExpressaccesspersongetPersonResp expressaccesspersongetPersonDetailResp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersongetPerson(String.format(URI_GET_PERSON_DETAIL,id)));
        if(expressaccesspersongetPersonDetailResp==null){
            throw new BusinessException(1);
        }
        // data must be present, but each of its four sections may be missing; a missing section
        // leaves the matching fields of the new detail object untouched.
        ExpressaccesspersongetPersonResp.BaseInfoBean baseInfoBean=expressaccesspersongetPersonDetailResp.data.baseInfo;
        ExpressaccesspersongetPersonResp.DetailsBean detailsBean=expressaccesspersongetPersonDetailResp.data.details;
        ExpressaccesspersongetPersonResp.AuthenticationBean authenticationBean=expressaccesspersongetPersonDetailResp.data.authentication;
        ExpressaccesspersongetPersonResp.AccessRightBean accessRightBean=expressaccesspersongetPersonDetailResp.data.accessRight;
        //门禁通行人员详细信息
        DoorPersonDetailInfo doorPersonDetailInfo=new DoorPersonDetailInfo();
        if(baseInfoBean!=null) {
            doorPersonDetailInfo.setPersonId(baseInfoBean.personId);
            doorPersonDetailInfo.setFirstName(baseInfoBean.firstName);
            doorPersonDetailInfo.setLastName(baseInfoBean.lastName);
            // Gender and card type both map null or empty to 0 and otherwise require a decimal
            // string; TextUtils.isEmpty alone already treats null as empty for card type.
            doorPersonDetailInfo.setGender(baseInfoBean.gender!=null&& !TextUtils.isEmpty(baseInfoBean.gender)?Integer.parseInt(baseInfoBean.gender):0);
            doorPersonDetailInfo.setCardType(TextUtils.isEmpty(baseInfoBean.cardType)?0:Integer.parseInt(baseInfoBean.cardType));
            doorPersonDetailInfo.setDepartmentId(baseInfoBean.departmentId);
        }
        if(detailsBean!=null){
            doorPersonDetailInfo.setEmail(detailsBean.email);
            doorPersonDetailInfo.setTelNumber(detailsBean.tel);
            // Initial and expiry times are parsed as long with empty meaning 0; any other
            // non-numeric string throws NumberFormatException.
            doorPersonDetailInfo.setInitialTime(TextUtils.isEmpty(detailsBean.initialTime) ?0: Long.parseLong(detailsBean.initialTime));
            doorPersonDetailInfo.setExpiredTime(TextUtils.isEmpty(detailsBean.expireTime)?0:Long.parseLong(detailsBean.expireTime));
        }
        if(authenticationBean!=null){
            // The card count is set to 1 whenever a cards list is present, whatever its length,
            // while the fingerprint count below uses the list's actual size.
            if(authenticationBean.cards!=null){
                doorPersonDetailInfo.setCardNum(1);
            }
            if(authenticationBean.fingerPrints!=null){
                // The fingerprint count is the number of list entries, so an empty list gives 0.
                doorPersonDetailInfo.setFingerPrints(authenticationBean.fingerPrints.size());
            }
        }
        if(accessRightBean!=null) {
            // Channel ids are copied only when present, so a null list never replaces the detail
            // object's own value.
            if (accessRightBean.channelId != null) {
                doorPersonDetailInfo.setDoorChannelIds(accessRightBean.channelId);
            }
        }
        return doorPersonDetailInfo;
    }

    /**
     * 分页按照查询条件获取人员头像  getDoorPersonPicList
     *
     * @param page
     * @param count
     * @param personLidId 人员ID列表
     * @return
     */
    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int page, int count, List<String> personLidId) throws BusinessException {
        // A null id list is rejected with code 10; an empty list is sent as it is.
        if(personLidId==null){
            throw new BusinessException(10);
        }
        // page and count go out as decimal strings, e.g. 1 and 30 become "1" and "30", together
        // with the id list in the request body.
        ExpressaccesspersongetPersonPicListParam expressaccesspersongetPersonPicListParam=new ExpressaccesspersongetPersonPicListParam(String.valueOf(page),String.valueOf(count),personLidId);
        ExpressaccesspersongetPersonPicListResp expressaccesspersongetPersonPicListResp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersongetPersonPicList(URI_GET_DOOR_PERSON_PIC_LIST,expressaccesspersongetPersonPicListParam));
        if(expressaccesspersongetPersonPicListResp==null){
            throw new BusinessException(1);
        }
        //人员信息集合
        List<DoorPersonPiclInfo> doorPersonPiclInfos=new ArrayList<>();
        // One picture entity per returned item, in server order; data.pageData must be present.
        for (ExpressaccesspersongetPersonPicListResp.DataBean.PageDataBean bean:expressaccesspersongetPersonPicListResp.data.pageData){
            DoorPersonPiclInfo doorPersonPiclInfo=new DoorPersonPiclInfo();
            doorPersonPiclInfo.setPersonId(bean.personId);
            // A missing picture becomes "" so callers get a non-null string for every person
            // returned.
            doorPersonPiclInfo.setPic(bean.pic==null?"":bean.pic);
            doorPersonPiclInfos.add(doorPersonPiclInfo);
        }
        return doorPersonPiclInfos;
    }

    /**
     * 查询门禁告警   queryDoorAlarm
     *
     * @param channelId-通道Id
     * @param alarmType-告警类型
     * @param handleStatus-告警处理状态(1-处理中，2-已处理，3-误报 4-忽略 5-未处理)
     * @param startTime-告警开始时间  查询某时间点之后的告警(时间戳)
     * @param endTime-告警结束时间  查询某时间点之前的告警
     * @param pageIndex-查询第几页
     * @param pageSize-查询分页条数
     * @return
     * @throws BusinessException
     */
    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String channelId, List<String> alarmType, List<String> handleStatus, long startTime, long endTime,int pageIndex,int pageSize) throws BusinessException {
        BRMAlarmQueryAlarmsParam.OrderInfoBean orderInfo=new BRMAlarmQueryAlarmsParam.OrderInfoBean();
        orderInfo.orderType="1"; //排序类型，只能传 1(按报警时间排序)
        orderInfo.direction="0"; //排序方向(0-降序 1-升序)
        BRMAlarmQueryAlarmsParam.PageInfoBean pageInfo=new BRMAlarmQueryAlarmsParam.PageInfoBean();
        // Page index and size are sent as decimal strings, e.g. 1 and 50 become "1" and "50".
        pageInfo.pageNo=String.valueOf(pageIndex);
        pageInfo.pageSize=String.valueOf(pageSize);
        BRMAlarmQueryAlarmsParam.SearchInfoBean searchInfo=new BRMAlarmQueryAlarmsParam.SearchInfoBean();
        // Both time bounds are sent as the decimal text of the caller's long values, unchanged.
        searchInfo.endAlarmDate=String.valueOf(endTime);
        searchInfo.startAlarmDate=String.valueOf(startTime);
        searchInfo.channelId=channelId;
        // These assignments store the caller's list objects themselves in the search bean, not
        // copies.
        searchInfo.handleStatus=handleStatus;
        searchInfo.alarmType=alarmType;
        // The request wraps the search in an envelope that carries the client type, MAC, push id
        // and project from ApiClient plus the method name "BRM.Alarm.QueryAlarms", and the alarm
        // path appears both in the envelope data and as the call path.
        BRMAlarmQueryAlarmsParam brmAlarmQueryAlarmsParam=new BRMAlarmQueryAlarmsParam(ApiClient.getInstance().getClientType(),ApiClient.getInstance().getClientMac(),ApiClient.getInstance().getClientPushId(),ApiClient.getInstance().getProject(),"BRM.Alarm.QueryAlarms",
                new BRMAlarmQueryAlarmsParam.DataBean(URI_QUERY_DOOR_ALARM,searchInfo,pageInfo,orderInfo));
        BRMAlarmQueryAlarmsResp brmAlarmQueryAlarmsResp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmQueryAlarms(URI_QUERY_DOOR_ALARM,brmAlarmQueryAlarmsParam));
        if(brmAlarmQueryAlarmsResp==null){
            throw  new BusinessException(1);
        }
        List<DoorQueryAlarmInfo> doorQueryAlarmInfos=new ArrayList<>();
        // data.alarms must be present; each alarm becomes one entity in server order.
        for (BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean bean:brmAlarmQueryAlarmsResp.data.alarms){
            DoorQueryAlarmInfo doorQueryAlarmInfo=new DoorQueryAlarmInfo();
            doorQueryAlarmInfo.setDeviceName(bean.deviceName);
            doorQueryAlarmInfo.setAlarmCode(bean.alarmCode);
            // alarmDate, alarmGrade, alarmStatus and alarmType are parsed with no fallback, so
            // each must be a decimal string or the whole query fails with NumberFormatException;
            // of the parsed fields, only handleDate treats empty as 0.
            doorQueryAlarmInfo.setAlarmDate(Long.parseLong(bean.alarmDate));
            doorQueryAlarmInfo.setAlarmGrade(Integer.parseInt(bean.alarmGrade));
            doorQueryAlarmInfo.setAlarmId(bean.alarmId);
            doorQueryAlarmInfo.setAlarmStatus(Integer.parseInt(bean.alarmStatus));
            doorQueryAlarmInfo.setAlarmType(Integer.parseInt(bean.alarmType));
            doorQueryAlarmInfo.setChannelName(bean.channelName);
            doorQueryAlarmInfo.setChannelId(bean.channelId);
            doorQueryAlarmInfo.setDeviceCode(bean.deviceCode);
            doorQueryAlarmInfo.setHandleDate(TextUtils.isEmpty(bean.handleDate)?0:Long.parseLong(bean.handleDate));
            doorQueryAlarmInfo.setHandleMessage(bean.handleMessage);
            // Status strings "1" to "5" map to Handling, Handled, Misinformation, Ignore and
            // UnHandled, matching the codes in the method's doc; any other value, null included,
            // leaves the handle status unset.
            if(TextUtils.equals("1",bean.handleStatus)){
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Handling);
            }else if(TextUtils.equals("2",bean.handleStatus)){
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Handled);
            }else if(TextUtils.equals("3",bean.handleStatus)){
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Misinformation);
            }else if(TextUtils.equals("4",bean.handleStatus)){
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Ignore);
            }else if(TextUtils.equals("5",bean.handleStatus)){
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.UnHandled);
            }
            doorQueryAlarmInfo.setHandleUser(bean.handleUser);
            doorQueryAlarmInfo.setPicture(bean.picture);
            doorQueryAlarmInfo.setPictureSize(bean.pictureSize);
            doorQueryAlarmInfo.setMailReceivers(bean.mailReceivers);
            doorQueryAlarmInfos.add(doorQueryAlarmInfo);
        }
        return doorQueryAlarmInfos;
    }

    /**
     * 处理告警 handleDoorAlarm
     * @param alarmCode 告警编号
     * @param handleUser 处理人
     * @param handleStatus 处理状态
     * @param handleMessage 处理信息
     * @param mailReceivers 通知的邮件
     * @throws BusinessException
     */
    @Override
    public boolean handleDoorAlarm(String alarmCode, String handleUser, int handleStatus, String handleMessage, List<String> mailReceivers) throws BusinessException {
        // A null or empty alarm code is rejected with code 10 before the request is built; the
        // other arguments are sent unchecked.
        if(TextUtils.isEmpty(alarmCode)){
            throw new BusinessException(10);
        }
        // handleStatus is sent as its decimal string, so 2 becomes "2". The comment is always
        // sent empty.
        BRMAlarmHandleAlarmParam brmAlarmHandleAlarmParam =new BRMAlarmHandleAlarmParam(ApiClient.getInstance().getClientType(),ApiClient.getInstance().getClientMac(),ApiClient.getInstance().getClientPushId(),ApiClient.getInstance().getProject(),"BRM.Alarm.HandleAlarm",
                new BRMAlarmHandleAlarmParam.DataBean(URI_HANDLE_DOOR_ALARM,alarmCode,handleUser,handleStatus+"",handleMessage,mailReceivers,""));
        // As in the query, the request is an envelope with ApiClient's client identifiers and the
        // method name "BRM.Alarm.HandleAlarm"; true is returned once executeCall returns.
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmHandleAlarm(URI_HANDLE_DOOR_ALARM, brmAlarmHandleAlarmParam));
        return true;
    }

    /**
     * 楼层联动召唤 callElevator
     *
     * @param floorCode-楼层代码
     * @return
     * @throws BusinessException
     */
    @Override
    public boolean callElevator(String floorCode) throws BusinessException {
        // A null or empty floor code fails with code 10; otherwise the code is wrapped unchanged
        // in the elevator param.
        if(TextUtils.isEmpty(floorCode)){
            throw new BusinessException(10);
        }
        ExpressaccessdoorcontrolElevatorParam expressaccessdoorcontrolElevatorParam=new ExpressaccessdoorcontrolElevatorParam(floorCode);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorcontrolElevator(URI_CALL_ELEVATOR,expressaccessdoorcontrolElevatorParam));
        return true;
    }

    /**
     * 查询门禁日志 expressloggetAccessControlLog
     *
     * @param pageNo-查询第几页
     * @param pageSize-查询分页条数
     * @param keyword-查询关键字
     * @param channels-通道id列表
     * @param eventType-事件类型
     * @param subeventType-子事件类型
     * @param cardNum-卡号
     * @param personNum-人员编号
     * @param queryType-查询类型
     * @param personName-人员名称
     * @param departmentId-部门id
     * @param startTime-查询开始时间
     * @param endTime-查询结束时间
     * @return
     * @throws BusinessException
     */
    @Override
    public List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo, int pageSize, String keyword, List<String> channels, String eventType, String subeventType, String cardNum, String personNum, String queryType, String personName, String departmentId, String startTime, String endTime) throws BusinessException{
        // Every filter string is forwarded unchanged, null included, and only pageNo and pageSize
        // are converted, e.g. 3 becomes "3"; start and end times arrive as strings and are not
        // parsed here.
        ExpressloggetAccessControlLogParam expressloggetAccessControlLogParam=new ExpressloggetAccessControlLogParam(String.valueOf(pageNo),
                String.valueOf(pageSize),keyword,channels,eventType,subeventType,cardNum,personNum,queryType,
                personName,departmentId,startTime,endTime);
        ExpressloggetAccessControlLogResp expressloggetAccessControlLogResp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressloggetAccessControlLog(URI_QUERY_ACCESS_CONTROL_LOG,expressloggetAccessControlLogParam));
        if(expressloggetAccessControlLogResp==null){
            throw new  BusinessException(1);
        }
        List<AccessControlLogInfo> accessControlLogInfos=new ArrayList<>();
        // data.records must be present; each record is copied field for field in server order,
        // with no number parsing in this method.
        for (ExpressloggetAccessControlLogResp.DataBean.RecordsBean bean:expressloggetAccessControlLogResp.data.records){
            AccessControlLogInfo accessControlLogInfo=new AccessControlLogInfo();
            accessControlLogInfo.setAlarmCode(bean.alarmCode);
            accessControlLogInfo.setChannelId(bean.channelId);
            accessControlLogInfo.setChannelName(bean.channelName);
            accessControlLogInfo.setDeviceName(bean.deviceName);
            accessControlLogInfo.setTime(bean.time);
            accessControlLogInfo.setEventType(bean.eventType);
            accessControlLogInfo.setSubeventType(bean.subeventType);
            accessControlLogInfo.setFirstName(bean.firstName);
            accessControlLogInfo.setInOut(bean.inOut);
            accessControlLogInfo.setLastName(bean.lastName);
            accessControlLogInfo.setCarNum(bean.carNum);
            accessControlLogInfo.setPersonId(bean.personId);
            accessControlLogInfo.setStageId(bean.stageId);
            accessControlLogInfo.setBuildingId(bean.buildingId);
            accessControlLogInfo.setUnitId(bean.unitId);
            accessControlLogInfo.setRoomId(bean.roomId);
            accessControlLogInfos.add(accessControlLogInfo);
        }
        return accessControlLogInfos;
    }



    /**
     * 设置通道全局常开/常闭
     *
     * @param channelIds
     * @param always 是否设置为常开状态
     * @throws BusinessException
     */
    @Override
    public void setGlobalOpen(List<String> channelIds, String always) throws BusinessException {
        // A null channel list sends nothing and returns normally; otherwise the ids are wrapped in
        // the config param and posted to the config path.
        if(channelIds!=null){
            ExpressaccessdoorconfigGlobalControlDoorParam param= new ExpressaccessdoorconfigGlobalControlDoorParam(channelIds);
            RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorconfigGlobalControlDoor(URI_GLOBAL_CONFIG,param));
        }


    }
    /**
     * 查询通道全局常开/常闭
     *
     * @return 全局控制状态
     * @throws BusinessException
     */
    @Override
    public String getGloblalOpen() throws BusinessException {
        // The status query goes to the control path with no arguments, and the server's status
        // string is returned unchanged; data must be present.
        ExpressaccessdoorgetGlobalControlStatusResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorgetGlobalControlStatus(URI_GLOBAL_CONTROL));
        if(resp==null){
            throw new BusinessException(1);
        }
        return resp.data.status;
    }

    /**
     * 查询全部常开通道id列表
     *
     * @return 始终返回null
     * @throws BusinessException
     */
    @Override
    public List<String> getGloblalChannels() throws BusinessException {
        return null;
    }

    /**
     * 获取关联视频设备id
     *
     * @param uuid 资源id
     * @return
     * @throws BusinessException
     */
    @Override
    public List<String> getVideoIds(String uuid) throws BusinessException {
        // uuid is substituted into the path template, e.g. "u1" gives
        // "/admin/API/resource/videoRealation/u1"; String.format renders a null uuid as the text
        // "null".
        ExpressresourcegetVideoRealationResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressresourcegetVideoRealation(String.format(URI_GET_VIDEO_CHANNELS, uuid)));
        if(resp==null){
            throw new BusinessException(1);
        }
        List<String> datas=new ArrayList<>();
        // Collects each relation's deviceId in server order; duplicate and null ids are kept as
        // they are, and data.realations must be present.
        for (ExpressresourcegetVideoRealationResp.DataBean.RealationsBean realationsBean:resp.data.realations){
            datas.add(realationsBean.deviceId);
        }
        return datas;
    }
}

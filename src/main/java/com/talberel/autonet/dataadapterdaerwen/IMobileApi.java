/*
 * Declares the mobile client's gateway calls for Retrofit, grouped by area: login and session,
 * version and menus, intercom push, device tree and media keys, PTZ, recordings, access control,
 * alarms, video analysis, dictionary, favourites, intercom, alarm push, patrol and push messages.
 * Because each method takes @Url, Retrofit resolves that string against the Retrofit instance's
 * base URL instead of a path in the annotation. @Query values are appended URL-encoded, and @Body
 * is written by the configured converter. Each method returns an unexecuted Call, which the caller
 * runs with execute or enqueue.
 */
package com.talberel.autonet.dataadapterdaerwen;

import com.talberel.autonet.dataadapterdaerwen.bean.*;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The platform gateway's HTTP calls. Each takes its full path (starting with "/", already
 * formatted) as the first argument; query values follow it and a bean goes out as the JSON body.
 * Calls whose reply the callers ignore return the reply as parsed JSON (Call&lt;Object&gt;), so
 * its "code" still reaches the error check.
 */
public interface IMobileApi {

    // ---- oauth, user, version
    @GET
    Call<EVOAuthPublicKeyResp> eVOAuthPublicKey(@Url String url, @Query("username") String userName);

    /**
     * Unlike eVOAuthPublicKey, which sends only the user name as a query value, login sends its
     * whole parameter bean as the body.
     */
    @POST
    Call<EVOAuthLoginResp> eVOAuthLogin(@Url String url, @Body EVOAuthLoginParam param);

    /**
     * A GET with no query or body; anything that identifies the session must already be in url.
     */
    @GET
    Call<Object> eVOAuthLogout(@Url String url);

    /**
     * Session update posts a bean and gets a typed reply, while logout's reply stays untyped JSON.
     */
    @POST
    Call<EVOAuthUpdateSessionResp> eVOAuthUpdateSession(@Url String url, @Body EVOAuthUpdateSessionParam param);

    @POST
    Call<EVOAuthModifyPWDResp> eVOAuthModifyPWD(@Url String url, @Body EVOAuthModifyPWDParam param);

    /**
     * The heartbeat is a POST with a bean body and a typed reply, so its result can be read field
     * by field.
     */
    @POST
    Call<EVOBRMHeartbeatResp> eVOBRMHeartbeat(@Url String url, @Body EVOBRMHeartbeatParam param);

    @GET
    Call<EVOBRMVersionResp> eVOBRMVersion(@Url String url);

    /**
     * systemName is the only query value; Retrofit leaves it out when it is null.
     */
    @GET
    Call<EVOBRMSubSystemVersionResp> eVOBRMSubSystemVersion(@Url String url, @Query("systemName") String systemName);

    /**
     * terminal is an int, which Retrofit writes as its decimal text in the query.
     */
    @GET
    Call<EVOBRMGetUserMenusResp> eVOBRMGetUserMenus(@Url String url, @Query("terminal") int terminal);

    /**
     * category (int) and type (String) are both sent as query values.
     */
    @GET
    Call<EVOBRMInstallPackageResp> eVOBRMInstallPackage(@Url String url, @Query("category") int category, @Query("type") String type);

    @GET
    Call<EVORUNSDbQuerySettingResp> eVORUNSDbQuerySetting(@Url String url);

    @GET
    Call<EVOBRMGetUserDetailResp> eVOBRMGetUserDetail(@Url String url);

    @GET
    Call<VSLVersionGetVersionResp> vSLVersionGetVersion(@Url String url);

    @POST
    Call<BRMConfigGetEmapInfoResp> bRMConfigGetEmapInfo(@Url String url, @Body BRMConfigGetEmapInfoParam param);

    @POST
    Call<BRMUserGetRightUsersResp> bRMUserGetRightUsers(@Url String url, @Body BRMUserGetRightUsersParam param);

    // ---- intercom phone push
    @GET
    Call<ExpressvtalkPhonegetUserSubscribeStatusResp> expressvtalkPhonegetUserSubscribeStatus(@Url String url);

    /**
     * Setting the subscribe status and the device token both return Call<Object>, unlike the typed
     * status query above.
     */
    @POST
    Call<Object> expressvtalkPhonesetUserSubscribeStatus(@Url String url, @Body ExpressvtalkPhonesetUserSubscribeStatusParam param);

    @POST
    Call<Object> expressvtalkPhonesetUserDeviceToken(@Url String url, @Body ExpressvtalkPhonesetUserDeviceTokenParam param);

    // ---- organisation and device tree, media keys
    @POST
    Call<EVOBRMGetDeviceOrgResp> eVOBRMGetDeviceOrg(@Url String url, @Body EVOBRMGetDeviceOrgParam param);

    /**
     * The device list and the organisation tree above both post a bean and parse their own typed
     * replies.
     */
    @POST
    Call<EVOBRMGetDevicesResp> eVOBRMGetDevices(@Url String url, @Body EVOBRMGetDevicesParam param);

    @POST
    Call<BRMDeviceGetCurrentMediaVKResp> bRMDeviceGetCurrentMediaVK(@Url String url, @Body BRMDeviceGetCurrentMediaVKParam param);

    @POST
    Call<BRMDeviceGetMediaVKsResp> bRMDeviceGetMediaVKs(@Url String url, @Body BRMDeviceGetMediaVKsParam param);

    // ---- PTZ
    @POST
    Call<DMSPtzOperateDirectResp> dMSPtzOperateDirect(@Url String url, @Body DMSPtzOperateDirectParam param);

    /**
     * Camera operations use a separate param and reply type from the direction call just above.
     */
    @POST
    Call<DMSPtzOperateCameraResp> dMSPtzOperateCamera(@Url String url, @Body DMSPtzOperateCameraParam param);

    @POST
    Call<DMSPtzGetPresetPointsResp> dMSPtzGetPresetPoints(@Url String url, @Body DMSPtzGetPresetPointsParam param);

    /**
     * Preset points are read with dMSPtzGetPresetPoints and changed here, each with its own bean.
     */
    @POST
    Call<DMSPtzOperatePresetPointResp> dMSPtzOperatePresetPoint(@Url String url, @Body DMSPtzOperatePresetPointParam param);

    @POST
    Call<DMSPtzSitPositionResp> dMSPtzSitPosition(@Url String url, @Body DMSPtzSitPositionParam param);

    // ---- recordings
    @POST
    Call<SSRecordQueryRecordsResp> sSRecordQueryRecords(@Url String url, @Body SSRecordQueryRecordsParam param);

    /**
     * Alarm recordings have their own param type, separate from sSRecordQueryRecords.
     */
    @POST
    Call<SSRecordGetAlarmRecordsResp> sSRecordGetAlarmRecords(@Url String url, @Body SSRecordGetAlarmRecordsParam param);

    /**
     * Month status is asked per channel through the posted bean.
     */
    @POST
    Call<SSRecordGetChannelMonthRecordStatusResp> sSRecordGetChannelMonthRecordStatus(@Url String url, @Body SSRecordGetChannelMonthRecordStatusParam param);

    // ---- access control: doors, persons, door alarms, log
    @POST
    Call<Object> expressaccessdoorcontrolDoor(@Url String url, @Body ExpressaccessdoorcontrolDoorParam param);

    /**
     * All nine filters are Strings; Retrofit drops a query parameter whose value is null, so a
     * caller can leave a filter out by passing null.
     */
    @GET
    Call<ExpressaccesspersongetPersonListResp> expressaccesspersongetPersonList(@Url String url, @Query("page") String page, @Query("pagesize") String pagesize,
                                                                               @Query("direction") String direction, @Query("orderType") String orderType,
                                                                               @Query("needCardNum") String needCardNum, @Query("deparmentId") String deparmentId,
                                                                               @Query("key") String key, @Query("channelId") String channelId,
                                                                               @Query("personType") String personType);

    @GET
    Call<ExpressaccesspersongetDepartmentTreeResp> expressaccesspersongetDepartmentTree(@Url String url, @Query("keyWord") String keyWord);

    /**
     * A DELETE with no body; every id travels in the one personIds query value.
     */
    @DELETE
    Call<Object> expressaccesspersonbatchDeletePerson(@Url String url, @Query("personIds") String personIds);

    /**
     * No query or body, so the person is chosen by the formatted url alone.
     */
    @GET
    Call<ExpressaccesspersongetPersonResp> expressaccesspersongetPerson(@Url String url);

    @POST
    Call<ExpressaccesspersongetPersonPicListResp> expressaccesspersongetPersonPicList(@Url String url, @Body ExpressaccesspersongetPersonPicListParam param);

    @POST
    Call<BRMAlarmQueryAlarmsResp> bRMAlarmQueryAlarms(@Url String url, @Body BRMAlarmQueryAlarmsParam param);

    /**
     * Handling alarms here is a POST with an untyped reply, while eVOECMHandleAlarm below is a PUT
     * with a typed one.
     */
    @POST
    Call<Object> bRMAlarmHandleAlarm(@Url String url, @Body BRMAlarmHandleAlarmParam param);

    @POST
    Call<Object> expressaccessdoorcontrolElevator(@Url String url, @Body ExpressaccessdoorcontrolElevatorParam param);

    @POST
    Call<ExpressloggetAccessControlLogResp> expressloggetAccessControlLog(@Url String url, @Body ExpressloggetAccessControlLogParam param);

    /**
     * The global door control command returns untyped JSON; its state is read back with
     * expressaccessdoorgetGlobalControlStatus.
     */
    @POST
    Call<Object> expressaccessdoorconfigGlobalControlDoor(@Url String url, @Body ExpressaccessdoorconfigGlobalControlDoorParam param);

    @GET
    Call<ExpressaccessdoorgetGlobalControlStatusResp> expressaccessdoorgetGlobalControlStatus(@Url String url);

    @GET
    Call<ExpressresourcegetVideoRealationResp> expressresourcegetVideoRealation(@Url String url);

    // ---- alarms
    @PUT
    Call<EVOECMHandleAlarmResp> eVOECMHandleAlarm(@Url String url, @Body EVOECMHandleAlarmParam param);

    /**
     * language goes out as a query value, encoded by Retrofit.
     */
    @GET
    Call<EVOECMGetAlarmTypesResp> eVOECMGetAlarmTypes(@Url String url, @Query("language") String language);

    @GET
    Call<ExpressconfiggetFtpConfigInfoResp> expressconfiggetFtpConfigInfo(@Url String url);

    /** The caller URL-encodes alarmCode itself, so it goes out as given. */
    @GET
    Call<EVOECMGetAlarmProceduresResp> eVOECMGetAlarmProcedures(@Url String url, @Query(value = "alarmCode", encoded = true) String alarmCode,
                                                                @Query("dbType") int dbType, @Query("alarmDate") String alarmDate);

    @POST
    Call<BRMAlarmGetAlarmFaceRecognitionInfoResp> bRMAlarmGetAlarmFaceRecognitionInfo(@Url String url, @Body BRMAlarmGetAlarmFaceRecognitionInfoParam param);

    @POST
    Call<EVOECMAppQueryAlarmsResp> eVOECMAppQueryAlarms(@Url String url, @Body EVOECMAppQueryAlarmsParam param);

    @GET
    Call<BRMConfigAlarmLinkRecordResp> bRMConfigAlarmLinkRecord(@Url String url);

    /**
     * Here alarmCode is not marked encoded, so Retrofit encodes it; a value already encoded for
     * eVOECMGetAlarmProcedures would be encoded twice.
     */
    @GET
    Call<EVOECMGetLinkPictureResp> eVOECMGetLinkPicture(@Url String url, @Query("alarmCode") String alarmCode,
                                                        @Query("dbType") int dbType, @Query("alarmDate") String alarmDate);

    @POST
    Call<BRMAlarmQueryFaceAlarmsResp> bRMAlarmQueryFaceAlarms(@Url String url, @Body BRMAlarmQueryFaceAlarmsParam param);

    // ---- video analysis
    @POST
    Call<BRMVideoAnalyseGetHumansResp> bRMVideoAnalyseGetHumans(@Url String url, @Body BRMVideoAnalyseGetHumansParam param);

    @POST
    Call<BRMVideoAnalyseGetVehiclesResp> bRMVideoAnalyseGetVehicles(@Url String url, @Body BRMVideoAnalyseGetVehiclesParam param);

    @POST
    Call<BRMVideoAnalyseGetNonVehiclesResp> bRMVideoAnalyseGetNonVehicles(@Url String url, @Body BRMVideoAnalyseGetNonVehiclesParam param);

    // ---- dictionary
    @GET
    Call<ExpressdevicedictionaryResp> expressdevicedictionary(@Url String url, @Query("locale") String locale, @Query("types") String types);

    // ---- favourites
    @GET
    Call<DevicesManagerCollectionOrganizationsQueryResp> devicesManagerCollectionOrganizationsQuery(@Url String url);

    /**
     * nodeType is an int, and nodeCodes, page and pageSize are Strings, all sent in the query.
     */
    @GET
    Call<DevicesManagerCollectionChannelsQueryResp> devicesManagerCollectionChannelsQuery(@Url String url, @Query("keyWord") String keyWord,
                                                                                          @Query("nodeType") int nodeType, @Query("nodeCodes") String nodeCodes,
                                                                                          @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Adding favourite channels uses PUT with a bean body.
     */
    @PUT
    Call<DevicesManagerCollectionChannelsAddResp> devicesManagerCollectionChannelsAdd(@Url String url, @Body DevicesManagerCollectionChannelsAddParam param);

    // ---- video intercom
    @POST
    Call<ExpressvtalkCallLoggetCallLogListResp> expressvtalkCallLoggetCallLogList(@Url String url, @Body ExpressvtalkCallLoggetCallLogListParam param);

    /**
     * pageNum, pageSize and limit are ints written as query values.
     */
    @GET
    Call<VimsDeviceListResp> vimsDeviceList(@Url String url, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("limit") int limit);

    /**
     * Door opening through the intercom has its own typed reply, unlike the untyped access-control
     * door call.
     */
    @POST
    Call<VimsOpenDoorResp> vimsOpenDoor(@Url String url, @Body VimsOpenDoorParam param);

    @GET
    Call<ExpressservergetServiceResp> expressservergetService(@Url String url);

    // ---- alarm push
    @POST
    Call<Object> eVOLINKAGEDevice(@Url String url, @Body EVOLINKAGEDeviceParam param);

    /**
     * Subscribing returns untyped JSON; the current subscription is read with
     * eVOLINKAGESubscribeOrder.
     */
    @POST
    Call<Object> eVOLINKAGESubscribe(@Url String url, @Body EVOLINKAGESubscribeParam param);

    @GET
    Call<EVOLINKAGESubscribeOrderResp> eVOLINKAGESubscribeOrder(@Url String url);

    // ---- patrol
    @POST
    Call<JIPTaskPatrolTaskResp> jIPTaskPatrolTask(@Url String url, @Body JIPTaskPatrolTaskParam param);

    @POST
    Call<JIPTaskPatrolTaskDetailResp> jIPTaskPatrolTaskDetail(@Url String url, @Body JIPTaskPatrolTaskDetailParam param);

    @POST
    Call<JIPTasknfcResp> jIPTasknfc(@Url String url, @Body JIPTasknfcParam param);

    /**
     * Changing an NFC entry is a PUT, while the other patrol calls are POST or GET.
     */
    @PUT
    Call<JIPTasknfcChangeResp> jIPTasknfcChange(@Url String url, @Body JIPTasknfcChangeParam param);

    @POST
    Call<JIPTasknfcswinglResp> jIPTasknfcswingl(@Url String url, @Body JIPTasknfcswinglParam param);

    /**
     * The NFC detail and user id calls carry no query or body; everything they need is in url.
     */
    @GET
    Call<JIPTasknfcDetailResp> jIPTasknfcDetail(@Url String url);

    @GET
    Call<JIPTaskgetUserIdResp> jIPTaskgetUserId(@Url String url);

    // ---- push messages
    @POST
    Call<EVOBRMGetMQConfigResp> eVOBRMGetMQConfig(@Url String url, @Body EVOBRMGetMQConfigParam param);

    /**
     * Subscribing posts a bean; eVOECMUnSubscribMQInfo below names the subscription only by a
     * query value.
     */
    @POST
    Call<EVOECMSubscribMQInfoResp> eVOECMSubscribMQInfo(@Url String url, @Body EVOECMSubscribMQInfoParam param);

    /**
     * A DELETE with no body; name is sent as a query value and the reply is kept as untyped JSON.
     */
    @DELETE
    Call<Object> eVOECMUnSubscribMQInfo(@Url String url, @Query("name") String name);
}

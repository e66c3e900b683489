/*
 * Declares, in one interface, every operation a data adapter has to offer, so callers compile
 * against these signatures rather than any implementation. Nearly every method declares the
 * checked BusinessException, which forces each caller to catch or rethrow it; a few setters,
 * getters and map helpers leave it out and can only fail with unchecked exceptions. Identifiers
 * mostly travel as String, times as long or String, and results come back as entity objects,
 * lists, maps, primitives or Strings. The interface keeps no state itself, so whatever state links
 * one call to the next belongs to the implementing class.
 */
package com.android.business.adapter;

import android.content.Context;

import com.android.business.AlarmStayNumberRuleInfo;
import com.android.business.callback.IMessageCallback;
import com.android.business.entity.ARSServerInfo;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.AdverVersionInfo;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmPlanInfo;
import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.AlarmVideoUrlInfo;
import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.AppVersionInfo;
import com.android.business.entity.BindDeviceInfo;
import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ClientLoginInfo;
import com.android.business.entity.CommentInfo;
import com.android.business.entity.DeptGroupInfo;
import com.android.business.entity.DeptUserDetailedInfo;
import com.android.business.entity.DeptUserInfo;
import com.android.business.entity.DeptUserInfosCondition;
import com.android.business.entity.DeviceGatewayInfo;
import com.android.business.entity.DeviceHistoryInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.InviteVtCallInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.OnlineOfflineMessageInfo;
import com.android.business.entity.OrderInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.PowerInfo;
import com.android.business.entity.PowerStatisticsInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.SDCardStatusInfo;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.entity.ShareInfo;
import com.android.business.entity.ShareStateInfo;
import com.android.business.entity.ShareVideoInfo;
import com.android.business.entity.SoundInfo;
import com.android.business.entity.StartVtCallInfo;
import com.android.business.entity.StartVtCallRespInfo;
import com.android.business.entity.SystemMessageInfo;
import com.android.business.entity.UpgradeInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.UserRoleInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.entity.VideoShareAddInfo;
import com.android.business.entity.VideoShareChannelInfo;
import com.android.business.entity.VideoShareDataInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.entity.VideoShareUserInfo;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.entity.VideoTalkLogInfo;
import com.android.business.entity.WifiInfo;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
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
import com.android.business.entity.passenger.PassengerFlowInfo;
import com.android.business.entity.passenger.PassengerRuleInfo;
import com.android.business.entity.vdoanalyse.HumanSearchInfo;
import com.android.business.entity.vdoanalyse.NonVehicleSearchInfo;
import com.android.business.entity.vdoanalyse.VAHumanInfo;
import com.android.business.entity.vdoanalyse.VANonVehicleInfo;
import com.android.business.entity.vdoanalyse.VAVehicleInfo;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members here are implicitly public and abstract. An implementing class must give a body to
 * every method, each overload included, or be declared abstract itself.
 */
public interface DataAdapterInterface {

    /**
     * A class nested in an interface is implicitly public and static, so it can be created as new
     * DataAdapterInterface.AlarmSrcType() without any adapter instance. In these signatures it
     * appears only as the last argument of getSourceIdByAlarmType.
     */
    class AlarmSrcType {
        /**
         * Public and not final, so both the caller and an implementation can read and change it
         * after the object is passed along; a new instance starts at false.
         */
        public boolean bChannel;
    }

    /**
     * Reports failure only by throwing BusinessException, since it returns nothing.
     */
    void createDataAdapter(String apiVersion) throws BusinessException;

    void initEnvironmentInfo(EnvironmentInfo info) throws BusinessException;

    /**
     * This setter, setSubscribe and setMQEnable declare no checked exception, so callers need no
     * try block; a failure inside an implementation could only surface as an unchecked exception.
     */
    void setLogEnable(boolean enable);

    void setSubscribe(boolean enable);

    void setMQEnable(boolean enable);

    /**
     * The port is a primitive int, so there is no null port; any range check on it belongs to the
     * implementation.
     */
    void initServer(String ip, int port) throws BusinessException;

    /**
     * type and loginMode are plain ints with no enum behind them, so the compiler accepts any
     * value; the four Strings before them share one type and would still compile if passed in the
     * wrong order.
     */
    UserInfo login(String userInfo, String authorization, String publicKey, String signature, int type, int loginMode) throws BusinessException;

    /**
     * All six parameters are Strings, so two swapped arguments compile without complaint; only
     * their position tells them apart.
     */
    UserInfo oauthLogin(String oauth2_response_type, String oauth2_client_id, String oauth2_redirect_uri, String oauth2_scope, String oauth2_code_challenge, String oauth2_code_challenge_method) throws BusinessException;

    void delUserSession(String userName, String sessionID) throws BusinessException;

    /**
     * A caller has two failure paths to handle here: a false result and a thrown
     * BusinessException.
     */
    boolean logout() throws BusinessException;

    boolean isExist(String account) throws BusinessException;

    UserInfo getUserInfo() throws BusinessException;

    /**
     * The image arrives as a single byte array and the result comes back as a String.
     */
    String updateUserIcon(byte[] iconBuffer) throws BusinessException;

    boolean registered(String typeValue, String authorization, String userName, String company, String verificationCode) throws BusinessException;

    boolean updatePhone(String typeValue, String authorization, String newPhone) throws BusinessException;

    boolean updatePassword(String authorization, String oldPwd, String newPwd) throws BusinessException;

    boolean resetPassword(String authorization, String newPassword, String typeValue) throws BusinessException;

    boolean setSubscribeMessageState(boolean state) throws BusinessException;

    List<ClientLoginInfo> getClientLoginInfo(int count) throws BusinessException;

    /**
     * Mixes two time forms, strTime as a String and beginTime as a long; readType is a type nested
     * in AlarmMessageInfo, and the same type is reused by delAlarmMessages and markAlarmMessages.
     */
    List<AlarmMessageInfo> getAlarmMessages(String sourceId, String strTime, long beginTime, AlarmMessageInfo.ReadType readType, String alarmStatus, int count) throws BusinessException;

    List<AlarmVideoUrlInfo> getAlarmVideoUrl(long alarmMsgId) throws BusinessException;

    /**
     * Returns a primitive int, so there is no null result; a failed lookup can only be reported
     * through BusinessException.
     */
    int getUnreadAlarmMessageNumber() throws BusinessException;

    /**
     * Ids travel as List<Long>, so each element is boxed and the list may legally hold null
     * entries; the other selectors match markAlarmMessages except for the extra alarmStatus.
     */
    boolean delAlarmMessages(String strSourceId, String strTime, List<Long> msgIds, AlarmMessageInfo.ReadType readType, String alarmStatus) throws BusinessException;

    boolean markAlarmMessages(String strSourceId, String strTime, List<Long> msgIds, AlarmMessageInfo.ReadType readType) throws BusinessException;

    List<SystemMessageInfo> getSystemMessages(long beginTime, int count) throws BusinessException;

    boolean checkDeviceOnline(String deviceCode) throws BusinessException;

    /**
     * Has a second overload taking one String; a call with a String and a boolean binds here, a
     * call with one String binds to the other.
     */
    boolean checkDevcieBind(String deviceCode, boolean isGateway) throws BusinessException;

    BindDeviceInfo addDevice(String deviceCode, String key, String userToDeviceKey) throws BusinessException;

    /**
     * DeviceWithChannelList is not imported, so it resolves to a type in this same package. This
     * method demands an ArrayList, so a caller holding some other List has to copy it first,
     * whereas getDeviceList(List<String>) accepts any List.
     */
    DeviceWithChannelList queryDeviceList(ArrayList<String> deviceIdList, boolean detail) throws BusinessException;

    /**
     * Three overloads share this name: no arguments, one List<String>, and six arguments led by an
     * ArrayList<String>; the argument count alone chooses among them.
     */
    DeviceWithChannelList getDeviceList() throws BusinessException;

    DeviceWithChannelList getDeviceList(List<String> deviceIdList) throws BusinessException;

    /**
     * Selects by channel ids instead of device ids but returns the same DeviceWithChannelList type
     * as the device lookups.
     */
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelIdList) throws BusinessException;

    boolean delDevice(boolean isGateway, String deviceCode) throws BusinessException;

    void upgrade(String deviceId, String remote) throws BusinessException;

    UpgradeInfo getUpgradeProgress(String deviceId) throws BusinessException;

    WifiInfo getConnectedWifi(String deviceId) throws BusinessException;

    /**
     * Returns an ArrayList of WifiInfo, while getConnectedWifi for the same deviceId returns a
     * single WifiInfo.
     */
    ArrayList<WifiInfo> getWifiList(String deviceId) throws BusinessException;

    void setWifiEnable(String deviceId, boolean enable) throws BusinessException;

    /**
     * getAlarmEffect and setAlarmEffect take the same sourceId and portCode pair, so an int read
     * from one can be handed back to the other unchanged.
     */
    int getAlarmEffect(String sourceId, String portCode) throws BusinessException;

    void setAlarmEffect(int effect, String sourceId, String portCode) throws BusinessException;

    /**
     * The result type is nested inside ChannelInfo, so it is written with the ChannelInfo prefix
     * outside that class.
     */
    ChannelInfo.FormatSdcardResult recoverSdcard(String sourceId, int type) throws BusinessException;

    boolean initSdcard(String sourceId, int enable) throws BusinessException;

    /**
     * This name starts with a capital letter; Java names are case-sensitive, so calls must use
     * exactly this spelling.
     */
    SDCardStatusInfo QuerySDCardStatus(String sourceId, int type) throws BusinessException;

    boolean getFrameParameters(String sourceId, int type) throws BusinessException;

    /**
     * maxRecordSwitch is an int while getFrameParameters hands back only a boolean for the same
     * sourceId.
     */
    void setFrameParameters(String sourceId, int maxRecordSwitch, boolean enable) throws BusinessException;

    boolean setName(String sourceId, String portCode, String eventType, String name) throws BusinessException;

    /**
     * Returns an ArrayList, while getAuthorityUserList returns the wider List type and is limited
     * by an int maxUsers.
     */
    ArrayList<ShareInfo> getShareUserList(String sourceId, int type) throws BusinessException;

    List<ShareInfo> getAuthorityUserList(String strUserId, int maxUsers) throws BusinessException;

    /**
     * Overloaded: this form takes one ShareInfo and the next takes a List<ShareInfo>; the static
     * type of the third argument decides which is called.
     */
    void shareDevice(String sourceId, int type, ShareInfo user) throws BusinessException;

    void shareDevice(String sourceId, int type, List<ShareInfo> users) throws BusinessException;

    /**
     * Shares the parameter shape of the List form of shareDevice, so a list built for one can be
     * passed to the other.
     */
    void authorizeDevice(String sourceId, int type, List<ShareInfo> sharedUser) throws BusinessException;

    void deleteSharedDevice(String id, int type) throws BusinessException;

    /**
     * The image goes in as one byte array, as in updateUserIcon, and a String comes back.
     */
    String setBackgroundImg(String sourceId, int type, byte[] mapByte) throws BusinessException;

    /**
     * maxSplit and streamType are unchecked ints here; the address comes back as a String rather
     * than a structured object.
     */
    String getRealVideoPlayAddress(String sourceId, String channelId, int maxSplit, int streamType) throws BusinessException;

    /**
     * Two overloads: this one has no time range, the next inserts startTime and endTime as longs
     * between portCode and playbackSession.
     */
    String getRecordPlayAddress(String sourceId, String portCode, int playbackSession) throws BusinessException;

    String getRecordPlayAddress(String sourceId, String portCode, long startTime, long endTime, int playbackSession) throws BusinessException;

    String getTalkPlayAddress(String sourceId, int type) throws BusinessException;

    /**
     * queryRecord has four overloads. This one and the six-argument form ending in two ints return
     * ArrayList, while the two forms taking RecordInfo.RecordResource return the wider List type.
     * beginIndex and count are ints, so paging values above Integer.MAX_VALUE cannot be expressed.
     */
    ArrayList<RecordInfo> queryRecord(String sourceID, String portCode, String deviceId, long beginTime, long endTime,
                                      RecordInfo.RecordEventType eventType, int beginIndex, int count) throws BusinessException;

    /**
     * Returns a primitive boolean array rather than a list; maxDay and currentTime are ints,
     * unlike the long times taken by the record queries.
     */
    boolean[] queryRecordMask(String sourceID, String portCode, int maxDay, int currentTime) throws BusinessException;

    /**
     * Same parameter list as the first queryRecord form minus deviceId, and the same
     * ArrayList<RecordInfo> result.
     */
    ArrayList<RecordInfo> queryCloudRecord(String sourceID, String portCode, long beginTime, long endTime,
                                           RecordInfo.RecordEventType eventType, int beginIndex, int count) throws BusinessException;

    /**
     * Same parameter list and result type as queryRecordMask, so the two can be swapped at a call
     * site without other changes.
     */
    boolean[] queryCloudRecordMask(String sourceID, String portCode, int maxDay, int currentTime) throws BusinessException;

    /**
     * Takes one time plus maskStartTime, whereas the next overload takes startTime and endTime
     * followed by a pageSize; both end their selectors with a RecordInfo.StreamType.
     */
    List<RecordInfo> queryRecord(String sourceId, RecordInfo.RecordResource recordResource,
                                 RecordInfo.RecordEventType eventType, long time, long maskStartTime, RecordInfo.StreamType streamType) throws BusinessException;

    List<RecordInfo> queryRecord(String strSourceId, RecordInfo.RecordResource recordResource,
                                 RecordInfo.RecordEventType eventType, long startTime, long endTime,
                                 RecordInfo.StreamType streamType, int pageSize) throws BusinessException;

    /**
     * Uses the same resource and event-type selectors as the queryRecord overloads above but
     * returns a single String.
     */
    String queryRecordDate(String sourceId, RecordInfo.RecordResource recordResource,
                           RecordInfo.RecordEventType eventType, long time, int pageSize) throws BusinessException;

    List<RecordInfo> queryAlarmRecord(String code) throws BusinessException;

    List<AlarmPlanInfo> getAlarmPlanFromService(String portCode, String userId, String deviceId) throws BusinessException;

    /**
     * plans is a List<AlarmPlanInfo>, the element type getAlarmPlanFromService returns, so a
     * fetched list can be edited and passed back here.
     */
    boolean setAlarmPlanToService(List<String> idList, String strDeviceId, List<AlarmPlanInfo> plans) throws BusinessException;

    boolean getValidCode(String phone) throws BusinessException;

    boolean verifyValidCode(String phone, String validcode) throws BusinessException;

    AppVersionInfo getAppVersionInfo() throws BusinessException;

    AdverVersionInfo getAdverVersionInfo() throws BusinessException;

    boolean feedback(String content) throws BusinessException;

    /**
     * Uses the same ChannelInfo.PtzOperation type as operatePTZ but returns a boolean, while
     * operatePTZ returns an int and adds stopInternal.
     */
    boolean controlPTZ(ChannelInfo.PtzOperation operation, int modelActionCode, int speed, int step, String sourceId) throws BusinessException;

    void setStep(int step) throws BusinessException;

    int operatePTZ(ChannelInfo.PtzOperation operation, String type, int speed, boolean stopInternal) throws BusinessException;

    List<PtzPrePointInfo> queryPtzPrePoints(String portCode) throws BusinessException;

    /**
     * The operation type is nested in PtzPrePointInfo; the int result mirrors operatePTZ rather
     * than the boolean of controlPTZ.
     */
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String prePointType, int speed, String point, String portCode) throws BusinessException;

    /**
     * This method and operateSitPosition below have different names, so they are separate methods
     * rather than overloads: this one takes five Strings, the other takes a window id, ints and a
     * command.
     */
    void operateSitPostion(String z, String y, String portCode, String x, String type) throws BusinessException;

    void operateSitPosition(String uiWndID, int x, int y, int width, int height, int srcWndWidth, int srcWndHeight, String cmd) throws BusinessException;

    /**
     * flag is a long here while getStorageOrder, given the same portCode and type, returns an
     * OrderInfo object.
     */
    boolean setStorageOrder(String portCode, String type, long flag) throws BusinessException;

    OrderInfo getStorageOrder(String portCode, String type) throws BusinessException;

    List<OrderInfo> getAllStorageOrder() throws BusinessException;

    boolean checkDevcieBind(String strPortCode) throws BusinessException;

    List<UserRoleInfo> queryUserRole() throws BusinessException;

    GroupInfo queryGroupInfo(String groupId) throws BusinessException;

    /**
     * Two overloads: this one takes only groupId, the next adds an int commandID; both return
     * List<GroupInfo>, while queryGroupInfo returns a single GroupInfo.
     */
    List<GroupInfo> queryGroup(String groupId) throws BusinessException;

    List<GroupInfo> queryGroup(String groupId, int commandID) throws BusinessException;

    /**
     * The two int parameters sit side by side, so swapping them compiles silently; idList must be
     * an ArrayList, not just any List.
     */
    DeviceWithChannelList getDeviceList(ArrayList<String> idList, boolean getExInfo, String querySource, int type, int getDeviceOrGatewayConfig, String keyword) throws BusinessException;

    DeviceWithChannelList queryGroupWithDeviceEx(String type, int page, int queryCode, String key) throws BusinessException;

    DeviceWithChannelList queryGroupDevices(String deviceId, List<String> list) throws BusinessException;

    /**
     * Shares the sourceId and nodeCode pair with unSubscribeZBDeviceDiscovery, which returns
     * nothing instead of a boolean.
     */
    boolean subscribeZBDeviceDiscovery(String sourceId, String nodeCode) throws BusinessException;

    void unSubscribeZBDeviceDiscovery(String sourceId, String nodeCode) throws BusinessException;

    void renameChannelPart(String sourceId, int type, String oldName, String newName) throws BusinessException;

    boolean addChannelPart(String newName, String strPortCode, String strPageName, String strNodeCode, String cameraCode, String newDev) throws BusinessException;

    void delChannelPart(String oldName, int type, String newName) throws BusinessException;

    ChannelInfo searchPartChannel(String sourceId, String nodeCode) throws BusinessException;

    String getServerAddress(String serverType) throws BusinessException;

    boolean setOnceChannelPartPlan(String pageName, int userId, String nodeCode, String portCode) throws BusinessException;

    boolean switchZBDevice(String strCertifyCode, String channelCode, int operateType, String deviceCode) throws BusinessException;

    void addComment(String commentContent, String videoShareId, String strTime) throws BusinessException;

    /**
     * startIndex is a long here while count is an int, so the two page values have different
     * ranges.
     */
    List<CommentInfo> getComments(VideoShareInfo videoInfo, long startIndex, int count) throws BusinessException;

    VideoShareInfo getVideoShareDetail(VideoShareInfo videoInfo, int type, int countPerPage, String content) throws BusinessException;

    /**
     * orderTypes and conditions are plain arrays, not varargs, so callers must build the arrays
     * explicitly; categoryType is a single value of a type nested in VideoShareInfo.
     */
    List<VideoShareInfo> getVideoShareInfos(int startIndex, int count, VideoShareInfo.VideoType[] orderTypes, VideoShareInfo.CategoryType categoryType, VideoShareInfo.QueryCondition[] conditions) throws BusinessException;

    int updatePrize(String prizedNum, int personCode) throws BusinessException;

    /**
     * Returns a Map<String, String> rather than an entity, and takes two separate long time
     * values.
     */
    Map<String, String> addVideoShare(VideoShareInfo videoShareInfo, long currentTime, long currentTimeTemp, String tempId, String flag) throws BusinessException;

    /**
     * Returns void, unlike the long-id overload below that returns a String, so any outcome of
     * this form has to come through side effects.
     */
    void getVideoShowUrl(VideoShareInfo videoInfo) throws BusinessException;

    String getVideoShowUrl(long videoId) throws BusinessException;

    void delShortVideo(String sourceId) throws BusinessException;

    void updateShareCover(String typeCode, String userId, String planId) throws BusinessException;

    ShareStateInfo isShowedToVideoSquare(String sourceId, int type) throws BusinessException;

    String getChannelPartStatus(String portCode, int year) throws BusinessException;

    /**
     * month is a plain int, so the compiler accepts any value; the list parameter is also used by
     * getPowerConsumption.
     */
    List<PowerInfo> getMonthPowerConsumption(int month, List<String> list) throws BusinessException;

    PowerStatisticsInfo getPowerConsumption(List<String> list) throws BusinessException;

    int getPowerPercent(String sourceId, String type) throws BusinessException;

    int getBreathingLight(String sourceId, String type) throws BusinessException;

    boolean setBreathingLight(String sourceId, String type, int enable) throws BusinessException;

    int getBreathingLightByDahua3(String sourceId, String type) throws BusinessException;

    boolean setBreathingLightByDahua3(String sourceId, String type, int enable) throws BusinessException;

    /**
     * Ids arrive as List<Long>, like delAlarmMessages, so elements are boxed and may be null.
     */
    boolean delOnlineOfflineMessages(List<Long> IDList, String type, String deviceId) throws BusinessException;

    /**
     * size is a long while totalNum is an int, so the two counts have different ranges.
     */
    List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long size, int totalNum, String type, String deviceId) throws BusinessException;

    /**
     * Fourth queryRecord overload; it shares the six-argument count with the RecordResource form,
     * and the compiler tells them apart by parameter types.
     */
    ArrayList<RecordInfo> queryRecord(String deviceCode, String sourceId, long beginTime, long endTime, int streamType, int port) throws BusinessException;

    DeviceGatewayInfo getGatewayInfo(String deviceId) throws BusinessException;

    DeviceHistoryInfo getDeviceHistoryInfo(List<String> list, String userId, String beginTime, String endTime) throws BusinessException;

    int updateWFRnouse(String saveDeviceID, String path) throws BusinessException;

    String uploadWfrPortalURL(String itemId, List<String> list, String portType) throws BusinessException;

    boolean getNewsList() throws BusinessException;

    List<SoundInfo> getDeviceVolume(String deviceCode, String groupId) throws BusinessException;

    /**
     * set is a raw Map, so any Map is accepted without generic type checks; getDeviceVolume for
     * the same deviceCode and groupId returns List<SoundInfo>.
     */
    boolean setDeviceVolume(String deviceCode, String groupId, Map set) throws BusinessException;

    ARSServerInfo getARServerInfo(String sourceId) throws BusinessException;

    /**
     * This name begins with a capital letter and must be called with exactly this spelling.
     */
    String ConnectResultWifi(String sourceId, String type, List<WifiInfo> list) throws BusinessException;

    String getAlarmModeConfig(String sourceId, String type, String portId) throws BusinessException;

    /**
     * Takes the same sourceId, type and portId as getAlarmModeConfig plus a planId, and reports
     * success as a boolean.
     */
    boolean setAlarmModeConfig(String sourceId, String type, String portId, String planId) throws BusinessException;

    List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType shareType) throws BusinessException;

    List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType shareType) throws BusinessException;

    /**
     * targetId is a List<String> of ids, the same element type setShareVideo takes as userIds.
     */
    void cancelShareVideo(ShareVideoInfo shareVideoInfo, List<String> targetId) throws BusinessException;

    void setShareVideo(long videoId, List<String> userIds) throws BusinessException;

    long saveShareVideoInfo(ShareVideoInfo shareVideoInfo) throws BusinessException;

    /**
     * Both registration methods take the same IMessageCallback type, so one object can be passed
     * to each.
     */
    void registerMessageCallback(IMessageCallback messageCallback) throws BusinessException;

    void registerAlarmMessageCallback(IMessageCallback messageCallback) throws BusinessException;

    /**
     * The final modifiers on type and channelID do not bind implementations, since final on a
     * parameter is not part of the method signature. srcType is the nested AlarmSrcType, whose
     * public field both sides can read and write.
     */
    String getSourceIdByAlarmType(String deviceCode, int sourceType, final int type, final int channelID, AlarmSrcType srcType) throws BusinessException;

    List<SchemeBaseInfo> getSchemeList() throws BusinessException;

    AlarmSchemeDetail getSchemeDetail(int schemeId) throws BusinessException;

    void setSchemeEnable(String status) throws BusinessException;

    /**
     * Returns an int, as delScheme does, while enableStatus and remarkId arrive as Strings.
     */
    int saveScheme(int id, String schemeName, int ruleType, int eventStatus, String enableStatus, String remarkId) throws BusinessException;

    int delScheme(int id) throws BusinessException;

    int dealAlarm(AlarmConfirmInfo info) throws BusinessException;

    AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String sourceId) throws BusinessException;

    /**
     * detailId is a boxed Long, so null is a legal argument here, unlike the primitive long ids
     * taken elsewhere.
     */
    AlarmMessageInfo getAlarmProcedures(String deviceId, Long detailId) throws BusinessException;

    /**
     * Returns a primitive long, so there is no null result; failure can only come through
     * BusinessException.
     */
    long getDPSDKEntityHandle() throws BusinessException;

    int queryChannelStatus(String sourceId, int type) throws BusinessException;

    FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException;

    void setCompressDeviceTreeXMLData(boolean enable) throws BusinessException;

    String getUUIdByDevId(String deviceId) throws BusinessException;

    int sendAlarmToServer(String sourceId, int type, int timeStep, long subType, String imgPath) throws BusinessException;

    /**
     * The request body is an org.json JSONObject and the reply comes back as a String; method and
     * flag are unchecked ints.
     */
    String sendGeneralJsonReq(String portId, JSONObject url, int method, int flag) throws BusinessException;

    /**
     * startIE and endIE are longs, the same pair queryDoorAlarm takes.
     */
    boolean setDoorCmd(String portId, int command, long startIE, long endIE) throws BusinessException;

    /**
     * Paging uses a start and end index instead of a start and count; getDoorPersonPicList follows
     * the same pattern.
     */
    List<DoorPersonInfo> getDoorPeopleList(int startIndex, int endIndex) throws BusinessException;

    List<DoorDepartmentInfo> getDoorDepartment(String code) throws BusinessException;

    boolean deleteDoorPeople(List<String> codes) throws BusinessException;

    DoorPersonDetailInfo getDoorPeopleDetail(String code) throws BusinessException;

    List<String> getVideoIds(String portId) throws BusinessException;

    List<DoorPersonPiclInfo> getDoorPersonPicList(int startIndex, int endIndex, List<String> list) throws BusinessException;

    List<DoorQueryAlarmInfo> queryDoorAlarm(String sourceId, List<String> list, List<String> payments, long startIE, long endIE, int startIndex, int endIndex) throws BusinessException;

    boolean handleDoorAlarm(String sourceId, String data, int eventType, String portId, List<String> list) throws BusinessException;

    PltOrgUserInfo getUserOrg() throws BusinessException;

    List<AlarmTypeGroupInfo> queryAlarmTypes(String msgId) throws BusinessException;

    /**
     * Declares no checked exception and takes the same List<AlarmTypeGroupInfo> that
     * queryAlarmTypes returns, so that result can be passed in directly.
     */
    void initAlarmTypesFromConfig(List<AlarmTypeGroupInfo> alarmTypeInfos);

    boolean callElevator(String userId) throws BusinessException;

    List<VideoTalkLogInfo> expressloggetVideoTalkLog(int type, int startIndex, String queryStatus, String beginTime, String endTime, String talkTypeFunction, String queryType, String keyword) throws BusinessException;

    /**
     * Thirteen parameters, eleven of them Strings, so positional mistakes among the Strings
     * compile without warning.
     */
    List<AccessControlLogInfo> expressloggetAccessControlLog(int startIndex, int count, String beginTime, List<String> deviceIds, String endTime, String accessType, String type, String keyword, String cardNo, String sourceId, String deviceId, String userId, String portCode) throws BusinessException;

    /**
     * Takes a List<String>, the same type getGloblalChannels returns.
     */
    void setGlobalOpen(List<String> list, String userId) throws BusinessException;

    String getGloblalOpen() throws BusinessException;

    List<String> getGloblalChannels() throws BusinessException;

    String getUserSubscribeStatus() throws BusinessException;

    void setUserSubscribeStatus(String subscribeStatus) throws BusinessException;

    void setUserDeviceToken(String sourceId, String code, String code1) throws BusinessException;

    /**
     * Declares no checked exception, so callers need no try block.
     */
    void setSubscribeMsg(int subscribeAlarm, boolean enable);

    /**
     * Returns void, so any outcome has to come through side effects, such as changes to the passed
     * UserInfo.
     */
    void getPlatform(UserInfo userInfo) throws BusinessException;

    VictoryKey getCurrentMediaVK(String code) throws BusinessException;

    /**
     * Returns a list of the same VictoryKey type that getCurrentMediaVK returns for one code.
     */
    List<VictoryKey> getMediaVKs(String code, long currentTime, long startTime) throws BusinessException;

    MenuRightInfo getUserGetMenuRights() throws BusinessException;

    List<UserInfo> getUsersTree() throws BusinessException;

    /**
     * Returns a primitive boolean without declaring BusinessException, so any failure inside is
     * either folded into the boolean or thrown unchecked.
     */
    boolean hasMenuRight(String currentDirCode);

    List<String> getUsersByResourceId(String userId) throws BusinessException;

    MapServerInfo getMapServerInfo(boolean key) throws BusinessException;

    EMapChannelPoint queryEMapChannel(String strChannelId) throws BusinessException;

    List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException;

    List<EMapChannelPoint> queryClusterChannels(String strClusterGroupId) throws BusinessException;

    EMapConfigInfo getEMapConfigInfo() throws BusinessException;

    int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException;

    /**
     * This getter and setChannelPointsMapOutSide use the same Map<String, List<EMapChannelPoint>>
     * type, and neither declares a checked exception.
     */
    Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap();

    /**
     * The grating-map methods from here through getPlatformType declare no checked exception, so
     * callers need no try block around them.
     */
    List<GratingMap> queryGratingMaps(boolean bMap);

    List<EMapPoint> queryGratingChannels(String id);

    List<GratingMap> queryGratingChildMaps(String id);

    /**
     * The final modifier on type does not bind implementations, since it is not part of the
     * signature.
     */
    void modifyGratingMap(final int type, GratingMap gratingMap);

    void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap);

    String getMapServerAddress();

    /**
     * Times arrive as Strings here, not as the long values used by the record queries.
     */
    List<EMapPoint> getHistoryGisinfo(String sourceId, String beginTime, String endTime, int type);

    int getPlatformType();

    /**
     * The search objects differ per call: HumanSearchInfo, VehicleSearchInfo and
     * NonVehicleSearchInfo, each paired with two ints.
     */
    List<VAHumanInfo> queryVdoAysHumanList(int eventHandle, int size, HumanSearchInfo recordId) throws BusinessException;

    List<VAVehicleInfo> queryVdoAysVehicleList(int item, int page, VehicleSearchInfo startTime) throws BusinessException;

    List<VANonVehicleInfo> queryVdoAysNonVehicleList(int maxNumber, int beginIndex, NonVehicleSearchInfo startTime) throws BusinessException;

    List<PltmDictionaryInfo> queryDictionary(String type, String typeId) throws BusinessException;

    /**
     * Mixes String and int parameters, so only position and type keep them apart.
     */
    List<FaceRepositoryInfo> queryFaceRepositories(String personId, String personCode, int personName, int accessCard) throws BusinessException;

    List<FacePersonInfo> queryFaceRepositoryPersons(String personId, String doorCover, String personCode, int accessCard, int personName) throws BusinessException;

    boolean deleteFacePerson(String ids, String deviceCode, String code) throws BusinessException;

    String updateFacePerson(String photos, String ids, FacePersonInfo personInfo) throws BusinessException;

    String addFacePerson(String photosCode, String deviceCode, FacePersonInfo personInfo) throws BusinessException;

    List<FacePersonType> getFacePersonTypes(String personId) throws BusinessException;

    FacePersonInfo getFacePersonDetail(String doorCover, String personId) throws BusinessException;

    /**
     * Ten parameters, nine of them Strings plus one List<String>, so swapped Strings compile
     * silently.
     */
    List<FacePersonInfo> queryFacePersonsByFeature(String userId, String personCode, List<String> empoweredIds, String personName, String doorCover, String accessCard, String deviceCode, String cameraId, String ruleType, String result) throws BusinessException;

    /**
     * Takes the same RecordSearchInfo type as querySnapFacePersonsByPicture, so one search object
     * can serve both.
     */
    List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordId) throws BusinessException;

    List<FacePersonInfo> queryFacePersonsByPicture(String photosName, String doorCover, String page, String personId, String personName, String direction) throws BusinessException;

    List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordId) throws BusinessException;

    /**
     * Seven parameters with two ints and four Strings interleaved, so argument order matters.
     */
    List<VideoShareDataInfo> accessVideoShareList(int type, int taskType, String endTime, int page, int endTime1, String startTime, String beginTime) throws BusinessException;

    List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> list, List<VideoShareChannelInfo> list1, int id, String state, String startTime) throws BusinessException;

    void accessVideoShareCancel(int taskId) throws BusinessException;

    AlarmMessageInfo getAlarmDetailByCode(String sourceId, Long detailId) throws BusinessException;

    List<MenuItem> getMenuAuths(String id) throws BusinessException;

    List<FavOrgInfo> loadFavOrgs() throws BusinessException;

    List<FavChannelInfo> loadFavChannels(String orgId) throws BusinessException;

    /**
     * userId is an int here, while most other user ids in this interface are Strings.
     */
    FavOrgInfo addFavOrg(String deviceName, String parentId, int userId) throws BusinessException;

    boolean renameFavOrg(FavOrgInfo org, String newName) throws BusinessException;

    boolean addChannelsToFavOrg(String id, List<ChannelInfo> channelList) throws BusinessException;

    /**
     * Takes two lists of different entity types in one call and reports success as a boolean.
     */
    boolean batchDeleteFavData(List<FavOrgInfo> favOrgList, List<FavChannelInfo> favChannelInfos) throws BusinessException;

    boolean deleteSingleChannel(String favDataId, String orgId) throws BusinessException;

    boolean shareFavData(List<String> orgIds, List<String> userIds, List<FavChannelInfo> favChannelInfos) throws BusinessException;

    List<FavShareUserInfo> getFavShareUsers() throws BusinessException;

    String getServiceStatus() throws BusinessException;

    String vtTalkUserRegister(String vtServiceID, String password, String userCode) throws BusinessException;

    /**
     * Returns a Map<String, String> built from two input lists.
     */
    Map<String, String> queryVtCallNumbersByCodes(List<String> nickName, List<String> codeList) throws BusinessException;

    String checkVtTalkUpdate() throws BusinessException;

    List<VideoTalkInfo> getCallLogList(String startIndex, String startTime, String endTime, String key, List<String> type) throws BusinessException;

    /**
     * The port is a String here, unlike the int port taken by initServer.
     */
    int connectSCS(String ip, String port, int connectMode, String password) throws BusinessException;

    void stopSCS() throws BusinessException;

    String getCallNumber() throws BusinessException;

    /**
     * Takes a raw long value as the callback and returns an int.
     */
    int setRecvAudioCallBack(long pCallBackHandle) throws BusinessException;

    /**
     * The request and response are separate entity types, StartVtCallInfo and StartVtCallRespInfo.
     */
    StartVtCallRespInfo startVtCall(StartVtCallInfo callInfo) throws BusinessException;

    CallConnectInfo inviteVtCall(InviteVtCallInfo connectInfo) throws BusinessException;

    /**
     * byeVtCall, rejectVtCall, cancelVtCall and stopVtCall all return primitive ints, so none can
     * return null.
     */
    int byeVtCall(String pNumber, int type1, int sessionType, long ulVtCallID) throws BusinessException;

    int rejectVtCall(String ip, int port, int operateType, int mode) throws BusinessException;

    int cancelVtCall(String ip, int port, int operateType, int mode, int type) throws BusinessException;

    int stopVtCall(String type1, int type2, int mode, int port, int operateType, long relState) throws BusinessException;

    List<DeptGroupInfo> getDeptInfos(String id) throws BusinessException;

    /**
     * Takes two objects of the same DeptUserInfosCondition type and two ints, so arguments of
     * equal type can be swapped without a compile error.
     */
    List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition condition, DeptUserInfosCondition userStatus, int keyword, int toInt) throws BusinessException;

    DeptGroupInfo getDeptDetailedInfo(String deptId) throws BusinessException;

    List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> ids) throws BusinessException;

    PassengerFlowInfo getCountsDataByChannels(String beginTime, String endTime, List<String> channelIds) throws BusinessException;

    PassengerFlowInfo getCountsDataByRule(String beginTime, String endTime, int ruleId) throws BusinessException;

    List<PassengerRuleInfo> getRuleList(int pageNum, int pageSize, String alarmSrcId) throws BusinessException;

    List<PassengerRuleInfo> queryAlarmRules() throws BusinessException;

    PassengerRuleInfo queryAlarmRuleDetailById(int ruleId) throws BusinessException;

    AlarmStayNumberRuleInfo queryAlarmStayNumberRuleInfo(String info) throws BusinessException;

    /**
     * Thirteen parameters mixing lists, ints and longs; several List<String> and List<Integer>
     * arguments sit side by side, so their order matters.
     */
    List<AlarmMessageInfo> queryEVOAlarm(List<String> list, List<String> alarmList, List<Integer> status, String alarmType, long alarmId, long eventId, List<Integer> srcIds, int startIndex, List<Integer> extras, int size, int pageNum, int startIE, long endIE) throws BusinessException;

    List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException;

    /**
     * alarmID is a boxed Long, so null is a legal argument here.
     */
    List<String> getAlarmLinkPictures(String recordId, Long alarmID) throws BusinessException;

    void getSubSystemVersion(String strVersion) throws BusinessException;

    void setHeartBeatScreen(boolean enable);

    void registerDevice(String deviceId, String path, String setting) throws BusinessException;

    void setAlarmSubscribeStatus(String typeKey, String path, String userId, String strSourceId, String status) throws BusinessException;

    boolean getAlarmSubscribeStatus(String userId) throws BusinessException;

    /**
     * setDeviceToken and getDeviceToken declare no checked exception.
     */
    void setDeviceToken(String deviceTokenPut);

    String getDeviceToken();

    AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException;

    AppUpdateInfo getVersion() throws BusinessException;

    /**
     * Returns a primitive int, so there is no null result.
     */
    int getSqliteConfig() throws BusinessException;

    boolean modifyPWD(String roleid, String roleParentId, String rolePassword, String status) throws BusinessException;

    boolean isInitialPassword(String userSourceId) throws BusinessException;

    /**
     * Login with a capital L is a separate method from login above, not an overload, because Java
     * names are case-sensitive.
     */
    JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException;

    void unRegisterApp(LoginEntity loginEntity) throws BusinessException;

    /**
     * pageNum and pageSize are ints, and getAlarmInfos takes the same pair.
     */
    List<JIPClassInfo> getClassInfos(JIPClassInfoCondition condition, int pageNum, int pageSize, String keyWord) throws BusinessException;

    List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition condition, int pageNum, int pageSize) throws BusinessException;

    void dealAlarmInfo(JIPAlarmDealInfo info) throws BusinessException;

    JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition condition) throws BusinessException;

    JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition condition) throws BusinessException;

    void dealClassInfo(JIPClassMemoInfo info) throws BusinessException;

    /**
     * Takes an Android Context and declares no checked exception.
     */
    void init(Context context);

    boolean clearPswd() throws BusinessException;

    String getCacheUserName() throws BusinessException;

    /**
     * Both values are Strings and returned only through side effects, since the method is void.
     */
    void saveUserNameAndPassWord(String userName, String encryptedPswd) throws BusinessException;

    void uploadNFCTag(String userId, String controlId) throws BusinessException;

    void changeNFCTag(String strUserName, String newTag, String strRef) throws BusinessException;

    void patrolNFCTag(String userId, String nfcTypeID) throws BusinessException;

    JIPNfcInfo getNFCDetail(String nfcTag) throws BusinessException;

    /**
     * Returns the same MenuRightInfo type as getUserGetMenuRights but takes no arguments.
     */
    MenuRightInfo getMenuRightInfo() throws BusinessException;

    /**
     * Maps a String loginCode to a String result.
     */
    String getUserId(String loginCode) throws BusinessException;
}

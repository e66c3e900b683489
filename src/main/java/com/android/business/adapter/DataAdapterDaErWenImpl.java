/*
 * Acts as one process-wide facade for a single server platform. Each interface call is either
 * answered here or forwarded to one of fourteen domain adapters: user, group tree, PTZ, record,
 * door, alarm, map, video analysis, dictionary, face, favorites, video talk, push and JIP. Each
 * adapter is fetched once in the private constructor. Setup has a required order.
 * initEnvironmentInfo stores the environment and configures the shared ApiClient. initServer then
 * reads that stored environment to re-point ApiClient and build three IMobileApi proxies, and
 * login also reads the client type from it. A successful login sets up the MessageAdapter
 * singleton with the session's ids when MQ is enabled, and logout unsubscribes it before the user
 * adapter logs out. Besides the adapter references, shared state includes the stored environment,
 * the two messaging flags read at login and the three API proxies.
 */
package com.android.business.adapter;

import android.content.Context;

import com.android.business.AlarmStayNumberRuleInfo;
import com.android.business.adapter.alarmexp.AlarmDataAdapterImpl;
import com.android.business.adapter.alarmexp.AlarmDataAdapterInterface;
import com.android.business.adapter.dictionary.DictionaryQueryImpl;
import com.android.business.adapter.dictionary.DictionaryQueryInterface;
import com.android.business.adapter.doorexp.DoorAdapterInterface;
import com.android.business.adapter.doorexp.DoorDataAdapterImpl;
import com.android.business.adapter.faceexp.FaceDataAdaperImpl;
import com.android.business.adapter.faceexp.FaceDataAdapterInterface;
import com.android.business.adapter.favoriteexp.FavQueryAdapterImpl;
import com.android.business.adapter.favoriteexp.FavQueryAdapterInterface;
import com.android.business.adapter.groupexp.GroupDataAdapterImp;
import com.android.business.adapter.groupexp.GroupDataAdapterInterface;
import com.android.business.adapter.jipexp.JIPDataAdapterImpl;
import com.android.business.adapter.jipexp.JIPDataAdapterInterface;
import com.android.business.adapter.mapexp.MapDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterInterface;
import com.android.business.adapter.messageexp.MessageAdapter;
import com.android.business.adapter.ptzexp.PtzAdapterImpl;
import com.android.business.adapter.ptzexp.PtzAdapterInterface;
import com.android.business.adapter.pushexp.PushAdapterImp;
import com.android.business.adapter.pushexp.PushAdapterInterface;
import com.android.business.adapter.recordexp.RecordAdapterImpl;
import com.android.business.adapter.recordexp.RecordAdapterInterface;
import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.adapter.userexp.UserAdapterImp;
import com.android.business.adapter.userexp.UserAdapterInterface;
import com.android.business.adapter.vaexp.VdoAnlysDataAdapterImpl;
import com.android.business.adapter.vaexp.VdoAnlysDataAdapterInterface;
import com.android.business.adapter.videotalkexp.VideoTalkAdapterImpl;
import com.android.business.adapter.videotalkexp.VideoTalkAdapterInterface;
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
import com.android.business.entity.VTODevice;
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
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.retrofitlib.api.ApiClient;
import com.talberel.retrofitlib.https.HttpsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DataAdapterDaErWenImpl implements DataAdapterDaErWenInterface {

    private static final String TAG = DataAdapterDaErWenImpl.class.getSimpleName();
    private FtpServerInfo ftpServerInfo = null;

    /**
     * Holds the environment passed to initEnvironmentInfo and is null until then. initServer and
     * login both dereference it, so both must be called after initEnvironmentInfo or they throw a
     * NullPointerException.
     */
    private EnvironmentInfo mEnvInfo = null;
    /**
     * Domain adapter references, each taken from that adapter's own singleton in the constructor.
     * Most methods below forward to one of them with the same arguments, so a BusinessException
     * raised inside an adapter reaches the caller unchanged.
     */
    private UserAdapterInterface user;
    private GroupDataAdapterInterface group;
    private PtzAdapterInterface ptz;
    private RecordAdapterInterface record;
    private DoorAdapterInterface door;
    private AlarmDataAdapterInterface alarm;
    /**
     * Unlike the other adapter references, this one can be replaced after construction through
     * setMapAdapterImpl. From then on every map query in this class goes to the replacement
     * object.
     */
    private MapDataAdapterInterface map;
    private VdoAnlysDataAdapterInterface vdoAnlyse;
    private DictionaryQueryInterface dictionaryQueryInterface;
    private FaceDataAdapterInterface face;

    private FavQueryAdapterInterface favQueryAdapterInterface;
    private VideoTalkAdapterInterface videoTalkAdapterInterface;
    private PushAdapterInterface pushAdapterInterface;

    private JIPDataAdapterInterface jipDataAdapterInterface;

    /**
     * Proxy created from ApiClient's default Retrofit instance. It stays null until initServer
     * runs and is rebuilt on each initServer call.
     */
    private IMobileApi iMobileApi;

    /**
     * Returns the proxy from the most recent initServer call, or null if initServer has not run
     * yet. Callers holding an older reference keep the earlier proxy after a later initServer.
     */
    public IMobileApi getiMobileApi() {
        return iMobileApi;
    }

    /**
     * Proxy created from ApiClient's compressing Retrofit instance, with the same lifecycle as
     * iMobileApi: null before initServer and replaced by each call.
     */
    private IMobileApi iMobileApiCompress;

    /**
     * Returns the compressing proxy, or null before initServer has run.
     */
    public IMobileApi getiMobileApiCompress() {
        return iMobileApiCompress;
    }

    /**
     * Proxy created from ApiClient's timeout-configured Retrofit instance, with the same lifecycle
     * as the other two proxies.
     */
    private IMobileApi iMobileApiTimeout;

    /**
     * Returns the timeout-configured proxy, or null before initServer has run.
     */
    public IMobileApi getiMobileApiTimeout() {
        return iMobileApiTimeout;
    }

    /**
     * Private, so the only instance is the one built by the Instance holder.
     * HttpsUtils.allowAllSSL() runs first, before any adapter singleton is fetched. Each
     * sub-adapter's getInstance is then called once and its reference cached, so all forwarding
     * below reaches the same adapter objects for as long as this instance lives.
     */
    private DataAdapterDaErWenImpl() {
        HttpsUtils.allowAllSSL();
        user = UserAdapterImp.getInstance();
        group = GroupDataAdapterImp.getInstance();
        ptz = PtzAdapterImpl.getInstance();
        record = RecordAdapterImpl.getInstance();
        door = DoorDataAdapterImpl.getInstance();
        alarm = AlarmDataAdapterImpl.getInstance();
        map = MapDataAdapterImp.getInstance();
        vdoAnlyse = VdoAnlysDataAdapterImpl.getInstance();
        dictionaryQueryInterface = DictionaryQueryImpl.getInstance();
        face = FaceDataAdaperImpl.getInstance();
        favQueryAdapterInterface = FavQueryAdapterImpl.getInstance();
        videoTalkAdapterInterface = VideoTalkAdapterImpl.getInstance();
        pushAdapterInterface = PushAdapterImp.getInstance();
        jipDataAdapterInterface = JIPDataAdapterImpl.getInstance();
    }

    /**
     * Paging arguments go straight to the video talk adapter, which decides how curPage and
     * maxCount are read. The list it returns is passed back as is.
     */
    @Override
    public List<VTODevice> getVTODeviceList(int curPage, int maxCount) throws BusinessException {
        return videoTalkAdapterInterface.getVTODeviceList(curPage,maxCount);
    }

    /**
     * Opening a door by device code is handled by the video talk adapter, not by the door adapter
     * that serves setDoorCmd. The boolean is that adapter's result.
     */
    @Override
    public boolean openDoor(String deviceCode) throws BusinessException {
        return videoTalkAdapterInterface.openDoor(deviceCode);
    }


    /**
     * 静态类持有
     */
    static class Instance {
        /**
         * Created while the nested holder class is initialized. The JVM does this on first access
         * and under its class-initialization lock, so the instance is built lazily and exactly
         * once, even if several threads call getInstance at the same moment.
         */
        static DataAdapterDaErWenImpl instance = new DataAdapterDaErWenImpl();
    }

    /**
     * 获取实例
     */
    public static DataAdapterDaErWenImpl getInstance() {
        // Reading Instance.instance here is what triggers that one-time construction. Every later
        // call returns the same object.
        return Instance.instance;
    }

    @Override
    public void createDataAdapter(String adapterName) throws BusinessException {

    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo info) throws BusinessException {
        // Stored before anything else so that initServer and login can later read the https flag
        // and client type. If info is null, the next line throws a NullPointerException, and
        // mEnvInfo is left null.
        mEnvInfo = info;
        // The int port becomes a string by concatenation, so 8080 becomes "8080". initServer later
        // re-points ApiClient at the portal host and port but reuses the https flag stored here.
        ApiClient.getInstance().initEnvironment(info.getServerIp(), info.getServerPort() + "", info.isHttps());
        // ApiClient receives the client type, MAC, push id and project before any Retrofit proxy
        // is created in initServer, provided the documented call order is kept.
        ApiClient.getInstance().build(info.getClientType(), info.getClientMac(), info.getClientPushId(), info.getProject());
        // The heartbeat singleton gets the same environment object. It is configured here
        // directly, separately from the user adapter.
        HeartBeatImp.getInstance().initEnvironmentInfo(info);

        // Of the domain adapters, only user, alarm and push receive the environment. The others
        // get nothing from this call.
        user.initEnvironmentInfo(info);
        alarm.initEnvironmentInfo(info);
        pushAdapterInterface.initEnvironmentInfo(info);
    }

    @Override
    public void setLogEnable(boolean isEanble) {

    }

    @Override
    public void setSubscribe(boolean isEanble) {
        // The flag is only stored here. It takes effect at the next successful login with MQ
        // enabled, where it is passed to MessageAdapter.setSubscribeAlarm. To change subscription
        // on a session that is already live, use setSubscribeMessageState.
        mSubscribe = isEanble;
    }

    @Override
    public void setMQEnable(boolean isEanble) {
        // Controls the MessageAdapter block in login. With it false at login time, no environment,
        // magic id or subscription setting reaches MessageAdapter for that session.
        mqEnable = isEanble;
    }

    /**
     * Both flags default to true. Without explicit setter calls, a successful login sets up
     * MessageAdapter and subscribes to alarms.
     */
    private boolean mqEnable = true;
    private boolean mSubscribe = true;

    /**
     * 设置服务地址和端口
     *
     * @param portalIp   服务IP地址
     * @param portalPort 服务端口
     */
    @Override
    public void initServer(String portalIp, int portalPort) throws BusinessException {
        // The user adapter gets the portal port before ApiClient is re-pointed at the portal host
        // and port. mEnvInfo must already be set by initEnvironmentInfo, or mEnvInfo.isHttps() on
        // the next line throws a NullPointerException.
        user.setWebPort(portalPort);
        // Overrides the host and port given to ApiClient in initEnvironmentInfo. The port is
        // converted the same way, so 443 becomes "443".
        ApiClient.getInstance().initEnvironment(portalIp, portalPort + "", mEnvInfo.isHttps());
        // Three proxies of the same IMobileApi interface are built from ApiClient's default,
        // compressing and timeout Retrofit instances. They replace any proxies from an earlier
        // initServer call.
        iMobileApi = ApiClient.getInstance().retrofit().create(IMobileApi.class);
        iMobileApiCompress = ApiClient.getInstance().retrofitCompress().create(IMobileApi.class);
        iMobileApiTimeout = ApiClient.getInstance().retrofitTimeout().create(IMobileApi.class);
    }


    /**
     * Only name, pwd, clientId and autoLogin reach the user adapter. The client type is taken from
     * the stored environment instead of the clientType argument, and appId does not take part in
     * the result.
     */
    @Override
    public UserInfo login(String name, String pwd, String appId, String clientId, int clientType, int autoLogin) throws BusinessException {
        UserInfo userinfo = null;
        try {
            // A failed login surfaces as a BusinessException from the user adapter. The
            // surrounding catch rethrows it unchanged, so neither the messaging setup nor the
            // function-list step runs.
            userinfo = user.login(name, pwd, clientId, mEnvInfo.getClientType(), autoLogin);
            if (userinfo != null) {
                // Runs only for a non-null user, and its boolean result is not kept. A
                // BusinessException thrown here is still caught and rethrown, so login fails even
                // though the user adapter accepted the credentials.
                isInitialPassword(userinfo.userId);
            }
        } catch (BusinessException e) {
            throw e;
        }
        // MessageAdapter is set up only when MQ is enabled and the login produced a user. For
        // example, with mqEnable false or a null userinfo, both calls are skipped and no alarm
        // subscription starts.
        if (mqEnable && userinfo != null) {
            // The environment, the session's magic id and the user id are given to MessageAdapter
            // before setSubscribeAlarm, which applies the stored mSubscribe flag.
            MessageAdapter.getInstance().setEvnPara(mEnvInfo, userinfo.getMagicId(), userinfo.userId);
            MessageAdapter.getInstance().setSubscribeAlarm(mSubscribe);
        }

        try {
            // The user's function list is fetched and handed to the group adapter. This step runs
            // even when userinfo is null. A BusinessException here is printed and swallowed, so
            // login still returns the user.
            List<String> userFunction = user.getUserFunction();
            group.setUserFunction(userFunction);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        // Can be null if the user adapter returned null without throwing, so callers must check
        // before use.
        return userinfo;
    }

    @Override
    public UserInfo oauthLogin(String cascadeOrIp, String password, String type, String clientId, String clientType, String timestamp) throws BusinessException {
        return null;
    }

    @Override
    public void delUserSession(String userName, String oauthCascadeOrIp) throws BusinessException {

    }

    /**
     * Messaging is unsubscribed first, then the user adapter's logout result is returned. An
     * exception from unSubscribe would propagate before the user adapter logout is reached.
     */
    @Override
    public boolean logout() throws BusinessException {
        MessageAdapter.getInstance().unSubscribe();
        return user.logout();
    }

    /**
     * The call number comes from the user adapter, which holds the session state set up by login.
     */
    @Override
    public String getCallNumber() throws BusinessException {
        return user.getCallNumber();
    }

    @Override
    public int setRecvAudioCallBack(long pNormalCallCallback) throws BusinessException {
        return 0;
    }

    @Override
    public StartVtCallRespInfo startVtCall(StartVtCallInfo subId) throws BusinessException {
        return null;
    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo connectCall) throws BusinessException {
        return null;
    }

    @Override
    public int byeVtCall(String pCallId, int pDialogId, int pTid, long pSession) throws BusinessException {
        return 0;
    }

    @Override
    public int rejectVtCall(String pCallId, int pDialogId, int pTid, int rejectCall) throws BusinessException {
        return 0;
    }

    @Override
    public int cancelVtCall(String pCallId, int pDialogId, int pTid, int pError, int rejectCall) throws BusinessException {
        return 0;
    }

    @Override
    public int stopVtCall(String pCallId, int pDialogId, int pTid, int sRate, int dateType, long pSession) throws BusinessException {
        return 0;
    }

    @Override
    public boolean isExist(String userName) throws BusinessException {
        return false;
    }

    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return null;
    }

    @Override
    public String updateUserIcon(byte[] in) throws BusinessException {
        return null;
    }

    @Override
    public boolean registered(String userName, String password, String ucCode, String nickName, String clientType) throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePhone(String phoneNumber, String newPhoneNumber, String valideCode) throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePassword(String phoneNumber, String oldPassword, String newPassword) throws BusinessException {
        return false;
    }

    @Override
    public boolean resetPassword(String newPassword, String phoneNumber, String validCode) throws BusinessException {
        return false;
    }

    /**
     * Unlike setSubscribe, this applies the setting to MessageAdapter immediately. It returns true
     * regardless of what MessageAdapter does with the value.
     */
    @Override
    public boolean setSubscribeMessageState(boolean enable) throws BusinessException {
        MessageAdapter.getInstance().setSubscribeAlarm(enable);
        return true;
    }

    @Override
    public List<ClientLoginInfo> getClientLoginInfo(int clientType) throws BusinessException {
        return null;
    }


    @Override
    public List<AlarmMessageInfo> getAlarmMessages(String userId, String order, long alarmMessageId, AlarmMessageInfo.ReadType readType, String osType, int limitCount) throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmVideoUrlInfo> getAlarmVideoUrl(long id) throws BusinessException {
        return null;
    }

    @Override
    public int getUnreadAlarmMessageNumber() throws BusinessException {
        return 0;
    }

    @Override
    public boolean delAlarmMessages(String userId, String order, List<Long> messageIds, AlarmMessageInfo.ReadType readType, String osType) throws BusinessException {
        return false;
    }

    @Override
    public boolean markAlarmMessages(String userId, String order, List<Long> messageIds, AlarmMessageInfo.ReadType readType) throws BusinessException {
        return false;
    }

    @Override
    public List<SystemMessageInfo> getSystemMessages(long systemMessageId, int limitNumber) throws BusinessException {
        return null;
    }

    @Override
    public boolean checkDeviceOnline(String key) throws BusinessException {
        return false;
    }

    @Override
    public boolean checkDevcieBind(String userId, boolean isShared) throws BusinessException {
        return false;
    }

    @Override
    public BindDeviceInfo addDevice(String identify, String randstr, String businessTag) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList queryDeviceList(ArrayList<String> pageInfo, boolean justOwnDevice) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList getDeviceList() throws BusinessException {
        return null;
    }

    /**
     * Of the device-list overloads in this class, this one and getDeviceListByChannelList are the
     * two that reach the group adapter. Device ids are passed through as given.
     */
    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceIds) throws BusinessException {
        return group.getDeviceList(deviceIds);
    }

    /**
     * Channel UUIDs are passed unchanged to the group adapter's channel-based device lookup. The
     * result has the same DeviceWithChannelList shape as the device-id overload.
     */
    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelUUIDs) throws BusinessException {
        return group.getDeviceListByChannelList(channelUUIDs);
    }

    @Override
    public boolean delDevice(boolean sharedDevice, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void upgrade(String devId, String filePath) throws BusinessException {

    }

    @Override
    public UpgradeInfo getUpgradeProgress(String upgradeId) throws BusinessException {
        return null;
    }

    @Override
    public WifiInfo getConnectedWifi(String devSnCode) throws BusinessException {
        return null;
    }

    @Override
    public ArrayList<WifiInfo> getWifiList(String msgSrc) throws BusinessException {
        return null;
    }

    @Override
    public void setWifiEnable(String devSnCode, boolean isEnable) throws BusinessException {
    }

    @Override
    public int getAlarmEffect(String msgSrc, String devId) throws BusinessException {
        return 0;
    }

    @Override
    public void setAlarmEffect(int alarmEffect, String msgSrc, String devId) throws BusinessException {

    }

    @Override
    public ChannelInfo.FormatSdcardResult recoverSdcard(String msgSrc, int snId) throws BusinessException {
        return null;
    }

    @Override
    public boolean initSdcard(String sdcardSnCode, int devId) throws BusinessException {
        return false;
    }

    @Override
    public SDCardStatusInfo QuerySDCardStatus(String msgSrc, int devId) throws BusinessException {
        return null;
    }

    @Override
    public boolean getFrameParameters(String msgSrc, int devId) throws BusinessException {
        return false;
    }

    @Override
    public void setFrameParameters(String msgSrc, int devId, boolean printText) throws BusinessException {

    }

    @Override
    public boolean setName(String snCode, String index, String name, String channelShort) throws BusinessException {
        return false;
    }

    @Override
    public ArrayList<ShareInfo> getShareUserList(String msgSrc, int devId) throws BusinessException {
        return null;
    }

    @Override
    public List<ShareInfo> getAuthorityUserList(String deviceId, int type) throws BusinessException {
        return null;
    }

    @Override
    public void shareDevice(String msgSrc, int devId, ShareInfo shareInfo) throws BusinessException {
    }

    @Override
    public void shareDevice(String msgSrc, int devId, List<ShareInfo> shareInfos) throws BusinessException {

    }

    @Override
    public void authorizeDevice(String msgSrc, int devId, List<ShareInfo> shareInfos) throws BusinessException {

    }

    @Override
    public void deleteSharedDevice(String msgSrc, int devId) throws BusinessException {

    }

    @Override
    public String setBackgroundImg(String snCode, int index, byte[] bytes) throws BusinessException {
        return null;
    }

    @Override
    public String getRealVideoPlayAddress(String deviceId, String cameraId, int streamType, int streamProtocol) throws BusinessException {
        return null;
    }

    @Override
    public String getRecordPlayAddress(String devSncode, String fileName, int encrypt) throws BusinessException {
        return null;
    }

    @Override
    public String getRecordPlayAddress(String deviceId, String cameraId, long startTime, long endTime, int streamProtocol) throws BusinessException {
        return null;
    }

    @Override
    public String getTalkPlayAddress(String deviceId, int streamProtocol) throws BusinessException {
        return null;
    }

    @Override
    public ArrayList<RecordInfo> queryRecord(String sn, String devType, String uuid, long startTime, long endTime, RecordInfo.RecordEventType type, int stream, int record_type) throws BusinessException {
        return null;
    }

    @Override
    public boolean[] queryRecordMask(String devId, String mountDir, int year, int month) throws BusinessException {
        return new boolean[0];
    }

    @Override
    public ArrayList<RecordInfo> queryCloudRecord(String devId, String mountDir, long startTime, long endTime, RecordInfo.RecordEventType type, int streamType, int srcType) throws BusinessException {
        return null;
    }

    @Override
    public boolean[] queryCloudRecordMask(String devId, String mountDir, int year, int month) throws BusinessException {
        return new boolean[0];
    }

    /**
     * Of the queryRecord overloads here, this six-argument form is the one forwarded to the record
     * adapter. The camera id, resource, event type, time range and stream pass through in the same
     * order and units.
     */
    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType type, long start, long end, RecordInfo.StreamType bitStream) throws BusinessException {
        return record.queryRecord(cameraId, resource, type, start, end, bitStream);
    }

    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType type, long start, long end, RecordInfo.StreamType bitStream, int searchBy) throws BusinessException {
        return null;
    }

    /**
     * The record adapter method takes four arguments, so searchBy plays no part in the result. Two
     * calls differing only in searchBy give the same answer.
     */
    @Override
    public String queryRecordDate(String cameraId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType type, long start, int searchBy) throws BusinessException {
        return record.QueryRecordDate(cameraId, resource, type, start);
    }

    /**
     * Recordings linked to an alarm are looked up by its log id through the record adapter's
     * QueryAlarmRecord.
     */
    @Override
    public List<RecordInfo> queryAlarmRecord(String logId) throws BusinessException {
        return record.QueryAlarmRecord(logId);
    }

    @Override
    public List<AlarmPlanInfo> getAlarmPlanFromService(String sn, String alarmType, String subtype) throws BusinessException {
        return null;
    }

    @Override
    public boolean setAlarmPlanToService(List<String> alarmTypes, String exceptions, List<AlarmPlanInfo> plans) throws BusinessException {
        return false;
    }

    @Override
    public boolean getValidCode(String phoneNumber) throws BusinessException {
        return false;
    }

    @Override
    public boolean verifyValidCode(String phoneNumber, String verifyCode) throws BusinessException {
        return false;
    }

    @Override
    public AppVersionInfo getAppVersionInfo() throws BusinessException {
        return null;
    }

    @Override
    public AdverVersionInfo getAdverVersionInfo() throws BusinessException {
        return null;
    }

    @Override
    public boolean feedback(String feedback) throws BusinessException {
        return false;
    }

    @Override
    public boolean controlPTZ(ChannelInfo.PtzOperation operate, int camera, int step, int action, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void setStep(int step) throws BusinessException {

    }

    /**
     * Argument order changes on the way through. The PTZ adapter takes the camera index before the
     * element string, so those two swap positions relative to this signature. The int result is
     * the PTZ adapter's own.
     */
    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operate, String element, int camera, boolean step) throws BusinessException {
        return ptz.operatePTZ(operate, camera, element, step);
    }

    /**
     * Preset points for the given host are read from the PTZ adapter and returned as its list.
     */
    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String host) throws BusinessException {
        return ptz.queryPtzPrePoints(host);
    }

    /**
     * All five preset arguments pass to the PTZ adapter in the same order. The operation enum
     * decides what that adapter does with them.
     */
    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operate, String outIterator, int io, String source, String source2) throws BusinessException {
        return ptz.operatePtzPrePoint(operate, outIterator, io, source, source2);
    }

    /**
     * The position data, channel, duration, module, marker and date, goes to the PTZ adapter as
     * strings in the same order. Nothing is returned.
     */
    @Override
    public void operateSitPostion(String channelUUID, String videoTotalSecond, String moduleUUID, String markerUUID, String date) throws BusinessException {
        ptz.operateSitPostion(channelUUID, videoTotalSecond, moduleUUID, markerUUID, date);
    }


    @Override
    public boolean setStorageOrder(String devSncode, String chnlUUID, long defenceUUID) throws BusinessException {
        return false;
    }

    @Override
    public OrderInfo getStorageOrder(String devSncode, String chnlUUID) throws BusinessException {
        return null;
    }

    @Override
    public List<OrderInfo> getAllStorageOrder() throws BusinessException {
        return null;
    }

    @Override
    public boolean checkDevcieBind(String userId) throws BusinessException {
        return false;
    }

    @Override
    public List<UserRoleInfo> queryUserRole() throws BusinessException {
        return null;
    }

    /**
     * A single group node comes from the group adapter's queryGroupInfo.
     */
    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        return group.queryGroupInfo(groupId);
    }

    /**
     * This overload maps to the group adapter's one-argument tree query, so the tree type is left
     * to that adapter.
     */
    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return group.queryGroupTree(groupId);
    }

    /**
     * Same tree query, with the caller's type passed through as a filter to the two-argument form.
     */
    @Override
    public List<GroupInfo> queryGroup(String groupId, int type) throws BusinessException {
        return group.queryGroupTree(groupId, type);
    }


    @Override
    public DeviceWithChannelList getDeviceList(ArrayList<String> pageInfo, boolean justOwnDevice, String businessType, int nTemplateId, int deviceCount, String key) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList queryGroupWithDeviceEx(String groupId, int pageNo, int pageSize, String memo) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList queryGroupDevices(String devId, List<String> groupIds) throws BusinessException {
        return null;
    }

    @Override
    public boolean subscribeZBDeviceDiscovery(String delUserId, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void unSubscribeZBDeviceDiscovery(String delUserId, String devId) throws BusinessException {

    }

    @Override
    public void renameChannelPart(String msgSrc, int devId, String zbDeviceId, String zbName) throws BusinessException {

    }

    @Override
    public boolean addChannelPart(String userId, String zbDeviceName, String devId, String zbDeviceId, String zbName, String zbInstallType) throws BusinessException {
        return false;
    }

    @Override
    public void delChannelPart(String msgSrc, int devId, String zbDeviceId) throws BusinessException {

    }

    @Override
    public ChannelInfo searchPartChannel(String userId, String devId) throws BusinessException {
        return null;
    }

    @Override
    public String getServerAddress(String type) throws BusinessException {
        return null;
    }

    @Override
    public boolean setOnceChannelPartPlan(String zbDeviceId, int dateInfo, String operateType, String contentType) throws BusinessException {
        return false;
    }

    @Override
    public boolean switchZBDevice(String switchNumber, String userId, int deviceType, String devId) throws BusinessException {
        return false;
    }

    @Override
    public void addComment(String videoId, String operationCode, String unloadingReason) throws BusinessException {

    }

    @Override
    public List<CommentInfo> getComments(VideoShareInfo videoShareInfo, long id, int size) throws BusinessException {
        return null;
    }

    @Override
    public VideoShareInfo getVideoShareDetail(VideoShareInfo videoShareInfo, int commentNum, int recieverNum, String tag) throws BusinessException {
        return null;
    }

    @Override
    public List<VideoShareInfo> getVideoShareInfos(int start, int type, VideoShareInfo.VideoType[] videoTypes, VideoShareInfo.CategoryType category, VideoShareInfo.QueryCondition[] queryConditions) throws BusinessException {
        return null;
    }

    @Override
    public int updatePrize(String videoInfo, int likeFlag) throws BusinessException {
        return 0;
    }

    @Override
    public Map<String, String> addVideoShare(VideoShareInfo videoShareInfo, long oldStartTime, long oldEndTime, String uuid, String channelId) throws BusinessException {
        return null;
    }

    @Override
    public void getVideoShowUrl(VideoShareInfo info) throws BusinessException {

    }

    @Override
    public String getVideoShowUrl(long videoId) throws BusinessException {
        return null;
    }

    @Override
    public void delShortVideo(String videoId) throws BusinessException {

    }

    @Override
    public void updateShareCover(String videoId, String content, String frame) throws BusinessException {

    }

    @Override
    public ShareStateInfo isShowedToVideoSquare(String snCode, int msgSrc) throws BusinessException {
        return null;
    }

    @Override
    public String getChannelPartStatus(String devSncode, int chnlUUID) throws BusinessException {
        return null;
    }

    @Override
    public List<PowerInfo> getMonthPowerConsumption(int type, List<String> devIds) throws BusinessException {
        return null;
    }

    @Override
    public PowerStatisticsInfo getPowerConsumption(List<String> devIds) throws BusinessException {
        return null;
    }

    @Override
    public int getPowerPercent(String strZb, String devId) throws BusinessException {
        return 0;
    }

    @Override
    public int getBreathingLight(String nChn, String mDeviceOfBreathingLight) throws BusinessException {
        return 0;
    }

    @Override
    public boolean setBreathingLight(String polAllRgbName, String polAllRgbValue, int nLightEnable) throws BusinessException {
        return false;
    }

    @Override
    public int getBreathingLightByDahua3(String nChn, String mDeviceOfBreathingLight) throws BusinessException {
        return 0;
    }

    @Override
    public boolean setBreathingLightByDahua3(String polAllRgbName, String polAllRgbValue, int nLightEnable) throws BusinessException {
        return false;
    }

    @Override
    public boolean delOnlineOfflineMessages(List<Long> messageIds, String delAll, String delType) throws BusinessException {
        return false;
    }


    @Override
    public List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long id, int pageSize, String marked, String unreaded) throws BusinessException {
        return null;
    }

    @Override
    public ArrayList<RecordInfo> queryRecord(String fileId, String channelId, long startTime, long endTime, int recordTypeId, int sreamTypeId) throws BusinessException {
        return null;
    }

    @Override
    public DeviceGatewayInfo getGatewayInfo(String ipAddress) throws BusinessException {
        return null;
    }

    @Override
    public DeviceHistoryInfo getDeviceHistoryInfo(List<String> megIds, String delAll, String delType, String unreaded) throws BusinessException {
        return null;
    }

    @Override
    public int updateWFRnouse(String channelId, String nameList) throws BusinessException {
        return 0;
    }

    @Override
    public String uploadWfrPortalURL(String sendAddress, List<String> recieveAddress, String url) throws BusinessException {
        return null;
    }

    @Override
    public boolean getNewsList() throws BusinessException {
        return false;
    }

    @Override
    public List<SoundInfo> getDeviceVolume(String type, String channelId) throws BusinessException {
        return null;
    }

    @Override
    public boolean setDeviceVolume(String type, String channelId, Map maps) throws BusinessException {
        return false;
    }

    @Override
    public ARSServerInfo getARServerInfo(String code) throws BusinessException {
        return null;
    }

    @Override
    public String ConnectResultWifi(String transOption, String ipAddress, List<WifiInfo> list) throws BusinessException {
        return null;
    }

    @Override
    public String getAlarmModeConfig(String transOption, String alarmExtractTime, String code) throws BusinessException {
        return null;
    }

    @Override
    public boolean setAlarmModeConfig(String transOption, String mode, String returnInfo, String status) throws BusinessException {
        return false;
    }

    @Override
    public List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType type) throws BusinessException {
        return null;
    }


    @Override
    public List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType type) throws BusinessException {
        return null;
    }

    @Override
    public void cancelShareVideo(ShareVideoInfo shareVideoInfo, List<String> userNumbers) throws BusinessException {

    }

    @Override
    public void setShareVideo(long shareVideoId, List<String> userNumbers) throws BusinessException {

    }


    @Override
    public long saveShareVideoInfo(ShareVideoInfo shareVideoInfo) throws BusinessException {
        return 0;
    }


    @Override
    public void registerMessageCallback(IMessageCallback handler) throws BusinessException {
        // The same handler is registered with both MessageAdapter and the user adapter, so
        // messages from either one reach a single callback.
        MessageAdapter.getInstance().setMessageCallback(handler);
        user.setCallback(handler);
    }

    @Override
    public void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException {

    }

    @Override
    public String getSourceIdByAlarmType(String deviceSnCode, int nType, int nInChn, int alarmType, DataAdapterInterface.AlarmSrcType behaviorType) throws BusinessException {
        return null;
    }

    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        return null;
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int xmlId) throws BusinessException {
        return null;
    }

    @Override
    public void setSchemeEnable(String linkItemId) throws BusinessException {

    }

    @Override
    public int saveScheme(int schemeType, String type, int msgId, int num, String positionId, String description) throws BusinessException {
        return 0;
    }

    @Override
    public int delScheme(int schemeType) throws BusinessException {
        return 0;
    }

    /**
     * The whole confirmation object is forwarded, and the int returned is the alarm adapter's
     * result code.
     */
    @Override
    public int dealAlarm(AlarmConfirmInfo info) throws BusinessException {
        return alarm.dealAlarm(info);
    }

    /**
     * Face alarm details are looked up by alarm code in the alarm adapter.
     */
    @Override
    public AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmCode) throws BusinessException {
        return alarm.queryFaceAlarmDetailInfo(alarmCode);
    }

    /**
     * This alarm adapter call is the same one that getAlarmDetailByCode reuses.
     */
    @Override
    public AlarmMessageInfo getAlarmProcedures(String code, Long messageId) throws BusinessException {
        return alarm.getAlarmProcedures(code, messageId);
    }


    @Override
    public long getDPSDKEntityHandle() throws BusinessException {
        return 0;
    }

    @Override
    public int queryChannelStatus(String devId, int chn) throws BusinessException {
        return 0;
    }

    @Override
    public FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException {
        return ftpServerInfo;
    }


    @Override
    public void setCompressDeviceTreeXMLData(boolean compressed) throws BusinessException {
        // The compression flag is handed only to the group adapter. The other adapters and the
        // ApiClient setup do not receive it.
        group.setCompress(compressed);
        return;
    }

    @Override
    public String getUUIdByDevId(String devId) throws BusinessException {
        // There is no lookup: the device id serves as its own UUID, so the input string is
        // returned unchanged, null included.
        return devId;
    }

    @Override
    public int sendAlarmToServer(String uid, int unReadMessageCount, int priority, long timestamp, String ownerUserId) throws BusinessException {
        return 0;
    }

    @Override
    public String sendGeneralJsonReq(String msgSrc, JSONObject jsonObject, int nResType, int nUseType) throws BusinessException {
        return null;
    }

    /**
     * Door commands go to the door adapter with the four arguments in the same order.
     */
    @Override
    public boolean setDoorCmd(String doorName, int type, long committee, long devId) throws BusinessException {
        return door.setDoorCmd(doorName, type, committee, devId);
    }

    /**
     * People are listed per department and page through the door adapter. curPage is passed
     * through without adjustment.
     */
    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int departmentId, int curPage) throws BusinessException {
        return door.getDoorPeopleList(departmentId, curPage);
    }

    /**
     * Departments for the given code come from the door adapter.
     */
    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String ucCode) throws BusinessException {
        return door.getDoorDepartment(ucCode);
    }

    /**
     * Person ids are passed as one list, so the door adapter receives the whole batch in a single
     * call.
     */
    @Override
    public boolean deleteDoorPeople(List<String> personId) throws BusinessException {
        return door.deleteDoorPeople(personId);
    }

    /**
     * Person details come from the door adapter by person id.
     */
    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        return door.getDoorPeopleDetail(personId);
    }

    /**
     * The string argument is passed to the door adapter, which returns the list of ids.
     */
    @Override
    public List<String> getVideoIds(String cropImageView) throws BusinessException {
        return door.getVideoIds(cropImageView);
    }

    /**
     * The three picture query arguments pass to the door adapter in the same order.
     */
    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int admin, int pictureSource, List<String> createFilePath) throws BusinessException {
        return door.getDoorPersonPicList(admin, pictureSource, createFilePath);
    }

    /**
     * All seven filter arguments reach the door adapter in the same order and with the same types.
     */
    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String livenessDetect, List<String> createdOnList, List<String> filterContent, long admin, long currentYear, int creator, int createFilePath) throws BusinessException {
        return door.queryDoorAlarm(livenessDetect, createdOnList, filterContent, admin, currentYear, creator, createFilePath);
    }

    /**
     * Alarm handling arguments are forwarded in order, and the door adapter's boolean is returned.
     */
    @Override
    public boolean handleDoorAlarm(String energyMonitor, String extractID, int personId, String sharedDeviceProfilePicturePath, List<String> fileName) throws BusinessException {
        return door.handleDoorAlarm(energyMonitor, extractID, personId, sharedDeviceProfilePicturePath, fileName);
    }

    @Override
    public PltOrgUserInfo getUserOrg() throws BusinessException {
        return null;
    }

    /**
     * Alarm type groups for the member come from the alarm adapter, not from configuration.
     */
    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTypes(String memberId) throws BusinessException {
        return alarm.queryAlarmTypes(memberId);
    }

    @Override
    public void initAlarmTypesFromConfig(List<AlarmTypeGroupInfo> list) {

    }

    /**
     * The elevator call is served by the door adapter, keyed by the phone number passed in.
     */
    @Override
    public boolean callElevator(String phoneNumber) throws BusinessException {
        return door.callElevator(phoneNumber);
    }

    @Override
    public List<VideoTalkLogInfo> expressloggetVideoTalkLog(int pageNo, int pageSize, String keyWord, String channelIds, String eventType, String subeventType, String beginTime, String endTime) throws BusinessException {
        return null;
    }

    @Override
    public List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo, int pageSize, String keyWord, List<String> channelIds, String eventType, String subeventType, String cardNum, String personNum, String queryType, String personName, String departmentId, String beginTime, String endTime) throws BusinessException {
        // All thirteen filter and paging arguments go to the door adapter in their original order.
        return door.expressloggetAccessControlLog(pageNo, pageSize, keyWord, channelIds, eventType, subeventType, cardNum, personNum, queryType, personName, departmentId, beginTime, endTime);
    }

    @Override
    public void setGlobalOpen(List<String> idList, String devId) throws BusinessException {
        // The id list and device id are passed to the door adapter, and its getGloblalOpen and
        // getGloblalChannels read the related settings back.
        door.setGlobalOpen(idList, devId);
    }

    @Override
    public String getGloblalOpen() throws BusinessException {
        // Reads the global-open value from the door adapter, spelled getGloblalOpen as on that
        // adapter.
        return door.getGloblalOpen();
    }

    @Override
    public List<String> getGloblalChannels() throws BusinessException {
        // Reads the global channel list from the door adapter.
        return door.getGloblalChannels();
    }

    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        // The subscribe status is read from the user adapter as a string. It is separate from the
        // MessageAdapter flag set by setSubscribe.
        return user.getUserSubscribeStatus();
    }

    @Override
    public void setUserSubscribeStatus(String status) throws BusinessException {
        // The status string is written through the user adapter.
        user.setUserSubscribeStatus(status);
    }

    @Override
    public void setUserDeviceToken(String token, String versionname, String packageName) throws BusinessException {
        // Token, version name and package name are passed to the user adapter. The push adapter
        // has its own setDeviceToken, used further down.
        user.setUserDeviceToken(token, versionname, packageName);
    }

    @Override
    public void setSubscribeMsg(int msgType, boolean isSubscribe) {
    }

    @Override
    public void getPlatform(UserInfo userInfo) throws BusinessException {
        // Nothing is returned. Any effect happens through the passed UserInfo or the user adapter.
        user.getPlatform(userInfo);
    }

    @Override
    public VictoryKey getCurrentMediaVK(String devId) throws BusinessException {
        // The current media key for a device comes from the group adapter.
        return group.getCurrentMediaVK(devId);
    }

    @Override
    public List<VictoryKey> getMediaVKs(String devId, long startTime, long endTime) throws BusinessException {
        // Media keys within the time range come from the group adapter, with start and end passed
        // through unchanged.
        return group.getMediaVKs(devId, startTime, endTime);
    }

    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        // Menu rights come from the user adapter. getMenuRightInfo further down is served by the
        // JIP adapter instead.
        return user.getUserGetMenuRights();
    }

    @Override
    public List<UserInfo> getUsersTree() throws BusinessException {
        return null;
    }

    @Override
    public boolean hasMenuRight(String identifyId) {
        // The user adapter answers this check without declaring a BusinessException.
        return user.hasMenuRight(identifyId);
    }

    @Override
    public List<String> getUsersByResourceId(String strDeviceId) throws BusinessException {
        // The user adapter returns the users tied to the given resource id.
        return user.getUsersByResourceId(strDeviceId);
    }


    @Override
    public MapServerInfo getMapServerInfo(boolean returnSubsystemMapServer) throws BusinessException {
        // Map server info is served by the user adapter, not by the map adapter, so
        // setMapAdapterImpl does not change this result.
        return user.getMapServerInfo(returnSubsystemMapServer);
    }

    @Override
    public EMapChannelPoint queryEMapChannel(String strIndex) throws BusinessException {
        // This and the following map queries go to the current map adapter reference, which
        // setMapAdapterImpl can replace.
        return map.queryEMapChannel(strIndex);
    }

    @Override
    public List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException {
        // The query entity is passed as is to the map adapter's region point lookup.
        return map.queryRegionsPoints(queryEntity);
    }

    @Override
    public List<EMapChannelPoint> queryClusterChannels(String area) throws BusinessException {
        // Clustered channels for the area come from the map adapter.
        return map.queryClusterChannels(area);
    }

    @Override
    public EMapConfigInfo getEMapConfigInfo() throws BusinessException {
        // This maps to the map adapter's queryMapConfig.
        return map.queryMapConfig();
    }

    @Override
    public int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException {
        // Counts channels matching the same kind of query entity used by queryRegionsPoints.
        return map.queryChannelCounts(queryEntity);
    }

    @Override
    public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
        // Returns the map adapter's cached channel point map, which setChannelPointsMapOutSide can
        // provide from outside.
        return map.getCacheChannelPointsMap();
    }

    @Override
    public List<GratingMap> queryGratingMaps(boolean isDisorder) {
        // Grating map queries and changes go to the map adapter and declare no checked exception.
        return map.queryGratingMaps(isDisorder);
    }

    @Override
    public List<EMapPoint> queryGratingChannels(String gratingId) {
        return map.queryGratingChannels(gratingId);
    }

    @Override
    public List<GratingMap> queryGratingChildMaps(String id) {
        return map.queryGratingChildMaps(id);
    }

    @Override
    public void modifyGratingMap(int operation, GratingMap gratingMap) {
        // The operation code and map are passed to the map adapter. Nothing is returned.
        map.modifyGratingMap(operation, gratingMap);
    }

    @Override
    public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap) {
        // Hands an externally built channel point map to the map adapter, the same map
        // getCacheChannelPointsMap reads.
        map.setChannelPointsMapOutSide(channelPointsMap);
    }

    @Override
    public String getMapServerAddress() {
        // Returns the map adapter's server address string.
        return map.getMapServerAddress();
    }

    @Override
    public List<EMapPoint> getHistoryGisinfo(String channelId, String start, String target, int startTime) {
        return null;
    }


    @Override
    public int getPlatformType() {
        //本适配器对应的平台类型
        return 2;
    }


    @Override
    public List<VAHumanInfo> queryVdoAysHumanList(int currentPage, int pageSize, HumanSearchInfo humanSearchInfo) throws BusinessException {
        // Each video analysis query maps to the adapter's search method for that target type.
        // Paging and search criteria pass through in order.
        return vdoAnlyse.searchVAHumanCaptureList(currentPage, pageSize, humanSearchInfo);
    }

    @Override
    public List<VAVehicleInfo> queryVdoAysVehicleList(int currentPage, int pageSize, VehicleSearchInfo vehicleSearchInfo) throws BusinessException {
        // Vehicle capture search goes through the same path, with the same paging arguments.
        return vdoAnlyse.searchVehicleCaptureList(currentPage, pageSize, vehicleSearchInfo);
    }

    @Override
    public List<VANonVehicleInfo> queryVdoAysNonVehicleList(int currentPage, int pageSize, NonVehicleSearchInfo nonVehicleSearchInfo) throws BusinessException {
        // Non-vehicle capture search goes through the same path, with the same paging arguments.
        return vdoAnlyse.searchNonVehicleCaptureList(currentPage, pageSize, nonVehicleSearchInfo);
    }

    /** 字典查询 */
    @Override
    public List<PltmDictionaryInfo> queryDictionary(String name, String localLag) throws BusinessException {
        // Argument order is reversed on the way through: the dictionary adapter takes the language
        // first and the name second.
        return dictionaryQueryInterface.queryExpressDictionary(localLag, name);
    }

    /** 人员管理 begin */
    @Override
    public List<FaceRepositoryInfo> queryFaceRepositories(String system, String localLag, int currentPage, int pageSize) throws BusinessException {
        // Repositories are paged through the face adapter, with system, language and page
        // arguments in the same order.
        return face.queryFaceRepositories(system,localLag,currentPage,pageSize);
    }

    @Override
    public List<FacePersonInfo> queryFaceRepositoryPersons(String id, String code, String localLag, int currentPage, int pageSize) throws BusinessException {
        // Persons in a repository are paged through the face adapter with all five arguments in
        // order.
        return face.queryFaceRepositoryPersons(id,code,localLag,currentPage,pageSize);
    }
    @Override
    public boolean deleteFacePerson(String id, String parentId, String localLag) throws BusinessException {
        // The delete result is the face adapter's boolean.
        return face.deleteFacePerson(id,parentId,localLag);
    }
    @Override
    public String updateFacePerson(String id, String picPath, FacePersonInfo facePersonInfo) throws BusinessException {
        // Update and add share the same argument shape: id, picture path and person info. Each
        // returns the face adapter's string.
        return face.updateFacePerson(id,picPath,facePersonInfo);
    }
    @Override
    public String addFacePerson(String id, String picPath, FacePersonInfo facePersonInfo) throws BusinessException {
        return face.addFacePerson(id,picPath,facePersonInfo);
    }
    @Override
    public List<FacePersonType> getFacePersonTypes(String localLang) throws BusinessException {
        // Person types for the language come from the face adapter.
        return face.getFacePersonTypes(localLang);
    }
    @Override
    public FacePersonInfo getFacePersonDetail(String id, String localLang) throws BusinessException {
        // Person details by id and language come from the face adapter.
        return face.getFacePersonDetail(id,localLang);
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByFeature(String personName, String beginAge, List<String> personTypeIds, String endAge, String gender, String repositoryId, String pageSize, String personId, String page, String locale) throws BusinessException {
        // All ten feature filters are strings or lists passed in their original order. Paging is
        // given as strings here.
        return face.queryFacePersonsByFeature(personName,beginAge,personTypeIds,endAge,gender,repositoryId,pageSize,personId,page,locale);
    }
    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfos) throws BusinessException {
        // Snapshot searches by feature and by picture take a single RecordSearchInfo each.
        return face.querySnapFacePersonsByFeature(recordSearchInfos);
    }
    @Override
    public List<FacePersonInfo> queryFacePersonsByPicture(String imageData, String similarity, String repositoryId, String pageSize, String page, String locale) throws BusinessException {
        // The image data and similarity go to the face adapter together with repository and paging
        // strings.
        return face.queryFacePersonsByPicture(imageData,similarity,repositoryId,pageSize,page,locale);
    }
    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfos) throws BusinessException {
        return face.querySnapFacePersonsByPicture(recordSearchInfos);
    }
    /** 人员管理 end */

    @Override
    public List<VideoShareDataInfo> accessVideoShareList(final int pageNo, final int state, String operation, int startIndex, int count, String snCode, String idList) throws BusinessException {
        return null;
    }

    @Override
    public List<VideoShareAddInfo> accessVideoShareAdd(List<VideoShareUserInfo> userList, List<VideoShareChannelInfo> channelList, int role, String operation, String info) throws BusinessException {
        return null;
    }

    @Override
    public void accessVideoShareCancel(int recordId) throws BusinessException {

    }

    @Override
    public AlarmMessageInfo getAlarmDetailByCode(String alarmCode, Long date) throws BusinessException {
        // Reuses the alarm adapter's getAlarmProcedures, passing alarmCode as the code and date in
        // the messageId position. This method and getAlarmProcedures therefore share one lookup.
        return alarm.getAlarmProcedures(alarmCode, date);
    }

    @Override
    public List<MenuItem> getMenuAuths(String userId) throws BusinessException {
        return null;
    }

    @Override
    public List<FavOrgInfo> loadFavOrgs() throws BusinessException {
        // Each favorite method maps to a differently named call on the favorite adapter. Here it
        // is getChildOrgList.
        return favQueryAdapterInterface.getChildOrgList();
    }

    @Override
    public List<FavChannelInfo> loadFavChannels(String parentCode) throws BusinessException {
        // Channels under a favorite folder are read in depth by parent code.
        return favQueryAdapterInterface.getFavOrgChildChannelsDepth(parentCode);
    }

    @Override
    public FavOrgInfo addFavOrg(String parentCode, String name, int type) throws BusinessException {
        // Creates the folder through createFavOrg and returns the adapter's new FavOrgInfo.
        return favQueryAdapterInterface.createFavOrg(parentCode,name,type);
    }

    @Override
    public boolean renameFavOrg(FavOrgInfo org, String newName) throws BusinessException {
        // Renaming takes the whole folder object plus the new name.
        return favQueryAdapterInterface.renameFavOrg(org,newName);
    }

    @Override
    public boolean addChannelsToFavOrg(String orgCode, List<ChannelInfo> newChannels) throws BusinessException {
        // Channels are added in one batch call, addChannelListToFav.
        return favQueryAdapterInterface.addChannelListToFav(orgCode,newChannels);
    }

    @Override
    public boolean batchDeleteFavData(List<FavOrgInfo> deleteOrgList, List<FavChannelInfo> deleteChannelList) throws BusinessException {
        // Folders and channels are removed in one delFavOrgsChls call, so both lists are handled
        // together.
        return favQueryAdapterInterface.delFavOrgsChls(deleteOrgList,deleteChannelList);
    }

    @Override
    public boolean deleteSingleChannel(String code, String orgCode) throws BusinessException {
        // Removes one channel from one folder by code.
        return favQueryAdapterInterface.delSingleChannel(code, orgCode);
    }


    @Override
    public boolean shareFavData(List<String> shareofList, List<String> userIdlist, List<FavChannelInfo> list) throws BusinessException {
        // All three lists pass to shareFavs in the same order.
        return favQueryAdapterInterface.shareFavs(shareofList,userIdlist,list);
    }

    @Override
    public List<FavShareUserInfo> getFavShareUsers() throws BusinessException {
        // Users the favorites are shared with come from the favorite adapter.
        return favQueryAdapterInterface.getFavShareUsers();
    }


    @Override
    public String getServiceStatus() throws BusinessException {
        // Service status comes from the video talk adapter as a string.
        return videoTalkAdapterInterface.getServiceStatus();
    }

    @Override
    public List<VideoTalkInfo> getCallLogList(String page, String pagesize, String callStartTime, String callEndTime, List<String> deviceCodes) throws BusinessException {
        // Paging and time bounds are strings here and pass through unchanged with the device code
        // list.
        return videoTalkAdapterInterface.getCallLogList(page,pagesize,callStartTime,callEndTime,deviceCodes);
    }

    @Override
    public int connectSCS(String unSign, String username, int type, String rtsp_Krs_Policy) throws BusinessException {
        return 0;
    }

    @Override
    public void stopSCS() throws BusinessException {

    }


    /**
     * Not part of the interface. It replaces the map adapter reference, so every later map call
     * goes to the given object. A null argument makes those later map calls throw a
     * NullPointerException.
     */
    public void setMapAdapterImpl(MapDataAdapterInterface mapAdapterImpl) {
        this.map = mapAdapterImpl;
    }

    @Override
    public void operateSitPosition(String channelId, int startX, int startY, int endX, int endY, int width, int height, String extend) throws BusinessException {

    }

    @Override
    public String vtTalkUserRegister(String registerNumber, String bindInfo, String bindId) throws BusinessException {
        return null;
    }

    @Override
    public Map<String, String> queryVtCallNumbersByCodes(List<String> ucCodeList, List<String> deviceIdList) throws BusinessException {
        return null;
    }

    @Override
    public String checkVtTalkUpdate() throws BusinessException {
        return null;
    }

    @Override
    public List<DeptGroupInfo> getDeptInfos(String position) throws BusinessException {
        return null;
    }

    @Override
    public List<DeptUserInfo> getDeptUserInfos(DeptUserInfosCondition deptUserInfosCondition,DeptUserInfosCondition rasDeptUserInfosKeyCondition,int start, int size) throws BusinessException {
        return null;
    }

    @Override
    public DeptGroupInfo getDeptDetailedInfo(String netWorkType) throws BusinessException {
        return null;
    }

    @Override
    public List<DeptUserDetailedInfo> getUserDetailedInfos(List<String> list) throws BusinessException {
        return null;
    }

    @Override
    public PassengerFlowInfo getCountsDataByChannels(String queryTypeList, String queryCode, List<String> channels) throws BusinessException {
        return null;
    }

    @Override
    public PassengerFlowInfo getCountsDataByRule(String userInfo, String accountDbSize, int ruleCount) throws BusinessException {
        return null;
    }

    @Override
    public List<PassengerRuleInfo> getRuleList(int start, int size, String accId) throws BusinessException {
        return null;
    }

    @Override
    public List<PassengerRuleInfo> queryAlarmRules() throws BusinessException {
        return null;
    }

    @Override
    public PassengerRuleInfo queryAlarmRuleDetailById(int areaId) throws BusinessException {
        return null;
    }

    @Override
    public AlarmStayNumberRuleInfo queryAlarmStayNumberRuleInfo(String devId) throws BusinessException {
        return null;
    }

    @Override
    public List<AlarmMessageInfo> queryEVOAlarm(List<String> bindID, List<String> devId, List<Integer> handleStatus, String levelList, long page, long pageSize, List<Integer> startTime, int endTime, List<Integer> alarmState, int creator, int createFilePath, int readType, long alarmMessageId) throws BusinessException {
        // All thirteen alarm filters and paging values reach the alarm adapter in the same order.
        return alarm.queryEVOAlarm(bindID,  devId,  handleStatus,  levelList,  page,  pageSize,  startTime,  endTime, alarmState,  creator,  createFilePath,  readType,  alarmMessageId);
    }

    @Override
    public List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException {
        // Every alarm link record comes from the alarm adapter in one list.
        return alarm.getAllAlarmLinkRecord();
    }

    @Override
    public List<String> getAlarmLinkPictures(String alarmCode, Long alarmDate) throws BusinessException {
        // Linked pictures are looked up by alarm code and date in the alarm adapter.
        return alarm.getAlarmLinkPictures(alarmCode, alarmDate);
    }

    @Override
    public void getSubSystemVersion(String email) throws BusinessException {
        // The string is passed to the user adapter. Nothing is returned.
        user.getSubSystemVersion(email);
    }

    @Override
    public void setHeartBeatScreen(boolean isLock) {
        // The isLock flag is passed as the argument to the heartbeat singleton's setScreenOn.
        HeartBeatImp.getInstance().setScreenOn(isLock);
    }

    @Override
    public void registerDevice(String uuid, String version, String deviceName) throws BusinessException {
        // Device registration goes to the push adapter, which initEnvironmentInfo has already
        // configured.
        pushAdapterInterface.registerDevice(uuid,version,deviceName);
    }


    @Override
    public void setAlarmSubscribeStatus(String key, String muteStatus, String status, String userType, String app) throws BusinessException {
        // All five status arguments pass to the push adapter in order.
        pushAdapterInterface.setAlarmSubscribeStatus(key,muteStatus,status,userType,app);
    }


    @Override
    public boolean getAlarmSubscribeStatus(String muteState) throws BusinessException {
        // The push adapter returns the subscribe state for the given mute state.
        return pushAdapterInterface.getAlarmSubscribeStatus(muteState);
    }

    @Override
    public void setDeviceToken(String versionName) {
        // This token setter and getter are served by the push adapter, separately from the user
        // adapter's setUserDeviceToken.
        pushAdapterInterface.setDeviceToken(versionName);
    }

    @Override
    public String getDeviceToken() {
        return pushAdapterInterface.getDeviceToken();
    }

    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        // The latest alarm for the source id comes from the alarm adapter.
        return alarm.getLastAlarmBySourceId(sourceId);
    }

    @Override
    public AppUpdateInfo getVersion() throws BusinessException {
        // Version info comes from the user adapter.
        return user.getVersion();
    }

    @Override
    public int getSqliteConfig() throws BusinessException {
        // The int configuration value comes from the user adapter.
        return user.getSqliteConfig();
    }

    @Override
    public boolean modifyPWD(String userName, String lang, String userPassword, String accountName) throws BusinessException {
        // The password change arguments pass to the user adapter in the same order.
        return user.modifyPWD(userName,lang,userPassword,accountName);
    }

    @Override
    public boolean isInitialPassword(String userId) throws BusinessException {
        // login also calls this right after the user adapter accepts the credentials, but discards
        // its result there.
        return user.isInitialPassword(userId);
    }


    @Override
    public JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException {
        // Separate from login: this capitalized Login goes to the JIP adapter with a LoginEntity
        // and returns JIP user info. It does not touch MessageAdapter or the group adapter.
        return jipDataAdapterInterface.Login(loginEntity);
    }

    @Override
    public void unRegisterApp(LoginEntity loginEntity) throws BusinessException {
        // Unregistration takes the same LoginEntity type as Login.
        jipDataAdapterInterface.unRegisterApp(loginEntity);
    }

    @Override
    public List<JIPClassInfo> getClassInfos(JIPClassInfoCondition jipClassInfoCondition, int start, int end, String deviceId) throws BusinessException {
        // Class queries pass the condition, range bounds and device id to the JIP adapter in
        // order.
        return jipDataAdapterInterface.getClassInfos(jipClassInfoCondition,start,end,deviceId);
    }

    @Override
    public List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition jipAlarmInfoCondition, int start, int end) throws BusinessException {
        // Alarm queries pass the condition and range bounds to the JIP adapter.
        return jipDataAdapterInterface.getAlarmInfos(jipAlarmInfoCondition,start,end);
    }

    @Override
    public void dealAlarmInfo(JIPAlarmDealInfo jipAlarmDealInfo) throws BusinessException {
        // Alarm handling, class details, alarm details and class memos are each single-object
        // calls to the JIP adapter.
        jipDataAdapterInterface.dealAlarmInfo(jipAlarmDealInfo);
    }

    @Override
    public JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition jipClassDetailInfoCondition) throws BusinessException {
        return jipDataAdapterInterface.getClassDetailInfo(jipClassDetailInfoCondition);
    }

    @Override
    public JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition jipAlarmDetailInfoCondition) throws BusinessException {
        return jipDataAdapterInterface.getAlarmDetailInfo(jipAlarmDetailInfoCondition);
    }

    @Override
    public void dealClassInfo(JIPClassMemoInfo jipClassMemoInfo) throws BusinessException {
        jipDataAdapterInterface.dealClassInfo(jipClassMemoInfo);
    }

    @Override
    public void init(Context context) {
        // Of the domain adapters, only the JIP adapter receives the Android context.
        jipDataAdapterInterface.init(context);
    }

    @Override
    public boolean clearPswd() throws BusinessException {
        // The remaining credential, NFC, menu and user-id calls all go to the JIP adapter with
        // their arguments unchanged.
        return jipDataAdapterInterface.clearPswd();
    }

    @Override
    public String getCacheUserName() throws BusinessException {
        return jipDataAdapterInterface.getCacheUserName();
    }

    @Override
    public void saveUserNameAndPassWord(String userName, String passWord) throws BusinessException {
        // The user name and password are handed to the JIP adapter.
        jipDataAdapterInterface.saveUserNameAndPassWord(userName,passWord);
    }

    @Override
    public void uploadNFCTag(String code, String name) throws BusinessException {
        jipDataAdapterInterface.uploadNFCTag(code,name);
    }

    @Override
    public void changeNFCTag(String code, String name, String oldCode) throws BusinessException {
        // Changing a tag passes the new code and name together with the old code.
        jipDataAdapterInterface.changeNFCTag(code,name,oldCode);
    }

    @Override
    public void patrolNFCTag(String userId, String code) throws BusinessException {
        // A patrol records the user id together with the tag code.
        jipDataAdapterInterface.patrolNFCTag(userId,code);
    }

    @Override
    public JIPNfcInfo getNFCDetail(String code) throws BusinessException {
        return jipDataAdapterInterface.getNFCDetail(code);
    }

    @Override
    public MenuRightInfo getMenuRightInfo() throws BusinessException {
        // These menu rights come from the JIP adapter, unlike getUserGetMenuRights, which is
        // served by the user adapter.
        return jipDataAdapterInterface.getMenuRightInfo();
    }

    @Override
    public String getUserId(String clientId) throws BusinessException {
        // The client id is passed to the JIP adapter, which returns the user id.
        return jipDataAdapterInterface.getUserId(clientId);
    }
}

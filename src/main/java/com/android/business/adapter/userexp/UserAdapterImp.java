/*
 * Manages one user session against an HTTP gateway, from login and token setup through heartbeat,
 * logout and the user, menu, map, version and password queries, all sent through a shared mobile
 * API proxy. Most request paths are built by formatting a sub-system version string held in the
 * EnvironmentInfo into a URI template, so initEnvironmentInfo must run first and the versions must
 * be loaded, which login does on demand through getSubSystemVersion. Login either RSA-encrypts the
 * password with a freshly fetched public key and trades it for tokens, or, for auto-login, hands
 * the value to the heartbeat component's refreshToken. It then installs the tokens on ApiClient
 * and the environment, reads the sqlite setting and starts the heartbeat. The session flag
 * isLoginSus, the login info and the menu rights are instance state shared between these calls.
 */
package com.android.business.adapter.userexp;

import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.groupexp.GroupDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterWebImpl;
import com.android.business.callback.IMessageCallback;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.common.PushMessageCode;
import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.expressSDK.entity.LoginInfo;
import com.android.business.utils.PreferencesHelper;
import com.android.business.utils.RSAUtils;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMUserGetRightUsersParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMUserGetRightUsersResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthPublicKeyResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserMenusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMInstallPackageResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMSubSystemVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVORUNSDbQuerySettingResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonegetUserSubscribeStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserDeviceTokenParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserSubscribeStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.VSLVersionGetVersionResp;
import com.talberel.retrofitlib.api.ApiClient;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A single process-wide instance keeps session state in its fields between calls, so each method
 * sees what earlier calls such as initEnvironmentInfo, login and getUserGetMenuRights left behind.
 */
public class UserAdapterImp implements UserAdapterInterface {

    /**
     * 获取公钥
     */
    private static final String URI_GET_PUBLICKEY = "/evo-apigw/evo-oauth/%s/oauth/public-key";

    /**
     * 登陆路径
     */
    private static final String URI_LOGIN_URI = "/evo-apigw/evo-oauth/%s/oauth/extend/token";

    /**
     * 用户登出
     */
    private static final String URI_LOGOUT = "/evo-apigw/evo-oauth/%s/oauth/logout";

    /**
     * 推送服务
     */
    private static final String URI_GET_SUBSCRIBE_STATUS = "/evo-apigw/admin/API/vtalk/phone/user/subscribe/status";
    /**
     * Uses the same path as URI_GET_SUBSCRIBE_STATUS. Reading and writing the status differ only
     * in which mobile API method sends the request.
     */
    private static final String URI_SET_SUBSCRIBE_STATUS = "/evo-apigw/admin/API/vtalk/phone/user/subscribe/status";
    private static final String URI_SET_DEVICE_TOKEN = "/evo-apigw/admin/API/vtalk/phone/user/device/token";

    /**
     * 获取设备端版本信息
     */
    private static final String URI_GET_VERSION = "/evo-apigw/videoService/version";

    /**
     * 获取权限树及菜单权限
     */
    private static final String URI_GET_MENU_RIGHT = "/evo-apigw/evo-brm/%s/user/get-menus";

    /**
     * 获取电子地图服务器配置信息
     */
    private static final String URI_GET_EMAP_CONFIG = "/evo-apigw/admin/API/BRM/Config/GetEmapInfo";

    /**
     * 获取用户id列表
     */
    private static final String URI_GET_Right_Users = "/evo-apigw/admin/API/BRM/User/GetRightUsers";

    /*----------------------------子系统版本号-----------------------*/
    /**
     * 获取brm版本号
     * 所有子系统版本号依赖于该子系统版本号
     */
    private static final String URI_EVO_VERSION = "/evo-apigw/evo-brm/version";

    /**
     * 获取子系统版本号
     */
    private static final String URI_EVO_VERSION_SUB = "/evo-apigw/evo-brm/%s/config/get-version";

    /**
     * 获取安装包版本
     */
    private static final String URI_EVO_APP_VERSION = "/evo-apigw/evo-brm/%s/resources-info/get-resource";

    /**
     * 获取sqlite开关配置
     */
    private static final String URL_GET_SQLITE_CONFIG = "/evo-apigw/evo-runs-adapt/%s/cloud/db/query-setting";

    /**
     * 获取user详细信息
     */
    private static final String URI_EVO_USER = "/evo-apigw/evo-brm/%s/user/%s";

    /**
     * 修改密码
     */
    private static final String URI_EVO_PASSWORD_CHANGE = "/evo-apigw/evo-oauth/%s/oauth/change/password";

    /**
     * 以App方式登录
     */
    private static final int APP_Client = 3;

    /**
     * Stays null until a login call passes its input checks. After that, each such call replaces
     * it. getUserName and getEncryptPswd dereference it without a check, so they need a prior
     * login, while getCallNumber guards against null.
     */
    private LoginInfo mLoginInfo;

    private int mWebPort = 80;

    /**
     * Receives the JSON disconnect message built in the heartbeat observer. While it is null,
     * disconnects are not reported.
     */
    private IMessageCallback mMessageObserver = null;

    /**
     * 是否登陆成功
     */
    private boolean isLoginSus = false;

    /**
     * 菜单权限信息
     */
    private MenuRightInfo mMenuRight;

    /**
     * 基本的环境信息
     */
    private EnvironmentInfo mEnvInfo = null;

    //菜单权限对应 功能模块keyMap
    private SimpleArrayMap<String, String[]> moduleKeyMap = new SimpleArrayMap();

    /**
     * Holder idiom: the JVM initialises this nested class, and with it the single instance, on the
     * first getInstance call, and class initialisation runs only once.
     */
    static class Instance {
        static UserAdapterImp instance = new UserAdapterImp();
    }

    public static UserAdapterInterface getInstance() {
        return Instance.instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the adapter.
     */
    private UserAdapterImp() {
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        // Every other method that reads mEnvInfo depends on this call. Without it, login returns
        // null and the version-based methods fail when they dereference the field.
        mEnvInfo = envInfo;
    }

    @Override
    public UserInfo login(String userName, String password, String mac, String clientType, int autoLogin)
            throws BusinessException {
        // Bad input gives a null result, not an exception. This covers a missing environment, an
        // empty name or password, and the literal string "null" as the user name.
        if (null == mEnvInfo || TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)
                || userName.equals("null")) {
            return null;
        }
        // Loads the sub-system versions lazily. The null system name is passed straight through as
        // the request's system name parameter.
        if (mEnvInfo.isVersionEmpty()) {
            getSubSystemVersion(null);
        }
        // The oauth version fills the %s in the oauth templates. For example, with version "1.0.0"
        // the public-key path becomes "/evo-apigw/evo-oauth/1.0.0/oauth/public-key".
        String oauth = mEnvInfo.getSubVersion("evo-oauth");
        //清空HeaderToken
        updateToken("");

        // The heartbeat component gets both the brm and the oauth versions before any token
        // exists.
        String version = mEnvInfo.getSubVersion("evo-brm");
        HeartBeatImp.getInstance().setVersion(version, oauth);

        // A fresh LoginInfo replaces any earlier one. Its userId is filled only after the tokens
        // are obtained.
        mLoginInfo = new LoginInfo();
        mLoginInfo.userName = userName;
        LoginParaInfo loginParaInfo;
        // An autoLogin of 0 means password holds the plain password. Any other value treats it as
        // a refresh token for HeartBeatImp.refreshToken.
        if (autoLogin == 0) {
            // 获取公钥
            mLoginInfo.password = password;
            // The public key is requested per user name and must be fetched before the password
            // can be encrypted.
            final EVOAuthPublicKeyResp pubKey = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthPublicKey(String.format(URI_GET_PUBLICKEY, oauth), userName));
            // A missing response, data or key ends login with error code 1.
            if (null == pubKey || null == pubKey.data || null == pubKey.data.publicKey) {
                throw new BusinessException(1);
            }

            String publicKey = pubKey.data.publicKey;
            // 公钥加密密码
            String passwordEnCipher = RSAUtils.publicEncrypt(password, publicKey);

            // 用户登录
            final EVOAuthLoginParam evoAuthLoginParam = new EVOAuthLoginParam("password", userName, passwordEnCipher, "app_client", "app_client", publicKey);
            // Sends the RSA cipher text together with the public key it was made with, using the
            // "password" grant and "app_client" as both client fields.
            final EVOAuthLoginResp loginResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthLogin(String.format(URI_LOGIN_URI, oauth), evoAuthLoginParam));

            // A null response gives code 1. Otherwise the server's code string is parsed into the
            // exception code, and a non-numeric code makes Integer.parseInt throw
            // NumberFormatException instead.
            if (null == loginResp || null == loginResp.data || !loginResp.success) {
                if (null == loginResp) {
                    throw new BusinessException(1);
                }
                if (Integer.parseInt(loginResp.getCode()) == 28110068) {
                    throw new BusinessException(28110068);
                }
                throw new BusinessException(Integer.parseInt(loginResp.getCode()));
            }

            loginParaInfo = new LoginParaInfo();
            loginParaInfo.tokenType = loginResp.data.token_type;
            loginParaInfo.accessToken = loginResp.data.access_token;
            loginParaInfo.refreshToken = loginResp.data.refresh_token;
            loginParaInfo.userId = loginResp.data.userId;
            loginParaInfo.magicId = loginResp.data.magicId;

            // Persists the new refresh token in preferences under "USER_PSW_HELP". Only the
            // password path does this.
            PreferencesHelper.getInstance(mEnvInfo.application).set("USER_PSW_HELP", loginParaInfo.refreshToken);
        } else {
            //自动登录时用刷新令牌换取新令牌
            loginParaInfo = HeartBeatImp.getInstance().refreshToken(password);

            // A failed refresh gives code 27001000, the same value the heartbeat observer maps to
            // its special command.
            if (null == loginParaInfo) {
                throw new BusinessException(27001000);
            }
        }

        // The authorization is stored as type and token joined by one space. For example, type
        // "bearer" and token "abc" give "bearer abc".
        ApiClient.getInstance().setAuthorization(loginParaInfo.tokenType, loginParaInfo.accessToken);
        mEnvInfo.setAuthorization(loginParaInfo.tokenType + " " + loginParaInfo.accessToken);

        // Both branches reach this point, so the heartbeat always receives the newest refresh
        // token and the header token cleared at the start is restored.
        HeartBeatImp.getInstance().setRefresh_token(loginParaInfo.refreshToken);
        updateToken(loginParaInfo.accessToken);

        final UserInfo userInfo = new UserInfo();
        userInfo.setName(userName);
        userInfo.setUserId(loginParaInfo.userId);
        userInfo.setMagicId(loginParaInfo.magicId);
        userInfo.setRefreshToken(loginParaInfo.refreshToken);
        userInfo.setAccessToken(loginParaInfo.accessToken);

        mLoginInfo.userId = loginParaInfo.userId;
        // The flag is set before the heartbeat starts because disconnectNotify only reports while
        // it is true.
        isLoginSus = true;

        // A sqlite configuration failure is only printed, so login still returns the user.
        initSqliteConfig();

        // The heartbeat is configured with the new access token, the magicId and a duration of 20,
        // then started.
        startHeartBeatThread(loginParaInfo.accessToken, loginParaInfo.magicId, 20);
        return userInfo;
    }

    /**
     * Maps the server setting into the environment's db type and swallows BusinessException so
     * login never fails on it.
     */
    private void initSqliteConfig() {
        try {
            int config = getSqliteConfig();
            mEnvInfo.setDbType(config);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 80 whatever value setWebPort stored.
     */
    public int getWebPort() {
        int webPort = 80;
        return webPort;
    }

    @Override
    public boolean logout() throws BusinessException {
        // Clears the flag before stopping the heartbeat, so a disconnect reported while stopping
        // is not passed to the message observer.
        isLoginSus = false;
        stopHeartBeatThread();
        String oauth = mEnvInfo.getSubVersion("evo-oauth");
        // A failed logout request is printed and ignored, and the method returns true either way.
        try {
            RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthLogout(String.format(URI_LOGOUT, oauth)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public String getUserName() {
        return mLoginInfo.userName;
    }

    @Override
    public String getEncryptPswd() {
        return mLoginInfo.encryptPswd;
    }

    @Override
    public void setCallback(IMessageCallback callback) {
        mMessageObserver = callback;
    }

    @Override
    public void setWebPort(int webPort) {
        mWebPort = webPort;
    }

    @Override
    public List<String> getUserFunction() throws BusinessException {
        return null;
    }

    @Override
    public String getCallNumber() throws BusinessException {
        // Returns an empty string before any login instead of failing.
        if (mLoginInfo == null) {
            return "";
        }
        return mLoginInfo.sipNum;
    }

    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        ExpressvtalkPhonegetUserSubscribeStatusResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonegetUserSubscribeStatus(URI_GET_SUBSCRIBE_STATUS));
        return response.data.subscribeStatus;
    }

    @Override
    public void setUserSubscribeStatus(String subscribeStatus) throws BusinessException {
        ExpressvtalkPhonesetUserSubscribeStatusParam param = new ExpressvtalkPhonesetUserSubscribeStatusParam(subscribeStatus);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonesetUserSubscribeStatus(URI_SET_SUBSCRIBE_STATUS, param));
    }

    @Override
    public void setUserDeviceToken(String deviceToken, String deviceType, String macAddress) throws BusinessException {
        // The locale is sent as Locale.toString, for example "en_US", along with the MAC address,
        // device type and token.
        ExpressvtalkPhonesetUserDeviceTokenParam param = new ExpressvtalkPhonesetUserDeviceTokenParam(macAddress, deviceType, deviceToken, Locale.getDefault().toString());
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonesetUserDeviceToken(URI_SET_DEVICE_TOKEN, param));
    }

    /**
     * Duration, magicId, token and observer are all set before start, so the heartbeat begins with
     * the current session's values.
     */
    private void startHeartBeatThread(String token, String magicId, int duration) {
        HeartBeatImp.getInstance().setDuration(duration);
        HeartBeatImp.getInstance().setMagicId(magicId);
        HeartBeatImp.getInstance().updateToken(token);
        HeartBeatImp.getInstance().setObserver(new HeartBeatInterface.KeepLiveNotifyObserver() {

            @Override
            public void disconnectNotify(int errorCode) {
                // Reports at most once per session: the flag is cleared after the callback, so
                // later disconnects stay silent until the next successful login.
                if (isLoginSus && mMessageObserver != null) {
                    JsonObject jsonObject = new JsonObject();

                    // An errorCode of 27001000 is sent as cmd 27001007. Every other code becomes
                    // the CMS close command value.
                    if (errorCode == 27001000) {
                        jsonObject.addProperty("cmd", 27001007);
                    } else {
                        jsonObject.addProperty("cmd", PushMessageCode.DPSDK_CMD_CMS_CLOSE.getValue());
                    }
                    mMessageObserver.callback(jsonObject.toString());
                    isLoginSus = false;
                }
            }
        });
        HeartBeatImp.getInstance().start();
    }

    private void stopHeartBeatThread() {
        HeartBeatImp.getInstance().stop();
    }

    /**
     * 更新HeaderToken
     */
    private void updateToken(String token) {
        // An empty token clears the header token, as login does before authenticating.
        ApiClient.getInstance().setToken(token);
    }

    @Override
    public void getPlatform(UserInfo userInfo) throws BusinessException {
        // Copies platform, softwareVersion and protocolVersion into the user's extended
        // attributes. A null response leaves userInfo unchanged.
        VSLVersionGetVersionResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().vSLVersionGetVersion(URI_GET_VERSION));
        if (null != response) {
            userInfo.setExtandAttributeValue("platform", response.data.platform);
            userInfo.setExtandAttributeValue("softwareVersion", response.data.softwareVersion);
            userInfo.setExtandAttributeValue("protocolVersion", response.data.protocolVersion);
        }
    }

    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        // Requests menus for client type 3 on the brm-versioned path.
        String version = mEnvInfo.getSubVersion("evo-brm");
        EVOBRMGetUserMenusResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetUserMenus(String.format(URI_GET_MENU_RIGHT, version), APP_Client));
        // mMenuRight is replaced on every call, which changes what hasMenuRight sees. When the
        // response lacks data, the new object is returned with no menu list set.
        mMenuRight = new MenuRightInfo();
        if (null != response && null != response.data && null != response.data.value) {
            List<String> menu = new ArrayList<>();
            menu.addAll(response.data.value);
            mMenuRight.setMenuRights(menu);
        }
        return mMenuRight;
    }

    @Override
    public MapServerInfo getMapServerInfo(boolean isHttps) throws BusinessException {
        // The request body repeats the client identity held by ApiClient: type, MAC, push id and
        // project.
        BRMConfigGetEmapInfoParam param = new BRMConfigGetEmapInfoParam(ApiClient.getInstance().getClientType(), ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "BRM.Config.GetEmapInfo", new BRMConfigGetEmapInfoParam.DataBean(URI_GET_EMAP_CONFIG));

        BRMConfigGetEmapInfoResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMConfigGetEmapInfo(URI_GET_EMAP_CONFIG, param));
        MapServerInfo mapServerInfo = new MapServerInfo();
        if (null != response && null != response.data) {
            String address = response.data.addr;
            if (!TextUtils.isEmpty(address) && address.contains(":")) {
                mapServerInfo.setIp(address.substring(0, address.indexOf(":")));
                mapServerInfo.setPort(address.substring(address.indexOf(":") + 1));
                String host = mapServerInfo.getIp() + ":" + mapServerInfo.getPort();

                // Installs the native map adapter first, then tests it with a channel query. Error
                // code 25 switches to the web adapter at the same address. Any other
                // BusinessException is swallowed and the native adapter stays in place.
                DataAdapterDaErWenImpl dataAdapterExpress = DataAdapterDaErWenImpl.getInstance();
                dataAdapterExpress.setMapAdapterImpl(MapDataAdapterImp.getInstance());
                MapDataAdapterImp.getInstance().setMapServerAddress(isHttps ? "https://" + host : "http://" + host);
                try {
                    dataAdapterExpress.queryEMapChannel("1000000$1$0$0");
                } catch (BusinessException e) {
                    if (e.errorCode == 25) {
                        dataAdapterExpress.setMapAdapterImpl(MapDataAdapterWebImpl.getInstance());
                        MapDataAdapterWebImpl.getInstance().setMapServerAddress(isHttps ? "https://" + host : "http://" + host);
                    }
                }
            }
        }
        return mapServerInfo;
    }

    @Override
    public List<String> getUsersByResourceId(String resourceId) throws BusinessException {
        BRMUserGetRightUsersParam param = new BRMUserGetRightUsersParam(ApiClient.getInstance().getClientType(), ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "BRM.User.GetRightUsers", new BRMUserGetRightUsersParam.DataBean(URI_GET_Right_Users, resourceId));

        BRMUserGetRightUsersResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMUserGetRightUsers(URI_GET_Right_Users, param));

        return response.data.users;
    }

    @Override
    public boolean hasMenuRight(String moduleKey) {
        // Allows access when the key has no entry or no menu rights are loaded yet. Otherwise,
        // only the first mapped menu name is looked up in the loaded rights.
        String[] menus = moduleKeyMap.get(moduleKey);

        if (null != mMenuRight && null != menus) {
            return mMenuRight.getMenuRights().contains(menus[0]);
        } else {
            return true;
        }
    }

    @Override
    public void undate() {

    }


    /**
     * 获取各子系统版本号
     */
    @Override
    public void getSubSystemVersion(String systemName) throws BusinessException {
        // Does nothing without an environment. When versions are already present, it only pushes
        // the brm version to the group adapter and makes no request.
        if (null == mEnvInfo) {
            return;
        }
        if (!mEnvInfo.isVersionEmpty()) {
            String v = mEnvInfo.getSubVersion("evo-brm");
            GroupDataAdapterImp.getInstance().setBrmVersion(v);
            return;
        }

        //1.获取brm版本号
        final EVOBRMVersionResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMVersion(URI_EVO_VERSION));
        if (null != response && null != response.data && !TextUtils.isEmpty(response.data.version)) {
            //2.获取子系统版本号
            String version = response.data.version;
            final EVOBRMSubSystemVersionResp subVersionResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMSubSystemVersion(String.format(URI_EVO_VERSION_SUB, version), systemName));
            if (null != subVersionResp && null != subVersionResp.data && null != subVersionResp.data.versionInfo) {
                // Each returned entry is stored under its system name. The brm version is
                // forwarded to the group adapter only after the list has been stored.
                for (EVOBRMSubSystemVersionResp.DataBean.VersionInfoBean element : subVersionResp.data.versionInfo) {
                    mEnvInfo.putSubVersion(element.systemName, element.version);
                }

                String v = mEnvInfo.getSubVersion("evo-brm");
                GroupDataAdapterImp.getInstance().setBrmVersion(v);
            }
        }
    }

    @Override
    public AppUpdateInfo getVersion() throws BusinessException {
        // Asks for resource type 1 named "AndroidPackage". A null response yields null rather than
        // an AppUpdateInfo.
        String version = mEnvInfo.getSubVersion("evo-brm");
        final EVOBRMInstallPackageResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMInstallPackage(String.format(URI_EVO_APP_VERSION, version), 1, "AndroidPackage"));
        if (null != response) {
            AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
            appUpdateInfo.setChangelog(response.data.changelog);
            appUpdateInfo.setUrl(response.data.url);
            appUpdateInfo.setVersion(response.data.version);
            appUpdateInfo.setMobileRequireVersion(response.data.mobileRequireVersion);
            appUpdateInfo.setFileSize(response.data.fileSize);
            return appUpdateInfo;
        }
        return null;
    }

    @Override
    public int getSqliteConfig() throws BusinessException {
        //evo-event模块状态为3时返回0，否则返回1；未找到时返回0
        String version = mEnvInfo.getSubVersion("evo-runs-adapt");
        EVORUNSDbQuerySettingResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVORUNSDbQuerySetting(String.format(URL_GET_SQLITE_CONFIG, version)));
        // Modules are matched case-insensitively, and the first "evo-event" entry decides the
        // result.
        if (null != response && null != response.data && null != response.data && null != response.data.moduleList) {
            List<EVORUNSDbQuerySettingResp.DataBean.ModuleListBean> moduleCodes = response.data.moduleList;
            for (EVORUNSDbQuerySettingResp.DataBean.ModuleListBean moduleCode : moduleCodes) {
                if ("evo-event".equalsIgnoreCase(moduleCode.moduleCode)) {
                    return moduleCode.status == 3 ? 0 : 1;
                }
            }
        }

        // The same 0 is returned when the response, its data or its module list is missing.
        return 0;
    }

    @Override
    public boolean isInitialPassword(String userId) throws BusinessException {
        // Success is compared to the string "true". On success, the user's default org code is
        // stored in preferences before the flag is read, and only a value of 1 counts as an
        // initial password.
        String version = mEnvInfo.getSubVersion("evo-brm");
        EVOBRMGetUserDetailResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetUserDetail(String.format(URI_EVO_USER, version, userId)));
        if (null != resp && null != resp.data && TextUtils.equals(resp.success, "true")) {
            PreferencesHelper.getInstance(mEnvInfo.application).set("USER_DEFAULT_ORG_ID", resp.data.defaultOrgCode);
            return resp.data.isInitialPassword == 1;
        }
        return false;
    }

    @Override
    public boolean modifyPWD(String userName, String userId, String oldLoginPass, String loginPass) throws BusinessException {
        // Fetches a fresh public key for the user name and encrypts both the old and the new
        // password with that same key, which is sent along with them.
        String oauth = mEnvInfo.getSubVersion("evo-oauth");
        final EVOAuthPublicKeyResp pubKey = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthPublicKey(String.format(URI_GET_PUBLICKEY, oauth), userName));
        if (null == pubKey || null == pubKey.data || null == pubKey.data.publicKey) {
            throw new BusinessException(1);
        }

        String publicKey = pubKey.data.publicKey;
        // 公钥加密密码
        String oldPasswordEnCipher = RSAUtils.publicEncrypt(oldLoginPass, publicKey);
        String newPasswordEnCipher = RSAUtils.publicEncrypt(loginPass, publicKey);

        EVOAuthModifyPWDParam param = new EVOAuthModifyPWDParam(userId, userName, oldPasswordEnCipher, newPasswordEnCipher, publicKey);
        EVOAuthModifyPWDResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthModifyPWD(String.format(URI_EVO_PASSWORD_CHANGE, oauth), param));

        // Returns true only when success equals "true". A null response gives false.
        if (null != resp && TextUtils.equals(resp.success, "true")) {
            return true;
        }

        return false;
    }
}

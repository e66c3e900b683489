/*
 * Declares the user-session contract: environment setup, login and logout, menu and function
 * rights, push-token and subscription settings, map-server, version and database-config queries,
 * and password checks. Most operations declare BusinessException for failure. The exceptions are
 * the plain accessors and setters, hasMenuRight and undate, which declare no checked failure.
 */
package com.android.business.adapter.userexp;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface UserAdapterInterface {
    void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException;

    UserInfo login(String user, String pwd, String ip, String rspPort, int type) throws BusinessException;

    boolean logout() throws BusinessException;

    String getUserName();

    String getEncryptPswd();

    void setCallback(IMessageCallback callback);

    void setWebPort(int webPort);

    List<String> getUserFunction() throws BusinessException;

    String getCallNumber() throws BusinessException;

    String getUserSubscribeStatus() throws BusinessException;

    void setUserSubscribeStatus(String userSubscribeStatus) throws BusinessException;

    void setUserDeviceToken(String channelId, String pushChannel, String appId) throws BusinessException;

    /**
     * Returns nothing, so any result can reach the caller only through the passed UserInfo or
     * through the implementation's own state.
     */
    void getPlatform(UserInfo uaerInfo) throws BusinessException;

    MenuRightInfo getUserGetMenuRights() throws BusinessException;

    MapServerInfo getMapServerInfo(boolean isMobileapp) throws BusinessException;

    List<String> getUsersByResourceId(String deviceId) throws BusinessException;

    boolean hasMenuRight(String menuType);

    void undate();

    void getSubSystemVersion(String subSystem) throws BusinessException;

    AppUpdateInfo getVersion() throws BusinessException;

    int getSqliteConfig() throws BusinessException;

    boolean isInitialPassword(String encryptPassword) throws BusinessException;

    /**
     * Takes both a plain and an encrypted form of the new password, plus a separate kmsOldPwd
     * beside oldPwd.
     */
    boolean modifyPWD(String oldPwd, String newPwd, String encryptNewPasswd, String kmsOldPwd) throws BusinessException;
}

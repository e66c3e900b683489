package com.android.business.adapter.pushexp;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;

/**
 * Alarm push operations. initEnvironmentInfo must come first, because PushAdapterImp builds its
 * request URLs from that environment.
 */
public interface PushAdapterInterface {
    /**
     * 初始化环境信息
     * @param envInfo   环境信息
     */
    void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException;

    /**
     * 注册设备
     * @throws BusinessException
     */
    void registerDevice(String deviceToken, String mac, String userId) throws BusinessException;

    /**
     * 设置告警订阅状态
     * @param mobileType      设置移动端类型
     * @param pushStatus       设置推送状态
     * @param eventId       设置事件id
     * @param mac           设置mac
     * @param userId        设置用户名
     * @throws BusinessException
     */
    void setAlarmSubscribeStatus(String mobileType, String pushStatus, String eventId, String mac, String userId) throws BusinessException;

    /**
     * 获取告警订阅状态
     * @return                    布尔值
     * @param userId              用户名
     * @throws BusinessException
     */
    boolean getAlarmSubscribeStatus(String userId) throws BusinessException;

    /**
     * In PushAdapterImp the token lives only in memory, and registerDevice also overwrites it.
     */
    void setDeviceToken(String deviceToken);
    String getDeviceToken();

}

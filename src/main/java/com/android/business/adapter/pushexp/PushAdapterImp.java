/*
 * Registers the phone with the evo-linkage push service and reads or writes its alarm
 * subscription. Each request URL fills the %s slots of a path template with the evo-linkage
 * sub-version from the EnvironmentInfo stored by initEnvironmentInfo. That call must come first,
 * or the other requests fail on a null field. Requests go through the shared mobile API of
 * DataAdapterDaErWenImpl via RetrofitHelperProxy.executeCall. The device token is cached on the
 * single shared instance and can be read back or replaced without any request.
 */
package com.android.business.adapter.pushexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGEDeviceParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeOrderResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeParam;

import java.util.ArrayList;
import java.util.List;

public class PushAdapterImp implements PushAdapterInterface {
    /**
     * Two %s slots: the evo-linkage sub-version first, then the user id.
     */
    private static final String GET_ALARM_SUBSCRIBE_STATUS_URL = "/evo-apigw/evo-linkage/%s/app-push/subscribe/order/%s";
    private static final String SET_ALARM_SUBSCRIBE_STATUS_URL = "/evo-apigw/evo-linkage/%s/app-push/subscribe";
    private static final String REGISTER_DEVICE_URL = "/evo-apigw/evo-linkage/%s/app-push/device/item";

    private static final String DEVICE_TYPE = "6";

    /**
     * Stays null until initEnvironmentInfo runs; every request method dereferences it.
     */
    private EnvironmentInfo mEnvInfo = null;
    private String deviceToken;

    static class Instance {
        static PushAdapterImp instance = new PushAdapterImp();
    }

    public static PushAdapterInterface getInstance() {
        return PushAdapterImp.Instance.instance;
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        mEnvInfo = envInfo;
    }


    @Override
    public void registerDevice(String deviceToken, String mac, String userId) throws BusinessException {
        // The token is stored before the request, so it is kept even if the registration call
        // throws.
        this.deviceToken = deviceToken;
        String version = mEnvInfo.getSubVersion("evo-linkage");
        // The language is fixed to "zh" and the device type to DEVICE_TYPE.
        EVOLINKAGEDeviceParam eVOLINKAGEDeviceParam = new EVOLINKAGEDeviceParam(userId, mac, "zh", deviceToken, DEVICE_TYPE);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGEDevice(String.format(REGISTER_DEVICE_URL, version), eVOLINKAGEDeviceParam));

    }

    @Override
    public void setAlarmSubscribeStatus(String mobileType, String pushStatus, String eventId, String mac, String userId) throws BusinessException {
        String version = mEnvInfo.getSubVersion("evo-linkage");
        int subsystemType = 3;
        // Subscriber name and access key are both mac + "." + userId, e.g. mac "m1" and userId
        // "u2" give "m1.u2".
        String name = mac + "." + userId;
        String accesskey = mac + "." + userId;
        EVOLINKAGESubscribeParam.SubsystemBean subsystemBean = new EVOLINKAGESubscribeParam.SubsystemBean(subsystemType, name, accesskey);
        EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean eventsBeanIter = new EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean(eventId);
        // The request nests one monitor for mobileType, holding one event for eventId.
        List<EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean> eventsBeanList = new ArrayList();
        eventsBeanList.add(eventsBeanIter);
        EVOLINKAGESubscribeParam.ParamBean.MonitorsBean monitorsBeanIter = new EVOLINKAGESubscribeParam.ParamBean.MonitorsBean(mobileType, eventsBeanList);
        List<EVOLINKAGESubscribeParam.ParamBean.MonitorsBean> monitorsBeanList = new ArrayList();
        monitorsBeanList.add(monitorsBeanIter);
        // Only the exact string "true" gives true; "True" or "1" give false, and a null pushStatus
        // throws NullPointerException.
        boolean pushStatusIter = pushStatus.equals("true") ? true : false;
        EVOLINKAGESubscribeParam.ParamBean paramBeanIter = new EVOLINKAGESubscribeParam.ParamBean(pushStatusIter, monitorsBeanList, subsystemBean);
        EVOLINKAGESubscribeParam eVOLINKAGESubscribeParam = new EVOLINKAGESubscribeParam(paramBeanIter);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGESubscribe(String.format(SET_ALARM_SUBSCRIBE_STATUS_URL, version), eVOLINKAGESubscribeParam));
    }

    @Override
    public boolean getAlarmSubscribeStatus(String userId) throws BusinessException {
        String version = mEnvInfo.getSubVersion("evo-linkage");
        EVOLINKAGESubscribeOrderResp eVOLINKAGESubscribeOrderResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGESubscribeOrder(String.format(GET_ALARM_SUBSCRIBE_STATUS_URL, version, userId)));
        // A null response reads as false; otherwise only a pushStatus of exactly "true" counts as
        // subscribed.
        return eVOLINKAGESubscribeOrderResp == null ? false : eVOLINKAGESubscribeOrderResp.data.pushStatus.equals("true") ? true : false;
    }

    /**
     * Replaces the cached token only; nothing is sent to the server.
     */
    @Override
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public String getDeviceToken() {
        return deviceToken;
    }
}

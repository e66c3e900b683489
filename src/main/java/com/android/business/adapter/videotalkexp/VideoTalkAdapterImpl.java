/*
 * Fetches video-talk data over HTTP. Each method builds a request, sends it through the API object
 * of the DataAdapterDaErWenImpl singleton and RetrofitHelperProxy.executeCall, and copies the
 * response beans into entity objects. A null response, which executeCall returns when the
 * underlying call fails, becomes BusinessException(1). Server error codes that EvoErrorHandler
 * maps have already been thrown inside the proxy. The class holds only constants, so its methods
 * may be called in any order.
 */
package com.android.business.adapter.videotalkexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressservergetServiceResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsDeviceListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorResp;

import java.util.ArrayList;
import java.util.List;

public class VideoTalkAdapterImpl implements VideoTalkAdapterInterface {
    /**
     * Each URI is passed as the request path to the matching API method. The %s in
     * URI_SERVICESTATUS is filled by String.format, so "SwitchCenter" gives
     * "/evo-apigw/admin/API/server/serviceStatus/SwitchCenter".
     */
    final static String URI_CALLLOG = "/OBMS/vtalk/callLogList";
    final static String URI_VIMS_DEVICELIST = "/evo-apigw/vims/device/list";
    final static String URI_VIMS_OPENDOOR = "/evo-apigw/vims/api/evo/call/opendoor";
    final static String URI_SERVICESTATUS = "/evo-apigw/admin/API/server/serviceStatus/%s";

    /**
     * Holder idiom: the instance is created once, when Instance is first initialized by
     * getInstance.
     */
    static class Instance {
        static VideoTalkAdapterImpl instance = new VideoTalkAdapterImpl();
    }

    public static VideoTalkAdapterImpl getInstance() {
        return VideoTalkAdapterImpl.Instance.instance;
    }

    @Override
    public List<VideoTalkInfo> getCallLogList(String type, String pageSize, String callTimeStart, String callTimeEnd, List<String> deviceType) throws BusinessException {
        // The constructor takes its arguments in a different order from this method: deviceType,
        // callTimeStart, callTimeEnd, type, pageSize. Keep that order when editing.
        ExpressvtalkCallLoggetCallLogListParam param = new ExpressvtalkCallLoggetCallLogListParam(deviceType, callTimeStart, callTimeEnd, type, pageSize);
        ExpressvtalkCallLoggetCallLogListResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressvtalkCallLoggetCallLogList(URI_CALLLOG, param));
        // Null means the library call failed and its exception was printed rather than thrown.
        if (resp == null) {
            throw new BusinessException(1);
        }
        List<VideoTalkInfo> videoTalkInfos = new ArrayList<>();
        // Assumes resp.data and its pageData are present; an empty pageData yields an empty list
        // rather than an exception.
        for (ExpressvtalkCallLoggetCallLogListResp.DataBean.PageDataBean pageData : resp.data.pageData) {
            VideoTalkInfo info = new VideoTalkInfo();
            info.setCallNumber(pageData.callNumber);
            info.setDeviceName(pageData.deviceName);
            info.setCallTime(pageData.callTime);
            info.setTalkTime(pageData.talkTime);
            info.setFormatTalkTime(pageData.formatTalkTime);
            info.setCallType(pageData.callType);
            info.setEndState(pageData.endState);
            info.setId(pageData.id);
            videoTalkInfos.add(info);
        }
        return videoTalkInfos;
    }

    @Override
    public List<VTODevice> getVTODeviceList(int page, int pageSize) throws BusinessException {
        // pageSize fills both the third and the fourth argument of vimsDeviceList.
        VimsDeviceListResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .vimsDeviceList(URI_VIMS_DEVICELIST, page, pageSize, pageSize));
        if (resp == null) {
            throw new BusinessException(1);
        }
        List<VTODevice> vtoDevices = new ArrayList<>();
        for (VimsDeviceListResp.DataBean.PageDataBean pageData : resp.data.pageData) {
            VTODevice vtoDevice = new VTODevice();
            vtoDevice.setDeviceIp(pageData.deviceIp);
            vtoDevice.setDeviceCode(pageData.deviceCode);
            vtoDevice.setDeviceName(pageData.deviceName);
            vtoDevice.setDeviceType(pageData.deviceType);
            vtoDevice.setDeviceTypeStr(pageData.deviceTypeStr);
            vtoDevice.setCallingNumber(pageData.callingNumber);
            vtoDevices.add(vtoDevice);
        }
        return vtoDevices;
    }

    @Override
    public boolean openDoor(String code) throws BusinessException {
        VimsOpenDoorParam vimsOpenDoorParam = new VimsOpenDoorParam(code);
        VimsOpenDoorResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .vimsOpenDoor(URI_VIMS_OPENDOOR, vimsOpenDoorParam));
        if (resp == null) {
            throw new BusinessException(1);
        }
        // A refusal comes back as false from the server's success flag; only a missing response
        // throws.
        return resp.success;
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        ExpressservergetServiceResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressservergetService(String.format(URI_SERVICESTATUS, "SwitchCenter")));

        if(resp==null){
            throw new BusinessException(1);
        }
        // resp.data must be non-null here; the port is returned as the server's string, with no
        // parsing.
        return resp.data.servicePort;
    }


}

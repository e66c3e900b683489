/*
 * Translates PTZ requests from the app into gateway calls. Each request bean carries the client
 * type, MAC, push id and project from ApiClient, plus a method name and URI. It is sent through
 * the shared mobile API of DataAdapterDaErWenImpl via RetrofitHelperProxy.executeCall, and a null
 * response is treated as failure by throwing BusinessException(1). operatePTZ maps a movement or
 * lens operation to a direction code and a type, sending movement to OperateDirect and zoom, focus
 * and aperture to OperateCamera. Preset points are listed or operated on, and a clicked position
 * goes through SitPosition, all on one shared instance that holds no mutable state.
 */
package com.android.business.adapter.ptzexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionResp;
import com.talberel.retrofitlib.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class PtzAdapterImpl implements PtzAdapterInterface {
    /**
     * Each URI is used twice per request: once inside the data bean and once as the path handed to
     * the mobile API method.
     */
    private final String URI_PTZ_OPERATION = "/evo-apigw/admin/API/DMS/Ptz/OperateDirect";
    private final String URI_PTZ_OPERATION_CAMERA = "/evo-apigw/admin/API/DMS/Ptz/OperateCamera";
    private final String URI_PTZ_GET_PRESET = "/evo-apigw/admin/API/DMS/Ptz/GetPresetPoints";
    private final String URI_PTZ_TURN_PRESET = "/evo-apigw/admin/API/DMS/Ptz/OperatePresetPoint";
    private final String URI_PTZ_SIT_POSTION = "/evo-apigw/admin/API/DMS/Ptz/SitPosition";


    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the instance
     * is created lazily and only once.
     */
    private static class Instance {
        static PtzAdapterImpl instance = new PtzAdapterImpl();
    }

    public static PtzAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, int step, String cameraId, boolean isStop) throws BusinessException {
        // -1 marks an unmapped operation: any PtzOperation value not listed below leaves it at -1,
        // so neither branch of the second switch runs and 1 is returned without a request; a null
        // operation throws NullPointerException at the switch.
        int OperateType = -1;
        String direct = "";
        // Movement uses type 0 with direction codes "1" to "8"; lens operations use "1" for the
        // Add cases and "2" for the Reduce cases, with type 1 zoom, 2 focus, 3 aperture, e.g.
        // focusReduce gives direct "2" and OperateType 2.
        switch (operation) {
            case up:
                direct = "1";
                OperateType = 0;
                break;
            case down:
                direct = "2";
                OperateType = 0;
                break;
            case left:
                direct = "3";
                OperateType = 0;
                break;
            case right:
                direct = "4";
                OperateType = 0;
                break;
            case leftUp:
                direct = "5";
                OperateType = 0;
                break;
            case leftDown:
                direct = "6";
                OperateType = 0;
                break;
            case rightUp:
                direct = "7";
                OperateType = 0;
                break;
            case rightDown:
                direct = "8";
                OperateType = 0;
                break;
            case zoomAdd:
                direct = "1";
                OperateType = 1;
                break;
            case focusAdd:
                direct = "1";
                OperateType = 2;
                break;
            case apertureAdd:
                direct = "1";
                OperateType = 3;
                break;
            case zoomReduce:
                direct = "2";
                OperateType = 1;
                break;
            case focusReduce:
                direct = "2";
                OperateType = 2;
                break;
            case apertureReduce:
                direct = "2";
                OperateType = 3;
                break;
        }
        boolean ret = false;
        // Type 0 goes to OperateDirect and types 1 to 3 to OperateCamera, with the type sent as a
        // string; isStop sends "0", otherwise "1", and step is sent as its decimal string, e.g. 5
        // becomes "5".
        switch (OperateType) {
            case 0:
                ret = operatePtzDirecton(cameraId, step + "", direct, isStop ? "0" : "1");
                break;
            case 1:
            case 2:
            case 3:
                ret = operateCamera(cameraId, step + "", direct, isStop ? "0" : "1", OperateType + "");
                break;
        }

        // Both helpers either return true or throw, so 0 means a request got a non-null response
        // and 1 means no request was sent.
        return ret ? 0 : 1;
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String channelCode) throws BusinessException {
        DMSPtzGetPresetPointsParam dMSPtzGetPresetPointsParam = new DMSPtzGetPresetPointsParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "DMS.Ptz.GetPresetPoints",
                new DMSPtzGetPresetPointsParam.DataBean(URI_PTZ_GET_PRESET, channelCode));
        // The same URI is passed as the call path and was already placed in the data bean above.
        DMSPtzGetPresetPointsResp dMSPtzGetPresetPointsResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzGetPresetPoints(URI_PTZ_GET_PRESET, dMSPtzGetPresetPointsParam));
        // Only a null response is an error; the response content is not checked for a failure
        // status.
        if(dMSPtzGetPresetPointsResp == null){
            throw new BusinessException(1);
        }
        List<PtzPrePointInfo> ptzPrePointInfoList = new ArrayList<>();
        // A response without data or without presetPoints yields an empty list rather than an
        // exception.
        if(dMSPtzGetPresetPointsResp.data == null || dMSPtzGetPresetPointsResp.data.presetPoints == null){
            return ptzPrePointInfoList;
        }
        for (DMSPtzGetPresetPointsResp.DataBean.PresetPointsBean presetPointsBeanItr : dMSPtzGetPresetPointsResp.data.presetPoints) {
            PtzPrePointInfo ptzPrePointInfo = new PtzPrePointInfo();
            // Integer.parseInt throws NumberFormatException when a preset code is not a plain
            // decimal integer, e.g. "3" becomes 3 but "" fails.
            ptzPrePointInfo.setCode(Integer.parseInt(presetPointsBeanItr.presetPointCode));
            ptzPrePointInfo.setName(presetPointsBeanItr.presetPointName);
            ptzPrePointInfoList.add(ptzPrePointInfo);
        }

        return ptzPrePointInfoList;
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String id, int code, String pointName, String pNetSN) throws BusinessException {
        // The preset code is sent as its decimal string, e.g. 12 becomes "12", and the last three
        // bean fields are sent as empty strings.
        DMSPtzOperatePresetPointParam dMSPtzOperatePresetPointParam = new DMSPtzOperatePresetPointParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "DMS.Ptz.OperatePresetPoint",
                new DMSPtzOperatePresetPointParam.DataBean(URI_PTZ_TURN_PRESET, id, "1", code + "", pointName, "", "", ""));
        DMSPtzOperatePresetPointResp dMSPtzOperatePresetPointResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperatePresetPoint(URI_PTZ_TURN_PRESET, dMSPtzOperatePresetPointParam));
        if(dMSPtzOperatePresetPointResp == null){
            throw new BusinessException(1);
        }

        // 0 is returned whenever the call does not throw; the response body is not inspected.
        return 0;
    }

    @Override
    public int queryChannelStatus(String devId, int smartCode) {

        return 0;
    }

    /**
     * 云台操作
     */
    private boolean operatePtzDirecton(String id, String speed, String direct, String ptzcmd) throws BusinessException{
        // The speed string fills two argument positions of the data bean, and ptzcmd carries the
        // "0"/"1" value chosen from isStop in operatePTZ.
        DMSPtzOperateDirectParam dmsPtzOperateDirectParam = new DMSPtzOperateDirectParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "DMS.Ptz.OperateDirect",
                new DMSPtzOperateDirectParam.DataBean(URI_PTZ_OPERATION, id, ptzcmd, direct, speed, speed, "", ""));
        DMSPtzOperateDirectResp dmsPtzOperateDirectResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperateDirect(URI_PTZ_OPERATION, dmsPtzOperateDirectParam));
        if(dmsPtzOperateDirectResp == null){
            throw new BusinessException(1);
        }

        // Reached only after a non-null response, so this helper never returns false.
        return true;
    }


    /**
     * 光圈等操作
     */
    private boolean operateCamera(String id, String speed, String direct, String ptzcmd, String type) throws BusinessException {

        // type is the OperateType from operatePTZ as a string ("1", "2" or "3"), placed before
        // ptzcmd, direct and speed.
        DMSPtzOperateCameraParam dmsPtzOperateCameraParam = new DMSPtzOperateCameraParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "DMS.Ptz.OperateCamera",
                new DMSPtzOperateCameraParam.DataBean(URI_PTZ_OPERATION_CAMERA, id, type, ptzcmd, direct, speed, "", ""));
        DMSPtzOperateCameraResp dmsPtzOperateCameraResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperateCamera(URI_PTZ_OPERATION_CAMERA, dmsPtzOperateCameraParam));
        if(dmsPtzOperateCameraResp == null){
            throw new BusinessException(1);
        }

        return true;
    }

    @Override
    public void operateSitPostion(String z, String x, String y, String id, String type) throws BusinessException  {

        // The bean takes id first and then x, y, z, in a different order from this method's
        // parameters (z, x, y, id, type).
        DMSPtzSitPositionParam dmsPtzSitPositionParam = new DMSPtzSitPositionParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "DMS.Ptz.SitPosition",
                new DMSPtzSitPositionParam.DataBean(URI_PTZ_SIT_POSTION, id, x, y, z, type, ""));

        // A null response throws; otherwise nothing is returned to the caller.
        DMSPtzSitPositionResp dmsPtzSitPositionResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzSitPosition(URI_PTZ_SIT_POSTION, dmsPtzSitPositionParam));
        if(dmsPtzSitPositionResp == null){
            throw new BusinessException(1);
        }


    }

}

/*
 * Fetches device and channel data from a BRM device-list service, converts the response into a
 * DeviceWithChannelList, and also fetches media VK records for a device. queryDevList and
 * queryOrgDevList send the request. devElementToBeanList then walks each device: readDevInfo
 * builds its DeviceInfo, and readUnits filters its units and calls readChannelInfo, which uses
 * convertCameraType, for each channel. Both list queries share the brmVersion field, so
 * setBrmVersion must run before a query for that version to appear in the request path. The VK
 * methods build their own request bodies from ApiClient client details.
 */
package com.android.business.adapter.groupexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelCameraInputInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ChannelVideoInputInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;
import com.android.business.expressSDK.common.DeviceCommFunc;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesResp;
import com.talberel.retrofitlib.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class DeviceQueryManager {
    private static String TAG = DeviceQueryManager.class.getSimpleName();
    /**
     * All 32 bits set (the int value -1); every parsed channel gets this as its rights mask, so no
     * right bit is withheld.
     */
    private static final int defaultRight = 0xFFFFFFFF;
    /**
     * The %s is replaced by brmVersion, e.g. "1.0.0" gives "/evo-apigw/evo-brm/1.0.0/device/list".
     */
    private static final String URI_GET_DEVICES = "/evo-apigw/evo-brm/%s/device/list";
    private static final String URI_GET_CURRENT_MEDIA_VK = "/evo-apigw/admin/API/BRM/Device/GetCurrentMediaVK";
    private static final String URI_GET_MEDIA_VKS = "/evo-apigw/admin/API/BRM/Device/GetMediaVKs";
    /**
     * Version segment inserted into URI_GET_DEVICES; it stays "1.0.0" until setBrmVersion replaces
     * it, which GroupDataAdapterImp.setBrmVersion does.
     */
    private String brmVersion = "1.0.0";

    void setBrmVersion(String brmVersion) {
        this.brmVersion = brmVersion;
    }
    /**
     * Queries the listed device IDs with an empty orgId string, so no organization is named.
     * Returns null for a null or empty ID list or when the response holds no devices, so callers
     * must handle null as well as a filled list.
     */
    public DeviceWithChannelList queryDevList(List<String> devIdList) throws BusinessException {
        if (devIdList == null || devIdList.size() == 0) {
            return null;
        }
        List<Integer> categories = new ArrayList<>();
        EVOBRMGetDevicesParam param = new EVOBRMGetDevicesParam("",devIdList,categories);
        EVOBRMGetDevicesResp resp = null;
        // The adapter singleton's isCompress() picks the endpoint: the plain API when false, the
        // compressed API when true; both take the same formatted path and parameter.
        if (!GroupDataAdapterImp.getInstance().isCompress()) {
            resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetDevices(String.format(URI_GET_DEVICES, brmVersion),param));
        }else{
            resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress().eVOBRMGetDevices(String.format(URI_GET_DEVICES, brmVersion),param));
        }
        // An empty device array yields null rather than an empty DeviceWithChannelList.
        if (resp.data.devices == null || resp.data.devices.size() == 0) {
            return null;
        }
        DeviceWithChannelList devWithChannel = new DeviceWithChannelList();
        devWithChannel.setDevWithChannelList(devElementToBeanList(resp.data.devices));
        return devWithChannel;
    }

    /**
     * Same request and conversion as queryDevList, but passes orgId so the query names that
     * organization; the same null returns apply.
     */
    DeviceWithChannelList queryOrgDevList(String orgId, List<String> devIdList) throws BusinessException {
        if (devIdList == null || devIdList.size() == 0) {
            return null;
        }
        List<Integer> categories = new ArrayList<>();
        EVOBRMGetDevicesParam param = new EVOBRMGetDevicesParam(orgId,devIdList,categories);
        EVOBRMGetDevicesResp resp = null;
        if (!GroupDataAdapterImp.getInstance().isCompress()) {
            resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetDevices(String.format(URI_GET_DEVICES, brmVersion),param));
        }else{
            resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress().eVOBRMGetDevices(String.format(URI_GET_DEVICES, brmVersion),param));
        }
        if (resp.data.devices == null || resp.data.devices.size() == 0) {
            return null;
        }
        DeviceWithChannelList devWithChannel = new DeviceWithChannelList();
        devWithChannel.setDevWithChannelList(devElementToBeanList(resp.data.devices));
        return devWithChannel;
    }

    /**
     * Maps each returned device, in response order, to one bean holding its DeviceInfo and its
     * channel list; the channel list is null when the device has no units array.
     */
    private List<DeviceWithChannelListBean> devElementToBeanList(List<EVOBRMGetDevicesResp.DataBean.DevicesBean> devices) {
        List<DeviceWithChannelListBean> devList = new ArrayList<>();
        DeviceWithChannelListBean deviceWithChannelListBean = null;
        for(EVOBRMGetDevicesResp.DataBean.DevicesBean element:devices){
            deviceWithChannelListBean = new DeviceWithChannelListBean();
            deviceWithChannelListBean.setDeviceInfo(readDevInfo(element));
            deviceWithChannelListBean.setChannelList(readUnits(element.deviceCode, element.units));
            devList.add(deviceWithChannelListBean);
        }

        return devList;
    }
    /**
     * deviceCode fills the UUID, SN and GB SN alike, and ownerCode becomes the group UUID;
     * isOnline 1 means Online and any other value means Offline.
     */
    private DeviceInfo readDevInfo(EVOBRMGetDevicesResp.DataBean.DevicesBean element){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setUuid(element.deviceCode);
        deviceInfo.setSnCode(element.deviceCode);
        deviceInfo.setGbSNCode(element.deviceCode);
        deviceInfo.setName(element.deviceName);
        deviceInfo.setState(element.isOnline == 1 ? DeviceInfo.DeviceState.Online : DeviceInfo.DeviceState.Offline);
        deviceInfo.setGroupUuid(element.ownerCode);

        // callNumber comes from devExt and is replaced by sipId only when it is null, so an empty
        // string is kept. When devExt is absent, none of these three fields is set.
        if(element.devExt!=null){
            deviceInfo.setCallNumber(element.devExt.callNumber);
            if(element.devExt.callNumber == null){
                deviceInfo.setCallNumber(element.devExt.sipId);
            }
            deviceInfo.setVthRelatedConfirmVTOSipId(element.devExt.vthRelatedConfirmVTOSipId);
        }

        // Category 1 with type 1 maps to DEV_TYPE_SMART_IPC directly; every other pair goes
        // through DeviceCommFunc.covDeviceType.
        if(element.deviceCategory == 1 && element.deviceType == 1){
            deviceInfo.setType(DeviceType.DEV_TYPE_SMART_IPC);
        }else{
            deviceInfo.setType(DeviceCommFunc.covDeviceType(element.deviceCategory,element.deviceType));
        }
        return deviceInfo;
    }

    /**
     * 读取一个设备下所以的通道
     */
    private List<ChannelInfo> readUnits(String deviceCode, List<EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean> unitsBeans) {
        // A missing units array yields null, while units that are present but hold no matching
        // channels yield an empty list.
        if(unitsBeans == null){
            return null;
        }
        List<ChannelInfo> channelInfoList = new ArrayList<>();
        for (EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean unit :unitsBeans){

            // unitType is compared as text, so only units of type 1, 3 or 7 contribute channels;
            // units of other types and units without a channels array are skipped.
            if((unit.unitType+"").equals("1") || (unit.unitType+"").equals("3") || (unit.unitType+"").equals("7")){
                if (unit.channels!=null) {
                    for (EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean.ChannelsBean channel : unit.channels) {
                        ChannelInfo channelInfo = readChannelInfo(unit,channel);
                        // Each channel is tagged here with the owning deviceCode, since
                        // readChannelInfo does not set the device UUID.
                        if (channelInfo != null) {
                            channelInfo.setDeviceUuid(deviceCode);
                            channelInfoList.add(channelInfo);
                        }
                    }
                }
            }
        }
        return channelInfoList;
    }

    /**
     * channelCode is used as both UUID and SN, channelSeq as the index and the unit's unitType as
     * the node type; capability, category and type are then derived as below.
     */
    private ChannelInfo readChannelInfo(EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean units, EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean.ChannelsBean channel) {
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.setUuid(channel.channelCode);
        channelInfo.setChnSncode(channel.channelCode);
        channelInfo.setName(channel.channelName);
        channelInfo.setIndex(channel.channelSeq);
        channelInfo.setRights(defaultRight);
        channelInfo.setNodeType(units.unitType);
        // An empty or "0" capability is rebuilt from chExt. cameraFunctions "1", "2" or "3" adds
        // one camera bit and faceFunctions "1" or "2" adds one face bit, so cameraFunctions "1"
        // with faceFunctions "2" gives FishEyeFunction | FaceRecognition; with no chExt the
        // capability is 0.
        if(TextUtils.isEmpty(channel.capability) || channel.capability.equals("0")){
            int capability = 0 ;
            if(channel.chExt != null){
                if(!TextUtils.isEmpty(channel.chExt.cameraFunctions)){
                    if(TextUtils.equals(channel.chExt.cameraFunctions,"1")){
                        capability |= ChannelInfo.CameraFunction.FishEyeFunction.getValue();
                    }else if(TextUtils.equals(channel.chExt.cameraFunctions,"2")){
                        capability |= ChannelInfo.CameraFunction.EFocus.getValue();
                    }else if(TextUtils.equals(channel.chExt.cameraFunctions,"3")){
                        capability |= ChannelInfo.CameraFunction.ThermalImage.getValue();
                    }
                }
                if(!TextUtils.isEmpty(channel.chExt.faceFunctions)){
                    if(TextUtils.equals(channel.chExt.faceFunctions,"1")){
                        capability |= ChannelInfo.CameraFunction.FaceDetection.getValue();
                    }else if(TextUtils.equals(channel.chExt.faceFunctions,"2")){
                        capability |= ChannelInfo.CameraFunction.FaceRecognition.getValue();
                    }
                }
            }
            channelInfo.setCapability(capability);
        }else{
            // A non-empty capability is parsed as a decimal int; if parsing fails the exception is
            // swallowed and setCapability is not called.
            try {
                channelInfo.setCapability(Integer.valueOf(channel.capability));
            }catch (Exception ex){}
        }
        channelInfo.setState(channel.isOnline);

        // Unit type 1 holds camera channels. The camera type is decoded once and stored in the
        // camera input info, and for video channels also in the video input info; when unitExt
        // exists, the unit's assistStream becomes the stream type.
        if((units.unitType+"").equals("1")){
            ChannelInfo.CameraType cameraType = convertCameraType(channel.cameraType);
            if(units.unitExt!=null){
                channelInfo.setStreamType(units.unitExt.assistStream);
            }
            ChannelCameraInputInfo cameraInputInfo = new ChannelCameraInputInfo();
            cameraInputInfo.setCameraType(cameraType);
            channelInfo.setCameraInputInfo(cameraInputInfo);
            // A null channelType counts as "1" (video input), and "2" and "3" give picture and
            // mixed channels; any other value leaves category and type unset.
            if(channel.channelType==null||channel.channelType.equals("1")){
                channelInfo.setCategory(ChannelInfo.ChannelCategory.videoInputChannel);
                ChannelVideoInputInfo videoIn = new ChannelVideoInputInfo();
                videoIn.setCameraType(cameraType);
                channelInfo.setVideoInputInfo(videoIn);
                // Only a PTZ camera type produces PtzCamera; Normal, HalfSD and Evidence all
                // become a plain Camera.
                if(cameraType == ChannelInfo.CameraType.CameraPtz){
                    channelInfo.setType(ChannelInfo.ChannelType.PtzCamera);
                }else{
                    channelInfo.setType(ChannelInfo.ChannelType.Camera);
                }
            }else if(channel.channelType.equals("2")){
                channelInfo.setCategory(ChannelInfo.ChannelCategory.picInputChannel);
                channelInfo.setType(ChannelInfo.ChannelType.Pic);
            }else if(channel.channelType.equals("3")){
                channelInfo.setCategory(ChannelInfo.ChannelCategory.mixInputChannel);
                channelInfo.setType(ChannelInfo.ChannelType.MixVideoPic);
            }
        }else {
            // For the other unit types the category comes from ChannelCategory.valueOf(unitType).
            // Alarm input, alarm output and door categories get a matching channel type; other
            // categories keep whatever type ChannelInfo starts with.
            ChannelInfo.ChannelCategory channelCategory = ChannelInfo.ChannelCategory.valueOf(units.unitType);
            if(channelCategory!=null){
                channelInfo.setCategory(channelCategory);
                switch (channelInfo.getCategory()){
                    case alarmInputChannel:
                        channelInfo.setType(ChannelInfo.ChannelType.AlarmIn);
                        break;
                    case alarmOutputChannel:
                        channelInfo.setType(ChannelInfo.ChannelType.AlarmOut);
                        break;
                    case doorChannel:
                        channelInfo.setType(ChannelInfo.ChannelType.Door);
                        break;
                }
            }

        }
        return channelInfo;
    }
    /**
     * Accepts either a numeric code or a name: "2"/"Speeddome" give CameraPtz, "3"/"Halfdome" give
     * HalfSD and "4"/"Evidence" give Evidence; null, "Riflebolt" and any unrecognized value give
     * Normal.
     */
    ChannelInfo.CameraType convertCameraType(String strCameraType){
        ChannelInfo.CameraType enumCameraType = ChannelInfo.CameraType.Normal;
        if(strCameraType == null){
            return enumCameraType;
        }
        if(strCameraType.equals("2") || strCameraType.equals("Speeddome")){
            enumCameraType = ChannelInfo.CameraType.CameraPtz;
        }else if(strCameraType.equals("3") || strCameraType.equals("Halfdome")){
            enumCameraType = ChannelInfo.CameraType.HalfSD;
        }else if(strCameraType.equals("4") || strCameraType.equals("Evidence")){
            enumCameraType = ChannelInfo.CameraType.Evidence;
        }else if(strCameraType.equals("Riflebolt")){
            enumCameraType = ChannelInfo.CameraType.Normal;
        }
        return enumCameraType;
    }

    /**
     * Requests the device's current VK through the uncompressed API. The request carries the
     * client type, MAC, push ID and project from ApiClient, plus the method name and the path
     * repeated inside the data. Returns null when there is no response or no data; otherwise it
     * copies the algorithm, creation date, ID and value into a VictoryKey.
     */
    VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        BRMDeviceGetCurrentMediaVKParam parameter = new BRMDeviceGetCurrentMediaVKParam(
                ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(),
                ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(),
                "BRM.Device.GetCurrentMediaVK",
                new BRMDeviceGetCurrentMediaVKParam.DataBean(URI_GET_CURRENT_MEDIA_VK,deviceCode)
        );
        BRMDeviceGetCurrentMediaVKResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMDeviceGetCurrentMediaVK(URI_GET_CURRENT_MEDIA_VK,parameter));
        if(resp == null || resp.data == null){
            return null;
        }
        VictoryKey vk = new VictoryKey();
        vk.setAlgorithm(resp.data.algorithm);
        vk.setCreateDate(resp.data.createDate);
        vk.setVkId(resp.data.vkId);
        vk.setVkValue(resp.data.vkValue);
        return vk;
    }

    /**
     * Requests a device's VKs for a time range through the uncompressed API, with the same
     * ApiClient fields as getCurrentMediaVK; startTime and endTime are sent as decimal strings,
     * e.g. 1000L becomes "1000".
     */
    List<VictoryKey> getMediaVKs(String deviceCode,long startTime,long endTime) throws BusinessException {
        BRMDeviceGetMediaVKsParam parameter = new BRMDeviceGetMediaVKsParam(
                ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(),
                ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(),
                "BRM.Device.GetMediaVKs",
                new BRMDeviceGetMediaVKsParam.DataBean(URI_GET_MEDIA_VKS,deviceCode,startTime+"",endTime+"")
        );
        BRMDeviceGetMediaVKsResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMDeviceGetMediaVKs(URI_GET_MEDIA_VKS,parameter));
        // A null response, data or vks list gives null, while an empty vks list gives an empty
        // list.
        if(resp == null || resp.data == null  || resp.data.vks == null ){
            return null;
        }
        List<BRMDeviceGetMediaVKsResp.DataBean.VksBean> elements = resp.data.vks;
        List<VictoryKey> victoryKeys = new ArrayList<>();
        for(BRMDeviceGetMediaVKsResp.DataBean.VksBean element :elements){
            // Null entries are skipped, so the result can be shorter than vks.
            if(element != null) {
                VictoryKey vk = new VictoryKey();
                vk.setAlgorithm(element.algorithm);
                vk.setCreateDate(element.createDate);
                vk.setVkId(element.vkId);
                vk.setVkValue(element.vkValue);
                victoryKeys.add(vk);
            }
        }
        return victoryKeys;
    }
}

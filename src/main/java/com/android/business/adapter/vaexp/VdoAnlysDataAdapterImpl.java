/*
 * Runs paged searches of video-analysis captures for people, vehicles and non-vehicles against one
 * HTTP API, and turns the replies into entity lists. Each search method copies the caller's filter
 * into a request SearchInfoBean and turns the zero-based page number into a one-based string. It
 * then wraps both with the ApiClient client identity, a method name and the current language, and
 * sends them through the mobile API held by DataAdapterDaErWenImpl via
 * RetrofitHelperProxy.executeCall. The matching rspDataTo... method then maps the reply field by
 * field, parsing numeric strings in groups. One shared instance is handed out through a holder
 * class.
 */
package com.android.business.adapter.vaexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.vdoanalyse.HumanSearchInfo;
import com.android.business.entity.vdoanalyse.NonVehicleSearchInfo;
import com.android.business.entity.vdoanalyse.VAHumanInfo;
import com.android.business.entity.vdoanalyse.VANonVehicleInfo;
import com.android.business.entity.vdoanalyse.VAVehicleInfo;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.EmptyUtils;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetHumansParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetHumansResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetNonVehiclesParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetNonVehiclesResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetVehiclesParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMVideoAnalyseGetVehiclesResp;
import com.talberel.retrofitlib.api.ApiClient;
import com.talberel.retrofitlib.https.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class VdoAnlysDataAdapterImpl implements VdoAnlysDataAdapterInterface {
    /**
     * Each URI is used twice: inside the request DataBean and as the path argument of the matching
     * API call.
     */
    private static final String URI_GET_HUMAN_LIST = "/evo-apigw//admin/API/BRM/VideoAnalyse/Human/list";
    private static final String URI_GET_VEHICLE_LIST = "/evo-apigw//admin/API/BRM/VideoAnalyse/Vehicle/list";
    private static final String URI_GET_NONVEHICLE_LIST = "/evo-apigw//admin/API/BRM/VideoAnalyse/NonVehicle/list";

    /**
     * Holder class: the JVM initializes it, and so builds the single instance, only on the first
     * getInstance call, and class initialization is thread-safe.
     */
    static class Instance {
        static VdoAnlysDataAdapterImpl instance = new VdoAnlysDataAdapterImpl();
    }

    public static VdoAnlysDataAdapterInterface getInstance() {
        return Instance.instance;
    }


    @Override
    public List<VAHumanInfo> searchVAHumanCaptureList(int pageNo, int pageSize, HumanSearchInfo humanSearchInfo) throws BusinessException {
        // The human search rejects a null filter or an empty channel list before building any
        // request.
        if (humanSearchInfo == null || EmptyUtils.isEmpty(humanSearchInfo.channelIds)) {
            throw new BusinessException(17);
        }

        BRMVideoAnalyseGetHumansParam.SearchInfoBean reqSearchInfo = new BRMVideoAnalyseGetHumansParam.SearchInfoBean();
        reqSearchInfo.hat = humanSearchInfo.hat;
        reqSearchInfo.trousers = humanSearchInfo.trousers;
        // Numeric times are sent as decimal strings, e.g. a startTime of 1234 becomes "1234".
        reqSearchInfo.startTime = humanSearchInfo.startTime + "";
        reqSearchInfo.endTime = humanSearchInfo.endTime + "";
        reqSearchInfo.gender = humanSearchInfo.gender;
        reqSearchInfo.bag = humanSearchInfo.bag;
        // Channels and colours are appended to lists the request bean already holds, so the
        // caller's lists are copied rather than shared.
        reqSearchInfo.channelIds.addAll(humanSearchInfo.channelIds);
        reqSearchInfo.coat = humanSearchInfo.coat;
        // Colour lists are optional; the null checks keep addAll from receiving null.
        if (humanSearchInfo.coatColor != null) {
            reqSearchInfo.coatColor.addAll(humanSearchInfo.coatColor);
        }
        if (humanSearchInfo.trousersColor != null) {
            reqSearchInfo.trousersColor.addAll(humanSearchInfo.trousersColor);
        }

        BRMVideoAnalyseGetHumansParam.PageInfoBean pageInfoBean = new BRMVideoAnalyseGetHumansParam.PageInfoBean();
        // Callers count pages from zero and the request counts from one, so a pageNo of 0 is sent
        // as "1".
        pageInfoBean.pageNo = String.format("%s", pageNo + 1);
        pageInfoBean.pageSize = pageSize + "";

        BRMVideoAnalyseGetHumansParam param = new BRMVideoAnalyseGetHumansParam(ApiClient.getInstance().getClientType()
                , ApiClient.getInstance().getClientMac()
                , ApiClient.getInstance().getClientPushId()
                , ApiClient.getInstance().getProject()
                , "BRM.VideoAnalyse.GetHumans", new BRMVideoAnalyseGetHumansParam.DataBean(URI_GET_HUMAN_LIST
                , LanguageUtils.getLag(), reqSearchInfo, pageInfoBean));
        // The reply goes straight to rspDataToHumanBean, which reads rsp.data with no null check
        // on rsp itself.
        BRMVideoAnalyseGetHumansResp rep = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMVideoAnalyseGetHumans(URI_GET_HUMAN_LIST
                , param));
        return rspDataToHumanBean(rep);
    }

    @Override
    public List<VAVehicleInfo> searchVehicleCaptureList(int pageNo, int pageSize, VehicleSearchInfo vehicleSearchInfo) throws BusinessException {
        BRMVideoAnalyseGetVehiclesParam.SearchInfoBean reqSearch = new BRMVideoAnalyseGetVehiclesParam.SearchInfoBean();
        reqSearch.carBrand = vehicleSearchInfo.carBrand;
        reqSearch.carColor = vehicleSearchInfo.carColor;
        reqSearch.carType = vehicleSearchInfo.carType;
        // Unlike the human search, the channel list is assigned by reference, so the request bean
        // and the caller's filter share one list.
        reqSearch.channelIds = vehicleSearchInfo.channelIds;
        reqSearch.endTime = vehicleSearchInfo.endTime + "";
        reqSearch.startTime = vehicleSearchInfo.startTime + "";
        reqSearch.plate=vehicleSearchInfo.plate;
        reqSearch.plateColor=vehicleSearchInfo.plateColor;

        BRMVideoAnalyseGetVehiclesParam.PageInfoBean pageInfoBean = new BRMVideoAnalyseGetVehiclesParam.PageInfoBean();
        // Same page conversion as the human search: a pageNo of 2 with a pageSize of 20 is sent as
        // "3" and "20".
        pageInfoBean.pageNo = String.format("%s", pageNo + 1);
        pageInfoBean.pageSize = pageSize + "";

        BRMVideoAnalyseGetVehiclesParam param = new BRMVideoAnalyseGetVehiclesParam(ApiClient.getInstance().getClientType()
                , ApiClient.getInstance().getClientMac()
                , ApiClient.getInstance().getClientPushId()
                , ApiClient.getInstance().getProject()
                , "BRM.VideoAnalyse.GetVehicles", new BRMVideoAnalyseGetVehiclesParam.DataBean(URI_GET_VEHICLE_LIST
                , LanguageUtils.getLag(), reqSearch, pageInfoBean));

        // The reply goes to rspDataToVehicleBeans, which may return null rather than an empty
        // list.
        BRMVideoAnalyseGetVehiclesResp rsp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .bRMVideoAnalyseGetVehicles(URI_GET_VEHICLE_LIST, param));
        return rspDataToVehicleBeans(rsp);
    }

    @Override
    public List<VANonVehicleInfo> searchNonVehicleCaptureList(int pageNo, int pageSize, NonVehicleSearchInfo nonVehicleSearchInfo) throws BusinessException {
        BRMVideoAnalyseGetNonVehiclesParam.SearchInfoBean reqSearch = new BRMVideoAnalyseGetNonVehiclesParam.SearchInfoBean();
        reqSearch.carColor=nonVehicleSearchInfo.carColor;
        reqSearch.carType=nonVehicleSearchInfo.carType;
        // The channel list is shared by reference with the caller's filter, as in the vehicle
        // search.
        reqSearch.channelIds=nonVehicleSearchInfo.channelIds;
        reqSearch.startTime=nonVehicleSearchInfo.startTime+"";
        reqSearch.endTime=nonVehicleSearchInfo.endTime+"";
        reqSearch.riderNum=nonVehicleSearchInfo.riderNum;

        BRMVideoAnalyseGetNonVehiclesParam.PageInfoBean pageInfoBean = new BRMVideoAnalyseGetNonVehiclesParam.PageInfoBean();
        // A zero-based pageNo is sent one-based, e.g. 0 becomes "1".
        pageInfoBean.pageNo = String.format("%s", pageNo + 1);
        pageInfoBean.pageSize = pageSize + "";

        BRMVideoAnalyseGetNonVehiclesParam param = new BRMVideoAnalyseGetNonVehiclesParam(ApiClient.getInstance().getClientType()
                , ApiClient.getInstance().getClientMac()
                , ApiClient.getInstance().getClientPushId()
                , ApiClient.getInstance().getProject()
                , "BRM.VideoAnalyse.GetNonVehicles", new BRMVideoAnalyseGetNonVehiclesParam.DataBean(URI_GET_NONVEHICLE_LIST
                , LanguageUtils.getLag(), reqSearch, pageInfoBean));

        BRMVideoAnalyseGetNonVehiclesResp rsp=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .bRMVideoAnalyseGetNonVehicles(URI_GET_NONVEHICLE_LIST, param));
        return rspDataToNonVehicleBeans(rsp);
    }

    /**
     * Returns a new empty list when the reply has no data or no humans. Otherwise it builds one
     * VAHumanInfo per element, keeping the reply's order.
     */
    private List<VAHumanInfo> rspDataToHumanBean(BRMVideoAnalyseGetHumansResp rsp) {
        if ((rsp.data == null) || EmptyUtils.isEmpty(rsp.data.humans)) {
            return new ArrayList<>();
        }

        List<VAHumanInfo> vaHumanInfoList = new ArrayList<>();
        for (BRMVideoAnalyseGetHumansResp.DataBean.HumansBean element : rsp.data.humans) {
            VAHumanInfo vaHumanInfo = new VAHumanInfo();
            vaHumanInfo.humanImageUrl = element.humanImageUrl;
            // A null or non-numeric bag or trousers leaves the default; a bad bag also leaves
            // trousers unset, because they share one try.
            try {
                vaHumanInfo.bag = Integer.parseInt(element.bag);
                vaHumanInfo.trousers = Integer.parseInt(element.trousers);
            } catch (NumberFormatException ignored) {
            }

            // Each try covers one group. Integer.parseInt throws NumberFormatException for null or
            // non-numeric text, so one bad field stops the rest of its group. For example, if
            // humanImageRight is "x", top is set while right, bottom and left keep their defaults.
            try {
                vaHumanInfo.humanImageTop = Integer.parseInt(element.humanImageTop);
                vaHumanInfo.humanImageRight = Integer.parseInt(element.humanImageRight);
                vaHumanInfo.humanImageBottom = Integer.parseInt(element.humanImageBottom);
                vaHumanInfo.humanImageLeft = Integer.parseInt(element.humanImageLeft);
            } catch (NumberFormatException ignored) {
            }

            try {
                vaHumanInfo.faceImageTop = Integer.parseInt(element.faceImageTop);
                vaHumanInfo.faceImageBottom = Integer.parseInt(element.faceImageBottom);
                vaHumanInfo.faceImageLeft = Integer.parseInt(element.faceImageLeft);
                vaHumanInfo.faceImageRight = Integer.parseInt(element.faceImageRight);
            } catch (NumberFormatException ignored) {

            }

            // captureTime sits in this group, so a bad trousersColor leaves the capture time and
            // every later attribute at its defaults.
            try {
                vaHumanInfo.trousersColor = Integer.parseInt(element.trousersColor);
                vaHumanInfo.captureTime = Long.parseLong(element.captureTime);
                vaHumanInfo.hat = Integer.parseInt(element.hat);
                vaHumanInfo.gender = Integer.parseInt(element.gender);
                vaHumanInfo.age = Integer.parseInt(element.age);
                vaHumanInfo.mask = Integer.parseInt(element.mask);
                vaHumanInfo.coat = Integer.parseInt(element.coat);
                vaHumanInfo.beard = Integer.parseInt(element.beard);
                vaHumanInfo.glasses = Integer.parseInt(element.glasses);
            } catch (NumberFormatException ignored) {

            }

            // Emotion is the only field given an explicit fallback (11) and a printed stack trace
            // when it fails to parse.
            try {
                vaHumanInfo.emotion = Integer.parseInt(element.emotion);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                vaHumanInfo.emotion = 11;
            }

            // String fields are copied whatever happened in the parse groups above, so a record
            // with bad numbers still carries its URLs and ids.
            vaHumanInfo.faceImageUrl = element.faceImageUrl;
            vaHumanInfo.coatColorName = element.coatColorName;
            vaHumanInfo.id = element.id;
            vaHumanInfo.trousersColorName = element.trousersColorName;
            vaHumanInfo.pictureUrl = element.pictureUrl;
            vaHumanInfo.channelId = element.channelId;
            vaHumanInfo.coatColor = element.coatColor;

            vaHumanInfoList.add(vaHumanInfo);
        }

        return vaHumanInfoList;
    }

    /**
     * Returns null, not an empty list, when data or vehicles is missing. An empty vehicles array
     * still gives an empty list.
     */
    private List<VAVehicleInfo> rspDataToVehicleBeans(BRMVideoAnalyseGetVehiclesResp rsp) {
        if ((rsp.data == null) || (rsp.data.vehicles == null)) {
            return null;
        }

        List<VAVehicleInfo> vehicleInfos = new ArrayList<>();
        for (BRMVideoAnalyseGetVehiclesResp.DataBean.VehiclesBean element : rsp.data.vehicles) {
            VAVehicleInfo vehicleBean = new VAVehicleInfo();

            // A bad box value leaves that value and the later ones in this group at their
            // defaults.
            try {
                vehicleBean.carImageLeft = Integer.parseInt(element.carImageLeft);
                vehicleBean.carImageTop = Integer.parseInt(element.carImageTop);
                vehicleBean.carImageBottom = Integer.parseInt(element.carImageBottom);
                vehicleBean.carImageRight = Integer.parseInt(element.carImageRight);
            } catch (NumberFormatException e) {

            }

            // Colour, type, plate colour and brand share one try, so a bad carColor also leaves
            // the other three unset.
            try {
                vehicleBean.carColor = Integer.parseInt(element.carColor);
                vehicleBean.carType = Integer.parseInt(element.carType);
                vehicleBean.plateColor = Integer.parseInt(element.plateColor);
                vehicleBean.carBrand = Integer.parseInt(element.carBrand);
            } catch (NumberFormatException e) {

            }
            // Unlike the numeric fields above, captureTime is parsed outside any try. A null or
            // non-numeric value throws NumberFormatException out of the conversion and out of
            // searchVehicleCaptureList, and it is not wrapped in BusinessException.
            vehicleBean.captureTime = Long.parseLong(element.captureTime);

            vehicleBean.plate = element.plate;
            vehicleBean.id = element.id;
            vehicleBean.carTypeName = element.carTypeName;
            vehicleBean.plateColorName=element.plateColorName;
            vehicleBean.pictureUrl = element.pictureUrl;
            vehicleBean.plateImageUrl = element.plateImageUrl;
            vehicleBean.carColorName = element.carColorName;
            vehicleBean.channelId = element.channelId;
            vehicleBean.carBrandName = element.carBrandName;

            vehicleInfos.add(vehicleBean);
        }

        return vehicleInfos;
    }

    /**
     * Returns null when data or nonVehicles is missing, and an empty list for an empty array.
     */
    private List<VANonVehicleInfo> rspDataToNonVehicleBeans(BRMVideoAnalyseGetNonVehiclesResp rsp) {
        if ((rsp.data == null) || (rsp.data.nonVehicles == null)) {
            return null;
        }

        List<VANonVehicleInfo> nonVehicleInfos = new ArrayList<>();
        for (BRMVideoAnalyseGetNonVehiclesResp.DataBean.NonVehiclesBean element : rsp.data.nonVehicles) {
            VANonVehicleInfo nonVechcleInfo = new VANonVehicleInfo();
            nonVechcleInfo.pictureUrl = element.pictureUrl;
            nonVechcleInfo.id = element.id;
            nonVechcleInfo.carTypeName = element.carTypeName;
            nonVechcleInfo.carColorName = element.carColorName;

            // TextUtils.isEmpty covers both null and "", so an absent colour keeps the default. A
            // non-empty but non-numeric value is not caught and throws out of the search.
            if (!TextUtils.isEmpty(element.carColor)) {
                nonVechcleInfo.carColor = Integer.parseInt(element.carColor);
            }

            // faceInfos is always set to a list, empty when the reply has no faces, so readers
            // need no null check.
            nonVechcleInfo.faceInfos = new ArrayList<>();
            if (element.faceInfos != null) {
                for (BRMVideoAnalyseGetNonVehiclesResp.DataBean.NonVehiclesBean.FaceInfosBean faceInfosElement : element.faceInfos) {
                    VANonVehicleInfo.RiderFaceInfo faceInfo = new VANonVehicleInfo.RiderFaceInfo();
                    // Complexion has its own try, so a bad complexion does not stop glass, mask,
                    // mouth and sex from being parsed.
                    try {
                        faceInfo.complexion = Integer.parseInt(faceInfosElement.complexion);
                    } catch (NumberFormatException ignored) {

                    }

                    faceInfo.faceUrl = faceInfosElement.faceUrl;
                    // These four share one try: a bad glass value leaves mask, mouth and sex at
                    // their defaults.
                    try {
                        faceInfo.glass = Integer.parseInt(faceInfosElement.glass);
                        faceInfo.mask = Integer.parseInt(faceInfosElement.mask);
                        faceInfo.mouth = Integer.parseInt(faceInfosElement.mouth);
                        faceInfo.sex = Integer.parseInt(faceInfosElement.sex);
                    } catch (NumberFormatException ignored) {

                    }

                    nonVechcleInfo.faceInfos.add(faceInfo);
                }
            }

            nonVechcleInfo.carImageUrl = element.carImageUrl;
            try {
                nonVechcleInfo.carImageTop = Integer.parseInt(element.carImageTop);
                nonVechcleInfo.carImageRight = Integer.parseInt(element.carImageRight);
                nonVechcleInfo.carImageBottom = Integer.parseInt(element.carImageBottom);
                nonVechcleInfo.carImageLeft = Integer.parseInt(element.carImageLeft);
            } catch (NumberFormatException ignored) {

            }

            // carType, captureTime and riderNum are each parsed only when non-empty, and each
            // parse is uncaught, as with carColor.
            if (!TextUtils.isEmpty(element.carType)) {
                nonVechcleInfo.carType = Integer.parseInt(element.carType);
            }
            nonVechcleInfo.channelId = element.channelId;
            if (!TextUtils.isEmpty(element.captureTime)) {
                nonVechcleInfo.captureTime = Long.parseLong(element.captureTime);
            }

            if (!TextUtils.isEmpty(element.riderNum)) {
                nonVechcleInfo.riderNum = Integer.parseInt(element.riderNum);
            }

            nonVehicleInfos.add(nonVechcleInfo);
        }

        return nonVehicleInfos;
    }
}

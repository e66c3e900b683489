/*
 * Sends video-record queries to an API gateway and maps the replies into RecordInfo objects. Each
 * public method builds a request bean from the shared ApiClient client identity, a method name and
 * a gateway path. It runs that request through RetrofitHelperProxy.executeCall, takes the reply as
 * the return value, and throws BusinessException(1) when the reply is null. queryRecord converts
 * each record through convertRecordResultToBean and sorts the list by start time. QueryAlarmRecord
 * maps records inline and keeps server order, and QueryRecordDate returns the month's day string
 * as received.
 */
package com.android.business.adapter.recordexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.TimeDataHelper;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsResp;
import com.talberel.retrofitlib.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 录像
 */
public class RecordAdapterImpl implements RecordAdapterInterface {

    /**
     * Holder class: the JVM initializes it, creating the single instance, only when getInstance
     * first reads the field. Class initialization runs once even across threads.
     */
    static class Instance {
        static RecordAdapterImpl instance = new RecordAdapterImpl();
    }

    public static RecordAdapterInterface getInstance() {
        return Instance.instance;
    }

    /**
     * Gateway path for the record list. It is sent both as the Retrofit path argument and inside
     * the request data bean, as are the two paths below.
     */
    private final String URI_QUERY_RECORD = "/evo-apigw/admin/API/SS/Record/QueryRecords";

    // 录像刻度
    private final String URI_QUERY_RECORD_MASK = "/evo-apigw/admin/API/SS/Record/GetChannelMonthRecordStatus";

    // 报警录像
    private final String URI_QUERY_ALARM_RECORD = "/evo-apigw/admin/API/SS/Record/GetAlarmRecords";

    @Override
    public List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource recSource,
                                        RecordInfo.RecordEventType recType, long beginTime, long endTime, RecordInfo.StreamType streamType)
            throws BusinessException {
        // Each code stays an empty string when its enum value has no case below, for example
        // recType Video_Lost or Timer, so the request then carries an empty field. A null enum
        // argument makes its switch throw NullPointerException.
        String sdkStreamType = "";
        String sdkRecSource = "";
        String sdkRecType = "";
        switch (streamType) {
            case All_Type:
                sdkStreamType = "0";
                break;
            case Main_Type:
                sdkStreamType = "1";
                break;
            case Assist_Type:
                sdkStreamType = "2";
                break;
        }

        switch (recSource) {
            case All:
                sdkRecSource = "1";
                break;
            case Device:
                sdkRecSource = "2";
                break;
            case Platform:
                sdkRecSource = "3";
                break;
        }

        switch (recType) {
            case All:
                sdkRecType = "0";
                break;
            case Manual:
                sdkRecType = "1";
                break;
            case Alarm:
                sdkRecType = "2";
                break;
            case Motion_Detect:
                sdkRecType = "3";
                break;
            // Normal is sent as "7", the code that convertRecordResultToBean reads back as
            // All_Day, so matching records come back tagged All_Day.
            case Normal:
                sdkRecType = "7";
                break;
        }

        // Begin and end times go over as decimal text. The empty strings fill request fields that
        // this query leaves unset.
        SSRecordQueryRecordsParam param = new SSRecordQueryRecordsParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "SS.Record.QueryRecords", new SSRecordQueryRecordsParam.DataBean(URI_QUERY_RECORD, cameraId, beginTime + "", endTime + "", sdkRecSource, sdkRecType, "", "", sdkStreamType, "", ""));
        SSRecordQueryRecordsResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordQueryRecords(URI_QUERY_RECORD, param));
        if (response == null) {
            throw new BusinessException(1);
        }

        List<RecordInfo> list = new ArrayList<>();
        for (SSRecordQueryRecordsResp.DataBean.RecordsBean recordsBean : response.data.records) {
            // fileLength is parsed as long here, as in the alarm path, so a non-numeric value
            // throws NumberFormatException.
            RecordInfo dmsRecord = convertRecordResultToBean(recordsBean.startTime, recordsBean.endTime, recordsBean.recordName, Long.parseLong(recordsBean.fileLength), recordsBean.recordSource, recordsBean.recordType, recordsBean.streamId, cameraId, recordsBean.diskId, recordsBean.ssId);

            list.add(dmsRecord);
        }

        // Sorting gives callers records in ascending start-time order, whatever order the server
        // returned.
        Collections.sort(list, new MyRecordComparator());
        return list;
    }

    /**
     * 录像排序
     */
    class MyRecordComparator implements Comparator<RecordInfo> {

        /**
         * 排序规则，按照开始时间（升序）
         */
        @Override
        public int compare(RecordInfo lhs, RecordInfo rhs) {
            // If either argument is null, the result is -1 without looking at the other.
            if (lhs == null || rhs == null) {
                return -1;
            }
            // The long difference is reduced to its sign rather than cast to int, which would drop
            // high bits. For example, starts 100 and 250 give -150, so -1 is returned.
            long res = lhs.getStartTime() - rhs.getStartTime();
            if (res == 0) {
                return 0;
            } else {
                return (res > 0 ? 1 : -1);
            }
        }
    }

    /**
     * Unknown numeric codes leave source, event type and stream type at their All defaults. Any
     * non-numeric code, time or length throws NumberFormatException.
     */
    @Override
    public List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException {
        SSRecordGetAlarmRecordsParam param = new SSRecordGetAlarmRecordsParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "SS.Record.GetAlarmRecords", new SSRecordGetAlarmRecordsParam.DataBean(URI_QUERY_ALARM_RECORD, alarmId));

        SSRecordGetAlarmRecordsResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordGetAlarmRecords(URI_QUERY_ALARM_RECORD, param));
        if (response == null) {
            throw new BusinessException(1);
        }

        List<RecordInfo> recordInfos = new ArrayList<>();
        for (SSRecordGetAlarmRecordsResp.DataBean.RecordsBean recordsBean : response.data.records) {
            RecordInfo info = new RecordInfo();
            info.setStartTime(Long.parseLong(recordsBean.startTime));
            info.setEndTime(Long.parseLong(recordsBean.endTime));
            info.setFileName(recordsBean.recordName);
            info.setFileLength(Long.parseLong(recordsBean.fileLength));
            RecordInfo.RecordEventType recordType = RecordInfo.RecordEventType.All;
            RecordInfo.RecordResource recordResource = RecordInfo.RecordResource.All;
            RecordInfo.StreamType streamType = RecordInfo.StreamType.All_Type;

            switch (Integer.valueOf(recordsBean.recordSource)) {
                case 1:
                    recordResource = RecordInfo.RecordResource.All;
                    break;
                case 2:
                    recordResource = RecordInfo.RecordResource.Device;
                    break;
                case 3:
                    recordResource = RecordInfo.RecordResource.Platform;
                    break;
            }
            info.setRecordResource(recordResource);
            switch (Integer.valueOf(recordsBean.recordType)) {
                case 0:
                    recordType = RecordInfo.RecordEventType.All;
                    break;
                case 1:
                    recordType = RecordInfo.RecordEventType.Manual;
                    break;
                case 2:
                    recordType = RecordInfo.RecordEventType.Alarm;
                    break;
                case 3:
                    recordType = RecordInfo.RecordEventType.Motion_Detect;
                    break;
                case 4:
                    recordType = RecordInfo.RecordEventType.Video_Lost;
                    break;
                case 5:
                    recordType = RecordInfo.RecordEventType.Video_Shelter;
                    break;
                case 6:
                    recordType = RecordInfo.RecordEventType.Timer;
                    break;
                case 7:
                    recordType = RecordInfo.RecordEventType.All_Day;
                    break;
            }
            info.setEventType(recordType);
            switch (Integer.valueOf(recordsBean.streamId)) {
                case 0:
                    streamType = RecordInfo.StreamType.All_Type;
                    break;
                case 1:
                    streamType = RecordInfo.StreamType.Main_Type;
                    break;
                case 2:
                    streamType = RecordInfo.StreamType.Assist_Type;
                    break;
            }
            info.setStreamType(streamType);
            info.setSsId(Integer.valueOf(recordsBean.ssId));
            info.setDiskId(recordsBean.diskId);
            // The stream id is also stored as the file handle, as convertRecordResultToBean does
            // for the ordinary query.
            info.setFileHandle(Integer.valueOf(recordsBean.streamId));
            info.setStreamType(streamType);
            // Unlike queryRecord, the camera id here comes from the reply's channelId, not from a
            // caller argument.
            info.setCameraId(recordsBean.channelId);
            recordInfos.add(info);
        }

        return recordInfos;
    }

    @Override
    public String QueryRecordDate(String cameraId, RecordInfo.RecordResource recSource,
                                  RecordInfo.RecordEventType recType, long beginTime) throws BusinessException {
        // Source defaults to "1" and is overridden only for Device or Platform. A null recSource
        // also gives "1", since == does not throw.
        String sdkRecSource = "1";
        if (recSource == RecordInfo.RecordResource.Device) {
            sdkRecSource = "2";
        }
        if (recSource == RecordInfo.RecordResource.Platform) {
            sdkRecSource = "3";
        }
        // beginTime is treated as seconds and scaled to milliseconds for formatting. Dashes are
        // then stripped and the first six characters kept, so a dashed year-month-day string
        // yields the year followed by the month for this month-status request.
        String date = TimeDataHelper.getDateYMD(beginTime * 1000);
        String yearMonth = date.replace("-", "").substring(0, 6);

        SSRecordGetChannelMonthRecordStatusParam param = new SSRecordGetChannelMonthRecordStatusParam(ApiClient.getInstance().getClientType(),
                ApiClient.getInstance().getClientMac(), ApiClient.getInstance().getClientPushId(),
                ApiClient.getInstance().getProject(), "SS.Record.GetChannelMonthRecordStatus", new SSRecordGetChannelMonthRecordStatusParam.DataBean(URI_QUERY_RECORD_MASK, sdkRecSource, cameraId, yearMonth));

        SSRecordGetChannelMonthRecordStatusResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordGetChannelMonthRecordStatus(URI_QUERY_RECORD_MASK, param));
        if (response == null) {
            throw new BusinessException(1);
        }

        // The days field is returned unparsed, in whatever layout the server sends.
        return response.data.days;
    }

    /**
     * Used by queryRecord. location and sdkRecordType are server code strings, and channelId
     * becomes the camera id. Stream type is not set here, so it keeps whatever RecordInfo starts
     * with.
     */
    private RecordInfo convertRecordResultToBean(String startTime, String endTime, String recordName, long fileLength, String location, String sdkRecordType, String streamId, String channelId, String diskId, String ssid) {
        RecordInfo recordInfo = new RecordInfo();
        recordInfo.setStartTime(Long.parseLong(startTime));
        recordInfo.setEndTime(Long.parseLong(endTime));
        recordInfo.setFileName(recordName);

        recordInfo.setCameraId(channelId);
        recordInfo.setFileLength(fileLength);

        RecordInfo.RecordResource recSource = RecordInfo.RecordResource.All;
        // Any location other than "2" or "3", including null, leaves the source All.
        // TextUtils.equals accepts null without throwing.
        if (TextUtils.equals(location, "3")) {
            recSource = RecordInfo.RecordResource.Platform;
        }
        if (TextUtils.equals(location, "2")) {
            recSource = RecordInfo.RecordResource.Device;
        }
        recordInfo.setRecordResource(recSource);

        // Codes "1" to "8" each select one event type. Anything else, including "0" and null,
        // stays All.
        RecordInfo.RecordEventType recordType = RecordInfo.RecordEventType.All;
        if (TextUtils.equals(sdkRecordType, "1")) {
            recordType = RecordInfo.RecordEventType.Manual;
        }
        if (TextUtils.equals(sdkRecordType, "2")) {
            recordType = RecordInfo.RecordEventType.Alarm;
        }
        if (TextUtils.equals(sdkRecordType, "3")) {
            recordType = RecordInfo.RecordEventType.Motion_Detect;
        }
        if (TextUtils.equals(sdkRecordType, "4")) {
            recordType = RecordInfo.RecordEventType.Video_Lost;
        }
        if (TextUtils.equals(sdkRecordType, "5")) {
            recordType = RecordInfo.RecordEventType.Video_Shelter;
        }
        if (TextUtils.equals(sdkRecordType, "6")) {
            recordType = RecordInfo.RecordEventType.Timer;
        }
        if (TextUtils.equals(sdkRecordType, "7")) {
            recordType = RecordInfo.RecordEventType.All_Day;
        }
        if (TextUtils.equals(sdkRecordType, "8")) {
            recordType = RecordInfo.RecordEventType.File_Transform;
        }
        recordInfo.setEventType(recordType);

        // Null or empty stream and storage ids are skipped so Integer.valueOf never receives them.
        // Non-empty, non-numeric text still throws NumberFormatException.
        if (!TextUtils.isEmpty(streamId)) {
            recordInfo.setFileHandle(Integer.valueOf(streamId));
        }

        recordInfo.setDiskId(diskId);

        if (!TextUtils.isEmpty(ssid)) {
            recordInfo.setSsId(Integer.valueOf(ssid));
        }

        return recordInfo;
    }

}

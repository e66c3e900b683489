/*
 * Contract for record lookups: a camera's records in a time range, the records tied to an alarm,
 * and a camera's month record-status string. Every method may throw BusinessException.
 */
package com.android.business.adapter.recordexp;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface RecordAdapterInterface {
    List<RecordInfo> queryRecord(String cameraId, RecordInfo.RecordResource recSource, RecordInfo.RecordEventType recType, long beginTime, long endTime, RecordInfo.StreamType streamType)
            throws BusinessException;
    List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException;
    String QueryRecordDate(String cameraId, RecordInfo.RecordResource recSource,
                           RecordInfo.RecordEventType recType, long beginTime) throws BusinessException;
}

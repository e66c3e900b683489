/*
 * Declares the three paged capture searches (people, vehicles, non-vehicles). Each takes a page
 * number, a page size and a filter, and returns a list of result entities.
 */
package com.android.business.adapter.vaexp;

import com.android.business.entity.vdoanalyse.HumanSearchInfo;
import com.android.business.entity.vdoanalyse.NonVehicleSearchInfo;
import com.android.business.entity.vdoanalyse.VAHumanInfo;
import com.android.business.entity.vdoanalyse.VANonVehicleInfo;
import com.android.business.entity.vdoanalyse.VAVehicleInfo;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface VdoAnlysDataAdapterInterface {
    /**
     * The shown implementation treats pageNo as zero-based and sends pageNo + 1.
     */
    List<VAHumanInfo> searchVAHumanCaptureList(int pageNo, int pageSize, HumanSearchInfo humanSearchInfo) throws BusinessException;

    /**
     * In the shown implementation, the vehicle and non-vehicle searches can return null when the
     * reply has no data; the human search returns an empty list instead.
     */
    List<VAVehicleInfo> searchVehicleCaptureList(int pageNo, int pageSize, VehicleSearchInfo vehicleSearchInfo) throws BusinessException;

    List<VANonVehicleInfo> searchNonVehicleCaptureList(int pageNo, int pageSize, NonVehicleSearchInfo nonVehicleSearchInfo) throws BusinessException;
}

/*
 * Adds two calls to the data adapter contract: a paged fetch of VTODevice entries and an open-door
 * request by device code string.
 */
package com.android.business.adapter;

import com.android.business.entity.VTODevice;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 数据适配层对外接口: DataAdapterInterface 加上可视对讲的门口机列表与开门
 */
public interface DataAdapterDaErWenInterface extends DataAdapterInterface {

    /**
     * curPage and maxCount pick the page; any failure is thrown as BusinessException.
     */
    List<VTODevice> getVTODeviceList(int curPage, int maxCount) throws BusinessException;

    boolean openDoor(String deviceCode) throws BusinessException;
}

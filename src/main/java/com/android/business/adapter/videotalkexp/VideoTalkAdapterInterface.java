/*
 * Contract for video-talk operations: paged call-log and VTODevice list queries, an open-door
 * request by code, and a service status lookup. Each reports failure as BusinessException, and
 * VideoTalkAdapterImpl implements it over HTTP.
 */
package com.android.business.adapter.videotalkexp;

import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface VideoTalkAdapterInterface {

    List<VideoTalkInfo> getCallLogList(String type, String pageSize, String callTimeStart, String callTimeEnd, List<String> deviceType) throws BusinessException;

    List<VTODevice> getVTODeviceList(int page, int pageSize) throws BusinessException;

    boolean openDoor(String code) throws BusinessException;

    String getServiceStatus() throws BusinessException;
}

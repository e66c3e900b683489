package com.android.business.adapter.ptzexp;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * PTZ control for a channel. In PtzAdapterImpl, a null server response raises BusinessException,
 * and operatePTZ returns 0 when a request was sent and 1 when the operation has no mapping.
 */
public interface PtzAdapterInterface {
    /**
     * 操作ptz
     *
     * @param operation
     * @param step
     * @param id         通道id
     * @param isStop
     * @throws BusinessException
     */
    int operatePTZ(ChannelInfo.PtzOperation operation, int step, String id, boolean isStop) throws BusinessException;

    /**
     * 获取预置点信息
     *
     * @return
     * @throws BusinessException
     */
    List<PtzPrePointInfo> queryPtzPrePoints(String id) throws BusinessException;

    /**
     * 设置/删除/转至预置点
     *
     * @throws BusinessException
     */
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String id, int code, String pointName, String pNetSN) throws BusinessException;

    int queryChannelStatus(String devIp, int channelNum);

    /**
     * 转至点击的直播位置
     *
     * @throws BusinessException
     */
    void operateSitPostion(String z, String x, String y, String id, String type) throws BusinessException;

}

/*
 * Declares what a group data adapter offers: group info and tree queries, device lists by ID,
 * organization or channel, channel status, user functions and media VK lookups, plus the BRM
 * version and compression settings that requests use.
 */
package com.android.business.adapter.groupexp;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface GroupDataAdapterInterface {
    void setBrmVersion(String brmVersion);

    GroupInfo queryGroupInfo(String groupUuid) throws BusinessException;

    List<GroupInfo> queryGroupTree(String rootUuid) throws BusinessException;

    /**
     * showDevice is handed through to the group loader; the one-argument form passes -1.
     */
    List<GroupInfo> queryGroupTree(String rootUuid, int showDevice) throws BusinessException;

    DeviceWithChannelList getDeviceList(String organizationId, List<String> devidList) throws BusinessException;

    DeviceWithChannelList getDeviceList(List<String> devidList) throws BusinessException;

    /**
     * Channel IDs are expected to carry their device ID before the first "$".
     */
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelsidList) throws BusinessException;

    //查询设备通道状态
    void queryChannelStatus(String devidList, int type) throws BusinessException;

    //设置用户功能
    void setUserFunction(List<String> map) throws BusinessException;

    //获取实时VK
    VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException;

    //获取vk列表
    List<VictoryKey> getMediaVKs(String deviceCode, long startTime, long endTime) throws BusinessException;

    void setCompress(boolean compress);
}

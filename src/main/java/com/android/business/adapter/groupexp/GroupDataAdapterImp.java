/*
 * Exposes group and device queries through one process-wide instance that passes group lookups to
 * a GroupLoader and device and VK lookups to a DeviceQueryManager. DeviceQueryManager calls back
 * into getInstance().isCompress() to pick its API. setBrmVersion pushes one version string into
 * both loaders so they share it. Channel-based lookups are reduced to device IDs and then served
 * by the device-ID query.
 */
package com.android.business.adapter.groupexp;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GroupDataAdapterImp implements GroupDataAdapterInterface {

    GroupLoader mGroupLoader = new GroupLoader();
    DeviceQueryManager mDevLoader = new DeviceQueryManager();
    private boolean isCompress = true;

    public boolean isCompress() {
        return false;
    }

    @Override
    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    @Override
    public void setBrmVersion(String version) {
        mGroupLoader.setBrmVersion(version);
        mDevLoader.setBrmVersion(version);
    }

    /**
     * The instance is created when the holder class is first loaded, on the first getInstance
     * call, and class initialization makes that creation happen once.
     */
    public static GroupDataAdapterImp getInstance() {
        return Instance.instance;
    }

    private static class Instance {
        static GroupDataAdapterImp instance = new GroupDataAdapterImp();
    }

    @Override
    public GroupInfo queryGroupInfo(String groupUuid) throws BusinessException {
        // -1 is passed as the showDevice argument for both the info query and the one-argument
        // tree query.
        return mGroupLoader.queryGroupInfo(groupUuid, -1);
    }

    @Override
    public List<GroupInfo> queryGroupTree(String rootUuid) throws BusinessException {
        return mGroupLoader.queryGroupTree(rootUuid, -1);
    }

    @Override
    public List<GroupInfo> queryGroupTree(String rootUuid, int showDevice) throws BusinessException {
        return mGroupLoader.queryGroupTree(rootUuid, showDevice);
    }

    @Override
    public DeviceWithChannelList getDeviceList(String organizationId, List<String> devidList) throws BusinessException {
        return mDevLoader.queryOrgDevList(organizationId, devidList);
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> devidList) throws BusinessException {
        return mDevLoader.queryDevList(devidList);
    }

    /**
     * Throws BusinessException with code 10 for a null or empty list instead of returning null.
     */
    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException {
        if (channelList == null || channelList.size() == 0) {
            throw new BusinessException(10);
        }
        DeviceWithChannelList deviceWithChannelList = null;
        HashSet<String> devIdSet = new HashSet<>();
        // Each channel ID's device part is the text before its first "$", so "dev1$1$0$0" gives
        // "dev1". IDs with no "$" or starting with "$" are dropped, and the HashSet removes
        // duplicates, so the device ID order does not follow channelList.
        for (String chanelId : channelList) {
            int indexDollar = chanelId.indexOf("$");
            if (indexDollar > 0) {
                devIdSet.add(chanelId.substring(0, indexDollar));
            }
        }

        ArrayList<String> devIdList = new ArrayList<>(devIdSet);
        // If no ID yielded a device part, the empty list makes getDeviceList return null.
        deviceWithChannelList = getDeviceList(devIdList);
        return deviceWithChannelList;
    }

    @Override
    public void queryChannelStatus(String snCode, int flag) throws BusinessException {
    }

    @Override
    public void setUserFunction(List<String> codes) throws BusinessException {
    }

    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return mDevLoader.getCurrentMediaVK(deviceCode);
    }

    @Override
    public List<VictoryKey> getMediaVKs(String deviceCode, long startTime, long endTime) throws BusinessException {
        return mDevLoader.getMediaVKs(deviceCode, startTime, endTime);
    }
}

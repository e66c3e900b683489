/*
 * Fetches one level of the device organization tree from the BRM service and turns each returned
 * organization into a GroupInfo. Both queries build the request path from URI_QUERY_GROUP and the
 * current brmVersion. They send it through resourceTreeGetDeviceOrg, which picks the compressed or
 * plain API on each call, and map each result with readGroupElement. brmVersion is state shared by
 * all queries and is read at request time, so setBrmVersion affects every later query.
 */
package com.android.business.adapter.groupexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupLoader {

    /**
     * Formatted on each request with brmVersion; with the default "1.0.0" it becomes
     * /evo-apigw/evo-brm/1.0.0/tree/client/device-org.
     */
    private static final String URI_QUERY_GROUP = "/evo-apigw/evo-brm/%s/tree/client/device-org";
    private String brmVersion = "1.0.0";
    /**
     * Fixed channel type list sent unchanged with every organization request, from both
     * queryGroupTree and queryGroupInfo.
     */
    private static final List<Integer> CHANNEL_TYPES = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 14, 15, 33);

    /**
     * 设置brm版本，一般上层应用无需调用
     *
     * @param brmVersion
     */
    void setBrmVersion(String brmVersion) {
        this.brmVersion = brmVersion;
    }


    /**
     * 查下级设备组织
     *
     * @param parentId 父节点ID，为null时表示查询根节点
     * @param isPrivate
     */
    public List<GroupInfo> queryGroupTree(String parentId, int isPrivate) throws BusinessException {
        EVOBRMGetDeviceOrgResp response = resourceTreeGetDeviceOrg(String.format(URI_QUERY_GROUP, brmVersion), parentId, CHANNEL_TYPES, isPrivate);
        if (response.data != null && response.data.organizations != null) {
            List<GroupInfo> groupInfos = new ArrayList<>();
            for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean element : response.data.organizations) {
                // parentId != null is passed as isLogic, so child-level lookups prefer channelCode
                // for every channel, while root-level lookups use the raw id for channels that
                // have a parentNodeCode.
                groupInfos.add(readGroupElement(element, parentId != null));
            }
            return groupInfos;
        }
        // Returns null, not an empty list, when the response has no data or no organizations; an
        // empty organizations array yields an empty list instead.
        return null;
    }

    private GroupInfo readGroupElement(EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean element, boolean isLogic) {
        GroupInfo groupInfo = new GroupInfo();
        // The organization code serves as both the UUID and the group ID, and parentCode likewise
        // fills both parent fields.
        groupInfo.setUuid(element.code);
        groupInfo.setGroupId(element.code);
        groupInfo.setGroupName(element.name);
        groupInfo.setGroupParentId(element.parentCode);
        groupInfo.setParentUuid(element.parentCode);

        // Device and channel lists stay unset when the response omits them; each device
        // contributes its deviceCode, or its id when deviceCode is null or empty.
        if (element.device != null) {
            List<String> deviceIdList = new ArrayList<>();
            for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean.DeviceBean devElement : element.device) {
                if (!TextUtils.isEmpty(devElement.deviceCode)) {
                    deviceIdList.add(devElement.deviceCode);
                } else {
                    deviceIdList.add(devElement.id);
                }
            }
            groupInfo.setDevList(deviceIdList);
        }
        if (element.channel != null) {
            List<String> channelIdList = new ArrayList<>();
            for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean.ChannelBean channelElement : element.channel) {
                // For logic lookups, or for channels without a parentNodeCode, channelCode is
                // preferred with id as the fallback; otherwise id is used. Example: a channel with
                // parentNodeCode "P", channelCode "C1" and id "7" yields "7" when isLogic is false
                // and "C1" when it is true.
                if (isLogic || TextUtils.isEmpty(channelElement.parentNodeCode)) {
                    if (!TextUtils.isEmpty(channelElement.channelCode)) {
                        channelIdList.add(channelElement.channelCode);
                    } else {
                        channelIdList.add(channelElement.id);
                    }
                } else {
                    channelIdList.add(channelElement.id);
                }
            }
            groupInfo.setChannelList(channelIdList);
        }
        return groupInfo;
    }

    /**
     * 获取组织信息
     * groupId 为null时表示查询根节点
     *
     * @param groupId
     * @param isPrivate
     * @return
     * @throws BusinessException
     */
    GroupInfo queryGroupInfo(String groupId, int isPrivate) throws BusinessException {
        // The request always asks for the root level (org code null); groupId is only matched
        // against the returned codes afterwards.
        EVOBRMGetDeviceOrgResp response = resourceTreeGetDeviceOrg(String.format(URI_QUERY_GROUP, brmVersion), null, CHANNEL_TYPES, isPrivate);
        if (response.data == null || response.data.organizations == null || response.data.organizations.size() == 0) {
            return null;
        }
        for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean element : response.data.organizations) {
            if (element.code.equals(groupId)) {
                return readGroupElement(element, false);
            }
        }
        //以上都不是，返回第一个节点
        EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean element = response.data.organizations.get(0);
        return readGroupElement(element, false);
    }

    /*
        查组织树（磐石）
     */
    private EVOBRMGetDeviceOrgResp resourceTreeGetDeviceOrg(String uri, String orgCode, List<Integer> channelTypes, int isPrivate) throws BusinessException {
        EVOBRMGetDeviceOrgParam param = new EVOBRMGetDeviceOrgParam(orgCode, isPrivate, channelTypes);
        // The compression flag is read on every call, so changing it in GroupDataAdapterImp takes
        // effect on the next request.
        if (GroupDataAdapterImp.getInstance().isCompress()) {
            return RetrofitHelperProxy.executeCall(
                    DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress().eVOBRMGetDeviceOrg(uri, param));
        } else {
            return RetrofitHelperProxy.executeCall(
                    DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetDeviceOrg(uri, param));
        }
    }
}

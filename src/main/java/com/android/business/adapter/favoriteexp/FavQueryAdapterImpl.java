/*
 * Implements the favourites adapter as a lazily created singleton that issues device-collection
 * requests through RetrofitHelperProxy and maps the responses into the app's Fav entities.
 * Organization lists come from a single call. A favourite's channels are gathered page by page by
 * a recursive helper into a shared list, which is why the public method that starts it is
 * synchronized and resets that list first. Adding channels converts ChannelInfo objects into
 * request elements and reports success whenever a response comes back.
 */
package com.android.business.adapter.favoriteexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsQueryResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp;
import com.telberen.client.api.DevicesManager.Collection.DevicesManagerCollectionChannelsAdd;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 数据适配层接口实现类
 *
 */
public class FavQueryAdapterImpl implements FavQueryAdapterInterface{
    /**
     * Volatile so that the unlocked read in getInstance never sees a half-built instance.
     */
    private static volatile FavQueryAdapterInterface mInstance;
    private static final String URL_GET_ALL_ORG_LIST = "/evo-apigw/admin/API/devicesManager/collection/organizations";
    private static final String URL_GET_ALL_CHANNEL_LIST = "/evo-apigw/admin/API/devicesManager/collection/channels";
    private static final String URL_ADD_SINGLE_ORG = "/evo-apigw/admin/API/devicesManager/collection/organizations";
    private static final String URL_ADD_CHANNELS = "/evo-apigw/admin/API/devicesManager/collection/channels";
    private static final String URL_BATCH_DELETE = "/evo-apigw/admin/API/devicesManager/collection/batchDelete";
    private static final String URL_COLLECTION_SHARE = "/evo-apigw/admin/API/devicesManager/collection/share";
    private static final String URL_GET_USERS = "/admin/API/BRM/User/GetUsers?token=";
    /**
     * Accumulator shared by getChannelInfos and getFavOrgChildChannelsDepth: the latter replaces
     * it with a new list before each fetch and returns it, and each recursive page call appends to
     * it.
     */
    private List<FavChannelInfo> favChannelInfos;

    public static FavQueryAdapterInterface getInstance(){
        if (mInstance == null) {
            synchronized (FavQueryAdapterInterface.class) {
                if (mInstance == null){
                    mInstance = new FavQueryAdapterImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public List<FavOrgInfo> getChildOrgList() throws BusinessException {
        DevicesManagerCollectionOrganizationsQueryResp response =
                RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApiTimeout()
                        .devicesManagerCollectionOrganizationsQuery(URL_GET_ALL_ORG_LIST));
        // Returns null, not an empty list, when the response or any level inside it is missing or
        // holds no results, so callers must test for null.
        if (response == null || response.data == null || response.data.results == null || response.data.results.isEmpty()) {
            return null;
        }
        List<FavOrgInfo> favDataInfoList = new ArrayList<FavOrgInfo>();
        for (int i = 0; i < response.data.results.size(); i++) {
            FavOrgInfo favOrgInfo = new FavOrgInfo();
            favOrgInfo.setName(response.data.results.get(i).name);
            favOrgInfo.setOrgCode(response.data.results.get(i).orgCode);
            favOrgInfo.setParentCode(response.data.results.get(i).parentOrgCode);
            favOrgInfo.setHasChild(response.data.results.get(i).hasData);
            favOrgInfo.setSort(response.data.results.get(i).sort);
            favDataInfoList.add(favOrgInfo);
        }
        return favDataInfoList;
    }
    /**
     * Fetches page pageNum of the favourite's channels, 20 per page, appends each one as a
     * FavChannelInfo to favChannelInfos, and recurses for the next page. It must run after
     * favChannelInfos has been set to a list, which getFavOrgChildChannelsDepth does first.
     */
    private void getChannelInfos(String favId, int pageNum) throws Exception {
        DevicesManagerCollectionChannelsQueryResp response =
                RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().devicesManagerCollectionChannelsQuery(
                        URL_GET_ALL_CHANNEL_LIST, "", 1, favId, pageNum + "","20"));
        if (null == response || null == response.data || null == response.data.results || response.data.results.isEmpty()) {
            return;
        }
        for (int i = 0; i < response.data.results.size(); i++) {
            FavChannelInfo favChannelInfo = new FavChannelInfo();

            favChannelInfo.setName(response.data.results.get(i).channelName);
            favChannelInfo.setChannelCode(response.data.results.get(i).channelCode);
            favChannelInfo.setState(response.data.results.get(i).state);
            favChannelInfo.setParentCode(response.data.results.get(i).orgCode);
            favChannelInfo.setUnitType(response.data.results.get(i).unitType + "");
            favChannelInfos.add(favChannelInfo);
        }
        // A full page means more may follow. With 45 channels, pages 1 and 2 return 20 each and
        // recurse, then page 3 returns 5 and stops. With exactly 40, page 3 comes back empty and
        // the null/empty check above ends the recursion. Each extra page adds one stack frame.
        if (response.data.results.size() == 20) {
            pageNum++;
            getChannelInfos(favId, pageNum);
        }
    }

    /**
     * Synchronized because it resets and fills the shared favChannelInfos field; two callers at
     * once would otherwise mix channels of different favourites in one list.
     */
    @Override
    public synchronized List<FavChannelInfo> getFavOrgChildChannelsDepth(String favId) throws BusinessException {
        try {
            favChannelInfos = new ArrayList<>();
            getChannelInfos(favId, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned list is the field itself. The next call replaces the field rather than
        // clearing it, so a list already handed out keeps its contents.
        return favChannelInfos;
    }

    @Override
    public FavOrgInfo createFavOrg(String parentCode, String name, int sort) throws BusinessException {
        return null;
    }

    @Override
    public boolean renameFavOrg(FavOrgInfo favOrgInfo, String name) throws BusinessException {
        return false;
    }

    @Override
    public boolean addChannelListToFav(String orgCode, List< ChannelInfo> channelInfoList) throws BusinessException {
        DevicesManagerCollectionChannelsAdd.RequestData.DataElement dataElement ;
        List<DevicesManagerCollectionChannelsAdd.RequestData.DataElement> dataElementList = new ArrayList<>();
        // A null or empty channel list is not rejected; the request is still sent, with no
        // elements.
        if (null != channelInfoList && !channelInfoList.isEmpty()) {
            for (ChannelInfo channelInfo : channelInfoList) {
                dataElement = new DevicesManagerCollectionChannelsAdd.RequestData.DataElement();
                // ChannelInfo's chnSncode, deviceUuid and nodeType map to channelCode, deviceCode
                // and unitType, and every element gets the same target orgCode.
                dataElement.channelCode = channelInfo.getChnSncode();
                dataElement.deviceCode = channelInfo.getDeviceUuid();
                dataElement.unitType = channelInfo.getNodeType();
                dataElement.orgCode = orgCode;
                dataElementList.add(dataElement);
            }
        }
        DevicesManagerCollectionChannelsAddParam param = new DevicesManagerCollectionChannelsAddParam(dataElementList);
        DevicesManagerCollectionChannelsAddResp response = RetrofitHelperProxy
                .executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().devicesManagerCollectionChannelsAdd(URL_ADD_CHANNELS,param));
        // Success means only that a response object came back; its body is not inspected.
        if (response == null) {
            return  false;
        }
        return  true;
    }

    @Override
    public boolean delFavOrgsChls(List<FavOrgInfo> favOrgInfos, List<FavChannelInfo> favChannelInfos) throws BusinessException {
        return false;
    }

    @Override
    public boolean delSingleChannel(String chnCode, String favId) throws BusinessException {
        return false;
    }

    @Override
    public boolean shareFavs(List<String> dataCodes, List<String> userCodes, List<FavChannelInfo> dataTypes) throws BusinessException {
        return false;
    }

    @Override
    public List<FavShareUserInfo> getFavShareUsers() throws BusinessException {
        return null;
    }
}

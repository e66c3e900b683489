package com.android.business.adapter.favoriteexp;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 收藏 数据适配层接口
 */
public interface FavQueryAdapterInterface {

    /**
     * 获取组织列表
     * @return
     * @throws BusinessException
     */

    List<FavOrgInfo> getChildOrgList() throws BusinessException;

    /**
     * 获取指定收藏列表下所有子channels(深度)
     * @param orgCode
     * @return
     * @throws BusinessException
     */
    List<FavChannelInfo> getFavOrgChildChannelsDepth(String orgCode) throws BusinessException;

    /**
     * 添加收藏列表
     * @param parentCode
     * @param name
     * @param sort
     * @return
     * @throws BusinessException
     */
    FavOrgInfo createFavOrg(String parentCode, String name,int sort) throws BusinessException;

    /**
     * 文件夹重命名
     *
     * @param name
     * @return
     * @throws BusinessException
     */
    boolean renameFavOrg(FavOrgInfo favOrgInfo, String name) throws BusinessException;

    /**
     * 收藏夹-添加通道
     *
     * @param orgCode, nodeList
     * @return
     * @throws BusinessException
     */
    boolean addChannelListToFav(String orgCode, List< ChannelInfo> nodeList) throws BusinessException;

    /**
     * 批量删除收藏
     *
     * @param orgList, channelList
     * @return
     * @throws BusinessException
     */
    boolean delFavOrgsChls(List<FavOrgInfo> orgList, List<FavChannelInfo> channelList) throws BusinessException;

    /***
     * 单个删除收藏
     * @param chnCode
     * @param favId
     * @return
     * @throws BusinessException
     */
    boolean delSingleChannel(String chnCode, String favId) throws BusinessException;

    /**
     * 收藏共享
     *
     * @param favOrgCodes, userIds, favChannels
     * @return
     * @throws BusinessException
     */
    boolean shareFavs(List<String> favOrgCodes, List<String> userIds, List<FavChannelInfo> favChannels) throws BusinessException;

    /**
     * 获取共享用户列表
     *
     * @return
     * @throws BusinessException
     */
    List<FavShareUserInfo> getFavShareUsers() throws BusinessException;
}

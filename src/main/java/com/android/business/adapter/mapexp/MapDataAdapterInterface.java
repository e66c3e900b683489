/*
 * Declares the map data operations that both adapters in this package implement: channel and
 * region point queries, cluster lookup by bounding-box key, map configuration, the grating map
 * tree, and the map server address.
 */
package com.android.business.adapter.mapexp;

import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;

import java.util.List;
import java.util.Map;

public interface MapDataAdapterInterface {
    EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException;

    List<EMapPoint> queryRegionsPoints(EMapQueryEntity mapQueryEntity) throws BusinessException;

    List<EMapChannelPoint> queryClusterChannels(String geomBBox) throws BusinessException;

    EMapConfigInfo queryMapConfig() throws BusinessException;

    int queryChannelCounts(EMapQueryEntity mapQueryEntity) throws BusinessException;

    Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap();

    List<GratingMap> queryGratingMaps(boolean isFlush);

    List<GratingMap> queryGratingChildMaps(String mapId);

    List<EMapPoint> queryGratingChannels(String mapId);

    /**
     * In MapDataAdapterImp, operateType 1 reloads the list, 2 updates an entry's name, path and
     * coordinates, and 3 deletes the entry; other values do nothing.
     */
    void modifyGratingMap(int operateType, GratingMap map);

    /**
     * Replaces the whole cluster cache; its keys are the bounding-box strings that
     * queryClusterChannels looks up.
     */
    void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> pointMaps);

    String getMapServerAddress();

    void setMapServerAddress(String serverAddress);
}

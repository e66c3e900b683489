/*
 * Provides a second lazily created singleton of the map data interface. Its query methods return
 * null, or zero for the channel count, and its modify and setter methods do nothing. No address or
 * cache is kept between calls.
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

public class MapDataAdapterWebImpl implements MapDataAdapterInterface {
	private static volatile MapDataAdapterInterface mInstance;

	/**
	 * Locks on the same interface class object as MapDataAdapterImp.getInstance, so creating
	 * either singleton blocks creating the other, though each keeps its own instance.
	 */
	public static MapDataAdapterInterface getInstance() {
		if (mInstance == null) {
			synchronized (MapDataAdapterInterface.class) {
				if (mInstance == null) {
					mInstance = new MapDataAdapterWebImpl();
				}
			}
		}
		return mInstance;
	}

	@Override
	public EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException {
		EMapChannelPoint mapPoint = null;
		return mapPoint;
	}

	@Override
	public List<EMapPoint> queryRegionsPoints(EMapQueryEntity mapQueryEntity) throws BusinessException {
		return null;
	}

	@Override
	public List<EMapChannelPoint> queryClusterChannels(String geomBBox) throws BusinessException {
		return null;
	}

	@Override
	public EMapConfigInfo queryMapConfig() throws BusinessException {
		return null;
	}

	@Override
	public int queryChannelCounts(EMapQueryEntity mapQueryEntity) throws BusinessException {
		return 0;
	}

	@Override
	public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
		return null;
	}

	@Override
	public List<GratingMap> queryGratingMaps(boolean isFlush) {

		return null;
	}

	@Override
	public List<GratingMap> queryGratingChildMaps(String mapId) {
		return null;
	}

	@Override
	public List<EMapPoint> queryGratingChannels(String mapId) {
		return null;
	}

	@Override
	public void modifyGratingMap(int operateType, GratingMap map) {
	}

	@Override
	public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> pointMaps) {

	}

	@Override
	public String getMapServerAddress() {
		// Always null, since setMapServerAddress stores nothing.
		return null;
	}

	@Override
	public void setMapServerAddress(String serverAddress) {

	}
}

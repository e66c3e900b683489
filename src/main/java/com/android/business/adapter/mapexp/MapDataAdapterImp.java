/*
 * Keeps in-memory map data behind a lazily created singleton. It holds a thread-safe cache from
 * cluster bounding-box strings to the channel points inside each cluster, and a list of grating
 * maps that form a tree through parent ids. calculatePoints groups channel points into clusters by
 * ground distance and fills the cache. queryClusterChannels later reads a cluster's channels back
 * by its bounding-box key, and setChannelPointsMapOutSide can replace the cache from outside. The
 * cache is guarded by this object's monitor and the grating list by lock_grating, so each reader
 * and writer must take the matching lock.
 */
package com.android.business.adapter.mapexp;

import android.location.Location;
import android.text.TextUtils;

import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapClusterPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapDataAdapterImp implements MapDataAdapterInterface {

	private static final String URI_GET_ALL_GIS_CHANNELS = "/admin/API/BRM/Map/GetAllGisChannels";
	private static final String URI_GET_GRATING_MAPS = "/admin/API/BRM/Map/GetBitMapInfos";
	private static final String URI_GET_ALL_CHANNEL_COUNTS = "/admin/API/BRM/Map/GetAllChannelsCount";

	private static volatile MapDataAdapterInterface mInstance;
	private static final String Key_Map_Channel = "Key_Map_Channel";
	private static final String URI_GET_GIS_CHANNEL = "/admin/API/BRM/Map/GetGisChannel";
	/**
	 * Every read and write of this cache in the class holds this object's monitor. That way a
	 * clear followed by a refill is seen as one step by a locked reader.
	 */
	private Map<String, List<EMapChannelPoint>> mChannelPointsMap = new ConcurrentHashMap<String, List<EMapChannelPoint>>();
	private String serverAddress;
	/**
	 * Holds the top-level grating maps, each of which may carry child maps linked to their parent
	 * by pid. It is guarded by lock_grating.
	 */
	private List<GratingMap> mGratingMaps = new ArrayList<GratingMap>();
	private final byte[] lock_grating = new byte[0];

	/**
	 * Uses double-checked locking: the volatile field makes a fully built instance visible to
	 * threads that skip the lock.
	 */
	public static MapDataAdapterInterface getInstance() {
		if (mInstance == null) {
			synchronized (MapDataAdapterInterface.class) {
				if (mInstance == null) {
					mInstance = new MapDataAdapterImp();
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
	public List<EMapChannelPoint> queryClusterChannels(String geomBbox) throws BusinessException {
		List<EMapChannelPoint> mapChannelPoints = null;
		synchronized (this) {
			// The key must be the exact bounding-box string built by calculatePoints or supplied
			// through setChannelPointsMapOutSide. An unknown key yields null.
			mapChannelPoints = mChannelPointsMap.get(geomBbox);
		}
		return mapChannelPoints;
	}

	@Override
	public EMapConfigInfo queryMapConfig() throws BusinessException {
		String mapType = "google_offline";
		EMapConfigInfo mapConfigInfo = new EMapConfigInfo();

		// With the type fixed at google_offline, the first branch is taken, so gisMode becomes
		// google and isOnline is 0. The baidu and tianditu branches leave isOnline unset.
		String gisMode = mapType;
		if (TextUtils.equals(gisMode, "google_offline")) {
			gisMode = "google";
			mapConfigInfo.setIsOnline("0");
		} else if (TextUtils.equals(gisMode, "google_online")) {
			gisMode = "google";
			mapConfigInfo.setIsOnline("1");
		} else if (TextUtils.equals(gisMode, "baiduMap")) {
			gisMode = "baidu";
		} else if (TextUtils.equals(gisMode, "Tianditu")) {
			gisMode = "tianditu";
		}
		mapConfigInfo.setGisMode(gisMode);
		return mapConfigInfo;
	}

	@Override
	public int queryChannelCounts(EMapQueryEntity mapQueryEntity) throws BusinessException {
		int total = 0;
		return total;
	}

	@Override
	public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
		Map<String, List<EMapChannelPoint>> mapPoints = null;
		synchronized (this) {
			// Returns the live cache rather than a copy, so callers see later clears and puts.
			mapPoints = mChannelPointsMap;
		}
		return mapPoints;
	}

	@Override
	public List<GratingMap> queryGratingMaps(boolean isFlush) {
		return null;
	}

	@Override
	public List<GratingMap> queryGratingChildMaps(String mapId) {
		// Searches only the top-level list, so a child map's id is not found here and a miss
		// returns null.
		synchronized (lock_grating) {
			for (GratingMap gratingMap : mGratingMaps) {
				if (TextUtils.equals(gratingMap.getId(), mapId)) {
					return gratingMap.getChilds();
				}
			}
			return null;
		}
	}

	@Override
	public List<EMapPoint> queryGratingChannels(String mapId) {

		return null;
	}

	@Override
	public void modifyGratingMap(int operateType, GratingMap gratingMap) {
		switch (operateType) {
		case 1:
			queryGratingMaps(true);
			break;
		case 2:
			synchronized (lock_grating) {
				// Type 2 copies name, path and coordinates onto the first top-level entry with the
				// same id. Child maps are not searched.
				for (GratingMap map : mGratingMaps) {
					if (TextUtils.equals(map.getId(), gratingMap.getId())) {
						map.setName(gratingMap.getName());
						map.setPath(gratingMap.getPath());
						map.setGPSY(gratingMap.getGPSY());
						map.setGPSX(gratingMap.getGPSX());
						break;
					}
				}
			}
			break;
		case 3:
			synchronized (lock_grating) {
				// Type 3 removes the map by equals from the top-level list. For a map with a
				// parent id, it then also removes it from that parent's child list anywhere in the
				// tree.
				mGratingMaps.remove(gratingMap);
				if (!TextUtils.isEmpty(gratingMap.getPid())) {
					deleChildGratingMap(gratingMap, mGratingMaps);
				}
			}
			break;
		default:
			break;
		}
	}

	// Removes the map from the child list of its parent, searching the tree recursively
	private void deleChildGratingMap(GratingMap map, List<GratingMap> list) {
		// A leaf may have a null child list, which ends that branch of the recursion.
		if (list == null) {
			return;
		}
		for (GratingMap gratingMap : list) {
			if (TextUtils.equals(map.getPid(), gratingMap.getId())) {
				if (gratingMap.getChilds() != null) {
					gratingMap.getChilds().remove(map);
				}
				// This return only ends the current level, and callers higher up keep scanning
				// their remaining siblings.
				return;
			}
			deleChildGratingMap(map, gratingMap.getChilds());
		}
	}

	private List<GratingMap> filterBaseGratingMaps() {
		List<GratingMap> baseMaps = new ArrayList<GratingMap>();
		for (GratingMap gratingMap : mGratingMaps) {
			// A map counts as top-level when its pid is empty or the literal 0.
			if (TextUtils.isEmpty(gratingMap.getPid()) || TextUtils.equals(gratingMap.getPid(), "0")) {
				baseMaps.add(gratingMap);
			}
		}
		return baseMaps;
	}

	/**
	 * Clusters points greedily in one pass: each point joins the first existing cluster whose
	 * centre lies within the merge radius, or else starts a new cluster. With cluster false every
	 * point becomes its own single cluster, so the points come back unchanged and the cache is
	 * left alone. Clusters of two or more come back as EMapClusterPoint with a bounding-box id,
	 * and their channels are cached under that id. Lone points come back unwrapped.
	 */
	@SuppressWarnings("unused")
	private List<EMapPoint> calculatePoints(List<EMapChannelPoint> list, int zoom, boolean cluster) {
		List<EMapClusterPoint> clusterPoints = new ArrayList<EMapClusterPoint>();
		List<EMapPoint> points = new ArrayList<EMapPoint>();
		// 初步聚合
		for (EMapChannelPoint mapPoint : list) {
			boolean isAdd = false;
			if (cluster) {
				// For example, at zoom 17 the radius is 30 * 2^2 = 120 metres, and at zoom 19 it
				// is 30 metres. Distance is measured from the cluster's current centre, which
				// moves as points join.
				for (EMapClusterPoint tempPoint : clusterPoints) {

					// Merge radius doubles with every zoom level below 19
					if (getCircleLength(tempPoint.getGPSX(), tempPoint.getGPSY(), mapPoint.getGPSX(),
							mapPoint.getGPSY()) <= 30 * (Math.pow(2, 19 - zoom))) {
						isAdd = true;
						double maxGPSY = tempPoint.getMaxGPSY();
						double maxGPSX = tempPoint.getMaxGPSX();
						double minGPSY = tempPoint.getMinGPSY();
						double minGPSX = tempPoint.getMinGPSX();

						if (mapPoint.getGPSY() > maxGPSY) {
							maxGPSY = mapPoint.getGPSY();
						}
						if (mapPoint.getGPSX() > maxGPSX) {
							maxGPSX = mapPoint.getGPSX();
						}
						if (mapPoint.getGPSY() < minGPSY) {
							minGPSY = mapPoint.getGPSY();
						}
						if (mapPoint.getGPSX() < minGPSX) {
							minGPSX = mapPoint.getGPSX();
						}

						tempPoint.setMaxGPSX(maxGPSX);
						tempPoint.setMaxGPSY(maxGPSY);
						tempPoint.setMinGPSX(minGPSX);
						tempPoint.setMinGPSY(minGPSY);
						// The centre is the middle of the bounding box, not the mean of the
						// points: points at x = 0, 1 and 4 give a centre x of 2, not 1.67.
						tempPoint.setGPSX((maxGPSX + minGPSX) / 2);
						tempPoint.setGPSY((maxGPSY + minGPSY) / 2);
						tempPoint.setCount(tempPoint.getCount() + 1);

						@SuppressWarnings("unchecked")
						List<EMapChannelPoint> tempChannelPoints = (List<EMapChannelPoint>) tempPoint.getExtandAttributeValue(Key_Map_Channel);
						tempChannelPoints.add(mapPoint);
						break;
					}
				}
			}
			if (!isAdd) {
				EMapClusterPoint cPoint = new EMapClusterPoint();
				cPoint.setGPSX(mapPoint.getGPSX());
				cPoint.setGPSY(mapPoint.getGPSY());
				cPoint.setMinGPSX(mapPoint.getGPSX());
				cPoint.setMinGPSY(mapPoint.getGPSY());
				cPoint.setMaxGPSX(mapPoint.getGPSX());
				cPoint.setMaxGPSY(mapPoint.getGPSY());
				cPoint.setCount(1);
				List<EMapPoint> tempPoints = new ArrayList<EMapPoint>();
				tempPoints.add(mapPoint);
				cPoint.setExtandAttributeValue(Key_Map_Channel, tempPoints);

				clusterPoints.add(cPoint);
			}
		}

		// Old clusters are dropped only when clustering, just before the new ones are cached.
		if (cluster) {
			synchronized (this) {
				mChannelPointsMap.clear();
			}
		}

		for (EMapClusterPoint cPoint : clusterPoints) {
			if (cPoint.getCount() > 1) {
				List<EMapChannelPoint> cPoints = new ArrayList<EMapChannelPoint>();
				@SuppressWarnings("unchecked")
				List<EMapChannelPoint> cpks = (List<EMapChannelPoint>) cPoint.getExtandAttributeValue(Key_Map_Channel);
				for (EMapChannelPoint channelPoint : cpks) {
					cPoints.add(channelPoint);
				}
				// The channel list moves from the point's extra attributes into the cache, so
				// returned clusters no longer carry it.
				cPoint.removeExtandAttributeValue(Key_Map_Channel);
				StringBuilder custerId = new StringBuilder();
				// The id has the form minX,minY,maxX,maxY, and this exact string is the key
				// queryClusterChannels looks up.
				custerId.append(cPoint.getMinGPSX()).append(",").append(cPoint.getMinGPSY()).append(",").append(cPoint.getMaxGPSX()).append(",").append(cPoint.getMaxGPSY());
				cPoint.setGeomBBOX(custerId.toString());
				points.add(cPoint);
				synchronized (this) {
					mChannelPointsMap.put(cPoint.getGeomBBOX(), cPoints);
				}
			} else {
				@SuppressWarnings("unchecked")
				List<EMapChannelPoint> channelPoints = (List<EMapChannelPoint>) cPoint.getExtandAttributeValue(Key_Map_Channel);
				points.add(channelPoints.get(0));
			}
		}
		return points;
	}

	private double getCircleLength(double long1, double lat1, double long2, double lat2) {
		float[] results = new float[3];
		// distanceBetween takes latitude first, so the arguments are swapped here. results[0] is
		// the distance in metres, and the other slots hold bearings.
		Location.distanceBetween(lat1, long1, lat2, long2, results);
		return results[0];
	}

	@Override
	public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPointsMap) {
		synchronized (this) {
			// Clear and putAll run under one lock, so a locked reader never sees the cache half
			// filled.
			mChannelPointsMap.clear();
			mChannelPointsMap.putAll(channelPointsMap);
		}
	}

	@Override
	public String getMapServerAddress() {
		return serverAddress;
	}

	@Override
	public void setMapServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

}

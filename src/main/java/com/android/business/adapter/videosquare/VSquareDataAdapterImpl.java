/*
 * Singleton implementation of VSquareDataAdapterInterface whose methods contact no server and keep
 * no state. The boolean calls return false, getPlayUrl returns null, and both list calls return a
 * new empty ArrayList. Callers reach the one instance through getInstance.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

public class VSquareDataAdapterImpl  implements VSquareDataAdapterInterface{
	
	/**
	 * Private, so the holder's field is the only instance.
	 */
	private VSquareDataAdapterImpl() {
	}
	
	/**
	 * Holder idiom: the instance is built when Instance is first initialized, which happens on the
	 * first getInstance call, and the JVM runs that initialization once even across threads.
	 */
	static class Instance {
		static VSquareDataAdapterImpl instance = new VSquareDataAdapterImpl();
	}
	
	public static VSquareDataAdapterImpl getInstance(){
		return Instance.instance;
	}

	@Override
	public boolean setCollectionVideo(long videoId, int favorite) throws BusinessException {
		return false;
	}

	@Override
	public boolean reportVideo(int violationType, String description, long videoId) throws BusinessException {
		return false;
	}

	@Override
	public String getPlayUrl(long videoId) throws BusinessException {
		return null;
	}

	@Override
	public List<VideoShareInfo> getCollectionList(int type, int sortType, List<Integer> authorType, int pageNo,
			List<Integer> sourceType) throws BusinessException {
		// A fresh list on every call, so a caller may add to it without affecting other callers.
		return new ArrayList<VideoShareInfo>();
	}

	@Override
	public List<VideoCategoryInfo> getVideoCategory() throws BusinessException {
		return new ArrayList<VideoCategoryInfo>();
	}
}

/*
 * Contract for video-square operations: marking a video as collected, reporting a video with a
 * violation type, fetching a play URL, paging the collection list by type, sort, author and source
 * filters, and listing categories. Every method may throw BusinessException.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface VSquareDataAdapterInterface {

	boolean setCollectionVideo(long videoId, int favorite) throws BusinessException;

	boolean reportVideo(int violationType, String description, long videoId) throws BusinessException;

	String getPlayUrl(long videoId) throws BusinessException;

	List<VideoShareInfo> getCollectionList(int type, int sortType, List<Integer> authorType, int pageNo,
			List<Integer> sourceType) throws BusinessException;

	List<VideoCategoryInfo> getVideoCategory() throws BusinessException;

}

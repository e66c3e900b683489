/*
 * Declares the face-library operations a data adapter must supply: paged listing of repositories
 * and of the persons in one, adding, updating and deleting a person, reading person types and one
 * person's detail, and face searches. Every method may throw BusinessException, so failures reach
 * callers through that one checked type.
 */
package com.android.business.adapter.faceexp;

import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 人脸
 */
public interface FaceDataAdapterInterface {


    List<FaceRepositoryInfo> queryFaceRepositories(String token, String name, final int ResultSet,
                                                   final int pageIndex) throws BusinessException;

    List<FacePersonInfo> queryFaceRepositoryPersons(final String groupCode, String token, String name,
                                                    final int ResultSet, final int pageIndex)
            throws BusinessException;

    boolean deleteFacePerson(String groupCode, String personCode, String token)
            throws BusinessException;

    String updateFacePerson(String groupCode, String token, FacePersonInfo facePersonInfo)
            throws BusinessException;

    String addFacePerson(String groupCode, String token, FacePersonInfo facePersonInfo)
            throws BusinessException;

    List<FacePersonType> getFacePersonTypes(String token) throws BusinessException;

    FacePersonInfo getFacePersonDetail(String groupCode, String personCode) throws BusinessException;

    /**
     * Searches come in two pairs, by feature or by picture. Each pair returns FacePersonInfo for
     * repository persons or, when given a RecordSearchInfo, SnapFaceInfo for capture records.
     * These two person searches take their paging values as strings, unlike the int paging of the
     * list queries above.
     */
    List<FacePersonInfo> queryFacePersonsByFeature(String name, String nationality, List<String> repositoriesCodes, String ageEnd, String sex,
                                                   String ageStart, String pageSize, String similarity, String page, String token) throws BusinessException;

    List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException;

    List<FacePersonInfo> queryFacePersonsByPicture(String imageContent, String similarity, String repositoryCode,
                                                   String pageSize, String page, String token) throws BusinessException;

    List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException;
}

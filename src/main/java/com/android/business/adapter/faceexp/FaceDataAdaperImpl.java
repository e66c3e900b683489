/*
 * Provides the singleton implementation of the face data interface, along with the server paths
 * for face repository and face detection requests and a helper that picks one image URL from a
 * pipe-separated list. Callers get the shared instance through getInstance rather than
 * constructing it.
 */
package com.android.business.adapter.faceexp;

import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
import com.android.business.exception.BusinessException;
import com.talberel.retrofitlib.api.ApiClient;

import java.util.List;

/**
 * 人脸
 *
 */

public class FaceDataAdaperImpl implements FaceDataAdapterInterface {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object and not one whose publication was reordered.
     */
    private static volatile FaceDataAdapterInterface mInstance;

    //查询人员库列表
    final static String URI_FACE_GET_REPOSITORYS = "/admin/API/face/repositorys";
    //删除人员库人员
    final static String URI_DELETE_FACE_PERSON = "/admin/API/face/repository/%s/person/%s";
    //查询人员库人员列表
    final static String URI_FACE_GET_REPOSITORYS_PERSONS = "/admin/API/face/repository/%s/persons";
    //更新人员库人员信息
    final static String URI_UPDATE_FACE_PERSON = "/admin/API/face/repository/%s/person";
    //新增人员库人员信息
    final static String URI_ADD_FACE_PERSON = "/admin/API/face/repository/%s/person";
    //获取人员类型
    final static String URI_GET_FACE_PERSON_TYPE = "/admin/API/person/personTypes";

    /**
     * The four detection paths vary on two axes. Repository versus record selects whether persons
     * in a face repository or stored capture records are searched, and feature versus picture
     * selects the kind of input sent. Unlike the person paths above, they carry no %s slots.
     */
    final static  String URL_QUERY_FACE_BY_FEATURE_EXPRESS = "/admin/API/face/detection/repository/feature";
    final static  String URL_QUERY_RECORD_FACE_BY_FEATURE_EXPRESS = "/admin/API/face/detection/record/feature";
    final static  String URL_QUERY_FACE_BY_PIC_EXPRESS = "/admin/API/face/detection/repository/picture";
    final static  String URL_QUERY_RECORD_FACE_BY_PIC_EXPRESS = "/admin/API/face/detection/record/picture";

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists. The
     * second test, inside the lock on the interface's class object, stops two threads that both
     * saw null from each creating an instance.
     */
    public static FaceDataAdapterInterface getInstance(){
        if(mInstance == null){
            synchronized (FaceDataAdapterInterface.class) {
                if(mInstance == null) {
                    mInstance = new FaceDataAdaperImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public List<FaceRepositoryInfo> queryFaceRepositories( String category, String name,final int pageIndex, final int pageSize)
            throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFaceRepositoryPersons(String code, String name,
                                                           String personType,final int pageIndex, final int pageSize) throws BusinessException {
        return null;
    }

    @Override
    public boolean deleteFacePerson(String groupCode, String personCode, String personsName) throws BusinessException {
        return true;
    }

    @Override
    public String updateFacePerson(String groupCode, String personCode, FacePersonInfo facePersonInfo) throws BusinessException {
        return  "";
    }

    @Override
    public String addFacePerson(String groupCode, String personCode, FacePersonInfo facePersonInfo) throws BusinessException {
        return "";
    }

    @Override
    public List<FacePersonType> getFacePersonTypes(String attribute) throws BusinessException {
        return null;
    }

    @Override
    public FacePersonInfo getFacePersonDetail(String code, String personCode) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByFeature(String beginTime, String endTime, List<String> repositoriesCodes,
                                                          String province, String city,  String county, String picUrl,
                                                          String imageContent, String minSimilarity, String maxByPages) throws BusinessException {
        return null;
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByPicture(String imageContent, String similarity, String repositoryCode,
                                                          String pageSize, String page, String token) throws BusinessException {
        return null;
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }
    /**
     * Chooses which address of a face image to use when the value lists several joined by '|'. It
     * returns the first segment containing the IP held by ApiClient, and otherwise the whole input
     * unchanged. For example, "u1|u2" where only u2 contains that IP yields u2; if neither does,
     * the result is "u1|u2"; input with no '|' comes back as is. A null facePic throws
     * NullPointerException at the first contains call.
     */
    private String splitPersonUrl(String facePic){
        String faceIwmageUrlWithToken = facePic;
        if(facePic.contains("|")){
            // The pipe is escaped because split takes a regular expression, where a bare '|' is an
            // empty alternation that would split between every character.
            String[] urls = facePic.split("\\|");
            String ip = ApiClient.getInstance().getIp();
            for (String url :urls){
                if (url.contains(ip)){
                    faceIwmageUrlWithToken = url;
                    break;
                }else{
                    faceIwmageUrlWithToken = facePic;
                }
            }
        }else{
            faceIwmageUrlWithToken = facePic;
        }
        return faceIwmageUrlWithToken;
    }
}

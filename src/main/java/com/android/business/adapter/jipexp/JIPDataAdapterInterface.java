/*
 * Declares the contract for the patrol data adapter that JIPDataAdapterImpl provides: setup and
 * login, patrol schedule listing and detail, alarm listing, detail and handling, schedule
 * reassignment, cached credential handling, and NFC tag registration, editing, check-in and
 * lookup. Every method except init is declared to throw BusinessException, so callers must handle
 * it around each call. Schedule and NFC operations take plain string IDs, and the user ID they
 * need can be obtained from getUserId.
 */
package com.android.business.adapter.jipexp;

import android.content.Context;

import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.jip.JIPAlarmDealInfo;
import com.android.business.entity.jip.JIPAlarmDetailInfoCondition;
import com.android.business.entity.jip.JIPAlarmInfo;
import com.android.business.entity.jip.JIPAlarmInfoCondition;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.entity.jip.JIPClassMemoInfo;
import com.android.business.entity.jip.JIPNfcInfo;
import com.android.business.entity.jip.JIPUserInfo;
import com.android.business.entity.jip.LoginEntity;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * JIP相关接口
 */
public interface JIPDataAdapterInterface {
    //初始化dataAdapter
    void createDataAdapter(String name) throws BusinessException;

    //获取用户信息
    JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException;

    //注销方法
    void unRegisterApp(LoginEntity loginEntity) throws BusinessException;

    //巡更排班查询
    List<JIPClassInfo> getClassInfos(JIPClassInfoCondition jipClassInfoCondition, int currentPage, int totalPage, String userID) throws BusinessException;

    //告警排班查询
    List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition jipAlarmInfoCondition, int currentPage, int totalPage) throws BusinessException;

    //告警处理
    void dealAlarmInfo(JIPAlarmDealInfo jipAlarmDealInfo) throws BusinessException;

    //巡更排班查询详情
    JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition jipClassDetailInfoCondition) throws BusinessException;

    //获取告警详细信息
    JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition jipAlarmDealInfo) throws BusinessException;

    //巡更计划重新分配
    void dealClassInfo(JIPClassMemoInfo jipClassMemoInfo) throws BusinessException;

    //初始化服务器
    void initServer(String ip, int port) throws BusinessException;

    /**
     * 初始化广播
     *
     * @param mContext
     */
    void init(Context mContext);

    //清除缓存密码
    boolean clearPswd() throws BusinessException;

    //获取缓存用户名
    String getCacheUserName() throws BusinessException;

    //保存用户名和密码
    void saveUserNameAndPassWord(String userName, String pswd) throws BusinessException;

    //上传NFC编号
    void uploadNFCTag(String nfcTagName, String nfcCode) throws BusinessException;

    //修改NFC编号
    void changeNFCTag(String nfcTagName, String nfcId, String nfcCode) throws BusinessException;

    //巡点等于巡更
    void patrolNFCTag(String nfcTagName, String userId) throws BusinessException;

    //获取NFC指定点位详情
    JIPNfcInfo getNFCDetail(String nfcCode) throws BusinessException;

    //菜单列表展示
    MenuRightInfo getMenuRightInfo() throws BusinessException;

    /**
     * Resolves a login identifier to the server-side user ID; in JIPDataAdapterImpl this is the
     * personId of the user lookup response, and a response without data raises BusinessException
     * instead of returning null.
     */
    String getUserId(String loginId) throws BusinessException;
}

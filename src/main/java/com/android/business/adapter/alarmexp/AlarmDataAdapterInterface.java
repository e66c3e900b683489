package com.android.business.adapter.alarmexp;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * In queryEVOAlarm the parameter order differs from its doc order. pageIndex sits between status
 * and levels, and pageSize, orderColumn and orderType come after levels. All four are ints, so
 * swapped arguments still compile and only send the wrong query. endAlarmId is the last id of the
 * previous sorted page, used to continue paging from there. queryAlarmTypes takes its 0/1/2
 * selector as a String, so pass the digit text.
 */
public interface AlarmDataAdapterInterface {
    /*** 初始化信息(获取系统配置信息)
     * @throws BusinessException
     */
    void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException;

    /***
     * 处理报警信息
     * @param alarmConfirmInfo
     * @return
     */
    int dealAlarm(AlarmConfirmInfo alarmConfirmInfo) throws BusinessException;

    /***
     * 请求报警类型
     * @param type: 查询的报警类型:0=查询所有；1=查询EMap页面报警；2=查询安防报警(查询分组信息)
     * @return
     */
    List<AlarmTypeGroupInfo> queryAlarmTypes(String type) throws BusinessException;


    /**
     * 获取ftp服务器信息
     *
     * @return
     * @throws BusinessException
     */
    FtpServerInfo getFtpServerInfo() throws BusinessException;

    /**
     * 获取报警详细信息
     *
     * @param Id
     * @return
     * @throws BusinessException
     */
    AlarmMessageInfo getAlarmProcedures(String Id, Long dataType) throws BusinessException;

    /**
     * 人脸超脸报警详情
     *
     * @param alarmId
     * @return
     */
    AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String alarmId) throws BusinessException;

    /**
     * 根据条件查询（一站式）报警信息
     *
     * @param deviceId:    设备
     * @param chnIds:      通道id列表；
     * @param alarmType:   报警类型;
     * @param keyword:     关键字
     * @param start:       搜索起始时间,单位秒
     * @param end:         搜索结束时间,单位秒
     * @param status:      当前处理状态
     * @param levels:      报警等级
     * @param orderColumn: 排序字段：0：alarmTime（默认）;1：alarmLevel;
     * @param orderType:   0：升序;1：降序（default）;
     * @param pageIndex:   第几页
     * @param pageSize:    每页大小（单页默认 20条）
     * @param endAlarmId:  排序后报警最后一条报警Id
     * @return
     */
    List<AlarmMessageInfo> queryEVOAlarm(List<String> deviceId, List<String> chnIds, List<Integer> alarmType, String keyword, long start, long end,
                                         List<Integer> status, int pageIndex, List<Integer> levels, int pageSize, int orderColumn, int orderType, long endAlarmId) throws BusinessException;


    /**
     * 获取全局联动信息
     *
     * @return
     * @throws BusinessException
     */
    List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException;

    /**
     * 从本地数据库获取图片
     * @param linkId
     * @return
     * @throws BusinessException
     */
    List<String> getAlarmLinkPictures(String linkId, Long linkTime) throws BusinessException;

    /**
     * 获取报警源得最后一次报警信息
     * @param sourceId
     * @return
     * @throws BusinessException
     */
    AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException;
}

package com.android.business.adapter.doorexp;

import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 门禁扩展接口层
 *
 */
public interface DoorAdapterInterface {
    /***
     * 门禁远程开关门控制
     * @param type:0(开门)，1(关门)，2(长开)，3(常闭)，4(普通模式)，5(禁用卡)，6(胁迫码)
     */
    boolean setDoorCmd(String deviceId, int type, long startTime, long endTime) throws
            BusinessException;

    /***
     * 获取人员列表
     */
    List<DoorPersonInfo> getDoorPeopleList(int pageNum, int pageSize) throws
            BusinessException;

    /***
     * 获取部门信息
     * @param parentId 父部门ID
     * @return
     */
    List<DoorDepartmentInfo> getDoorDepartment(String parentId) throws
            BusinessException;

    /**
     * 删除人员
     * @return
     */
    boolean deleteDoorPeople(List<String> id) throws
            BusinessException;

    /***
     * 获取人员详情包含头像
     * @param _id 人的唯一识别码
     * @return
     */
    DoorPersonDetailInfo getDoorPeopleDetail(String _id) throws
            BusinessException;

    /***
     * 获取门禁人员列表下面的图片
     * @return
     */
    List<DoorPersonPiclInfo> getDoorPersonPicList(int pageNum, int pageSize, List<String> id) throws
            BusinessException;

    /***
     * 查询门禁报警
     * @param deviceId
     * @param channelId
     * @param events    开门事件类型(事件类型0-开门方式 1-卡，2-密码，3-门磁，4-开门按钮，5-通道被恶意打开 6-未授权卡刷卡
     *              7-无法识别卡片 8-正常刷卡事件  10- 远程开门 11-门锁状态变化，只允许事件代码) 为空查询全部
     * @param start     开始时间
     * @param end       结束时间
     * @param page
     * @param rows
     * @return
     */
    List<DoorQueryAlarmInfo> queryDoorAlarm(String deviceId, List<String> channelId, List<String
            > events, long start, long end, int page, int rows) throws
            BusinessException;

    /***
     * 处理门禁报警
     * @param deviceId
     * @param channelId
     * @param action    动作类型 0-忽略， 1-关联事件  7-发公告
     * @param eventRemark   关联事件编号
     * @param eventTypes    事件类型
     * @return
     */
    boolean handleDoorAlarm(String deviceId, String
            channelId, int action, String eventRemark, List<String> eventTypes) throws
            BusinessException;

    /***
     * 呼叫电梯
     * @param deviceId
     * @return
     */
    boolean callElevator(String deviceId) throws
            BusinessException;

    /**
     * 查询门禁日志信息
     *
     * @param start     时间范围
     * @param end       时间范围
     * @param deviceId
     * @param channelId
     * @param cardNo
     * @param personName 通行人名字
     * @param cardType   卡类型1-正式卡，2-访客卡
     * @param searchKey  搜索关键字
     * @param searchTime 时间搜索：全部、今天、昨天、近三天、本周、上周、本月、上月 (格式“2017-01-04”)
     * @return
     * @throws BusinessException
     */
    List<AccessControlLogInfo> expressloggetAccessControlLog(
            int start,
            int end,
            String deviceId,
            List<String> channelId,
            String cardNo,
            String personName,
            String cardType,
            String searchKey,
            String searchTime,
            String historyTime,
            String todayTime,
            String sortField,
            String letter
    ) throws
            BusinessException;


    /**
     * 设置玻璃门开方式
     *
     * @param deviceid    设备id
     * @param mode 开门方式 0-禁用 非0-启用
     */
    void setGlobalOpen(List<String> deviceid, String mode) throws
            BusinessException;

    /**
     *查询门禁玻璃门的开门方式
     * @return
     */
    String getGloblalOpen() throws BusinessException;

    /**
     *查询门禁的玻璃门列表
     * @return
     */
    List<String> getGloblalChannels() throws BusinessException;

    /**
     *查询门禁的全部视频通道
     * @return
     */
    List<String> getVideoIds(String deviceId) throws BusinessException;
}

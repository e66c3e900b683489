package com.android.business.common;

/**
 * 推送给 app 的消息命令码, 放在消息 JSON 的 "cmd" 字段里
 */
public enum PushMessageCode {
    DPSDK_CMD_REPORT_ALARM(1), //报警上报
    DPSDK_CMD_REPORT_ALARM_PICTURE, //报警图片
    DPSDK_CMD_PEC_DOOR_ACCESS_ALARM, //门禁记录
    DPSDK_CMD_PEC_DOOR_ACCESS_STATUS, //门禁状态
    DPSDK_CMD_DOOR_GLOBAL_CONTROL_STATUS, //门禁全局控制状态
    DPSDK_CMD_UPDATE_GLOBAL_CONTROL_CONFIG, //门禁全局控制配置
    DPSDK_CMD_GET_DEVICE_MDEIA_VK, //设备媒体秘钥
    DPSDK_CMD_MESSAGE_ADD_ORG, //组织新增
    DPSDK_CMD_MESSAGE_MODIFY_ORG, //组织修改
    DPSDK_CMD_MESSAGE_DELETE_ORG, //组织删除
    DPSDK_CMD_GROUP_CHANGE, //组织变更
    DPSDK_CMD_DEVICE_STATUS_NOTIFY, //设备状态
    DPSDK_CMD_MESSAGE_ADD_DEVICE, //设备新增
    DPSDK_CMD_MESSAGE_MODIFY_DEVICE, //设备修改
    DPSDK_CMD_MESSAGE_DELETE_DEVICE, //设备删除
    DPSDK_CMD_CHNL_STATUS_NOTIFY, //通道状态
    DPSDK_CMD_DELETE_USER, //用户删除
    DPSKD_CMD_USERPSW_CHANGE, //用户密码修改
    DPSDK_CMD_MESSAGE_USER_ROLE_CHANGED, //用户角色变更
    DPSDK_CMD_UPDATE_BITMAP_INFO, //光栅图更新
    DPSDK_CMD_UPDATE_MAP_CHANNEL_INFO, //地图通道位置更新
    DPSDK_CMD_CMS_CLOSE, //与平台断开
    CMD_LICENSE_EXPIRED(101), //许可过期
    CMD_ALARM_HANDLE_MESSAGE, //报警处理
    CMD_ALARM_TYPE_CHANGE, //自定义报警类型变更
    CMD_PERSON_TYPE_CHANGE, //人员类型变更
    CMD_NOTIFY_FACE_INFO, //人脸信息
    CMD_FAV_DATA_UPDATE, //收藏夹更新
    CMD_FAV_DELETE, //收藏夹删除
    CMD_FAV_SHARE, //收藏夹分享
    CMD_ADD_CALL_LOG, //呼叫记录
    CMD_CHANGE_CLOUD_DB, //云数据库配置变更
    CMD_JIP_TASK_MESSAGE; //巡更任务

    private int value = 0;

    private PushMessageCode(int value) { // 手动设置枚举的值
        this.value = value;
        PushMessageCode.Counter.nextValue = value + 1;
    }

    private PushMessageCode() { // 自动增长枚举的值
        this(PushMessageCode.Counter.nextValue);
    }

    static class Counter {
        static int nextValue;
    }

    public int getValue() {
        return value;
    }
}

/*
 * String constants for alarm group codes, kept as decimal text rather than ints, so a numeric code
 * must be converted before comparing. The values fall in bands: two-digit group codes from 1 to
 * 26, a 1000 band, a 2000 band, 3001, and a 5000 band.
 */
package com.android.business.entity;

public class AlarmGroupType {
    /**
     * The two-digit codes have gaps: none uses 2 to 5, 7, 11, 13 or 14.
     */
    public static String DEVICE = "1"; // 设备告警
    public static String SYSTEM = "6"; // 系统告警
    public static String ALARM_HOST = "8"; // 防区告警
    public static String VECHILE = "9"; // 车辆检测
    public static String VTT = "10"; // 语音对讲
    public static String MCS = "12"; // 转发告警
    public static String DOOR_EXCEPTION = "15"; // 门禁异常
    public static String DOOR_ALARM = "16"; // 门禁报警
    public static String TRAFFIC_VIOLATION = "17"; // 交规告警
    public static String PERSON_TYPE = "18"; // 人员库类型告警
    public static String FACE_RECOGNIZE = "19"; // 人脸识别告警
    public static String EMERGENCY = "20"; // 紧急告警
    public static String RADAR = "21"; // 雷达
    /**
     * Labels repeat (1 and 22 share one, as do 23 and 25), so the string value, not the label,
     * tells groups apart.
     */
    public static String EVS_NVR_DEVICE = "22"; // 设备告警
    public static String ACCESS = "23"; // 门禁告警
    public static String AUDIO_DETECTION = "24"; // 音频检测
    public static String AC_DEVICE = "25"; // 门禁告警
    public static String CUSTOM_ALARM = "26"; // 自定义告警

    public static String COMMON_DEVICE = "1000";
    public static String NET_STORAGE_DEVICE = "1001";
    public static String CLOUD_STORAGE_DEVICE = "1002";
    public static String ALARM_DEVICE = "1003";

    /**
     * 2004 is skipped between IVS_CHANNEL and THERMAL.
     */
    public static String ENC_CHL = "2001"; // 视频相关告警
    public static String ALARM_INPUT_CHL = "2002"; // 报警通道
    public static String IVS_CHANNEL = "2003"; // 智能通道告警
    public static String THERMAL = "2005"; // 热成像
    public static String DOOR_CHANNEL = "2006"; //门禁
    public static String ENVIRONMENT = "2007"; //环境监测

    public static String TRAFFIC_ALARM = "3001"; // 卡口告警

    public static String FACE_CHANNEL_ALARM = "5000"; // 人脸相关告警
    public static String PASSENGERS_AREA = "5002";
}

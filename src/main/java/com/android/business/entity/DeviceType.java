/*
 * Maps numeric device-type codes to enum constants. The codes are grouped into ranges that each
 * open with a BEGIN marker and close with an END marker. Each constant takes its code from an
 * explicit constructor argument or, when none is given, from a running counter that continues from
 * the previous constant. parseToEnum turns a code into a constant, while getValue and getIntValue
 * turn a constant back into its code. UNKNOWN (-1) stands for null or unmatched input. Implicit
 * codes depend on declaration order, so inserting or reordering constants changes the code of
 * every following implicit constant up to the next explicit one.
 */
package com.android.business.entity;

/**
 * 设备类型
 */
public enum DeviceType {

    /**
     * Declared first, so its explicit -1 runs the int constructor before any implicit constant and
     * leaves the counter at 0. DEV_TYPE_ENC_BEGIN therefore gets 0, DEV_TYPE_DVR gets 1, and so on
     * up to DEV_TYPE_PRC at 15.
     */
    UNKNOWN(-1),
    //--编码设备--//
    DEV_TYPE_ENC_BEGIN, //起始点
    DEV_TYPE_DVR, //DVR设备
    DEV_TYPE_IPC, //IPC设备
    DEV_TYPE_NVS, //NVS设备
    DEV_TYPE_MCD, //MCD设备
    DEV_TYPE_MDVR, //车载设备
    DEV_TYPE_NVR,
    DEV_TYPE_SVR,
    DEV_TYPE_PCNVR,
    DEV_TYPE_PVR,
    DEV_TYPE_EVS,
    DEV_TYPE_MPGS,
    DEV_TYPE_SMART_IPC,
    DEV_TYPE_SMART_TINGSHEN,
    DEV_TYPE_SMART_NVR,
    DEV_TYPE_PRC, // PRC 安防一体机
    /**
     * The explicit 18 skips 16 and 17, which no constant carries, so parseToEnum(16) returns
     * UNKNOWN. DEV_TYPE_FISH_EYE continues at 19.
     */
    DEV_TYPE_JT808(18),  /*JT808政务设备*/
    DEV_TYPE_FISH_EYE, //鱼眼
    /**
     * After DEV_TYPE_FISH_EYE at 19 this jumps to 21, so code 20 is unmatched. DEV_TYPE_HCVR then
     * continues at 22.
     */
    DEV_TYPE_VTT(21), //VTT
    DEV_TYPE_HCVR,
    DEV_TYPE_IF,
    DEV_TYPE_VTO,
    DEV_TYPE_ALARM_STUB_VTA(25),
    DEVICE_TYPE_THERMAL(26), // 热成像(测温)类设备
    WATCHER(34), //看守者
    DEV_TYPE_MCS(35), //BOX
    DEV_TYPE_WATCH_MEN(39), //dolphin
    DEV_TYPE_SD(42), //SD
    DEV_TYPE_IVSS(43), //IVSS_DEVS
    DEV_TYPE_MNVR(44), //mNVR
    DEV_TYPE_MOBILE_ENFORCEMENT_RECORDER(45), //执法记录仪
    DEV_TYPE_UAV_N(47), //机器狗带无人机
    DEV_TYPE_UAV(48), //无人机
    /**
     * Follows DEV_TYPE_UAV at 48, so this marker gets 49.
     */
    DEV_TYPE_ENC_END, //结束点
    DEV_TYPE_SOLDIER(91), // 单兵
    DEV_TYP_PTZ(92), // 云台
    //--电视墙设备--//
    DEV_TYPE_TVWALL_BEGIN(100),
    DEV_TYPE_BIGSCREEN,
    DEV_TYPE_TVWALL_END,
    //--解码设备--//
    DEV_TYPE_DEC_BEGIN(200),
    DEV_TYPE_NVD,
    DEV_TYPE_SNVD,
    DEV_TYPE_UDS(205),
    DEV_TYPE_DEC_END,
    //--矩阵设备--//
    DEV_TYPE_MATRIX_BEGIN(300),
    DEV_MATRIX_M60(301),
    DEV_MATRIX_NVR6000,
    DEV_TYPE_MATRIX_END,

    //--智能设备--//
    DEV_TYPE_IVS_BEGIN(400),
    DEV_TYPE_ISD,     //行为分析仪
    DEV_TYPE_IVS_B,   //编码器
    DEV_TYPE_IVS_V,   //单路视频智能分析仪
    DEV_TYPE_IVS_FR,   //人脸识别
    DEV_TYPE_IVS_PC, //双路视频检测设备
    DEV_TYPE_IVS_M, //三路视频检测设备
    DEV_TYPE_IVS_PC_BOX,  //双路视频检测BOX
    DEV_TYPE_IVS_B_BOX,   //编码器BOX
    DEV_TYPE_IVS_M_BOX,   //三路视频检测BOX
    DEV_TYPE_IVS_PRC,   //安防一体机
    DEV_TYPE_IVS_IF,
    DEV_TYPE_IVS_IPC, //IPC
    DEV_TYPE_IVS_SmartIPC, //SmartIPC
    DEV_TYPE_IVS_END,
    //--电警卡口设备--//
    DEV_TYPE_BAYONET_BEGIN(500),//起始点
    DEV_TYPE_CAPTURE,//电警设备
    DEV_TYPE_SPEED , //超速设备
    DEV_TYPE_TRAFFIC_LIGHT,//信号灯设备
    DEV_TYPE_INCORPORATE,//电警一体机设备
    DEV_TYPE_PLATEDISTINGUISH,//电子警察一体机设备
    DEV_TYPE_VIOLATESNAPPIC,//违章抓拍设备
    DEV_TYPE_PARKINGSTATUSDEV,//电子警察停车状态采集设备
    DEV_TYPE_ENTRANCE,//智能卡口设备
    DEV_TYPE_VIOLATESNAPBALL,//电子警察球机
    DEV_TYPE_THIRDBAYONET,//第三方电警设备
    DEV_TYPE_ULTRASONIC,//超声波设备
    DEV_TYPE_FACE_CAPTURE,//人脸抓拍设备
    /**
     * The explicit 513 is what the counter would give anyway after DEV_TYPE_FACE_CAPTURE at 512.
     * It pins the code against later insertions above it rather than changing it.
     */
    DEV_TYPE_ITC_SMART_NVR(513),  //智能卡口NVR 513
    // 500到550都属于电警卡口
    DEV_TYPE_BAYONET_END(550), //结束点
    //--报警设备--//
    DEV_TYPE_ALARM_BEGIN(600),//600
    DEV_TYPE_ALARMHOST,//报警主机
    DEV_TYPE_ALARM_VTA_EVO,
    DEV_TYPE_ALARM_VTT_EVO,
    DEV_TYPE_ALARM_END(610),
    //--门禁设备--//
    DEV_TYPE_DOORCTRL_BEGIN(700),  //门禁设备
    DEV_TYPE_DOORCTRL_DOOR, //普通门禁
    DV_TYPE_CENTER_DOORCTRL, //中央管理服务器
    DV_TYPE_DOORCTRL_FACEGATE, //人脸闸机
    DV_TYPE_DOORCTRL_UNKNOWN, //备用
    DV_TYPE_DOORCTRL_SECONDARY, //二次识别模块
    DV_TYPE_DOORCTRL_INFRARED, // 人体检测模块
    DV_TYPE_DOORCTRL_FACIALID, // 面部识别考勤
    /**
     * Jumps from DV_TYPE_DOORCTRL_FACIALID at 707 to 715, so codes 708 to 714 parse to UNKNOWN.
     * The next four constants run from 716 to 719.
     */
    DV_TYPE_DOORCTRL_FACIALID_EVO(715), // 面部识别考勤2.0
    DV_TYPE_DOORCTRL_FACEGATE_EVO, //人脸闸机2.0
    DV_TYPE_DOORCTRL_INFRARED_EVO, // 人体检测模块2.0
    DV_TYPE_DOORCTRL_RFID_EVO, //rfid模块
    DV_TYPE_DOORCTRL_FACEEXTRACTION_EVO, // 人脸提取模块
    DV_TYPE_DOORCTRL_CENTER_EVO(721), //中央管理设备
    DV_TYPE_DOORCTRL_FACE_EVO , //人脸管理设备
    DEV_TYPE_DOORCTRL_END(730),
    //--梯控设备--//
    DEV_TYPE_PE_BEGIN(800), //梯控设备
    DEV_TYPE_PE_PE, //普通梯控
    DEV_TYPE_PE_AE6016, //AE6016
    DEV_TYPE_PE_NVS,
    DEV_TYPE_PE_DCPS_FIRE_EVO, //DCPS集成消防模块设备
    DEV_TYPE_PE_104_61850_EVO,
    DEV_TYPE_PE_END,
    //--语音设备--//
    DEV_TYPE_VOICE_BEGIN(900),
    DEV_TYPE_VOICE_MIKE,
    DEV_TYPE_VOICE_NET,
    DEV_TYPE_VOICE_END,
    //--IP设备--//
    DEV_TYPE_IP_BEGIN(1000),
    DEV_TYPE_IP_SCNNER,
    DEV_TYPE_IP_SWEEP,
    DEV_TYPE_IP_POWERCONTROL(1003),
    DEV_TYPE_IP_END,
    //--多功能报警设备--//
    DEV_TYPE_MULTIFUNALARM_BEGIN(1100),
    DEV_TYPE_VEDIO_ALARMHOST,
    DEV_TYPE_MULTIFUNALARM_END,
    //--闸机设备--//
    DEV_TYPE_SLUICE_BEGIN(1200),
    DEV_TYPE_SLUICE_DEV,
    DEV_TYPE_SLUICE_PARKING,
    DEV_TYPE_SLUICE_STOPBUFFER,
    DEV_TYPE_SLUICE_END,
    //--电力设备--//
    DEV_TYPE_ELECTRIC_BEGIN(1300),
    DEV_TYPE_ELECTRIC_DEV,
    DEV_TYPE_ELECTRIC_END,
    //--LED设备--//
    DEV_TYPE_LED_BEGIN(1400),
    DEV_TYPE_LED_DEV,
    DEV_TYPE_LED_END,
    //--振动光纤设备--//
    DEV_TYPE_VIBRATIONFIBER_BEGIN(1500),
    DEV_TYPE_VIBRATIONFIBER_DEV,
    DEV_TYPE_VIBRATIONFIBER_END,
    //--巡更设备--//
    DEV_TYPE_PATROL_BEGIN(1600),
    DEV_TYPE_PATROL_DEV,
    DEV_TYPE_PATROL_SPOT,
    DEV_TYPE_PATROL_END,
    //--岗亭设备--//
    DEV_TYPE_SENTRY_BOX_BEGIN(1700),
    DEV_TYPE_SENTRY_BOX_DEV,
    DEV_TYPE_SENTRY_BOX_END,
    //--法庭设备--//
    DEV_TYPE_COURT_BEGIN(1800),
    DEV_TYPE_COURT_DEV,
    DEV_TYPE_COURT_END,
    //--可视对讲设备--//
    DEV_TYPE_VIDEO_TALK_BEGIN(1900),
    DEV_TYPE_VIDEO_TALK_VTNC,
    DEV_TYPE_VIDEO_TALK_VTO,
    DEV_TYPE_VIDEO_TALK_VTH,
    DEV_TYPE_VIDEO_VTH_ANALOG,
    DEV_TYPE_VIDEO_FENCE_VTO,
    DEV_TYPE_VIDEO_VTH_LOCK,
    DEV_TYPE_VIDEO_VTO_CONFIRM,
    DEV_TYPE_VIDEO_VTS,
    DEV_TYPE_VIDEO_UNKNOWN_2,
    DEV_TYPE_VIDEO_SIP_PHONE,
    DEV_TYPE_VIDEO_TALK_VTO_WHITE_EVO,
    DEV_TYPE_VIDEO_TALK_VTO_INFRARED_EVO,
    DEV_TYPE_VIDEO_FENCE_VTO_INFRARED_EVO,
    DEV_TYPE_VIDEO_FENCE_VTO_WHITE_EVO,
    DEV_TYPE_VIDEO_VTH_LOCK_EVO(1917),
    DEV_TYPE_VIDEO_TALK_END,
    //--广播设备--//
    DEV_TYPE_BROADCAST_BEGIN(2000),
    DEV_TYPE_BROADCAST_ITC_T6700R,
    DEV_TYPE_BROADCAST_END,
    //--录像服务器--//
    DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN(2100),
    DEV_TYPE_VIDEO_RECORD_SERVER_BNVR,
    DEV_TYPE_VIDEO_RECORD_SERVER_OE,
    DEV_TYPE_VIDEO_RECORD_SERVER_END,
    //--调度设备--//
    DEV_TYPE_DISPATCHER_BEGIN(2200),
    DEV_TYPE_DISPATCHER,
    DEV_TYPE_DISPATCHER_END,
    //--应急设备--//
    DEV_TYPE_EMERGENCY_BEGIN(2300),
    DEV_TYPE_EMERGENCY_ALARM_COLUMN, //	应急报警柱
    DEV_TYPE_EMERGENCY_ALARM_BOX, //应急报警箱
    DEV_TYPE_EMERGENCY_END(2310),
    //--一体机设备--//
    DEV_TYPE_GUEST_MACHINE_BEGIN(2400),
    DEV_TYPE_GUEST_MACHINE_ASV2001_EVO, // 访客机-人证比对签到模块
    DEV_TYPE_GUEST_MACHINE_ASV2111_EVO, // 访客机
    DEV_TYPE_GUEST_MACHINE_END,
    //--车辆设备--//
    DEV_TYPE_ENTRANCE_BEGIN(2500),
    DEV_TYPE_ENTRANCE_SNAPSHOT_EVO(2508), // 车牌快照单元
    DEV_TYPE_ENTRANCE_LED_EVO(2516), // LED 显示单元
    DEV_TYPE_ENTRANCE_END,
    //--道闸设备--//
    DEV_TYPE_BARRIER_BEGIN(2600),
    DEV_TYPE_BARRIER_ENTRANCE_EVO,
    DEV_TYPE_BARRIER_car_park_EVO,
    DEV_TYPE_BARRIER_VIDEO_CAR_STOP_EVO,
    DEV_TYPE_BARRIER_RFID_EVO(2605),
    DEV_TYPE_BARRIER_END,
    //--信息发布设备--//
    DEV_TYPE_DISPLAY_BEGIN(2700),
    DEV_TYPE_DISPLAY_INDUCTION_SCREEN_EVO, // 边屏（诱导屏）
    DEV_TYPE_DISPLAY_REMAINING_SCREEN_EVO, // 剩位屏
    DEV_TYPE_DISPLAY_UNIVERSAL_SCREEN_EVO, // 目录屏
    DEV_TYPE_DISPLAY_END,
    //--显控设备--//
    DEV_TYPE_EXPLICIT_CONTROL_BEGIN(2800),
    DEV_TYPE_EXPLICIT_CONTROL_NVD_EVO(2802), // 网络解码器
    DEV_TYPE_EXPLICIT_CONTROL_VMP_EVO(2804), // 视频处理器
    DEV_TYPE_EXPLICIT_CONTROL_DSCON_EVO(2806), // 显示控制器
    DEV_TYPE_EXPLICIT_CONTROL_END,
    //--消费设备--//
    DEV_TYPE_CONSUME_BEGIN(2900),
    DEV_TYPE_CONSUME_CONSUMER_MACHINE_EVO, // 充值消费机
    DEV_TYPE_CONSUME_RECHARGE_MACHINE_EVO, // 充值机
    DEV_TYPE_CONSUME_END,
    DEVTYPE_TRANSPORT_STANDARD_BEGIN(4800),//标准化设备
    DEVTYPE_TRANSPORT_STANDARD_DEV(4801),
    DEVTYPE_TRANSPORT_STANDARD_END,
    HDVR(5000),
    BOX,
    SWITCH,
    JACK,
    INFRARED_SENSOR,
    MOVE_SENSOR,
    SMARTIPC,
    PTZCAMERA,
    GATEWAY,
    ALARMBOX, // 柜式防雷
    /**
     * Gets 5010, counting on from HDVR at 5000 through the nine implicit constants between them.
     */
    DEVICE_TYPE_END;

    /**
     * The code that parseToEnum matches against type values returned by the server. It is set
     * once, in the int constructor.
     */
    private int mValue;

    // 未指定值的枚举项取上一项的值加1
    DeviceType() {
        // Delegates to the int constructor, which also advances the counter, so each implicit
        // constant both reads and bumps the shared count.
        this(Counter.nextValue);
    }

    DeviceType(int value) {
        this.mValue = value;
        // Records where the next implicit constant starts. Enum constants are constructed in
        // declaration order during class initialization, so this is always the value just after
        // the constant being built.
        Counter.nextValue = value + 1;
    }

    /**
     * Holds the counter outside the enum because Java forbids an enum constructor from reading or
     * writing the enum's own non-constant static fields. Counter's static initializer runs on
     * first use, before UNKNOWN writes 0 into it.
     */
    static class Counter {
        static int nextValue = 0;
    }

    public int getValue() {
        return this.mValue;
    }

    /**
     * Null-tolerant form of getValue: a null type maps to UNKNOWN's -1 instead of throwing.
     */
    public static int getIntValue(DeviceType type) {
        if (type == null) {
            return UNKNOWN.mValue;
        }
        return type.mValue;
    }

    /**
     * 用服务器返回的类型值，解析为一个enum，无匹配时返回UNKNOWN
     *
     * @param iType
     * @return
     */
    public static DeviceType parseToEnum(int iType) {
        // values() builds a fresh array on each call, so each lookup is a linear scan over all
        // constants.
        DeviceType[] types = values();
        for (DeviceType eachType : types) {
            // Returns the first constant in declaration order with a matching code. BEGIN and END
            // markers match as well, e.g. 100 gives DEV_TYPE_TVWALL_BEGIN.
            if (eachType.mValue == iType) {
                return eachType;
            }
        }
        // Reached for any code no constant carries, such as 20 or 514. An input of -1 already
        // returns UNKNOWN from the loop.
        return UNKNOWN;
    }
}

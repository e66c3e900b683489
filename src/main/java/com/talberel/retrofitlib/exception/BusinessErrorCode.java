/*
 * Defines numeric business error codes by adding small offsets to a base value for each area, so
 * each area owns its own block of numbers. Each value is a static final int built from constants,
 * so it is a compile-time constant. Classes that use these codes, such as CommonErrorHandler, get
 * the numbers inlined and must be recompiled if one changes.
 */
package com.talberel.retrofitlib.exception;

/**
 * Declares only static constants. Extending BaseErrorCode makes any static fields declared there
 * reachable through this class name as well.
 */
public class BusinessErrorCode extends BaseErrorCode {
    //用户服务错误
    private static final int BEC_COMMON_BASE = 0;
    /**
     * User codes add offsets 1–28 for 2001–2028 and 216–219 for 2216–2219. CommonErrorHandler uses
     * 2008, 2009, 2011, 2019, 2020, 2021 and 2023 from this block.
     */
    private static final int BEC_USER_BASE = 2000;
    /**
     * Device codes add 1–11 for 3001–3011, and BEC_COMMON_QUERY_FAILED takes the base itself,
     * 3000, with no offset.
     */
    private static final int BEC_DEVICE_BASE = 3000;
    /**
     * Only one code builds on this base, giving 3201.
     */
    private static final int BEC_DEVICE_TREE_BASE = 3200;
    /**
     * Gives the PTZ lock code 3501.
     */
    private static final int BEC_DEVICE_PTZ_BASE = 3500;
    /**
     * Message codes add 1–4, giving 4001–4004.
     */
    private static final int BEC_MESSAGE_BASE = 4000;
    /**
     * Gives the cloud-storage record code 5001.
     */
    private static final int BEC_RECORD_BASE = 5000;
    /**
     * Scheme codes add 1 and 2, giving 9001 and 9002.
     */
    private static final int BEC_SCHEME_BASE = 9000;
    /**
     * Gives the root-organisation code 10001.
     */
    private static final int BEC_USERORG_BASE = 10000;
    /**
     * Gives the non-empty group code 11001.
     */
    private static final int BEC_ACCESS_BASE = 11000;
    /**
     * Protected rather than private, so subclasses and classes in this package can build their own
     * codes on this base and on the ones that follow.
     */
    protected static final int BEC_MCU_BASE = 12000;
    protected static final int BEC_IMU_BASE = 13000;

    //UCA服务错误在14000-15999
    protected static final int BEC_UCA_BASE_BEGIN = 14000;
    protected static final int BEC_UCA_BASE_END = 16000;

    /**
     * VTO talk codes add 1–6, giving 17001–17006. This keeps them clear of the UCA block, which
     * stops below 16000.
     */
    protected static final int BEC_VTO_TALK_BASE = 17000;

    /**
     * 用户管理错误代码在2000-2999
     */
    /**
     * 用户名已经存在
     */
    public static final int BEC_USER_NAME_EXIST = BEC_USER_BASE + 1;
    /**
     * 手机号码已经存在
     */
    public static final int BEC_USER_PHONE_EXIST = BEC_USER_BASE + 2;
    /**
     * 验证码错误
     */
    public static final int BEC_USER_VALID_ERROR = BEC_USER_BASE + 3;
    /**
     * 验证码发送失败
     */
    public static final int BEC_USER_VALID_SEND_FAILED = BEC_USER_BASE + 4;
    /**
     * 保存照片失败
     */
    public static final int BEC_USER_SAVE_ICON_FAILED = BEC_USER_BASE + 5;
    /**
     * 第三方账号验证失败
     */
    public static final int BEC_USER_THIRD_ACCOUNT_VALID_FAILED = BEC_USER_BASE + 6;
    /**
     * 第三方账号已经被绑定
     */
    public static final int BEC_USER_THIRD_ACCOUNT_BIND_OTHERS = BEC_USER_BASE + 7;
    /**
     * 用户被冻结五分钟
     */
    public static final int BEC_USER_FREEZE_FIVE_MINUTE = BEC_USER_BASE + 8;
    /**
     * 用户被冻结
     */
    public static final int BEC_USER_FREEZE = BEC_USER_BASE + 9;
    /**
     * 第三方账号未绑定
     */
    public static final int BEC_USER_THIRD_ACCOUNT_NOT_BIND = BEC_USER_BASE + 10;
    /**
     * 密码错误
     */
    public static final int BEC_USER_PASSWORD_ERROR = BEC_USER_BASE + 11;
    /**
     * 获取验证码太频繁
     */
    public static final int BEC_USER_GET_VALIDCODE_TOO_MANY = BEC_USER_BASE + 12;
    /**
     * 不存在分享信息
     */
    public static final int BEC_USER_NOT_SHAREINFO = BEC_USER_BASE + 13;
    /**
     * 无更多的分享
     */
    public static final int BEC_USER_NO_MORE = BEC_USER_BASE + 14;
    /**
     * 本地密码错误
     */
    public static final int BEC_USER_LOCAL_PSW_ERROR = BEC_USER_BASE + 15;
    /**
     * 用户密码为空
     */
    public static final int BEC_USER_EMPTY = BEC_USER_BASE + 16;
    /**
     * 手势验证错误
     */
    public static final int BEC_USER_GESTURE_ERROR = BEC_USER_BASE + 17;
    /**
     * 用户被冻结至某个时间停止冻结
     */
    public static final int BEC_USER_FREEZE_STOP = BEC_USER_BASE + 18;
    /**
     * 用户已经登陆
     */
    public static final int BEC_USER_LOGINED = BEC_USER_BASE + 19;
    /**
     * 日期被禁止登陆
     */
    public static final int BEC_USER_DATE_FORBIDEN = BEC_USER_BASE + 20;
    /**
     * 时段被禁止登陆
     */
    public static final int BEC_USER_TIME_FORBIDEN = BEC_USER_BASE + 21;
    /**
     * 暂无见证记录
     */
    public static final int BEC_USER_NO_RECORD = BEC_USER_BASE + 22;
    /**
     * 登录超时
     */
    public static final int BEC_USER_TIMEOUT = BEC_USER_BASE + 23;

    /**
     * 局域网内无效的mac address
     */
    public static final int BEC_USER_INVALID_MAC_ADDR = BEC_USER_BASE + 24;

    /**
     * IP地址错误
     */
    public static final int BEC_USER_IP_ERROR = BEC_USER_BASE + 25;

    /**
     * 用户数量大于当前案license限制
     */
    public static final int BEC_USER_LICENSE_LIMIT = BEC_USER_BASE + 26;

    /**
     * 当前LICENSE已过期或已失效
     */
    public static final int BEC_USER_LICENSE_EXPIRED = BEC_USER_BASE + 27;

    /**
     * 密码已过期
     */
    public static final int BEC_USER_PASSWORD_EXPIRED = BEC_USER_BASE + 28;

    /**
     * 人员编号已存在
     */
    public static final int BEC_USER_PERSON_ID_EXIST = BEC_USER_BASE + 216;
    /**
     * 人员已删除，请重新生成人员编号
     */
    public static final int BEC_USER_PERSON_HAS_DELETED = BEC_USER_BASE + 217;

    /**
     * 图片库没有启用
     */
    public static final int BEC_REPOSITORY_NOT_ENABLE = BEC_USER_BASE + 218;

    /**
     * 旧密码错误
     */
    public static final int BEC_USER_OLD_PASSWORD_ERROR = BEC_USER_BASE + 219;

    /**
     * 设备查询失败
     */
    public static final int BEC_COMMON_QUERY_FAILED = BEC_DEVICE_BASE;

    /**
     * 消息:请求pageSize过大
     */
    public static final int BEC_MESSAGE_PAGE_SIZE_TOO_BIG = BEC_MESSAGE_BASE + 1;
    /**
     * 消息:未初始化
     */
    public static final int BEC_MESSAGE_UNINIT_ERROR = BEC_MESSAGE_BASE + 2;
    /**
     * 消息:分页无更多消息
     */
    public static final int BEC_MESSAGE_NO_MORE = BEC_MESSAGE_BASE + 3;
    /**
     * 消息:无消息信息
     */
    public static final int BEC_MESSAGE_NOT_MESSAGEINFO = BEC_MESSAGE_BASE + 4;


    /**
     * 设备管理错误代码在3000-3999
     */
    /**
     * 设备不存在
     */
    public static final int BEC_DEVICE_NOT_EXIST = BEC_DEVICE_BASE + 1;
    /**
     * 识别码错误
     */
    public static final int BEC_DEVICE_REGCODE_ERROR = BEC_DEVICE_BASE + 2;
    /**
     * 设备已被自己添加
     */
    public static final int BEC_DEVICE_ADDBYYOURSELF = BEC_DEVICE_BASE + 3;
    /**
     * 设备项目与用户项目不同
     */
    public static final int BEC_DEVICE_PROJECT_NOT_MATCH = BEC_DEVICE_BASE + 4;
    /**
     * 设备尚未添加
     */
    public static final int BEC_DEVICE_NOT_ADDED = BEC_DEVICE_BASE + 5;
    /**
     * 设备被其他用户添加
     */
    public static final int BEC_DEVICE_ADDBYOTHER = BEC_DEVICE_BASE + 6;
    /**
     * 视频分享错误
     */
    public static final int BEC_DEVICE_SHARE_INFO_ERROR = BEC_DEVICE_BASE + 7;
    /**
     * 更新编码器通道失败
     */
    public static final int BEC_DEVICE_UPDATE_CHANNEL_FAIL = BEC_DEVICE_BASE + 8;
    /**
     * 设备离线
     */
    public static final int BEC_DEVICE_OFFLINE = BEC_DEVICE_BASE + 9;
    /**
     * 通道不支持云台操作
     */
    public static final int BEC_DEVICE_NOT_PTZ_CHANNEL = BEC_DEVICE_BASE + 10;
    /**
     * 没有启用WIFI
     */
    public static final int BEC_DEVICE_WIFI_NOT_ENABLE = BEC_DEVICE_BASE + 11;

    /**
     * 设备树错误代码从3200开始
     */

    public static final int BEC_DEVICE_ORG_GET_ROOT_FAILED = BEC_DEVICE_TREE_BASE + 1;

    /**
     * 设备云台锁定
     */
    public static final int BEC_DEVICE_PTZ_LOCKED = BEC_DEVICE_PTZ_BASE + 1;

    /**
     * 录像错误代码从5000开始
     */
    /**
     * 云存储没有开启
     */
    public static final int BEC_RECORD_CLOUD_STORAGE_NOT_FOUND = BEC_RECORD_BASE + 1;

    /**
     * 报警错误代码从1000000开始
     */
    public static final int BEC_ALARM_BASE = BEC_COMMON_BASE + 1000000;
    /**
     * 查询报警参数异常
     */
    public static final int BEC_ALARM_QUERY_PARAM_NULL = BEC_ALARM_BASE + 1;
    /**
     * 确认点位失败
     */
    public static final int BEC_ALARM_CONFIRM_FAILED = BEC_ALARM_BASE + 2;

    /**
     * 方案错误代码从9000开始
     */
    /**
     * 方案时间模板为空
     */
    public static final int BEC_SCHEME_TIMEPLATE_NULL = BEC_SCHEME_BASE + 1;

    /**
     * 方案启用失败
     */
    public static final int BEC_SCHEME_ENABLE_FAILED = BEC_SCHEME_BASE + 2;

    /**
     * 根组织不存在
     */
    public static final int BEC_USERORG_ROOT_NULL = BEC_USERORG_BASE + 1;


    /**
     * 该组还有部门或者用户
     */
    public static final int BEC_ACCESS_GROUP_NOT_EMPTY = BEC_ACCESS_BASE + 1;

    /**
     * VTO-VTO双向对讲
     */
    /**
     * 双向对讲房间人数已达上限, 限制访问
     */
    public static final int BEC_VTO_TALK_ROOM_USER_LIMITED = BEC_VTO_TALK_BASE + 1;

    /**
     * 双向对讲用户名已存在
     */
    public static final int BEC_VTO_TALK_USER_NAME_REPEAT = BEC_VTO_TALK_BASE + 2;

    /**
     * 用户所在房间Id与实际房间不一致
     */
    public static final int BEC_VTO_TALK_ROOM_ID_NOT_MATCHED = BEC_VTO_TALK_BASE + 3;

    /**
     * 用户不存在
     */
    public static final int BEC_VTO_USER_NOT_EXIST = BEC_VTO_TALK_BASE + 4;

    /**
     * VTO对讲系统用户达到最大上限
     */
    public static final int BEC_VTO_TALK_SYSTEM_USER_LIMITED = BEC_VTO_TALK_BASE + 5;

    /**
     * VTO对讲参数不合法
     */
    public static final int BEC_VTO_TALK_PARAMETER_ILLEGAL = BEC_VTO_TALK_BASE + 6;

}

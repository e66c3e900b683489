/*
 * Maps an integer code from a failed REST call to a client error code and throws it as a
 * BusinessException carrying the raw error body. RestErrorCode lists server business codes by
 * range and HttpCode lists HTTP statuses. filtration switches one argument over constants from
 * both sets, so those constants must stay distinct values or the switch stops compiling. Values
 * with no case fall back to 1. RetrofitHelper.executeCall calls filtration with the HTTP status
 * whenever no custom ErrorHandler is set.
 */
package com.talberel.retrofitlib.errorHandle;

import com.talberel.retrofitlib.exception.BusinessException;

/**
 * filtration is static, so no instance of this class is needed to call it.
 */
public class BaseErrorHandler {


    /**
     * The values are compile-time constants, so filtration can use them as case labels. It has
     * cases for eighteen of them; any other value from this list, if passed, takes the default
     * branch and yields code 1.
     */
    public class RestErrorCode {

//公用错误码 (1000-1100)
public static final int SUCCESS = 1000;//操作成功
/**
 * 1001 has no case in filtration, so passing it yields code 1, the same result as any unknown
 * value.
 */
public static final int Failed = 1001;//操作失败
public static final int Field_Data_Value_Null = 1002;//字段没有值


//授权认证（1101-1200）
public static final int Auth_Nonce_Illegal = 1101;//Nonnce非法
public static final int Auth_Data_Not_Integrate = 1102;//发送数据不完整
public static final int Auth_Data_Illegal = 1103;//认证数据中包含字段非法


//用户登录（2000-2100）

public static final int User_PWD_Error = 2001;//用户名密码错误
/**
 * filtration maps this value and the four after it, 2002 to 2006, to 2008, 2009, 2019, 2020 and
 * 2021; the 2001 above maps to 2011.
 */
public static final int User_Locked = 2002;//用户已被锁定
public static final int User_Disabled = 2003;//用户已被禁用
public static final int User_Logged_In = 2004;//用户已经登录过（常用于多用户登录）
public static final int User_Date_Over = 2005;//已过用户有效日期 M
public static final int User_Time_Over = 2006;//已过用户有效时间 M
public static final int File_Name_Null = 2007;//文件名称为空
public static final int Old_PWD_Null = 2008;//原密码为空
public static final int New_PWD_Null = 2009;//新密码为空
/**
 * 2010 has no case in filtration and ends as code 1.
 */
public static final int User_Not_Exist = 2010;//用户不存在
public static final int User_PWD_Default = 2011;//登录的是默认密码


//分享接入（2012-2022）

public static final int Share_Subject_Null = 2012;//分享的标题为空
public static final int Share_Users_Null = 2013;//用户未传
public static final int Share_Videos_Null = 2014;//分享的通道为空


//查询接口（2015-2023）

public static final int Device_Code_Null = 2015;//设备编号为空
public static final int Device_Not_Exist = 2016;//设备不存在
public static final int Chn_Ids_Null = 2017;//通道参数为空
public static final int Chn_Id_Error = 2018;//通道序号错误
public static final int Wall_Id_Error = 2019;//电视墙ID错误
public static final int Task_Id_Error = 2020;//任务ID错误
public static final int Task_Name_Null = 2021;//任务名称为空
public static final int Task_Not_Exist = 2022;//任务不存在
public static final int Wall_Not_Exist = 2023;//电视墙不存在


//视频标签（2024-2038）

public static final int Tag_Id_Error = 2024;//标签ID错误
public static final int Record_Source_Error = 2025;//录像来源错误
public static final int Tag_Subject_Null = 2026;//标签主题为空
public static final int Tag_Time_Error = 2027;//标签时间为空或错误
public static final int Start_Time_Error = 2028;//开始时间为空或错误
public static final int End_Time_Error = 2029;//结束时间为空或错误
public static final int Cruise_Id_Error = 2030;//巡航ID错误
public static final int Cruise_Data_Null = 2031;//巡航相关数据为空
public static final int Cruise_Not_Exist = 2032;//巡航不存在
public static final int Talk_Caller_Null = 2033;//呼叫方为空
public static final int Talk_Called_Null = 2034;//被呼方为空
public static final int Talk_Duration_Error = 2035;//对讲时长设置不正确
public static final int Talk_Status_Error = 2036;//呼出回复状态不正确
public static final int Talk_Time_Error = 2037;//呼出回复时间戳不正确
public static final int Operate_Type_Error = 2038;//操作类型错误（重定向）


//手工取流（2039-2060）

public static final int Operate_Time_Error = 2039;//操作时间为空或错误
public static final int Service_Type_Error = 2040;//服务类型为空或错误
public static final int Dev_or_Srv_Not_Exist = 2041;//设备或服务器不存在
public static final int Talk_Type_Error = 2042;//取流类型为空或错误
public static final int Talk_Type_Not_Support = 2043;//取流类型不支持（重定向）
public static final int Channel_Seq_Error = 2044;//通道序号为空或错误
public static final int BDC_Channel_Null = 2045;//广播通道列表为空
public static final int Audio_Type_Error = 2046;//音频格式为空或错误
public static final int Talk_Mode_Error = 2047;//对讲模式为空或错误
public static final int Audio_Bit_Error = 2048;//音频采样比特率错误
public static final int Sample_Rate_Error = 2049;//音频采样率为空或错误
public static final int Record_Type_Error = 2050;//录像类型为空或错误
public static final int Audio_Session_Null = 2051;//对讲会话为空
public static final int Device_In_Talk = 2052;//设备正在对讲
public static final int Talk_Wait_Response = 2053;//设备等待呼叫响应中
public static final int Data_Type_Error = 2054;//数据类型为空或错误
public static final int Data_Type_Not_Support = 2055;//数据类型不支持（重定向）
public static final int Stream_Type_Error = 2056;//码流类型为空或错误
public static final int Stream_Type_Not_Support = 2057;//码流类型不支持（重定向）
public static final int Disk_Id_Null = 2058;//磁盘组ID为空
public static final int Stream_Id_Error = 2059;//流ID为空或错误
public static final int Stream_Id_Not_Exist = 2060;//流ID不存在


//手工报警（2061-2072）

public static final int Alarm_Id_Error = 2061;//告警ID为空或错误
public static final int Alarm_Status_Error = 2062;//告警状态为空或错误
public static final int Record_Month_Null = 2063;//录像月份未传
public static final int Record_Duration_Error = 2064;//录像时长未传或不正确
public static final int Alarm_Code_Null = 2065;//报警编码为空
public static final int Record_Source_Not_Support = 2066;//录像源不支持演示（重定向）
public static final int Record_Type_Not_Support = 2067;//录像类型不支持演示（重定向）
public static final int Alarm_Not_Exist = 2068;//告警不存在
public static final int User_Id_Error = 2069;//用户ID为空或错误
public static final int Record_Channels_Null = 2070;//录像通道列表未传
public static final int Ids_Null = 2071;//ID列表为空


//录像锁定（2072-2077）

public static final int Id_Error = 2072;//锁定ID为空或错误
public static final int Record_Lock_Not_Exist = 2073;//录像锁定信息不存在
public static final int Operate_Type_Not_Support = 2074;//操作类型不支持（重定向）
public static final int Lock_Time_Error = 2075;//锁定时间为空或错误


//ptz(2076-2091)

public static final int Command_Error = 2076;//命令错误
public static final int Direct_Error = 2077;//方向错误
public static final int Point_X_Error = 2078;//起始坐标X错误
public static final int Point_Y_Error = 2079;//起始坐标Y错误
public static final int Point_Z_Error = 2080;//起始坐标Z错误
public static final int Step_X_Error = 2081;//终止坐标X错误
public static final int Step_Y_Error = 2082;//终止坐标Y错误
public static final int Alarm_HandleUser_Null = 2083;//报警处理用户ID为空
public static final int User_No_Authorization = 2084;//报警处理者尚未被授权
public static final int Ptz_Zoom_Error = 2085;//放大倍数错误[1,16)
public static final int Ptz_Focus_Error = 2086;//聚焦倍数错误[1,16)
public static final int Point_Code_Null = 2087;//检查编码为空
public static final int Point_Name_Null = 2088;//检查名称为空
public static final int Page_Value_Null = 2089;//分页字段为空
public static final int Field_PageSize_Value_Null = 2090;//每页大小字段为空
public static final int Order_Value_Null = 2091;//排序字段为空

//报警实况（2092-2102）

public static final int Alarm_Status_Type_Error = 2092;//报警实况状态类型错误
public static final int Alarm_Type_Type_Error = 2093;//报警实况分类别类型错误
public static final int Alarm_Grade_Type_Error = 2094;//报警实况报警级别错误
public static final int Handle_Status_Type_Error = 2095;//报警实况处理状态类型错误
public static final int Alarm_Start_Time_Error = 2096;//报警实况开始时间错误，请填写正确格式（如：yyyy-MM-dd hh:mm:ss，但不包括引号）
public static final int Alarm_End_Time_Error = 2097;//报警实况结束时间错误，请填写正确格式（如：yyyy-MM-dd hh:mm:ss，但不包括引号）
public static final int Handle_Start_Time_Error = 2098;//报警实况处理开始时间错误，请填写正确格式（如：yyyy-MM-dd hh:mm:ss，但不包括引号）
public static final int Handle_End_Time_Error = 2099;//报警实况处理结束时间错误，请填写正确格式（如：yyyy-MM-dd hh:mm:ss，但不包括引号）
public static final int Page_No_Type_Error = 2100;//分页/页码类型错误
public static final int Page_Size_Type_Error = 2101;//分页/分页大小类型错误
public static final int Order_Type_Type_Error = 2102;//排序/以哪个字段排序类型错误
public static final int Handle_Status_Value_Null = 2103;//处理状态为空

//切换模式(2104-2111)

public static final int Matrix_Id_Null = 2104;//切换模式：矩阵ID不能为空
public static final int Operate_Type_Null = 2105;//切换模式：操作类型不能为空
public static final int Tv_Index_Null = 2106;//切换模式：输出屏不能为空
public static final int Tv_Index_Error = 2107;//切换模式：输出屏错误
public static final int Screen_Index_Null = 2108;//切换模式：屏组序号不能为空
public static final int Screen_Index_Error = 2109;//切换模式：屏组序号错误
public static final int SubTv_Index_Null = 2110;//切换模式：子屏序号不能为空
public static final int SubTv_Index_Error = 2111;//切换模式：子屏序号错误

//切换分屏(2112-2115)

public static final int Split_Num_Null = 2112;//切换分屏：分屏数不能为空
public static final int Split_Num_Error = 2113;//切换分屏：分屏数错误
public static final int Tv_Wall_Id_Null = 2114;//切换分屏：电视墙ID不能为空
public static final int Tv_Wall_Id_Error = 2115;//切换分屏：电视墙ID错误

//窗口操作(2116-2157)

public static final int Position_Info_Null = 2116;//窗口操作：窗口位置信息不能为空
public static final int Left_Null = 2117;//窗口操作：窗口左坐标位置为空
public static final int Top_Null = 2118;//窗口操作：窗口上坐标位置为空
public static final int Width_Null = 2119;//窗口操作：窗口宽为空
public static final int Height_Null = 2120;//窗口操作：窗口高度为空
public static final int Tv_Type_Null = 2121;//窗口操作：屏类型不能为空
public static final int Tv_Type_Error = 2122;//窗口操作：屏类型错误
public static final int Alarm_Level_Null = 2123;//窗口操作：报警等级不能为空
public static final int Alarm_Level_Error = 2124;//窗口操作：报警等级错误
public static final int Z_Order_Null = 2125;//窗口操作：窗口ZOrder为空
public static final int Z_Order_Error = 2126;//窗口操作：窗口ZOrder错误
public static final int Sub_WindNo_Null = 2127;//空窗口操作：子窗口号为空
public static final int Sub_WindNo_Error = 2128;//窗口操作：子窗口号错误
public static final int Email_Error = 2129;//邮件地址不合法
public static final int Command_Not_Support = 2130;//命令不支持
public static final int Alarm_Porcess_Not_Exist = 2131;//报警继续处理流程不存在
public static final int User_Role_Not_Exist = 2132;//用户角色不存在

//录像日历(2133)

public static final int User_Role_Chn_Not_Exist = 2133;//用户角色通道不存在

//其他(2134-2160 用的时候，请先看看)

public static final int User_Role_Dev_Not_Exist = 2134;//用户角色设备不存在
public static final int Error_Mail_Recipient_Null = 2135;//错误邮件的接收人不能为空
public static final int Error_Mail_Message_Null = 2136;//错误邮件的消息不能为空
public static final int Error_Mail_Over_Max = 2137;//错误邮件超出最大数量

public static final int Function_Target_Error = 2138;//增值功能指定参数错误

public static final int Alarm_Source_Null = 2139;//静态报警源不能为空
public static final int Alarm_Block_Duration_Error = 2140;//阻断时长应为非负整数
public static final int Azimuth_Error = 2141;//人员搜索参数错误

public static final int Data_Type_Null = 2142;//数据类型为空
public static final int Data_Name_Null = 2143;//名称为空
/**
 * filtration turns 2144 into 2217.
 */
public static final int Data_Not_Exist = 2144;//数据不存在
public static final int Window_Info_Not_Exist = 2145;//窗口信息不存在

public static final int Screen_Id_Null = 2146;//创建窗格:屏ID不能为空
public static final int Screen_Id_Error = 2147;//创建窗格:屏ID错误
public static final int Screen_Type_Null = 2146;//创建窗格:屏类型不能为空
public static final int Screen_Type_Error = 2147;//创建窗格:屏类型错误

public static final int Left_Error = 2148;//更新窗口位置信息：左坐标位置错误
public static final int Top_Error = 2149;//更新窗口位置信息：上坐标位置错误
public static final int Width_Error = 2150;//更新窗口位置信息：宽错误
public static final int Height_Error = 2151;//更新窗口位置信息：高错误

public static final int Window_Id_Null = 2152;//窗口ID不能为空
public static final int Window_Id_Error = 2153;//窗口ID错误
public static final int Input_Data_Null = 2154;//输入信息不能为空

public static final int User_Mac_Error = 2155;//用户绑定的web mac地址不一致
public static final int AD_Login_Close = 2156;//域用户登录报错过过期时间内不允许手动登录
public static final int Alarm_Message_Too_Long = 2157;//告警信息内容不能超过1024个数字或字母

/**
 * filtration turns 2179 into 2218, next to the 2217 used for 2144.
 */
public static final int Face_Repository_Not_Enable = 2179;//人脸库未启用

/**
 * filtration keeps 2216 as the client code 2216, the one case where input and output match.
 */
public static final int User_Person_Id_Exist = 2216;


//通信(3000-3100)

public static final int Communication_Error = 3000;//通信错误
/**
 * 3000 to 3004 have no case in filtration, so each becomes code 1.
 */
public static final int MTS_Not_Ready = 3001;//MTS尚未就绪
public static final int SS_Not_Ready = 3002;//SS尚未就绪
public static final int DMS_Not_Ready = 3003;//DMS尚未就绪
public static final int VMS_Not_Ready = 3004;//VMS尚未就绪

//服务返回(3100-3200)

public static final int Service_Work_Error = 3100;//服务工作错误
public static final int Service_Data_Error = 3101;//服务返回结果数据错误

public static final int Param_Null = 6001;//参数为空

/**
 * filtration turns 6004 into 17002.
 */
public static final int User_Name_repeat = 6004;//用户名重复

/**
 * filtration turns 6118 into 2026.
 */
public static final int License_Limit = 6118;//数量/个数受限

public static final int No_VTO_device = 6119;//门口机设备不存在

/**
 * filtration turns 6133 into 2027, one above the 2026 used for 6118.
 */
public static final int License_expried = 6133;//License过期

/**
 * The client codes 17001 to 17006 come from 6150, 6004, 6151, 6140, 6146 and 8044 in that order,
 * so 6140 becomes 17004.
 */
public static final int Vth_User_Not_Exist = 6140;//VTH用户不存在

/**
 * filtration turns 6146 into 17005.
 */
public static final int Unlicense_system_limit = 6146;//无授权系统受限

//订阅状态损坏、无效：（经检查，订阅状态信息被损坏，无效，需要VDP Servfer恢复为正常状态）
public static final int Subscribe_status_limit = 6147;//订阅状态损坏或无效

//添加Token：devicetype与real_device_type不一致
public static final int Token_devicetype_limit = 6148;//当添加设备的属性devicetype与内容分发获取的real_device_type不一致时返回

//功能受限，当用户个数已存在最大值,但是再次添加用户个数
public static final int Room_User_limited = 6150;//房间用户创建个数限制

//Room ID和外部服务不一致
public static final int Room_ID_Not_Matched = 6151;//房间ID和外部服务不一致


//分组里面还有人员，不允许删除
public static final int Person_Group_Has_Person = 8043;//分组里面还有人员，不允许删除

//未输入或则输入参数错误
public static final int Inputing_parameter_illegal = 8044;//输入参数非法

//用户登录（101500-101600）

//密码错误,剩余尝试登录次数
public static final int Password_Eroor = 101504;//密码错误
    }

    /**
     * filtration has a case for each status here except SC_OK, so passing 200 falls to the default
     * and gives code 1.
     */
    public final class HttpCode {
        public static final int SC_OK = 200;

        public static final int Bad_Request = 400;//错误的请求

        public static final int Unauthorized = 401;//未授权

        public static final int AuthorizFail = 402;//身份验证错误码

        public static final int Forbidden = 403;//被禁止

        public static final int Not_Found = 404;//资源不存在

        public static final int Method_Not_Allow = 405;//请求方法不被允许

        public static final int No_Visit_Priviledge = 406;//无访问权限

        public static final int Precondition_Failed = 412;//前提不满足

        public static final int Internal_Server_Error = 500;//服务器内部错误

        public static final int GetWay_Server_Error = 502;//错误的网关

        public static final int Service_Unavailable = 503;//服务不可用
    }

    /**
     * Always throws: the switch only chooses errorCode, and the final statement throws it with
     * errorBody unchanged, so a caller never gets a normal return. Example: 404 sets 5, giving
     * BusinessException(5, errorBody), while 418 matches no case and gives BusinessException(1,
     * errorBody).
     */
    public static void filtration(int httpCode,String errorBody) throws BusinessException {
        // Fallback for any value without a case.
        int errorCode = 1;
        switch(httpCode)
        {
            case HttpCode.Bad_Request:errorCode = 2;break;
            // 402 has no break and falls into the 401 branch, so both give 3.
            case HttpCode.AuthorizFail:
            case HttpCode.Unauthorized:errorCode = 3;break;
            case HttpCode.Forbidden:errorCode = 4;break;
            case HttpCode.Not_Found:errorCode = 5;break;
            // The client codes don't follow status order: 405 gives 25, 406 gives 16 and 412 gives
            // 6.
            case HttpCode.Method_Not_Allow:errorCode = 25;break;
            case HttpCode.No_Visit_Priviledge:errorCode = 16;break;
            case HttpCode.Precondition_Failed:errorCode = 6;break;
            // 500 gives 7, 503 gives 8 and 502 gives 9.
            case HttpCode.Internal_Server_Error:errorCode = 7;break;
            case HttpCode.GetWay_Server_Error:errorCode = 9;break;
            case HttpCode.Service_Unavailable:errorCode = 8;break;

            //以下是业务错误
            case RestErrorCode.Person_Group_Has_Person: errorCode = 11001;break;
            // These cases test the same httpCode argument against business codes from 2001 up, so
            // they apply only when a caller passes such a value; standard HTTP statuses, which
            // executeCall passes, never reach them.
            case RestErrorCode.Inputing_parameter_illegal: errorCode = 17006;break;
            case RestErrorCode.Unlicense_system_limit: errorCode = 17005;break;
            case RestErrorCode.Room_ID_Not_Matched: errorCode = 17003;break;
            case RestErrorCode.Room_User_limited: errorCode = 17001;break;
            case RestErrorCode.Vth_User_Not_Exist: errorCode = 17004;break;
            case RestErrorCode.License_expried: errorCode = 2027;break;
            // 2002 and 2003 map to 2008 and 2009, while 2004 to 2006 jump to 2019 to 2021.
            case RestErrorCode.User_Locked: errorCode = 2008;break;
            case RestErrorCode.User_Disabled: errorCode = 2009;break;
            case RestErrorCode.User_Logged_In: errorCode = 2019;break;
            case RestErrorCode.User_Date_Over: errorCode = 2020;break;
            case RestErrorCode.User_Time_Over: errorCode = 2021;break;
            // 2216 maps to itself.
            case RestErrorCode.User_Person_Id_Exist: errorCode = 2216;break;
            case RestErrorCode.Face_Repository_Not_Enable: errorCode = 2218;break;
            case RestErrorCode.Data_Not_Exist: errorCode = 2217;break;
            case RestErrorCode.License_Limit: errorCode = 2026;break;
            case RestErrorCode.User_PWD_Error: errorCode = 2011;break;
            case RestErrorCode.User_Name_repeat: errorCode = 17002;break;

            // Any other value, such as 200, 2010 or 3000, leaves errorCode at 1.
            default:
                break;
        }
        // errorBody is passed on unchanged for the exception to carry alongside the mapped code.
        throw new BusinessException(errorCode,errorBody);
    }

}

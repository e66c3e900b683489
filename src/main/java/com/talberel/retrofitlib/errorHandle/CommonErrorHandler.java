/*
 * Turns failed HTTP calls into BusinessException values that carry an app-side error code and a
 * description. handleThrowableError first picks a code from the HTTP status. It then reads the
 * error body as a JSON BaseResponse, where a few server codes can override that choice and a
 * message can replace the raw body, and it always ends by throwing. handleRestfulError instead
 * maps a server result code from 2001–2006 to a BusinessErrorCode value and returns the exception
 * to the caller. The nested HttpCode and RestErrorCode classes hold the numbers both switches
 * match against.
 */
package com.talberel.retrofitlib.errorHandle;

import android.text.TextUtils;

import com.talberel.retrofitlib.exception.BusinessErrorCode;
import com.talberel.retrofitlib.exception.BusinessException;
import com.google.gson.Gson;

/**
 * Has no fields, so calls share no state and need no setup or call order.
 */
public class CommonErrorHandler {

    /**
     * Never returns normally, because every path ends at the throw below, so callers use it only
     * for the exception it raises. responseCode is the HTTP status and errorMSG is the raw error
     * body. The status is mapped first so its code survives when the body cannot be read. Example:
     * status 401 with body {"code":101504,"message":"wrong password"} first gives 3. The body code
     * then overrides it with BEC_USER_PASSWORD_ERROR (2011), and the description becomes wrong
     * password.
     */
    public static void handleThrowableError(int responseCode, String errorMSG) throws BusinessException {
        // 1 is kept for any status not listed below, including 200 (SC_OK) and any status not
        // declared in HttpCode.
        int code = 1;
        String errorDescribe = "";
        // Paired labels share one result: 400 and 405 give 2, 401 and 402 give 3, and 406 and 409
        // give 16.
        switch (responseCode) {
            case HttpCode.Bad_Request:
            case HttpCode.Method_Not_Allow:
                code = 2;
                break;
            case HttpCode.Unauthorized:
            case HttpCode.AuthorizFail:
                code = 3;
                break;
            case HttpCode.Forbidden:
                code = 4;
                break;
            case HttpCode.Not_Found:
                code = 5;
                break;
            case HttpCode.Precondition_Failed:
                code = 6;
                break;
            case HttpCode.Server_Method_Error:
                code = 9;
                break;
            case HttpCode.Internal_Server_Error:
                code = 7;
                break;
            case HttpCode.No_Visit_Priviledge:
            case HttpCode.No_Visit_PriviledgeEx:
                code = 16;
                break;
            default:
                break;
        }
        // Every step that can fail on a bad body sits inside this try. A body that is not JSON,
        // that does not fit BaseResponse, or that parses to nothing only skips the override steps
        // and never prevents the throw.
        try {
            // the raw body is the fallback description when it carries no message
            errorDescribe = errorMSG;
            Gson gson = new Gson();
            // If fromJson yields null, reading response.code throws NullPointerException, and the
            // catch below absorbs it like a parse error.
            BaseResponse response = gson.fromJson(errorDescribe, BaseResponse.class);
            // Only these three body codes, all from the 1015xx group, replace the HTTP-based code;
            // any other body code keeps it. Example: 101501 gives BEC_USER_FREEZE_FIVE_MINUTE
            // (2008), and 101514 gives BEC_USER_TIMEOUT (2023).
            switch (response.code) {
                case RestErrorCode.Rest_User_Locked:
                    code = BusinessErrorCode.BEC_USER_FREEZE_FIVE_MINUTE;
                    break;
                case RestErrorCode.Password_Eroor:
                    code = BusinessErrorCode.BEC_USER_PASSWORD_ERROR;
                    break;
                case RestErrorCode.Rest_User_invalid:
                    code = BusinessErrorCode.BEC_USER_TIMEOUT;
                    break;
                default:
                    break;
            }
            // Checked separately from the code switch, so a body can change the code, the
            // description, both or neither.
            if (!TextUtils.isEmpty(response.message)) {
                errorDescribe = response.message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, including after a caught exception, so the caller always receives
        // a BusinessException.
        throw new BusinessException(code, errorDescribe);
    }

    /**
     * Unlike handleThrowableError, this returns the exception instead of throwing it and parses
     * nothing. Here responseCode is a server result code, not an HTTP status, and errorMSG becomes
     * the description unchanged. Codes outside 2001–2006 give code 1. Example: 2003
     * (User_Disabled) gives BEC_USER_FREEZE, 2009, the same as 2002.
     */
    public static BusinessException handleRestfulError(int responseCode, String errorMSG) {
        int code = 1;
        String errorDescribe = errorMSG;
        // Locked and disabled accounts share one result, so the returned code cannot tell them
        // apart.
        switch (responseCode) {
            case RestErrorCode.User_PWD_Error:
                code = BusinessErrorCode.BEC_USER_PASSWORD_ERROR;
                break;
            case RestErrorCode.User_Locked:
            case RestErrorCode.User_Disabled:
                code = BusinessErrorCode.BEC_USER_FREEZE;
                break;
            case RestErrorCode.User_Logged_In:
                code = BusinessErrorCode.BEC_USER_LOGINED;
                break;
            // 2005 and 2006 map to the adjacent business codes 2020 and 2021.
            case RestErrorCode.User_Date_Over:
                //时间段控制
                code = BusinessErrorCode.BEC_USER_DATE_FORBIDEN;
                break;
            case RestErrorCode.User_Time_Over:
                //时间段控制
                code = BusinessErrorCode.BEC_USER_TIME_FORBIDEN;
                break;
            default:
                break;
        }
        return new BusinessException(code, errorDescribe);
    }

    /**
     * Holds the HTTP statuses that handleThrowableError switches on. Each is a compile-time
     * constant, which lets the switch use them as case labels even though this is a non-static
     * inner class.
     */
    public final class HttpCode {

        /**
         * No case matches 200, so passing it to handleThrowableError yields code 1.
         */
        public static final int SC_OK = 200; //请求成功
        public static final int Bad_Request = 400; //错误的请求参数

        public static final int Unauthorized = 401; //用户未登录
        public static final int AuthorizFail = 402; //用户未登录

        public static final int Forbidden = 403; //用户已登录，没有访问权限
        public static final int Not_Found = 404; //访问资源不存在

        public static final int Method_Not_Allow = 405; //不允许访问的请求方式；服务内错误或故障；错误的请求参数
        /**
         * 406 and 409 are handled alike; both give 16.
         */
        public static final int No_Visit_Priviledge = 406; // 应用系统用户无访问权限（设备访问控制错误码）
        public static final int No_Visit_PriviledgeEx = 409; // 应用系统用户无访问权限（新的，设备访问控制错误码）
        public static final int Precondition_Failed = 412; //验证码超时

        /**
         * 500 gives 7 while 502 gives 9, so the two server-side failures stay distinct.
         */
        public static final int Internal_Server_Error = 500; //服务内部异常或故障

        public static final int Server_Method_Error = 502; //服务内错误或故障
    }

    /**
     * Server result codes carried in response bodies, not HTTP statuses. These numbers belong to
     * the server's numbering, so a value such as 3000 here is unrelated to the 3000 used in
     * BusinessErrorCode. Like HttpCode, every entry is a compile-time constant, which is what lets
     * both methods use them as case labels.
     */
    public class RestErrorCode {
        public static final int SUCCESS = 1000;                    // 请求成功
        public static final int Failed = 1001;                    // 请求失败
        public static final int Field_Data_Value_Null = 1002;   // 字段的值为空
        // auth 安全校验码
        public static final int Auth_Nonce_Illegal = 1101;   //随机数非法
        public static final int Auth_Data_Not_Integrate = 1102;   //数据不完整
        public static final int Auth_Data_Illegal = 1103;   //数据非法
        // 应用系统用户
        public static final int User_PWD_Error = 2001;    //密码错误
        public static final int User_Locked = 2002;  //用户被锁定
        public static final int User_Disabled = 2003;   //用户禁止登录
        public static final int User_Logged_In = 2004; //用户已经登录
        public static final int User_Date_Over = 2005;  //超过最大登录天数
        public static final int User_Time_Over = 2006; //超过最大登录时长
        public static final int File_Name_Null = 2007;   //文件名称不能为空
        public static final int Old_PWD_Null = 2008;   //原密码不能为空
        public static final int New_PWD_Null = 2009;   //新密码不能为空
        public static final int User_Not_Exist = 2010;    //用户不存在
        public static final int User_PWD_Default = 2011;   //用户密码为默认密码
        // 用户视频共享
        public static final int Share_Subject_Null = 2012;   //共享主题不能为空
        public static final int Share_Users_Null = 2013;   //共享用户不能为空
        public static final int Share_Videos_Null = 2014;  //共享视频不能为空
        //物理设备
        public static final int Device_Code_Null = 2015;   //设备编码为空
        public static final int Device_Not_Exist = 2016;   //设备不存在
        public static final int Chn_Ids_Null = 2017;   //通道编码为空
        public static final int Chn_Id_Error = 2018;   //通道编码错误
        public static final int Wall_Id_Error = 2019;   //电视墙编码错误
        public static final int Task_Id_Error = 2020;   //任务Id错误
        public static final int Task_Name_Null = 2021;  //任务名称不能为空
        public static final int Task_Not_Exist = 2022;   //任务不存在
        public static final int Wall_Not_Exist = 2023;   //电视墙不存在
        public static final int Tag_Id_Error = 2024;   //录像标签ID错误
        public static final int Record_Source_Error = 2025;  //录像源错误
        public static final int Tag_Subject_Null = 2026;   //录像标签主题不能为空
        public static final int Tag_Time_Error = 2027;   //录像标签时间不能为空
        public static final int Start_Time_Error = 2028;  //起始时间不能为空
        public static final int End_Time_Error = 2029;   //结束时间不能为空
        public static final int Cruise_Id_Error = 2030;   //错误的轮切编码
        public static final int Cruise_Data_Null = 2031;  //轮巡数据为空
        public static final int Cruise_Not_Exist = 2032;   //轮巡策略不存在
        public static final int Talk_Caller_Null = 2033;  //对讲主叫编码不能为空
        public static final int Talk_Called_Null = 2034;  //对讲被叫编码不能为空
        public static final int Talk_Duration_Error = 2035; //对讲时长至少大于1秒
        public static final int Talk_Status_Error = 2036;  //对讲状态错误
        public static final int Talk_Time_Error = 2037;   //对讲时间不能为空
        public static final int Operate_Type_Error = 2038; //操作类型错误
        public static final int Operate_Time_Error = 2039;  //操作时间不能为空
        public static final int Service_Type_Error = 2040;  //服务类型错误
        public static final int Dev_or_Srv_Not_Exist = 2041;  //设备或服务不存在
        public static final int Talk_Type_Error = 2042;  //对讲类型错误
        public static final int Talk_Type_Not_Support = 2043;  //对讲类型不支持
        public static final int Channel_Seq_Error = 2044;  //通道序号错误
        public static final int BDC_Channel_Null = 2045;  //双向对讲通道编码错误
        public static final int Audio_Type_Error = 2046;  //语音类型错误
        public static final int Talk_Mode_Error = 2047;  //对讲模式错误
        public static final int Audio_Bit_Error = 2048;  //位数错误
        public static final int Sample_Rate_Error = 2049;  //采样率错误
        public static final int Record_Type_Error = 2050;  //录像类型错误
        public static final int Audio_Session_Null = 2051;  //语音会话为空
        public static final int Device_In_Talk = 2052;  //设备在对讲中
        public static final int Talk_Wait_Response = 2053;  //对讲等待响应ACK
        public static final int Data_Type_Error = 2054;  //数据类型为空
        public static final int Data_Type_Not_Support = 2055;  //数据类不支持
        public static final int Stream_Type_Error = 2056;  //码流类型为空
        public static final int Stream_Type_Not_Support = 2057;  //码流类型不支持
        public static final int Disk_Id_Null = 2058;  //硬盘编码为空
        public static final int Stream_Id_Error = 2059;  //流ID重复
        public static final int Stream_Id_Not_Exist = 2060;  //流ID不存在
        public static final int Alarm_Id_Error = 2061;  //报警ID为空
        public static final int Alarm_Status_Error = 2062;  //报警状态不能为空
        public static final int Record_Month_Null = 2063;  //录像月份为空
        public static final int Record_Duration_Error = 2064;  //录像时长为空
        public static final int Alarm_Code_Null = 2065;  //报警代码不能为空
        public static final int Record_Source_Not_Support = 2066;  //不支持的录像源
        public static final int Record_Type_Not_Support = 2067;  //录像类型不支持
        public static final int Alarm_Not_Exist = 2068;  //警告信息不存在
        public static final int User_Id_Error = 2069;  //错误的用户编号
        public static final int Record_Channels_Null = 2070;  //录像通道编码不能为空
        public static final int Ids_Null = 2071;  //ID列表不能为空
        public static final int Id_Error = 2072;  //ID错误
        public static final int Record_Lock_Not_Exist = 2073;  //录像锁不存在
        public static final int Operate_Type_Not_Support = 2074;  //操作类型不支持
        public static final int Lock_Time_Error = 2075;  //锁定时间错误
        public static final int Command_Error = 2076;  //错误的控制命令
        public static final int Direct_Error = 2077;  //错误的方向值
        public static final int Point_X_Error = 2078;  //点坐标x错误
        public static final int Point_Y_Error = 2079;  //点坐标y错误
        public static final int Point_Z_Error = 2080;  //点坐标z错误
        public static final int Step_X_Error = 2081;  //X轴方向步进错误
        public static final int Step_Y_Error = 2082;  //Y轴方向步进错误
        public static final int Alarm_HandleUser_Null = 2083;  //警告处理用户编号为空
        public static final int User_No_Authorization = 2084;  //用户无权限操作
        public static final int Ptz_Zoom_Error = 2085;  //Ptz放大倍数错误
        public static final int Ptz_Focus_Error = 2086;  //Ptz调焦错误
        public static final int Point_Code_Null = 2087;   //点位编码为空
        public static final int Point_Name_Null = 2088;   //点位名字不能为空
        public static final int Page_Value_Null = 2089;   //页码不能为空
        public static final int Field_PageSize_Value_Null = 2090;   //pageSize 字段的值为空
        public static final int Order_Value_Null = 2091;   //排序不能为空
        public static final int Alarm_Status_Type_Error = 2092;   //报警状态错误
        public static final int Alarm_Type_Type_Error = 2093;   //报警类型错误
        public static final int Alarm_Grade_Type_Error = 2094;   //报警等级错误
        public static final int Handle_Status_Type_Error = 2095;   //处理状态错误
        public static final int Alarm_Start_Time_Error = 2096;   //报警开始时间错误
        public static final int Alarm_End_Time_Error = 2097;   //报警结束时间错误
        public static final int Handle_Start_Time_Error = 2098;   //处理开始时间错误
        public static final int Handle_End_Time_Error = 2099;   //处理结束时间错误
        public static final int Page_No_Type_Error = 2100;   //PageNo类型错误
        public static final int Page_Size_Type_Error = 2101;   //PageSize类型错误
        public static final int Order_Type_Type_Error = 2102;   //排序类型错误
        public static final int Handle_Status_Value_Null = 2103;   //报警处理状态值为空
        public static final int Matrix_Id_Null = 2104;   //矩阵ID不能为空
        public static final int Operate_Type_Null = 2105;   //操作类型不能为空
        public static final int Tv_Index_Null = 2106;   //电视编号不能为空
        public static final int Tv_Index_Error = 2107;   //电视编号错误
        public static final int Screen_Index_Null = 2108;   //屏幕编号不能为空
        public static final int Screen_Index_Error = 2109;   //屏幕编号错误
        public static final int SubTv_Index_Null = 2110;   //子电视编号不能为空
        public static final int SubTv_Index_Error = 2111;   //子电视编号错误
        public static final int Split_Num_Null = 2112;   //画面分割数不能为空
        public static final int Split_Num_Error = 2113;   //画面分割数错误
        public static final int Tv_Wall_Id_Null = 2114;   //电视墙ID不能为空
        public static final int Tv_Wall_Id_Error = 2115;   //电视墙ID错误
        public static final int Position_Info_Null = 2116;   //屏幕位置信息不能为空
        public static final int Left_Null = 2117;   //起始位置横坐标不能为空
        public static final int Top_Null = 2118;   //起始位置纵坐标不能为空
        public static final int Width_Null = 2119;   //屏幕宽度不能为空
        public static final int Height_Null = 2120;   //屏幕高度不能为空
        public static final int Tv_Type_Null = 2121;   //电视墙类型不能为空
        public static final int Tv_Type_Error = 2122;   //电视墙类型错误
        public static final int Alarm_Level_Null = 2123;   //报警等级不能为空
        public static final int Alarm_Level_Error = 2124;   //报警等级错误
        public static final int Z_Order_Null = 2125;   //层级序号不能为空
        public static final int Z_Order_Error = 2126;   //层级序号错误
        public static final int Sub_WindNo_Null = 2127;   //子窗口编号不能为空
        public static final int Sub_WindNo_Error = 2128;   //子窗口编号错误
        public static final int Email_Error = 2129;   //邮箱格式非法
        public static final int Command_Not_Support = 2130;   //功能不支持，前端通知功能不支持
        public static final int Alarm_Porcess_Not_Exist = 2131;   //警告流程不存在
        public static final int User_Role_Not_Exist = 2132;   //用户权限组不存在
        public static final int User_Role_Chn_Not_Exist = 2133;   //用户权限组通道不存在
        public static final int User_Role_Dev_Not_Exist = 2134;   //用户权限组设备不存在
        public static final int Error_Mail_Recipient_Null = 2135;   //异常邮件收件人不能为空
        public static final int Error_Mail_Message_Null = 2136;   //异常邮件内容不能为空
        public static final int Error_Mail_Over_Max = 2137;   //异常邮件缓冲区满了
        public static final int Function_Target_Error = 2138;   //功能目标错误
        public static final int Alarm_Source_Null = 2139;   //报警源不能为空
        public static final int Alarm_Block_Duration_Error = 2140;   //报警屏蔽时长错误
        public static final int Azimuth_Error = 2141;   //方位角错误
        public static final int Data_Type_Null = 2142;   //二进制数据类型为空
        public static final int Data_Name_Null = 2143;   //自定义名称不能为空
        public static final int Data_Not_Exist = 2144;   //自定义数据不存在
        public static final int Window_Info_Not_Exist = 2145;   //窗口信息不存在
        public static final int Screen_Id_Null = 2146;   //屏幕编码不能为空
        public static final int Screen_Id_Error = 2147;   //屏幕编码错误
        public static final int Screen_Type_Null = 2146;   //屏幕类型不能为空
        public static final int Screen_Type_Error = 2147;   //屏幕类型错误
        public static final int Left_Error = 2148;   //左边界不能为负
        public static final int Top_Error = 2149;   //顶端不能为负
        public static final int Width_Error = 2150;   //宽度错误
        public static final int Height_Error = 2151;   //高度错误
        public static final int Window_Id_Null = 2152;   //窗口编码不能为空
        public static final int Window_Id_Error = 2153;   //窗口编码错误
        public static final int Input_Data_Null = 2154;   //输入设备类型不能为空
        public static final int User_Mac_Error = 2155;   //用户MAC地址错误
        public static final int AD_Login_Close = 2156;   //AD登录开关关闭
        public static final int Alarm_Message_Too_Long = 2157;   //报警消息过长
        // 业务错误
        public static final int Communication_Error = 3000;       //通讯异常
        public static final int MTS_Not_Ready = 3001;       //MTS服务未准备好
        public static final int SS_Not_Ready = 3002;       //SS服务未准备好
        public static final int DMS_Not_Ready = 3003;       //DMS服务未准备好
        public static final int VMS_Not_Ready = 3004;       //VMS服务未准备好
        public static final int Service_Work_Error = 3100;       //服务工作异常
        public static final int Service_Data_Error = 3101;       //服务数据异常

        /**
         * These 1015xx codes are read from the JSON body by handleThrowableError. Of the five,
         * Rest_User_Not_Exist and Rest_User_logined match no case there, so they keep the
         * HTTP-based code.
         */
        public static final int Rest_User_Locked = 101501;       //用户已被锁定
        public static final int Rest_User_Not_Exist = 101502;       //用户不存在
        public static final int Password_Eroor = 101504;       //密码错误
        public static final int Rest_User_invalid = 101514;       //TickID过期
        public static final int Rest_User_logined = 101530;       //用户已登录

    }
}

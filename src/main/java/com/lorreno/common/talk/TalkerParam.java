package com.lorreno.common.talk;

import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.utils.Utils;

/**
 * @file
 * @brief 对讲参数类.
 * @note 向外界提供获取对讲参数的接口.
 */
public class TalkerParam {

    // 对讲类型
    private int talkerType = 0;

    // 音频编码格式
    private int encodeType = 22;

    // Talker实例支持的采样率
    private int sampleRate = 8000;

    // Talker实例采集音频的采样深度
    private int sampleDepth = 16;

    // 音频打包方式
    private int packType = 0;

    // 对讲音频流存放的目录
    private String streamSaveDirectory = "";

    // RTSP方式对讲参数实例
    private RTSPTalker rtspTalker = null;

    // 直连方式对讲参数实例
    private DirectTalker directTalker = null;

    // HTTP方式对讲参数实例
    private HTTPTalker httpTalker = null;

    // 对讲使用PCM音频编码模式
    public static final int AUDIO_ENCODE_PCM = 7;
    // 对讲使用G711a音频编码模式
    public static final int AUDIO_ENCODE_G711A = 14;
    // 对讲使用G711u音频编码模式
    public static final int AUDIO_ENCODE_G711U = 22;

    // 音频数据采集使用采样率8000
    public static final int AUDIO_SAMPLE_RATE_8000 = 8000;

    // 音频数据采集使用采样深度为8
    public static final int AUDIO_SAMPLE_DEPTH_8 = 8;
    // 音频数据采集使用采样深度为16
    public static final int AUDIO_SAMPLE_DEPTH_16 = 16;

    // 音频数据使用DHAV打包方式
    public static final int AUDIO_PACKET_TYPE_DHAV = 0;
    // 音频数据使用Old打包方式
    public static final int AUDIO_PACKET_TYPE_OLD = 1;

    /**
     * @brief 构造函数创建对讲参数实例（RTSP方式）.
     *
     * @param token 对讲句柄.
     * @param url 信令服务器的URL.
     * @param deviceId 设备SN.
     * @param encryptType 推流加密类型.
     * @param psk 推流加密钥匙.
     * @param isTls tls加密开关.
     */
    public TalkerParam(String token, String url, String deviceId, int encryptType,
            String psk, boolean isTls) {
        // talkerType 0 selects the RTSP branch of toJsonString, and only rtspTalker is set, so the
        // other two stay null. This form passes an empty user name and password and channelId 0,
        // so deviceType comes out as "channel".
        talkerType = 0;
        rtspTalker = new RTSPTalker(token, url, deviceId, encryptType, psk, "", "",
                0, isTls);
    }

    /**
     * @brief 构造函数创建对讲参数实例（RTSP方式）.
     *
     * @param token 对讲句柄.
     * @param url 信令服务器的URL.
     * @param deviceId 设备SN.
     * @param encryptType 推流加密类型.
     * @param psk 推流加密钥匙.
     * @param userName 用户名.
     * @param psw 用户密码.
     * @param isTls tls加密开关.
     */
    public TalkerParam(String token, String url, String deviceId, int encryptType,
            String psk, String userName, String psw, boolean isTls) {
        // Same as above but with a caller-supplied user name and password. channelId stays 0, so
        // deviceType is "channel".
        talkerType = 0;
        rtspTalker = new RTSPTalker(token, url, deviceId, encryptType, psk, userName, psw,
                0, isTls);
    }

    /**
     * @brief 构造函数创建对讲参数实例（RTSP方式）.
     *
     * @param token 对讲句柄.
     * @param url 信令服务器的URL.
     * @param deviceId 设备SN.
     * @param encryptType 推流加密类型.
     * @param psk 推流加密钥匙.
     * @param userName 用户名.
     * @param psw 用户密码.
     * @param channelId 通道号.
     * @param isTls tls加密开关.
     */
    public TalkerParam(String token, String url, String deviceId, int encryptType,
            String psk, String userName, String psw, int channelId, boolean isTls) {
        // Pass channelId -1 to have toJsonString report deviceType "device".
        talkerType = 0;
        rtspTalker = new RTSPTalker(token, url, deviceId, encryptType, psk, userName, psw,
                channelId, isTls);
    }

    /**
     * @brief 构造函数创建对讲参数实例（直连方式）.
     *
     * @param token 对讲句柄.
     * @param loginHandle 登陆效验句柄.
     * @param deviceId 设备SN.
     * @param userName 用户名.
     * @param psw 用户密码.
     * @param isTalkWithChannel 是否使用通道对讲.
     * @param channelId 通道号.
     * @param isAutoDecideParam 是否自动决定参数.
     */
    public TalkerParam(String token, long loginHandle, String deviceId, String userName, String psw
            , boolean isTalkWithChannel, int channelId, boolean isAutoDecideParam) {
        // talkerType 1 selects the DirectTalk branch, and only directTalker is set.
        talkerType = 1;
        directTalker = new DirectTalker(token, loginHandle, deviceId, userName, psw
                , isTalkWithChannel, channelId, isAutoDecideParam);
    }

    /**
     * @brief 构造函数创建对讲参数实例（HTTP方式）.
     *
     * @param token 对讲句柄.
     * @param url 信令服务器的URL.
     * @param szDeviceSn 设备SN.
     * @param encryptType 推流加密类型.
     * @param psk 推流加密钥匙.
     * @param userName 用户名.
     * @param pwd 用户密码.
     * @param shardMode 加密方式.
     * @param handleKey 登陆效验值.
     * @param isTls tls加密开关.
     */
    public TalkerParam(String token, String url, String szDeviceSn, int encryptType, String psk,
            String userName, String pwd, int shardMode, String handleKey, boolean isTls) {
        // talkerType 2 selects the HttpTalk branch, and only httpTalker is set.
        talkerType = 2;
        httpTalker = new HTTPTalker(token, url, szDeviceSn, encryptType, psk, userName, pwd
                , shardMode, handleKey, isTls);
    }

    /**
     * @brief 获取对讲实例的编码格式.
     *
     * @return 编码格式.
     */
    public int getEncodeType() {

        return encodeType;
    }

    /**
     * @brief 设置对讲实例的编码格式.
     *
     * @param encodeType: 编码格式.
     */
    public void setEncodeType(int encodeType) {
        // No check is made, and the value is written as a bare number into encodeType. The class
        // constants are 7 (PCM), 14 (G711a) and 22 (G711u), and 22 is the default.
        this.encodeType = encodeType;
    }

    /**
     * @brief 获取对讲实例的采样频率.
     *
     * @return 采样频率.
     */
    public int getSampleRate() {

        return sampleRate;
    }

    /**
     * @brief 设置对讲实例的采样频率.
     *
     * @param sampleRate: 采样频率.
     */
    public void setSampleRate(int sampleRate) {
        // Written unchecked into sampleRate. The default is 8000.
        this.sampleRate = sampleRate;
    }

    /**
     * @brief 获取对讲实例的采样位数.
     *
     * @return 采样位数.
     */
    public int getSampleDepth() {

        return sampleDepth;
    }

    /**
     * @brief 设置对讲实例的采样位数.
     *
     * @param sampleDepth: 采样位数.
     */
    public void setSampleDepth(int sampleDepth) {
        // Written unchecked into sampleDepth. The constants offer 8 and 16, and 16 is the default.
        this.sampleDepth = sampleDepth;
    }

    /**
     * @brief 获取对讲实例的打包方式.
     *
     * @return 打包方式.
     */
    public int getPackType() {

        return packType;
    }

    /**
     * @brief 设置对讲实例的打包方式.
     *
     * @param packType: 打包方式.
     */
    public void setPackType(int packType) {
        // Written unchecked into packType: 0 is DHAV (the default) and 1 is Old.
        this.packType = packType;
    }

    /**
     * @brief 获取设备缓存地址.
     *
     * @return 缓存地址.
     */
    private String getStreamSaveDirectory() {

        // The directory is read from LCOpenSDK_Utils on each toJsonString call, so a change there
        // shows up in the next JSON built.
        return LCOpenSDK_Utils.getStreamSaveDirectory();
    }

    /**
     * @brief 按照对讲参数，创建相应JSON格式的字符串.
     *
     * @return 格式化后JSON格式的字符串.
     */
    public String toJsonString() {
        // The JSON is built by string concatenation. String values go between quotes as stored
        // (tokens, URLs, keys, user names and passwords with quotes and backslashes escaped), and
        // a null String field comes out as the text null inside quotes. Each branch
        // first writes the shared keys (token, sampleRate, sampleDepth, encodeType, packType,
        // streamSaveDirectory), then an object named after className.
        StringBuilder parambuilder = new StringBuilder();

        // Any talkerType other than 0 or 1 falls to the HTTP branch. The constructors only assign
        // 0, 1 or 2, which keeps the matching nested object non-null.
        if(talkerType == 0)
        {
            //RTSPTalk
            parambuilder.append("{");
            parambuilder.append("\"className\":\"RTSPTalk\",");
            parambuilder.append("\"token\":\"" + Utils.escapeJson(rtspTalker.token) + "\",");

            parambuilder.append("\"sampleRate\":" + sampleRate + ",");
            parambuilder.append("\"sampleDepth\":" + sampleDepth + ",");
            parambuilder.append("\"encodeType\":" + encodeType + ",");
            parambuilder.append("\"packType\":" + packType + ",");
            parambuilder.append("\"streamSaveDirectory\":\"" + getStreamSaveDirectory() + "\",");

            parambuilder.append("\"RTSPTalk\":");
            parambuilder.append("{");
            parambuilder.append("\"rtspURL\":\"" + Utils.escapeJson(rtspTalker.url) + "\",");
            parambuilder.append("\"encryptType\":" + rtspTalker.encryptType + ",");
            parambuilder.append("\"psk\":\"" + Utils.escapeJson(rtspTalker.psk) + "\",");
            parambuilder.append("\"userName\":\"" + Utils.escapeJson(rtspTalker.userName) + "\",");
            parambuilder.append("\"pwd\":\"" + Utils.escapeJson(rtspTalker.psw) + "\",");
            // subType 1 and isForceMts false are fixed here, and the HTTP branch writes the same
            // two values.
            parambuilder.append("\"subType\":1,");
            parambuilder.append("\"isForceMts\":false,");
            parambuilder.append("\"isTls\":" + rtspTalker.isTls + ",");
            // channelId -1 gives "device" and every other value gives "channel", so channelId 0
            // gives "channel".
            parambuilder.append("\"deviceType\":\"" +
                    (rtspTalker.channelId == -1 ? "device" : "channel") + "\",");
            parambuilder.append("\"talkType\":\"talk\",");
            parambuilder.append("\"rtspExtInfo\":");
            {
                parambuilder.append("{");
                // The last member of an object carries no trailing comma, so a field added after
                // it needs a comma here.
                parambuilder.append("\"deviceSN\":\"" + rtspTalker.deviceId + "\"");
                parambuilder.append("}");
            }
            parambuilder.append("}");

            parambuilder.append("}");
        }
        else if(1 == talkerType)
        {
            //DirectTalk
            parambuilder.append("{");
            parambuilder.append("\"className\":\"DirectTalk\",");
            parambuilder.append("\"token\":\"" + Utils.escapeJson(directTalker.token) + "\",");

            parambuilder.append("\"sampleRate\":" + sampleRate + ",");
            parambuilder.append("\"sampleDepth\":" + sampleDepth + ",");
            parambuilder.append("\"encodeType\":" + encodeType + ",");
            parambuilder.append("\"packType\":" + packType + ",");
            parambuilder.append("\"streamSaveDirectory\":\"" + getStreamSaveDirectory() + "\",");

            parambuilder.append("\"DirectTalk\":");
            parambuilder.append("{");
            // loginHandle is a long but is written as a quoted string, so 12345 becomes
            // "loginHandle":"12345". channelId and the two flags are unquoted.
            parambuilder.append("\"loginHandle\":\"" + directTalker.loginHandle + "\",");
            parambuilder.append("\"isTalkWithChannel\":" + directTalker.isTalkWithChannel + ",");
            parambuilder.append("\"isAutoDecideParam\":" + directTalker.isAutoDecideParam + ",");
            parambuilder.append("\"channelId\":" + directTalker.channelId + ",");

            parambuilder.append("\"loginExtInfo\":");
            {
                parambuilder.append("{");
                parambuilder.append("\"deviceSN\":\"" + directTalker.deviceId + "\",");
                parambuilder.append("\"userName\":\"" + Utils.escapeJson(directTalker.userName) + "\",");
                parambuilder.append("\"pwd\":\"" + Utils.escapeJson(directTalker.psw) + "\"");

                parambuilder.append("}");
            }
            parambuilder.append("}");

            parambuilder.append("}");
        }
        else
        {
            //HttpTalk
            parambuilder.append("{");
            parambuilder.append("\"className\":\"HttpTalk\",");
            parambuilder.append("\"token\":\"" + Utils.escapeJson(httpTalker.token) + "\",");

            parambuilder.append("\"sampleRate\":" + sampleRate + ",");
            parambuilder.append("\"sampleDepth\":" + sampleDepth + ",");
            parambuilder.append("\"encodeType\":" + encodeType + ",");
            parambuilder.append("\"packType\":" + packType + ",");
            parambuilder.append("\"streamSaveDirectory\":\"" + getStreamSaveDirectory() + "\",");

            parambuilder.append("\"HttpTalk\":");
            parambuilder.append("{");
            parambuilder.append("\"httpURL\":\"" + Utils.escapeJson(httpTalker.url) + "\",");
            parambuilder.append("\"encryptType\":" + httpTalker.encryptType + ",");
            parambuilder.append("\"psk\":\"" + Utils.escapeJson(httpTalker.psk) + "\",");
            parambuilder.append("\"userName\":\"" + Utils.escapeJson(httpTalker.userName) + "\",");
            parambuilder.append("\"pwd\":\"" + Utils.escapeJson(httpTalker.pwd) + "\",");
            parambuilder.append("\"subType\":1,");
            parambuilder.append("\"isForceMts\":false,");
            parambuilder.append("\"isTls\":" + httpTalker.isTls + ",");
            parambuilder.append("\"sharedLinkMode\":" + httpTalker.shardMode + ",");
            parambuilder.append("\"handleKey\":\"" + Utils.escapeJson(httpTalker.handleKey) + "\",");
            parambuilder.append("\"talkType\":\"talk\",");

            // The device SN is written twice: as deviceSn in HttpTalk and as deviceSN in
            // httpExtInfo.
            parambuilder.append("\"deviceSn\":\"" + httpTalker.deviceId + "\",");

            parambuilder.append("\"httpExtInfo\":");
            {
                parambuilder.append("{");
                parambuilder.append("\"deviceSN\":\"" + httpTalker.deviceId + "\"");
                parambuilder.append("}");
            }
            parambuilder.append("}");

            parambuilder.append("}");
        }

        return parambuilder.toString();
    }

    /**
     * @brief 创建RTSP方式的对讲实例类
     * @note 包含信令服务器的URL、推流加密方式、用户参数、设备SN、通道号.
     */
    public class RTSPTalker {

        // 对讲句柄
        private String token;

        // 信令服务器的URL
        private String url;

        // 推流加密方式
        private int encryptType;

        /**
         * 推流PSK安全扩展。在开启视频加密模式时，需要对推流数据进行安全扩展，
         * PSK为用户自定义安全信息。
         */
        private String psk;

        private String userName;

        private String psw;

        /**
         * Written only inside rtspExtInfo, as deviceSN.
         */
        private String deviceId;

        private int channelId;

        /**
         * Written unquoted as true or false.
         */
        private boolean isTls;

        /**
         * @brief 构造函数
         *
         * @param token 对讲句柄.
         * @param url 信令服务器的URL.
         * @param deviceId 设备SN.
         * @param encryptType 推流加密方式.
         * @param psk 推流PSK安全扩展.
         * @param userName 用户名.
         * @param psw 用户密码.
         * @param channelId 通道号.
         * @param isTls tls加密开关.
         */
        RTSPTalker(String token, String url, String deviceId, int encryptType
                , String psk, String userName, String psw, int channelId, boolean isTls) {
            // This is an inner (non-static) class with a package-private constructor, so instances
            // come from a TalkerParam. The outer class reads the private fields directly in
            // toJsonString.
            this.token = token;
            this.url = url;
            this.encryptType = encryptType;
            this.psk = psk;
            this.userName = userName;
            this.psw = psw;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.isTls = isTls;
        }
    }

    /**
     * @brief 创建Direct方式的对讲实例类
     * @note
     * 包含使用的用户登录句柄、通道对讲模式、自动调整参数模式、登陆方式使用的用户参数、设备SN.
     */
    public class DirectTalker {

        // 对讲句柄
        private String token;

        // 使用的用户登录句柄
        private long loginHandle;

        // 是否使用通道对讲
        private boolean isTalkWithChannel;

        //用户选择的通道id
        private int channelId;

        // 是否自动调整参数
        private boolean isAutoDecideParam;

        //用户名
        private String userName;

        //设备密码
        private String psw;

        // 设备SN
        private String deviceId;

        /**
         * @brief 构造函数
         *
         * @param token 对讲句柄.
         * @param loginHandle 登录效验信息.
         * @param deviceId 设备SN.
         * @param userName 用户名.
         * @param psw 用户密码.
         * @param isTalkWithChannel 是否使用通道参数.
         * @param channelId 通道参数.
         * @param isAutoDecideParam 是否自动决定参数.
         */
        DirectTalker(String token, long loginHandle, String deviceId, String userName
                , String psw, boolean isTalkWithChannel, int channelId, boolean isAutoDecideParam) {
            // toJsonString writes all of these fields. userName and psw go into loginExtInfo, not
            // into the DirectTalk object itself.
            this.token = token;
            this.loginHandle = loginHandle;
            this.isTalkWithChannel = isTalkWithChannel;
            this.channelId = channelId;
            this.isAutoDecideParam = isAutoDecideParam;
            this.deviceId = deviceId;
            this.userName = userName;
            this.psw = psw;
        }
    }

    /**
     * @brief 创建HTTP方式的对讲实例类
     * @note
     * 包含信令服务器的URL、推流加密钥匙、用户名、用户密码、加密方式、密钥、设备SN，选择是否使用TLs方式加密.
     */
    private class HTTPTalker {

        // 对讲句柄
        private String token;

        // 信令服务器的URL
        private String url;

        // 推流加密钥匙
        private String psk;

        // 设备SN
        private String deviceId;

        // 推流加密方式
        private int encryptType;

        // 用户名
        private String userName;

        //密码
        private String pwd;

        //加密方式
        private int shardMode;

        //密钥
        private String handleKey;

        /**
         * Written unquoted as true or false in the HttpTalk object.
         */
        private boolean isTls;

        /**
         * @brief 构造函数
         *
         * @param token 对讲句柄.
         * @param url 信令服务器的URL.
         * @param szDeviceSn 设备SN.
         * @param encryptType 推流加密方式.
         * @param psk 推流PSK安全扩展.
         * @param userName 用户名.
         * @param pwd 用户密码.
         * @param shardMode 加密方式.
         * @param handleKey 密钥.
         * @param isTls tls加密开关.
         */
        HTTPTalker(String token, String url, String szDeviceSn, int encryptType
                , String psk, String userName, String pwd, int shardMode, String handleKey,
                boolean isTls) {
            this.token = token;
            this.url = url;
            this.deviceId = szDeviceSn;
            this.encryptType = encryptType;
            this.psk = psk;
            this.userName = userName;
            this.pwd = pwd;
            this.shardMode = shardMode;
            this.handleKey = handleKey;
            this.isTls = isTls;
        }
    }
}

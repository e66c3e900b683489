package com.lorreno.common.talk;

/**
 * @file
 * @brief 录音事件回调接口.
 * @note 向外界提供音频采集的PCM和RTSP数据的回调.
 */
public interface TalkerListener {

    /**
     * @brief 向外界返回已播放采集的PCM数据.
     *
     * @param pData 采集的PCM数据.
     * @param nPos 数据的起始位置.
     * @param nLen 数据的长度.
     * @param sampleRate 数据的采样率.
     * @param sampleDepth 数据的采样深度.
     */
    void onAudioRecord(byte[] pData, int nPos, int nLen, int sampleRate, int sampleDepth);

    /**
     * @brief 向外界返回已播放接收的PCM数据.
     *
     * @param pData 接收的PCM数据.
     * @param nPos 数据的起始位置.
     * @param nLen 数据的长度.
     * @param sampleRate 数据的采样率.
     * @param sampleDepth 数据的采样深度.
     */
    void onAudioReceive(byte[] pData, int nPos, int nLen, int sampleRate, int sampleDepth);

    /**
     * @brief 回调取得对讲结果
     *
     * @param moduleName 模块名称
     * @param nResultID 对讲结果值
     */
    void onTalkResult(String moduleName, int nResultID);

    /**
     * @brief 回调错误信息
     *
     * @param info 错误信息
     */
    void onStreamLogInfo(String info);

    /**
     * @brief 进度回调，不做逻辑处理.
     *
     * @param s 进度信息
     */
    void onProgressStatus(String s);

    /**
     * @brief 连接信息回调.
     *
     * @param ip IP地址.
     * @param port 端口号.
     * @param encrypt_type 加密类型.
     * @param psk PSK密钥.
     */
    void onConnectInfoConfig(String ip, int port, int encrypt_type, String psk);

    /**
     * @brief 上报码流信息
     *
     * @param streamId: 码流ID
     * @param status: 码流状态信息
     */
    boolean onRealAudioInfo(int streamId, int status);

    /**
     * @brief 对讲链接成功
     */
    void onTalkPlayReady();
}

package com.lorreno.opensdk;

import com.lorreno.opensdk.api.LCOpenSDK_Api_Impl;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.api.client.ProxyServerParameter;

/***********************************************************************************************************************************************************
* 常用接口类
*
************************************************************************************************************************************************************/
public class LCOpenSDK_Api {

    /**
     * 配置服务器地址。
     *
     * @param uri   服务器地址
     */
    public static void setHost(String uri) {
        // Every method here is a static pass-through, so settings made through this class apply to
        // the whole process, not to one caller or object.
        LCOpenSDK_Api_Impl.setHost(uri);
    }

    /**
     * 设置服务器地址及备用地址
     * @param uri   服务器地址
     * @param uriEx 备用服务器地址
     */
    public static void setHostEx(String uri, String uriEx){
        LCOpenSDK_Api_Impl.setHostEx(uri, uriEx);
    }

    /**
     * 设置客户端安全码
     *
     * @param safeCode  安全码
     */
    public static void setClientSafeCode(String safeCode) {
        // The safe code and CA info go to ClientEnvironment, not to LCOpenSDK_Api_Impl. Set them
        // before the first request that depends on them.
        ClientEnvironment.setClientSafeCode(safeCode);
    }

    /**
     * 设置关联证书
     *
     * @param errCode  错误码
     * @param caInfo   证书
     */
    public static void setCaInfo(int errCode, String caInfo) {
        ClientEnvironment.setCaInfo(errCode, caInfo);
    }

    /**
    * 配置请求包固定参数。
    *
    * @param system     Way的URI配置
    * @param systemVer  Version的URI配置
     */
    public static void setSystem(String system,String systemVer){
        ClientEnvironment.setSystem(system, systemVer);
    }


    /**
     * 调用方可修改Uri的前缀
     * @param urlPrefix  指定的Uri前缀
     */
    public static void setUriPrefix(String urlPrefix) {
        ClientEnvironment.setPrefixUri(urlPrefix);
    }

    /**
     * 发送请求包，等待回应包。
     * 该函数线程阻塞。
     *
     * @param request 请求对象
     * @param timeout 超时毫秒数
     * @return 回应包
     *
     * @throws Exception 请求失败时抛出
     */
    public static BaseResponse request(BaseRequest request, int timeout) throws Exception {
        // This blocks the calling thread for up to timeout milliseconds. On Android, call it from
        // a worker thread, not the main thread. Failure is reported by a thrown exception.
        return LCOpenSDK_Api_Impl.request(request, timeout);
    }
    
    /**
     * 通过代理发送请求包，等待回应包。
     * 该函数线程阻塞。
     *
     * @param request 请求对象
     * @param timeout 超时毫秒数
     * @param proxyServerParameter 代理服务器参数
     * @return 回应包
     *
     * @throws Exception 请求失败时抛出
     */
    public static BaseResponse request(BaseRequest request, int timeout,ProxyServerParameter proxyServerParameter) throws Exception {
        // The same blocking rule applies. The proxy settings are passed with this one call rather
        // than stored here.
        return LCOpenSDK_Api_Impl.request(request, timeout, proxyServerParameter);
    }

    /**
     * 初始化数字证书库
     */
    public static boolean InitAHEncryptService(){
        // Check the returned flag. isAHEncryptServiceInited can be queried later for the same
        // state.
        return LCOpenSDK_Api_Impl.InitAHEncryptService();
    }

    /**
     * 数字证书库初始化状态
     */
    public static boolean isAHEncryptServiceInited() {
        return LCOpenSDK_Api_Impl.isAHEncryptServiceInited();
    }
}

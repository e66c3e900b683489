package com.lorreno.opensdk;

import com.lorreno.common.convert.MediaConvert;

/**
* 对于视频、音频文件转码的实时处理类
* 功		能：对视频、音频文件进行转码，支持转换结果的实时录像
* 使用方法：
1.	创建对象（必须）
2.	调用开始进行实时数据处理（必须）
3.	调用输入数据（可多次调用）
4.	调用停止实时数据处理（必须）
* 
*/

public class LCOpenSDK_Convert
{
    public final static String TAG = "LCOpenSDK_Convert";   // Log Tag
    
    /**
     * This native handle is created in the constructor and passed to every MediaConvert call. It
     * is released only in finalize, so it lives until the garbage collector finalizes this object.
     */
    private long mHandle = 0;    // 对象句柄
    /**
     * This is -1 until setIndex is called. getIndex returns this cached copy, not a value read
     * back from MediaConvert.
     */
    private int mIndex = -1;
    public LCOpenSDK_Convert(){
        mHandle = MediaConvert.createObject();
    }
    
    /**
     * 获取实时转码的索引(手工)
     * @return     输入索引
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * 设置实时转码的索引(手工)
     * @param      info  输入索引
     */
    public void setIndex(int info) {
        // The index is cached before forwarding, so getIndex reports the new value whatever the
        // native call does with it.
        this.mIndex  = info;
        
        MediaConvert.setIndex(this.mIndex, this.mHandle);
    }
    
    /**
     * 开始转码
     * @param      srcfile  源文件路径
     * @param      dstfile  目标文件路径
     * @param      type     转换格式类型
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int startConvert(String srcfile, String dstfile, LCOpenSDK_ConvertType type)
    {
        return MediaConvert.startConvert(srcfile, dstfile, type.getConvertType(), this.mHandle);
    }
    
    /**
     * 开始转码（实时录像方式）
     * @param      filename  输出文件名
     * @param      type      转换格式类型
     * @param      duration     每文件的文件回录像时间长度(单位:秒)
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int startConvertReal(String filename, LCOpenSDK_ConvertType type, int duration) {
        // Without a camera safe code, the literal "UNKNOWN" is passed in its place.
        return MediaConvert.startConvertReal(type.getConvertType(), filename, duration, "UNKNOWN", this.mHandle);
    }
    
    /**
     * 开始转码（实时录像方式）
     * @param      filename  输出文件名
     * @param      type      转换格式类型
     * @param      duration     每文件的文件回录像时间长度(单位:秒)
     * @param      szCamSafeCode     摄像头的safecode
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int startConvertReal(String filename, LCOpenSDK_ConvertType type, int duration,String szCamSafeCode) {
        return MediaConvert.startConvertReal(type.getConvertType(), filename, duration, szCamSafeCode, this.mHandle);
    }

    /**
     * 结束转码
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int stopConvert()
    {
        // mHandle stays set after stopping; destroyObject is called only from finalize.
        return MediaConvert.stopConvert(this.mHandle);
    }

    /**
     * 设置回调接口
     * @param      listener   回调接口对象
     */
    public void setListener(LCOpenSDK_ConvertListener listener)
    {
        MediaConvert.setListener(listener, this.mHandle);
    }

    /**
     * 输入码流原始视频数据
     * @param      frameBuff  码流视频数据
     * @param      len      码流数据长度(单位:字节)
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int putData(byte[] frameBuff, int len)
    {
        // Feed data only between a start call and stopConvert, in the order given in the class
        // comment.
        return MediaConvert.putData(frameBuff, len, this.mHandle);
    }
    
    /**
     * 输入码流原始视频数据(可设置帧率)
     * @param      frameBuff  码流视频数据
     * @param      len      码流数据长度(单位:字节)
     * @param      framerate   帧率
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int putDataWithFramerate(byte[] frameBuff, int len, int framerate)
    {
        return MediaConvert.putDataWithFramerate(frameBuff, len, framerate, this.mHandle);
    }

    /**
     * 输入码流原始视频数据(可设置OSD信息)
     * @param      frameBuff  码流视频数据
     * @param      len      码流数据长度(单位:字节)
     * @param      osdDataInfo  OSD数据
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int putDataWithOsdOpt(byte[] frameBuff, int len, LCOpenSDK_ConvertOsdInfo osdDataInfo)
    {
        return MediaConvert.putDataWithOsdOpt(frameBuff, len, osdDataInfo, this.mHandle);
    }
    
    /**
     * 输入码流原始视频数据（支持需要回显的码流）
     * @param      frameBuff  码流视频数据
     * @param      len      码流数据长度(单位:字节)
     * @param      experienceCode   预览码
     * @return     如果设置成功，返回值为0，失败则返回相应的错误代码。
     */
    public int putDataEx(byte[] frameBuff, int len, String experienceCode)
    {
        return MediaConvert.putDataEx(frameBuff, len, experienceCode, this.mHandle);
    }    

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        
        // The native object is freed only here. When this runs depends on the garbage collector,
        // and no other method calls destroyObject.
        MediaConvert.destroyObject(this.mHandle);
    }
}

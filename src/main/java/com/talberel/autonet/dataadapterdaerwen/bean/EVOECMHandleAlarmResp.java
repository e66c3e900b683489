package com.talberel.autonet.dataadapterdaerwen.bean;

/**
* EVOECM―编辑报警处理 返回Response类
*/
public class EVOECMHandleAlarmResp {
   /**
    * 公共返回信息 是否成功
    */
    public String success;
   /**
    * 公共返回信息 返回码
    */
    public String code;
   /**
    * 公共返回信息 错误信息
    */
    public String errMsg;
   /**
    * 公共返回信息
    */
    public DataBean data;
   
    public EVOECMHandleAlarmResp() {

    }

    /**
     * Values are stored as given. success and code are Strings here, so callers compare them as
     * text, not as booleans or numbers.
     */
    public EVOECMHandleAlarmResp(String success,String code,String errMsg,DataBean data) {
        this.success= success;
        this.code= code;
        this.errMsg= errMsg;
        this.data= data;
    }

    /**
     *公共返回信息<br/>
     *是否成功
     * @return success
     */

    public String getSuccess() {
        return success;
    }

    /**
     *公共返回信息<br/>
     *是否成功
     * @param success
     */

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     *公共返回信息<br/>
     *返回码
     * @return code
     */

    public String getCode() {
        return code;
    }

    /**
     *公共返回信息<br/>
     *返回码
     * @param code
     */

    public void setCode(String code) {
        this.code = code;
    }

    /**
     *公共返回信息<br/>
     *错误信息
     * @return errMsg
     */

    public String getErrMsg() {
        return errMsg;
    }

    /**
     *公共返回信息<br/>
     *错误信息
     * @param errMsg
     */

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     *公共返回信息<br/>
     *
     * @return data
     */

    public DataBean getData() {
        return data;
    }

    /**
     *公共返回信息<br/>
     *
     * @param data
     */

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString(){
        // data is not dereferenced here, so it may be unset. The other fields just print
        // null when unset.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    /**
     * This type declares no fields, so its toString always returns "{}".
     */
    public static class DataBean{
        @Override
        public String toString(){
            return "{}";
        }
    }
}

/*
 * Holds the outcome of a door-open request, a success flag with a code and error message, all
 * stored without validation; toString shows them as an unquoted brace block.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class VimsOpenDoorResp {

    public String code;
    public String errMsg;
    public boolean success;

    public VimsOpenDoorResp() {
    }

    public VimsOpenDoorResp(String code, String errMsg, boolean success) {
        this.code = code;
        this.errMsg = errMsg;
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * The boolean accessor uses the get prefix, and a default-constructed instance reports false.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "{"
                + "code:" + code
                + ",errMsg:" + errMsg
                + ",success:" + success
                + "}";
    }
}

/*
 * Holds a reply made of a success flag, a String code, an errMsg and a DataBean pairing fileName
 * with fileData. All fields are public and also reachable through getters and setters, so a caller
 * can read them either way. toString nests DataBean's brace form, printing fileData in full.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMUserGetUserDataResp {

    /**
     * Primitive, so it defaults to false when not set.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public BRMUserGetUserDataResp() {
    }

    /**
     * Stores the four values in declaration order without checks.
     */
    public BRMUserGetUserDataResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null data prints as "null".
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * File part of the reply; both fields are plain strings with no decoding done here.
     */
    public static class DataBean {

        public String fileName;
        public String fileData;

        public DataBean() {
        }

        public DataBean(String fileName, String fileData) {
            this.fileName = fileName;
            this.fileData = fileData;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileData() {
            return fileData;
        }

        public void setFileData(String fileData) {
            this.fileData = fileData;
        }

        /**
         * Prints fileData whole, so the string grows with the size of that field.
         */
        @Override
        public String toString() {
            return "{fileName:" + fileName + ",fileData:" + fileData + "}";
        }
    }
}

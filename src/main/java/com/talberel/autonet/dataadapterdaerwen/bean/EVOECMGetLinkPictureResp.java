/*
 * Reply that carries only a list of picture strings in data.pictures, beside success, code and
 * errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMGetLinkPictureResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<String> pictures;
    }
}

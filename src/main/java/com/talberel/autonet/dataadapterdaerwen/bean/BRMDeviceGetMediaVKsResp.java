/*
 * Response listing the VK records for a device; each VksBean has the same four fields as the
 * single record in the current-VK response.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMDeviceGetMediaVKsResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<VksBean> vks;

        public static class VksBean {
            public String vkValue;
            public String algorithm;
            public String vkId;
            public String createDate;
        }
    }
}

package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the person picture query: one page of person ids with their pictures.
 */
public class ExpressaccesspersongetPersonPicListResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<PageDataBean> pageData;

        public static class PageDataBean {
            public String personId;
            public String pic;
        }
    }
}

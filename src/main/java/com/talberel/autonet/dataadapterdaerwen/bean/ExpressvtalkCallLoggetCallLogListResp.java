/*
 * Each call in data.pageData is all text: the number, device name, call time, the talk time both
 * raw and as formatTalkTime, the call type and endState. Nothing here is parsed into numbers or
 * times.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the intercom call log query: one page of calls.
 */
public class ExpressvtalkCallLoggetCallLogListResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<PageDataBean> pageData;

        public static class PageDataBean {
            public String id;
            public String callNumber;
            public String deviceName;
            public String callTime;
            public String talkTime;
            public String formatTalkTime;
            public String callType;
            public String endState;
        }
    }
}

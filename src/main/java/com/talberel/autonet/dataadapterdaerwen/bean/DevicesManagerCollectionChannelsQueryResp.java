/*
 * Collection channel query result: a boolean success header and a list of channels, each with a
 * code, name, organization code and integer state and unit type.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class DevicesManagerCollectionChannelsQueryResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<ResultsBean> results;

        public static class ResultsBean {
            public String channelCode;
            public String channelName;
            public String orgCode;
            public int state;
            public int unitType;
        }
    }
}

/*
 * Search request for non-vehicle captures: envelope strings, then a data bean holding locale,
 * search filters and paging. SearchInfoBean and PageInfoBean have no constructors, so callers
 * create them empty and assign their fields before passing them to the DataBean constructor.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMVideoAnalyseGetNonVehiclesParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMVideoAnalyseGetNonVehiclesParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String locale;
        public SearchInfoBean searchInfo;
        public PageInfoBean pageInfo;

        public DataBean(String optional, String locale, SearchInfoBean searchInfo, PageInfoBean pageInfo) {
            this.optional = optional;
            this.locale = locale;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
        }
    }

    public static class SearchInfoBean {
        /**
         * A null filter list and an empty one are both passed through as they are; this class does
         * not tell them apart.
         */
        public List<String> channelIds;
        public String startTime;
        public String endTime;
        public List<String> carType;
        public List<String> carColor;
        public String riderNum;
    }

    public static class PageInfoBean {
        /**
         * Page size and page number are held as Strings, unlike the int paging fields of
         * EVOECMAppQueryAlarmsParam.
         */
        public String pageSize;
        public String pageNo;
    }
}

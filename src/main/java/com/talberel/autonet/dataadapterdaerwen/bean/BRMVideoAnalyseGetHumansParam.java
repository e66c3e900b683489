/*
 * Carries a search request: five top-level strings plus a DataBean that nests a SearchInfoBean of
 * filter values and a PageInfoBean of paging values. SearchInfoBean starts its three list fields
 * as empty ArrayLists, while every other field starts null. toString walks the whole tree and
 * needs data, searchInfo and pageInfo non-null. getUrlEncodedParam writes the top-level fields as
 * newline-ended key=value lines with data rendered through that same tree.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.ArrayList;
import java.util.List;

public class BRMVideoAnalyseGetHumansParam {

    public String clientType;

    public String clientMac;

    public String clientPushId;

    public String project;

    public String method;

    /**
     * Root of the nested payload; toString calls its toString directly, so it must be set first.
     */
    public BRMVideoAnalyseGetHumansParam.DataBean data;

    public BRMVideoAnalyseGetHumansParam() {
    }

    /**
     * Assigns the six arguments in declaration order without checks.
     */
    public BRMVideoAnalyseGetHumansParam(String clientType, String clientMac, String clientPushId, String project, String method, BRMVideoAnalyseGetHumansParam.DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public BRMVideoAnalyseGetHumansParam.DataBean getData() {
        return data;
    }

    public void setData(BRMVideoAnalyseGetHumansParam.DataBean data) {
        this.data = data;
    }

    /**
     * Brace form with unquoted values; fails with NullPointerException if data, or in turn
     * searchInfo or pageInfo, is null.
     */
    @Override
    public String toString() {
        return "{clientType:" + clientType + ",clientMac:" + clientMac + ",clientPushId:" + clientPushId + ",project:" + project + ",method:" + method + ",data:" + data.toString() + "}";
    }

    /**
     * Groups optional and locale with the filter and paging objects; both nested objects start
     * null.
     */
    public static class DataBean {
        public String optional;
        public String locale;
        public SearchInfoBean searchInfo;
        public PageInfoBean pageInfo;

        public DataBean() {
        }

        /**
         * Stores the four values as given; passing null for searchInfo or pageInfo leaves toString
         * unable to run.
         */
        public DataBean(String optional, String locale, SearchInfoBean searchInfo, PageInfoBean pageInfo) {
            this.optional = optional;
            this.locale = locale;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public SearchInfoBean getSearchInfo() {
            return searchInfo;
        }

        public void setSearchInfo(SearchInfoBean searchInfo) {
            this.searchInfo = searchInfo;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Dereferences searchInfo and pageInfo directly, unlike the string fields, which print
         * null when unset.
         */
        @Override
        public String toString() {
            return "{optional:" + optional + ",locale:" + locale + ",searchInfo:" + searchInfo.toString() + ",pageInfo:" + pageInfo.toString() + "}";
        }
    }

    /**
     * Filter values: the three list fields start as empty ArrayLists so a default instance returns
     * non-null lists and prints them as [], while the seven string fields start null.
     */
    public static class SearchInfoBean {
        /**
         * Initialized here so callers can add to it right after the no-argument constructor.
         */
        public List<String> channelIds = new ArrayList<>();
        public String startTime;
        public String endTime;
        public String gender;
        public String coat;
        public List<String> coatColor = new ArrayList<>();
        public String trousers;
        public List<String> trousersColor = new ArrayList<>();
        public String hat;
        public String bag;

        public SearchInfoBean() {
        }

        /**
         * Replaces the initial lists with the given ones; raw List parameters mean element types
         * go unchecked, and a null list is stored as null, though listToString still prints it as
         * [].
         */
        public SearchInfoBean(List channelIds, String startTime, String endTime, String gender, String coat, List coatColor, String trousers, List trousersColor, String hat, String bag) {
            this.channelIds = channelIds;
            this.startTime = startTime;
            this.endTime = endTime;
            this.gender = gender;
            this.coat = coat;
            this.coatColor = coatColor;
            this.trousers = trousers;
            this.trousersColor = trousersColor;
            this.hat = hat;
            this.bag = bag;
        }

        /**
         * Returns the stored list itself, so adding to it changes this object.
         */
        public List<String> getChannelIds() {
            return channelIds;
        }

        /**
         * Raw List parameter: any list type is accepted and stored without copying.
         */
        public void setChannelIds(List channelIds) {
            this.channelIds = channelIds;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCoat() {
            return coat;
        }

        public void setCoat(String coat) {
            this.coat = coat;
        }

        public List<String> getCoatColor() {
            return coatColor;
        }

        public void setCoatColor(List coatColor) {
            this.coatColor = coatColor;
        }

        public String getTrousers() {
            return trousers;
        }

        public void setTrousers(String trousers) {
            this.trousers = trousers;
        }

        public List<String> getTrousersColor() {
            return trousersColor;
        }

        public void setTrousersColor(List trousersColor) {
            this.trousersColor = trousersColor;
        }

        public String getHat() {
            return hat;
        }

        public void setHat(String hat) {
            this.hat = hat;
        }

        public String getBag() {
            return bag;
        }

        public void setBag(String bag) {
            this.bag = bag;
        }

        /**
         * Lists print through listToString and strings directly, e.g. channelIds c1,c2 and gender
         * g give {channelIds:[c1,c2],...,gender:g,...}.
         */
        @Override
        public String toString() {
            return "{channelIds:" + listToString(channelIds) + ",startTime:" + startTime + ",endTime:" + endTime + ",gender:" + gender + ",coat:" + coat + ",coatColor:" + listToString(coatColor) + ",trousers:" + trousers + ",trousersColor:" + listToString(trousersColor) + ",hat:" + hat + ",bag:" + bag + "}";
        }

        /**
         * Appends each element's toString and a comma, then cuts the trailing comma before
         * closing, e.g. red and blue give [red,blue]. Null or empty lists return [] before the
         * cut, so the cut always removes a comma; a null element throws.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for (Object obj : list) {
                stringBuffer.append(obj.toString());
                stringBuffer.append(",");
            }
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            stringBuffer.append("]");
            return stringBuffer.toString();
        }
    }

    /**
     * Paging values held as strings, not numbers, so no range or format is enforced here.
     */
    public static class PageInfoBean {
        public String pageSize;
        public String pageNo;

        public PageInfoBean() {
        }

        public PageInfoBean(String pageSize, String pageNo) {
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * Prints both values as they are, e.g. {pageSize:20,pageNo:1}.
         */
        @Override
        public String toString() {
            return "{pageSize:" + pageSize + ",pageNo:" + pageNo + "}";
        }
    }

    /**
     * Key=value lines for the five top-level fields and data, each ended by a newline, values
     * unescaped. data is concatenated rather than dereferenced, so null yields data=null;
     * otherwise data's toString runs and needs searchInfo and pageInfo set.
     */
    public String getUrlEncodedParam() {
        return "clientType=" + clientType
                + "\n" + "clientMac=" + clientMac
                + "\n" + "clientPushId=" + clientPushId
                + "\n" + "project=" + project
                + "\n" + "method=" + method
                + "\n" + "data=" + data
                + "\n";
    }


}

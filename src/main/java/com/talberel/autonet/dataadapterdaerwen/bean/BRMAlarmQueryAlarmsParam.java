/*
 * Holds an alarm-query request with the same five string header fields as the handle request, plus
 * a DataBean that groups search filters (SearchInfoBean), paging (PageInfoBean) and ordering
 * (OrderInfoBean). Callers build the tree bottom-up through constructors, setters or the public
 * fields, then attach it as data. Text rendering runs top-down: the outer toString calls
 * DataBean.toString, which calls each nested bean's toString, and SearchInfoBean turns its four
 * list filters into bracketed text through listToString. Every value, including dates and paging
 * numbers, is kept as a string, with no parsing or range checks.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmQueryAlarmsParam
{
    public String clientType;

    public String clientMac;

    public String clientPushId;

    public String project;

    public String method;

    /**
     * The outer toString dereferences data directly, so it must be non-null before rendering.
     * getUrlEncodedParam does not have this requirement.
     */
    public DataBean data;

    /**
     * Assigns the six references as given; the nested beans are shared, not copied.
     */
    public BRMAlarmQueryAlarmsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data)
    {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    /**
     * Leaves every field null for callers that populate the object afterwards.
     */
    public BRMAlarmQueryAlarmsParam()
    {

    }

    public String getClientType()
    {
        return this.clientType;
    }

    public void setClientType(String param)
    {
        this.clientType = param;
    }

    public String getClientMac()
    {
        return this.clientMac;
    }

    public void setClientMac(String param)
    {
        this.clientMac = param;
    }

    public String getClientPushId()
    {
        return this.clientPushId;
    }

    public void setClientPushId(String param)
    {
        this.clientPushId = param;
    }

    public String getProject()
    {
        return this.project;
    }

    public void setProject(String param)
    {
        this.project = param;
    }

    public String getMethod()
    {
        return this.method;
    }

    public void setMethod(String param)
    {
        this.method = param;
    }

    public DataBean getData()
    {
        return this.data;
    }

    public void setData(DataBean param)
    {
        this.data = param;
    }

    /**
     * Search filters for the query. Single-valued criteria are strings, and the status, type,
     * grade and handle-status filters are lists. Date bounds come in start/end pairs stored as
     * plain strings, so nothing here checks their format or that start precedes end.
     */
    public static class SearchInfoBean
    {
        public String alarmId;

        public String alarmCode;

        public String orgCode;

        public String deviceCode;

        public String channelId;

        /**
         * The constructor and setter take a raw List for this and the other three list filters, so
         * lists of any element type are accepted by unchecked conversion.
         */
        public List<String> alarmStatus;

        public List<String> alarmType;

        public String startAlarmDate;

        public String endAlarmDate;

        public List<String> alarmGrade;

        public String handleUser;

        public String startHandleDate;

        public String endHandleDate;

        public List<String> handleStatus;

        /**
         * Fourteen positional parameters, five of them before the first List, in field order.
         * Strings and Lists are interleaved, so swapping two adjacent String arguments, such as
         * startAlarmDate and endAlarmDate, still compiles.
         */
        public SearchInfoBean(String alarmId, String alarmCode, String orgCode, String deviceCode, String channelId,
                              List alarmStatus, List alarmType, String startAlarmDate, String endAlarmDate,
                              List alarmGrade, String handleUser, String startHandleDate, String endHandleDate,
                              List handleStatus)
        {
            this.alarmId = alarmId;
            this.alarmCode = alarmCode;
            this.orgCode = orgCode;
            this.deviceCode = deviceCode;
            this.channelId = channelId;
            this.alarmStatus = alarmStatus;
            this.alarmType = alarmType;
            this.startAlarmDate = startAlarmDate;
            this.endAlarmDate = endAlarmDate;
            this.alarmGrade = alarmGrade;
            this.handleUser = handleUser;
            this.startHandleDate = startHandleDate;
            this.endHandleDate = endHandleDate;
            this.handleStatus = handleStatus;
        }

        /**
         * Leaves every filter null; listToString prints a null list filter as [], and toString
         * prints a null string filter as null.
         */
        public SearchInfoBean()
        {

        }

        public String getAlarmId()
        {
            return this.alarmId;
        }

        public void setAlarmId(String param)
        {
            this.alarmId = param;
        }

        public String getAlarmCode()
        {
            return this.alarmCode;
        }

        public void setAlarmCode(String param)
        {
            this.alarmCode = param;
        }

        public String getOrgCode()
        {
            return this.orgCode;
        }

        public void setOrgCode(String param)
        {
            this.orgCode = param;
        }

        public String getDeviceCode()
        {
            return this.deviceCode;
        }

        public void setDeviceCode(String param)
        {
            this.deviceCode = param;
        }

        public String getChannelId()
        {
            return this.channelId;
        }

        public void setChannelId(String param)
        {
            this.channelId = param;
        }

        public List<String> getAlarmStatus()
        {
            return this.alarmStatus;
        }

        public void setAlarmStatus(List param)
        {
            this.alarmStatus = param;
        }

        public List<String> getAlarmType()
        {
            return this.alarmType;
        }

        public void setAlarmType(List param)
        {
            this.alarmType = param;
        }

        public String getStartAlarmDate()
        {
            return this.startAlarmDate;
        }

        public void setStartAlarmDate(String param)
        {
            this.startAlarmDate = param;
        }

        public String getEndAlarmDate()
        {
            return this.endAlarmDate;
        }

        public void setEndAlarmDate(String param)
        {
            this.endAlarmDate = param;
        }

        public List<String> getAlarmGrade()
        {
            return this.alarmGrade;
        }

        public void setAlarmGrade(List param)
        {
            this.alarmGrade = param;
        }

        public String getHandleUser()
        {
            return this.handleUser;
        }

        public void setHandleUser(String param)
        {
            this.handleUser = param;
        }

        public String getStartHandleDate()
        {
            return this.startHandleDate;
        }

        public void setStartHandleDate(String param)
        {
            this.startHandleDate = param;
        }

        public String getEndHandleDate()
        {
            return this.endHandleDate;
        }

        public void setEndHandleDate(String param)
        {
            this.endHandleDate = param;
        }

        public List<String> getHandleStatus()
        {
            return this.handleStatus;
        }

        public void setHandleStatus(List param)
        {
            this.handleStatus = param;
        }

        /**
         * Writes the fourteen filters in declaration order as unquoted key:value pairs, with each
         * list filter rendered through listToString. For example, alarmStatus holding "1" and "2"
         * appears as alarmStatus:[1,2], and an unset one appears as alarmStatus:[].
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("alarmId").append(":").append(alarmId).append(",");
            stringBuilder.append("alarmCode").append(":").append(alarmCode).append(",");
            stringBuilder.append("orgCode").append(":").append(orgCode).append(",");
            stringBuilder.append("deviceCode").append(":").append(deviceCode).append(",");
            stringBuilder.append("channelId").append(":").append(channelId).append(",");
            stringBuilder.append("alarmStatus").append(":").append(listToString(alarmStatus)).append(",");
            stringBuilder.append("alarmType").append(":").append(listToString(alarmType)).append(",");
            stringBuilder.append("startAlarmDate").append(":").append(startAlarmDate).append(",");
            stringBuilder.append("endAlarmDate").append(":").append(endAlarmDate).append(",");
            stringBuilder.append("alarmGrade").append(":").append(listToString(alarmGrade)).append(",");
            stringBuilder.append("handleUser").append(":").append(handleUser).append(",");
            stringBuilder.append("startHandleDate").append(":").append(startHandleDate).append(",");
            stringBuilder.append("endHandleDate").append(":").append(endHandleDate).append(",");
            stringBuilder.append("handleStatus").append(":").append(listToString(handleStatus));
            stringBuilder.append("}");
            return stringBuilder.toString();
        }

        /**
         * Returns "[]" for null or empty input. Otherwise it returns each element's toString
         * joined by commas in brackets, e.g. [x,y]. A null element throws NullPointerException
         * when its toString is called.
         */
        public String listToString(List list)
        {
            if (null == list || 0 == list.size())
            {
                return "[]";
            }

            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // The loop leaves a comma after every element. The early return guarantees at least
            // one element, so the removed last character is always a comma.
            for (Object listNotNull : list)
            {
                sb.append(listNotNull.toString()).append(",");
            }
            // drop the trailing separator
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * Paging values are held as strings and printed as given; nothing here parses them or rejects
     * zero, negative or non-numeric text.
     */
    public static class PageInfoBean
    {
        public String pageSize;

        public String pageNo;

        public PageInfoBean(String pageSize, String pageNo)
        {
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public PageInfoBean()
        {

        }

        public String getPageSize()
        {
            return this.pageSize;
        }

        public void setPageSize(String param)
        {
            this.pageSize = param;
        }

        public String getPageNo()
        {
            return this.pageNo;
        }

        public void setPageNo(String param)
        {
            this.pageNo = param;
        }

        /**
         * Produces {pageSize:<size>,pageNo:<number>}, e.g. {pageSize:20,pageNo:1}, and prints
         * unset values as null.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("pageSize").append(":").append(pageSize).append(",");
            stringBuilder.append("pageNo").append(":").append(pageNo);
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Sort settings as two free strings; this class does not restrict them to any known set of
     * values.
     */
    public static class OrderInfoBean
    {
        public String orderType;

        public String direction;

        public OrderInfoBean(String orderType, String direction)
        {
            this.orderType = orderType;
            this.direction = direction;
        }

        public OrderInfoBean()
        {

        }

        public String getOrderType()
        {
            return this.orderType;
        }

        public void setOrderType(String param)
        {
            this.orderType = param;
        }

        public String getDirection()
        {
            return this.direction;
        }

        public void setDirection(String param)
        {
            this.direction = param;
        }

        /**
         * Produces {orderType:<type>,direction:<direction>}, and prints unset values as null.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("orderType").append(":").append(orderType).append(",");
            stringBuilder.append("direction").append(":").append(direction);
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Groups the three parts of the query with an optional string. The nested beans are kept by
     * reference, so one SearchInfoBean can be shared by several requests.
     */
    public static class DataBean
    {
        public String optional;

        public SearchInfoBean searchInfo;

        public PageInfoBean pageInfo;

        public OrderInfoBean orderInfo;

        /**
         * Takes the nested beans as given. toString later requires all three to be non-null.
         */
        public DataBean(String optional, SearchInfoBean searchInfo, PageInfoBean pageInfo, OrderInfoBean orderInfo)
        {
            this.optional = optional;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
            this.orderInfo = orderInfo;
        }

        public DataBean()
        {

        }

        public String getOptional()
        {
            return this.optional;
        }

        public void setOptional(String param)
        {
            this.optional = param;
        }

        public SearchInfoBean getSearchInfo()
        {
            return this.searchInfo;
        }

        public void setSearchInfo(SearchInfoBean param)
        {
            this.searchInfo = param;
        }

        public PageInfoBean getPageInfo()
        {
            return this.pageInfo;
        }

        public void setPageInfo(PageInfoBean param)
        {
            this.pageInfo = param;
        }

        public OrderInfoBean getOrderInfo()
        {
            return this.orderInfo;
        }

        public void setOrderInfo(OrderInfoBean param)
        {
            this.orderInfo = param;
        }

        /**
         * Calls toString directly on searchInfo, pageInfo and orderInfo, so all three must be set
         * or this throws NullPointerException; only optional may be null. The output nests their
         * text in field order, e.g.
         * {optional:null,searchInfo:{...},pageInfo:{pageSize:20,pageNo:1},orderInfo:{...}}.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("optional").append(":").append(optional).append(",");
            stringBuilder.append("searchInfo").append(":").append(searchInfo.toString()).append(",");
            stringBuilder.append("pageInfo").append(":").append(pageInfo.toString()).append(",");
            stringBuilder.append("orderInfo").append(":").append(orderInfo.toString());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Renders the header fields and then data.toString(), so it inherits DataBean's requirement
     * that searchInfo, pageInfo and orderInfo are set, in addition to data itself.
     */
    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("clientType").append(":").append(clientType).append(",");
        stringBuilder.append("clientMac").append(":").append(clientMac).append(",");
        stringBuilder.append("clientPushId").append(":").append(clientPushId).append(",");
        stringBuilder.append("project").append(":").append(project).append(",");
        stringBuilder.append("method").append(":").append(method).append(",");
        stringBuilder.append("data").append(":").append(data.toString());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Writes one unescaped key=value line per header field, with a newline after each. The data
     * line goes through append(Object), so a null data prints as data=null, while a non-null data
     * still calls DataBean.toString and its non-null requirement.
     */
    public String getUrlEncodedParam()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("clientType").append("=").append(clientType).append("\n");
        stringBuilder.append("clientMac").append("=").append(clientMac).append("\n");
        stringBuilder.append("clientPushId").append("=").append(clientPushId).append("\n");
        stringBuilder.append("project").append("=").append(project).append("\n");
        stringBuilder.append("method").append("=").append(method).append("\n");
        stringBuilder.append("data").append("=").append(data).append("\n");
        return stringBuilder.toString();
    }
}

/*
 * Holds an alarm-handling request as five string header fields plus a nested DataBean with the
 * alarm code, handler, status, message, mail receivers and comment. An instance is filled through
 * the all-arguments constructor, the setters or the public fields, then rendered as text by
 * toString, as brace-wrapped key:value pairs, or by getUrlEncodedParam, as key=value lines. Both
 * renderings of the outer object end with the DataBean's own toString, which uses listToString for
 * the receiver list. Nothing here validates or converts any value.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmHandleAlarmParam
{
    public String clientType;

    public String clientMac;

    public String clientPushId;

    public String project;

    public String method;

    /**
     * toString calls data.toString() directly, so data must be set before toString is called or it
     * throws NullPointerException.
     */
    public DataBean data;

    /**
     * Stores each argument by reference without checks, so later changes to the DataBean or its
     * receiver list show up in this object.
     */
    public BRMAlarmHandleAlarmParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data)
    {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    /**
     * Leaves every field null, for callers that fill the object afterwards through setters or the
     * public fields.
     */
    public BRMAlarmHandleAlarmParam()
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
     * Payload of the handle request. Its fields are public, so the setters are not the only way
     * they change.
     */
    public static class DataBean
    {
        public String optional;

        public String alarmCode;

        public String handleUser;

        public String handleStatus;

        public String handleMessage;

        /**
         * The constructor and setMailReceivers take a raw List, so a list of any element type is
         * accepted by unchecked conversion. It fails only where an element is read as a String,
         * and listToString prints any element through its own toString.
         */
        public List<String> mailReceivers;

        public String comment;

        public DataBean(String optional, String alarmCode, String handleUser, String handleStatus, String handleMessage, List mailReceivers, String comment)
        {
            this.optional = optional;
            this.alarmCode = alarmCode;
            this.handleUser = handleUser;
            this.handleStatus = handleStatus;
            this.handleMessage = handleMessage;
            this.mailReceivers = mailReceivers;
            this.comment = comment;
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

        public String getAlarmCode()
        {
            return this.alarmCode;
        }

        public void setAlarmCode(String param)
        {
            this.alarmCode = param;
        }

        public String getHandleUser()
        {
            return this.handleUser;
        }

        public void setHandleUser(String param)
        {
            this.handleUser = param;
        }

        public String getHandleStatus()
        {
            return this.handleStatus;
        }

        public void setHandleStatus(String param)
        {
            this.handleStatus = param;
        }

        public String getHandleMessage()
        {
            return this.handleMessage;
        }

        public void setHandleMessage(String param)
        {
            this.handleMessage = param;
        }

        public List<String> getMailReceivers()
        {
            return this.mailReceivers;
        }

        public void setMailReceivers(List param)
        {
            this.mailReceivers = param;
        }

        public String getComment()
        {
            return this.comment;
        }

        public void setComment(String param)
        {
            this.comment = param;
        }

        /**
         * Writes the fields in declaration order as unquoted key:value pairs without escaping. For
         * example, alarmCode A1 with all else unset gives
         * {optional:null,alarmCode:A1,handleUser:null,handleStatus:null,handleMessage:null,mailReceivers:[],comment:null}.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("optional").append(":").append(optional).append(",");
            stringBuilder.append("alarmCode").append(":").append(alarmCode).append(",");
            stringBuilder.append("handleUser").append(":").append(handleUser).append(",");
            stringBuilder.append("handleStatus").append(":").append(handleStatus).append(",");
            stringBuilder.append("handleMessage").append(":").append(handleMessage).append(",");
            stringBuilder.append("mailReceivers").append(":").append(listToString(mailReceivers)).append(",");
            stringBuilder.append("comment").append(":").append(comment);
            stringBuilder.append("}");
            return stringBuilder.toString();
        }

        /**
         * Returns "[]" for both a null and an empty list, so the text cannot tell them apart.
         * Otherwise it joins each element's toString with commas inside brackets, so a list of "a"
         * and "b" gives [a,b]. A null element throws NullPointerException at its toString call.
         */
        public String listToString(List list)
        {
            if (null == list || 0 == list.size())
            {
                return "[]";
            }

            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Each element, the last included, is followed by a comma. Because the empty case
            // already returned, the final character is always that comma and never the opening
            // bracket.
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
     * Uses the same format as DataBean.toString with the data text nested last, so the result ends
     * in two closing braces, e.g.
     * {clientType:t,...,method:m,data:{optional:null,...,comment:null}}.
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
     * Writes one key=value pair per line, each ending in a newline, in the same order as toString,
     * with values appended unescaped. data goes through append(Object), so a null data prints
     * data=null here, while toString would throw.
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

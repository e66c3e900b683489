/*
 * Holds an alarm-query response as an int code, a description and a DataBean with the query time
 * and a list of AlarmsBean records, each a flat set of twenty string fields. Instances are filled
 * through constructors, setters or the public fields, for example when a reply is mapped onto
 * them. toString renders the tree as nested unquoted key:value text: the outer object appends data
 * through append(Object), DataBean prints alarms through listToString, and each AlarmsBean prints
 * its fields in declaration order. Nothing here parses, validates or converts the string values.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmQueryAlarmsResp
{
    /**
     * A primitive int, so it cannot be null; an object built with the no-argument constructor
     * reports 0 until it is set.
     */
    public int code;

    public String desc;

    public DataBean data;

    /**
     * Stores the references as given. toString prints a null data as "null".
     */
    public BRMAlarmQueryAlarmsResp(int code, String desc, DataBean data)
    {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    /**
     * Leaves code at 0 and desc and data null, for callers that fill the object field by field.
     */
    public BRMAlarmQueryAlarmsResp()
    {

    }

    public int getCode()
    {
        return this.code;
    }

    public void setCode(int param)
    {
        this.code = param;
    }

    public String getDesc()
    {
        return this.desc;
    }

    public void setDesc(String param)
    {
        this.desc = param;
    }

    public DataBean getData()
    {
        return this.data;
    }

    public void setData(DataBean param)
    {
        this.data = param;
    }

    public static class DataBean
    {
        public String queryTime;

        /**
         * Declared as List<AlarmsBean>, but the constructor and setAlarms accept a raw List.
         * Elements of another type therefore pass by unchecked conversion and fail only when read
         * as AlarmsBean; listToString still prints them through their own toString.
         */
        public List<AlarmsBean> alarms;

        /**
         * Keeps the list reference, so later additions to the caller's list appear in this object
         * and in its toString output.
         */
        public DataBean(String queryTime, List alarms)
        {
            this.queryTime = queryTime;
            this.alarms = alarms;
        }

        public DataBean()
        {

        }

        public String getQueryTime()
        {
            return this.queryTime;
        }

        public void setQueryTime(String param)
        {
            this.queryTime = param;
        }

        public List<AlarmsBean> getAlarms()
        {
            return this.alarms;
        }

        public void setAlarms(List param)
        {
            this.alarms = param;
        }

        /**
         * One alarm record. Every value, including dates, picture size and GPS coordinates, is a
         * String, so no parsing or range checking happens here.
         */
        public static class AlarmsBean
        {
            public String alarmId;

            public String alarmCode;

            public String deviceCode;

            public String deviceName;

            public String channelId;

            public String channelName;

            public String alarmStatus;

            public String alarmType;

            public String alarmDate;

            public String alarmGrade;

            public String handleStatus;

            public String handleUser;

            public String handleDate;

            public String handleMessage;

            public String picture;

            public String pictureSize;

            /**
             * A single String here, whereas the handle request carries mail receivers as a list of
             * strings.
             */
            public String mailReceivers;

            public String memo;

            public String gpsX;

            public String gpsY;

            /**
             * Twenty positional String parameters in field order. Because they all share one type,
             * swapped arguments such as gpsX and gpsY still compile and are stored in the wrong
             * fields.
             */
            public AlarmsBean(String alarmId, String alarmCode, String deviceCode, String deviceName, String channelId,
                              String channelName, String alarmStatus, String alarmType, String alarmDate, String alarmGrade,
                              String handleStatus, String handleUser, String handleDate, String handleMessage, String picture,
                              String pictureSize, String mailReceivers, String memo, String gpsX, String gpsY)
            {
                this.alarmId = alarmId;
                this.alarmCode = alarmCode;
                this.deviceCode = deviceCode;
                this.deviceName = deviceName;
                this.channelId = channelId;
                this.channelName = channelName;
                this.alarmStatus = alarmStatus;
                this.alarmType = alarmType;
                this.alarmDate = alarmDate;
                this.alarmGrade = alarmGrade;
                this.handleStatus = handleStatus;
                this.handleUser = handleUser;
                this.handleDate = handleDate;
                this.handleMessage = handleMessage;
                this.picture = picture;
                this.pictureSize = pictureSize;
                this.mailReceivers = mailReceivers;
                this.memo = memo;
                this.gpsX = gpsX;
                this.gpsY = gpsY;
            }

            /**
             * Leaves all twenty fields null; toString then prints each as null.
             */
            public AlarmsBean()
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

            public String getDeviceCode()
            {
                return this.deviceCode;
            }

            public void setDeviceCode(String param)
            {
                this.deviceCode = param;
            }

            public String getDeviceName()
            {
                return this.deviceName;
            }

            public void setDeviceName(String param)
            {
                this.deviceName = param;
            }

            public String getChannelId()
            {
                return this.channelId;
            }

            public void setChannelId(String param)
            {
                this.channelId = param;
            }

            public String getChannelName()
            {
                return this.channelName;
            }

            public void setChannelName(String param)
            {
                this.channelName = param;
            }

            public String getAlarmStatus()
            {
                return this.alarmStatus;
            }

            public void setAlarmStatus(String param)
            {
                this.alarmStatus = param;
            }

            public String getAlarmType()
            {
                return this.alarmType;
            }

            public void setAlarmType(String param)
            {
                this.alarmType = param;
            }

            public String getAlarmDate()
            {
                return this.alarmDate;
            }

            public void setAlarmDate(String param)
            {
                this.alarmDate = param;
            }

            public String getAlarmGrade()
            {
                return this.alarmGrade;
            }

            public void setAlarmGrade(String param)
            {
                this.alarmGrade = param;
            }

            public String getHandleStatus()
            {
                return this.handleStatus;
            }

            public void setHandleStatus(String param)
            {
                this.handleStatus = param;
            }

            public String getHandleUser()
            {
                return this.handleUser;
            }

            public void setHandleUser(String param)
            {
                this.handleUser = param;
            }

            public String getHandleDate()
            {
                return this.handleDate;
            }

            public void setHandleDate(String param)
            {
                this.handleDate = param;
            }

            public String getHandleMessage()
            {
                return this.handleMessage;
            }

            public void setHandleMessage(String param)
            {
                this.handleMessage = param;
            }

            public String getPicture()
            {
                return this.picture;
            }

            public void setPicture(String param)
            {
                this.picture = param;
            }

            public String getPictureSize()
            {
                return this.pictureSize;
            }

            public void setPictureSize(String param)
            {
                this.pictureSize = param;
            }

            public String getMailReceivers()
            {
                return this.mailReceivers;
            }

            public void setMailReceivers(String param)
            {
                this.mailReceivers = param;
            }

            public String getMemo()
            {
                return this.memo;
            }

            public void setMemo(String param)
            {
                this.memo = param;
            }

            public String getGpsX()
            {
                return this.gpsX;
            }

            public void setGpsX(String param)
            {
                this.gpsX = param;
            }

            public String getGpsY()
            {
                return this.gpsY;
            }

            public void setGpsY(String param)
            {
                this.gpsY = param;
            }

            /**
             * Prints the twenty fields in declaration order as unquoted, unescaped key:value
             * pairs, e.g. {alarmId:7,alarmCode:A1,deviceCode:null,...,gpsX:null,gpsY:null}. A
             * value that contains a comma or colon is therefore not delimited from its neighbours.
             */
            @Override
            public String toString()
            {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("{");
                stringBuilder.append("alarmId").append(":").append(alarmId).append(",");
                stringBuilder.append("alarmCode").append(":").append(alarmCode).append(",");
                stringBuilder.append("deviceCode").append(":").append(deviceCode).append(",");
                stringBuilder.append("deviceName").append(":").append(deviceName).append(",");
                stringBuilder.append("channelId").append(":").append(channelId).append(",");
                stringBuilder.append("channelName").append(":").append(channelName).append(",");
                stringBuilder.append("alarmStatus").append(":").append(alarmStatus).append(",");
                stringBuilder.append("alarmType").append(":").append(alarmType).append(",");
                stringBuilder.append("alarmDate").append(":").append(alarmDate).append(",");
                stringBuilder.append("alarmGrade").append(":").append(alarmGrade).append(",");
                stringBuilder.append("handleStatus").append(":").append(handleStatus).append(",");
                stringBuilder.append("handleUser").append(":").append(handleUser).append(",");
                stringBuilder.append("handleDate").append(":").append(handleDate).append(",");
                stringBuilder.append("handleMessage").append(":").append(handleMessage).append(",");
                stringBuilder.append("picture").append(":").append(picture).append(",");
                stringBuilder.append("pictureSize").append(":").append(pictureSize).append(",");
                stringBuilder.append("mailReceivers").append(":").append(mailReceivers).append(",");
                stringBuilder.append("memo").append(":").append(memo).append(",");
                stringBuilder.append("gpsX").append(":").append(gpsX).append(",");
                stringBuilder.append("gpsY").append(":").append(gpsY);
                stringBuilder.append("}");
                return stringBuilder.toString();
            }
        }

        /**
         * Nests each alarm's text in the list, e.g.
         * {queryTime:t,alarms:[{alarmId:1,...},{alarmId:2,...}]}. A null and an empty alarms list
         * both print as alarms:[].
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("queryTime").append(":").append(queryTime).append(",");
            stringBuilder.append("alarms").append(":").append(listToString(alarms));
            stringBuilder.append("}");
            return stringBuilder.toString();
        }

        /**
         * Returns "[]" for null or empty input; otherwise it returns each element's toString
         * separated by commas in brackets. A null element in the list throws NullPointerException
         * at its toString call.
         */
        public String listToString(List list)
        {
            if (null == list || 0 == list.size())
            {
                return "[]";
            }

            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Every element is followed by a comma. Since an empty list already returned, the last
            // character is that comma and not the opening bracket.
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
     * Appends code as a decimal int, so a default response gives {code:0,desc:null,data:null}, and
     * a filled one gives e.g. {code:0,desc:ok,data:{queryTime:t,alarms:[]}}.
     */
    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("code").append(":").append(code).append(",");
        stringBuilder.append("desc").append(":").append(desc).append(",");
        // data and desc may be null and print
        // as "null".
        stringBuilder.append("data").append(":").append(data);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

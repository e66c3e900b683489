/*
 * Models the reply to an access control log query: a success flag, an error code and message, and
 * a data block holding a list of event records. Each record is a flat set of sixteen string fields
 * covering the event time and type, the device and channel, the person, and a location split into
 * stage, building, unit and room. All fields are public and also have getters and setters, so both
 * routes change the same state. toString nests from the response through the data block's
 * listToString to each record, producing brace-and-colon text, and no member parses or checks any
 * value.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class ExpressloggetAccessControlLogResp {
    /**
     * 是否成功
     */
    public boolean success;

    /**
     * 错误代码
     */
    public String code;

    /**
     * 错误信息
     */
    public String errMsg;

    /**
     * 数据
     */
    public DataBean data;

    /**
     * Leaves success false and code, errMsg and data null; a caller must check data for null
     * before reading records.
     */
    public ExpressloggetAccessControlLogResp() {
    }

    /**
     * Stores all four values as given; data is kept by reference.
     */
    public ExpressloggetAccessControlLogResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * 是否成功Getter
     */
    public boolean getSuccess() {
        // The class ties no value of this flag to the other fields, so a true result alone does
        // not ensure data is non-null.
        return success;
    }

    /**
     * 是否成功Setter
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * 错误代码Getter
     */
    public String getCode() {
        return code;
    }

    /**
     * 错误代码Setter
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * 错误信息Getter
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 错误信息Setter
     */
    public void setErrMsg(String value) {
        this.errMsg = value;
    }

    /**
     * 数据Getter
     */
    public DataBean getData() {
        return data;
    }

    /**
     * 数据Setter
     */
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // Null fields print as null through string concatenation; a present data block prints
        // through its own toString, which always shows the records as a bracketed list.
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * Holds only the reference to the records list.
     */
    public static class DataBean {
        /**
         * 数据
         */
        public List<RecordsBean> records;

        public DataBean() {
        }

        /**
         * Stores the raw List in the typed field without checking elements; a non-RecordsBean
         * element fails only when it is later read as RecordsBean.
         */
        public DataBean(List records) {
            this.records = records;
        }

        /**
         * 数据Getter
         */
        public List<RecordsBean> getRecords() {
            // Returns the list itself rather than a copy, so changes through it change this bean.
            return records;
        }

        /**
         * 数据Setter
         */
        public void setRecords(List value) {
            // Same raw-List rule as the constructor: elements are not checked on the way in.
            this.records = value;
        }

        @Override
        public String toString() {
            // Routes records through listToString so null and empty lists both print as [].
            return "{records:" + listToString(records) + "}";}

        /**
         * Joins each element's toString with commas and no spaces inside brackets; for records R1
         * and R2 the buffer grows "[" to "[R1," to "[R1,R2," and the last comma is then removed.
         * Each element must be non-null.
         */
        public String listToString(List records) {
            if (records == null || records.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Each pass leaves a trailing comma, so after the loop the buffer ends in exactly one
            // comma; the early return above guarantees at least one pass, so the deletion below
            // never reaches the opening bracket.
            for (Object o : records) {
                sb.append(o.toString());
                sb.append(",");
            }
            // drop the trailing separator
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }

        /**
         * One log event. firstName and lastName are separate fields and the location is split into
         * four ids, so a full name or address must be put together by the caller; time, inOut and
         * the type fields are plain strings and are not parsed here.
         */
        public static class RecordsBean {
            /**
             * 事件时间
             */
            public String time;

            /**
             * 车牌号
             */
            public String carNum;

            /**
             * 设备名称
             */
            public String deviceName;

            /**
             * 事件代码
             */
            public String alarmCode;

            /**
             * 设备通道名称
             */
            public String channelName;

            /**
             * 事件类型
             */
            public String eventType;

            /**
             * 名
             */
            public String firstName;

            /**
             * 姓
             */
            public String lastName;

            /**
             * 事件子类型
             */
            public String subeventType;

            /**
             * 人员ID
             */
            public String personId;

            /**
             * 期
             */
            public String stageId;

            /**
             * 幢
             */
            public String buildingId;

            /**
             * 单元
             */
            public String unitId;

            /**
             * 房间
             */
            public String roomId;

            /**
             * 进出
             */
            public String inOut;

            /**
             * 设备通道id
             */
            public String channelId;

            public RecordsBean() {
            }

            /**
             * Sixteen String parameters assigned in declaration order; since all share one type, a
             * swapped argument compiles without warning, so callers must follow this order
             * exactly.
             */
            public RecordsBean(String time, String carNum, String deviceName, String alarmCode, String channelName, String eventType, String firstName, String lastName, String subeventType, String personId, String stageId, String buildingId, String unitId, String roomId, String inOut, String channelId) {
                this.time = time;
                this.carNum = carNum;
                this.deviceName = deviceName;
                this.alarmCode = alarmCode;
                this.channelName = channelName;
                this.eventType = eventType;
                this.firstName = firstName;
                this.lastName = lastName;
                this.subeventType = subeventType;
                this.personId = personId;
                this.stageId = stageId;
                this.buildingId = buildingId;
                this.unitId = unitId;
                this.roomId = roomId;
                this.inOut = inOut;
                this.channelId = channelId;
            }

            /**
             * 事件时间Getter
             */
            public String getTime() {
                return time;
            }

            /**
             * 事件时间Setter
             */
            public void setTime(String value) {
                this.time = value;
            }

            /**
             * 车牌号Getter
             */
            public String getCarNum() {
                return carNum;
            }

            /**
             * 车牌号Setter
             */
            public void setCarNum(String value) {
                this.carNum = value;
            }

            /**
             * 设备名称Getter
             */
            public String getDeviceName() {
                return deviceName;
            }

            /**
             * 设备名称Setter
             */
            public void setDeviceName(String value) {
                this.deviceName = value;
            }

            /**
             * 事件代码Getter
             */
            public String getAlarmCode() {
                return alarmCode;
            }

            /**
             * 事件代码Setter
             */
            public void setAlarmCode(String value) {
                this.alarmCode = value;
            }

            /**
             * 设备通道名称Getter
             */
            public String getChannelName() {
                return channelName;
            }

            /**
             * 设备通道名称Setter
             */
            public void setChannelName(String value) {
                this.channelName = value;
            }

            /**
             * 事件类型Getter
             */
            public String getEventType() {
                return eventType;
            }

            /**
             * 事件类型Setter
             */
            public void setEventType(String value) {
                this.eventType = value;
            }

            /**
             * 名Getter
             */
            public String getFirstName() {
                return firstName;
            }

            /**
             * 名Setter
             */
            public void setFirstName(String value) {
                this.firstName = value;
            }

            /**
             * 姓Getter
             */
            public String getLastName() {
                return lastName;
            }

            /**
             * 姓Setter
             */
            public void setLastName(String value) {
                this.lastName = value;
            }

            /**
             * 事件子类型Getter
             */
            public String getSubeventType() {
                return subeventType;
            }

            /**
             * 事件子类型Setter
             */
            public void setSubeventType(String value) {
                this.subeventType = value;
            }

            /**
             * 人员IDGetter
             */
            public String getPersonId() {
                return personId;
            }

            /**
             * 人员IDSetter
             */
            public void setPersonId(String value) {
                this.personId = value;
            }

            /**
             * 期Getter
             */
            public String getStageId() {
                return stageId;
            }

            /**
             * 期Setter
             */
            public void setStageId(String value) {
                this.stageId = value;
            }

            /**
             * 幢Getter
             */
            public String getBuildingId() {
                return buildingId;
            }

            /**
             * 幢Setter
             */
            public void setBuildingId(String value) {
                this.buildingId = value;
            }

            /**
             * 单元Getter
             */
            public String getUnitId() {
                return unitId;
            }

            /**
             * 单元Setter
             */
            public void setUnitId(String value) {
                this.unitId = value;
            }

            /**
             * 房间Getter
             */
            public String getRoomId() {
                return roomId;
            }

            /**
             * 房间Setter
             */
            public void setRoomId(String value) {
                this.roomId = value;
            }

            /**
             * 进出Getter
             */
            public String getInOut() {
                return inOut;
            }

            /**
             * 进出Setter
             */
            public void setInOut(String value) {
                this.inOut = value;
            }

            /**
             * 设备通道idGetter
             */
            public String getChannelId() {
                return channelId;
            }

            /**
             * 设备通道idSetter
             */
            public void setChannelId(String value) {
                this.channelId = value;
            }

            @Override
            public String toString() {
                // Prints all sixteen fields in declaration order as name:value pairs without
                // quoting or escaping; a null field prints as null.
                return "{time:" + time + ",carNum:" + carNum + ",deviceName:" + deviceName + ",alarmCode:" + alarmCode + ",channelName:" + channelName + ",eventType:" + eventType + ",firstName:" + firstName + ",lastName:" + lastName + ",subeventType:" + subeventType + ",personId:" + personId + ",stageId:" + stageId + ",buildingId:" + buildingId + ",unitId:" + unitId + ",roomId:" + roomId + ",inOut:" + inOut + ",channelId:" + channelId + "}";
            }
        }
    }
}

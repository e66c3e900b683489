/*
 * Models the response of the alarm record query: a query time string plus a list of PageDataBean
 * rows. Each row holds one alarm's id, codes, device and channel details, position, status, type,
 * date, grade, handling details, picture fields, mail receivers and memo. The outer class and the
 * nested row class are both filled by a full constructor or by the no-arg constructor plus
 * setters. Calling toString on the outer object walks pageData through listToString, which calls
 * each row's own toString, so one call renders the whole page as nested brace-wrapped text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
* EVOECM―查询报警记录 返回Response类
*/
public class EVOECMQueryAlarmsResp {
   /**
    * 查询报警记录 查询时间
    */
    public String queryTime;
   /**
    * 查询报警记录 报警数据分页信息
    */
    public List<PageDataBean> pageData;
   
    /**
     * queryTime and pageData both start null. toString then prints pageData:[] because
     * listToString maps null to [].
     */
    public EVOECMQueryAlarmsResp() {

    }

    /**
     * pageData is a raw List, so any element type is accepted. The reference is stored as given,
     * without copying.
     */
    public EVOECMQueryAlarmsResp(String queryTime,List pageData) {
        this.queryTime= queryTime;
        // The caller's list is now shared with this response, so later changes to it show up here.
        this.pageData= pageData;
    }

    /**
     *查询报警记录<br/>
     *查询时间
     * @return queryTime
     */

    public String getQueryTime() {
        // Returns the stored query time string as given; no parsing or format check is done here.
        return queryTime;
    }

    /**
     *查询报警记录<br/>
     *查询时间
     * @param queryTime
     */

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    /**
     *查询报警记录<br/>
     *报警数据分页信息
     * @return pageData
     */

    public List<PageDataBean> getPageData() {
        // Returns the held list itself, so adding or removing rows through it changes this
        // response. If objects other than PageDataBean were put in through the raw-typed
        // constructor or setter, reading such an element as PageDataBean throws
        // ClassCastException.
        return pageData;
    }

    /**
     *查询报警记录<br/>
     *报警数据分页信息
     * @param pageData
     */

    public void setPageData(List pageData) {
        // The raw List parameter means nothing checks that the elements are PageDataBean rows.
        this.pageData = pageData;
    }

    /**
     * Delegates the list to listToString, so each row contributes its own brace-wrapped text.
     */
    @Override
    public String toString(){
        // For example, queryTime "t" with one row of id 7 renders as
        // {queryTime:t,pageData:[{id:7,alarmCode:null,...,memo:null}]}, where the inner part comes
        // from PageDataBean.toString.
        return "{queryTime:"+queryTime
                +",pageData:"+listToString(pageData)+"}";
    }

    /**
     * Uses the same bracket-and-comma builder as the query parameter beans. It only calls toString
     * on each element, so it works for any element type, including foreign objects in the raw
     * list.
     */
    public String listToString(List list){
        // Null and empty lists both return [] here. This early return also prevents the delete
        // below from removing the opening bracket of an empty buffer.
        if(list == null || list.size() == 0) return "[]";
        StringBuffer sb = new StringBuffer();
        // The opening bracket is appended first so that the closing bracket, appended after the
        // trailing comma is removed, completes the pair.
        sb.append("[");
        for(int i = 0; i < list.size();i++){
            // Each row's text is followed by a comma. A null row in pageData throws
            // NullPointerException at this toString call.
            sb.append(list.get(i).toString()).append(",");
        }
        // Strips the comma after the last row. With rows A and B the buffer holds "[{A},{B}," and
        // this step leaves "[{A},{B}".
        sb.delete(sb.length()-1,sb.length());
        sb.append("]");
        return sb.toString();
    }

    /**
     * One alarm record row. As a static nested class, it can be created without an enclosing
     * response instance.
     */
    public static class PageDataBean{
       /**
        * id
        */
        public long id;
       /**
        * 报警编号
        */
        public String alarmCode;
       /**
        * 设备编号
        */
        public String deviceCode;
       /**
        * 设备名字
        */
        public String deviceName;
       /**
        * 通道编号
        */
        public String channelId;
       /**
        * 通道名字
        */
        public String channelName;
       /**
        * 报警位置
        */
        public String alarmPosition;
       /**
        * 节点编号
        */
        public String nodeCode;
       /**
        * 报警状态
        */
        public int alarmStatus;
       /**
        * 报警类型
        */
        public int alarmType;
       /**
        * 报警时间
        */
        public String alarmDate;
       /**
        * 报警等级
        */
        public int alarmGrade;
       /**
        * 处理状态
        */
        public int handleStat;
       /**
        * 处理人
        */
        public String handleUser;
       /**
        * 处理日期
        */
        public String handleDate;
       /**
        * 处理信息
        */
        public String handleMessage;
       /**
        * 图片
        */
        public String picture;
       /**
        * 图片大小
        */
        public String pictureSize;
       /**
        * 收信人
        */
        public String mailReceivers;
       /**
        * 备注
        */
        public String memo;
       

        /**
         * id starts 0, the four int fields start 0 and all fifteen String fields start null, so an
         * untouched row prints id:0 and alarmGrade:0.
         */
        public PageDataBean() {

        }

        /**
         * Takes twenty values in field order: a long id, fifteen Strings and four ints
         * (alarmStatus, alarmType, alarmGrade, handleStat). Long runs of String parameters mean
         * that swapped neighbours such as deviceCode and deviceName still compile.
         */
        public PageDataBean(long id, String alarmCode, String deviceCode, String deviceName, String channelId, String channelName, String alarmPosition, String nodeCode, int alarmStatus, int alarmType, String alarmDate, int alarmGrade, int handleStat, String handleUser, String handleDate, String handleMessage, String picture, String pictureSize, String mailReceivers, String memo) {
            // id is a long, so values beyond the int range are held without loss.
            this.id= id;
            this.alarmCode= alarmCode;
            this.deviceCode= deviceCode;
            this.deviceName= deviceName;
            this.channelId= channelId;
            this.channelName= channelName;
            this.alarmPosition= alarmPosition;
            this.nodeCode= nodeCode;
            // The row field is named alarmStatus, whereas the request beans name their filter
            // alarmStat, and both spellings appear in the respective toString output.
            this.alarmStatus= alarmStatus;
            this.alarmType= alarmType;
            this.alarmDate= alarmDate;
            // alarmGrade is a single int per row, unlike the alarmGradeList filter in the request
            // beans.
            this.alarmGrade= alarmGrade;
            this.handleStat= handleStat;
            this.handleUser= handleUser;
            this.handleDate= handleDate;
            this.handleMessage= handleMessage;
            this.picture= picture;
            // pictureSize is held as a String, so any numeric use needs parsing by the caller.
            this.pictureSize= pictureSize;
            // mailReceivers is one String rather than a list, so any separator inside it is kept
            // exactly as received.
            this.mailReceivers= mailReceivers;
            this.memo= memo;
        }

        /**
         *id<br/>
         *
         * @return id
         */

        public long getId() {
            return id;
        }

        /**
         *id<br/>
         *
         * @param id
         */

        public void setId(long id) {
            this.id = id;
        }

        /**
         *报警编号<br/>
         *
         * @return alarmCode
         */

        public String getAlarmCode() {
            return alarmCode;
        }

        /**
         *报警编号<br/>
         *
         * @param alarmCode
         */

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        /**
         *设备编号<br/>
         *
         * @return deviceCode
         */

        public String getDeviceCode() {
            return deviceCode;
        }

        /**
         *设备编号<br/>
         *
         * @param deviceCode
         */

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        /**
         *设备名字<br/>
         *
         * @return deviceName
         */

        public String getDeviceName() {
            return deviceName;
        }

        /**
         *设备名字<br/>
         *
         * @param deviceName
         */

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         *通道编号<br/>
         *
         * @return channelId
         */

        public String getChannelId() {
            return channelId;
        }

        /**
         *通道编号<br/>
         *
         * @param channelId
         */

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        /**
         *通道名字<br/>
         *
         * @return channelName
         */

        public String getChannelName() {
            return channelName;
        }

        /**
         *通道名字<br/>
         *
         * @param channelName
         */

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         *报警位置<br/>
         *
         * @return alarmPosition
         */

        public String getAlarmPosition() {
            return alarmPosition;
        }

        /**
         *报警位置<br/>
         *
         * @param alarmPosition
         */

        public void setAlarmPosition(String alarmPosition) {
            this.alarmPosition = alarmPosition;
        }

        /**
         *节点编号<br/>
         *
         * @return nodeCode
         */

        public String getNodeCode() {
            return nodeCode;
        }

        /**
         *节点编号<br/>
         *
         * @param nodeCode
         */

        public void setNodeCode(String nodeCode) {
            this.nodeCode = nodeCode;
        }

        /**
         *报警状态<br/>
         *
         * @return alarmStatus
         */

        public int getAlarmStatus() {
            return alarmStatus;
        }

        /**
         *报警状态<br/>
         *
         * @param alarmStatus
         */

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        /**
         *报警类型<br/>
         *
         * @return alarmType
         */

        public int getAlarmType() {
            return alarmType;
        }

        /**
         *报警类型<br/>
         *
         * @param alarmType
         */

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        /**
         *报警时间<br/>
         *
         * @return alarmDate
         */

        public String getAlarmDate() {
            return alarmDate;
        }

        /**
         *报警时间<br/>
         *
         * @param alarmDate
         */

        public void setAlarmDate(String alarmDate) {
            this.alarmDate = alarmDate;
        }

        /**
         *报警等级<br/>
         *
         * @return alarmGrade
         */

        public int getAlarmGrade() {
            return alarmGrade;
        }

        /**
         *报警等级<br/>
         *
         * @param alarmGrade
         */

        public void setAlarmGrade(int alarmGrade) {
            this.alarmGrade = alarmGrade;
        }

        /**
         *处理状态<br/>
         *
         * @return handleStat
         */

        public int getHandleStat() {
            return handleStat;
        }

        /**
         *处理状态<br/>
         *
         * @param handleStat
         */

        public void setHandleStat(int handleStat) {
            this.handleStat = handleStat;
        }

        /**
         *处理人<br/>
         *
         * @return handleUser
         */

        public String getHandleUser() {
            return handleUser;
        }

        /**
         *处理人<br/>
         *
         * @param handleUser
         */

        public void setHandleUser(String handleUser) {
            this.handleUser = handleUser;
        }

        /**
         *处理日期<br/>
         *
         * @return handleDate
         */

        public String getHandleDate() {
            return handleDate;
        }

        /**
         *处理日期<br/>
         *
         * @param handleDate
         */

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        /**
         *处理信息<br/>
         *
         * @return handleMessage
         */

        public String getHandleMessage() {
            return handleMessage;
        }

        /**
         *处理信息<br/>
         *
         * @param handleMessage
         */

        public void setHandleMessage(String handleMessage) {
            this.handleMessage = handleMessage;
        }

        /**
         *图片<br/>
         *
         * @return picture
         */

        public String getPicture() {
            return picture;
        }

        /**
         *图片<br/>
         *
         * @param picture
         */

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         *图片大小<br/>
         *
         * @return pictureSize
         */

        public String getPictureSize() {
            // Returns the size text exactly as stored; no conversion to a number happens here.
            return pictureSize;
        }

        /**
         *图片大小<br/>
         *
         * @param pictureSize
         */

        public void setPictureSize(String pictureSize) {
            this.pictureSize = pictureSize;
        }

        /**
         *收信人<br/>
         *
         * @return mailReceivers
         */

        public String getMailReceivers() {
            return mailReceivers;
        }

        /**
         *收信人<br/>
         *
         * @param mailReceivers
         */

        public void setMailReceivers(String mailReceivers) {
            this.mailReceivers = mailReceivers;
        }

        /**
         *备注<br/>
         *
         * @return memo
         */

        public String getMemo() {
            return memo;
        }

        /**
         *备注<br/>
         *
         * @param memo
         */

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Used by the outer listToString for each row, so changing this format changes how the
         * whole response prints.
         */
        @Override
        public String toString(){
            // Prints all twenty fields in declaration order without quoting or escaping. A String
            // value containing a comma or brace, for example a memo of "a,b", therefore looks the
            // same as a field boundary in the output.
            return "{id:"+id
                    +",alarmCode:"+alarmCode
                    +",deviceCode:"+deviceCode
                    +",deviceName:"+deviceName
                    +",channelId:"+channelId
                    +",channelName:"+channelName
                    +",alarmPosition:"+alarmPosition
                    +",nodeCode:"+nodeCode
                    +",alarmStatus:"+ alarmStatus
                    +",alarmType:"+ alarmType
                    +",alarmDate:"+alarmDate
                    +",alarmGrade:"+ alarmGrade
                    +",handleStat:"+ handleStat
                    +",handleUser:"+handleUser
                    +",handleDate:"+handleDate
                    +",handleMessage:"+handleMessage
                    +",picture:"+picture
                    +",pictureSize:"+pictureSize
                    +",mailReceivers:"+mailReceivers
                    +",memo:"+memo+"}";
        }

    }

}

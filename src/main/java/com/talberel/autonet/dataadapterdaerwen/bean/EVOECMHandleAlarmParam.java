/*
 * Holds the request body for editing how an alarm was handled: alarm code and alarm date, handler,
 * handle status, handle message, handle date and a dbType value. An instance is filled either by
 * the seven-argument constructor or by the no-arg constructor followed by setters. The fields are
 * public, so direct writes and the setters have the same effect. toString gives a brace-wrapped
 * log form, and getUrlEncodedParam gives the same values as key=value lines separated by newlines.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
* EVOECM―编辑报警处理 请求Body参数类
*/
public class EVOECMHandleAlarmParam {
   /**
    * 报警编号
    */
    public String alarmCode;
   /**
    * 处理人
    */
    public String handleUser;
   /**
    * 处理状态
    */
    public int handleStat;
   /**
    * 处理信息
    */
    public String handleMessage;
   /**
    * 处理日期
    */
    public String handleDate;
   /**
    * 数据库类型
    */
    public int dbType;
   /**
    * 报警日期
    */
    public String alarmDate;
   

    /**
     * Every String field stays null and both int fields stay 0 until setters or direct field
     * writes fill them, and an unset int then reads exactly like an explicit 0.
     */
    public EVOECMHandleAlarmParam() {

    }

    /**
     * Arguments follow field order. Several neighbours share the type String, so swapping, for
     * example, handleDate and alarmDate still compiles and silently stores each in the other's
     * field.
     */
    public EVOECMHandleAlarmParam(String alarmCode, String handleUser, int handleStat, String handleMessage, String handleDate, int dbType, String alarmDate) {
        this.alarmCode= alarmCode;
        this.handleUser= handleUser;
        this.handleStat= handleStat;
        this.handleMessage= handleMessage;
        this.handleDate= handleDate;
        this.dbType= dbType;
        this.alarmDate= alarmDate;
    }

    /**
     *获取报警编号<br/>
     *
     * @return alarmCode
     */

    public String getAlarmCode() {
        return alarmCode;
    }

    /**
     *设置报警编号<br/>
     *
     * @param alarmCode
     */

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    /**
     *获取处理人<br/>
     *
     * @return handleUser
     */

    public String getHandleUser() {
        return handleUser;
    }

    /**
     *设置处理人<br/>
     *
     * @param handleUser
     */

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    /**
     *获取处理状态<br/>
     *
     * @return handleStat
     */

    public int getHandleStat() {
        return handleStat;
    }

    /**
     *设置处理状态<br/>
     *
     * @param handleStat
     */

    public void setHandleStat(int handleStat) {
        this.handleStat = handleStat;
    }

    /**
     *获取处理信息<br/>
     *
     * @return handleMessage
     */

    public String getHandleMessage() {
        return handleMessage;
    }

    /**
     *设置处理信息<br/>
     *
     * @param handleMessage
     */

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    /**
     *获取处理日期<br/>
     *
     * @return handleDate
     */

    public String getHandleDate() {
        return handleDate;
    }

    /**
     *设置处理日期<br/>
     *
     * @param handleDate
     */

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    /**
     *获取数据库类型<br/>
     *
     * @return dbType
     */

    public int getDbType() {
        return dbType;
    }

    /**
     *设置数据库类型<br/>
     *
     * @param dbType
     */

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    /**
     *获取报警日期<br/>
     *
     * @return alarmDate
     */

    public String getAlarmDate() {
        return alarmDate;
    }

    /**
     *设置报警日期<br/>
     *
     * @param alarmDate
     */

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    /**
     * Plain concatenation prints an unset String as the text null and an unset int as 0. For
     * example, a fresh instance gives
     * {alarmCode:null,handleUser:null,handleStat:0,...,alarmDate:null}.
     */
    @Override
    public String toString(){
        return "{alarmCode:"+alarmCode
                +",handleUser:"+handleUser
                +",handleStat:"+ handleStat
                +",handleMessage:"+handleMessage
                +",handleDate:"+handleDate
                +",dbType:"+ dbType
                +",alarmDate:"+alarmDate+"}";
    }
    /**
    * URL 参数
    * alarmCode
    * handleUser
    * handleStat
    * handleMessage
    * handleDate
    * dbType
    * alarmDate
        * @return
    */
    public String getUrlEncodedParam(){
        // Each pair ends with a newline, the last one included, and values go in as their plain
        // string form with no transformation. For example, handleStat 2 yields the line
        // handleStat=2, and a null handleUser yields handleUser=null.
        return "alarmCode="+alarmCode+"\nhandleUser="+handleUser+"\nhandleStat="+handleStat+"\nhandleMessage="+handleMessage+"\nhandleDate="+handleDate+"\ndbType="+dbType+"\nalarmDate="+alarmDate+"\n";
    }

}

/*
 * Carries the filter for counting alarm records: alarm id and code, channel and organisation code
 * lists, alarm status and type, alarm grade list, alarm and handle time ranges as strings,
 * handler, handle status list, sort field and direction, and dbType. It is built either with the
 * sixteen-argument constructor or with the no-arg constructor plus setters. toString produces a
 * log form in which the four lists pass through listToString. getUrlEncodedParam instead writes
 * newline-separated key=value lines and prints the lists through their own toString. Getters
 * return the stored list objects themselves, so the bean and its callers share them.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
* EVOECM―查询报警记录数 请求Body参数类
*/
public class EVOECMQueryAlarmsCountParam {
   /**
    * 报警id
    */
    public String alarmId;
   /**
    * 报警编号
    */
    public String alarmCode;
   /**
    * 通道编码列表
    */
    public List<String> nodeCodeList;
   /**
    * 组织编码列表
    */
    public List<String> orgCodeList;
   /**
    * 报警状态
    */
    public int alarmStat;
   /**
    * 报警类型
    */
    public int alarmType;
   /**
    * 报警开始时间
    */
    public String alarmStartDateString;
   /**
    * 报警结束时间
    */
    public String alarmEndDateString;
   /**
    * 报警等级
    */
    public List<Integer> alarmGradeList;
   /**
    * 处理人
    */
    public String handleUser;
   /**
    * 处理开始时间
    */
    public String handleStartDateString;
   /**
    * 处理结束时间
    */
    public String handleEndDateString;
   /**
    * 处理状态
    */
    public List<Integer> handleStatList;
   /**
    * 排序
    */
    public String sort;
   /**
    * 升序降序
    */
    public String sortType;
   /**
    * 数据库类型
    */
    public int dbType;
   

    /**
     * All reference fields start null and alarmStat, alarmType and dbType start 0. toString treats
     * a null list like an empty one and prints it as [].
     */
    public EVOECMQueryAlarmsCountParam() {

    }

    /**
     * List parameters are raw List, so the compiler does not check their element types against the
     * List<String> and List<Integer> fields. A list of Long passed as alarmGradeList is stored
     * without complaint, and only code that reads an element as Integer fails, with
     * ClassCastException. Many neighbouring parameters share a type, so a swapped pair compiles.
     */
    public EVOECMQueryAlarmsCountParam(String alarmId, String alarmCode, List nodeCodeList, List orgCodeList, int alarmStat, int alarmType, String alarmStartDateString, String alarmEndDateString, List alarmGradeList, String handleUser, String handleStartDateString, String handleEndDateString, List handleStatList, String sort, String sortType, int dbType) {
        this.alarmId= alarmId;
        this.alarmCode= alarmCode;
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // that list appear in this bean and in both string forms.
        this.nodeCodeList= nodeCodeList;
        this.orgCodeList= orgCodeList;
        this.alarmStat= alarmStat;
        this.alarmType= alarmType;
        this.alarmStartDateString= alarmStartDateString;
        this.alarmEndDateString= alarmEndDateString;
        this.alarmGradeList= alarmGradeList;
        this.handleUser= handleUser;
        this.handleStartDateString= handleStartDateString;
        this.handleEndDateString= handleEndDateString;
        this.handleStatList= handleStatList;
        this.sort= sort;
        this.sortType= sortType;
        this.dbType= dbType;
    }

    /**
     *获取报警id<br/>
     *
     * @return alarmId
     */

    public String getAlarmId() {
        return alarmId;
    }

    /**
     *设置报警id<br/>
     *
     * @param alarmId
     */

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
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
     *获取通道编码列表<br/>
     *
     * @return nodeCodeList
     */

    public List<String> getNodeCodeList() {
        // Returns the same list object the bean holds, so a caller that modifies it changes this
        // filter too.
        return nodeCodeList;
    }

    /**
     *设置通道编码列表<br/>
     *
     * @param nodeCodeList
     */

    public void setNodeCodeList(List nodeCodeList) {
        // As with the constructor, the raw List parameter means the element type is not checked
        // when the list is stored.
        this.nodeCodeList = nodeCodeList;
    }

    /**
     *获取组织编码列表<br/>
     *
     * @return orgCodeList
     */

    public List<String> getOrgCodeList() {
        return orgCodeList;
    }

    /**
     *设置组织编码列表<br/>
     *
     * @param orgCodeList
     */

    public void setOrgCodeList(List orgCodeList) {
        this.orgCodeList = orgCodeList;
    }

    /**
     *获取报警状态<br/>
     *
     * @return alarmStat
     */

    public int getAlarmStat() {
        return alarmStat;
    }

    /**
     *设置报警状态<br/>
     *
     * @param alarmStat
     */

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }

    /**
     *获取报警类型<br/>
     *
     * @return alarmType
     */

    public int getAlarmType() {
        return alarmType;
    }

    /**
     *设置报警类型<br/>
     *
     * @param alarmType
     */

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     *获取报警开始时间<br/>
     *
     * @return alarmStartDateString
     */

    public String getAlarmStartDateString() {
        return alarmStartDateString;
    }

    /**
     *设置报警开始时间<br/>
     *
     * @param alarmStartDateString
     */

    public void setAlarmStartDateString(String alarmStartDateString) {
        this.alarmStartDateString = alarmStartDateString;
    }

    /**
     *获取报警结束时间<br/>
     *
     * @return alarmEndDateString
     */

    public String getAlarmEndDateString() {
        return alarmEndDateString;
    }

    /**
     *设置报警结束时间<br/>
     *
     * @param alarmEndDateString
     */

    public void setAlarmEndDateString(String alarmEndDateString) {
        this.alarmEndDateString = alarmEndDateString;
    }

    /**
     *获取报警等级<br/>
     *
     * @return alarmGradeList
     */

    public List<Integer> getAlarmGradeList() {
        return alarmGradeList;
    }

    /**
     *设置报警等级<br/>
     *
     * @param alarmGradeList
     */

    public void setAlarmGradeList(List alarmGradeList) {
        this.alarmGradeList = alarmGradeList;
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
     *获取处理开始时间<br/>
     *
     * @return handleStartDateString
     */

    public String getHandleStartDateString() {
        return handleStartDateString;
    }

    /**
     *设置处理开始时间<br/>
     *
     * @param handleStartDateString
     */

    public void setHandleStartDateString(String handleStartDateString) {
        this.handleStartDateString = handleStartDateString;
    }

    /**
     *获取处理结束时间<br/>
     *
     * @return handleEndDateString
     */

    public String getHandleEndDateString() {
        return handleEndDateString;
    }

    /**
     *设置处理结束时间<br/>
     *
     * @param handleEndDateString
     */

    public void setHandleEndDateString(String handleEndDateString) {
        this.handleEndDateString = handleEndDateString;
    }

    /**
     *获取处理状态<br/>
     *
     * @return handleStatList
     */

    public List<Integer> getHandleStatList() {
        return handleStatList;
    }

    /**
     *设置处理状态<br/>
     *
     * @param handleStatList
     */

    public void setHandleStatList(List handleStatList) {
        this.handleStatList = handleStatList;
    }

    /**
     *获取排序<br/>
     *
     * @return sort
     */

    public String getSort() {
        return sort;
    }

    /**
     *设置排序<br/>
     *
     * @param sort
     */

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     *获取升序降序<br/>
     *
     * @return sortType
     */

    public String getSortType() {
        return sortType;
    }

    /**
     *设置升序降序<br/>
     *
     * @param sortType
     */

    public void setSortType(String sortType) {
        this.sortType = sortType;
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
     * The lists go through listToString, so a null list and an empty list both print as [], while
     * other null fields print as null. For example, alarmGradeList holding 1 and 3 yields
     * alarmGradeList:[1,3].
     */
    @Override
    public String toString(){
        return "{alarmId:"+alarmId
                +",alarmCode:"+alarmCode
                +",nodeCodeList:"+listToString(nodeCodeList)
                +",orgCodeList:"+listToString(orgCodeList)
                +",alarmStat:"+ alarmStat
                +",alarmType:"+ alarmType
                +",alarmStartDateString:"+alarmStartDateString
                +",alarmEndDateString:"+alarmEndDateString
                +",alarmGradeList:"+listToString(alarmGradeList)
                +",handleUser:"+handleUser
                +",handleStartDateString:"+handleStartDateString
                +",handleEndDateString:"+handleEndDateString
                +",handleStatList:"+listToString(handleStatList)
                +",sort:"+sort
                +",sortType:"+sortType
                +",dbType:"+ dbType+"}";
    }

    /**
     * Builds a compact bracketed text from each element's own toString with no space after commas.
     * For example, a list of "A01" and "B02" becomes [A01,B02].
     */
    public String listToString(List list){
        // The early return covers both null and empty input. It also matters for the delete below:
        // without it, an empty list would leave just "[" in the buffer, the delete would remove
        // that bracket, and the result would be "]".
        if(list == null || list.size() == 0) return "[]";
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for(int i = 0; i < list.size();i++){
            // Every element gets a trailing comma. Only the list itself is null-checked, so a null
            // element makes toString throw NullPointerException here.
            sb.append(list.get(i).toString()).append(",");
        }
        // Drops the final comma. For elements 1 and 3 the buffer holds "[1,3," at this point and
        // "[1,3" afterwards, before the closing bracket is appended.
        sb.delete(sb.length()-1,sb.length());
        sb.append("]");
        return sb.toString();
    }
    /**
    * URL 参数
    * alarmId
    * alarmCode
    * nodeCodeList
    * orgCodeList
    * alarmStat
    * alarmType
    * alarmStartDateString
    * alarmEndDateString
    * alarmGradeList
    * handleUser
    * handleStartDateString
    * handleEndDateString
    * handleStatList
    * sort
    * sortType
    * dbType
        * @return
    */
    public String getUrlEncodedParam(){
        // Lists are concatenated through their own toString rather than listToString, so a null
        // list prints as null instead of [] and the exact text depends on the list class. Every
        // pair ends with a newline, the last included, and values are not transformed. For
        // example, alarmStat 1 gives the line alarmStat=1.
        return "alarmId="+alarmId+"\nalarmCode="+alarmCode+"\nnodeCodeList="+nodeCodeList+"\norgCodeList="+orgCodeList+"\nalarmStat="+alarmStat+"\nalarmType="+alarmType+"\nalarmStartDateString="+alarmStartDateString+"\nalarmEndDateString="+alarmEndDateString+"\nalarmGradeList="+alarmGradeList+"\nhandleUser="+handleUser+"\nhandleStartDateString="+handleStartDateString+"\nhandleEndDateString="+handleEndDateString+"\nhandleStatList="+handleStatList+"\nsort="+sort+"\nsortType="+sortType+"\ndbType="+dbType+"\n";
    }

}

/*
 * Carries the filter for querying alarm records page by page. It holds the same criteria as the
 * count request (alarm id and code, channel and organisation code lists, alarm status and type,
 * grade list, alarm and handle time ranges, handler, handle status list, sort field and direction,
 * dbType) plus pageSize and pageNum. An instance is built with the eighteen-argument constructor
 * or with the no-arg constructor and setters. toString renders the four lists through
 * listToString, and getUrlEncodedParam writes newline-separated key=value lines using the lists'
 * own toString. Stored lists are shared with callers, not copied.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
* EVOECM―查询报警记录 请求Body参数类
*/
public class EVOECMQueryAlarmsParam {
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
    * 每页条数
    */
    public int pageSize;
   /**
    * 第几页
    */
    public int pageNum;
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
     * All reference fields start null and the five int fields, pageSize and pageNum included,
     * start 0. Nothing here substitutes a default page size or page number.
     */
    public EVOECMQueryAlarmsParam() {

    }

    /**
     * List parameters are raw List, so element types are not checked against the List<String> and
     * List<Integer> fields. A wrong element type only surfaces, as ClassCastException, when some
     * reader takes an element as the declared type. Arguments follow field order.
     */
    public EVOECMQueryAlarmsParam(String alarmId, String alarmCode, List nodeCodeList, List orgCodeList, int alarmStat, int alarmType, String alarmStartDateString, String alarmEndDateString, List alarmGradeList, String handleUser, String handleStartDateString, String handleEndDateString, List handleStatList, int pageSize, int pageNum, String sort, String sortType, int dbType) {
        this.alarmId= alarmId;
        this.alarmCode= alarmCode;
        // The list reference is kept as given, so the caller's later changes to it appear in this
        // bean.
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
        // pageSize and pageNum are adjacent int parameters, so passing them swapped compiles.
        // Neither value is checked here for being positive.
        this.pageSize= pageSize;
        this.pageNum= pageNum;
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
        // Returns the held list object, not a copy, so modifying it alters this request.
        return nodeCodeList;
    }

    /**
     *设置通道编码列表<br/>
     *
     * @param nodeCodeList
     */

    public void setNodeCodeList(List nodeCodeList) {
        // The raw List parameter means the element type is not checked at this point either.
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
     *获取每页条数<br/>
     *
     * @return pageSize
     */

    public int getPageSize() {
        // Returns whatever was set, or 0 if nothing was, with no range check.
        return pageSize;
    }

    /**
     *设置每页条数<br/>
     *
     * @param pageSize
     */

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     *获取第几页<br/>
     *
     * @return pageNum
     */

    public int getPageNum() {
        return pageNum;
    }

    /**
     *设置第几页<br/>
     *
     * @param pageNum
     */

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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
     * The lists pass through listToString, so null and empty lists both appear as [] while null
     * Strings appear as null. pageSize and pageNum sit between handleStatList and sort, for
     * example ...,handleStatList:[],pageSize:20,pageNum:1,sort:null,...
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
                +",pageSize:"+ pageSize
                +",pageNum:"+ pageNum
                +",sort:"+sort
                +",sortType:"+sortType
                +",dbType:"+ dbType+"}";
    }

    /**
     * Joins each element's toString inside brackets with commas and no spaces. For example, handle
     * states 0 and 2 become [0,2].
     */
    public String listToString(List list){
        // Returning early for null or empty input also keeps the delete below from removing the
        // opening bracket, which would otherwise leave "]".
        if(list == null || list.size() == 0) return "[]";
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for(int i = 0; i < list.size();i++){
            // Each element is followed by a comma. A null element throws NullPointerException at
            // this toString call, because only the list itself is null-checked.
            sb.append(list.get(i).toString()).append(",");
        }
        // Removes the final comma. With elements 0 and 2 the buffer goes from "[0,2," to "[0,2",
        // and then "]" is appended.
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
    * pageSize
    * pageNum
    * sort
    * sortType
    * dbType
        * @return
    */
    public String getUrlEncodedParam(){
        // Lists are written through their own toString, not listToString, so a null list prints as
        // null and the format depends on the list class. Each pair, the last included, ends with a
        // newline. For example, pageSize 20 and pageNum 1 give the lines pageSize=20 and
        // pageNum=1.
        return "alarmId="+alarmId+"\nalarmCode="+alarmCode+"\nnodeCodeList="+nodeCodeList+"\norgCodeList="+orgCodeList+"\nalarmStat="+alarmStat+"\nalarmType="+alarmType+"\nalarmStartDateString="+alarmStartDateString+"\nalarmEndDateString="+alarmEndDateString+"\nalarmGradeList="+alarmGradeList+"\nhandleUser="+handleUser+"\nhandleStartDateString="+handleStartDateString+"\nhandleEndDateString="+handleEndDateString+"\nhandleStatList="+handleStatList+"\npageSize="+pageSize+"\npageNum="+pageNum+"\nsort="+sort+"\nsortType="+sortType+"\ndbType="+dbType+"\n";
    }

}

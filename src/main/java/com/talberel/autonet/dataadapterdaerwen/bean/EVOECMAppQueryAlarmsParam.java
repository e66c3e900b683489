/*
 * Alarm query request with node and organization filters; alarm state, type and grade filters;
 * alarm and handling date ranges as Strings; handling user and state filters; paging and sorting;
 * a searchMaxId; and a dbType.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMAppQueryAlarmsParam {
    public List<String> nodeCodeList;
    public List<String> orgCodeList;
    public int alarmStat;
    public int alarmType;
    public List<Integer> alarmTypeList;
    public String alarmStartDateString;
    public String alarmEndDateString;
    public List<Integer> alarmGrade;
    public String handleUser;
    public String handleStartDateString;
    public String handleEndDateString;
    public List<Integer> handleStatList;
    public int pageSize;
    public int pageNum;
    public String sort;
    public String sortType;
    /**
     * searchMaxId is a double, while every other numeric field here is an int.
     */
    public double searchMaxId;
    public int dbType;

    /**
     * Takes all eighteen values by position with no defaults; neighbours of the same type, such as
     * alarmStat and alarmType, pageSize and pageNum, or sort and sortType, can be swapped without
     * a compile error. Lists are stored as passed, so later changes to them show in this request.
     */
    public EVOECMAppQueryAlarmsParam(List<String> nodeCodeList, List<String> orgCodeList, int alarmStat, int alarmType, List<Integer> alarmTypeList, String alarmStartDateString, String alarmEndDateString, List<Integer> alarmGrade, String handleUser, String handleStartDateString, String handleEndDateString, List<Integer> handleStatList, int pageSize, int pageNum, String sort, String sortType, double searchMaxId, int dbType) {
        this.nodeCodeList = nodeCodeList;
        this.orgCodeList = orgCodeList;
        this.alarmStat = alarmStat;
        this.alarmType = alarmType;
        this.alarmTypeList = alarmTypeList;
        this.alarmStartDateString = alarmStartDateString;
        this.alarmEndDateString = alarmEndDateString;
        this.alarmGrade = alarmGrade;
        this.handleUser = handleUser;
        this.handleStartDateString = handleStartDateString;
        this.handleEndDateString = handleEndDateString;
        this.handleStatList = handleStatList;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.sort = sort;
        this.sortType = sortType;
        this.searchMaxId = searchMaxId;
        this.dbType = dbType;
    }
}

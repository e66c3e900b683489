/*
 * Collects the paging and time-window filters for a call log query, along with a list of device
 * codes. toString writes display text in braces and getUrlEncodedParam writes name=value lines for
 * sending, and the two render deviceCodes differently. No value is checked or converted here.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class ExpressvtalkCallLoggetCallLogListParam {
    /**
     * 设备编码集合
     */
    public java.util.List<String> deviceCodes;

    /**
     * 通话开始时间
     */
    public String callStartTime;

    /**
     * 通话结束时间
     */
    public String callEndTime;

    /**
     * 第几页
     */
    public String page;

    /**
     * 分页大小
     */
    public String pagesize;

    /**
     * Leaves every field null; getUrlEncodedParam then writes each one as name=null.
     */
    public ExpressvtalkCallLoggetCallLogListParam() {
    }

    /**
     * Assigns the five values in declaration order; the raw List is stored without checking that
     * its elements are Strings.
     */
    public ExpressvtalkCallLoggetCallLogListParam(java.util.List deviceCodes, String callStartTime, String callEndTime, String page, String pagesize) {
        this.deviceCodes = deviceCodes;
        this.callStartTime = callStartTime;
        this.callEndTime = callEndTime;
        this.page = page;
        this.pagesize = pagesize;
    }

    /**
     * 设备编码集合Getter
     */
    public java.util.List<String> getDeviceCodes() {
        return deviceCodes;
    }

    /**
     * 设备编码集合Setter
     */
    public void setDeviceCodes(java.util.List value) {
        this.deviceCodes = value;
    }

    /**
     * 通话开始时间Getter
     */
    public String getCallStartTime() {
        return callStartTime;
    }

    /**
     * 通话开始时间Setter
     */
    public void setCallStartTime(String value) {
        this.callStartTime = value;
    }

    /**
     * 通话结束时间Getter
     */
    public String getCallEndTime() {
        return callEndTime;
    }

    /**
     * 通话结束时间Setter
     */
    public void setCallEndTime(String value) {
        this.callEndTime = value;
    }

    /**
     * 第几页Getter
     */
    public String getPage() {
        return page;
    }

    /**
     * 第几页Setter
     */
    public void setPage(String value) {
        this.page = value;
    }

    /**
     * 分页大小Getter
     */
    public String getPagesize() {
        return pagesize;
    }

    /**
     * 分页大小Setter
     */
    public void setPagesize(String value) {
        this.pagesize = value;
    }

    @Override
    public String toString() {
        return "{deviceCodes:" + listToString(deviceCodes) + ",callStartTime:" + callStartTime + ",callEndTime:" + callEndTime + ",page:" + page + ",pagesize:" + pagesize + "}";
    }

    /**
     * Joins each code's toString with commas inside brackets, so codes a and b give [a,b]; null
     * and empty lists both give [], and each element must be non-null.
     */
    public String listToString(List deviceCodes) {
        if (deviceCodes == null || deviceCodes.size() == 0) {
            return "[]";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        // The loop leaves one trailing comma, which the deletion below removes; the early return
        // ensures that deletion never reaches the opening bracket.
        for (Object o : deviceCodes) {
            sb.append(o.toString());
            sb.append(",");
        }
        // drop the trailing separator
        sb.delete(sb.length() - 1, sb.length());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Writes five name=value lines in declaration order, each ending in a newline; deviceCodes
     * goes through the list's own toString, so a and b give [a, b] with a space, and a null list
     * or any other null field is written as null.
     */
    public String getUrlEncodedParam() {
        StringBuffer sb = new StringBuffer();
        sb.append("deviceCodes=").append(deviceCodes).append("\n");
        sb.append("callStartTime=").append(callStartTime).append("\n");
        sb.append("callEndTime=").append(callEndTime).append("\n");
        sb.append("page=").append(page).append("\n");
        sb.append("pagesize=").append(pagesize).append("\n");
        return sb.toString();
    }

}

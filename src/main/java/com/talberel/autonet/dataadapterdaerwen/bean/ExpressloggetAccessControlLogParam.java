/*
 * Collects the filter and paging values for an access control log query, all as strings except a
 * list of channel ids. getUrlEncodedParam renders every field as name=value lines for sending,
 * while toString renders brace-and-colon text for display, and the two write channelIds
 * differently. No field is validated, so page, pagesize, beginTime and endTime must already be in
 * the form the receiver expects.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class ExpressloggetAccessControlLogParam {
    /**
     * 第几页
     */
    public String page;

    /**
     * 分页大小
     */
    public String pagesize;

    /**
     * 关键字
     */
    public String keyWord;

    /**
     * 设备通道id集合
     */
    public java.util.List<String> channelIds;

    /**
     * 事件类型
     */
    public String eventType;

    /**
     * 事件子类型
     */
    public String subeventType;

    /**
     * 卡号
     */
    public String cardNum;

    /**
     * 人员编号
     */
    public String personNum;

    /**
     * 查询类型
     */
    public String queryType;

    /**
     * 姓名
     */
    public String personName;

    /**
     * 部门id
     */
    public String departmentId;

    /**
     * 开始时间
     */
    public String beginTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * Leaves every field null; getUrlEncodedParam then writes each one as name=null.
     */
    public ExpressloggetAccessControlLogParam() {
    }

    /**
     * Assigns all thirteen values in declaration order; twelve are Strings, so a swapped argument
     * compiles without warning. The raw List is stored without checking that its elements are
     * Strings.
     */
    public ExpressloggetAccessControlLogParam(String page, String pagesize, String keyWord, java.util.List channelIds, String eventType, String subeventType, String cardNum, String personNum, String queryType, String personName, String departmentId, String beginTime, String endTime) {
        this.page = page;
        this.pagesize = pagesize;
        this.keyWord = keyWord;
        this.channelIds = channelIds;
        this.eventType = eventType;
        this.subeventType = subeventType;
        this.cardNum = cardNum;
        this.personNum = personNum;
        this.queryType = queryType;
        this.personName = personName;
        this.departmentId = departmentId;
        this.beginTime = beginTime;
        this.endTime = endTime;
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

    /**
     * 关键字Getter
     */
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * 关键字Setter
     */
    public void setKeyWord(String value) {
        this.keyWord = value;
    }

    /**
     * 设备通道id集合Getter
     */
    public java.util.List<String> getChannelIds() {
        // Returns the stored list itself, so changes made through it change this parameter object.
        return channelIds;
    }

    /**
     * 设备通道id集合Setter
     */
    public void setChannelIds(java.util.List value) {
        // Raw List parameter: elements are not checked here, and a non-String element fails only
        // when it is read through the typed field.
        this.channelIds = value;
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
     * 卡号Getter
     */
    public String getCardNum() {
        return cardNum;
    }

    /**
     * 卡号Setter
     */
    public void setCardNum(String value) {
        this.cardNum = value;
    }

    /**
     * 人员编号Getter
     */
    public String getPersonNum() {
        return personNum;
    }

    /**
     * 人员编号Setter
     */
    public void setPersonNum(String value) {
        this.personNum = value;
    }

    /**
     * 查询类型Getter
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * 查询类型Setter
     */
    public void setQueryType(String value) {
        this.queryType = value;
    }

    /**
     * 姓名Getter
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * 姓名Setter
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * 部门idGetter
     */
    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * 部门idSetter
     */
    public void setDepartmentId(String value) {
        this.departmentId = value;
    }

    /**
     * 开始时间Getter
     */
    public String getBeginTime() {
        return beginTime;
    }

    /**
     * 开始时间Setter
     */
    public void setBeginTime(String value) {
        this.beginTime = value;
    }

    /**
     * 结束时间Getter
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 结束时间Setter
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    @Override
    public String toString() {
        // Uses listToString for channelIds, so a null or empty list shows as [] and ids are joined
        // by commas without spaces, for example [c1,c2].
        return "{page:" + page + ",pagesize:" + pagesize + ",keyWord:" + keyWord + ",channelIds:" + listToString(channelIds) + ",eventType:" + eventType + ",subeventType:" + subeventType + ",cardNum:" + cardNum + ",personNum:" + personNum + ",queryType:" + queryType + ",personName:" + personName + ",departmentId:" + departmentId + ",beginTime:" + beginTime + ",endTime:" + endTime + "}";}

    /**
     * Builds the bracketed list by appending each element's toString and a comma, then deleting
     * the final comma; elements must be non-null because toString is called on each. Null and
     * empty input both give [].
     */
    public String listToString(List channelIds) {
        if (channelIds == null || channelIds.size() == 0) {
            return "[]";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        // After this loop the buffer ends with exactly one comma, which the deletion below
        // removes; the early return above keeps that deletion from reaching the opening bracket.
        for (Object o : channelIds) {
            sb.append(o.toString());
            sb.append(",");
        }
        // drop the trailing separator
        sb.delete(sb.length() - 1, sb.length());
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Produces thirteen name=value lines in declaration order, each ending in a newline; with page
     * 1 and pagesize 20 the text starts "page=1\npagesize=20\n". Values are appended as they
     * stand, and a null field is written as the text null.
     */
    public String getUrlEncodedParam() {
        StringBuffer sb = new StringBuffer();
        sb.append("page=").append(page).append("\n");
        sb.append("pagesize=").append(pagesize).append("\n");
        sb.append("keyWord=").append(keyWord).append("\n");
        // channelIds goes through the list's own toString here rather than listToString, so an
        // ArrayList of c1 and c2 gives [c1, c2] with a space, and a null list gives null instead
        // of [].
        sb.append("channelIds=").append(channelIds).append("\n");
        sb.append("eventType=").append(eventType).append("\n");
        sb.append("subeventType=").append(subeventType).append("\n");
        sb.append("cardNum=").append(cardNum).append("\n");
        sb.append("personNum=").append(personNum).append("\n");
        sb.append("queryType=").append(queryType).append("\n");
        sb.append("personName=").append(personName).append("\n");
        sb.append("departmentId=").append(departmentId).append("\n");
        sb.append("beginTime=").append(beginTime).append("\n");
        sb.append("endTime=").append(endTime).append("\n");
        return sb.toString();
    }

}

package com.android.business.entity.jip;

import java.util.List;

//巡更排班
public class JIPClassInfo {
    private String classId;
    private String className;
    private String patrolStat;
    private String patrolGroupName;
    private String patrolGroupUserNames;
    private String startTimeStr;
    private String endTimeStr;
    private String sortStat;
    private int total; //所有页的总条数
    private List<RuleChannel> ruleChannelList;

    public void setClassId(String classId) { this.classId = classId; }
    public void setClassName(String className) { this.className = className; }
    public void setPatrolStat(String patrolStat) { this.patrolStat = patrolStat; }
    public void setPatrolGroupName(String patrolGroupName) { this.patrolGroupName = patrolGroupName; }
    public void setPatrolGroupUserNames(String patrolGroupUserNames) { this.patrolGroupUserNames = patrolGroupUserNames; }
    public void setStartTimeStr(String startTimeStr) { this.startTimeStr = startTimeStr; }
    public void setEndTimeStr(String endTimeStr) { this.endTimeStr = endTimeStr; }
    public void setSortStat(String sortStat) { this.sortStat = sortStat; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<RuleChannel> getRuleChannelList() { return ruleChannelList; }
    public void setRuleChannelList(List<RuleChannel> ruleChannelList) { this.ruleChannelList = ruleChannelList; }

    //巡更路线上的点
    public static class RuleChannel {
        private String channelName;
        private String swipTimeStr;
        private String stat;

        public void setChannelName(String channelName) { this.channelName = channelName; }
        public void setSwipTimeStr(String swipTimeStr) { this.swipTimeStr = swipTimeStr; }
        public String getStat() { return stat; }
        public void setStat(String stat) { this.stat = stat; }
    }
}

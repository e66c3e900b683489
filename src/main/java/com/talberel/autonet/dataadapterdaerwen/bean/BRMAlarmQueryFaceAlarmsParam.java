package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Face-alarm query: the same body as BRMAlarmQueryAlarmsParam, whose nested beans callers reach
 * through this name.
 */
public class BRMAlarmQueryFaceAlarmsParam extends BRMAlarmQueryAlarmsParam {
    public BRMAlarmQueryFaceAlarmsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        super(clientType, clientMac, clientPushId, project, method, data);
    }
}

/*
 * Preset-point operation request: envelope strings plus a data bean naming the channel, operation
 * type, preset code and name, a start and end time, and magicId.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzOperatePresetPointParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperatePresetPointParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String channelId;
        public String operateType;
        public String presetPointCode;
        public String presetPointName;
        /**
         * startTime and endTime are neither parsed nor compared here.
         */
        public String startTime;
        public String endTime;
        public String magicId;

        /**
         * All eight values are Strings stored unchecked in this order; presetPointCode and
         * presetPointName match the two fields of the preset-points response bean, so a listed
         * preset can be passed straight in.
         */
        public DataBean(String optional, String channelId, String operateType, String presetPointCode, String presetPointName, String startTime, String endTime, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.operateType = operateType;
            this.presetPointCode = presetPointCode;
            this.presetPointName = presetPointName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.magicId = magicId;
        }
    }
}

/*
 * PTZ camera operation request: the envelope strings plus a data bean naming the channel,
 * operation type, command, direct value, step, extend value and magicId.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzOperateCameraParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperateCameraParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String command;
        public String direct;
        /**
         * step is a String, and no range is checked here.
         */
        public String step;
        public String extend;
        public String magicId;

        /**
         * Takes eight String arguments in a fixed order; passing them out of order still compiles,
         * so every call site must follow exactly this order.
         */
        public DataBean(String optional, String channelId, String operateType, String command, String direct, String step, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.operateType = operateType;
            this.command = command;
            this.direct = direct;
            this.step = step;
            this.extend = extend;
            this.magicId = magicId;
        }
    }
}

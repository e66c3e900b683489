/*
 * Directional PTZ request, like the camera operation request but without operateType, and with two
 * steps, stepX and stepY, in place of a single step.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzOperateDirectParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperateDirectParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String command;
        public String direct;
        public String stepX;
        public String stepY;
        public String extend;
        public String magicId;

        /**
         * Argument order puts command before direct and stepX before stepY; all eight are Strings,
         * so a swap compiles and is not caught here.
         */
        public DataBean(String optional, String channelId, String command, String direct, String stepX, String stepY, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.command = command;
            this.direct = direct;
            this.stepX = stepX;
            this.stepY = stepY;
            this.extend = extend;
            this.magicId = magicId;
        }
    }
}

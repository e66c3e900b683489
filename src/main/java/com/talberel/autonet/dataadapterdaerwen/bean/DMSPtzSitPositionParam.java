/*
 * Request to set a PTZ position on a channel by three coordinates, pointX, pointY and pointZ, with
 * extend and magicId, wrapped in the common envelope.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzSitPositionParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzSitPositionParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String pointX;
        public String pointY;
        public String pointZ;
        public String extend;
        public String magicId;

        /**
         * Coordinates arrive as Strings, so no range or number check happens here; with seven
         * String arguments in a row, a misplaced one still compiles.
         */
        public DataBean(String optional, String channelId, String pointX, String pointY, String pointZ, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.pointX = pointX;
            this.pointY = pointY;
            this.pointZ = pointZ;
            this.extend = extend;
            this.magicId = magicId;
        }
    }
}

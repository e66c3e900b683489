/*
 * Request for a channel's PTZ preset points, using the common envelope of client and method
 * strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzGetPresetPointsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Fields are public and mutable, so a built request can still be changed after construction.
     */
    public DMSPtzGetPresetPointsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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

        /**
         * optional and channelId are both Strings, so only argument position keeps them apart.
         */
        public DataBean(String optional, String channelId) {
            this.optional = optional;
            this.channelId = channelId;
        }
    }
}

/*
 * Organization response where each organization lists its code, name and parent code, plus the
 * devices and channels under it. Devices carry an id and deviceCode; channels carry an id,
 * channelCode and parentNodeCode. success is held as a String, so callers compare text rather than
 * test a flag.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOBRMGetDeviceOrgResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<OrganizationsBean> organizations;

        public static class OrganizationsBean {
            public String code;
            public String name;
            public String parentCode;
            public List<DeviceBean> device;
            public List<ChannelBean> channel;

            public static class DeviceBean {
                public String id;
                public String deviceCode;
            }

            public static class ChannelBean {
                public String id;
                public String channelCode;
                public String parentNodeCode;
            }
        }
    }
}

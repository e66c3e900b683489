/*
 * Request body nested under a single param key. param.monitors lists monitors, and each monitor
 * has events with a category, subscription flags, an event type, grade filters and authority
 * filters by type, org and node code. param.subsystem sits beside them. Only the outer class and
 * ParamBean have constructors, so the inner beans are built empty and then filled field by field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMSubscribMQInfoParam {
    public ParamBean param;

    public EVOECMSubscribMQInfoParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
        public List<MonitorsBean> monitors;
        public SubsystemBean subsystem;

        public ParamBean(List<MonitorsBean> monitors, SubsystemBean subsystem) {
            this.monitors = monitors;
            this.subsystem = subsystem;
        }

        public static class MonitorsBean {
            public String monitor;
            public String monitorType;
            public List<EventsBean> events;

            public static class EventsBean {
                public String category;
                /**
                 * The int fields are always written, as 0 when never set, while a default Gson
                 * leaves unset lists and strings out of the JSON.
                 */
                public int subscribeAll;
                public int domainSubscribe;
                public int eventType;
                public List<AuthoritiesBean> authorities;
                public List<Integer> grades;

                public static class AuthoritiesBean {
                    public List<Integer> types;
                    public List<String> orgs;
                    public List<String> nodeCodes;
                }
            }
        }
    }

    public static class SubsystemBean {
        public int subsystemType;
        public String name;
        public String magic;
    }
}

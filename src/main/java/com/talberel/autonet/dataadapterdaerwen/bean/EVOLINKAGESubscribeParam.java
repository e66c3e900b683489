/*
 * Request body nested under param: a boolean pushStatus, a list of monitors each naming a
 * monitorType and a list of event categories, and a subsystem with an int type, a name and magic.
 * Every level has a constructor, so a body is built from the inside out: EventsBean, then
 * MonitorsBean, then ParamBean with a SubsystemBean, then the outer class. SubsystemBean is nested
 * in the outer class, not in ParamBean.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOLINKAGESubscribeParam {
    public ParamBean param;

    public EVOLINKAGESubscribeParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
        /**
         * A primitive, so it is always sent, and it is false unless set.
         */
        public boolean pushStatus;
        public List<MonitorsBean> monitors;
        public SubsystemBean subsystem;

        public ParamBean(boolean pushStatus, List<MonitorsBean> monitors, SubsystemBean subsystem) {
            this.pushStatus = pushStatus;
            this.monitors = monitors;
            this.subsystem = subsystem;
        }

        public static class MonitorsBean {
            public String monitorType;
            public List<EventsBean> events;

            public MonitorsBean(String monitorType, List<EventsBean> events) {
                this.monitorType = monitorType;
                this.events = events;
            }

            public static class EventsBean {
                public String category;

                public EventsBean(String category) {
                    this.category = category;
                }
            }
        }
    }

    public static class SubsystemBean {
        public int subsystemType;
        public String name;
        public String magic;

        public SubsystemBean(int subsystemType, String name, String magic) {
            this.subsystemType = subsystemType;
            this.name = name;
            this.magic = magic;
        }
    }
}

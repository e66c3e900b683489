/*
 * Response listing the preset points of a channel, each as a code and a name, alongside code and
 * desc.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class DMSPtzGetPresetPointsResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<PresetPointsBean> presetPoints;

        public static class PresetPointsBean {
            public String presetPointCode;
            public String presetPointName;
        }
    }
}

/*
 * Directional PTZ response holding only a code and desc, with no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzOperateDirectResp {
    public int code;
    public String desc;
}

/*
 * Position response holding only a code and desc, with no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzSitPositionResp {
    public int code;
    public String desc;
}

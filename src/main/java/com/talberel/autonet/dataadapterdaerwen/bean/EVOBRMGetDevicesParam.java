/*
 * Device query by orgCode, narrowed by deviceCodes and integer categories.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOBRMGetDevicesParam {
    public String orgCode;
    public List<Integer> categories;
    public List<String> deviceCodes;

    /**
     * deviceCodes comes before categories in the arguments.
     */
    public EVOBRMGetDevicesParam(String orgCode, List<String> deviceCodes, List<Integer> categories) {
        this.orgCode = orgCode;
        this.deviceCodes = deviceCodes;
        this.categories = categories;
    }
}

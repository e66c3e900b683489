/*
 * Tree query parameters: a type String and a list of channel capability strings, both write-only.
 */
package com.android.business.entity;

import java.util.List;

public class TreeParamInfo {
    private String type;
    private List<String> chCapability; //通道能力集

    public void setType(String type) { this.type = type; }
    public void setChCapability(List<String> chCapability) { this.chCapability = chCapability; }
}

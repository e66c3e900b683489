package com.android.business.entity;

public class VictoryKey {
    private String vkId;
    private String vkValue;
    private String algorithm;
    private String createDate;

    public String getVkId() { return vkId; }
    public void setVkId(String vkId) { this.vkId = vkId; }
    public void setVkValue(String vkValue) { this.vkValue = vkValue; }
    public void setAlgorithm(String algorithm) { this.algorithm = algorithm; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
}

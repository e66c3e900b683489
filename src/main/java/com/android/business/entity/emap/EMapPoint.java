package com.android.business.entity.emap;

public class EMapPoint {
    private double GPSX; //经度
    private double GPSY; //纬度

    public double getGPSX() { return GPSX; }
    public void setGPSX(double GPSX) { this.GPSX = GPSX; }
    public double getGPSY() { return GPSY; }
    public void setGPSY(double GPSY) { this.GPSY = GPSY; }
}

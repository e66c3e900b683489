package com.android.business.entity.emap;

import java.util.HashMap;
import java.util.Map;

public class EMapClusterPoint extends EMapPoint {
    private int count; //聚合的点数
    private double minGPSX;
    private double minGPSY;
    private double maxGPSX;
    private double maxGPSY;
    private String geomBBOX; //"minX,minY,maxX,maxY"
    private Map<String, Object> extandAttributes = new HashMap<>(); //扩展属性

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public double getMinGPSX() { return minGPSX; }
    public void setMinGPSX(double minGPSX) { this.minGPSX = minGPSX; }
    public double getMinGPSY() { return minGPSY; }
    public void setMinGPSY(double minGPSY) { this.minGPSY = minGPSY; }
    public double getMaxGPSX() { return maxGPSX; }
    public void setMaxGPSX(double maxGPSX) { this.maxGPSX = maxGPSX; }
    public double getMaxGPSY() { return maxGPSY; }
    public void setMaxGPSY(double maxGPSY) { this.maxGPSY = maxGPSY; }
    public String getGeomBBOX() { return geomBBOX; }
    public void setGeomBBOX(String geomBBOX) { this.geomBBOX = geomBBOX; }
    public Object getExtandAttributeValue(String key) { return extandAttributes.get(key); }
    public void setExtandAttributeValue(String key, Object value) { extandAttributes.put(key, value); }
    public void removeExtandAttributeValue(String key) { extandAttributes.remove(key); }
}

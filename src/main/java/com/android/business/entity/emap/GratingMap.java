package com.android.business.entity.emap;

import java.util.List;

//光栅图
public class GratingMap {
    private String id;
    private String pid; //父图id, 空或"0"为顶层
    private String name;
    private String path;
    private double GPSX;
    private double GPSY;
    private List<GratingMap> childs;

    public String getId() { return id; }
    public String getPid() { return pid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public double getGPSX() { return GPSX; }
    public void setGPSX(double GPSX) { this.GPSX = GPSX; }
    public double getGPSY() { return GPSY; }
    public void setGPSY(double GPSY) { this.GPSY = GPSY; }
    public List<GratingMap> getChilds() { return childs; }
}

/*
 * Favourites organisation node with name, org code, parent code, a has-child flag and an int sort
 * key; only the org code has a getter.
 */
package com.android.business.entity;

public class FavOrgInfo {
    private String name;
    private String orgCode;
    private String parentCode;
    private boolean hasChild;
    private int sort;

    public void setName(String name) { this.name = name; }
    public String getOrgCode() { return orgCode; }
    public void setOrgCode(String orgCode) { this.orgCode = orgCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public void setHasChild(boolean hasChild) { this.hasChild = hasChild; }
    public void setSort(int sort) { this.sort = sort; }
}

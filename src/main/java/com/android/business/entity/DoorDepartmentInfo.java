/*
 * Department node with public mutable fields for id, name, parent id and name, and child count,
 * all set by its one constructor; there is no no-argument constructor.
 */
package com.android.business.entity;

public class DoorDepartmentInfo {
    public String id;
    public String name;
    public String parentId;
    public String parentName;
    public int childNum;

    public DoorDepartmentInfo(String id, String name, String parentId, String parentName, int childNum) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentName = parentName;
        this.childNum = childNum;
    }
}

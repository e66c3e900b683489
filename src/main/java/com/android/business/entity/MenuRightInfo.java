/*
 * Holds menu-right strings; the list starts empty, not null, but setMenuRights can replace it with
 * null.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class MenuRightInfo {
    private List<String> menuRights = new ArrayList<>();

    public List<String> getMenuRights() { return menuRights; }
    public void setMenuRights(List<String> menuRights) { this.menuRights = menuRights; }
}

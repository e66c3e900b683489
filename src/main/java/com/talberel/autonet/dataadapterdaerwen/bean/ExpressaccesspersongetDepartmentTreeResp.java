/*
 * The tree comes back flat: data.departmentNodes is one list, and each node points upward by
 * parentId, so a tree is rebuilt by matching parentId to id. childNum is text, not a number.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the access-control department tree query.
 */
public class ExpressaccesspersongetDepartmentTreeResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<DepartmentNodesBean> departmentNodes;

        public static class DepartmentNodesBean {
            public String id;
            public String name;
            public String parentId;
            public String parentName;
            public String childNum;
        }
    }
}

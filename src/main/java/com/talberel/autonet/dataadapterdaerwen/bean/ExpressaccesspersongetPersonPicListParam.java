package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Body of the person picture query: one page of pictures for the given person ids.
 */
public class ExpressaccesspersongetPersonPicListParam {
    public String page;
    public String pagesize;
    public List<String> personId;

    public ExpressaccesspersongetPersonPicListParam(String page, String pagesize, List<String> personId) {
        this.page = page;
        this.pagesize = pagesize;
        this.personId = personId;
    }
}

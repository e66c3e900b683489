/*
 * Password change request identified by id and loginName.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthModifyPWDParam {
    public String public_key;
    public String loginName;
    public String loginPass;
    public String id;
    public String oldLoginPass;

    /**
     * oldLoginPass comes before loginPass in the arguments; both are Strings, so reversing them
     * still compiles.
     */
    public EVOAuthModifyPWDParam(String id, String loginName, String oldLoginPass, String loginPass, String public_key) {
        this.id = id;
        this.loginName = loginName;
        this.oldLoginPass = oldLoginPass;
        this.loginPass = loginPass;
        this.public_key = public_key;
    }
}

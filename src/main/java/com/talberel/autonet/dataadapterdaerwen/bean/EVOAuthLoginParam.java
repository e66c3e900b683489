/*
 * Login request body holding six credential and client strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthLoginParam {
    public String public_key;
    public String password;
    public String grant_type;
    public String client_secret;
    public String client_id;
    public String username;

    /**
     * Argument order differs from field order, and all six are Strings, so username and password,
     * or client_id and client_secret, swapped at a call site still compile.
     */
    public EVOAuthLoginParam(String grant_type, String username, String password, String client_id, String client_secret, String public_key) {
        this.grant_type = grant_type;
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.public_key = public_key;
    }
}

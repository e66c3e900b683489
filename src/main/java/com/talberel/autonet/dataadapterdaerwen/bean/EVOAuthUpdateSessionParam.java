/*
 * Session refresh request carrying a refresh_token with the grant type and client credentials.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthUpdateSessionParam {
    public String refresh_token;
    public String grant_type;
    public String client_secret;
    public String client_id;

    /**
     * Takes refresh_token last, after grant_type, client_id and client_secret, which differs from
     * the field order.
     */
    public EVOAuthUpdateSessionParam(String grant_type, String client_id, String client_secret, String refresh_token) {
        this.grant_type = grant_type;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.refresh_token = refresh_token;
    }
}

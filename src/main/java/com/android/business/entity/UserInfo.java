/*
 * Logged-in user data: a public userId, the name, magicId, access and refresh tokens, and a map of
 * extra attributes keyed by String.
 */
package com.android.business.entity;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    public String userId;
    private String name;
    private String magicId;
    private String accessToken;
    private String refreshToken;
    private Map<String, Object> extandAttributes = new HashMap<>(); //扩展属性,如 platform/softwareVersion/protocolVersion

    public void setUserId(String userId) { this.userId = userId; }
    public void setName(String name) { this.name = name; }
    public String getMagicId() { return magicId; }
    public void setMagicId(String magicId) { this.magicId = magicId; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    /**
     * Backed by a HashMap, so a missing key returns null, and values come back as Object and need
     * a cast.
     */
    public Object getExtandAttributeValue(String key) { return extandAttributes.get(key); }
    /**
     * Putting an existing key replaces its old value.
     */
    public void setExtandAttributeValue(String key, Object value) { extandAttributes.put(key, value); }
}

/*
 * Heartbeat request carrying magicId and an int clientType, unlike the String clientType of the
 * BRM request envelopes.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMHeartbeatParam {
    public String magicId;
    public int clientType;

    public EVOBRMHeartbeatParam(String magicId, int clientType) {
        this.magicId = magicId;
        this.clientType = clientType;
    }
}

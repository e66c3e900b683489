/*
 * Request for MQ configuration carrying a single publicKey string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMGetMQConfigParam {
    public String publicKey;

    public EVOBRMGetMQConfigParam(String publicKey) {
        this.publicKey = publicKey;
    }
}

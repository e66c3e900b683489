package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body that sets the user's intercom push subscription status.
 */
public class ExpressvtalkPhonesetUserSubscribeStatusParam {
    public String subscribeStatus;

    public ExpressvtalkPhonesetUserSubscribeStatusParam(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}

// Stand-in for the device SDK's struct naming the push subscription to delete (NetSDK NET_MOBILE_PUSH_NOTIFY_DEL).
package com.company.NetSDK;

public class NET_MOBILE_PUSH_NOTIFY_DEL {
    public byte[] szRegisterID = new byte[256];
}

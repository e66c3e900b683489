// Stand-in for the device SDK's mobile push subscription struct (NetSDK NET_MOBILE_PUSH_NOTIFY), handed to
// INetSDK.SetMobileSubscribe; strings are zero-padded byte arrays.
package com.company.NetSDK;

public class NET_MOBILE_PUSH_NOTIFY {
    public byte[] szRegisterID = new byte[256];
    public byte[] szAuthServerAddr = new byte[256];
    public byte[] szPushServerAddr = new byte[256];
    public byte[] szDevName = new byte[256];
    public byte[] szDevID = new byte[256];
    public byte[] szUser = new byte[256];
    public byte[] szPassword = new byte[256];
    public int emServerType;
    public int nPeriodOfValidity;
    public int nAuthServerPort;
    public int nPushServerPort;
    public int nSubScribeMax;
    public ServerAddress stuPushServerMain = new ServerAddress();
    public Subscribe[] pstuSubscribes;

    public NET_MOBILE_PUSH_NOTIFY(int subscribeCount) {
        pstuSubscribes = new Subscribe[subscribeCount];
        for (int i = 0; i < subscribeCount; i++) {
            pstuSubscribes[i] = new Subscribe();
        }
    }

    public static class ServerAddress {
        public byte[] szAddress = new byte[256];
        public int nPort;
    }

    // one event code (e.g. 284 video motion) on nChnNum channels
    public static class Subscribe {
        public int nCode;
        public int emSubCode;
        public int nChnNum;
        public int[] nIndexs = new int[256];
    }
}

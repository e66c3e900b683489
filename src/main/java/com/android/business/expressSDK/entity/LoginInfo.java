package com.android.business.expressSDK.entity;

public class LoginInfo {
    public String userId;
    public String userName;
    public String password;
    public String encryptPswd;
    public String sipNum; //可视对讲呼叫号码
}

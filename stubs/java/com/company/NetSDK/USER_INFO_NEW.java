// Stand-in for the device SDK's user account struct (NetSDK USER_INFO_NEW), used by INetSDK.OperateUserInfoNew.
package com.company.NetSDK;

public class USER_INFO_NEW {
    public char[] name = new char[128];
    public char[] passWord = new char[128];
}

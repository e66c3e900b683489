// Stand-in for the device SDK's result struct of a configuration delete (NetSDK NET_OUT_DELETECFG).
package com.company.NetSDK;

public class NET_OUT_DELETECFG {
    public int nError;
    public int dwOptionMask;
    public int nRestart;
}

// Stand-in for the device SDK's time struct (NetSDK NET_TIME): a calendar time as the device keeps it.
package com.company.NetSDK;

public class NET_TIME {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;
}

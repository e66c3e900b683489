package com.lorreno.opensdk;

/**
 * The conversion format passed to the convert engine.
 */
public class LCOpenSDK_ConvertType
{
    private final int mConvertType;

    public LCOpenSDK_ConvertType(int convertType)
    {
        mConvertType = convertType;
    }

    public int getConvertType()
    {
        return mConvertType;
    }
}

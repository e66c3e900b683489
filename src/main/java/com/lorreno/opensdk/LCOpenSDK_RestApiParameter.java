package com.lorreno.opensdk;

import com.lorreno.opensdk.api.RestApiConfig;

public class LCOpenSDK_RestApiParameter
{
    private static final RestApiConfig mConfig = new RestApiConfig();

    public static RestApiConfig getConfig()
    {
        return mConfig;
    }
}

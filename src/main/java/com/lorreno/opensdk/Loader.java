package com.lorreno.opensdk;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.client.ClientEnvironment;

/**
 * Called from the static initialiser of every entry class; only the first call does the work.
 */
public class Loader
{
    private static final String TAG = "Loader";

    private static boolean mInited = false;

    public static synchronized void init()
    {
        if (mInited) {
            return;
        }
        mInited = true;
        // As in HttpProxyRequest, a load failure is only logged: throwing here would make the entry
        // class that is loading unusable, REST calls included. The native calls then throw
        // UnsatisfiedLinkError.
        try {
            System.loadLibrary("lorrenostub");
        }
        catch (UnsatisfiedLinkError e) {
            Logger.e(TAG, "load lorrenostub failed: " + e);
        }
        // the context that RunnableRest and the safe code header need
        ClientEnvironment.init();
    }
}

package com.lorreno.opensdk.utils;

import com.lorreno.opensdk.api.utils.Utils;

import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Lower-case hex MD5, the same digest as Utils.md5hex.
     */
    public static String getMD5(String str) throws NoSuchAlgorithmException {
        return Utils.md5hex(str);
    }
}

package com.android.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储的键值对 (SharedPreferences)
 */
public class PreferencesHelper {
    private static final String PREFERENCES_NAME = "business_preferences";
    private static volatile PreferencesHelper mInstance;
    private final SharedPreferences mPreferences;

    private PreferencesHelper(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PreferencesHelper.class) {
                if (mInstance == null) {
                    mInstance = new PreferencesHelper(context);
                }
            }
        }
        return mInstance;
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}

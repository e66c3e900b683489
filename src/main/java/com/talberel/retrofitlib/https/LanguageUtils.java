/*
 * Maps the JVM default locale to a short language code. getLanguage builds on isChinese to pick
 * "zh" or "en", then replaces that with "zh-TW" when both language and country match
 * Locale.TRADITIONAL_CHINESE; getLag returns the raw language code.
 */
package com.talberel.retrofitlib.https;

import java.util.Locale;

public class LanguageUtils {
    /**
     * 获取语言参数
     */
    public static String getLanguage() {
        boolean isChinese = LanguageUtils.isChinese();

        String lag = isChinese ? "zh" : "en";

        Locale current = Locale.getDefault();
        // Runs after the zh/en choice so it can override it: a zh_TW default yields "zh-TW", while
        // zh_HK keeps "zh".
        if (current.getLanguage().equals(Locale.TRADITIONAL_CHINESE.getLanguage())
                && current.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
            lag = "zh-TW";
        }

        return lag;
    }

    /**
     * 是否为中文
     */
    public static boolean isChinese() {
        // getLanguage gives a bare code such as "zh", so in practice any "zh" default returns
        // true, whatever its country.
        String language = Locale.getDefault().getLanguage().toString();
        if (language.equals(Locale.CHINESE.toString()) || language.equals(Locale.CHINA.toString()) || language.equals(Locale.SIMPLIFIED_CHINESE.toString())
                || language.equals(Locale.TRADITIONAL_CHINESE.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取系统语言的字符串
     */
    public static String getLag() {
        return Locale.getDefault().getLanguage().toString();
    }
}

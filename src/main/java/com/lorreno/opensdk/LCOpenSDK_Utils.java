/*
 * Static helpers for the SDK: picture decryption with an MD5-derived key, log file and level
 * settings, a switch and directory for saving streams, masking of quoted JSON values in log text,
 * and a custom DNS setting. The save flag and directory are shared static state: setSaveStreamPath
 * sets both, setSaveStreamFlag sets only the flag, and getStreamSaveDirectory returns the
 * directory only while the flag is on.
 */
package com.lorreno.opensdk;

import android.os.Environment;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.mediastream.MediaStreamFactory;
import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.NoSuchAlgorithmException;

public class LCOpenSDK_Utils
{
    private static final String TAG = "LCOpenSDK_Utils";

    /**
     * Starts as the external storage root plus "/data/", but getStreamSaveDirectory returns "" for
     * it until the flag is turned on.
     */
    private static String streamSaveDirectory = Environment.getExternalStorageDirectory() + "/data/";

    private static boolean saveStreamFlag = false;

    static {
        Loader.init();
    }

    public static String getStreamSaveDirectory() {
        if (saveStreamFlag) {
            return streamSaveDirectory;
        } else {
            return "";
        }
    }

    /**
     * Picks key when it is non-null and non-empty, otherwise deviceKey; that text is MD5-hashed
     * and lower-cased, and the hex string decrypts inBuffer from offset start into outBuffer and
     * outBufLen, returning the decrypter's status.
     */
    public static int decryptPic(final byte[] inBuffer, int start, String deviceKey, final String key, byte[] outBuffer, int[] outBufLen)
    {
        // an empty key falls back to the device key
        if (key != null && !key.equals("")) {
            deviceKey = key;
        }
        try {
            deviceKey = MD5Utils.getMD5(deviceKey).toLowerCase();
        }
        catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the exception is printed and the unhashed key is used as it
            // is.
            e.printStackTrace();
        }
        Decrypter decrypter = new Decrypter();
        decrypter.initDecrypter(0);
        return decrypter.decryptDataWithoutHead(inBuffer, start, deviceKey, outBuffer, outBufLen);
    }

    public static void setMobileLogFile(String logFilePath, int fileSize, int totalSize)
    {
        Logger.setLogFile(logFilePath, fileSize, totalSize);
    }

    /**
     * 
     * 修改日志输出等级
     *
     * @param level 日志等级，大于3时同时开启调试日志
     * @param levelLog 日志等级描述
     */
    public static void setMobileLogLevel(int level, String levelLog)
    {
        // The level reaches both the login manager and the logger; only a level above 3, e.g. 4,
        // also raises BaseLogger to DEBUG, and nothing here lowers it again.
        LoginManager.getInstance().setLogLevel(level);
        Logger.setLogLevel(level, levelLog);
        if (level > 3) {
            BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.DEBUG);
        }
    }

    /**
     * 
     * 设置playSdk的native日志等级
     *
     * @param level 日志等级
     */
    public static void setPlaysdkLogLevel(int level)
    {
        Logger.setPlaysdkLogLevel(level);
    }

    /**
     * 
     * 是否保存码流的标识
     *
     * @param flag flag 是否保存码流
     */
    public static void setSaveStreamFlag(boolean flag)
    {
        saveStreamFlag = flag;
    }

    public static boolean getSaveStreamFlag()
    {
        return saveStreamFlag;
    }

    /**
     * 
     * 设置码流保存路径
     *
     * @param path 码流保存路径
     */
    public static void setSaveStreamPath(String path)
    {
        // An empty path turns saving off and any other path turns it on, so getStreamSaveDirectory
        // then returns "" or that path; a null path throws before either field changes.
        if (path.isEmpty()) {
            saveStreamFlag = false;
        }
        else {
            saveStreamFlag = true;
        }
        streamSaveDirectory = path;
    }

    /**
     * 
     * 打印日志过程中，过滤敏感字段
     *
     * @param jsonString 需要脱敏的json字符串
     * @param strKeyTextFilterList 脱敏后，替换为***,strKeyTextFilterList 存放需要进行脱敏的字段
     * @return jsonString 脱敏处理步骤之后的json字符串
     */
    public static String removeSensitiveOfString(String jsonString, String[] strKeyTextFilterList)
    {
        // For each key, every occurrence of the quoted key is checked: if only spaces, one colon
        // and an opening quote follow it, the text up to the next quote becomes ***. Numbers,
        // arrays and objects stay unmasked.
        int valStartIndex = -1;
        int valEndIndex = 0;
        int endIndex = 0;
        int fromIndex = 0;
        int startIndex = 0;
        int valStartIndex_findquotmark = 0;
        int value_fillsoign = 0;
        boolean isFoundValueStart = false;
        String searchString = "";
        try {
            for (int i = 0; i < strKeyTextFilterList.length; i++) {
                endIndex = 0;
                fromIndex = 0;
                valStartIndex = -1;
                valEndIndex = 0;
                isFoundValueStart = false;
                startIndex = 0;
                valStartIndex_findquotmark = 0;
                value_fillsoign = 0;
                searchString = "";
                // 带双引号的关键字
                searchString = "\"" + strKeyTextFilterList[i] + "\"";
                // 循环查找每一个需要脱敏的字符串
                while ((startIndex = jsonString.indexOf(searchString, fromIndex)) != -1) {
                    fromIndex = startIndex + searchString.length();
                    valStartIndex_findquotmark = fromIndex;
                    // FindValueStart 查询获得值开始的位置
                    if (!isFoundValueStart) {
                        int tempIndex = 0;
                        for (tempIndex = fromIndex; tempIndex < jsonString.length(); tempIndex++) {
                            if (' ' == jsonString.charAt(tempIndex)) {
                                // valStartIndex_findquotmark moves past each space and the first
                                // colon, marking where the next meaningful character must sit; a
                                // quote counts only there and only after a colon.
                                valStartIndex_findquotmark++;
                                continue;
                            }
                            else if (':' == jsonString.charAt(tempIndex)) {
                                if (tempIndex == valStartIndex_findquotmark && !isFoundValueStart) {
                                    valStartIndex_findquotmark++;
                                    isFoundValueStart = true;
                                }
                                continue;
                            }
                            else if ('"' == jsonString.charAt(tempIndex)) {
                                if (tempIndex == valStartIndex_findquotmark && isFoundValueStart) {
                                    break;
                                }
                                continue;
                            }
                            // '[' '{' ']' '}','是分割符
                            else if ('[' == jsonString.charAt(tempIndex) || '{' == jsonString.charAt(tempIndex) || ']' == jsonString.charAt(tempIndex) || '}' == jsonString.charAt(tempIndex) || ',' == jsonString.charAt(tempIndex)) {
                                // A bracket, brace or comma before an opening quote means the
                                // value is not a quoted string, so this occurrence is skipped.
                                isFoundValueStart = false;
                                break;
                            }
                            else if (tempIndex == valStartIndex_findquotmark) {
                                // Any other character where the value should start also stops the
                                // search, e.g. the digit in "pin": 1234.
                                isFoundValueStart = false;
                                break;
                            }
                            // 如果结尾这个位置，并且已经发现了值起始位置，但是并没有发现值的结尾位置（双引号）
                            else if (tempIndex == jsonString.length() - 1 && isFoundValueStart) {
                                isFoundValueStart = false;
                                break;
                            }
                        }
                    }
                    // FindValueEnd 查询获取值的结束位置，在第二个双引号位置
                    if (isFoundValueStart) {
                        // The bounds are found again from the key: first colon, then the next
                        // quote as the opening one and the quote after it as the closing one; with
                        // no closing quote valEndIndex stays 0 and nothing is masked.
                        startIndex = jsonString.indexOf(":", fromIndex);
                        if (startIndex != -1) {
                            fromIndex = startIndex + 1;
                            startIndex = jsonString.indexOf("\"", fromIndex);
                            if (startIndex != -1) {
                                // 值起始位置
                                fromIndex = startIndex + 1;
                                valStartIndex = fromIndex;
                                startIndex = jsonString.indexOf("\"", fromIndex);
                                if (startIndex != -1) {
                                    fromIndex = startIndex + 1;
                                    valEndIndex = startIndex;
                                }
                            }
                        }
                    }
                    // 开始脱敏，这里的脱敏是全部替换***
                    if (valEndIndex > valStartIndex && valStartIndex > 0 && valEndIndex < jsonString.length()) {
                        // 脱敏
                        jsonString = jsonString.substring(0, valStartIndex) + "***" + jsonString.substring(valEndIndex, jsonString.length());
                        // In {"pwd" : "abc"} the value spans 10 to 13, becomes ***, and scanning
                        // resumes at 10 + 3 + 1 = 14, just past the closing quote.
                        fromIndex = valStartIndex + "***".length() + 1;
                    }
                    // 重置
                    isFoundValueStart = false;
                    valStartIndex = -1;
                    valEndIndex = 0;

                    // 已到结尾，处理下一个关键字
                    if (fromIndex >= jsonString.length()) {
                        fromIndex = 0;
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            // A null string or null key list lands here, and the text is returned as masked so
            // far.
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * 
     * 设置自定义DNS服务器地址
     *
     * @param dnsIp DNS服务器地址
     * @param dnsPort DNS服务器端口
     */
    public static void setCustomDNS(String dnsIp, int dnsPort)
    {
        MediaStreamFactory.setCustomDNS(dnsIp, dnsPort);
    }
}

/*
 * Static helpers for random strings, whole-file text reading and writing, string slicing and
 * casing, MD5 digests in hex or Base64, and a reflection-based mapping between objects and JSON.
 * toJSONByBean walks an object's public fields and writes numbers, booleans, strings, lists and
 * nested objects as JSON text, recursing into nested objects and list elements. toBeanByJSON goes
 * the other way, filling a new instance of a class from a JSONObject. Both choose how to handle a
 * field by matching the end of its type name. The only shared state is the random generator that
 * randomString creates on first use and then reuses.
 */
package com.lorreno.opensdk.api.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 一些工具函数
 */
public class Utils {

    /**
     * Alphabet of 62 characters (26 lowercase, 26 uppercase, 10 digits); each output character is
     * drawn from it uniformly.
     */
    final static String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private static Random rand;

    /**
     * 生成随机串
     *
     * @param length length of result string
     * @return random string
     */
    public static String randomString(int length) {
        // Created on the first call and kept, so later calls reuse the same generator.
        if (rand == null) {
            rand = new SecureRandom();
        }
        // Built by repeated concatenation; a length of zero or less returns an empty string.
        String ret = "";
        for (int i = 0; i < length; i++) {
            ret += VEC.charAt(rand.nextInt(VEC.length()));
        }
        return ret;
    }

    /**
     * 读取一个小的文本文件内容
     *
     * @param srcFile source file
     * @return file content
     */
    public static String readTxtfile(File srcFile) {
        // Open and read failures print a stack trace and end in null instead of throwing; the
        // finally block closes the stream on every path, including the successful return.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(srcFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Copies 1024 bytes at a time into memory and holds the whole file at once, so it
            // suits small files.
            byte bufRead[] = new byte[1024];
            int num;
            while ((num = fis.read(bufRead)) != -1) {
                bos.write(bufRead, 0, num);
            }
            // The whole file is decoded at once with the platform default charset.
            return bos.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 读取一个小的文本文件内容
     *
     * @param srcFileName source file path
     * @return file content
     */
    public static String readTxtfile(String srcFileName) {
        // Wraps the path in a File and delegates, so failures also come back as null.
        File srcFile = new File(srcFileName);
        return readTxtfile(srcFile);
    }

    /**
     * 向文件写入字符串
     *
     * @param filename pathname
     * @param txt      string to write
     * @return if success to save file
     */
    public static boolean saveTxtfile(String filename, String txt) {
        // Replaces any existing content, encoding the text with the platform default charset.
        // Returns true once write and flush succeed; a later failure in close is only printed and
        // leaves the result true.
        File outFile = new File(filename);
        boolean ret = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            fos.write(txt.getBytes());
            fos.flush();
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * 重复一个字符串
     *
     * @param tpl    模板字串
     * @param length 重复长度
     * @return 重复结果
     */
    public static String repeatString(String tpl, int length) {
        // Appends tpl length times, e.g. ("ab", 3) gives "ababab"; a length of zero or less gives
        // an empty string.
        String ret = "";
        for (int i = 0; i < length; i++) {
            ret += tpl;
        }
        return ret;
    }

    /**
     * 将字符串首字母转化为大写
     *
     * @param word 字符串
     * @return 首字母大写后的字符串
     */
    public static String firstLetterUpperCase(String word) {
        // Changes only the first character, using the device's default locale; an empty word
        // throws from substring(0, 1).
        return word.substring(0, 1).toUpperCase(Locale.getDefault()) + word.substring(1);
    }

    /**
     * 将字符串首字母转化为小写
     *
     * @param word 字符串
     * @return 首字母小写后的字符串
     */
    public static String firstLetterLowerCase(String word) {
        // Same rule as firstLetterUpperCase, so an empty word also throws here.
        return word.substring(0, 1).toLowerCase(Locale.getDefault()) + word.substring(1);
    }

    /**
     * 获得字符串中间的子字符串
     *
     * @param str  源字符串
     * @param head 子字符串前面的分隔符
     * @param tail 子字符串后面的分隔符
     * @return 返回字符串
     */
    public static String getSubString(String str, String head, String tail) {

        // Takes the first head and then the first tail after it, e.g. ("a[b]c[d]", "[", "]") gives
        // "b": head at 1, start 2, tail at 3. Returns null when either delimiter is missing.
        int beginPos = str.indexOf(head);
        if (beginPos < 0) {
            return null;
        }
        beginPos += head.length();
        int endPos = str.indexOf(tail, beginPos);
        if (endPos < 0) {
            return null;
        }
        return str.substring(beginPos, endPos);
    }

    /**
     * 获得字符串中间的子字符串 从后面开始查询
     *
     * @param str  源字符串
     * @param head 子字符串前面的分隔符
     * @param tail 子字符串后面的分隔符
     * @return 返回字符串
     */
    public static String getSubStringFromLast(String str, String head, String tail) {
        // Searches backwards: the last tail, then the last head starting at or before it. E.g.
        // ("a[b]c[d]", "[", "]") gives "d": tail at 7, head at 5, start 6. Returns null when
        // either delimiter is missing.
        int endPos = str.lastIndexOf(tail);
        if (endPos < 0) {
            return null;
        }
        int beginPos = str.lastIndexOf(head, endPos);
        if (beginPos < 0) {
            return null;
        }
        beginPos += head.length();
        return str.substring(beginPos, endPos);
    }


    /**
     * md5运算，字符串转为小写16进制
     *
     * @param str 字符串
     * @return md5结果
     */
    public static String md5hex(String str) {
        // Hashes the platform-default-charset bytes; the 16 digest bytes become 32 lowercase hex
        // digits.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] hash = messageDigest.digest(str.getBytes());

            StringBuilder hexString = new StringBuilder(hash.length * 2);

            // Masking with 0xFF reads each signed byte as 0 to 255, so -1 becomes "ff" rather than
            // a sign-extended value.
            for (byte aHash : hash) {
                // toHexString drops leading zeros, so byte 0x0A would give "a"; the padding makes
                // it "0a".
                if ((aHash & 0xFF) < 0x10)
                    hexString.append("0");
                hexString.append(Integer.toHexString(aHash & 0xFF));
            }

            return hexString.toString();
        } catch (
                NoSuchAlgorithmException e)

        {
            // Reached only if the MD5 algorithm is unavailable, in which case the method returns
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /*
    * 把bean转换为json 递归
    * */
    public static String toJSONByBean(Object data) {
        // A null bean is written as {}, as a null String is written as "".
        if (data == null) {
            return "{}";
        }
        // Fields appear in the order getFields returns them. E.g. public int id = 3, public String
        // name = "x" and public List<Integer> ids = [1, 2] produce
        // {"id":3,"name":"x","ids":[1,2]}.
        StringBuilder json = new StringBuilder("{");
        try {
            // getFields yields only public fields, inherited ones included; non-public fields are
            // not written.
            Field[] allFields = data.getClass().getFields();

            for (Field field : allFields) {
                String type = field.getType().getName();
                // Type names of the primitives int, long, double and boolean match here, and their
                // values are written unquoted in string form.
                if (type.endsWith("int") || type.endsWith("long") || type.endsWith("double") || type.endsWith("boolean")) {
                    json.append("\"").append(field.getName()).append("\":")
                            .append(field.get(data)).append(",");
                } else if (type.endsWith("String")) {
                    // quote wraps the text in double quotes and escapes characters such as quotes
                    // and backslashes.
                    json.append("\"").append(field.getName()).append("\":")
                            .append(JSONObject.quote((String) field.get(data))).append(",");
                } else if (type.endsWith("List")) {
                    json.append("\"").append(field.getName()).append("\":[");
                    List<?> list = (List<?>) field.get(data);
                    // The element kind is decided from the first element only. An empty or null
                    // list is written as [].
                    if (list != null && list.size() != 0) {
                        String ctype = list.get(0).getClass().getName();
                        if (ctype.endsWith("Integer") || ctype.endsWith("Long")
                                || ctype.endsWith("Double") || ctype.endsWith("Boolean")) {
                            for (Object cdata : list) {
                                // Numbers and booleans are written unquoted in their toString
                                // form.
                                json.append(cdata).append(",");
                            }
                        } else if (ctype.endsWith("String")) {
                            for (Object cdata : list) {
                                json.append(JSONObject.quote((String) cdata)).append(",");
                            }
                        } else {
                            for (Object cdata : list) {
                                // Elements of any other class are written as nested objects
                                // through recursion.
                                json.append(toJSONByBean(cdata)).append(",");
                            }
                        }
                        // Drops the comma after the last element.
                        json.replace(json.length() - 1, json.length(), "");
                    }
                    json.append("],");
                } else {
                    // Any other field type is treated as a nested object; a null value becomes {}
                    // through the recursive call.
                    json.append("\"").append(field.getName()).append("\":")
                            .append(toJSONByBean(field.get(data))).append(",");
                }
            }
            // Drops the last character, which is the comma after the final field when at least one
            // field was written.
            json.replace(json.length() - 1, json.length(), "");
        } catch (IllegalAccessException e) {
            // On an access failure the trace is printed and the text built so far is closed with a
            // brace and returned.
            e.printStackTrace();
        }
        json.append("}");
        return json.toString();
    }


    /*
   * 把json转换为Bean 递归
   * */
    public static <T> T toBeanByJSON(JSONObject data, Class<T> clazz) {
        // newInstance needs a public no-argument constructor. Any exception is printed, and the
        // method returns the partly filled object, or null if construction failed.
        T objData = null;
        try {
            objData = clazz.newInstance();
            Field[] allFields = clazz.getFields();

            for (Field field : allFields) {
                String type = field.getType().getName();
                if (type.endsWith("int")) {
                    // The opt getters give defaults for absent keys: 0 for int and long, NaN for
                    // double, false for boolean and "" for String.
                    field.set(objData, data.optInt(field.getName()));
                } else if (type.endsWith("long")) {
                    field.set(objData, data.optLong(field.getName()));
                } else if (type.endsWith("double")) {
                    field.set(objData, data.optDouble(field.getName()));
                } else if (type.endsWith("boolean")) {
                    field.set(objData, data.optBoolean(field.getName()));
                } else if (type.endsWith("String")) {
                    field.set(objData, data.optString(field.getName()));
                } else if (type.endsWith("List")) {
                    JSONArray jArray = data.optJSONArray(field.getName());
                    if (jArray != null) {
                        // The element class comes from the field's declared type argument, e.g.
                        // List<Long> gives Long; a raw List fails the cast and ends in the catch.
                        Class<?> cclzz = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        String typeString = cclzz.getName();
                        // Elements are added to the list the new instance already holds, so the
                        // class must create that list itself; an absent JSON array leaves it
                        // unchanged.
                        List<Object> list = (List<Object>) field.get(objData);

                        if (typeString.endsWith("Integer")) {
                            for (int i = 0; i < jArray.length(); i++) {
                                list.add(jArray.optInt(i));
                            }
                        } else if (typeString.endsWith("Long")) {
                            for (int i = 0; i < jArray.length(); i++) {
                                list.add(jArray.optLong(i));
                            }
                        } else if (typeString.endsWith("Double")) {
                            for (int i = 0; i < jArray.length(); i++) {
                                list.add(jArray.optDouble(i));
                            }
                        } else if (typeString.endsWith("Boolean")) {
                            for (int i = 0; i < jArray.length(); i++) {
                                list.add(jArray.optBoolean(i));
                            }
                        } else if (typeString.endsWith("String")) {
                            for (int i = 0; i < jArray.length(); i++) {
                                list.add(jArray.optString(i));
                            }
                        } else {
                            for (int i = 0; i < jArray.length(); i++) {
                                // Elements of any other class are built recursively from the
                                // object at each index.
                                list.add(toBeanByJSON(jArray.optJSONObject(i), cclzz));
                            }
                        }
                    }
                } else if (data.optJSONObject(field.getName()) != null) {
                    // A field whose key holds a JSON object is built recursively as the field's
                    // declared type; otherwise it is set to null.
                    field.set(objData, toBeanByJSON(data.optJSONObject(field.getName()), field.getType()));
                } else {
                    field.set(objData, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objData;
    }


    /*
    * 计算md5 并 转化为base64
    * */
    public static String base64Md5(String str) {
        // Computes the same digest as md5hex, but passes the 16 raw bytes to this package's
        // Base64.encode instead of writing hex; returns null if MD5 is unavailable.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5 = messageDigest.digest(str.getBytes());
            String baseMd5Str = Base64.encode(md5);
            return baseMd5Str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}

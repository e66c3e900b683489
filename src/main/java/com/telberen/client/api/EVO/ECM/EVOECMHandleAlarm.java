/*
 * Builds a PUT call named "EVO.ECM.HandleAlarm" that sends an alarm's handling record as a JSON
 * body and receives only a status wrapper. urlParam and urlPathParam contain only skipped names,
 * so build() passes an empty query and an empty path. The body is Gson's serialization of data,
 * which the caller fills before build(). createResponse supplies the Response whose parseData
 * reads success, code and errMsg.
 */
package com.telberen.client.api.EVO.ECM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOECMHandleAlarm extends ExpressApiRequest {
    /**
     * The int fields are always serialized, while null Strings are omitted. Setting only alarmCode
     * therefore gives a body with dbType 0, handleStat 0 and alarmCode.
     */
    public static class RequestData {
        public int dbType;
        public String handleMessage;
        public String handleUser;
        public String handleDate;
        public int handleStat;
        public String alarmCode;
    }
    
    public RequestData data = new RequestData();

    /**
     * The reply has no payload beyond success, code and errMsg; Data holds only the two skipped
     * names.
     */
    public static class ResponseData {
        public static class Data {
            public boolean hasFieldOf_nouse;
            public int _nouse;
        }

        /**
         * Initialized, so a reply lacking data still leaves a non-null Data object.
         */
        public Data data = new Data();

        /**
        * 成功失败标识
        */
        public String success;

        /**
        * 错误码
        */
        public String code;

        /**
        * 错误原因
        */
        public String errMsg;


    }

    /**
     * Only skipped names, so no path segments are added.
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * Only skipped names, so the query string is empty.
     */
    public static class UrlParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    public UrlParam urlParam = new UrlParam();

    public String getUrlParam() {
        UrlParam data = urlParam;
        // 获取所有的字段
        Class<?> clz = data.getClass();
        // Reads public fields in unspecified order, including inherited ones.
        Field[] fields = clz.getFields();
        String strUrlParam = "";
        for (Field currentField : fields) {
            String fileName = currentField.getName();

            if (isDefauleField(fileName)) {
                continue;
            }

            try {
                Object value = null;
                value = currentField.get(data);
                // Skips null references; boxed primitives always pass.
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                String paramVal = "";
                // Chooses formatting by the generic type's text, with String.valueOf as the
                // fallback.
                if (typeStr.equals("class java.lang.String")) {
                    paramVal = (String)value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    // Each list item is followed by a comma, e.g. ["a","b"] gives a,b,.
                    for (String item : lstVal) {
                        paramVal += item + ",";
                    }
                } else {
                    paramVal = String.valueOf(value);
                }

                // The first pair has no leading ampersand and each later pair does.
                if (!strUrlParam.equals("")) {
                    strUrlParam += String.format("&%s=%s", fileName, paramVal);
                } else {
                    strUrlParam = String.format("%s=%s", fileName, paramVal);
                }
            } catch (Exception e) {
                // Wraps any reflection failure in an unchecked exception with a fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Turns non-empty String fields and List<String> items into /value segments and ignores other
     * types.
     */
    public String getUrlPathParam() {
        UrlPathParam data = urlPathParam;
        // 所有的字段
        Class<?> clz = data.getClass();
        Field[] fields = clz.getFields();
        String strUrlPathParam = "";
        for (Field currentField : fields) {
            String fileName = currentField.getName();

            if (isDefauleField(fileName)) {
                continue;
            }

            try {
                Object value = null;
                value = currentField.get(data);
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                if (typeStr.equals("class java.lang.String")) {
                    if (((String)value).equals("")) {
                        continue;
                    }

                    strUrlPathParam += "/" + value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    for (String item : lstVal) {
                        // A null item throws, and the catch rewraps that as a RuntimeException.
                        if (item.equals("")) {
                            continue;
                        }

                        strUrlPathParam += "/" + item;
                    }
                }

            } catch (Exception e) {
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        } // for end

        return strUrlPathParam;
    }

    /**
     * Matches exactly _nouse and hasFieldOf_nouse, which both builders skip.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }

        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // Sends PUT with the serialized handling record, read from data at this moment, and
        // returns buildExpressApi's result unchanged.
        return buildExpressApi("PUT", getUrlParam(), getUrlPathParam(), "EVO.ECM.HandleAlarm", gson.toJson(data));
    }

    /**
     * Supplies the Response that reads this call's status-only reply.
     */
    public TelberenResponse createResponse() {
        return new Response();
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;

        @Override
        public void parseData(String body) {
            Gson gson = new Gson();
            try {
                // A parse failure is printed and swallowed, leaving data null on a new Response,
                // so callers should check it before reading success.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Builds a GET call named "EVO.ECM.GetAlarmProcedures" from three public parameter holders and
 * maps the JSON reply onto nested typed objects. The caller fills urlParam. build() then turns
 * urlParam's public fields into a query string by reflection, turns urlPathParam into a
 * slash-separated path the same way, serializes data with Gson as the body, and hands all of it to
 * the inherited buildExpressApi. createResponse supplies a Response whose parseData fills
 * ResponseData from the returned body. The parameters are read only when build() runs, so they
 * must be set before that call.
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

public class EVOECMGetAlarmProcedures extends ExpressApiRequest {
    /**
     * Holds only the two fields that isDefauleField names, but Gson does not apply that filter, so
     * the serialized body still carries hasFieldOf_nouse false and _nouse 0.
     */
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public RequestData data = new RequestData();

    /**
     * Mirrors the reply JSON: one Data record plus the success, code and errMsg strings. Gson
     * matches these by field name, so renaming a field breaks the mapping.
     */
    public static class ResponseData {
        public static class Data {
            /**
            * 处置id
            */
            public int id;

            /**
            * 报警编码
            */
            public String alarmCode;

            /**
            * 机构名称
            */
            public String orgName;

            /**
            * 节点编码
            */
            public String nodeCode;

            /**
            * 处置图片
            */
            public java.util.List<String> pictures = new java.util.ArrayList<String>();

            /**
            * 处置信息
            */
            public String handleMessage;

            /**
            * 处置人员
            */
            public String handleUser;

            /**
            * 处置时间
            */
            public String handleDate;

            /**
            * 报警处置状态0未处理，1已处理
            */
            public int handleStat;

            /**
            * 报警图片
            */
            public String alarmPicture;

            /**
            * 联动图片
            */
            public String linkNames;

            /**
            * 报警类型名称
            */
            public String alarmTypeName;

            /**
            * 报警类型id
            */
            public int alarmType;

            /**
            * 报警时间
            */
            public String alarmDate;

            /**
            * 0未处置1已处置
            */
            public int alarmStat;

            /**
            * 数据状态
            */
            public int alarmStatus;

            /**
            * 事件标识符0警告1事件
            */
            public int isEvent;

            /**
            * 报警等级
            */
            public int alarmGrade;

            /**
            * 报警位置
            */
            public String alarmPosition;

        }

        /**
         * Initialized so that a reply with no data key still yields a non-null Data with an empty
         * pictures list. Gson keeps field initializers for classes that have a no-arg constructor.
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
     * Its only fields are the two names that isDefauleField skips, so getUrlPathParam returns the
     * empty string for this request.
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * Each public field becomes one name=value pair. dbType is a primitive, so it is always sent,
     * as dbType=0 when left unset.
     */
    public static class UrlParam {
        public int dbType;
        public String alarmCode;
    }

    public UrlParam urlParam = new UrlParam();

    public String getUrlParam() {
        UrlParam data = urlParam;
        // 获取所有的字段
        Class<?> clz = data.getClass();
        // getFields returns public fields, inherited ones included, in no guaranteed order, so the
        // order of pairs in the result is not fixed.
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
                // Only a null String or list is skipped here; primitive fields are boxed and never
                // null.
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                String paramVal = "";
                // The branch is chosen by the exact text of the generic type, so a field of any
                // other type, such as List<Integer>, falls through to String.valueOf.
                if (typeStr.equals("class java.lang.String")) {
                    paramVal = (String)value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    // Each item gets a trailing comma, so ["a","b"] becomes a,b, and an empty list
                    // gives an empty value; a null item is written as null,.
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    for (String item : lstVal) {
                        paramVal += item + ",";
                    }
                } else {
                    paramVal = String.valueOf(value);
                }

                // Only the first pair goes in without an ampersand. For example, dbType=1 with
                // alarmCode "A1" gives dbType=1&alarmCode=A1, possibly in the other order. An
                // empty alarmCode still emits alarmCode= because only null values are skipped.
                if (!strUrlParam.equals("")) {
                    strUrlParam += String.format("&%s=%s", fileName, paramVal);
                } else {
                    strUrlParam = String.format("%s=%s", fileName, paramVal);
                }
            } catch (Exception e) {
                // Any reflection failure is rethrown as an unchecked exception with a fixed
                // message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Appends each non-empty String field, and each non-empty item of a List<String> field, as a
     * /value segment; fields of other types are ignored. For example, "a" and ["b",""] give /a/b.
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
                        // A null item makes equals throw, and the catch below turns that into a
                        // RuntimeException.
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
     * Matches exactly the names _nouse and hasFieldOf_nouse, so both getters leave those fields
     * out.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }

        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // The query string is built before the path because Java evaluates arguments left to
        // right. The body is serialized even for this GET, and buildExpressApi's boolean is
        // returned unchanged.
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.ECM.GetAlarmProcedures", gson.toJson(data));
    }

    /**
     * Pairs this request with its own Response type, so the reply is parsed into this file's
     * ResponseData.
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
                // On malformed JSON the exception is printed and swallowed, which leaves data at
                // its earlier value: null on a fresh Response.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Builds a GET call named "EVO.ECM.GetLinkPicture" keyed by a single alarmCode query parameter,
 * and parses a reply whose Data holds a list of picture strings. build() collects the query from
 * urlParam and the path from urlPathParam, which is always empty here. It then serializes data as
 * the body and passes everything to buildExpressApi. createResponse supplies the Response that
 * parses the body into ResponseData.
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

public class EVOECMGetLinkPicture extends ExpressApiRequest {
    /**
     * Gson serializes both fields into the body, since only the query and path builders filter
     * these names.
     */
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public RequestData data = new RequestData();

    /**
     * Reply shape: a Data holding pictures, next to the success, code and errMsg strings.
     */
    public static class ResponseData {
        public static class Data {
            /**
            * 报警联动图片
            */
            public java.util.List<String> pictures = new java.util.ArrayList<String>();

        }

        /**
         * Initialized so that a reply without data still yields an empty pictures list instead of
         * null.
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
     * Only filtered names are declared here, so getUrlPathParam returns the empty string.
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * alarmCode is the sole query field. "A1" gives alarmCode=A1, "" gives alarmCode=, and null
     * gives an empty query.
     */
    public static class UrlParam {
        public String alarmCode;
    }

    public UrlParam urlParam = new UrlParam();

    public String getUrlParam() {
        UrlParam data = urlParam;
        // 获取所有的字段
        Class<?> clz = data.getClass();
        // Collects public fields, inherited ones too, in unspecified order.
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
                // Only null references are skipped; primitives are always present once boxed.
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                String paramVal = "";
                // The type is matched on its string form, so types other than String and
                // List<String> go through String.valueOf.
                if (typeStr.equals("class java.lang.String")) {
                    paramVal = (String)value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    // Every item is followed by a comma, e.g. ["p","q"] becomes p,q,.
                    for (String item : lstVal) {
                        paramVal += item + ",";
                    }
                } else {
                    paramVal = String.valueOf(value);
                }

                // The first pair is written bare and later ones are prefixed with an ampersand.
                if (!strUrlParam.equals("")) {
                    strUrlParam += String.format("&%s=%s", fileName, paramVal);
                } else {
                    strUrlParam = String.format("%s=%s", fileName, paramVal);
                }
            } catch (Exception e) {
                // Reflection failures surface as an unchecked exception with a fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Joins non-empty String fields and List<String> items as /value segments and skips fields of
     * other types.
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
                        // A null item throws here, and the catch rewraps that error as a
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
     * Recognizes exactly two names, _nouse and hasFieldOf_nouse.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }

        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // Arguments are evaluated left to right at call time, and buildExpressApi's result is
        // returned unchanged.
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.ECM.GetLinkPicture", gson.toJson(data));
    }

    /**
     * Gives the caller the Response that matches this request's reply shape.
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
                // A parse failure is printed and swallowed, leaving data null on a new Response.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

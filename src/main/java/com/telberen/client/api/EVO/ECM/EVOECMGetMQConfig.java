/*
 * Builds a POST call named "EVO.ECM.GetMQConfig" whose only input is a publicKey sent in the JSON
 * body, and parses a flat reply of four strings. Both urlParam and urlPathParam hold only names
 * that isDefauleField skips, so build() passes an empty query and an empty path along with the
 * Gson body to buildExpressApi. createResponse supplies the Response whose parseData fills
 * ResponseData.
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

public class EVOECMGetMQConfig extends ExpressApiRequest {
    /**
     * Serialized by Gson, which leaves out null fields by default: an unset publicKey gives {} and
     * a set one gives {"publicKey":...}.
     */
    public static class RequestData {
        public String publicKey;
    }
    
    public RequestData data = new RequestData();

    /**
     * Unlike the other replies here, this has no success, code or errMsg wrapper; the four strings
     * are read from the top level of the JSON.
     */
    public static class ResponseData {
        /**
        * 登录地址
        */
        public String address;

        /**
        * serverURIs
        */
        public String serverURIs;

        /**
        * 登录用户名
        */
        public String user;

        /**
        * 登录密码
        */
        public String password;


    }

    /**
     * Holds only skipped names, so the request path is empty.
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * Also holds only skipped names, so getUrlParam returns the empty string for this call.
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
        // Public fields come back in unspecified order, which affects the output only once more
        // than one field is declared.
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
                // Null references are skipped, while primitives are always emitted.
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                String paramVal = "";
                // Dispatches on the text of the generic type, so only String and List<String> get
                // their own formatting.
                if (typeStr.equals("class java.lang.String")) {
                    paramVal = (String)value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    // Appends a comma after each item, e.g. ["a"] gives a,.
                    for (String item : lstVal) {
                        paramVal += item + ",";
                    }
                } else {
                    paramVal = String.valueOf(value);
                }

                // Prefixes an ampersand to every pair except the first.
                if (!strUrlParam.equals("")) {
                    strUrlParam += String.format("&%s=%s", fileName, paramVal);
                } else {
                    strUrlParam = String.format("%s=%s", fileName, paramVal);
                }
            } catch (Exception e) {
                // Any reflection failure becomes an unchecked exception with a fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Emits /value for each non-empty String, and for each non-empty List<String> item, in field
     * order; other types are ignored.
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
                        // A null item throws, and the catch turns that into a RuntimeException.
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
     * Returns true only for _nouse and hasFieldOf_nouse.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }

        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // POST is the only method here that carries a meaningful body, and it is serialized from
        // data at this moment.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.ECM.GetMQConfig", gson.toJson(data));
    }

    /**
     * Supplies the Response that reads this call's flat reply.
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
                // Malformed JSON is printed and swallowed, and data remains null on a fresh
                // Response.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

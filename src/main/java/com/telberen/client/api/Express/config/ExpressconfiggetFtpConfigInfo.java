/*
 * Builds the GET request for Express.config.getFtpConfigInfo and parses the FTP settings it
 * returns. The body, query and path classes all hold only the placeholder fields _nouse and
 * hasFieldOf_nouse. As a result the reflection builders return empty strings and the JSON body
 * carries just those two placeholders. build() assembles these parts and hands them to
 * buildExpressApi, and createResponse supplies the Response that decodes the reply into
 * ResponseData.
 */
package com.telberen.client.api.Express.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class ExpressconfiggetFtpConfigInfo extends ExpressApiRequest {
    /**
     * RequestData start
     */
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    /**
     * ResponseData start
     */
    public static class ResponseData {
        /**
         * These four strings are filled by key name from the reply, and each stays null when its
         * key is absent.
         */
        public String userName;
        public String password;
        public String wanPath;
        public String lanPath;
    }

    /**
     * Gson writes both primitive placeholders, giving the body
     * {"hasFieldOf_nouse":false,"_nouse":0}.
     */
    public RequestData data = new RequestData();
    /**
     * urlPathParam start
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    public UrlPathParam urlPathParam = new UrlPathParam();
    /**
     * urlParam start
     */
    public static class UrlParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    public UrlParam urlParam = new UrlParam();

    @Override
    public String getUrlParam() {
        String strUrlParam = "";
        Class<?> paramClass = urlParam.getClass();
        // Once the placeholder skip is applied no field remains, so strUrlParam stays empty for
        // this request.
        for (Field field : paramClass.getFields()) {
            String name = field.getName();
            if (isDefauleField(name)) {
                continue;
            }

            try {
                Object value = field.get(urlParam);
                if (value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    String fieldValue = "";

                    // A String would be added raw, a List<String> as comma-terminated elements,
                    // and any other type by string concatenation.
                    if (typeStr.equals("class java.lang.String")) {
                        fieldValue = (String) value;
                    } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                        List<String> list = ((List<String>) value);
                        for (String str : list) {
                            fieldValue += str + ",";
                        }
                    } else {
                        fieldValue += value + "";
                    }
                    // The first pair gets no leading ampersand, and later pairs are joined with
                    // one.
                    if (!strUrlParam.equals("")) {
                        strUrlParam += String.format("&%s=%s", name, fieldValue);
                    } else {
                        strUrlParam = String.format("%s=%s", name, fieldValue);
                    }
                }
            } catch (Exception ex) {
                // Any reflection failure is rethrown as an unchecked exception with this fixed
                // message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    @Override
    public String getUrlPathParam() {
        // Empty Strings and empty list elements are skipped, and the others are each prefixed with
        // a slash; here the result is always empty.
        String strUrlPathParam = "";
        Class<?> paramClass = urlPathParam.getClass();
        for (Field field : paramClass.getFields()) {
            String name = field.getName();
            if (isDefauleField(name)) {
                continue;
            }
            try {
                Object value = field.get(urlPathParam);
                if (value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    if (typeStr.equals("class java.lang.String")) {
                        if (!((String) value).equals("")) {
                            strUrlPathParam += "/" + value;
                        }
                    } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                        List<String> list = (List<String>) value;
                        for (String str : list) {
                            if (str.equals("")) {
                                continue;
                            }
                            strUrlPathParam += "/" + str;
                        }
                    }
                }
            } catch (Exception ex) {
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    /**
     * Matches only the two placeholder names shared by every request class in this package.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }
        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // Nothing goes into the URL; the endpoint name and the GET method pick the call.
        return this.buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Express.config.getFtpConfigInfo", gson.toJson(data));
    }

    public TelberenResponse createResponse() {
        return new Response();
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;

        @Override
        public void parseData(String body) {
            Gson gson = new Gson();
            try {
                // A reply lacking some keys still parses, and the missing fields are left null.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON only prints a stack trace, and data keeps its previous value,
                // which is null on a new Response.
                e.printStackTrace();
            }
        }
    }
}

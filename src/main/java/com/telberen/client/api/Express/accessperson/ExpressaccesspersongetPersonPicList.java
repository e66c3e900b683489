/*
 * Builds the POST request for Express.accessperson.getPersonPicList and parses the paged list of
 * pictures it returns. The request inputs travel in the JSON body, which build() makes by
 * serializing data with Gson. build() passes that body to buildExpressApi together with the query
 * and path strings produced by reflecting over urlParam and urlPathParam. Both of those classes
 * hold only the placeholder fields that the loops skip, so both strings come out empty. The
 * Response from createResponse decodes the reply into ResponseData.
 */
package com.telberen.client.api.Express.accessperson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressaccesspersongetPersonPicList extends ExpressApiRequest {
    /**
     * RequestData start
     */
    public static class RequestData {
        /**
         * The list is sent as a JSON array, while page and pagesize are left out of the body as
         * long as they are null, because Gson omits null fields by default.
         */
        public List<String> personId = new ArrayList<String>();
        public String page;
        public String pagesize;
    }

    public static class ResponseData {
        public String totalCount;
        /**
         * Starts empty, so callers can iterate pageData even when the reply omits that key.
         */
        public List<PageDataElement> pageData = new ArrayList<PageDataElement>();
        public String nextPage;

        /**
         * PageDataElement start
         */
        public static class PageDataElement {
            public String pic;
            public String personId;
        }
    }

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
        /**
         * Holds only placeholders, so getUrlParam never produces a pair for this request.
         */
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    public UrlParam urlParam = new UrlParam();

    @Override
    public String getUrlParam() {
        String strUrlParam = "";
        Class<?> paramClass = urlParam.getClass();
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

                    // String values are inserted without URL encoding here; with only placeholder
                    // fields, this branch is never reached.
                    if (typeStr.equals("class java.lang.String")) {
                        fieldValue = (String) value;
                    } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                        List<String> list = ((List<String>) value);
                        for (String str : list) {
                            // Each element is followed by a comma, so ["a","b"] gives a,b, with a
                            // trailing comma.
                            fieldValue += str + ",";
                        }
                    } else {
                        fieldValue += value + "";
                    }
                    // Only the first pair is written without a leading ampersand.
                    if (!strUrlParam.equals("")) {
                        strUrlParam += String.format("&%s=%s", name, fieldValue);
                    } else {
                        strUrlParam = String.format("%s=%s", name, fieldValue);
                    }
                }
            } catch (Exception ex) {
                // Any reflection failure surfaces as an unchecked exception with this fixed
                // message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    @Override
    public String getUrlPathParam() {
        // Collects a slash-prefixed segment for each non-empty String value or List element; the
        // placeholder-only class yields the empty string.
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
     * Recognises the two placeholder names that both reflection loops skip.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }
        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // With default data and only page set to "1", the body is e.g. {"personId":[],"page":"1"},
        // since the empty list is kept and the null pagesize is dropped.
        return this.buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Express.accessperson.getPersonPicList", gson.toJson(data));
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
                // Keys are matched to ResponseData fields by name, so each PageDataElement gets a
                // pic and a personId.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON only the stack trace is printed, and data stays at its
                // previous value, which is null on a new Response.
                e.printStackTrace();
            }
        }
    }
}

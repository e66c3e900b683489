/*
 * Builds the GET request for Express.accessperson.getPersonList and parses the paged person list
 * it returns. build() reflects over the public fields of urlParam to make the query string and
 * over urlPathParam to make the path suffix, serializes data to JSON with Gson, and passes all
 * three to buildExpressApi. Both reflection loops skip fields named _nouse and hasFieldOf_nouse,
 * so only the nine UrlParam strings can reach the URL. The Response made by createResponse decodes
 * the reply body into ResponseData.
 */
package com.telberen.client.api.Express.accessperson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ExpressaccesspersongetPersonList extends ExpressApiRequest {
    /**
     * RequestData start
     */
    public static class RequestData {
        /**
         * These are placeholders that every reflection loop skips, yet Gson still writes them into
         * the request body.
         */
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    public static class ResponseData {
        public String totalCount;
        /**
         * Starts as an empty list, so callers can iterate pageData even when the reply has no such
         * key, because Gson keeps the initial value for absent keys.
         */
        public List<PageDataElement> pageData = new
                ArrayList<PageDataElement>();
        public String nextPage;

        /**
         * PageDataElement start
         */
        public static class PageDataElement {
            public String cardType;
            public String lastName;
            public String stageId;
            public String firstName;
            public String status;
            public String buildingId;
            public List<String> cardNo = new
                    ArrayList<String>();
            public String unitId;
            public String departmentId;
            public String gender;
            public String headPicUrl;
            public List<String> cars = new ArrayList<String>();
            public List<String> infraredFaceCodes = new
                    ArrayList<String>();
            public String hasFinger;
            public String id;
            public String roomId;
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
         * Each non-null field becomes one query pair named exactly after the field, so the name
         * sent is deparmentId as spelled; fields left null are omitted.
         */
        public String direction;
        public String orderType;
        public String deparmentId;
        public String page;
        public String needCardNum;
        public String key;
        public String channelId;
        public String personType;
        public String pagesize;
    }

    public UrlParam urlParam = new UrlParam();

    @Override
    public String getUrlParam() {
        String strUrlParam = "";
        Class<?> paramClass = urlParam.getClass();
        // The order of the pairs follows getFields, whose order the JDK does not fix, so nothing
        // should depend on parameter order.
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

                    // The type is matched by its printed form: a String field prints as class
                    // java.lang.String and a List<String> field in its generic form; any other
                    // type falls through to plain string concatenation.
                    if (typeStr.equals("class java.lang.String")) {
                        // Values are URL encoded as UTF-8.
                        fieldValue = URLEncoder.encode((String) value, "UTF-8");
                    } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                        // Each element is encoded separately and followed by a comma, so ["a
                        // b","c"] gives a+b,c, with a trailing comma, and an empty list gives an
                        // empty value.
                        List<String> list = ((List<String>) value);
                        for (String str : list) {
                            fieldValue += URLEncoder.encode(str, "UTF-8") + ",";
                        }
                    } else {
                        fieldValue += value + "";
                    }
                    // Only the first pair omits the ampersand; e.g. page "1" and pagesize "20"
                    // yield page=1&pagesize=20 when getFields lists them in that order.
                    if (!strUrlParam.equals("")) {
                        strUrlParam += String.format("&%s=%s", name, fieldValue);
                    } else {
                        strUrlParam = String.format("%s=%s", name, fieldValue);
                    }
                }
            } catch (Exception ex) {
                // Any reflection or encoding failure surfaces as an unchecked exception with this
                // fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    @Override
    public String getUrlPathParam() {
        // Each non-empty String value or List element is appended after a slash, e.g. "a" then
        // ["b",""] gives /a/b; this class has only placeholders, so the result is empty.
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
                    // Fields of any other type are ignored here, whereas getUrlParam would
                    // stringify them.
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

    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }
        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // The query and path strings are computed when build() runs, and the body here is just the
        // placeholders, {"hasFieldOf_nouse":false,"_nouse":0}.
        return this.buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Express.accessperson.getPersonList", gson.toJson(data));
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
                // Gson maps JSON keys onto ResponseData fields by name and ignores keys that have
                // no matching field.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON only prints a stack trace, and data keeps its previous value,
                // which is null on a fresh Response.
                e.printStackTrace();
            }
        }
    }
}

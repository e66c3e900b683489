/*
 * Builds a GET call named "EVO.ECM.GetAlarmTypes" whose only query parameter is language, and
 * parses the reply into a three-level tree. build() reflects over urlParam to make the query
 * string, over urlPathParam to make an empty path, and serializes data as the body before passing
 * everything to buildExpressApi. The tree's outer list holds categories. Each category holds
 * affiliations, and each affiliation holds its alarm types plus a treeParam. createResponse gives
 * the matching Response, whose parseData fills ResponseData.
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

public class EVOECMGetAlarmTypes extends ExpressApiRequest {
    /**
     * Gson writes both of its fields into the body, since the name filter applies only to the
     * query and path builders.
     */
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public RequestData data = new RequestData();

    /**
     * Top level of the reply: success, code and errMsg beside a Data wrapper that holds the tree.
     */
    public static class ResponseData {
        public static class Data {
            /**
             * Second tree level: one affiliation category with its number, its name and its
             * affiliations.
             */
            public static class AlarmTypeTreeListElement {
                public static class AffiliationListElement {
                    /**
                     * Leaf of the tree: one alarm type number with its display name.
                     */
                    public static class AlarmTypeListElement {
                        /**
                       * 报警类型id
                       */
                       public int alarmType;

                       /**
                       * 名称
                       */
                       public String alarmTypeName;

                    }

                    /**
                    * 归属id
                    */
                    public int affiliation;

                    /**
                    * 归属名称
                    */
                    public String affiliationName;

                    /**
                     * Starts as an empty list, so an affiliation without an alarmTypeList key can
                     * still be iterated without a null check.
                     */
                    public java.util.List<AlarmTypeListElement> alarmTypeList = new java.util.ArrayList<AlarmTypeListElement>();

                    /**
                     * Extra per-affiliation settings: a list of channel capability strings and a
                     * type string.
                     */
                    public static class TreeParam {
                        /**
                       * 通道能力集
                       */
                       public java.util.List<String> chCapability = new java.util.ArrayList<String>();

                       /**
                       * 类型
                       */
                       public String type;

                    }

                    public TreeParam treeParam = new TreeParam();

                }

                /**
                 * Empty by default, so a category with no affiliations yields an empty list rather
                 * than null.
                 */
                public java.util.List<AffiliationListElement> affiliationList = new java.util.ArrayList<AffiliationListElement>();

                /**
                * 归属类型
                */
                public int affiliationCategory;

                /**
                * 名称
                */
                public String affiliationCategoryName;

            }

            /**
            * 根据编码获取报警类型树
            */
            public java.util.List<AlarmTypeTreeListElement> alarmTypeTreeList = new java.util.ArrayList<AlarmTypeTreeListElement>();

        }

        /**
         * Pre-built so that a reply missing data still gives an empty alarmTypeTreeList, because
         * Gson keeps initializers of classes with no-arg constructors.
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
     * Declares only names that isDefauleField rejects, so the path part is always empty for this
     * call.
     */
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * A null language adds nothing, giving an empty query. Setting it to "x" gives language=x, and
     * setting it to "" gives language=.
     */
    public static class UrlParam {
        public String language;
    }

    public UrlParam urlParam = new UrlParam();

    public String getUrlParam() {
        UrlParam data = urlParam;
        // 获取所有的字段
        Class<?> clz = data.getClass();
        // Fields are listed in no guaranteed order, which matters only once UrlParam has more than
        // one field.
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
                // Skips null references only; an int or boolean field would always be written.
                if (null == value) {
                    continue;
                }

                Type valType = currentField.getGenericType();
                String typeStr = valType.toString();
                String paramVal = "";
                // Compares the generic type's text, so only String and List<String> get special
                // handling; everything else goes through String.valueOf.
                if (typeStr.equals("class java.lang.String")) {
                    paramVal = (String)value;
                } else if (typeStr.equals("java.util.List<java.lang.String>")) {
                    @SuppressWarnings("unchecked")
                    List<String> lstVal = (List<String>) value;
                    // Items are joined with a comma after each one, e.g. ["a","b"] gives a,b,.
                    for (String item : lstVal) {
                        paramVal += item + ",";
                    }
                } else {
                    paramVal = String.valueOf(value);
                }

                // The ampersand goes in front of every pair after the first, giving a=1&b=2 for
                // two fields.
                if (!strUrlParam.equals("")) {
                    strUrlParam += String.format("&%s=%s", fileName, paramVal);
                } else {
                    strUrlParam = String.format("%s=%s", fileName, paramVal);
                }
            } catch (Exception e) {
                // Reflection errors are rewrapped in an unchecked exception with a fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Builds /segment text from non-empty Strings and non-empty List<String> items, and ignores
     * every other field type.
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
                        // Empty segments are dropped, so ["", "b"] yields /b.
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
     * True only for _nouse and hasFieldOf_nouse, which both builders skip.
     */
    private boolean isDefauleField(String fieldName) {
        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
            return true;
        }

        return false;
    }

    public boolean build() {
        Gson gson = new Gson();
        // Reads urlParam and urlPathParam at this moment, so changes made after build() do not
        // reach this call.
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.ECM.GetAlarmTypes", gson.toJson(data));
    }

    /**
     * Returns this request's own Response, so the reply body is parsed into the tree above.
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
                // A malformed body is only printed, and data stays null on a new Response.
                data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

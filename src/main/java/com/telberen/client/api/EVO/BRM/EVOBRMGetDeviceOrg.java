/*
 * Prepares one POST call named EVO.BRM.GetDeviceOrg and reads its reply. A caller fills the public
 * data field with an org code and channel type numbers, then calls build. build turns urlParam and
 * urlPathParam into a query string and a path suffix by reflection, serializes data with Gson and
 * passes all of it to buildExpressApi from ExpressApiRequest. createResponse supplies the Response
 * whose parseData maps the reply JSON onto ResponseData. build reads the three public fields when
 * it runs, so they must be set before it is called.
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOBRMGetDeviceOrg extends ExpressApiRequest {

  /**
   * Request body: Gson leaves orgCode out of the JSON while it is null, and channelTypes is sent
   * as an empty array unless items are added, so orgCode "001" with type 1 sends that code and the
   * array [1].
   */
  public static class RequestData {

    public String orgCode;
    public List<Integer> channelTypes = new ArrayList<>();

  }

  public static class ResponseData {

    public String errMsg;
    public Data data = new Data();
    public String success;
    public String code;

    public static class Data {

      /**
       * Gson creates nested objects through their no-arg constructors, so a list or object key
       * missing from the reply keeps its empty initial value instead of becoming null.
       */
      public List<OrganizationsElement> organizations = new ArrayList<>();

      public static class OrganizationsElement {

        public String sn;
        public String code;
        public List<DeviceElement> device = new ArrayList<>();
        public int domainId;
        public String parentCode;
        public String name;
        public List<ChannelElement> channel = new ArrayList<>();
        public int orgsCount;
        public int sort;

        public static class DeviceElement {

          public String id;
          public String pId;
          public int sort;

        }

        public static class ChannelElement {

          public int sort;
          public String id;
          public String deviceCode;
          public String ownerCode;
          public int pIdType;

        }

      }

    }

  }

  public RequestData data = new RequestData();

  public static class UrlPathParam {
    public boolean hasFieldOf_nouse;
    public int _nouse;

  }

  public UrlPathParam urlPathParam = new UrlPathParam();

  public static class UrlParam {
    public boolean hasFieldOf_nouse;
    public int _nouse;

  }

  public UrlParam urlParam = new UrlParam();

  /**
   * Joins name=value pairs with & for each public field of urlParam except the two that
   * isDefauleField matches, in the order getFields returns them. A String goes in as is, each
   * List<String> item is followed by a comma, and other values are turned to text, so a="x" and
   * b=[p,q] give "a=x&b=p,q,". Only skipped fields exist here, so the result is the empty string.
   */
  public String getUrlParam() {
    Class<?> paramClass = urlParam.getClass();
    Field[] allFields = paramClass.getFields();
    String strUrlParam = "";
    for (Field field : allFields) {
      String name = field.getName();
      if (!isDefauleField(name)) {
        try {
          Object value = null;
          value = field.get(urlParam);
          if (value != null) {
            Type type = field.getGenericType();
            String typeStr = type.toString();
            String fieldValue = "";
            if (typeStr.equals("class java.lang.String")) {
              fieldValue = (String) value;
            } else if (typeStr.equals("java.util.List<java.lang.String>")) {
              List<String> list = (List<String>) value;

              for (String str : list) {
                fieldValue += str + ",";
              }
            } else {
              fieldValue = value + "";
            }

            if (!strUrlParam.equals("")) {
              strUrlParam += String.format("&%s=%s", name, fieldValue);
            } else {
              strUrlParam += String.format("%s=%s", name, fieldValue);
            }
          }
        } catch (Exception e) {
          // Any failure while reading a field through reflection surfaces as a RuntimeException,
          // which also stops build.
          throw new RuntimeException("getUrlParam invocation has error");
        }
      }
    }

    return strUrlParam;
  }

  /**
   * Appends "/value" for each non-empty String field and "/item" for each non-empty item of a
   * List<String> field, while other types add nothing, so "x" and ["", "y"] give "/x/y". Here the
   * result is empty.
   */
  public String getUrlPathParam() {
    Class<?> paramClass = urlPathParam.getClass();
    Field[] allFields = paramClass.getFields();
    String strUrlPathParam = "";
    for (Field field : allFields) {
      String name = field.getName();
      if (!isDefauleField(name)) {
        try {
          Object value = null;
          value = field.get(urlPathParam);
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
        } catch (Exception e) {
          throw new RuntimeException("getPathUrlParam invocation has error");
        }
      }
    }

    return strUrlPathParam;
  }

  /**
   * True only for the two placeholder names carried by both parameter classes, which both getters
   * leave out.
   */
  private boolean isDefauleField(String fieldName) {
    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
      return true;
    }

    return false;
  }

  /**
   * Returns the result of buildExpressApi; both getters run first as its arguments, so a
   * reflection error throws before that call.
   */
  public boolean build() {

    Gson gson = new Gson();
    return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetDeviceOrg", gson.toJson(data));
  }

  public TelberenResponse createResponse() {
    return new Response();
  }

  public static class Response extends ExpressApiResponse {

    public ResponseData data;

    @Override
    public void parseData(String data) {
      Gson gson = new Gson();
      try {
        // On malformed JSON the trace is printed and data keeps its prior value, which is null on
        // a fresh Response.
        this.data = gson.fromJson(data, ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
    }

  }


}

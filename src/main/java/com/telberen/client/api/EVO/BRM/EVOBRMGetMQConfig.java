/*
 * Prepares a POST call named EVO.BRM.GetMQConfig, sending a public key and reading back settings
 * such as serverURIs, address, user, and certificate and key fields. The caller sets
 * data.publicKey and calls build. build assembles empty query and path parts from the
 * placeholder-only URL parameter classes, serializes data with Gson and passes everything to
 * buildExpressApi. parseData in Response fills ResponseData.
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOBRMGetMQConfig extends ExpressApiRequest {

  /**
   * Only body field; if it is left null, Gson drops it and the body becomes {}.
   */
  public static class RequestData {

    public String publicKey;

  }

  public static class ResponseData {

    public String errMsg;
    public Data data = new Data();
    public String success;
    public String code;

    /**
     * Each setting is kept as the String the reply carries, with no decoding here, and a missing
     * key stays null because none has an initial value.
     */
    public static class Data {

      public String serverURIs;
      public String cacert;
      public String address;
      public String clientP12;
      public String clientKey;
      public String clientCert;
      public String user;

    }

  }

  /**
   * Serialized by build at call time, so publicKey must be set first.
   */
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
   * Builds the query string from urlParam's public fields by reflection, skipping placeholder
   * names; a lone String field c="z" would give "c=z". Here it yields the empty string, because
   * only placeholders exist.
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
          throw new RuntimeException("getUrlParam invocation has error");
        }
      }
    }

    return strUrlParam;
  }

  /**
   * Builds a path suffix of "/segment" for each non-empty String value or List<String> item,
   * ignoring other types and placeholder names, so it is empty for this request.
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

  private boolean isDefauleField(String fieldName) {
    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
      return true;
    }

    return false;
  }

  public boolean build() {

    Gson gson = new Gson();
    // The URL parts are computed before buildExpressApi runs, and its boolean result is returned
    // unchanged.
    return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetMQConfig", gson.toJson(data));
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
        // On JsonParseException the trace is printed and data is not set, so it remains null on a
        // new Response.
        this.data = gson.fromJson(data, ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
    }

  }


}

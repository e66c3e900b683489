/*
 * Prepares a GET call named EVO.BRM.GetIndex and reads its reply of platform name, login logo,
 * update time and client login background. Nothing needs to be filled in. build turns the
 * placeholder-only urlParam and urlPathParam into empty query and path parts, serializes data with
 * Gson and passes them to buildExpressApi. The Response from createResponse parses the reply into
 * ResponseData.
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

public class EVOBRMGetIndex extends ExpressApiRequest {

  /**
   * No request content: these two placeholder fields are not skipped, because isDefauleField
   * applies only to the URL parameters, so Gson writes them as hasFieldOf_nouse false and _nouse
   * 0.
   */
  public static class RequestData {

    public boolean hasFieldOf_nouse;
    public int _nouse;


  }

  /**
   * Flat reply with four text fields and no errMsg, success or code envelope, unlike the other
   * calls in this package.
   */
  public static class ResponseData {

    public String platName;
    public String loginLogo;
    public String updateTime;
    public String clientLoginBackground;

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
   * Walks urlParam's public fields by reflection: pairs are joined with &, each List<String> item
   * is followed by a comma, and other values become text. With only placeholder fields it returns
   * the empty string.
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
   * Adds one slash segment per non-empty String value or List<String> item; UrlPathParam has only
   * placeholder fields, so this returns the empty string.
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
    // GET is passed as the method, yet the JSON of data is handed over as well, as in the POST
    // calls.
    return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetIndex", gson.toJson(data));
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
        // Malformed JSON prints the trace and leaves data null on a fresh Response.
        this.data = gson.fromJson(data, ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
    }

  }


}

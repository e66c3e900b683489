/*
 * Builds and parses one GET call named EVO.BRM.SyncTime. build() reads the public fields of
 * urlParam by reflection to make a query string and those of urlPathParam to make a path suffix,
 * serializes data to JSON with Gson, and hands all of them with the method and API name to
 * buildExpressApi. createResponse supplies a Response whose parseData fills a ResponseData from
 * the reply body. The three parameter holders carry only the two placeholder fields, which the
 * helpers skip, so the query and path strings come out empty.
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

public class EVOBRMSyncTime extends ExpressApiRequest {
  /**
   * Gson writes both placeholder fields, so the request body is
   * {"hasFieldOf_nouse":false,"_nouse":0}.
   */
  public static class RequestData {
    public boolean hasFieldOf_nouse;  //为了方便java客户端转换而添加的，无实际功能
    public int _nouse;
  }
  public RequestData data = new RequestData();

  public static class UrlPathParam {
    public boolean hasFieldOf_nouse;  //为了方便java客户端转换而添加的，无实际功能
    public int _nouse;
  }
  public UrlPathParam urlPathParam = new UrlPathParam();

  public static class UrlParam {
    public boolean hasFieldOf_nouse;  //为了方便java客户端转换而添加的，无实际功能
    public int _nouse;
  }
  public UrlParam urlParam = new UrlParam();

  /**
   * <p>获取UrlParam</p>
   * @return UrlParam
   */
  public String getUrlParam(){
    Class<?> c = urlParam.getClass();
    // getFields returns public fields only, and the JDK guarantees no order for them, so pair
    // order in the query string follows whatever order it gives.
    Field[] fileds = c.getFields();
    String strUrlParam = "";
    for (Field field : fileds) {
      String name = field.getName();
      if (isDefauleField(name)) continue;
      try {
        Object value = null;
        value=field.get(urlParam);
        if(value != null){
          //处理 List<String>数据情况
          Type type = field.getGenericType();
          String typeStr=type.toString();
          String fieldValue = "";
          if(typeStr.equals("class java.lang.String")) {
              fieldValue = (String)value;
          }else if(typeStr.equals("java.util.List<java.lang.String>")) {
            List<String> list = (List<String>)value;
            for (String v : list) {
              // Each element gets a trailing comma, so a list of a and b becomes "a,b,", and
              // nothing is URL-encoded.
              fieldValue+=v+",";
            }
          }else {
              fieldValue = value+"";
          }

          if(strUrlParam.equals("")){
             strUrlParam = String.format("%s=%s", name,fieldValue);
          }else{
             strUrlParam += String.format("&%s=%s", name,fieldValue);
          }
        }
      }catch(Exception e) {
        // Any reflection or cast failure ends up as this unchecked exception and aborts build().
        throw new RuntimeException("getUrlParam invocation has error");
      }
    }
    return strUrlParam;
  }

  /**
   * <p>获取UrlPathParam</p>
   * @return UrlPathParam
   */
  public String getUrlPathParam(){
    Class<?> c = urlPathParam.getClass();
    Field[] fields = c.getFields();
    String strUrlPathParam = "";
    for (Field field : fields) {
      String name = field.getName();
      if (isDefauleField(name)) continue;
      try {
        Object value = null;
        value=field.get(urlPathParam);
        if(value != null){
          //处理 List<String>数据情况
            Type type = field.getGenericType();
            String typeStr=type.toString();
            if(typeStr.equals("class java.lang.String")) {
                String v = (String)value;
                // An empty string adds nothing, so "cam1" gives "/cam1" while "" leaves the path
                // as it is; fields of any other type are ignored here.
                if(!v.equals("")){
                    strUrlPathParam +="/"+value;
                }
            }else if(typeStr.equals("java.util.List<java.lang.String>")) {
              List<String> list = (List<String>)value;
              for (String v : list) {
                // A null element throws here and is rethrown below as a RuntimeException.
                if(v.equals("")) continue;
                strUrlPathParam +="/"+v;
              }
            }
          }
      }catch(Exception e) {
        throw new RuntimeException("getPathUrlParam invocation has error");
      }
    }
    return strUrlPathParam;
  }

  /**
   * @param  fieldName  字段名
   * @return  true 为默认字段 false为自定义字段
   */
  private boolean isDefauleField(String fieldName) {
    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
      return true;
    }
    return false;
  }
  /**
   * Build Api
   * return 成功 true 失败 false
   */
  public boolean build(){
    Gson gson = new Gson();
    // Both strings are computed before the call, and the returned boolean is whatever
    // buildExpressApi reports.
    return buildExpressApi("GET",getUrlParam(),getUrlPathParam(),"EVO.BRM.SyncTime",gson.toJson(data));
  }

  @Override
  public TelberenResponse createResponse() {
    return new Response();
  }

  public static class ResponseData {
    /**
     * Filled from a top-level time key, and it stays 0 when the reply lacks that key.
     */
    public int time;
  }

  public static class Response extends ExpressApiResponse  {
    public ResponseData data;

    @Override
    public void parseData(String body) {
      Gson gson = new Gson();
      try {
        this.data = gson.fromJson(body,ResponseData.class);
      } catch (JsonParseException e) {
        // On malformed JSON the trace is printed and data keeps its previous value, which is null
        // on a fresh Response.
        e.printStackTrace();
      }
    }
  }
}

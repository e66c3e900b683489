/*
 * Builds and parses one GET call named EVO.BRM.Version. build() turns urlParam into a query string
 * and urlPathParam into a path suffix by reflecting over their public fields, serializes data with
 * Gson, and passes the results with the method and API name to buildExpressApi. createResponse
 * returns a Response, and its parseData reads the reply body into a ResponseData that holds a
 * status code, a message and a nested version string. Each parameter holder has only the two
 * placeholder fields, which the helpers skip, so the query and path come out empty.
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

public class EVOBRMVersion extends ExpressApiRequest {
  /**
   * Gson serializes the placeholders as false and 0, so the body is never empty JSON.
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
    // Only public fields are seen, in the unspecified order getFields returns them.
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
              // Every element is followed by a comma, so a list of x and y becomes "x,y,".
              fieldValue+=v+",";
            }
          }else {
              // Primitives arrive boxed and are never null, so an int 3 is sent as "3".
              fieldValue = value+"";
          }

          if(strUrlParam.equals("")){
             strUrlParam = String.format("%s=%s", name,fieldValue);
          }else{
             strUrlParam += String.format("&%s=%s", name,fieldValue);
          }
        }
      }catch(Exception e) {
        // Reflection or cast errors are turned into this unchecked exception, which stops build().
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
                // Only non-empty strings extend the path, each prefixed with a slash.
                if(!v.equals("")){
                    strUrlPathParam +="/"+value;
                }
            }else if(typeStr.equals("java.util.List<java.lang.String>")) {
              List<String> list = (List<String>)value;
              for (String v : list) {
                // Empty list entries are skipped, so a list of a, "" and b yields "/a/b".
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
    // The boolean is whatever buildExpressApi reports for these inputs.
    return buildExpressApi("GET",getUrlParam(),getUrlPathParam(),"EVO.BRM.Version",gson.toJson(data));
  }

  @Override
  public TelberenResponse createResponse() {
    return new Response();
  }

  public static class ResponseData {
    public static class Data {
      public String version;
    }
    public String errMsg;// 错误信息结果集
    public String success;// 请求状态
    public String code;// 错误编码
    /**
     * Gson calls the no-argument constructor, so if the reply has no data key this stays an empty
     * Data instead of null.
     */
    public Data data = new Data();
  }

  public static class Response extends ExpressApiResponse  {
    public ResponseData data;

    @Override
    public void parseData(String body) {
      Gson gson = new Gson();
      try {
        this.data = gson.fromJson(body,ResponseData.class);
      } catch (JsonParseException e) {
        // On malformed JSON the trace is printed and data keeps its previous value, null on a
        // fresh Response.
        e.printStackTrace();
      }
    }
  }
}

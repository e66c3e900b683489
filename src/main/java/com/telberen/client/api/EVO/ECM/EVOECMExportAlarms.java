/*
 * Builds and parses a POST call named EVO.ECM.ExportAlarms. build() serializes the export filters
 * in data as the JSON body and, by reflecting over the public fields of urlParam and urlPathParam,
 * makes a query string and path suffix; both holders carry only placeholders, so those come out
 * empty. Everything goes to buildExpressApi with the method and API name. createResponse returns a
 * Response whose parseData reads the reply body into a ResponseData with a single string value.
 */
package com.telberen.client.api.EVO.ECM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOECMExportAlarms extends ExpressApiRequest {
  /**
   * Gson drops null String fields from the body by default, but the int fields are always written,
   * and the lists are written as [] when empty.
   */
  public static class RequestData {
    public String alarmEndDateString;// 报警截止日期
    public String handleStartDateString;// 处置开始日期
    public String publicKey;// 公钥
    public String language;// 语言
    public String sortType;// 排序类型
    /**
     * Left unset, this is sent as 0.
     */
    public int exportType;//   1:PDF文件, 0: EXCEL文件
    public String handleUser;// 处置用户
    public int alarmStat;// 报警状态
    public int alarmType;// 报警描述
    public List<String> nodeCodeList = new ArrayList<>();;// 设备编码数组
    public String packagePassword;// 文件加密密码
    public List<Integer> alarmGrade = new ArrayList<>();;// 报警级别数组
    public String sort;// 排序字段
    public List<String> orgCodeList = new ArrayList<>();;// 部门编码数组
    public List<Integer> handleStatList = new ArrayList<>();;// 处置状态
    public String alarmStartDateString;// 报警开始日期
    public String handleEndDateString;// 处置截止日期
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
    // Only public fields are visited, in the unspecified order getFields returns them.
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
              // Elements are joined with a trailing comma, so a list of a and b gives "a,b,".
              fieldValue+=v+",";
            }
          }else {
              // Boxed primitives are never null, so an int 2 is sent as "2".
              fieldValue = value+"";
          }

          if(strUrlParam.equals("")){
             strUrlParam = String.format("%s=%s", name,fieldValue);
          }else{
             strUrlParam += String.format("&%s=%s", name,fieldValue);
          }
        }
      }catch(Exception e) {
        // Reflection or cast errors become this unchecked exception and abort build().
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
                if(!v.equals("")){
                    // Non-empty strings add one slash-prefixed segment; an empty string and fields
                    // of other types add nothing.
                    strUrlPathParam +="/"+value;
                }
            }else if(typeStr.equals("java.util.List<java.lang.String>")) {
              List<String> list = (List<String>)value;
              for (String v : list) {
                if(v.equals("")) continue;
                // Empty entries were skipped above, so a list of a, "" and b yields "/a/b".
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
    // The boolean is whatever buildExpressApi reports for this body and the empty query and path.
    return buildExpressApi("POST",getUrlParam(),getUrlPathParam(),"EVO.ECM.ExportAlarms",gson.toJson(data));
  }

  @Override
  public TelberenResponse createResponse() {
    return new Response();
  }

  public static class ResponseData {
    /**
     * Filled from a top-level value key in the reply; null if the key is absent.
     */
    public String value;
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

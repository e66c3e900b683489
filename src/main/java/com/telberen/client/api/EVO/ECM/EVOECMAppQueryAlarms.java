/*
 * Builds and parses a POST call named EVO.ECM.AppQueryAlarms that pages through alarm records.
 * build() serializes the filter fields in data as the JSON body, while urlParam and urlPathParam
 * are read by reflection into a query string and path suffix; both hold only placeholders, so
 * those strings are empty. The body, method and API name go to buildExpressApi. createResponse
 * supplies a Response whose parseData maps the reply into a ResponseData with status fields and
 * one page of PageDataElement rows plus the paging counters.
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

public class EVOECMAppQueryAlarms extends ExpressApiRequest {
  /**
   * Gson leaves null String fields out of the body by default, but int fields always go out, as 0
   * when unset, and the lists as [] when empty, so a filter left unset is still sent with value 0.
   */
  public static class RequestData {
    public int pageNum;// 当前页
    public String handleEndDateString;// 处置截止日期
    public int alarmType;// 报警描述
    public int pageSize;// 数据行数
    public String sort;// 排序字段
    public List<Integer> alarmGrade = new ArrayList<>();;// 报警级别数组 7紧急 8 严重 9 轻度 10信息
    public String handleStartDateString;// 处置开始日期
    public int alarmStat;// 报警状态 1确认0未确定
    public List<Integer> alarmTypeList = new ArrayList<>();;// 报警描述数组
    public List<String> orgCodeList = new ArrayList<>();;// 部门号数组
    /**
     * Being a double, an unset value is serialized by Gson as 0.0.
     */
    public double searchMaxId;// 表当前最大报警ID值，分页保证数据一致性
    public int dbType;// 连接还是断开 2 或 3连接 9断开
    public String alarmEndDateString;// 报警截止日期
    public List<Integer> handleStatList = new ArrayList<>();;// 处置状态数组
    public String alarmStartDateString;// 报警开始日期
    public List<String> nodeCodeList = new ArrayList<>();;// 摄像头ID 数组
    public String handleUser;// 处置用户
    public String sortType;// 排序类型ASC 升序DESC 降序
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
              // Each element gets a trailing comma, so a list of a and b becomes "a,b,"; values
              // are not URL-encoded.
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
        // Any reflection or cast failure is rethrown unchecked and aborts build().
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
                // An empty string adds no segment; a non-empty value v adds "/v", and fields of
                // other types are skipped.
                if(!v.equals("")){
                    strUrlPathParam +="/"+value;
                }
            }else if(typeStr.equals("java.util.List<java.lang.String>")) {
              List<String> list = (List<String>)value;
              for (String v : list) {
                // A null element would throw on equals and be rethrown as a RuntimeException.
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
    // The filters travel only in the JSON body, since the query and path strings are empty here.
    return buildExpressApi("POST",getUrlParam(),getUrlPathParam(),"EVO.ECM.AppQueryAlarms",gson.toJson(data));
  }

  @Override
  public TelberenResponse createResponse() {
    return new Response();
  }

  public static class ResponseData {
    public static class Data {
      /**
       * One alarm row as read from the reply; fields missing from the JSON keep Java defaults, so
       * 0 for numbers, null for strings and an empty pictures list.
       */
      public static class PageDataElement {
        public long id;
        public int alarmType;// 报警描述
        public String handleDate;// 处置时间
        public String handleUser;// 报警处置人
        public String handleMessage;// 处置信息
        public int alarmStatus;// 状态 7在报 3和4表示已处置 9断 5复
        public int alarmGrade;// 报警级别 7紧急 8 严重 9 轻度 10信息
        public String linkNames;// 关联通道
        public int handleStat;// 处置状态 1 处置 0 未处置
        public int isEvent;// 是否事件
        public String alarmCode;// 报警代码
        public String alarmDate;// 报警时间
        public List<String> pictures = new ArrayList<>();// 相关图片
        public String alarmPosition;// 报警位置
        public int alarmStat;
        public String alarmTypeName;// 报警名称
        public String alarmPicture;// 报警图片
        public String orgName;// 区域名称
        public String nodeCode;// 区域ID
      }
      public int totalPage;
      /**
       * Starts as an empty list, so a reply without pageData gives an empty page rather than null.
       */
      public List<PageDataElement> pageData = new ArrayList<>();
      public int currentPage;
      public int totalRows;
      public int pageSize;
      public String queryTime;
    }
    public String errMsg;// 错误信息结果集
    public String success;// 请求状态
    public String code;// 错误编码
    /**
     * Gson uses the no-argument constructor, so this stays an empty Data if the reply has no data
     * key.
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

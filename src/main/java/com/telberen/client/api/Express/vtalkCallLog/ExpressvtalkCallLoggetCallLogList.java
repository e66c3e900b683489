/*
 * Builds a POST request for the "Express.vtalkCallLog.getCallLogList" API, with every filter
 * carried in the JSON body. UrlParam and UrlPathParam hold only placeholder fields, which the
 * reflective getters skip, so the query string and path suffix are both empty. build sends data,
 * serialized by Gson, through the inherited buildExpressApi. The reply is parsed into a
 * ResponseData holding a totalCount, a nextPage value and a list of PageDataElement call records.
 */
package com.telberen.client.api.Express.vtalkCallLog;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressvtalkCallLoggetCallLogList extends ExpressApiRequest {
  /**
   * Gson leaves null fields out, so an unset callStartTime, callEndTime, page or pagesize is
   * missing from the body. deviceCodes starts as an empty list and is sent as [] until items are
   * added. Page numbers and times are all sent as JSON strings.
   */
  public static class  RequestData{
             public   String  callEndTime;
             public   String  pagesize;
             public   List<String>  deviceCodes = new ArrayList<String>();
             public   String  page;
             public   String  callStartTime;
        }

       public RequestData data = new RequestData();

    
       /**
        * isDefauleField drops both placeholders here and in UrlParam, so getUrlPathParam and
        * getUrlParam each return "" for this request.
        */
       public static class UrlPathParam {
                      public   boolean hasFieldOf_nouse;
                      public   int _nouse; 
       }

       public UrlPathParam urlPathParam = new UrlPathParam();
    
    public static class UrlParam{
    
          public   boolean hasFieldOf_nouse;   
          public   int _nouse; 
    }

    public UrlParam urlParam =  new UrlParam();

    @Override
    public String getUrlParam(){
           
          Class<?> paramClass = urlParam.getClass();
          // The field order comes from the runtime and is not guaranteed, and it decides the order
          // of the query pairs.
          Field[]  fileds = paramClass.getFields();
          String  strUrlParam = "";
          for (Field field : fileds) {
                 String name = field.getName(); 

                 if(this.isDefauleField(name)){
                    continue; 
                 }

                 try{

                     Object value = null;
                     value = field.get(urlParam);
                     if(value == null)
                            continue; 

                     Type     type              = field.getGenericType(); 
                     String   typeStr           = type.toString(); 
                     String   fieldValue        = "";

                     // A String is taken unchanged. A List<String> is joined with a comma after
                     // every item, so ["x"] gives "x,". Anything else is converted by string
                     // concatenation.
                     if(typeStr.equals("class java.lang.String")){

                            fieldValue  = (String)value;  

                     }else if(typeStr.equals("java.util.List<java.lang.String>")){
                             @SuppressWarnings("unchecked")
                             List<String> list = (List<String>)value;
                               
                              for(String item : list){
                                      fieldValue += (item+",");

                              } 
                     }else{
                            fieldValue += value; 
                     }

                     // The first pair goes in without "&" and later ones are prefixed with it,
                     // giving for example "p=1&q=2".
                     if(!strUrlParam.equals("")){
                        strUrlParam += String.format("&%s=%s", name, fieldValue); 
                     }else{
                        strUrlParam = String.format("%s=%s", name, fieldValue); 
                     }

                 }catch (Exception  e) {
                         // Any reflection or cast error becomes an unchecked exception with a
                         // fixed message, so build throws before buildExpressApi is reached.
                         throw new RuntimeException("getUrlParam invocation has error");
                 } 
          } 

          return strUrlParam;
    }

    @Override
    public String getUrlPathParam(){

                  Class<?> paramClass   = urlPathParam.getClass();
                  Field[]   fields      = paramClass.getFields();
                  String  strUrlPathParam =  "";

                  for (Field field : fields) {
                         String name = field.getName(); 

                         if(this.isDefauleField(name)){
                            continue; 
                         }

                         try{

                             Object value = null;
                             value = field.get(urlPathParam);
                             if(value == null)
                                continue; 

                             Type     type              = field.getGenericType(); 
                             String   typeStr           = type.toString(); 

                             // Empty strings and empty list items are skipped, so no "//" segments
                             // are produced; a list ["a","","b"] adds "/a/b".
                             if(typeStr.equals("class java.lang.String")){
                                  if(!((String)value).equals("")){
                                          strUrlPathParam += "/" + value; 
                                  }
                             }else if(typeStr.equals("java.util.List<java.lang.String>")){

                                    @SuppressWarnings("unchecked")
                                    List<String> list = (List<String>)value;
                                    
                                    for(String item : list){
                                            if(item.equals("")){
                                               continue; 
                                            }
                                            strUrlPathParam += "/" + item;    
                                    } 

                              }
                         }catch (Exception  e) {
                              throw new RuntimeException("getPathUrlParam invocation has error");
                         } 
                  } 

                  return strUrlPathParam;

    }

    private boolean isDefauleField (String  fieldName){
            
          // Matches only the two exact placeholder names; any other field, even one of the same
          // type, is included.
          if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
               return true; 
          } 

          return false; 
    }
    
    @Override
    public boolean build(){
         Gson gson = new Gson(); 

         // The query and path are computed first from the current field values, then the JSON body
         // from data; the boolean comes straight from buildExpressApi.
         return buildExpressApi("POST", 
                                 this.getUrlParam(),
                                 this.getUrlPathParam(),
                                 "Express.vtalkCallLog.getCallLogList",
                                 gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse() {
            return new Response(); 
    }
    
    /**
     * If the body is not valid JSON, the parse error is printed and swallowed, so callers find
     * data unchanged, which is null on a new Response.
     */
    public static class Response  extends ExpressApiResponse{
            
               public   ResponseData data;

               @Override
               public void parseData(String body) {
                   Gson gson = new Gson();
                   
                   try {
                        this.data = gson.fromJson(body, ResponseData.class);
                   } catch (JsonParseException e) {
                        e.printStackTrace();
                   }
               } 
          } 

       /**
        * ResponseData has a no-argument constructor, so Gson runs its field initializers. A reply
        * without a pageData key leaves pageData as an empty list rather than null, while
        * totalCount and nextPage stay null when absent.
        */
       public static class ResponseData {
              
                         public   String  totalCount;
                         public   List<PageDataElement>  pageData = new ArrayList<PageDataElement>();
                         public   String  nextPage;

                         /**
                          * One call-log record in pageData. Every field is a String, so values
                          * such as call time and talk time reach callers as text.
                          */
                         public static class  PageDataElement{
                                				public   String  talkTime;
                                				public   String  formatTalkTime;
                                				public   String  callNumber;
                                				public   String  callTime;
                                				public   String  callType;
                                				public   String  id;
                                				public   String  endState;
                                				public   String  deviceName;
             

                         } 

       } 

}

/*
 * Builds a POST request for the "Express.vtalkCallLog.getCallNumbers" API, sending the user IDs
 * and device codes of data as a JSON body. The URL parameter classes hold only placeholders, which
 * the reflective getters skip, so the query string and path suffix come out empty. build hands
 * these and the Gson output of data to the inherited buildExpressApi. The reply becomes a
 * ResponseData with two lists that pair a user ID or a device code with a callNumber.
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

public class ExpressvtalkCallLoggetCallNumbers extends ExpressApiRequest {
  /**
   * Both lists start empty rather than null, so with nothing added Gson sends
   * {"userIds":[],"deviceCodes":[]}; callers add entries to these lists instead of assigning new
   * ones.
   */
  public static class  RequestData{
             public   List<String>  userIds = new ArrayList<String>();
             public   List<String>  deviceCodes = new ArrayList<String>();
        }

       public RequestData data = new RequestData();

    
       /**
        * Both placeholders are filtered by isDefauleField, here and in UrlParam, so neither getter
        * adds anything for this request.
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
          // Public fields come back in an order the runtime chooses, and the pairs are appended in
          // that same order.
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

                     // The branch is chosen by the type name. A String is used as it is. A
                     // List<String> gets a comma after each item, so ["a","b"] gives "a,b,". Other
                     // types are turned into text by concatenation.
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

                     // "&" separates pairs but never leads, for example "a=1&b=2".
                     if(!strUrlParam.equals("")){
                        strUrlParam += String.format("&%s=%s", name, fieldValue); 
                     }else{
                        strUrlParam = String.format("%s=%s", name, fieldValue); 
                     }

                 }catch (Exception  e) {
                         // Failures are rethrown as an unchecked exception with a fixed message
                         // and escape from build.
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

                             // Only non-empty values become "/"-prefixed segments, so ["a","","b"]
                             // gives "/a/b". Types other than String and List<String> are ignored.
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
            
          // Returns true only for the two exact placeholder names. This filter applies to the URL
          // parts and not to the JSON body.
          if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
               return true; 
          } 

          return false; 
    }
    
    @Override
    public boolean build(){
         Gson gson = new Gson(); 

         // The URL parts are read from the current field values when build runs, so entries added
         // afterwards are not sent; the result is buildExpressApi's boolean.
         return buildExpressApi("POST", 
                                 this.getUrlParam(),
                                 this.getUrlPathParam(),
                                 "Express.vtalkCallLog.getCallNumbers",
                                 gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse() {
            return new Response(); 
    }
    
    /**
     * parseData catches JsonParseException and only prints it, so a malformed reply leaves data as
     * it was, null for a new Response.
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
        * Gson uses the no-argument constructor, so a list whose key is missing from the reply
        * stays empty rather than null.
        */
       public static class ResponseData {
              
                         public   List<UserCallNumbersElement>  userCallNumbers = new ArrayList<UserCallNumbersElement>();

                         /**
                          * One user's entry: userId and callNumber are filled from the keys of the
                          * same names, and a missing key leaves its field null.
                          */
                         public static class  UserCallNumbersElement{
                                				public   String  userId;
                                				public   String  callNumber;
             

                         } 

                         public   List<DeviceCallNumbersElement>  deviceCallNumbers = new ArrayList<DeviceCallNumbersElement>();

                         /**
                          * One device's entry: deviceCode and its callNumber, both kept as strings
                          * exactly as the reply's keys supply them.
                          */
                         public static class  DeviceCallNumbersElement{
                                				public   String  deviceCode;
                                				public   String  callNumber;
             

                         } 

       } 

}

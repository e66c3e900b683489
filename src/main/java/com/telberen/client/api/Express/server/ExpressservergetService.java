/*
 * Builds a GET request for the "Express.server.getService" API and parses its reply. getUrlParam
 * and getUrlPathParam read the public fields of urlParam and urlPathParam by reflection and turn
 * them into a query string and a path suffix. build passes both, with data serialized by Gson as
 * the body, to the inherited buildExpressApi. serviceName is the only field that adds anything, as
 * one path segment, so it must be set before build is called. createResponse supplies a Response
 * whose parseData fills a ResponseData holding serviceName and servicePort.
 */
package com.telberen.client.api.Express.server;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class ExpressservergetService extends ExpressApiRequest {
  /**
   * Gson writes primitive fields even at their default values, so this body is
   * {"hasFieldOf_nouse":false,"_nouse":0} unless a caller changes them.
   */
  public static class  RequestData{
        public   boolean hasFieldOf_nouse;
        public    int _nouse;
        }

       public RequestData data = new RequestData();

    
       /**
        * If serviceName is "abc", getUrlPathParam returns "/abc"; if it is null or "", the path is
        * empty.
        */
       public static class UrlPathParam {
                      public String serviceName;
       }

       public UrlPathParam urlPathParam = new UrlPathParam();
    
    /**
     * Both fields are dropped by isDefauleField, so getUrlParam returns "" for this request.
     */
    public static class UrlParam{
    
          public   boolean hasFieldOf_nouse;   
          public   int _nouse; 
    }

    public UrlParam urlParam =  new UrlParam();

    @Override
    public String getUrlParam(){
           
          // getFields returns public fields, inherited ones included, in no guaranteed order, so
          // the name=value pairs appear in whatever order the runtime gives.
          Class<?> paramClass = urlParam.getClass();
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

                     // The branch is chosen by the text of the generic type. A String is used as
                     // it is. Each item of a List<String> is followed by a comma, so ["a","b"]
                     // becomes "a,b,". Any other type, such as int or boolean, is appended by
                     // string concatenation.
                     Type     type              = field.getGenericType(); 
                     String   typeStr           = type.toString(); 
                     String   fieldValue        = "";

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

                     // Only the first pair has no leading "&"; fields a=1 then b=x give "a=1&b=x".
                     if(!strUrlParam.equals("")){
                        strUrlParam += String.format("&%s=%s", name, fieldValue); 
                     }else{
                        strUrlParam = String.format("%s=%s", name, fieldValue); 
                     }

                 }catch (Exception  e) {
                         // A reflection or cast failure is rethrown unchecked with a fixed
                         // message, and it escapes from build before buildExpressApi runs.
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

                             // A non-empty String gives one "/"-prefixed segment. List items each
                             // give a segment, and empty items are skipped, so ["a","","b"] gives
                             // "/a/b". Fields of other types add nothing.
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
            
          // The two placeholder names are kept out of the query and the path only; they still
          // reach the JSON body, which build serializes from data directly.
          if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
               return true; 
          } 

          return false; 
    }
    
    @Override
    public boolean build(){
         Gson gson = new Gson(); 

         // The query and path are computed from the field values at the moment build is called.
         // The boolean result is whatever buildExpressApi returns.
         return buildExpressApi("GET", 
                                 this.getUrlParam(),
                                 this.getUrlPathParam(),
                                 "Express.server.getService",
                                 gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse() {
            return new Response(); 
    }
    
    /**
     * parseData replaces data with the Gson-parsed body. On malformed JSON it prints the
     * JsonParseException, and data keeps its previous value, which is null on a fresh Response.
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
        * JSON keys map to fields by name, and a key missing from the reply leaves its field null.
        */
       public static class ResponseData {
              
                         public   String  serviceName;
                         public   String  servicePort;
       } 

}

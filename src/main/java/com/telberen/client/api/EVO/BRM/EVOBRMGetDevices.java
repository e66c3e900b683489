/*
 * Prepares one POST call named EVO.BRM.GetDevices and reads its reply, which describes devices
 * with their units, channels and extension data. The caller fills data with an org code, device
 * codes and category numbers, then calls build. build gathers the query string and path suffix
 * from urlParam and urlPathParam by reflection, writes data as JSON with Gson and hands both to
 * buildExpressApi. The Response from createResponse parses the reply into the ResponseData tree,
 * where each level keeps empty lists and objects for keys the reply leaves out.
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

public class EVOBRMGetDevices extends ExpressApiRequest {

  /**
   * orgCode is omitted from the JSON while null, and the two lists are sent as empty arrays until
   * the caller adds codes or numbers.
   */
  public static class RequestData {

    public String orgCode;
    public List<String> deviceCodes = new ArrayList<>();
    public List<Integer> categories = new ArrayList<>();

  }

  /**
   * Reply envelope: errMsg, success and code sit next to data, and all three are read as text.
   */
  public static class ResponseData {

    public String errMsg;
    public Data data = new Data();
    public String success;
    public String code;

    public static class Data {

      public List<DevicesElement> devices = new ArrayList<>();

      /**
       * One device; field types differ between levels, for instance mapId is an int here but a
       * String on each channel, and gpsX and gpsY are Strings on both.
       */
      public static class DevicesElement {

        public List<String> otherType = new ArrayList<>();
        public String deviceCode;
        public String deviceSn;
        public String deviceIp;
        public String loginType;
        public int registProxyPort;
        public String memo;
        public String loginPassword;
        public String deviceManufacturer;
        public String subSystem;
        public String gpsX;
        public int mapId;
        public int isOnline;
        public String deviceModel;
        public String registDeviceCode;
        public String ownerCode;
        /**
         * A device holds a list of units and each unit its own list of channels, so reaching a
         * channel goes through devices, then units, then channels.
         */
        public List<UnitsElement> units = new ArrayList<>();
        public String gpsY;
        public DevExt devExt = new DevExt();
        public int deviceType;
        public String deviceName;
        public String loginName;
        public int devicePort;
        public int deviceCategory;
        public String registServiceId;

        public static class UnitsElement {

          public String capability;
          public int unitType;
          public List<ChannelsElement> channels = new ArrayList<>();
          public int unitSeq;
          public UnitExt unitExt = new UnitExt();
          public int sort;
          public String memo;

          /**
           * One channel of a unit; isOnline, stat and channelSeq are ints while every coordinate
           * field, including the 3d ones, is kept as a String.
           */
          public static class ChannelsElement {

            public String capability;
            public String domainId;
            public String gpsY3d;
            public String gpsX3d;
            public String cameraType;
            public int stat;
            public String gpsZ3d;
            public String mapId;
            public String gpsZ;
            public String channelSn;
            public int isOnline;
            public String gpsY;
            public String channelType;
            public int channelSeq;
            public String memo;
            public ChExt chExt = new ChExt();
            public String gpsX;
            public String channelName;
            public String channelCode;

            /**
             * Per-channel extension values, each held as a String; chExt starts as an empty
             * object, so it is present even when the reply omits the key.
             */
            public static class ChExt {

              public String intelliState;
              public String posType;
              public String multicastPort;
              public String alarmType;
              public String ipcIp;
              public String dynCode;
              public String channelRemoteType;
              public String faceFunctions;
              public String interfaceType;
              public String keyCode;
              public String videoSource;
              public String alarmLevel;
              public String posModel;
              public String maxSplitNum;
              public String forPeopleCount;
              public String recordType;
              public String db33Code;
              public String cameraFunctions;
              public String targetDetection;
              public String accessType;
              public String signalType;
              public String multicastIp;

            }

          }

          /**
           * Per-unit extension values; conbinable is a boolean and assistStream and zeroChnEncode
           * are ints, while the rest are Strings.
           */
          public static class UnitExt {

            public boolean conbinable;
            public String voiceServerPort;
            public int assistStream;
            public String fingerPrintAuth;
            public String voiceStatusPort;
            public String streamMode;
            public String dynType;
            public String dynCode;
            public String mode;
            public String voiceServerIp;
            public String ssServiceId;
            public int zeroChnEncode;
            public String unlockModes;
            public String thirdPartyControl;
            public String streamType;
            public String userIsolate;
            public String faceAuth;
            public String voiceClientIp;
            public String dynName;
            public String cardAuth;
            public String ptsServiceId;

          }

        }

        /**
         * Per-device extension values; vthRelatedConfirmVTOSipId is the only list here and starts
         * empty.
         */
        public static class DevExt {

          public String protocol;
          public String buildingEnable;
          public String domainId;
          public String proxyPort;
          public List<String> vthRelatedConfirmVTOSipId = new ArrayList<>();
          public String hardwareVersion;
          public String unitEnable;
          public String softwareVersion;
          public String proxyIp;
          public String phaseEnable;
          public String callNumber;
          public String sipPwd;
          public String sipId;

        }

      }

    }

  }

  /**
   * build serializes this object as it stands at call time, so changes made afterwards need
   * another build.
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
   * Builds the query string from urlParam's public fields, skipping the two names isDefauleField
   * matches and joining the rest with &. For example, a String field a="1" and a List<String>
   * field b=[x,y] would give "a=1&b=x,y,", each list item followed by a comma. UrlParam holds only
   * skipped fields, so this returns the empty string.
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
            // The text of the generic type is compared, so only a field declared exactly as String
            // or List<String> takes these branches; an int falls to the last branch and becomes,
            // for example, "5".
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
   * Builds the path suffix from urlPathParam: each non-empty String field adds "/value" and each
   * non-empty item of a List<String> adds "/item", while fields of any other type are passed over.
   * UrlPathParam holds only skipped fields, so the suffix is empty.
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
   * True only for the two placeholder names, which both getters leave out.
   */
  private boolean isDefauleField(String fieldName) {
    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
      return true;
    }

    return false;
  }

  public boolean build() {

    Gson gson = new Gson();
    // The getters run before buildExpressApi, so a reflection failure throws before it is reached;
    // the boolean result is returned unchanged.
    return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetDevices", gson.toJson(data));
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
        // A malformed reply leaves data unchanged, null for a new Response, with the trace printed
        // instead of an exception thrown.
        this.data = gson.fromJson(data, ResponseData.class);
      } catch (JsonParseException e) {
        e.printStackTrace();
      }
    }

  }


}

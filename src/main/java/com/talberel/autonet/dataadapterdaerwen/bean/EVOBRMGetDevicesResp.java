/*
 * Holds a device-list response as a tree of mutable beans. The top object carries success, code
 * and errMsg text plus a DataBean. The DataBean's devices list holds DevicesBean entries, each
 * with a DevExtBean and a list of UnitsBean; each unit has a UnitExtBean and a list of
 * ChannelsBean, and each channel has a ChExtBean. Every class pairs public fields with get/set
 * methods and a no-argument constructor, so state set either way lands in the same field. The
 * toString methods walk down this tree, each level writing its fields as brace-wrapped name:value
 * text and passing lists to its own listToString copy, which prints a null or empty list as []. No
 * method validates or copies its input, so lists and child beans are shared by reference with
 * whoever supplied them.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * This class adds nothing beyond storage and rendering. Reading a device means going through
 * getData and then getDevices, checking each step for null, because the no-argument constructors
 * leave both of them null.
 */
public class EVOBRMGetDevicesResp {

    /**
     * Kept as text rather than a boolean, so no parsing happens here and whatever value arrives,
     * including null, is stored as is; testing it means comparing strings.
     */
    public String success;
    /**
     * Also text, not a number, so a numeric code needs parsing by the caller, and a leading zero
     * or blank value is kept exactly.
     */
    public String code;
    /**
     * Null after the no-argument constructor; toString prints it as null rather than leaving the
     * entry out.
     */
    public String errMsg;
    /**
     * Root of the nested tree; it is null until set through the full constructor, setData or
     * direct field access.
     */
    public DataBean data;

    /**
     * Leaves every field at its Java default: success, code, errMsg and data are all null. On an
     * object built this way, toString prints data as the text "null".
     */
    public EVOBRMGetDevicesResp() {
    }

    /**
     * Stores each argument without checks, so null is accepted for all four. data is kept by
     * reference, so later changes to that DataBean show through this response.
     */
    public EVOBRMGetDevicesResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the stored DataBean itself, so edits made through it change this response; it is
     * null on an object built with the no-argument constructor.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree at once; the previously held DataBean is left untouched and is no
     * longer reachable from this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null data is harmless here, as are null String fields, since concatenation prints them as
     * the text "null".
     */
    @Override
    public String toString() {
        // Example: with success "true", code "0", errMsg null and a DataBean whose devices is
        // null, this yields {success:true,code:0,errMsg:null,data:{devices:[]}}. The data part
        // comes from DataBean.toString, which turns the null list into []. Strings are written
        // without quotes or escaping, so the result is not JSON, and a value holding a comma or
        // colon cannot be told apart from the separators.
        return "{" +
                "success:" + success +
                ",code:" + code +
                ",errMsg:" + errMsg +
                ",data:" + data +
                '}';
    }

    /**
     * Extra settings of one device, reached from DevicesBean.devExt. Every field is a String
     * except the single list, so no value here is parsed or range-checked.
     */
    public static class DevExtBean {

        public String domainId;
        public String proxyIp;
        /**
         * A port held as text, unlike the int devicePort on DevicesBean, so any numeric use needs
         * parsing, and an empty or non-numeric value is stored unchanged.
         */
        public String proxyPort;
        public String protocol;
        public String callNumber;
        public String sipId;
        /**
         * Stored in plain text; only toString hides it, while getSipPwd and the public field give
         * the real value.
         */
        public String sipPwd;
        /**
         * Rendered through listToString, so a null list prints as [] just like an empty one, but a
         * null element inside a non-empty list stops rendering with NullPointerException.
         */
        public List<String> vthRelatedConfirmVTOSipId;
        public String unitEnable;
        public String buildingEnable;
        public String phaseEnable;
        public String softwareVersion;
        public String hardwareVersion;

        /**
         * Leaves every String and the list null; toString on such an object prints null for each
         * String and [] for the list.
         */
        public DevExtBean() {
        }

        /**
         * Takes 13 positional arguments, 12 of them Strings, so swapping two String arguments
         * compiles and silently stores values in the wrong fields. The list parameter is a raw
         * List assigned to the List<String> field by reference, so its element type is not checked
         * here, and later edits to the caller's list show through.
         */
        public DevExtBean(String domainId, String proxyIp, String proxyPort, String protocol, String callNumber, String sipId, String sipPwd, List vthRelatedConfirmVTOSipId, String unitEnable, String buildingEnable, String phaseEnable, String softwareVersion, String hardwareVersion) {
            this.domainId = domainId;
            this.proxyIp = proxyIp;
            this.proxyPort = proxyPort;
            this.protocol = protocol;
            this.callNumber = callNumber;
            this.sipId = sipId;
            this.sipPwd = sipPwd;
            this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
            this.unitEnable = unitEnable;
            this.buildingEnable = buildingEnable;
            this.phaseEnable = phaseEnable;
            this.softwareVersion = softwareVersion;
            this.hardwareVersion = hardwareVersion;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getProxyIp() {
            return proxyIp;
        }

        public void setProxyIp(String proxyIp) {
            this.proxyIp = proxyIp;
        }

        public String getProxyPort() {
            return proxyPort;
        }

        public void setProxyPort(String proxyPort) {
            this.proxyPort = proxyPort;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public String getSipId() {
            return sipId;
        }

        public void setSipId(String sipId) {
            this.sipId = sipId;
        }

        /**
         * Returns the unmasked value; the masking exists only in toString.
         */
        public String getSipPwd() {
            return sipPwd;
        }

        public void setSipPwd(String sipPwd) {
            this.sipPwd = sipPwd;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean.
         */
        public List<String> getVthRelatedConfirmVTOSipId() {
            return vthRelatedConfirmVTOSipId;
        }

        public void setVthRelatedConfirmVTOSipId(List<String> vthRelatedConfirmVTOSipId) {
            this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
        }

        public String getUnitEnable() {
            return unitEnable;
        }

        public void setUnitEnable(String unitEnable) {
            this.unitEnable = unitEnable;
        }

        public String getBuildingEnable() {
            return buildingEnable;
        }

        public void setBuildingEnable(String buildingEnable) {
            this.buildingEnable = buildingEnable;
        }

        public String getPhaseEnable() {
            return phaseEnable;
        }

        public void setPhaseEnable(String phaseEnable) {
            this.phaseEnable = phaseEnable;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        @Override
        public String toString() {
            // sipPwd is replaced by three asterisks whenever it is non-null and shows as null only
            // when unset, so the text reveals whether a password exists but never its content.
            // Example: sipId "1001" and sipPwd "abc" render as sipId:1001,sipPwd:*** inside the
            // braces.
            return "{" +
                    "domainId:" + domainId +
                    ",proxyIp:" + proxyIp +
                    ",proxyPort:" + proxyPort +
                    ",protocol:" + protocol +
                    ",callNumber:" + callNumber +
                    ",sipId:" + sipId +
                    ",sipPwd:" + (sipPwd == null ? "null" : "***") +
                    ",vthRelatedConfirmVTOSipId:" + listToString(vthRelatedConfirmVTOSipId) +
                    ",unitEnable:" + unitEnable +
                    ",buildingEnable:" + buildingEnable +
                    ",phaseEnable:" + phaseEnable +
                    ",softwareVersion:" + softwareVersion +
                    ",hardwareVersion:" + hardwareVersion +
                    '}';
        }

        /**
         * Renders a list as its elements' toString results joined by commas inside brackets, in
         * the list's iteration order. It accepts any element type because each element is handled
         * as Object. Within this class it is called only for vthRelatedConfirmVTOSipId.
         */
        public String listToString(List list) {
            // The empty check must come before the trailing-comma removal. For an empty list the
            // buffer would hold just [, and deleting its last character would remove that bracket
            // and return ] alone.
            if (list == null || list.size() == 0) {
                return "[]";
            } else {
                // Built in a local buffer, so no state is shared between calls.
                StringBuffer sb = new StringBuffer();
                sb.append("[");
                for (Object obj : list) {
                    // Each element is dereferenced, so every element must be non-null; a null
                    // entry throws NullPointerException and aborts the whole enclosing toString.
                    sb.append(obj.toString());
                    // Because a comma follows every element, the buffer ends in a comma when the
                    // loop finishes, which is what lets the next step delete exactly one
                    // character.
                    sb.append(",");
                }
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                // Example: for ["a", "b"] the buffer goes from [ to [a, to [a,b, and then to [a,b
                // after the deletion, and this append gives [a,b]. A single element "x" gives [x].
                sb.append("]");
                return sb.toString();
            }
        }
    }

    /**
     * Extra settings of one unit, reached from UnitsBean.unitExt. Besides its Strings it holds two
     * ints and a boolean, and it has no list or child bean, so its toString cannot fail on unset
     * fields.
     */
    public static class UnitExtBean {

        /**
         * Defaults to 0 when unset, so a real 0 and a missing value look the same in both the
         * getter and toString.
         */
        public int assistStream;
        public int zeroChnEncode;
        public String ssServiceId;
        public String ptsServiceId;
        public String streamType;
        public String mode;
        public String streamMode;
        /**
         * Defaults to false when unset, which toString prints as false, indistinguishable from an
         * explicit false; its getter uses the get prefix, getConbinable.
         */
        public boolean conbinable;
        public String thirdPartyControl;
        /**
         * The voice server address and both voice ports are held as text, so no address or port
         * format is enforced here.
         */
        public String voiceServerIp;
        public String voiceServerPort;
        public String voiceStatusPort;
        public String voiceClientIp;
        /**
         * Shares its name with ChExtBean.dynCode, but the two are separate fields on separate
         * objects, and nothing here keeps them in step.
         */
        public String dynCode;
        public String dynName;
        public String dynType;
        public String fingerPrintAuth;
        public String cardAuth;
        public String faceAuth;
        public String userIsolate;
        public String unlockModes;

        /**
         * Leaves the two ints at 0, conbinable at false and every String null.
         */
        public UnitExtBean() {
        }

        /**
         * Takes 21 positional arguments, 18 of them Strings, so two String arguments in swapped
         * order still compile and land in the wrong fields. Callers must follow the parameter
         * order, which matches the field order.
         */
        public UnitExtBean(int assistStream, int zeroChnEncode, String ssServiceId, String ptsServiceId, String streamType, String mode, String streamMode, boolean conbinable, String thirdPartyControl, String voiceServerIp, String voiceServerPort, String voiceStatusPort, String voiceClientIp, String dynCode, String dynName, String dynType, String fingerPrintAuth, String cardAuth, String faceAuth, String userIsolate, String unlockModes) {
            this.assistStream = assistStream;
            this.zeroChnEncode = zeroChnEncode;
            this.ssServiceId = ssServiceId;
            this.ptsServiceId = ptsServiceId;
            this.streamType = streamType;
            this.mode = mode;
            this.streamMode = streamMode;
            this.conbinable = conbinable;
            this.thirdPartyControl = thirdPartyControl;
            this.voiceServerIp = voiceServerIp;
            this.voiceServerPort = voiceServerPort;
            this.voiceStatusPort = voiceStatusPort;
            this.voiceClientIp = voiceClientIp;
            this.dynCode = dynCode;
            this.dynName = dynName;
            this.dynType = dynType;
            this.fingerPrintAuth = fingerPrintAuth;
            this.cardAuth = cardAuth;
            this.faceAuth = faceAuth;
            this.userIsolate = userIsolate;
            this.unlockModes = unlockModes;
        }

        public int getAssistStream() {
            return assistStream;
        }

        public void setAssistStream(int assistStream) {
            this.assistStream = assistStream;
        }

        public int getZeroChnEncode() {
            return zeroChnEncode;
        }

        public void setZeroChnEncode(int zeroChnEncode) {
            this.zeroChnEncode = zeroChnEncode;
        }

        public String getSsServiceId() {
            return ssServiceId;
        }

        public void setSsServiceId(String ssServiceId) {
            this.ssServiceId = ssServiceId;
        }

        public String getPtsServiceId() {
            return ptsServiceId;
        }

        public void setPtsServiceId(String ptsServiceId) {
            this.ptsServiceId = ptsServiceId;
        }

        public String getStreamType() {
            return streamType;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getStreamMode() {
            return streamMode;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }

        public boolean getConbinable() {
            return conbinable;
        }

        public void setConbinable(boolean conbinable) {
            this.conbinable = conbinable;
        }

        public String getThirdPartyControl() {
            return thirdPartyControl;
        }

        public void setThirdPartyControl(String thirdPartyControl) {
            this.thirdPartyControl = thirdPartyControl;
        }

        public String getVoiceServerIp() {
            return voiceServerIp;
        }

        public void setVoiceServerIp(String voiceServerIp) {
            this.voiceServerIp = voiceServerIp;
        }

        public String getVoiceServerPort() {
            return voiceServerPort;
        }

        public void setVoiceServerPort(String voiceServerPort) {
            this.voiceServerPort = voiceServerPort;
        }

        public String getVoiceStatusPort() {
            return voiceStatusPort;
        }

        public void setVoiceStatusPort(String voiceStatusPort) {
            this.voiceStatusPort = voiceStatusPort;
        }

        public String getVoiceClientIp() {
            return voiceClientIp;
        }

        public void setVoiceClientIp(String voiceClientIp) {
            this.voiceClientIp = voiceClientIp;
        }

        public String getDynCode() {
            return dynCode;
        }

        public void setDynCode(String dynCode) {
            this.dynCode = dynCode;
        }

        public String getDynName() {
            return dynName;
        }

        public void setDynName(String dynName) {
            this.dynName = dynName;
        }

        public String getDynType() {
            return dynType;
        }

        public void setDynType(String dynType) {
            this.dynType = dynType;
        }

        public String getFingerPrintAuth() {
            return fingerPrintAuth;
        }

        public void setFingerPrintAuth(String fingerPrintAuth) {
            this.fingerPrintAuth = fingerPrintAuth;
        }

        public String getCardAuth() {
            return cardAuth;
        }

        public void setCardAuth(String cardAuth) {
            this.cardAuth = cardAuth;
        }

        public String getFaceAuth() {
            return faceAuth;
        }

        public void setFaceAuth(String faceAuth) {
            this.faceAuth = faceAuth;
        }

        public String getUserIsolate() {
            return userIsolate;
        }

        public void setUserIsolate(String userIsolate) {
            this.userIsolate = userIsolate;
        }

        public String getUnlockModes() {
            return unlockModes;
        }

        public void setUnlockModes(String unlockModes) {
            this.unlockModes = unlockModes;
        }

        @Override
        public String toString() {
            // Example: an instance from the no-argument constructor renders with assistStream:0,
            // zeroChnEncode:0 and conbinable:false, with every String entry shown as null. A
            // default bean therefore still prints all 21 names.
            return "{" +
                    "assistStream:" + assistStream +
                    ",zeroChnEncode:" + zeroChnEncode +
                    ",ssServiceId:" + ssServiceId +
                    ",ptsServiceId:" + ptsServiceId +
                    ",streamType:" + streamType +
                    ",mode:" + mode +
                    ",streamMode:" + streamMode +
                    ",conbinable:" + conbinable +
                    ",thirdPartyControl:" + thirdPartyControl +
                    ",voiceServerIp:" + voiceServerIp +
                    ",voiceServerPort:" + voiceServerPort +
                    ",voiceStatusPort:" + voiceStatusPort +
                    ",voiceClientIp:" + voiceClientIp +
                    ",dynCode:" + dynCode +
                    ",dynName:" + dynName +
                    ",dynType:" + dynType +
                    ",fingerPrintAuth:" + fingerPrintAuth +
                    ",cardAuth:" + cardAuth +
                    ",faceAuth:" + faceAuth +
                    ",userIsolate:" + userIsolate +
                    ",unlockModes:" + unlockModes +
                    '}';
        }
    }

    /**
     * Extra settings of one channel, reached from ChannelsBean.chExt. All 22 fields are Strings,
     * including maxSplitNum and alarmLevel, so nothing is parsed or range-checked.
     */
    public static class ChExtBean {

        public String keyCode;
        public String db33Code;
        public String channelRemoteType;
        public String cameraFunctions;
        public String faceFunctions;
        /**
         * The multicast address and port are both text, so an empty or malformed value is kept as
         * given.
         */
        public String multicastIp;
        public String multicastPort;
        public String ipcIp;
        public String recordType;
        public String forPeopleCount;
        public String maxSplitNum;
        public String interfaceType;
        public String alarmType;
        public String alarmLevel;
        public String signalType;
        public String accessType;
        public String posType;
        public String posModel;
        public String dynCode;
        public String intelliState;
        public String videoSource;
        public String targetDetection;

        /**
         * Leaves all 22 Strings null, and toString then prints null for each. ChannelsBean renders
         * this object through an explicit toString call, so it needs the object itself to exist,
         * not its fields.
         */
        public ChExtBean() {
        }

        /**
         * Takes 22 String arguments in field order. Since they all share one type, the compiler
         * cannot catch two swapped arguments, so callers must keep this order.
         */
        public ChExtBean(String keyCode, String db33Code, String channelRemoteType, String cameraFunctions, String faceFunctions, String multicastIp, String multicastPort, String ipcIp, String recordType, String forPeopleCount, String maxSplitNum, String interfaceType, String alarmType, String alarmLevel, String signalType, String accessType, String posType, String posModel, String dynCode, String intelliState, String videoSource, String targetDetection) {
            this.keyCode = keyCode;
            this.db33Code = db33Code;
            this.channelRemoteType = channelRemoteType;
            this.cameraFunctions = cameraFunctions;
            this.faceFunctions = faceFunctions;
            this.multicastIp = multicastIp;
            this.multicastPort = multicastPort;
            this.ipcIp = ipcIp;
            this.recordType = recordType;
            this.forPeopleCount = forPeopleCount;
            this.maxSplitNum = maxSplitNum;
            this.interfaceType = interfaceType;
            this.alarmType = alarmType;
            this.alarmLevel = alarmLevel;
            this.signalType = signalType;
            this.accessType = accessType;
            this.posType = posType;
            this.posModel = posModel;
            this.dynCode = dynCode;
            this.intelliState = intelliState;
            this.videoSource = videoSource;
            this.targetDetection = targetDetection;
        }

        public String getKeyCode() {
            return keyCode;
        }

        public void setKeyCode(String keyCode) {
            this.keyCode = keyCode;
        }

        public String getDb33Code() {
            return db33Code;
        }

        public void setDb33Code(String db33Code) {
            this.db33Code = db33Code;
        }

        public String getChannelRemoteType() {
            return channelRemoteType;
        }

        public void setChannelRemoteType(String channelRemoteType) {
            this.channelRemoteType = channelRemoteType;
        }

        public String getCameraFunctions() {
            return cameraFunctions;
        }

        public void setCameraFunctions(String cameraFunctions) {
            this.cameraFunctions = cameraFunctions;
        }

        public String getFaceFunctions() {
            return faceFunctions;
        }

        public void setFaceFunctions(String faceFunctions) {
            this.faceFunctions = faceFunctions;
        }

        public String getMulticastIp() {
            return multicastIp;
        }

        public void setMulticastIp(String multicastIp) {
            this.multicastIp = multicastIp;
        }

        public String getMulticastPort() {
            return multicastPort;
        }

        public void setMulticastPort(String multicastPort) {
            this.multicastPort = multicastPort;
        }

        public String getIpcIp() {
            return ipcIp;
        }

        public void setIpcIp(String ipcIp) {
            this.ipcIp = ipcIp;
        }

        public String getRecordType() {
            return recordType;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public String getForPeopleCount() {
            return forPeopleCount;
        }

        public void setForPeopleCount(String forPeopleCount) {
            this.forPeopleCount = forPeopleCount;
        }

        public String getMaxSplitNum() {
            return maxSplitNum;
        }

        public void setMaxSplitNum(String maxSplitNum) {
            this.maxSplitNum = maxSplitNum;
        }

        public String getInterfaceType() {
            return interfaceType;
        }

        public void setInterfaceType(String interfaceType) {
            this.interfaceType = interfaceType;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(String alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public String getSignalType() {
            return signalType;
        }

        public void setSignalType(String signalType) {
            this.signalType = signalType;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getPosType() {
            return posType;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getDynCode() {
            return dynCode;
        }

        public void setDynCode(String dynCode) {
            this.dynCode = dynCode;
        }

        public String getIntelliState() {
            return intelliState;
        }

        public void setIntelliState(String intelliState) {
            this.intelliState = intelliState;
        }

        public String getVideoSource() {
            return videoSource;
        }

        public void setVideoSource(String videoSource) {
            this.videoSource = videoSource;
        }

        public String getTargetDetection() {
            return targetDetection;
        }

        public void setTargetDetection(String targetDetection) {
            this.targetDetection = targetDetection;
        }

        @Override
        public String toString() {
            // Only Strings are concatenated here, so this method cannot throw on unset fields; it
            // prints all 22 names, with null for each unset value.
            return "{" +
                    "keyCode:" + keyCode +
                    ",db33Code:" + db33Code +
                    ",channelRemoteType:" + channelRemoteType +
                    ",cameraFunctions:" + cameraFunctions +
                    ",faceFunctions:" + faceFunctions +
                    ",multicastIp:" + multicastIp +
                    ",multicastPort:" + multicastPort +
                    ",ipcIp:" + ipcIp +
                    ",recordType:" + recordType +
                    ",forPeopleCount:" + forPeopleCount +
                    ",maxSplitNum:" + maxSplitNum +
                    ",interfaceType:" + interfaceType +
                    ",alarmType:" + alarmType +
                    ",alarmLevel:" + alarmLevel +
                    ",signalType:" + signalType +
                    ",accessType:" + accessType +
                    ",posType:" + posType +
                    ",posModel:" + posModel +
                    ",dynCode:" + dynCode +
                    ",intelliState:" + intelliState +
                    ",videoSource:" + videoSource +
                    ",targetDetection:" + targetDetection +
                    '}';
        }
    }

    /**
     * Sits between the response and its devices. Its only state is the devices list, and its
     * toString delegates to its own listToString.
     */
    public static class DataBean {

        /**
         * May be null or empty, and both render as []; only a null list makes getDevices return
         * null, so callers iterating it must check.
         */
        public List<DevicesBean> devices;

        public DataBean() {
        }

        /**
         * Keeps the given list by reference, so later additions to that list appear here and in
         * toString output.
         */
        public DataBean(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        @Override
        public String toString() {
            // Example: with devices null or empty this gives {devices:[]}. With one device it
            // gives {devices:[, then that device's full rendering, then ]}.
            return "{" +
                    "devices:" + listToString(devices) +
                    '}';
        }

        /**
         * Each static nested class carries its own copy of this helper, because a static nested
         * class cannot call an instance method of its enclosing class without an instance of it.
         * This copy renders devices, so each element's text comes from DevicesBean.toString.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append("[");
                for (Object obj : list) {
                    sb.append(obj.toString());
                    sb.append(",");
                }
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                sb.append("]");
                return sb.toString();
            }
        }

        /**
         * One device, with its login details, registration details, map position, extension bean
         * and units. devExt and units may be null.
         */
        public static class DevicesBean {

            /**
             * The field order here matches both the constructor parameters and the toString
             * output, so a field added in one place needs adding in all three to keep them
             * aligned.
             */
            public String deviceCode;
            public String deviceName;
            public String deviceSn;
            /**
             * deviceCategory and deviceType are ints that default to 0, so an unset value prints
             * as 0 rather than null.
             */
            public int deviceCategory;
            public int deviceType;
            public String deviceManufacturer;
            public String deviceModel;
            /**
             * Rendered through this class's listToString, so null and empty both print as [],
             * while each String element must be non-null.
             */
            public List<String> otherType;
            public String deviceIp;
            /**
             * An int, unlike DevExtBean.proxyPort, which is text; it defaults to 0 and cannot hold
             * a non-numeric value.
             */
            public int devicePort;
            public String ownerCode;
            public String loginType;
            public String loginName;
            /**
             * Stored in plain text. toString prints three asterisks in its place whenever it is
             * non-null, but the getter and public field return it unchanged.
             */
            public String loginPassword;
            /**
             * An int, not a boolean, so any int value is accepted, and the field defaults to 0
             * when unset.
             */
            public int isOnline;
            public String registServiceId;
            /**
             * An int port that defaults to 0, unlike the text ports in DevExtBean and UnitExtBean.
             */
            public int registProxyPort;
            public String registDeviceCode;
            public String memo;
            /**
             * An int here but a String in ChannelsBean.mapId, so copying a map id between a device
             * and its channels needs a conversion.
             */
            public int mapId;
            /**
             * Coordinates held as text; nothing here checks their format or range.
             */
            public String gpsX;
            public String gpsY;
            public String subSystem;
            /**
             * Held by reference, so one DevExtBean placed in several devices is shared, and a
             * change made through one shows in all.
             */
            public DevExtBean devExt;
            /**
             * Each element renders through UnitsBean.toString, which dereferences its unitExt, so
             * every unit in this list needs a unitExt before the device can be printed.
             */
            public List<UnitsBean> units;

            /**
             * Leaves the ints at 0 and all Strings, both lists and devExt null; toString on such
             * an object works and prints [] for both lists.
             */
            public DevicesBean() {
            }

            /**
             * Takes 25 positional arguments in field order, with runs of neighbouring Strings and
             * ints, so swapped neighbours still compile. otherType arrives as a raw List and, like
             * units and devExt, is stored by reference without a copy.
             */
            public DevicesBean(String deviceCode, String deviceName, String deviceSn, int deviceCategory, int deviceType, String deviceManufacturer, String deviceModel, List otherType, String deviceIp, int devicePort, String ownerCode, String loginType, String loginName, String loginPassword, int isOnline, String registServiceId, int registProxyPort, String registDeviceCode, String memo, int mapId, String gpsX, String gpsY, String subSystem, DevExtBean devExt, List<UnitsBean> units) {
                this.deviceCode = deviceCode;
                this.deviceName = deviceName;
                this.deviceSn = deviceSn;
                this.deviceCategory = deviceCategory;
                this.deviceType = deviceType;
                this.deviceManufacturer = deviceManufacturer;
                this.deviceModel = deviceModel;
                this.otherType = otherType;
                this.deviceIp = deviceIp;
                this.devicePort = devicePort;
                this.ownerCode = ownerCode;
                this.loginType = loginType;
                this.loginName = loginName;
                this.loginPassword = loginPassword;
                this.isOnline = isOnline;
                this.registServiceId = registServiceId;
                this.registProxyPort = registProxyPort;
                this.registDeviceCode = registDeviceCode;
                this.memo = memo;
                this.mapId = mapId;
                this.gpsX = gpsX;
                this.gpsY = gpsY;
                this.subSystem = subSystem;
                this.devExt = devExt;
                this.units = units;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public int getDeviceCategory() {
                return deviceCategory;
            }

            public void setDeviceCategory(int deviceCategory) {
                this.deviceCategory = deviceCategory;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceManufacturer() {
                return deviceManufacturer;
            }

            public void setDeviceManufacturer(String deviceManufacturer) {
                this.deviceManufacturer = deviceManufacturer;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public List<String> getOtherType() {
                return otherType;
            }

            public void setOtherType(List<String> otherType) {
                this.otherType = otherType;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public int getDevicePort() {
                return devicePort;
            }

            public void setDevicePort(int devicePort) {
                this.devicePort = devicePort;
            }

            public String getOwnerCode() {
                return ownerCode;
            }

            public void setOwnerCode(String ownerCode) {
                this.ownerCode = ownerCode;
            }

            public String getLoginType() {
                return loginType;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            /**
             * Returns the real password; only toString masks it.
             */
            public String getLoginPassword() {
                return loginPassword;
            }

            public void setLoginPassword(String loginPassword) {
                this.loginPassword = loginPassword;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public String getRegistServiceId() {
                return registServiceId;
            }

            public void setRegistServiceId(String registServiceId) {
                this.registServiceId = registServiceId;
            }

            public int getRegistProxyPort() {
                return registProxyPort;
            }

            public void setRegistProxyPort(int registProxyPort) {
                this.registProxyPort = registProxyPort;
            }

            public String getRegistDeviceCode() {
                return registDeviceCode;
            }

            public void setRegistDeviceCode(String registDeviceCode) {
                this.registDeviceCode = registDeviceCode;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public int getMapId() {
                return mapId;
            }

            public void setMapId(int mapId) {
                this.mapId = mapId;
            }

            public String getGpsX() {
                return gpsX;
            }

            public void setGpsX(String gpsX) {
                this.gpsX = gpsX;
            }

            public String getGpsY() {
                return gpsY;
            }

            public void setGpsY(String gpsY) {
                this.gpsY = gpsY;
            }

            public String getSubSystem() {
                return subSystem;
            }

            public void setSubSystem(String subSystem) {
                this.subSystem = subSystem;
            }

            public DevExtBean getDevExt() {
                return devExt;
            }

            public void setDevExt(DevExtBean devExt) {
                this.devExt = devExt;
            }

            /**
             * Returns the live list, so edits made through it change this device and what toString
             * prints.
             */
            public List<UnitsBean> getUnits() {
                return units;
            }

            /**
             * Replaces the list reference only; the units held in the old list are not changed.
             */
            public void setUnits(List<UnitsBean> units) {
                this.units = units;
            }

            @Override
            public String toString() {
                // devExt is concatenated directly, so a null devExt prints as the text "null".
                // otherType and units go through listToString, so null lists print as [] instead
                // of throwing.
                return "{" +
                        "deviceCode:" + deviceCode +
                        ",deviceName:" + deviceName +
                        ",deviceSn:" + deviceSn +
                        ",deviceCategory:" + deviceCategory +
                        ",deviceType:" + deviceType +
                        ",deviceManufacturer:" + deviceManufacturer +
                        ",deviceModel:" + deviceModel +
                        ",otherType:" + listToString(otherType) +
                        ",deviceIp:" + deviceIp +
                        ",devicePort:" + devicePort +
                        ",ownerCode:" + ownerCode +
                        ",loginType:" + loginType +
                        ",loginName:" + loginName +
                        ",loginPassword:" + (loginPassword == null ? "null" : "***") +
                        ",isOnline:" + isOnline +
                        ",registServiceId:" + registServiceId +
                        ",registProxyPort:" + registProxyPort +
                        ",registDeviceCode:" + registDeviceCode +
                        ",memo:" + memo +
                        ",mapId:" + mapId +
                        ",gpsX:" + gpsX +
                        ",gpsY:" + gpsY +
                        ",subSystem:" + subSystem +
                        ",devExt:" + devExt +
                        ",units:" + listToString(units) +
                        '}';
            }

            /**
             * This copy renders otherType and units. Units go through UnitsBean.toString, and
             * otherType elements go through String.toString, which returns the string itself.
             */
            public String listToString(List list) {
                if (list == null || list.size() == 0) {
                    return "[]";
                } else {
                    StringBuffer sb = new StringBuffer();
                    sb.append("[");
                    for (Object obj : list) {
                        sb.append(obj.toString());
                        sb.append(",");
                    }
                    // drop the trailing separator
                    sb.delete(sb.length() - 1, sb.length());
                    sb.append("]");
                    return sb.toString();
                }
            }

            /**
             * One unit of a device, holding three int fields, two Strings, a UnitExtBean and its
             * channels list; unlike DevicesBean, its toString dereferences its extension bean
             * directly.
             */
            public static class UnitsBean {

                /**
                 * unitType, unitSeq and sort default to 0, so unset values print as 0.
                 */
                public int unitType;
                public int unitSeq;
                public int sort;
                public String memo;
                public String capability;
                /**
                 * Required for rendering. toString calls unitExt.toString() directly, whereas
                 * DevicesBean concatenates devExt and tolerates its absence.
                 */
                public UnitExtBean unitExt;
                /**
                 * Null and empty both render as [], but every element needs its own chExt for the
                 * unit to print.
                 */
                public List<ChannelsBean> channels;

                /**
                 * Leaves unitExt null, so it must be filled through setUnitExt or the field before
                 * toString runs on this unit or on any device or response containing it.
                 */
                public UnitsBean() {
                }

                /**
                 * Stores unitExt and channels by reference without null checks, so the rendering
                 * requirement on unitExt is not enforced at construction.
                 */
                public UnitsBean(int unitType, int unitSeq, int sort, String memo, String capability, UnitExtBean unitExt, List<ChannelsBean> channels) {
                    this.unitType = unitType;
                    this.unitSeq = unitSeq;
                    this.sort = sort;
                    this.memo = memo;
                    this.capability = capability;
                    this.unitExt = unitExt;
                    this.channels = channels;
                }

                public int getUnitType() {
                    return unitType;
                }

                public void setUnitType(int unitType) {
                    this.unitType = unitType;
                }

                public int getUnitSeq() {
                    return unitSeq;
                }

                public void setUnitSeq(int unitSeq) {
                    this.unitSeq = unitSeq;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getMemo() {
                    return memo;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }

                public String getCapability() {
                    return capability;
                }

                public void setCapability(String capability) {
                    this.capability = capability;
                }

                public UnitExtBean getUnitExt() {
                    return unitExt;
                }

                public void setUnitExt(UnitExtBean unitExt) {
                    this.unitExt = unitExt;
                }

                public List<ChannelsBean> getChannels() {
                    return channels;
                }

                public void setChannels(List<ChannelsBean> channels) {
                    this.channels = channels;
                }

                @Override
                public String toString() {
                    // Example: with unitType 1, unitSeq 0, sort 0, memo and capability null, a
                    // default UnitExtBean and no channels, this gives
                    // {unitType:1,unitSeq:0,sort:0,memo:null,capability:null,unitExt:, followed by
                    // the UnitExtBean rendering, then ,channels:[]}.
                    return "{" +
                            "unitType:" + unitType +
                            ",unitSeq:" + unitSeq +
                            ",sort:" + sort +
                            ",memo:" + memo +
                            ",capability:" + capability +
                            ",unitExt:" + unitExt.toString() +
                            ",channels:" + listToString(channels) +
                            '}';
                }

                /**
                 * This copy renders channels, so each element's text comes from
                 * ChannelsBean.toString.
                 */
                public String listToString(List list) {
                    if (list == null || list.size() == 0) {
                        return "[]";
                    } else {
                        StringBuffer sb = new StringBuffer();
                        sb.append("[");
                        for (Object obj : list) {
                            sb.append(obj.toString());
                            sb.append(",");
                        }
                        // drop the trailing separator
                        sb.delete(sb.length() - 1, sb.length());
                        sb.append("]");
                        return sb.toString();
                    }
                }

                /**
                 * The leaf of the tree: one channel with six coordinate Strings, three int fields
                 * and a ChExtBean. It has no list of its own and so no listToString.
                 */
                public static class ChannelsBean {

                    public String channelCode;
                    /**
                     * channelSeq, isOnline and stat are ints that default to 0.
                     */
                    public int channelSeq;
                    public String channelName;
                    public String channelSn;
                    public String channelType;
                    public String cameraType;
                    public String capability;
                    public int isOnline;
                    /**
                     * Two sets of three coordinates, all text; nothing here links the sets or
                     * checks their format.
                     */
                    public String gpsX;
                    public String gpsY;
                    public String gpsZ;
                    public String gpsX3d;
                    public String gpsY3d;
                    public String gpsZ3d;
                    public String memo;
                    public int stat;
                    /**
                     * A separate field from DevExtBean.domainId; nothing here keeps a channel's
                     * value matching its device's.
                     */
                    public String domainId;
                    /**
                     * Text here, while DevicesBean.mapId is an int; the two are not linked.
                     */
                    public String mapId;
                    public ChExtBean chExt;

                    /**
                     * Leaves chExt null, so it must be filled through setChExt or the field before
                     * this channel, or anything containing it, is rendered.
                     */
                    public ChannelsBean() {
                    }

                    /**
                     * Takes 19 positional arguments in field order; runs of adjacent Strings, such
                     * as the six coordinates, can be swapped without a compile error.
                     */
                    public ChannelsBean(String channelCode, int channelSeq, String channelName, String channelSn, String channelType, String cameraType, String capability, int isOnline, String gpsX, String gpsY, String gpsZ, String gpsX3d, String gpsY3d, String gpsZ3d, String memo, int stat, String domainId, String mapId, ChExtBean chExt) {
                        this.channelCode = channelCode;
                        this.channelSeq = channelSeq;
                        this.channelName = channelName;
                        this.channelSn = channelSn;
                        this.channelType = channelType;
                        this.cameraType = cameraType;
                        this.capability = capability;
                        this.isOnline = isOnline;
                        this.gpsX = gpsX;
                        this.gpsY = gpsY;
                        this.gpsZ = gpsZ;
                        this.gpsX3d = gpsX3d;
                        this.gpsY3d = gpsY3d;
                        this.gpsZ3d = gpsZ3d;
                        this.memo = memo;
                        this.stat = stat;
                        this.domainId = domainId;
                        this.mapId = mapId;
                        this.chExt = chExt;
                    }

                    public String getChannelCode() {
                        return channelCode;
                    }

                    public void setChannelCode(String channelCode) {
                        this.channelCode = channelCode;
                    }

                    public int getChannelSeq() {
                        return channelSeq;
                    }

                    public void setChannelSeq(int channelSeq) {
                        this.channelSeq = channelSeq;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getChannelSn() {
                        return channelSn;
                    }

                    public void setChannelSn(String channelSn) {
                        this.channelSn = channelSn;
                    }

                    public String getChannelType() {
                        return channelType;
                    }

                    public void setChannelType(String channelType) {
                        this.channelType = channelType;
                    }

                    public String getCameraType() {
                        return cameraType;
                    }

                    public void setCameraType(String cameraType) {
                        this.cameraType = cameraType;
                    }

                    public String getCapability() {
                        return capability;
                    }

                    public void setCapability(String capability) {
                        this.capability = capability;
                    }

                    public int getIsOnline() {
                        return isOnline;
                    }

                    public void setIsOnline(int isOnline) {
                        this.isOnline = isOnline;
                    }

                    public String getGpsX() {
                        return gpsX;
                    }

                    public void setGpsX(String gpsX) {
                        this.gpsX = gpsX;
                    }

                    public String getGpsY() {
                        return gpsY;
                    }

                    public void setGpsY(String gpsY) {
                        this.gpsY = gpsY;
                    }

                    public String getGpsZ() {
                        return gpsZ;
                    }

                    public void setGpsZ(String gpsZ) {
                        this.gpsZ = gpsZ;
                    }

                    public String getGpsX3d() {
                        return gpsX3d;
                    }

                    public void setGpsX3d(String gpsX3d) {
                        this.gpsX3d = gpsX3d;
                    }

                    public String getGpsY3d() {
                        return gpsY3d;
                    }

                    public void setGpsY3d(String gpsY3d) {
                        this.gpsY3d = gpsY3d;
                    }

                    public String getGpsZ3d() {
                        return gpsZ3d;
                    }

                    public void setGpsZ3d(String gpsZ3d) {
                        this.gpsZ3d = gpsZ3d;
                    }

                    public String getMemo() {
                        return memo;
                    }

                    public void setMemo(String memo) {
                        this.memo = memo;
                    }

                    public int getStat() {
                        return stat;
                    }

                    public void setStat(int stat) {
                        this.stat = stat;
                    }

                    public String getDomainId() {
                        return domainId;
                    }

                    public void setDomainId(String domainId) {
                        this.domainId = domainId;
                    }

                    /**
                     * Returns a String, unlike DevicesBean.getMapId, which returns an int.
                     */
                    public String getMapId() {
                        return mapId;
                    }

                    public void setMapId(String mapId) {
                        this.mapId = mapId;
                    }

                    public ChExtBean getChExt() {
                        return chExt;
                    }

                    public void setChExt(ChExtBean chExt) {
                        this.chExt = chExt;
                    }

                    @Override
                    public String toString() {
                        // Precondition: chExt must be non-null, because it is dereferenced
                        // directly. All other fields are primitives or Strings and print even when
                        // unset. A null unitExt or chExt anywhere in the tree makes the
                        // top-level toString throw NullPointerException.
                        return "{" +
                                "channelCode:" + channelCode +
                                ",channelSeq:" + channelSeq +
                                ",channelName:" + channelName +
                                ",channelSn:" + channelSn +
                                ",channelType:" + channelType +
                                ",cameraType:" + cameraType +
                                ",capability:" + capability +
                                ",isOnline:" + isOnline +
                                ",gpsX:" + gpsX +
                                ",gpsY:" + gpsY +
                                ",gpsZ:" + gpsZ +
                                ",gpsX3d:" + gpsX3d +
                                ",gpsY3d:" + gpsY3d +
                                ",gpsZ3d:" + gpsZ3d +
                                ",memo:" + memo +
                                ",stat:" + stat +
                                ",domainId:" + domainId +
                                ",mapId:" + mapId +
                                ",chExt:" + chExt.toString() +
                                '}';
                    }
                }
            }
        }
    }
}

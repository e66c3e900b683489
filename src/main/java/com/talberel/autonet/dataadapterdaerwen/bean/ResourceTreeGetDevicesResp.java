/*
 * Holds a response made of a status plus a tree of devices, each device's units and each unit's
 * channels, all as plain objects with public fields and matching getters and setters.
 * ResourceTreeGetDevicesResp keeps the status fields and one DataBean. DataBean keeps a list of
 * DevicesBean, each DevicesBean keeps a list of strings and a list of UnitsBean, and each
 * UnitsBean keeps a list of ChannelsBean. No constructor or setter here checks or converts a
 * value; each stores exactly what it is given. Printing runs top down: each toString concatenates
 * its own fields and passes its list fields to a local listToString, which calls toString on every
 * element, so printing the top object prints the whole tree.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Top of the tree: three status fields and one payload. It can be filled through the no-arg
 * constructor plus setters or through the all-args constructor. Because the fields are public,
 * code can also read and write them directly and skip the accessors.
 */
public class ResourceTreeGetDevicesResp {


    /**
     * A primitive, so it reads false on a no-arg instance until set, and toString prints true or
     * false, never null.
     */
    public boolean success;
    /**
     * Stored independently of success; no method here derives one from the other or checks that
     * they agree.
     */
    public String code;
    /**
     * Printed unquoted, like code, so a message such as a,b appears as errMsg:a,b with nothing
     * marking where the value ends.
     */
    public String errMsg;
    /**
     * On an instance from the no-arg constructor this stays null until setData is called, and
     * toString then prints it as "null".
     */
    public DataBean data;

    /**
     * Leaves every field at its Java default: success is false and code, errMsg and data are null.
     */
    public ResourceTreeGetDevicesResp() {
    }

    /**
     * Assigns the four arguments unchanged. data keeps the caller's object itself, so later
     * changes made through the caller's reference show up here and in toString.
     */
    public ResourceTreeGetDevicesResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * Returns the primitive field as stored; false on a no-arg instance that was never set.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference. null is accepted and makes toString print data:null rather
     * than a nested block.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Builds label:value pairs in field order inside braces, and the nested block comes from
     * DataBean.toString, reached through the concatenation. Example: success true, code 0, errMsg
     * null and a DataBean whose devices list is empty give
     * {success:true,code:0,errMsg:null,data:{devices:[]}}, because data.toString yields {devices:
     * plus the [] from listToString plus the closing brace.
     */
    @Override
    public String toString() {
        // data may be null, as on an instance from the no-arg constructor, or one given a null
        // data. Like the String fields it is concatenated directly, and concatenation writes a
        // null reference as "null".
        return "{" + "success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * Wraps the single device list. It is a static nested class, so it needs no outer response
     * instance and can be built as new ResourceTreeGetDevicesResp.DataBean(list).
     */
    public static class DataBean {


        /**
         * May be null or empty, and toString prints [] for both, so the printed form cannot tell
         * the two apart.
         */
        public List<DevicesBean> devices;

        public DataBean() {
        }

        /**
         * Keeps the caller's list object rather than a copy, so elements the caller adds later are
         * held and printed here too.
         */
        public DataBean(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        /**
         * Stores the reference as given; null is accepted and prints as devices:[].
         */
        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * Passes the list through listToString. That is why a null devices list prints [] here,
         * while a null reference field in the outer class prints null.
         */
        @Override
        public String toString() {
            return "{" + "devices:" + listToString(devices) + "}";
        }

        /**
         * Calls toString on each element in list order and joins the results with commas inside
         * square brackets, so each DevicesBean's full output nests inside this one. Example: two
         * elements printing as A and B give [A,B, after the loop, [A,B after the delete, then
         * [A,B]. The raw List parameter accepts any element type.
         */
        public  String listToString(List list) {
            // Returning early on null or empty also means the loop below appends at least one
            // comma, so the later delete always removes a comma and never the opening bracket.
            if (list== null || list.size() == 0) {
                return "[]";
            }

            // The buffer is local to this call and is discarded once its text is returned.
            StringBuffer sb = new StringBuffer();

                sb.append("[");
                for (Object t : list) {
                    // A null element throws NullPointerException at this call, which then
                    // propagates out of every toString above it in the chain.
                    sb.append(t.toString());

                    sb.append(",");
                }
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                // Closes the list after the trailing comma has been removed, so the text never has
                // a comma right before the bracket.
                sb.append("]");


            return sb.toString();
        }


        /**
         * One device: many String attributes, a list of strings and a list of UnitsBean. It is
         * declared static inside DataBean, so it has no enclosing DataBean instance and cannot
         * call DataBean's instance listToString; it declares its own copy, which its toString
         * uses.
         */
        public static class DevicesBean {

            public String code;
            public String name;
            public String category;
            public String type;
            public String model;
            public String status;
            public String sn;
            public String manufacturer;
            public String protocol;
            /**
             * Held as a String, so no number parsing or port range check happens; any text is
             * stored and printed as is.
             */
            public String deviceIp;
            public String devicePort;
            public String proxyIp;
            /**
             * Like devicePort, this is text and is never converted to a number here.
             */
            public String proxyPort;
            public String userName;
            public String password;
            public String callNumber;
            public String loginType;
            public String orgCode;
            public String domainId;
            public String sipId;
            public String sipPwd;

            /**
             * Printed through listToString, so entries appear unquoted: entries a and b print as
             * [a,b], and a null or empty list prints [].
             */
            public List<String> vthRelatedConfirmVTOSipId;

            /**
             * This flag and the other enable fields below are Strings, not booleans, so no value
             * is parsed or limited here; whatever text arrives is stored and printed.
             */
            public String unitEnable;
            public String buildingEnable;
            public String phaseEnable;
            public String softwareVersion;
            public String hardwareVersion;
            /**
             * Also a String; nothing in this class reads it as a boolean.
             */
            public String isVideoNexus;

        /**
         * Children of this device. toString passes them to listToString, which calls
         * UnitsBean.toString on each, and that in turn prints the unit's channels.
         */
        public List<UnitsBean> units;


            /**
             * Every field starts null, including both lists, which toString then prints as [].
             */
            public DevicesBean() {
            }

            /**
             * Assigns all 29 arguments to the fields of the same names, and both lists are kept by
             * reference, not copied. Most parameters are Strings side by side, so the compiler
             * cannot catch two adjacent arguments passed in swapped order.
             */
            public DevicesBean(String code, String name, String category, String type, String model, String status, String sn, String manufacturer, String protocol, String deviceIp, String devicePort, String proxyIp, String proxyPort, String userName, String password, String callNumber, String loginType, String orgCode, String domainId, String sipId, String sipPwd, List<String> vthRelatedConfirmVTOSipId, String unitEnable, String buildingEnable, String phaseEnable, String softwareVersion, String hardwareVersion, String isVideoNexus, List<UnitsBean> units) {
                this.code = code;
                this.name = name;
                this.category = category;
                this.type = type;
                this.model = model;
                this.status = status;
                this.sn = sn;
                this.manufacturer = manufacturer;
                this.protocol = protocol;
                this.deviceIp = deviceIp;
                this.devicePort = devicePort;
                this.proxyIp = proxyIp;
                this.proxyPort = proxyPort;
                this.userName = userName;
                this.password = password;
                this.callNumber = callNumber;
                this.loginType = loginType;
                this.orgCode = orgCode;
                this.domainId = domainId;
                this.sipId = sipId;
                this.sipPwd = sipPwd;
                this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
                this.unitEnable = unitEnable;
                this.buildingEnable = buildingEnable;
                this.phaseEnable = phaseEnable;
                this.softwareVersion = softwareVersion;
                this.hardwareVersion = hardwareVersion;
                this.isVideoNexus = isVideoNexus;
                this.units = units;
            }

            /**
             * This and the plain accessors that follow return or replace one field each, with no
             * checks, defaults or conversions.
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getProtocol() {
                return protocol;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public String getDevicePort() {
                return devicePort;
            }

            public void setDevicePort(String devicePort) {
                this.devicePort = devicePort;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getCallNumber() {
                return callNumber;
            }

            public void setCallNumber(String callNumber) {
                this.callNumber = callNumber;
            }

            public String getLoginType() {
                return loginType;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public String getSipId() {
                return sipId;
            }

            public void setSipId(String sipId) {
                this.sipId = sipId;
            }

            public String getSipPwd() {
                return sipPwd;
            }

            public void setSipPwd(String sipPwd) {
                this.sipPwd = sipPwd;
            }

            /**
             * Returns the stored list itself, so a caller that modifies the result changes this
             * device's data.
             */
            public List<String> getVthRelatedConfirmVTOSipId() {
                return vthRelatedConfirmVTOSipId;
            }

            /**
             * Stores the reference as given; null is accepted and prints as [].
             */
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

            /**
             * Returns the text exactly as stored; no conversion to boolean happens.
             */
            public String getIsVideoNexus() {
                return isVideoNexus;
            }

            public void setIsVideoNexus(String isVideoNexus) {
                this.isVideoNexus = isVideoNexus;
            }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * device and by toString.
         */
        public List<UnitsBean> getUnits() {
            return units;
        }

        /**
         * Replaces the unit list. Passing null leaves the device printing units:[].
         */
        public void setUnits(List<UnitsBean> units) {
            this.units = units;
        }

        /**
         * Prints all fields in declaration order and sends the two list fields through
         * listToString, so a null list prints [] while a null String prints null. Example: a
         * device with name gate and every other field null yields text that starts
         * {code:null,name:gate and ends ,isVideoNexus:null,units:[]}.
         */
        @Override
            public String toString() {
                // Every String field appears here, so a field added to the class shows up in the
                // output only if it is also added to this expression.
                return "{" + "code:" + code + ",name:" + name + ",category:" + category + ",type:" + type + ",model:" + model + ",status:" + status + ",sn:" + sn + ",manufacturer:" + manufacturer + ",protocol:" + protocol + ",deviceIp:" + deviceIp + ",devicePort:" + devicePort + ",proxyIp:" + proxyIp + ",proxyPort:" + proxyPort + ",userName:" + userName + ",password:" + password + ",callNumber:" + callNumber + ",loginType:" + loginType + ",orgCode:" + orgCode + ",domainId:" + domainId + ",sipId:" + sipId + ",sipPwd:" + sipPwd + ",vthRelatedConfirmVTOSipId:" + listToString(vthRelatedConfirmVTOSipId) + ",unitEnable:" + unitEnable + ",buildingEnable:" + buildingEnable + ",phaseEnable:" + phaseEnable + ",softwareVersion:" + softwareVersion + ",hardwareVersion:" + hardwareVersion + ",isVideoNexus:" + isVideoNexus + ",units:" + listToString(units) + "}";
            }
            /**
             * Uses the same steps as the copies in DataBean and UnitsBean, so a format change made
             * in one of the three copies has to be repeated in the other two to keep nested output
             * consistent.
             */
            public  String listToString(List list) {
                // Returning here on null or empty ensures the loop adds at least one comma, so the
                // delete below always removes that comma.
                if (list== null || list.size() == 0) {
                    return "[]";
                }

                StringBuffer sb = new StringBuffer();

                sb.append("[");
                for (Object t : list) {
                    // For the unit list this calls UnitsBean.toString, and for the string list it
                    // returns the string itself; a null entry in either list throws
                    // NullPointerException.
                    sb.append(t.toString());

                    sb.append(",");
                }
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                // After the trailing comma is removed, this closes the list. Example: unit blocks
                // U1 and U2 give [U1,U2].
                sb.append("]");


                return sb.toString();
            }

        /**
         * One unit of a device, holding String attributes and its list of ChannelsBean. It is
         * static inside DevicesBean, so it can be created without a device instance.
         */
        public static class UnitsBean {

            public String unitType;
            /**
             * Unlike ChannelsBean.channelSeq this is a String, so it can be null and is never
             * compared or sorted numerically here.
             */
            public String unitSeq;
            public String assistStream;
            public String zeroChnEncode;

            public String ssServiceId;
            public String ptsServiceId;

            public String streamType;
            public String decodeMode;
            public String streamMode;

            public String conbineStatus;
            public String thirdPartyControl;
            public String voiceServerIp;
            /**
             * Both ports are kept as text with no range check, like the device ports.
             */
            public String voiceServerPort;
            public String voiceStatusPort;
            public String voiceClientIp;

            public String dynCode;
            public String dynName;
            public String dynType;

            public String fingerPrintAuth;
            public String cardAuth;
            public String faceAuth;
            public String userIsolate;
            public String unlockModes;

            /**
             * Printed through this class's own listToString, one ChannelsBean block per element.
             */
            public List<ChannelsBean> channels;


            /**
             * Every field starts null; toString then prints channels as [] and each String as
             * null.
             */
            public UnitsBean() {
            }

            /**
             * Assigns all 24 arguments to the fields of the same names. The channel list is kept
             * by reference, so later changes the caller makes to it show up here.
             */
            public UnitsBean(String unitType, String unitSeq, String assistStream, String zeroChnEncode, String ssServiceId, String ptsServiceId, String streamType, String decodeMode, String streamMode, String conbineStatus, String thirdPartyControl, String voiceServerIp, String voiceServerPort, String voiceStatusPort, String voiceClientIp, String dynCode, String dynName, String dynType, String fingerPrintAuth, String cardAuth, String faceAuth, String userIsolate, String unlockModes, List<ChannelsBean> channels) {
                this.unitType = unitType;
                this.unitSeq = unitSeq;
                this.assistStream = assistStream;
                this.zeroChnEncode = zeroChnEncode;
                this.ssServiceId = ssServiceId;
                this.ptsServiceId = ptsServiceId;
                this.streamType = streamType;
                this.decodeMode = decodeMode;
                this.streamMode = streamMode;
                this.conbineStatus = conbineStatus;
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
                this.channels = channels;
            }

            public String getUnitType() {
                return unitType;
            }

            public void setUnitType(String unitType) {
                this.unitType = unitType;
            }

            public String getUnitSeq() {
                return unitSeq;
            }

            public void setUnitSeq(String unitSeq) {
                this.unitSeq = unitSeq;
            }

            public String getAssistStream() {
                return assistStream;
            }

            public void setAssistStream(String assistStream) {
                this.assistStream = assistStream;
            }

            public String getZeroChnEncode() {
                return zeroChnEncode;
            }

            public void setZeroChnEncode(String zeroChnEncode) {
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

            public String getDecodeMode() {
                return decodeMode;
            }

            public void setDecodeMode(String decodeMode) {
                this.decodeMode = decodeMode;
            }

            public String getStreamMode() {
                return streamMode;
            }

            public void setStreamMode(String streamMode) {
                this.streamMode = streamMode;
            }

            public String getConbineStatus() {
                return conbineStatus;
            }

            public void setConbineStatus(String conbineStatus) {
                this.conbineStatus = conbineStatus;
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

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<ChannelsBean> getChannels() {
                return channels;
            }

            /**
             * Stores the reference as given; null is accepted and prints as channels:[].
             */
            public void setChannels(List<ChannelsBean> channels) {
                this.channels = channels;
            }

            /**
             * Prints every field in declaration order, with channels expanded through
             * listToString. Example: a no-arg instance whose unitType is set to A prints
             * {unitType:A,unitSeq:null, and so on through ,unlockModes:null,channels:[]}.
             */
            @Override
            public String toString() {
                return "{" + "unitType:" + unitType + ",unitSeq:" + unitSeq + ",assistStream:" + assistStream + ",zeroChnEncode:" + zeroChnEncode + ",ssServiceId:" + ssServiceId + ",ptsServiceId:" + ptsServiceId + ",streamType:" + streamType + ",decodeMode:" + decodeMode + ",streamMode:" + streamMode + ",conbineStatus:" + conbineStatus + ",thirdPartyControl:" + thirdPartyControl + ",voiceServerIp:" + voiceServerIp + ",voiceServerPort:" + voiceServerPort + ",voiceStatusPort:" + voiceStatusPort + ",voiceClientIp:" + voiceClientIp + ",dynCode:" + dynCode + ",dynName:" + dynName + ",dynType:" + dynType + ",fingerPrintAuth:" + fingerPrintAuth + ",cardAuth:" + cardAuth + ",faceAuth:" + faceAuth + ",userIsolate:" + userIsolate + ",unlockModes:" + unlockModes + ",channels:" + listToString(channels) + "}";
            }

            /**
             * With channels as input, each element prints as its own brace block, so two channels
             * give [{...},{...}], and the commas between fields inside each block sit alongside
             * the commas between blocks.
             */
            public  String listToString(List list) {
                // The early return covers both null and empty, which also ensures the loop adds at
                // least one comma for the delete below to remove.
                if (list== null || list.size() == 0) {
                    return "[]";
                }

                StringBuffer sb = new StringBuffer();

                sb.append("[");
                for (Object t : list) {
                    // A null channel in the list throws NullPointerException here, and it
                    // propagates up through the device and response toString calls.
                    sb.append(t.toString());

                    sb.append(",");
                }
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                // Closes the list once the last comma is gone; a single channel C prints as [C].
                sb.append("]");


                return sb.toString();
            }



            /**
             * Leaf of the tree: channel attributes and no list fields, so its toString prints
             * every field directly and it needs no listToString.
             */
            public static class ChannelsBean {

                public String channelCode;
                /**
                 * The only int field in the tree. It defaults to 0 on a no-arg instance, so an
                 * unset value prints as 0 and looks the same as a value deliberately set to 0.
                 */
                public int channelSeq;
                public String channelName;
                public String status;
                public String sn;
                public String keyCode;

                public String db33Code;
                /**
                 * This and gpsY are kept as Strings, so no numeric parsing or range check is done;
                 * values are stored and printed as supplied.
                 */
                public String gpsX;
                public String gpsY;
                public String mapId;
                public String cameraType;

                public String channelType;
                public String remoteType;
                public String cameraFunctions;

                public String faceFunctions;
                /**
                 * Held as text with no address check, as is the port below.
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

                /**
                 * Same field name as UnitsBean.dynCode but stored separately; nothing here copies
                 * a value between them.
                 */
                public String dynCode;

                public String intelliState;

                /**
                 * Independent of DevicesBean.domainId; no code here keeps the two equal.
                 */
                public String domainId;

                public String videoSource;

                public String targetDetection;

                public String capability;

                /**
                 * The String fields start null and channelSeq starts 0.
                 */
                public ChannelsBean() {
                }

                /**
                 * Assigns all 34 arguments to the fields of the same names. channelSeq is the only
                 * non-String parameter, so the compiler flags an argument misplaced in that
                 * position but not a swap between two String parameters.
                 */
                public ChannelsBean(String channelCode, int channelSeq, String channelName, String status, String sn, String keyCode, String db33Code, String gpsX, String gpsY, String mapId, String cameraType, String channelType, String remoteType, String cameraFunctions, String faceFunctions, String multicastIp, String multicastPort, String ipcIp, String recordType, String forPeopleCount, String maxSplitNum, String interfaceType, String alarmType, String alarmLevel, String signalType, String accessType, String posType, String posModel, String dynCode, String intelliState, String domainId, String videoSource, String targetDetection, String capability) {
                    this.channelCode = channelCode;
                    this.channelSeq = channelSeq;
                    this.channelName = channelName;
                    this.status = status;
                    this.sn = sn;
                    this.keyCode = keyCode;
                    this.db33Code = db33Code;
                    this.gpsX = gpsX;
                    this.gpsY = gpsY;
                    this.mapId = mapId;
                    this.cameraType = cameraType;
                    this.channelType = channelType;
                    this.remoteType = remoteType;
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
                    this.domainId = domainId;
                    this.videoSource = videoSource;
                    this.targetDetection = targetDetection;
                    this.capability = capability;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                /**
                 * Returns the primitive value, 0 if never set.
                 */
                public int getChannelSeq() {
                    return channelSeq;
                }

                /**
                 * Accepts any int, negatives included, with no range check.
                 */
                public void setChannelSeq(int channelSeq) {
                    this.channelSeq = channelSeq;
                }

                public String getChannelName() {
                    return channelName;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getSn() {
                    return sn;
                }

                public void setSn(String sn) {
                    this.sn = sn;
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

                public String getMapId() {
                    return mapId;
                }

                public void setMapId(String mapId) {
                    this.mapId = mapId;
                }

                public String getCameraType() {
                    return cameraType;
                }

                public void setCameraType(String cameraType) {
                    this.cameraType = cameraType;
                }

                public String getChannelType() {
                    return channelType;
                }

                public void setChannelType(String channelType) {
                    this.channelType = channelType;
                }

                public String getRemoteType() {
                    return remoteType;
                }

                public void setRemoteType(String remoteType) {
                    this.remoteType = remoteType;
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

                public String getDomainId() {
                    return domainId;
                }

                public void setDomainId(String domainId) {
                    this.domainId = domainId;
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

                public String getCapability() {
                    return capability;
                }

                public void setCapability(String capability) {
                    this.capability = capability;
                }

                /**
                 * Prints all fields in declaration order with no nested lists. A no-arg instance
                 * yields {channelCode:null,channelSeq:0,channelName:null and continues through
                 * ,capability:null}, with the int printing 0 where every String prints null.
                 */
                @Override
                public String toString() {
                    // A field added to this class appears in the printed output only if it is also
                    // added to this expression.
                    return "{" + "channelCode:" + channelCode + ",channelSeq:" + channelSeq + ",channelName:" + channelName + ",status:" + status + ",sn:" + sn + ",keyCode:" + keyCode + ",db33Code:" + db33Code + ",gpsX:" + gpsX + ",gpsY:" + gpsY + ",mapId:" + mapId + ",cameraType:" + cameraType + ",channelType:" + channelType + ",remoteType:" + remoteType + ",cameraFunctions:" + cameraFunctions + ",faceFunctions:" + faceFunctions + ",multicastIp:" + multicastIp + ",multicastPort:" + multicastPort + ",ipcIp:" + ipcIp + ",recordType:" + recordType + ",forPeopleCount:" + forPeopleCount + ",maxSplitNum:" + maxSplitNum + ",interfaceType:" + interfaceType + ",alarmType:" + alarmType + ",alarmLevel:" + alarmLevel + ",signalType:" + signalType + ",accessType:" + accessType + ",posType:" + posType + ",posModel:" + posModel + ",dynCode:" + dynCode + ",intelliState:" + intelliState + ",domainId:" + domainId + ",videoSource:" + videoSource + ",targetDetection:" + targetDetection + ",capability:" + capability + "}";
                }
            }
        }
        }
    }
}

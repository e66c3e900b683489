/*
 * Holds the result of a paged device listing. A top-level success flag, code and error message
 * wrap a DataBean, which holds paging counters and a list of PageDataBean records. Each record
 * describes one device: its address and network endpoint, login details, status flags and sync
 * fields. Every field is public and also has a getter and setter, so callers can read or write
 * either way with no side effects. toString nests from the outside in: the outer text prints data
 * through DataBean.toString, which prints the list through listToString, which calls each
 * PageDataBean.toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Top-level envelope in which success, code and errMsg describe the outcome and data carries the
 * page; none of them is checked against the others, so data can be null even when success is true.
 */
public class VimsDeviceListResp {

    /**
     * Primitive boolean, so an instance built with the no-argument constructor starts as false
     * rather than null.
     */
    public boolean success;
    public String code;
    /**
     * Stored as received; nothing in this class derives it from success or code.
     */
    public String errMsg;
    /**
     * The no-argument constructor leaves this null, and toString then prints data:null instead of
     * calling DataBean.toString.
     */
    public DataBean data;

    public VimsDeviceListResp() {
    }

    /**
     * Stores each argument as given; the DataBean is held by reference, so later changes to that
     * object show through this response.
     */
    public VimsDeviceListResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * The accessor for the boolean uses the get prefix rather than is, so callers must look it up
     * as getSuccess.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation: null Strings print as null, string values are
        // not quoted, and data is expanded through DataBean.toString, which in turn expands each
        // device record.
        return "{"
                + "success:" + success
                + ",code:" + code
                + ",errMsg:" + errMsg
                + ",data:" + data
                + "}";
    }

    /**
     * Paging block of four int counters plus the current page of device records; the counters are
     * stored as received and never recomputed from pageData, so totalRows need not equal
     * pageData.size().
     */
    public static class DataBean {

        /**
         * int fields default to 0 under the no-argument constructor, and that default cannot be
         * told apart from a real zero.
         */
        public int currentPage;
        public List<PageDataBean> pageData;
        public int pageSize;
        public int totalPage;
        public int totalRows;

        public DataBean() {
        }

        /**
         * Accepts a raw List and stores the reference itself; element types are not checked here,
         * so a wrong element type would only surface as a ClassCastException when an element is
         * first read as PageDataBean.
         */
        public DataBean(int currentPage, List pageData, int pageSize, int totalPage, int totalRows) {
            this.currentPage = currentPage;
            this.pageData = pageData;
            this.pageSize = pageSize;
            this.totalPage = totalPage;
            this.totalRows = totalRows;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object; the result may be null.
         */
        public List<PageDataBean> getPageData() {
            return pageData;
        }

        /**
         * Like the constructor, this takes a raw List and keeps the same reference.
         */
        public void setPageData(List pageData) {
            this.pageData = pageData;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        @Override
        public String toString() {
            // pageData goes through listToString rather than List.toString, so a null list and an
            // empty list both print as [] and items are joined by commas with no space.
            return "{"
                    + "currentPage:" + currentPage
                    + ",pageData:" + listToString(pageData)
                    + ",pageSize:" + pageSize
                    + ",totalPage:" + totalPage
                    + ",totalRows:" + totalRows
                    + "}";
        }

        /**
         * Works on any List and prints each element through its own toString, so for pageData it
         * yields one brace block per device. Example with two devices that print {a} and {b}: the
         * buffer grows to [{a},{b}, then the last comma is removed, giving [{a},{b}].
         */
        public String listToString(List list) {
            // Null and empty are handled first, which also guarantees that the later delete has a
            // comma to remove rather than the opening bracket.
            if (list == null || list.size() == 0) {
                return "[]";
            }
            // Builds the whole text in one buffer instead of concatenating strings inside the
            // loop.
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Iterates in the list's own order, so the printed order matches pageData.
            for (Object item : list) {
                // A null element throws NullPointerException here, because toString is called on
                // it directly.
                sb.append(item.toString());
                sb.append(",");
            }
            // drop the trailing separator
            sb.delete(sb.length()-1, sb.length());
            // The closing bracket is added only after the delete, so the delete always removes the
            // last comma and never the bracket.
            sb.append("]");

            return sb.toString();
        }

        /**
         * One device record whose fields are set either one by one or through the all-arguments
         * constructor, with no checks and no derived values.
         */
        public static class PageDataBean {

            public String address;
            public int alarmChannelNum;
            public String callingNumber;
            public int deviceCategory;
            public String deviceCode;
            public String deviceIp;
            public String deviceManufacturer;
            public String deviceManufacturerStr;
            public String deviceName;
            public int devicePort;
            public String deviceType;
            public String deviceTypeStr;
            /**
             * id is an int while deviceCode is a String; both are kept as given, and neither is
             * checked for uniqueness across the list.
             */
            public int id;
            public String intercomDevIndex;
            public int isConflict;
            /**
             * isOnline and isOnlineStr are separate fields, and nothing here keeps the int form
             * and the String form consistent.
             */
            public int isOnline;
            public String isOnlineStr;
            public int isSupportGetPhoto;
            public String loginName;
            public String loginPassword;
            public String loginType;
            public int offlinecode;
            public String orgName;
            public String ownerCode;
            public String recognitionAlgorithm;
            public String sessionId;
            /**
             * sipRegister and sipRegisterStr, like the isOnline pair, are stored independently
             * with no link kept between them.
             */
            public int sipRegister;
            public String sipRegisterStr;
            public int supportFastCheck;
            public int supportFastImport;
            public int syncState;
            /**
             * The only long field in the record; it is stored and printed as a bare number, with
             * no date conversion.
             */
            public long updateDate;
            public String vidms;
            public int vidmsId;

            public PageDataBean() {
            }

            /**
             * Parameters follow the field declaration order exactly; many neighbours share a type
             * (String or int), so swapped arguments still compile and land in the wrong field.
             */
            public PageDataBean(String address, int alarmChannelNum, String callingNumber, int deviceCategory, String deviceCode, String deviceIp, String deviceManufacturer, String deviceManufacturerStr, String deviceName, int devicePort, String deviceType, String deviceTypeStr, int id, String intercomDevIndex, int isConflict, int isOnline, String isOnlineStr, int isSupportGetPhoto, String loginName, String loginPassword, String loginType, int offlinecode, String orgName, String ownerCode, String recognitionAlgorithm, String sessionId, int sipRegister, String sipRegisterStr, int supportFastCheck, int supportFastImport, int syncState, long updateDate, String vidms, int vidmsId) {
                this.address = address;
                this.alarmChannelNum = alarmChannelNum;
                this.callingNumber = callingNumber;
                this.deviceCategory = deviceCategory;
                this.deviceCode = deviceCode;
                this.deviceIp = deviceIp;
                this.deviceManufacturer = deviceManufacturer;
                this.deviceManufacturerStr = deviceManufacturerStr;
                this.deviceName = deviceName;
                this.devicePort = devicePort;
                this.deviceType = deviceType;
                this.deviceTypeStr = deviceTypeStr;
                this.id = id;
                this.intercomDevIndex = intercomDevIndex;
                this.isConflict = isConflict;
                this.isOnline = isOnline;
                this.isOnlineStr = isOnlineStr;
                this.isSupportGetPhoto = isSupportGetPhoto;
                this.loginName = loginName;
                this.loginPassword = loginPassword;
                this.loginType = loginType;
                this.offlinecode = offlinecode;
                this.orgName = orgName;
                this.ownerCode = ownerCode;
                this.recognitionAlgorithm = recognitionAlgorithm;
                this.sessionId = sessionId;
                this.sipRegister = sipRegister;
                this.sipRegisterStr = sipRegisterStr;
                this.supportFastCheck = supportFastCheck;
                this.supportFastImport = supportFastImport;
                this.syncState = syncState;
                this.updateDate = updateDate;
                this.vidms = vidms;
                this.vidmsId = vidmsId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAlarmChannelNum() {
                return alarmChannelNum;
            }

            public void setAlarmChannelNum(int alarmChannelNum) {
                this.alarmChannelNum = alarmChannelNum;
            }

            public String getCallingNumber() {
                return callingNumber;
            }

            public void setCallingNumber(String callingNumber) {
                this.callingNumber = callingNumber;
            }

            public int getDeviceCategory() {
                return deviceCategory;
            }

            public void setDeviceCategory(int deviceCategory) {
                this.deviceCategory = deviceCategory;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public String getDeviceManufacturer() {
                return deviceManufacturer;
            }

            public void setDeviceManufacturer(String deviceManufacturer) {
                this.deviceManufacturer = deviceManufacturer;
            }

            public String getDeviceManufacturerStr() {
                return deviceManufacturerStr;
            }

            public void setDeviceManufacturerStr(String deviceManufacturerStr) {
                this.deviceManufacturerStr = deviceManufacturerStr;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public int getDevicePort() {
                return devicePort;
            }

            public void setDevicePort(int devicePort) {
                this.devicePort = devicePort;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceTypeStr() {
                return deviceTypeStr;
            }

            public void setDeviceTypeStr(String deviceTypeStr) {
                this.deviceTypeStr = deviceTypeStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIntercomDevIndex() {
                return intercomDevIndex;
            }

            public void setIntercomDevIndex(String intercomDevIndex) {
                this.intercomDevIndex = intercomDevIndex;
            }

            public int getIsConflict() {
                return isConflict;
            }

            public void setIsConflict(int isConflict) {
                this.isConflict = isConflict;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public String getIsOnlineStr() {
                return isOnlineStr;
            }

            public void setIsOnlineStr(String isOnlineStr) {
                this.isOnlineStr = isOnlineStr;
            }

            public int getIsSupportGetPhoto() {
                return isSupportGetPhoto;
            }

            public void setIsSupportGetPhoto(int isSupportGetPhoto) {
                this.isSupportGetPhoto = isSupportGetPhoto;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getLoginPassword() {
                return loginPassword;
            }

            public void setLoginPassword(String loginPassword) {
                this.loginPassword = loginPassword;
            }

            public String getLoginType() {
                return loginType;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public int getOfflinecode() {
                return offlinecode;
            }

            public void setOfflinecode(int offlinecode) {
                this.offlinecode = offlinecode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getOwnerCode() {
                return ownerCode;
            }

            public void setOwnerCode(String ownerCode) {
                this.ownerCode = ownerCode;
            }

            public String getRecognitionAlgorithm() {
                return recognitionAlgorithm;
            }

            public void setRecognitionAlgorithm(String recognitionAlgorithm) {
                this.recognitionAlgorithm = recognitionAlgorithm;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public int getSipRegister() {
                return sipRegister;
            }

            public void setSipRegister(int sipRegister) {
                this.sipRegister = sipRegister;
            }

            public String getSipRegisterStr() {
                return sipRegisterStr;
            }

            public void setSipRegisterStr(String sipRegisterStr) {
                this.sipRegisterStr = sipRegisterStr;
            }

            public int getSupportFastCheck() {
                return supportFastCheck;
            }

            public void setSupportFastCheck(int supportFastCheck) {
                this.supportFastCheck = supportFastCheck;
            }

            public int getSupportFastImport() {
                return supportFastImport;
            }

            public void setSupportFastImport(int supportFastImport) {
                this.supportFastImport = supportFastImport;
            }

            public int getSyncState() {
                return syncState;
            }

            public void setSyncState(int syncState) {
                this.syncState = syncState;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getVidms() {
                return vidms;
            }

            public void setVidms(String vidms) {
                this.vidms = vidms;
            }

            public int getVidmsId() {
                return vidmsId;
            }

            public void setVidmsId(int vidmsId) {
                this.vidmsId = vidmsId;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order as name:value pairs, with String fields
                // unquoted and nulls shown as null; listToString joins this text for each device.
                return "{"
                        + "address:" + address
                        + ",alarmChannelNum:" + alarmChannelNum
                        + ",callingNumber:" + callingNumber
                        + ",deviceCategory:" + deviceCategory
                        + ",deviceCode:" + deviceCode
                        + ",deviceIp:" + deviceIp
                        + ",deviceManufacturer:" + deviceManufacturer
                        + ",deviceManufacturerStr:" + deviceManufacturerStr
                        + ",deviceName:" + deviceName
                        + ",devicePort:" + devicePort
                        + ",deviceType:" + deviceType
                        + ",deviceTypeStr:" + deviceTypeStr
                        + ",id:" + id
                        + ",intercomDevIndex:" + intercomDevIndex
                        + ",isConflict:" + isConflict
                        + ",isOnline:" + isOnline
                        + ",isOnlineStr:" + isOnlineStr
                        + ",isSupportGetPhoto:" + isSupportGetPhoto
                        + ",loginName:" + loginName
                        + ",loginPassword:" + loginPassword
                        + ",loginType:" + loginType
                        + ",offlinecode:" + offlinecode
                        + ",orgName:" + orgName
                        + ",ownerCode:" + ownerCode
                        + ",recognitionAlgorithm:" + recognitionAlgorithm
                        + ",sessionId:" + sessionId
                        + ",sipRegister:" + sipRegister
                        + ",sipRegisterStr:" + sipRegisterStr
                        + ",supportFastCheck:" + supportFastCheck
                        + ",supportFastImport:" + supportFastImport
                        + ",syncState:" + syncState
                        + ",updateDate:" + updateDate
                        + ",vidms:" + vidms
                        + ",vidmsId:" + vidmsId
                        + "}";
            }
        }
    }
}

/*
 * Holds the reply to the face recognition lookup: a success flag, a code and an error message as
 * strings, and a DataBean with twelve string fields describing one matched record. All fields are
 * public and settable with no checks, so any combination of values, null included, can be stored.
 * toString nests the DataBean's own text into one brace-delimited line.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmFaceRecognitionInfoResp {
    /**
     * A primitive, so it is false until set; its getter is getSuccess rather than isSuccess.
     */
    public boolean success;
    /**
     * code is a String here, unlike the int code of the procedures and alarm-types replies.
     */
    public String code;
    public String errMsg;
    public DataBean data;
    public BRMAlarmGetAlarmFaceRecognitionInfoResp() {
    }
    /**
     * Assigns all four fields as given; data may be null, which toString tolerates.
     */
    public BRMAlarmGetAlarmFaceRecognitionInfoResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }
    public boolean getSuccess() {
        return success;
    }
    public void setSuccess(boolean value) {
        this.success = value;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String value) {
        this.code = value;
    }
    public String getErrMsg() {
        return errMsg;
    }
    public void setErrMsg(String value) {
        this.errMsg = value;
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // A null data prints as "null".
        return  "{" + "success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * One matched record. All twelve fields are strings, alarmTime, birthday and similarity
     * included, so no parsing or range check happens here and values stay as text.
     */
    public static class DataBean {
        public String alarmCode;
        public String alarmTime;
        public String name;
        public String repositoryName;
        public String personId;
        public String personTypeName;
        public String gender;
        public String birthday;
        public String nationality;
        public String detectionImageUrl;
        public String repositoryImageUrl;
        public String similarity;
        /**
         * Leaves every field null.
         */
        public DataBean() {
        }
        /**
         * Arguments are assigned in declaration order; since all twelve are String, swapping two
         * at a call site still compiles.
         */
        public DataBean(String alarmCode, String alarmTime, String name, String repositoryName, String personId, String personTypeName, String gender, String birthday, String nationality, String detectionImageUrl, String repositoryImageUrl, String similarity) {
            this.alarmCode = alarmCode;
            this.alarmTime = alarmTime;
            this.name = name;
            this.repositoryName = repositoryName;
            this.personId = personId;
            this.personTypeName = personTypeName;
            this.gender = gender;
            this.birthday = birthday;
            this.nationality = nationality;
            this.detectionImageUrl = detectionImageUrl;
            this.repositoryImageUrl = repositoryImageUrl;
            this.similarity = similarity;
        }
        public String getAlarmCode() {
            return alarmCode;
        }
        public void setAlarmCode(String value) {
            this.alarmCode = value;
        }
        public String getAlarmTime() {
            return alarmTime;
        }
        public void setAlarmTime(String value) {
            this.alarmTime = value;
        }
        public String getName() {
            return name;
        }
        public void setName(String value) {
            this.name = value;
        }
        public String getRepositoryName() {
            return repositoryName;
        }
        public void setRepositoryName(String value) {
            this.repositoryName = value;
        }
        public String getPersonId() {
            return personId;
        }
        public void setPersonId(String value) {
            this.personId = value;
        }
        public String getPersonTypeName() {
            return personTypeName;
        }
        public void setPersonTypeName(String value) {
            this.personTypeName = value;
        }
        public String getGender() {
            return gender;
        }
        public void setGender(String value) {
            this.gender = value;
        }
        public String getBirthday() {
            return birthday;
        }
        public void setBirthday(String value) {
            this.birthday = value;
        }
        public String getNationality() {
            return nationality;
        }
        public void setNationality(String value) {
            this.nationality = value;
        }
        public String getDetectionImageUrl() {
            return detectionImageUrl;
        }
        public void setDetectionImageUrl(String value) {
            this.detectionImageUrl = value;
        }
        public String getRepositoryImageUrl() {
            return repositoryImageUrl;
        }
        public void setRepositoryImageUrl(String value) {
            this.repositoryImageUrl = value;
        }
        public String getSimilarity() {
            return similarity;
        }
        public void setSimilarity(String value) {
            this.similarity = value;
        }
        @Override
        public String toString() {
            // Each field prints as name:value in declaration order with no quoting, so a null
            // shows as null and a comma inside a value reads like a separator; e.g. name x and
            // similarity 0.9 with the rest null gives
            // {alarmCode:null,alarmTime:null,name:x,...,similarity:0.9}.
            return  "{" + "alarmCode:" + alarmCode + ",alarmTime:" + alarmTime + ",name:" + name + ",repositoryName:" + repositoryName + ",personId:" + personId + ",personTypeName:" + personTypeName + ",gender:" + gender + ",birthday:" + birthday + ",nationality:" + nationality + ",detectionImageUrl:" + detectionImageUrl + ",repositoryImageUrl:" + repositoryImageUrl + ",similarity:" + similarity + "}";
        }
    }
}

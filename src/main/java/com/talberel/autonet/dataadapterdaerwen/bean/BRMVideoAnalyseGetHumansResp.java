/*
 * Holds a search reply: a success flag, a String code, an errMsg and a DataBean wrapping a list of
 * HumansBean records. Each HumansBean is a flat set of 28 string fields holding identifiers, image
 * links, attribute values, a capture time and two groups of four edge values. Nothing is parsed or
 * checked; numbers and times stay strings. toString descends from the reply through DataBean's
 * listToString into each HumansBean's toString, giving one nested brace form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMVideoAnalyseGetHumansResp {

    /**
     * Primitive, so it reads false until set.
     */
    public boolean success;
    public String code;
    public String errMsg;
    /**
     * Printed by concatenation in toString, so null shows as null instead of throwing.
     */
    public DataBean data;

    public BRMVideoAnalyseGetHumansResp() {
    }

    /**
     * Stores the four values in declaration order without checks.
     */
    public BRMVideoAnalyseGetHumansResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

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

    /**
     * Nested DataBean output comes from DataBean.toString and in turn each HumansBean.toString.
     */
    @Override
    public String toString() {
        // A null data prints as "null".
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * Wraps the result list; a default instance has a null list, which toString prints as [].
     */
    public static class DataBean {

        /**
         * Declared as a list of HumansBean, but the constructor and setter take a raw List, so
         * elements of another type are only caught when read as HumansBean.
         */
        public List<HumansBean> humans;

        public DataBean() {
        }

        /**
         * Stores the list itself without copying.
         */
        public DataBean(List humans) {
            this.humans = humans;
        }

        /**
         * Returns the stored list, so changes through it show in this object; may be null.
         */
        public List<HumansBean> getHumans() {
            return humans;
        }

        public void setHumans(List humans) {
            this.humans = humans;
        }

        /**
         * e.g. two records print as {humans:[{id:1,...},{id:2,...}]}.
         */
        @Override
        public String toString() {
            return "{humans:" + listToString(humans) + "}";
        }

        /**
         * Builds the bracketed list from each element's toString: the loop adds element and comma,
         * then the final comma is deleted before ]. Null or empty input returns [] early, so the
         * delete always meets a comma; e.g. records A and B give [A,B]. A null element throws
         * NullPointerException.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for (Object obj : list) {
                stringBuffer.append(obj.toString());
                stringBuffer.append(",");
            }
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            stringBuffer.append("]");
            return stringBuffer.toString();
        }

        /**
         * One result record: every field is a String, including age, captureTime and the edge
         * values, so callers convert them as needed. The no-argument constructor leaves all 28
         * fields null, and the setters fill them one at a time.
         */
        public static class HumansBean {

            /**
             * Record identifier as sent; not checked for presence or uniqueness.
             */
            public String id;
            public String channelId;
            public String humanImageUrl;
            public String pictureUrl;
            public String faceImageUrl;
            public String gender;
            public String coat;
            /**
             * Kept alongside coatColorName as a separate string; neither is derived from the other
             * here.
             */
            public String coatColor;
            public String coatColorName;
            public String trousers;
            /**
             * Kept alongside trousersColorName as a separate string; no link between the two is
             * enforced.
             */
            public String trousersColor;
            public String trousersColorName;
            public String hat;
            public String bag;
            public String emotion;
            public String glasses;
            public String beard;
            public String mask;
            /**
             * A string, not a number, so no range is applied.
             */
            public String age;
            /**
             * Stored as given; no format is parsed or checked.
             */
            public String captureTime;
            /**
             * First of four edge values for the face image, kept as strings with no ordering
             * between them enforced.
             */
            public String faceImageTop;
            public String faceImageLeft;
            public String faceImageBottom;
            public String faceImageRight;
            /**
             * First of four edge values for the human image, held as strings like the face image
             * group.
             */
            public String humanImageTop;
            public String humanImageLeft;
            public String humanImageBottom;
            public String humanImageRight;

            public HumansBean() {
            }

            /**
             * Assigns all 28 arguments in the same order as the fields are declared; since every
             * parameter is a String, arguments passed in the wrong position still compile and land
             * in the wrong field.
             */
            public HumansBean(String id, String channelId, String humanImageUrl, String pictureUrl, String faceImageUrl, String gender, String coat, String coatColor, String coatColorName, String trousers, String trousersColor, String trousersColorName, String hat, String bag, String emotion, String glasses, String beard, String mask, String age, String captureTime, String faceImageTop, String faceImageLeft, String faceImageBottom, String faceImageRight, String humanImageTop, String humanImageLeft, String humanImageBottom, String humanImageRight) {
                this.id = id;
                this.channelId = channelId;
                this.humanImageUrl = humanImageUrl;
                this.pictureUrl = pictureUrl;
                this.faceImageUrl = faceImageUrl;
                this.gender = gender;
                this.coat = coat;
                this.coatColor = coatColor;
                this.coatColorName = coatColorName;
                this.trousers = trousers;
                this.trousersColor = trousersColor;
                this.trousersColorName = trousersColorName;
                this.hat = hat;
                this.bag = bag;
                this.emotion = emotion;
                this.glasses = glasses;
                this.beard = beard;
                this.mask = mask;
                this.age = age;
                this.captureTime = captureTime;
                this.faceImageTop = faceImageTop;
                this.faceImageLeft = faceImageLeft;
                this.faceImageBottom = faceImageBottom;
                this.faceImageRight = faceImageRight;
                this.humanImageTop = humanImageTop;
                this.humanImageLeft = humanImageLeft;
                this.humanImageBottom = humanImageBottom;
                this.humanImageRight = humanImageRight;
            }

            /**
             * Returns the id unchanged, possibly null.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getHumanImageUrl() {
                return humanImageUrl;
            }

            public void setHumanImageUrl(String humanImageUrl) {
                this.humanImageUrl = humanImageUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getFaceImageUrl() {
                return faceImageUrl;
            }

            public void setFaceImageUrl(String faceImageUrl) {
                this.faceImageUrl = faceImageUrl;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getCoat() {
                return coat;
            }

            public void setCoat(String coat) {
                this.coat = coat;
            }

            public String getCoatColor() {
                return coatColor;
            }

            public void setCoatColor(String coatColor) {
                this.coatColor = coatColor;
            }

            public String getCoatColorName() {
                return coatColorName;
            }

            public void setCoatColorName(String coatColorName) {
                this.coatColorName = coatColorName;
            }

            public String getTrousers() {
                return trousers;
            }

            public void setTrousers(String trousers) {
                this.trousers = trousers;
            }

            public String getTrousersColor() {
                return trousersColor;
            }

            public void setTrousersColor(String trousersColor) {
                this.trousersColor = trousersColor;
            }

            public String getTrousersColorName() {
                return trousersColorName;
            }

            public void setTrousersColorName(String trousersColorName) {
                this.trousersColorName = trousersColorName;
            }

            public String getHat() {
                return hat;
            }

            public void setHat(String hat) {
                this.hat = hat;
            }

            public String getBag() {
                return bag;
            }

            public void setBag(String bag) {
                this.bag = bag;
            }

            public String getEmotion() {
                return emotion;
            }

            public void setEmotion(String emotion) {
                this.emotion = emotion;
            }

            public String getGlasses() {
                return glasses;
            }

            public void setGlasses(String glasses) {
                this.glasses = glasses;
            }

            public String getBeard() {
                return beard;
            }

            public void setBeard(String beard) {
                this.beard = beard;
            }

            public String getMask() {
                return mask;
            }

            public void setMask(String mask) {
                this.mask = mask;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getCaptureTime() {
                return captureTime;
            }

            public void setCaptureTime(String captureTime) {
                this.captureTime = captureTime;
            }

            public String getFaceImageTop() {
                return faceImageTop;
            }

            public void setFaceImageTop(String faceImageTop) {
                this.faceImageTop = faceImageTop;
            }

            public String getFaceImageLeft() {
                return faceImageLeft;
            }

            public void setFaceImageLeft(String faceImageLeft) {
                this.faceImageLeft = faceImageLeft;
            }

            public String getFaceImageBottom() {
                return faceImageBottom;
            }

            public void setFaceImageBottom(String faceImageBottom) {
                this.faceImageBottom = faceImageBottom;
            }

            public String getFaceImageRight() {
                return faceImageRight;
            }

            public void setFaceImageRight(String faceImageRight) {
                this.faceImageRight = faceImageRight;
            }

            public String getHumanImageTop() {
                return humanImageTop;
            }

            public void setHumanImageTop(String humanImageTop) {
                this.humanImageTop = humanImageTop;
            }

            public String getHumanImageLeft() {
                return humanImageLeft;
            }

            public void setHumanImageLeft(String humanImageLeft) {
                this.humanImageLeft = humanImageLeft;
            }

            public String getHumanImageBottom() {
                return humanImageBottom;
            }

            public void setHumanImageBottom(String humanImageBottom) {
                this.humanImageBottom = humanImageBottom;
            }

            public String getHumanImageRight() {
                return humanImageRight;
            }

            public void setHumanImageRight(String humanImageRight) {
                this.humanImageRight = humanImageRight;
            }

            /**
             * Prints all 28 fields in declaration order as key:value pairs with values unquoted;
             * null fields print as null, so this toString never throws on missing values.
             */
            @Override
            public String toString() {
                return "{id:" + id + ",channelId:" + channelId + ",humanImageUrl:" + humanImageUrl + ",pictureUrl:" + pictureUrl + ",faceImageUrl:" + faceImageUrl + ",gender:" + gender + ",coat:" + coat + ",coatColor:" + coatColor + ",coatColorName:" + coatColorName + ",trousers:" + trousers + ",trousersColor:" + trousersColor + ",trousersColorName:" + trousersColorName + ",hat:" + hat + ",bag:" + bag + ",emotion:" + emotion + ",glasses:" + glasses + ",beard:" + beard + ",mask:" + mask + ",age:" + age + ",captureTime:" + captureTime + ",faceImageTop:" + faceImageTop + ",faceImageLeft:" + faceImageLeft + ",faceImageBottom:" + faceImageBottom + ",faceImageRight:" + faceImageRight + ",humanImageTop:" + humanImageTop + ",humanImageLeft:" + humanImageLeft + ",humanImageBottom:" + humanImageBottom + ",humanImageRight:" + humanImageRight + "}";
            }
        }
    }
}

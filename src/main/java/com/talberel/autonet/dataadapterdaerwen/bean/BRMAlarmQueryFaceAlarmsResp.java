/*
 * Response shape for a face-alarm query: a code and desc, then a list of alarm rows, each with the
 * inherited alarm fields plus a face-recognition record.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmQueryFaceAlarmsResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<AlarmsBean> alarms;

        /** An alarm row of BRMAlarmQueryAlarmsResp plus the matched face. */
        public static class AlarmsBean extends BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean {
            /**
             * Typed as the data bean of the face-recognition info response, so both use one record
             * shape.
             */
            public BRMAlarmGetAlarmFaceRecognitionInfoResp.DataBean faceRecognition;
        }
    }
}

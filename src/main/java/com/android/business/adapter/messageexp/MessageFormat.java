/*
 * Turns incoming push bodies, JSON text with a "method" name and an "info" payload, into JSON
 * strings that carry a numeric command from PushMessageCode under the "cmd" key. The public
 * format(String) parses the body and sends each info object through a private switch on the method
 * name to one builder per message kind. Some builders copy and rename selected fields into a fresh
 * object. Others add "cmd" to the received info object and serialize it with all of its fields.
 * The static flag isSubscribeAlarmNotify, written by setSubscribeAlarm, decides whether alarm
 * reports produce output, and the "user.offline" message wakes the heartbeat instead of producing
 * a string.
 */
package com.android.business.adapter.messageexp;

import android.text.TextUtils;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.common.PushMessageCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFormat {

    //====== dss ======
    //报警上报消息
    public static final String NOTIFY_ALARM_PICTURE = "vms.notifyAlarmPicture";
    public static final String NOTIFY_ALARM_MESSAGE = "vms.alarm.msg";
    /**
     * Each legacy "vms." name that has an _EVO counterpart is routed by the switch to the same
     * builder, so both spellings give identical output.
     */
    public static final String NOTIFY_ALARM_MESSAGE_EVO = "alarm.msg";

    //通道相关
    public static final String NOTIFY_notifyChannelVisibleArea = "vms.notifyChannelVisibleArea";
    public static final String NOTIFY_notifyDevLocation = "vms.notifyDevLocation";

    //组织相关
    public static final String NOTIFY_addOrg = "vms.addOrg";
    public static final String NOTIFY_modifyOrg = "vms.modifyOrg";
    public static final String NOTIFY_deleteOrg = "vms.deleteOrg";
    public static final String NOTIFY_moveOrg = "vms.moveOrg";

    /**
     * The _EVO org names reach the same builders as the vms ones, which read only "orgCode" (and
     * "parentCode" for add).
     */
    public static final String NOTIFY_addOrg_EVO = "org.add";
    public static final String NOTIFY_modifyOrg_EVO = "org.update";
    public static final String NOTIFY_deleteOrg_EVO = "org.delete";
    public static final String NOTIFY_moveOrg_EVO = "org.move";

    //设备节点
    public static final String NOTIFY_notifyDeviceStatus = "vms.notifyDeviceStatus";
    public static final String NOTIFY_addDev = "vms.addDev";
    public static final String NOTIFY_modifyDev = "vms.modifyDev";
    public static final String NOTIFY_deleteDev = "vms.deleteDev";
    public static final String NOTIFY_moveDev = "vms.moveDev";

    /**
     * For devices the _EVO payloads carry different keys than the vms ones; addDev, modifyDev and
     * deleteDev tell the two shapes apart by whether "orgCode" is present.
     */
    public static final String NOTIFY_notifyDeviceStatus_EVO = "node.status";
    public static final String NOTIFY_addDev_EVO = "device.add";
    public static final String NOTIFY_modifyDev_EVO = "device.update";
    public static final String NOTIFY_deleteDev_EVO = "device.delete";
    public static final String NOTIFY_moveDev_EVO = "device.move";

    //设备通道
    public static final String NOTIFY_notifyDevChannelStatus = "vms.notifyDevChannelStatus";
    public static final String NOTIFY_notifyPTZLockStatus = "vms.notifyPTZLockStatus";

    //用户
    public static final String NOTIFY_notifyLockUser = "vms.notifyLockUser";
    public static final String NOTIFY_deleteUser = "vms.deleteUser";
    public static final String NOTIFY_deleteUser_EVO = "user.delete";
    public static final String NOTIFY_notifyUserPassword = "vms.notifyUserPassword";
    public static final String NOTIFY_notifyUserOverDate = "vms.notifyUserOverDate";
    public static final String NOTIFY_notifyUserState = "vms.notifyUserState";
    public static final String NOTIFY_notifyUserRole = "vms.notifyUserRole";
    public static final String NOTIFY_addRole_EVO = "role.add";
    public static final String NOTIFY_updateRole_EVO = "role.update";
    public static final String NOTIFY_deleteRole_EVO = "role.delete";
    public static final String NOTIFY_notifySyncTime = "vms.notifySyncTime";
    public static final String NOTIFY_addUser = "vms.addUser";
    public static final String NOTIFY_addUser_EVO = "user.add";
    public static final String NOTIFY_updateUSER_EVO = "user.update";
    public static final String NOTIFY_USER_OFFLINE = "user.offline";
    public static final String NOTIFY_notifyUserOnlineStatus = "vms.notifyUserOnlineStatus";
    /**
     * This has the same value as NOTIFY_USER_OFFLINE, so a body with this name is matched by that
     * case and handled by notifyUserOffline, not by notifyUserOnlineStatus.
     */
    public static final String NOTIFY_notifyUserOnlineStatus_EVO = "user.offline";

    //门禁设备
    public static final String NOTIFY_DOOR_ACCESSRECORD = "vms.doorAccessRecord";//门禁记录
    public static final String NOTIFY_DOOR_ACCESSSTATUS = "vms.doorAccessStatus";//门禁状态

    //设备状态
    public static final String NOTIFY_DEVICE_MEDIA_VK = "vms.notifyMediaVK";
    //内部下发事件消息
    public static final String NOTIFY_LICENSE_EXPIRED = "vms.notifyLicenseExpired";
    /**
     * These internal names map to builders that either add "cmd" to the received info or emit a
     * bare "cmd" object, as traced at each builder.
     */
    public static final String NOTIFY_ALARM_HANDLE = "vms.handleAlarm";
    public static final String NOTIFY_notifyBitmapInfo = "vms.notifyBitmapInfo";
    public static final String NOTIFY_notifyChnLocationDetail = "vms.notifyChnLocationDetail";
    public static final String NOTIFY_updateCustomAlarmType = "vms.updateCustomAlarmType";
    public static final String NOTIFY_updatePersonType = "vms.updatePersonType";

    //收藏夹消息推送
    public static final String NOTIFY_FAV_DATA_UPDATE = "vms.collection.update";
    /**
     * The three collection names share one builder and differ only in the command code passed to
     * it.
     */
    public static final String NOTIFY_FAV_DELETE = "vms.collection.delete";
    public static final String NOTIFY_FAV_SHARE = "vms.collection.share";

    //呼叫记录
    public static final String NOTIFY_addCallLog = "vms.addCallLog";
    public static final String NOTIFY_FACE_INFO = "vms.notifyFaceInfo";
    public static final String NOTIFY_CHANGE_CLOUD_DB = "change.cloud.db";

    //门禁设备
    public static final String NOTIFY_DOOR_GLOBAL_CONTROL_STATUS = "vms.doorGlobalControlStatus";//门禁状态
    public static final String NOTIFY_UPDATE_GLOBAL_CONTROL_CONFIG = "vms.updateGlobalControlConfig";

    //报警关联录像修改
    public static final String NOTIFY_ALARM_LINK_CHANGE_RECORD = "alarmLink.changeRecord";

    //Jip任务信息
    public static final String NOTIFY_JIP_TASK_MESSAGE = "patrolRecord";

    //分割字符
    public static final String SPLIT_ARRAY_SYMBOL = "|***|";

    private static final int GROUP_BASE_LENGTH = 3;
    private static final int CMD_BASE = 100000;
    /**
     * Key under which builders write the PushMessageCode value that tells the consumer which
     * message kind it got.
     */
    private static final String JSON_CMD = "cmd";
    /**
     * Process-wide switch shared by every caller of format; it starts true, so alarm reports pass
     * through until setSubscribeAlarm(false) is called.
     */
    private static boolean isSubscribeAlarmNotify =true;

    /**
     * The body is {"method": one of the names above, "info": an object, or an array of objects
     * whose messages are joined with SPLIT_ARRAY_SYMBOL}. Unknown names give null.
     */
    public static String format(String mqttBody) {
        // A body that is not valid JSON throws JSONException here; it is printed and the method
        // returns null.
        try {
            JSONObject jRootObj = new JSONObject(mqttBody);
            // optString gives "" when "method" is absent, and "" matches no case, so such a body
            // ends in the default branch with null.
            String method = jRootObj.optString("method");
            // optJSONArray is null both when "info" is missing and when it is a single object,
            // which sends both cases down the single-message path.
            JSONArray infoArray = jRootObj.optJSONArray("info");
            if (infoArray == null) {
                // When "info" is neither an array nor an object, optJSONObject yields null and
                // that null is what the chosen builder receives.
                return format(method, jRootObj.optJSONObject("info"));
            }
            List<String> msgs = new ArrayList<String>();
            // Array elements that are not objects come through optJSONObject as null and go to the
            // builder as such.
            for (int i = 0; i < infoArray.length(); i++) {
                String msg = format(method, infoArray.optJSONObject(i));
                // Null or empty results are skipped, so the separator only sits between real
                // messages; for example, builder results "A", null, "B" are joined to "A|***|B".
                if (!TextUtils.isEmpty(msg)) {
                    msgs.add(msg);
                }
            }
            // With no usable message the list is empty and TextUtils.join returns "", so callers
            // of the array form get an empty string rather than null.
            return TextUtils.join(SPLIT_ARRAY_SYMBOL, msgs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The switch on a String needs a non-null method; the only caller passes the optString result,
     * which is never null.
     */
    private static String format(String method, JSONObject info) {
        switch (method) {
            // alarm reports are dropped while alarms are unsubscribed
            case NOTIFY_ALARM_PICTURE: return isSubscribeAlarmNotify ? getAlarmPictureString(info) : null;
            // Picture alarms and message alarms are gated by the same flag but built differently:
            // pictures get a new object, messages keep the received info.
            case NOTIFY_ALARM_MESSAGE:
            case NOTIFY_ALARM_MESSAGE_EVO: return isSubscribeAlarmNotify ? getAlarmString(info) : null;
            case NOTIFY_notifyChannelVisibleArea: return notifyChannelVisibleArea(info);
            case NOTIFY_notifyDevLocation: return notifyDevLocation(info);
            case NOTIFY_addOrg:
            case NOTIFY_addOrg_EVO: return addOrg(info);
            case NOTIFY_modifyOrg:
            case NOTIFY_modifyOrg_EVO: return modifyOrg(info);
            case NOTIFY_deleteOrg:
            case NOTIFY_deleteOrg_EVO: return deleteOrg(info);
            case NOTIFY_moveOrg:
            case NOTIFY_moveOrg_EVO: return moveOrg(info);
            case NOTIFY_notifyDeviceStatus:
            case NOTIFY_notifyDeviceStatus_EVO: return notifyDeviceStatus(info);
            case NOTIFY_addDev:
            case NOTIFY_addDev_EVO: return addDev(info);
            case NOTIFY_modifyDev:
            case NOTIFY_modifyDev_EVO: return modifyDev(info);
            case NOTIFY_deleteDev:
            case NOTIFY_deleteDev_EVO: return deleteDev(info);
            case NOTIFY_moveDev:
            case NOTIFY_moveDev_EVO: return moveDev(info);
            case NOTIFY_notifyDevChannelStatus: return notifyDevChannelStatus(info);
            case NOTIFY_notifyPTZLockStatus: return notifyPTZLockStatus(info);
            case NOTIFY_notifyLockUser: return notifyLockUser(info);
            case NOTIFY_deleteUser:
            case NOTIFY_deleteUser_EVO: return deleteUser(info);
            case NOTIFY_notifyUserPassword: return notifyUserPassword(info);
            case NOTIFY_notifyUserOverDate: return notifyUserOverDate(info);
            case NOTIFY_notifyUserState: return notifyUserState(info);
            // All four role names produce the same role-changed command with no payload, so the
            // consumer cannot tell add, update and delete apart.
            case NOTIFY_notifyUserRole:
            case NOTIFY_addRole_EVO:
            case NOTIFY_updateRole_EVO:
            case NOTIFY_deleteRole_EVO: return notifyUserRole(info);
            case NOTIFY_notifySyncTime: return notifySyncTime(info);
            case NOTIFY_addUser:
            case NOTIFY_addUser_EVO: return addUser(info);
            // Returns null in every case; its only effect is the heartbeat wake-up inside
            // notifyUserOffline.
            case NOTIFY_USER_OFFLINE: return notifyUserOffline(info);
            case NOTIFY_notifyUserOnlineStatus: return notifyUserOnlineStatus(info);
            case NOTIFY_DOOR_ACCESSRECORD: return getDoorAlarmString(info);
            case NOTIFY_DOOR_ACCESSSTATUS: return notifyDoorAccessStatus(info);
            case NOTIFY_DEVICE_MEDIA_VK: return getDeviceMediaVKString(info);
            // This builder and the two global-control builders ignore info altogether, so any
            // payload gives the same output.
            case NOTIFY_LICENSE_EXPIRED: return notifyLicenseExpired();
            case NOTIFY_ALARM_HANDLE: return notifyAlarmHandle(info);
            case NOTIFY_notifyBitmapInfo: return notifyUpdateBitmapInfo(info);
            case NOTIFY_notifyChnLocationDetail: return notifyUpdateMapChannelInfo(info);
            case NOTIFY_updateCustomAlarmType: return notifyUpdateAlarmTypeChange(info);
            case NOTIFY_updatePersonType: return notifyUpdatePersonType(info);
            case NOTIFY_FAV_DATA_UPDATE: return notifyCollectionUpdate(info, PushMessageCode.CMD_FAV_DATA_UPDATE);
            case NOTIFY_FAV_DELETE: return notifyCollectionUpdate(info, PushMessageCode.CMD_FAV_DELETE);
            case NOTIFY_FAV_SHARE: return notifyCollectionUpdate(info, PushMessageCode.CMD_FAV_SHARE);
            case NOTIFY_addCallLog: return notifyCallLog(info, PushMessageCode.CMD_ADD_CALL_LOG);
            case NOTIFY_FACE_INFO: return notifyFaceInfo(info);
            case NOTIFY_CHANGE_CLOUD_DB: return notifyChangeCloudDb(info);
            case NOTIFY_DOOR_GLOBAL_CONTROL_STATUS: return notifyDoorGlobalControlStatus();
            case NOTIFY_UPDATE_GLOBAL_CONTROL_CONFIG: return notifyUpdateGlobalControlConfig();
            // The alarm-link record is passed on as received, without a "cmd" key.
            case NOTIFY_ALARM_LINK_CHANGE_RECORD: return getAlarmLinkRecord(info);
            case NOTIFY_JIP_TASK_MESSAGE: return notifyJipTaskMessage(info);
            default: return null;
        }
    }

    /**
     * Adds "cmd" to the received info object in place and serializes it, so the output keeps every
     * original field; a "cmd" already in info is overwritten.
     */
    private static String notifyJipTaskMessage (JSONObject infoJson) {
        try {
            infoJson.put(JSON_CMD, PushMessageCode.CMD_JIP_TASK_MESSAGE.getValue());
            return infoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same in-place pattern as notifyJipTaskMessage: the caller's info object is changed and
     * returned as text with "cmd" added.
     */
    private static String notifyChangeCloudDb(JSONObject infoJson) {
        try {
            infoJson.put(JSON_CMD, PushMessageCode.CMD_CHANGE_CLOUD_DB.getValue());
            return infoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the in-place builders, the info is nested untouched under "content" in a new object
     * whose only other key is "cmd".
     */
    private static String notifyCallLog(JSONObject infoJson, PushMessageCode pushMessageCode) {
        try {
            JSONObject jRootObject = new JSONObject();
            jRootObject.put(JSON_CMD, pushMessageCode.getValue());
            jRootObject.put("content",infoJson);
            return jRootObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the payload text as received with no "cmd" added, so the output has exactly the
     * fields the server sent.
     */
    public static String getAlarmLinkRecord( JSONObject jRootObj){
        return jRootObj.toString();
    }

    /**
     * A null info gives null; if the put fails, the error is printed and the info is still
     * serialized, just without "cmd".
     */
    public static String getAlarmString( JSONObject jRootObj){

        if(jRootObj == null){
            return null;
        }
        try {
            jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRootObj.toString();
    }

    /**
     * Builds a new object with renamed fields: "alarmCode" becomes "alarmID", "alarmDate" becomes
     * "time", and "picture" becomes "message". A missing "alarmDate" gives time 0 through optLong,
     * and missing strings give "".
     */
    private static String getAlarmPictureString( JSONObject jRootObj){
        if(jRootObj == null){
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_REPORT_ALARM_PICTURE.getValue());
            jWriteRoot.put("alarmID", jRootObj.optString("alarmCode"));
            jWriteRoot.put("time", jRootObj.optLong("alarmDate"));
            jWriteRoot.put("message", jRootObj.optString("picture"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the door-access fields into a new object under the same names, except that
     * "alarmCode" is written as "alarmId"; missing strings become "" and missing ints become 0.
     */
    public static String getDoorAlarmString( JSONObject jRootObj){
        if(jRootObj == null){
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_PEC_DOOR_ACCESS_ALARM.getValue());

            jWriteRoot.put("channelCode", jRootObj.optString("channelCode"));
            jWriteRoot.put("channelName", jRootObj.optString("channelName"));
            jWriteRoot.put("departmentCode", jRootObj.optString("departmentCode"));
            jWriteRoot.put("departmentName", jRootObj.optString("departmentName"));
            jWriteRoot.put("personName", jRootObj.optString("personName"));
            jWriteRoot.put("personId", jRootObj.optString("personId"));
            jWriteRoot.put("cardType", jRootObj.optInt("cardType"));
            jWriteRoot.put("inOut", jRootObj.optInt("inOut"));
            jWriteRoot.put("eventType", jRootObj.optInt("eventType"));
            jWriteRoot.put("deviceType", jRootObj.optInt("deviceType"));
            jWriteRoot.put("swipDate", jRootObj.optString("swipDate"));
            jWriteRoot.put("alarmId", jRootObj.optString("alarmCode"));

            // picture1 .. picture4
            List<String> pics = new ArrayList<String>();
            // Always adds four entries in order, with "" for any missing picture so positions stay
            // fixed; with only picture1 and picture3 present the list is [p1, "", p3, ""].
            for (int i = 0; i < 4;i++){
                String pic ="picture"+(i+1);
                pic = jRootObj.optString(pic);
                pics.add(pic);
            }
            jWriteRoot.put("pics", pics);
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null info gives null; otherwise only channelCode, doorStatus (0 when absent) and swipDate
     * are carried over with the command.
     */
    private static String notifyDoorAccessStatus(JSONObject jRootObj) {
        if(jRootObj == null){
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_PEC_DOOR_ACCESS_STATUS.getValue());
            jWriteRoot.put("channelCode", jRootObj.optString("channelCode"));
            jWriteRoot.put("doorStatus", jRootObj.optInt("doorStatus"));
            jWriteRoot.put("swipDate", jRootObj.optString("swipDate"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Adds the media command to the received info in place; a failed put is printed and the info
     * is still returned without "cmd".
     */
    public static String getDeviceMediaVKString( JSONObject jRootObj){
        if(jRootObj == null){
            return null;
        }
        try {
            jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_GET_DEVICE_MDEIA_VK.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRootObj.toString();
    }

    /**
     * Returns null for every input, so this method name produces no message and is dropped from
     * array bodies.
     */
    private static String notifyChannelVisibleArea(JSONObject jRootObj){
        return null;
    }
    /**
     * Also returns null for any input, so device-location bodies produce nothing.
     */
    private static String notifyDevLocation(JSONObject jRootObj){
        return null;
    }

    /**
     * The output holds only the "cmd" key, since the license message carries no payload.
     */
    private static String notifyLicenseExpired(){
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.CMD_LICENSE_EXPIRED.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * In-place builder: the received alarm-handle info is returned with "cmd" added, or without it
     * if the put fails.
     */
    private static String notifyAlarmHandle(JSONObject jRootObj){
        try {
            jRootObj.put(JSON_CMD, PushMessageCode.CMD_ALARM_HANDLE_MESSAGE.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRootObj.toString();
    }

    /**
     * Maps "orgCode" to "group" and "parentCode" to "parentGroup"; either one missing is written
     * as "".
     */
    private static String addOrg(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            String orgCode = jRootObj.optString("orgCode");
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_ADD_ORG.getValue());
            jWriteRoot.put("group", orgCode);
            String parentOrgCode = jRootObj.optString("parentCode");
            jWriteRoot.put("parentGroup", parentOrgCode);
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the org code is forwarded as "group"; any other changed fields in the payload are
     * dropped.
     */
    private static String modifyOrg(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            String orgCode = jRootObj.optString("orgCode");
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_ORG.getValue());
            jWriteRoot.put("group", orgCode);
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Forwards the deleted org's code as "group" alongside the delete command.
     */
    private static String deleteOrg(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_ORG.getValue());
            jWriteRoot.put("group", jRootObj.optString("orgCode"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A moved org is reported with the group-change command and only its code, not its new parent.
     */
    private static String moveOrg(JSONObject jRootObj){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_GROUP_CHANGE.getValue());
            jWriteRoot.put("group", jRootObj.optString("orgCode"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads "onlineStatus" when present and "status" otherwise, then maps it so 1 stays 1 and
     * every other value becomes 2; for example, onlineStatus 0 or a missing status (optInt gives
     * 0) both give status 2. "notifytype" is always 1.
     */
    private static String notifyDeviceStatus(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue());
            if (jRootObj.has("onlineStatus")) {
                jWriteRoot.put("status", jRootObj.optInt("onlineStatus") == 1 ? 1 : 2);
                jWriteRoot.put("notifytype", 1);
                jWriteRoot.put("deviceId", jRootObj.optString("deviceCode"));
                // The key is read as spelled in the payload and written out as
                // "syncChannelStatus", and only when the payload has it.
                if (jRootObj.has("syncChannelStauts")) {
                    jWriteRoot.put("syncChannelStatus", jRootObj.optInt("syncChannelStauts"));
                }

            } else {
                jWriteRoot.put("status", jRootObj.optInt("status") == 1 ? 1 : 2);
                jWriteRoot.put("notifytype", 1);
                jWriteRoot.put("deviceId", jRootObj.optString("deviceCode"));
                if (jRootObj.has("syncChannelStauts")) {
                    jWriteRoot.put("syncChannelStatus", jRootObj.optInt("syncChannelStauts"));
                }
            }
            String out= jWriteRoot.toString();

            return out;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Two payload shapes: when "orgCode" is present the device comes from "code", otherwise the
     * group comes from "ownerCode" and the device from "deviceCode".
     */
    private static String addDev(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_ADD_DEVICE.getValue());

            if (jRootObj.has("orgCode")){
                jWriteRoot.put("group", jRootObj.optString("orgCode"));
                jWriteRoot.put("device", jRootObj.optString("code"));
            }else {
                jWriteRoot.put("group", jRootObj.optString("ownerCode"));
                jWriteRoot.put("device", jRootObj.optString("deviceCode"));
            }

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the new and old owner codes plus the device code, choosing keys by whether "orgCode"
     * is present, as addDev does.
     */
    private static String modifyDev(JSONObject jRootObj){
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());

            if (jRootObj.has("orgCode")) {
                String orgCode = jRootObj.optString("orgCode");
                jWriteRoot.put("newCodeId", orgCode);
                String oldOrg = jRootObj.optString("oldOrgCode");
                // An empty old code falls back to the new one; for example, orgCode "A" with no
                // oldOrgCode gives newCodeId "A" and oldCodeId "A", which reads as a change within
                // the same group.
                if (TextUtils.isEmpty(oldOrg)){
                    oldOrg = orgCode;
                }
                jWriteRoot.put("oldCodeId", oldOrg);
                jWriteRoot.put("deviceId", jRootObj.optString("code"));
            } else {
                String orgCode = jRootObj.optString("ownerCode");
                jWriteRoot.put("newCodeId", orgCode);
                String oldOrg = jRootObj.optString("oldOwnerCode");
                if (TextUtils.isEmpty(oldOrg)){
                    oldOrg = orgCode;
                }
                jWriteRoot.put("oldCodeId", oldOrg);
                jWriteRoot.put("deviceId", jRootObj.optString("deviceCode"));
            }

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key selection as addDev: the presence of "orgCode" decides between
     * "orgCode"/"code" and "ownerCode"/"deviceCode".
     */
    private static String  deleteDev(JSONObject jRootObj){
         String strDelDevice = "";
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_DEVICE.getValue());

            if (jRootObj.has("orgCode")) {
                jWriteRoot.put("group", jRootObj.optString("orgCode"));
                jWriteRoot.put("device", jRootObj.optString("code"));
            } else {
                jWriteRoot.put("group", jRootObj.optString("ownerCode"));
                jWriteRoot.put("device", jRootObj.optString("deviceCode"));
            }
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reports a move with the modify-device command; unlike modifyDev there is no fallback, so a
     * missing "oldOwnerCode" is written as "".
     */
    private static String  moveDev(JSONObject jRootObj){
        String strDelDevice = "";
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());

            jWriteRoot.put("newCodeId", jRootObj.optString("ownerCode"));
            jWriteRoot.put("oldCodeId", jRootObj.optString("oldOwnerCode"));
            jWriteRoot.put("deviceId", jRootObj.optString("deviceCode"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps "channelId" to "id" and applies the same 1-or-2 status rule as notifyDeviceStatus, so
     * any onlineStatus other than 1 becomes 2.
     */
    private static String notifyDevChannelStatus(JSONObject jRootObj){
            try {
                JSONObject jWriteRoot = new JSONObject();
                jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_CHNL_STATUS_NOTIFY.getValue());
                jWriteRoot.put("id", jRootObj.optString("channelId"));
                jWriteRoot.put("status", jRootObj.optInt("onlineStatus") == 1 ? 1 : 2);
                return jWriteRoot.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }
    /**
     * Returns null for every input, so PTZ lock notices produce no message.
     */
    private static String notifyPTZLockStatus(JSONObject jRootObj){
        return null;
    }

    /**
     * In-place builder: the deleted user's payload is forwarded whole with the delete-user command
     * added.
     */
    private static String  deleteUser(JSONObject jRootObj){
        try {
            jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_DELETE_USER.getValue());
            return jRootObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Emits only the password-change command; notifyUserOverDate and notifyLockUser emit the same
     * code, so all three look identical downstream.
     */
    private static String notifyUserPassword(JSONObject jRootObj){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Always returns null. Its only effect is waking the heartbeat when the offline notice is for
     * client type 3 and its magicId equals the heartbeat's current one.
     */
    public static String notifyUserOffline(JSONObject jRootObj){
        int clientType = jRootObj.optInt("clientType");
        String userId = jRootObj.optString("userId");
        String magicId = jRootObj.optString("magicId");
        // Only clientType 3 is acted on; a missing clientType reads as 0 through optInt and does
        // nothing.
        switch (clientType){
            case 3:
                // wake the heartbeat when this session was taken offline
                if (magicId != null && magicId.equals((HeartBeatImp.getInstance().getMagicId()))){
                    HeartBeatImp.getInstance().interruptSleep();
                }
                break;
        }
        return null;
    }


    /**
     * Expiry is reported with the same password-change command and no payload.
     */
    private static String notifyUserOverDate(JSONObject jRootObj){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for every input, so user-state bodies produce nothing.
     */
    private static String notifyUserState(JSONObject jRootObj){
        return null;
    }

    /**
     * A locked user is reported with the password-change command, like password and expiry
     * notices.
     */
    private static String notifyLockUser(JSONObject jsonObject){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Emits only the role-changed command; the role details in the payload are not forwarded.
     */
    private static String notifyUserRole(JSONObject jRootObj){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_MESSAGE_USER_ROLE_CHANGED.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The output holds only the "cmd" key; no door status values are carried.
     */
    private static String notifyDoorGlobalControlStatus(){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_DOOR_GLOBAL_CONTROL_STATUS.getValue());

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The output holds only the "cmd" key; the new configuration is not included.
     */
    private static String notifyUpdateGlobalControlConfig(){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_UPDATE_GLOBAL_CONTROL_CONFIG.getValue());

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * In-place builder: the bitmap info is forwarded whole with "cmd" added.
     */
    private static String notifyUpdateBitmapInfo(JSONObject infoJson){
        try {
            infoJson.put(JSON_CMD, PushMessageCode.DPSDK_CMD_UPDATE_BITMAP_INFO.getValue());
            return infoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * In-place builder: the map channel details are forwarded whole with "cmd" added.
     */
    private static String notifyUpdateMapChannelInfo(JSONObject infoJson){
        try {
            infoJson.put(JSON_CMD, PushMessageCode.DPSDK_CMD_UPDATE_MAP_CHANNEL_INFO.getValue());
            return infoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ignores the payload and emits only the alarm-type-change command.
     */
    private static String notifyUpdateAlarmTypeChange(JSONObject infoJson){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.CMD_ALARM_TYPE_CHANGE.getValue());

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ignores the payload and emits only the person-type-change command.
     */
    private static String notifyUpdatePersonType(JSONObject infoJson){
        JSONObject jWriteRoot = new JSONObject();
        try {
            jWriteRoot.put(JSON_CMD, PushMessageCode.CMD_PERSON_TYPE_CHANGE.getValue());

            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the given command to the received collection info in place, so the three collection
     * names differ only in "cmd".
     */
    private static String notifyCollectionUpdate(JSONObject infoJson, PushMessageCode pushMessageCode) {
        try {
            infoJson.put(JSON_CMD, pushMessageCode.getValue());
            return infoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * In-place builder; a failed put is printed and the face info is still returned, just without
     * "cmd".
     */
    private static String notifyFaceInfo(JSONObject jRootObj){
        try {
            jRootObj.put(JSON_CMD, PushMessageCode.CMD_NOTIFY_FACE_INFO.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jRootObj.toString();
    }


    /**
     * Returns null for every input; sync-time bodies produce nothing.
     */
    private static String notifySyncTime(JSONObject jRootObj){
        return null;
    }
    /**
     * Returns null for every input; add-user bodies produce nothing.
     */
    private static String addUser(JSONObject jRootObj){
        return null;
    }
    /**
     * Returns null for any input, and bodies named "user.offline" are handled by notifyUserOffline
     * instead.
     */
    private static String notifyUserOnlineStatus(JSONObject jRootObj){
        return null;
    }


    /**
     * Package-private setter for the shared flag; it affects every later format call in the
     * process. While false, alarm picture and alarm message bodies give null, and in array bodies
     * those entries are dropped entirely.
     */
    static void setSubscribeAlarm(boolean isSubscribe){
        isSubscribeAlarmNotify = isSubscribe;
    }
}

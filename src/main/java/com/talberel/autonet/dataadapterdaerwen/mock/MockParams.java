/*
 * Holds sample JSON request bodies as string constants, plus a Gson helper that parses such text
 * into an instance of a given class. The constants fall into groups by name prefix. Many share an
 * envelope of top-level client fields with the call-specific keys nested under data, while the
 * rest are flat objects. getMockData reads whatever string it is handed and reports any parse or
 * binding failure by printing the stack trace and returning null, so callers must check for null.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import com.google.gson.Gson;

public class MockParams {
    /**
     * The second argument is the JSON text itself, not a file path: for example
     * getMockData(Model.class, VimsOpenDoorParam) binds deviceCode onto a field of that name.
     * Class<? extends T> lets the caller receive the result as T, a supertype of the model class.
     */
    public static <T> T getMockData(Class<? extends T> entityModelClass, String path) {
        try {
            Gson gson = new Gson();
            // A new Gson with default settings is built per call, so field names must match JSON
            // keys exactly and case-sensitively, and JSON keys with no matching field are skipped
            // without error.
            return gson.fromJson(path, entityModelClass);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * These are compile-time constants, so their text is copied into any class that references
     * them; editing one requires the referencing classes to be rebuilt. In the JIPTask strings
     * pageSize and pageNum are JSON numbers, while ids such as userId are quoted strings, so a
     * model needs field types that fit each.
     */
    public static final String JIPTasknfcswinglParam = "{\"code\":\"C5\",\"userId\":\"214\"}";
    public static final String JIPTaskPatrolTaskParam = "{\"stat\":\"X_X\",\"pageSize\":200,\"pageNum\":219,\"userId\":\"6\"}";
    public static final String JIPTaskPatrolTaskDetailParam = "{\"recordId\":\"249\",\"userId\":\"165\"}";
    /**
     * The DMSPtz strings share one envelope: clientType, method, clientMac, project and
     * clientPushId at the top, with call-specific keys inside the data object. A model that
     * declares those keys at top level instead of in a nested data class leaves them unset rather
     * than failing.
     */
    public static final String DMSPtzGetPresetPointsParam = "{\"clientType\":\"218\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"133\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"251\"}";
    /**
     * operateType here holds a fractional number in quotes; read into an integer field it fails to
     * parse and getMockData returns null, while a String or double field accepts it.
     */
    public static final String DMSPtzOperatePresetPointParam = "{\"clientType\":\"145\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"163\",\"operateType\":\"0.9419546294983812\",\"presetPointCode\":\"C48\",\"presetPointName\":\"诗经\",\"startTime\":\"2023-10-23 01:02:30\",\"endTime\":\"2023-10-26 16:45:30\",\"magicId\":\"116\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"249\"}";
    public static final String DMSPtzSitPositionParam = "{\"clientType\":\"214\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"130\",\"pointX\":\"X_X\",\"pointY\":\"X_X\",\"pointZ\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"114\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"225\"}";
    public static final String DMSPtzOperateCameraParam = "{\"clientType\":\"152\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"254\",\"operateType\":\"0.685935135949078\",\"command\":\"X_X\",\"direct\":\"X_X\",\"step\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"103\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"229\"}";
    public static final String DMSPtzOperateDirectParam = "{\"clientType\":\"169\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"143\",\"command\":\"X_X\",\"direct\":\"X_X\",\"stepX\":\"X_X\",\"stepY\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"7\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"21\"}";
    /**
     * VimsOpenDoorParam and EVOVIMSControlDoorParam have the same single-key shape and differ only
     * in the value, so one model class can read both.
     */
    public static final String VimsOpenDoorParam = "{\"deviceCode\":\"C38\"}";
    /**
     * Keys ending in List hold JSON arrays: nodeCodeList and orgCodeList of strings,
     * alarmGradeList and handleStatList of numbers. A scalar field for any of them makes Gson fail
     * and getMockData return null.
     */
    public static final String EVOECMQueryAlarmsParam = "{\"nodeCodeList\":[\"C166\"],\"handleUser\":\"X_X\",\"pageSize\":224,\"dbType\":154,\"sort\":\"X_X\",\"alarmCode\":\"C69\",\"pageNum\":211,\"orgCodeList\":[\"C73\"],\"alarmType\":221,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"alarmGradeList\":[58],\"sortType\":\"21\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"alarmId\":\"3\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":80,\"handleStatList\":[184]}";
    /**
     * Unlike the envelope strings, clientType is an unquoted number here.
     */
    public static final String EVOBRMHeartbeatParam = "{\"magicId\":\"39\",\"clientType\":213}";
    public static final String JIPTasknfcParam = "{\"code\":\"C193\",\"name\":\"杭州\"}";
    /**
     * Values in this and several other constants contain non-ASCII text, which survives only if
     * the source file is compiled with the encoding it was saved in.
     */
    public static final String EVOECMHandleAlarmParam = "{\"handleUser\":\"X_X\",\"handleMessage\":\"当蜘蛛网无情的查封了我的炉台，当灰烬的余烟叹息着贫困的悲哀。认命吧\",\"handleDate\":\"2023-10-24 10:32:30\",\"dbType\":210,\"handleStat\":141,\"alarmCode\":\"C53\",\"alarmDate\":\"2023-10-24 10:32:30\"}";
    public static final String JIPTasknfcChangeParam = "{\"code\":\"C25\",\"name\":\"含笑半步癫\",\"id\":\"211\"}";
    public static final String ResourceTreeGetDevicesParam = "{\"orgCode\":\"C213\",\"categories\":[\"X_X\"],\"deviceCodes\":[\"C198\"]}";
    /**
     * searchMaxId is an unquoted fractional number; an int or long field cannot take it and the
     * parse fails to null, while a double field accepts it. This App query also uses alarmGrade
     * and alarmTypeList where the other alarm query uses alarmGradeList, so the two need separate
     * field names.
     */
    public static final String EVOECMAppQueryAlarmsParam = "{\"searchMaxId\":0.8166818046503184,\"nodeCodeList\":[\"C11\"],\"handleUser\":\"X_X\",\"pageSize\":43,\"dbType\":41,\"sort\":\"X_X\",\"pageNum\":69,\"orgCodeList\":[\"C230\"],\"alarmGrade\":[121],\"alarmType\":99,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmTypeList\":[183],\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"sortType\":\"114\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":116,\"handleStatList\":[56]}";
    /**
     * This is the most deeply nested constant: param holds a monitors array, each monitor an
     * events array, and each event an authorities array. A model therefore needs a matching chain
     * of list and object types down to types, orgs and nodeCodes.
     */
    public static final String EVOECMSubscribMQInfoParam = "{\"param\":{\"monitors\":[{\"monitor\":\"X_X\",\"monitorType\":\"81\",\"events\":[{\"category\":\"X_X\",\"subscribeAll\":38,\"domainSubscribe\":81,\"eventType\":4,\"authorities\":[{\"types\":[67],\"orgs\":[\"X_X\"],\"nodeCodes\":[\"C50\"]}],\"grades\":[198]}]}],\"subsystem\":{\"subsystemType\":127,\"name\":\"乔峰\",\"magic\":\"X_X\"}}}";
    /**
     * EVOBRMGetMQConfigParam and EVOBRMGetMQConfigCertParam carry identical text.
     */
    public static final String EVOBRMGetMQConfigParam = "{\"publicKey\":\"X_X\"}";
    public static final String EVOECMQueryAlarmsCountParam = "{\"nodeCodeList\":[\"C146\"],\"handleUser\":\"X_X\",\"dbType\":188,\"sort\":\"X_X\",\"alarmCode\":\"C237\",\"orgCodeList\":[\"C246\"],\"alarmType\":151,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"alarmGradeList\":[133],\"sortType\":\"115\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"alarmId\":\"136\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":117,\"handleStatList\":[11]}";
    /**
     * Keys with underscores such as public_key must match field names exactly or be mapped with a
     * serialized-name annotation, since default Gson does no case conversion. loginName beside
     * public_key shows that both styles occur in one object.
     */
    public static final String EVOAuthModifyPWDParam = "{\"public_key\":\"X_X\",\"loginName\":\"含笑半步癫\",\"loginPass\":\"X_X\",\"id\":\"202\",\"oldLoginPass\":\"X_X\"}";
    public static final String EVOLINKAGEDeviceParam = "{\"deviceType\":\"206\",\"locale\":\"X_X\",\"userId\":\"233\",\"mac\":\"X_X\",\"deviceToken\":\"X_X\"}";
    /**
     * isPrivate is numeric; a boolean field would make Gson fail with a type mismatch and the
     * helper return null.
     */
    public static final String EVOBRMGetDeviceOrgParam = "{\"orgCode\":\"C224\",\"channelTypes\":[83],\"isPrivate\":165}";
    /**
     * pushStatus is a JSON boolean and binds to a boolean or Boolean field.
     */
    public static final String EVOLINKAGESubscribeParam = "{\"param\":{\"pushStatus\":false,\"monitors\":[{\"monitorType\":\"150\",\"events\":[{\"category\":\"X_X\"}]}],\"subsystem\":{\"subsystemType\":223,\"name\":\"Lily\",\"magic\":\"X_X\"}}}";
    /**
     * grant_type and client_id are quoted numbers while the other values are plain strings; all
     * keys use underscores, as above.
     */
    public static final String EVOAuthLoginParam = "{\"public_key\":\"X_X\",\"password\":\"X_X\",\"grant_type\":\"218\",\"client_secret\":\"X_X\",\"client_id\":\"115\",\"username\":\"九阴白骨爪\"}";
    public static final String EVOAuthUpdateSessionParam = "{\"refresh_token\":\"X_X\",\"grant_type\":\"227\",\"client_secret\":\"X_X\",\"client_id\":\"181\"}";
    public static final String EVOBRMGetMQConfigCertParam = "{\"publicKey\":\"X_X\"}";
    public static final String EVOVIMSControlDoorParam = "{\"deviceCode\":\"C36\"}";
    public static final String EVOBRMGetDevicesParam = "{\"orgCode\":\"C86\",\"categories\":[115],\"deviceCodes\":[\"C227\"]}";
    public static final String EVOBRMGetCodeParam = "{\"userName\":\"诗经\"}";

    /**
     * The SSRecord and BRM strings reuse the DMSPtz envelope, so the same outer model can wrap
     * different data classes.
     */
    public static final String SSRecordGetAlarmRecordsParam = "{\"clientType\":\"229\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C81\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"100\"}";
    public static final String SSRecordGetChannelMonthRecordStatusParam = "{\"clientType\":\"1\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"recordSource\":\"X_X\",\"channelId\":\"170\",\"month\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"231\"}";
    public static final String SSRecordQueryRecordsParam = "{\"clientType\":\"254\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"89\",\"startTime\":\"2023-10-22 00:57:30\",\"endTime\":\"2023-10-26 19:57:30\",\"recordSource\":\"X_X\",\"recordType\":\"8\",\"cardNo\":\"11\",\"diskPath\":\"X_X\",\"streamType\":\"204\",\"startIndex\":\"X_X\",\"endIndex\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"49\"}";
    /**
     * Inside data, searchInfo and pageInfo are further objects. pageSize and pageNo are quoted
     * here, unlike the unquoted numbers in the JIPTask and EVO query strings.
     */
    public static final String BRMVideoAnalyseGetHumansParam = "{\"clientType\":\"94\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"95\"],\"startTime\":\"2023-10-23 20:19:30\",\"endTime\":\"2023-10-26 20:20:30\",\"gender\":\"X_X\",\"coat\":\"X_X\",\"coatColor\":[\"X_X\"],\"trousers\":\"X_X\",\"trousersColor\":[\"X_X\"],\"hat\":\"X_X\",\"bag\":\"X_X\"},\"pageInfo\":{\"pageSize\":\"75\",\"pageNo\":\"247\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"127\"}";
    public static final String BRMDeviceGetMediaVKsParam = "{\"clientType\":\"244\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"deviceCode\":\"C31\",\"startDate\":\"2023-10-22 00:50:30\",\"endDate\":\"2023-10-27 08:54:30\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"196\"}";
    public static final String BRMVideoAnalyseGetVehiclesParam = "{\"clientType\":\"159\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"210\"],\"startTime\":\"2023-10-22 09:29:30\",\"endTime\":\"2023-10-26 00:09:30\",\"plate\":[\"X_X\"],\"carType\":[\"190\"],\"carBrand\":[\"X_X\"],\"carColor\":[\"X_X\"],\"plateColor\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"229\",\"pageNo\":\"22\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"177\"}";
    public static final String BRMDeviceGetCurrentMediaVKParam = "{\"clientType\":\"3\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"deviceCode\":\"C225\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"8\"}";
    public static final String BRMAlarmGetAlarmFaceRecognitionInfoParam = "{\"clientType\":\"66\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C101\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"156\"}";
    public static final String BRMUserGetUserDataParam = "{\"clientType\":\"138\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"fileName\":\"Lucy\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"124\"}";
    public static final String BRMVideoAnalyseGetNonVehiclesParam = "{\"clientType\":\"127\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"204\"],\"startTime\":\"2023-10-23 10:38:30\",\"endTime\":\"2023-10-25 05:45:30\",\"carType\":[\"251\"],\"carColor\":[\"X_X\"],\"riderNum\":\"199\"},\"pageInfo\":{\"pageSize\":\"21\",\"pageNo\":\"167\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"194\"}";
    /**
     * Here data holds only the optional key, the smallest form of the envelope.
     */
    public static final String BRMConfigGetEmapInfoParam = "{\"clientType\":\"249\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"52\"}";
    public static final String BRMUserGetMenuRightsParam = "{\"clientType\":\"21\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"menuType\":\"65\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"53\"}";
    public static final String BRMAlarmGetAlarmTypesParam = "{\"clientType\":\"178\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"216\"}";
    public static final String BRMAlarmHandleAlarmParam = "{\"clientType\":\"61\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C159\",\"handleUser\":\"X_X\",\"handleStatus\":\"X_X\",\"handleMessage\":\"此情可待成追忆，只是当时已惘然\",\"mailReceivers\":[\"X_X\"],\"comment\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"206\"}";
    /**
     * BRMAlarmQueryFaceAlarmsParam and BRMAlarmQueryAlarmsParam have the same key set, with
     * orderInfo as a third object in data, and differ only in values.
     */
    public static final String BRMAlarmQueryFaceAlarmsParam = "{\"clientType\":\"149\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"searchInfo\":{\"alarmId\":\"51\",\"alarmCode\":\"C97\",\"orgCode\":\"C54\",\"deviceCode\":\"C226\",\"channelId\":\"181\",\"alarmStatus\":[\"X_X\"],\"alarmType\":[\"37\"],\"startAlarmDate\":\"2023-10-23 01:23:30\",\"endAlarmDate\":\"2023-10-25 03:00:30\",\"alarmGrade\":[\"X_X\"],\"handleUser\":\"X_X\",\"startHandleDate\":\"2023-10-23 09:23:30\",\"endHandleDate\":\"2023-10-25 00:35:30\",\"handleStatus\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"1\",\"pageNo\":\"220\"},\"orderInfo\":{\"orderType\":\"137\",\"direction\":\"X_X\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"176\"}";
    public static final String BRMAlarmGetAlarmProceduresParam = "{\"clientType\":\"17\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C21\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"226\"}";
    public static final String BRMAlarmQueryAlarmsParam = "{\"clientType\":\"156\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"searchInfo\":{\"alarmId\":\"87\",\"alarmCode\":\"C1\",\"orgCode\":\"C208\",\"deviceCode\":\"C74\",\"channelId\":\"72\",\"alarmStatus\":[\"X_X\"],\"alarmType\":[\"215\"],\"startAlarmDate\":\"2023-10-22 12:23:30\",\"endAlarmDate\":\"2023-10-27 05:17:30\",\"alarmGrade\":[\"X_X\"],\"handleUser\":\"X_X\",\"startHandleDate\":\"2023-10-23 12:45:30\",\"endHandleDate\":\"2023-10-24 14:39:30\",\"handleStatus\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"164\",\"pageNo\":\"120\"},\"orderInfo\":{\"orderType\":\"252\",\"direction\":\"X_X\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"3\"}";
    public static final String BRMUserGetRightUsersParam = "{\"clientType\":\"75\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"resourceId\":\"188\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"172\"}";
    public static final String BRMConfigGetFtpConfigsParam = "{\"clientType\":\"130\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"dataType\":\"234\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"160\"}";

    /**
     * This constant has no envelope: it holds totalCount and a results array of objects with
     * numeric sort and childNum and a boolean hasData.
     */
    public static final String DevicesManagerCollectionOrganizationsAddParam = "{\"totalCount\":227,\"results\":[{\"orgCode\":\"C181\",\"sort\":16,\"name\":\"南山\",\"hasData\":false,\"parentOrgCode\":\"C115\",\"childNum\":7}]}";
    /**
     * Here data is a top-level array, not an object as in the envelope strings, so a model that
     * reuses an envelope data field of object type fails on it.
     */
    public static final String DevicesManagerCollectionChannelsAddParam = "{\"data\":[{\"channelCode\":\"C116\",\"orgCode\":\"C121\",\"oldOrgCode\":\"C182\",\"deviceCode\":\"C89\",\"unitType\":232}]}";

    /**
     * The Express strings use lowercase pagesize with page, so a field named pageSize would not
     * receive that value under exact-name matching.
     */
    public static final String ExpressloggetAccessControlLogParam = "{\"departmentId\":\"71\",\"eventType\":\"146\",\"personNum\":\"146\",\"keyWord\":\"西兴\",\"queryType\":\"184\",\"personName\":\"西兴\",\"cardNum\":\"100\",\"pagesize\":\"130\",\"page\":\"112\",\"subeventType\":\"179\",\"beginTime\":\"2023-10-24 10:32:30\",\"endTime\":\"2023-10-26 21:29:30\",\"channelIds\":[\"101\"]}";

    public static final String ExpressvtalkCallLoggetCallLogListParam = "{\"callEndTime\":\"2023-10-24 10:32:30\",\"callStartTime\":\"2023-10-24 10:32:30\",\"pagesize\":\"135\",\"page\":\"147\",\"deviceCodes\":[\"C117\"]}";
    public static final String ExpressvtalkPhonesetUserSubscribeStatusParam = "{\"subscribeStatus\":\"X_X\"}";
    public static final String ExpressvtalkCallLoggetCallNumbersParam = "{\"userIds\":[\"255\"],\"deviceCodes\":[\"C215\"]}";
    /**
     * Same deviceType, locale and deviceToken keys as EVOLINKAGEDeviceParam, but macAddress
     * replaces mac and userId is absent.
     */
    public static final String ExpressvtalkPhonesetUserDeviceTokenParam = "{\"deviceType\":\"190\",\"macAddress\":\"X_X\",\"locale\":\"X_X\",\"deviceToken\":\"X_X\"}";

    public static final String ExpressaccessdoorcontrolElevatorParam = "{\"floorNum\":\"126\"}";
    /**
     * channelId is a single quoted string here but an array in
     * ExpressaccessdoorconfigGlobalControlDoorParam, so the two cannot share one field type.
     */
    public static final String ExpressaccessdoorcontrolDoorParam = "{\"channelId\":\"204\",\"status\":\"X_X\"}";
    public static final String ExpressaccessdoorglobalControlDoorParam = "{\"status\":\"X_X\"}";
    public static final String ExpressaccessdoorconfigGlobalControlDoorParam = "{\"channelId\":[\"134\"]}";
    /**
     * personId is an array even though only one id is given.
     */
    public static final String ExpressaccesspersongetPersonPicListParam = "{\"pagesize\":\"236\",\"personId\":[\"13\"],\"page\":\"215\"}";
}

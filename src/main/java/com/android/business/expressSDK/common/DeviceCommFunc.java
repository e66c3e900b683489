/*
 * Maps a pair of numeric keys, a CMS main type and a sub-type, onto DeviceType enum values, and
 * builds lists of those values for each main type. CMSDevMainType holds the main-type codes, and
 * CMSDevMainTypeListEVO holds the sub-type codes to expand for some of them. covDeviceType adds
 * the sub-key to the begin offset that DeviceType gives for the main type's range, then turns the
 * sum back into an enum. getCMSDevMainTypeListEVO(int) picks a sub-key array by main type, and the
 * two-argument overload passes each sub-key through covDeviceType and collects the results. The
 * methods keep no state of their own beyond the constant tables.
 */
package com.android.business.expressSDK.common;

import com.android.business.entity.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so callers use its tables and methods without an instance.
 */
public class DeviceCommFunc {
    /**
     * CMS主类型
     */
    public static class CMSDevMainType {
        /** 编码设备 */
        public static final int DEV_ENC = 1;
        /** 解码设备 */
        public static final int DEV_DEC = 2;
        /** 报警设备 */
        public static final int DEV_ALARM = 3;
        /** 电视墙 */
        public static final int DEV_TVWALL = 4;
        /** 卡口设备 */
        public static final int DEV_BAYONET = 5;
        /** 矩阵设备 */
        public static final int DEV_MARTIX = 6;
        /** IVS */
        public static final int DEV_IVS = 7;
        /** 门禁 */
        public static final int DEV_DOORCTRL = 8;
        /** PE设备 */
        public static final int DEV_PE = 9;
        /** 语音设备 */
        public static final int DEV_VOICE = 10;
        /** VSC设备 */
        public static final int DEV_VSC = 11;
        /** IP通道设备 */
        public static final int DEV_IP = 12;
        /** 多功能报警 */
        public static final int DEV_MULTIFUN_ALARM = 13;
        /** 闸机 */
        public static final int DEV_SLUICE = 14;
        /** 电子站牌 */
        public static final int DEV_ELECTRIC = 15;
        /** LED设备 */
        public static final int DEV_LED = 16;
        /** 智能巡更 */
        public static final int DEV_PATROL = 17;
        /** 震动光纤设备 */
        public static final int DEV_VIBRATIONFIBER = 18;
        /** 岗亭 */
        public static final int DEV_SENTRY_BOX = 19;
        /** 法庭 */
        public static final int DEV_COURT = 20;
        /** 可视对讲 */
        public static final int DEV_VIDEO_TALK = 21;
        /** 广播 */
        public static final int DEV_BROADCAST = 22;
        /** 虚拟录像服务器*/
        public static final int DEV_VIDEO_RECORD_SERVER = 23;

        /** 调度机 */
        public static final int DEV_DISPATCHER = 33;

        /** 门口机 */
        public static final int DEV_EMERGENCY = 34;

        /** 来宾机 */
        public static final int DEV_GUEST_MACHINE = 30;

        /** 出入口控制设备 */
        public static final int DEV_ENTRANCE = 35;

        /** 道闸设备 */
        public static final int DEV_BARRIER = 36;

        /** 显控设备 */
        public static final int DEV_DISPLAY = 37;

        /** 显示屏设备 */
        public static final int DEV_EXPLICIT_CONTROL =45;

        /**消费设备*/
        public static final int DEV_CONSUME = 88;
    }

    /**
     * EVO的CMS主类型对应的子类型列表
     */
    public static class CMSDevMainTypeListEVO {
        /** 编码设备 */
        public static final int DEV_ENC_LIST[] = {1,2,3,5,6,10,26,34,35,43};
        /** 报警设备 */
        public static final int DEV_ALARM_LIST[] = {1,2,3};
        /** 卡口设备 */
        public static final int DEV_BAYONET_LIST[] = {1};
        /** IVS */
        public static final int DEV_IVS_LIST[] = {4};;
        /** 门禁 */
        public static final int DEV_DOORCTRL_LIST[] = {1,15,16,17,18,19,21,22};
        /** PE设备 */
        public static final int DEV_PE_LIST[] = {1,2,3,4,5};
        /** 可视对讲 */
        public static final int DEV_VIDEO_TALK_LIST[] = {2,3,4,5,6,7,8,9,10,11,12,14,15,17};

        /** 来宾机 */
        public static final int DEV_GUEST_MACHINE_LIST[] = {1,2};

        /** 出入口控制设备 */
        public static final int DEV_ENTRANCE_LIST[] = {8,16};

        /** 道闸设备 */
        public static final int DEV_BARRIER_LIST[] = {1,2,3,5};

        /** 显控设备 */
        public static final int DEV_DISPLAY_LIST[] = {1,2,3};

        /**
         * Sub-keys expanded for DEV_EXPLICIT_CONTROL (45); it is tied to that main type only
         * through its case in getCMSDevMainTypeListEVO(int).
         */
        public static final int DEV_EXPLICIT_CONTROL_LIST[] = {2,4,6};

        /**消费设备*/
        public static final int DEV_CONSUME_LIST[] = {1,2};
    }


    /**
     * 转化CMS设备类型为应用类
     */
    public static DeviceType covDeviceType(int nMainKey, int nSubKey) {
        // Stays -1 when nMainKey matches none of the branches below, for example DEV_VSC (11),
        // which has no branch, so parseToEnum then receives -1.
        int nDevType = -1;
        // Each branch tests one main-type constant and adds nSubKey to that type's begin offset;
        // nSubKey is never range-checked here, so the sum is formed for any value passed in.
        if (CMSDevMainType.DEV_ENC == nMainKey) {
            // Example: covDeviceType(1, 5) computes the int value of DEV_TYPE_ENC_BEGIN plus 5,
            // which parseToEnum then turns into an enum.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_ENC_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_DEC == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_DEC_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_TVWALL == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_TVWALL_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_BAYONET == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_BAYONET_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_MARTIX == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_MATRIX_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_IVS == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_IVS_BEGIN) + nSubKey;
        } else if (CMSDevMainType.DEV_ALARM == nMainKey) {
            // Alarm devices (3) are tested after IVS (7); since every main-type code differs, the
            // order of branches never changes which one matches.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_ALARM_BEGIN) + nSubKey;
        }
        // 门禁
        else if (CMSDevMainType.DEV_DOORCTRL == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_DOORCTRL_BEGIN) + nSubKey;
        }
        // PE
        else if (CMSDevMainType.DEV_PE == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_PE_BEGIN) + nSubKey;
        }
        // 语音
        else if (CMSDevMainType.DEV_VOICE == nMainKey) {
            // Voice devices get a DeviceType here but have no sub-key list, so the list builder
            // never reaches this branch for them.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_VOICE_BEGIN) + nSubKey;
        }
        // IP通道设备
        else if (CMSDevMainType.DEV_IP == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_IP_BEGIN) + nSubKey;
        }
        // 多功能报警
        else if (CMSDevMainType.DEV_MULTIFUN_ALARM == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_MULTIFUNALARM_BEGIN) + nSubKey;
        }
        // 闸机
        else if (CMSDevMainType.DEV_SLUICE == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_SLUICE_BEGIN) + nSubKey;
        }
        //电子站牌
        else if (CMSDevMainType.DEV_ELECTRIC == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_ELECTRIC_BEGIN) + nSubKey;
        }
        // LED设备
        else if (CMSDevMainType.DEV_LED == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_LED_BEGIN) + nSubKey;
        }
        // 智能巡更
        else if (CMSDevMainType.DEV_PATROL == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_PATROL_BEGIN) + nSubKey;
        }
        // 震动光纤
        else if (CMSDevMainType.DEV_VIBRATIONFIBER == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_VIBRATIONFIBER_BEGIN) + nSubKey;
        }
        // 岗亭
        else if (CMSDevMainType.DEV_SENTRY_BOX == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_SENTRY_BOX_BEGIN) + nSubKey;
        }
        // 法庭
        else if (CMSDevMainType.DEV_COURT == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_COURT_BEGIN) + nSubKey;
        }
        // 可视对讲
        else if (CMSDevMainType.DEV_VIDEO_TALK == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_VIDEO_TALK_BEGIN) + nSubKey;
        }
        // 广播
        else if (CMSDevMainType.DEV_BROADCAST == nMainKey) {
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_BROADCAST_BEGIN) + nSubKey;
        }
        // 虚拟录像服务器
        else if (CMSDevMainType.DEV_VIDEO_RECORD_SERVER == nMainKey) {
            // The code 23 is the last of the consecutive main types 1 to 23; the types below use
            // scattered codes.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN) + nSubKey;
        }
        //调度机设备
        else if (CMSDevMainType.DEV_DISPATCHER == nMainKey){
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_DISPATCHER_BEGIN)+nSubKey;
        }
        //门口机设备
        else if (CMSDevMainType.DEV_EMERGENCY == nMainKey){
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_EMERGENCY_BEGIN)+nSubKey;
        }
        //來賓机设备
        else if (CMSDevMainType.DEV_GUEST_MACHINE == nMainKey){
            // Guest machines use code 30, lower than the dispatcher's 33, even though the branch
            // comes later; matching depends only on the value.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_GUEST_MACHINE_BEGIN)+nSubKey;
        }
        //出入口控制设备
        else if (CMSDevMainType.DEV_ENTRANCE == nMainKey){
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_ENTRANCE_BEGIN)+nSubKey;
        }
        //道闸设备
        else if (CMSDevMainType.DEV_BARRIER == nMainKey){
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_BARRIER_BEGIN)+nSubKey;
        }
        //显控设备
        else if (CMSDevMainType.DEV_DISPLAY == nMainKey){
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_DISPLAY_BEGIN)+nSubKey;
        }
        else if (CMSDevMainType.DEV_EXPLICIT_CONTROL == nMainKey){
            // DEV_EXPLICIT_CONTROL (45) differs from DEV_DISPLAY (37), so the two types add their
            // sub-keys to separate begin offsets.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_EXPLICIT_CONTROL_BEGIN)+nSubKey;
        }
        //消费设备
        else if(CMSDevMainType.DEV_CONSUME == nMainKey){
            // Consume devices use code 88, the highest main-type code; the offset comes from
            // DEV_TYPE_CONSUME_BEGIN.
            nDevType = DeviceType.getIntValue(DeviceType.DEV_TYPE_CONSUME_BEGIN)+nSubKey;
        }
        // Converts the sum, or -1 when no branch matched, back into a DeviceType; the list builder
        // below calls getValue on this result without a check.
        return DeviceType.parseToEnum(nDevType);
    }

    /**
     * 根据CMS主类型获取EVO设备类型列表，未知类型按编码设备处理
     *
     * @param type CMS主类型
     * @return List<Integer>
     */
    public static List<Integer> getCMSDevMainTypeListEVO(int type) {
        // Every branch of the switch, default included, assigns this from the overload, which
        // always builds a new list, so it is not null on return.
        List<Integer> list = null;
        // The case labels are CMSDevMainType constants, so each one must stay a distinct
        // compile-time constant; two equal values would stop this switch from compiling.
        switch (type) {
            case CMSDevMainType.DEV_ENC:
                // For DEV_ENC the ten sub-keys {1,2,3,5,6,10,26,34,35,43} are expanded, giving ten
                // DeviceType values in that same order.
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENC, CMSDevMainTypeListEVO.DEV_ENC_LIST);
                break;
            case CMSDevMainType.DEV_ALARM:
            	list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ALARM, CMSDevMainTypeListEVO.DEV_ALARM_LIST);
                break;
            case CMSDevMainType.DEV_BAYONET:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_BAYONET, CMSDevMainTypeListEVO.DEV_BAYONET_LIST);
                break;
            case CMSDevMainType.DEV_IVS:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_IVS, CMSDevMainTypeListEVO.DEV_IVS_LIST);
                break;
            case CMSDevMainType.DEV_DOORCTRL:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_DOORCTRL, CMSDevMainTypeListEVO.DEV_DOORCTRL_LIST);
                break;
            case CMSDevMainType.DEV_PE:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_PE, CMSDevMainTypeListEVO.DEV_PE_LIST);
                break;
            case CMSDevMainType.DEV_VIDEO_TALK:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_VIDEO_TALK, CMSDevMainTypeListEVO.DEV_VIDEO_TALK_LIST);
                break;
            case CMSDevMainType.DEV_GUEST_MACHINE:
            	list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_GUEST_MACHINE, CMSDevMainTypeListEVO.DEV_GUEST_MACHINE_LIST);
                break;
            case CMSDevMainType.DEV_ENTRANCE:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENTRANCE, CMSDevMainTypeListEVO.DEV_ENTRANCE_LIST);
                break;
            case CMSDevMainType.DEV_BARRIER:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_BARRIER, CMSDevMainTypeListEVO.DEV_BARRIER_LIST);
                break;
            case CMSDevMainType.DEV_DISPLAY:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_DISPLAY, CMSDevMainTypeListEVO.DEV_DISPLAY_LIST);
                break;
            case CMSDevMainType.DEV_EXPLICIT_CONTROL:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_EXPLICIT_CONTROL, CMSDevMainTypeListEVO.DEV_EXPLICIT_CONTROL_LIST);
                break;
            case CMSDevMainType.DEV_CONSUME:
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_CONSUME, CMSDevMainTypeListEVO.DEV_CONSUME_LIST);
                break;
            default:
                // Any main type without its own case falls back to the ten encoder entries,
                // including DEV_DEC, DEV_TVWALL and DEV_VOICE, which covDeviceType does handle, so
                // the result is never empty.
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENC, CMSDevMainTypeListEVO.DEV_ENC_LIST);
                break;

        }
        return list;
    }

    /**
     * Expands one sub-key array under a fixed main key. The length and order of the result follow
     * nSubKeyList, duplicate sub-keys give duplicate entries, and a null array throws
     * NullPointerException at the loop.
     */
    public static List<Integer> getCMSDevMainTypeListEVO(int nMainKey, int nSubKeyList[]){
        // A fresh list on each call, so callers may change it without touching the static arrays.
        List<Integer> result = new ArrayList<>();

        // An empty array skips the loop and returns an empty list.
        for(int subKey: nSubKeyList){
            // Each sub-key uses the same nMainKey; for example, (5, 1) for the single bayonet
            // entry gives DEV_TYPE_BAYONET_BEGIN plus 1.
            DeviceType deviceType = covDeviceType(nMainKey, subKey);
            // Stores the enum's int value rather than the enum, so callers get plain integers
            // back.
            result.add(deviceType.getValue());
        }
        return result;
    }
}

/*
 * Groups numeric and string code constants into nested classes by what they label: device-tree
 * node kinds, device categories, unit types and channel types.
 */
package com.android.business.expressSDK.common;

public class SDKDefine {
    /**
     * 设备树节点类型
     */
    public static class DEV_TREE_NODE_TYPE {
        /** 机构 */
        public static final int ORG = 1;
        /** 设备 */
        public static final int DEV = 2;
        /** 通道 */
        public static final int CHANNLE = 3;
    }
    
    /**
     * 设备类型：（大类）
     */
    public static class DEV_CATAGORY {
        /** 编码设备 */
        public static final int ENC = 1;

        /** 解码设备 */
        public static final int DEC = 2;

        /** 电视墙设备 */
        public static final int BIG_SCREEN = 4;

        /** 卡口设备 */
        public static final int BAY = 5;

        /** 矩阵设备 */
        public static final int MATRIX = 6;
    }
    
    /**
     * Unit-type codes are strings, not ints, so they are compared as text and cannot be used where
     * the int constants above are expected.
     */
    public static class DEV_UNIT_TYPE {
        /** 信道类型 - 1:编码通道 */
        public static final String ENC = "1";

        /** 信道类型 - 2:解码通道 */
        public static final String DEC = "2";

        /** 信道类型 - 3:报警输入 */
        public static final String ALARM_IN = "3";

        /** 信道类型 - 4:报警输出 */
        public static final String ALARM_OUT = "4";

        /** 信道类型 - 7:门禁通道 */
        public static final String DOOR = "7";
        
    }
    
    /**
     * Channel codes reuse the strings "1" to "3" that DEV_UNIT_TYPE also uses, so a bare code has
     * meaning only with the class it came from.
     */
    public static class CHANNEL_TYPE {
        /** 信道类型 - 1:视频通道 */
        public static final String VIDEO = "1";

        /** 信道类型 - 2:图片通道 */
        public static final String PIC = "2";

        /** 信道类型 - 3:混合通道 */
        public static final String MIX = "3";

    }
}

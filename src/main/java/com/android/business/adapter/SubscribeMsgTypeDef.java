/*
 * Defines integer codes 1 through 8 for subscribed message types, plus a MSG_TYPE annotation that
 * has no members.
 */
package com.android.business.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubscribeMsgTypeDef {
    /**
     * SOURCE retention drops the annotation after compilation, so it adds no runtime checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MSG_TYPE {
    }
    //报警消息
    public static final int MESSAGE_TYPE_ALARM = 1;
    //事件消息
    public static final int MESSAGE_TYPE_EVENT = 2;
    /**
     * The codes run in sequence with no gaps.
     */
    public static final int MESSAGE_TYPE_GPS = 3;
    //多维消息
    public static final int MESSAGE_TYPE_MUL_DIM = 4;
    //车辆信息消息
    public static final int MESSAGE_TYPE_VICHELE = 5;
    //无线MAC地址消息
    public static final int MESSAGE_TYPE_MAC = 6;
    //RFID消息
    public static final int MESSAGE_TYPE_RFID = 7;
    //远景图片消息
    public static final int MESSAGE_TYPE_IMAGE = 8;

}

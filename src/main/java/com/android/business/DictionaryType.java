/*
 * String codes that act as dictionary type keys for vehicle, non-motor-vehicle and clothing
 * attributes. Each code is a numeric string, not an int.
 */
package com.android.business;

public class DictionaryType {
    public static final String PLATE_COLOR = "22";//车牌颜色
    public static final String CAR_BRAND = "2016";//车辆品牌
    public static final String CAR_TYPE = "2054";
    public static final String CAR_COLOR = "2001";//车身颜色
    public static final String NON_VECHILE_TYPE = "2052";//非机动车类型
    public static final String NON_VECHILE_COLOR = "2053";//非机动车颜色
    public static final String CLOTH_COLOR = "9041";//衣服颜色
}

package com.lorreno.opensdk;

/**
 * This is a plain public holder with no checks. Unset ints stay 0 and szOsdData stays null.
 */
public class LCOpenSDK_ConvertOsdInfo
{
//>OSD相关显示参数
public int x;      // X坐标
public int y;      // Y坐标
public int r;      // 红色
public int g;      // 绿色
public int b;      // 蓝色
public int alpha;  // 透明度参数
public String szOsdData;  // OSD数据
public int fontX;  // 字体宽度
public int fontY;  // 字体高度
public int rotateAngle;  // 旋转角度
}

/*
 * Four public String fields: channel id, screen id, channel name and stream type.
 */
package com.android.business.entity;

public class AlarmSchemeLinkVideo {
    public String codeChannelId;
    public String strScreenId;
    public String strChannelName;
    public String strStreamType;
}

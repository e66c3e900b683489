package com.lorreno.opensdk.media;

/**
 * One server of GetAlarmServerConfig with its port as a number; type "auth" is the auth server.
 */
public class AlarmServerConfig {
	public String	host;
	public int		port;
	public String	type;
}

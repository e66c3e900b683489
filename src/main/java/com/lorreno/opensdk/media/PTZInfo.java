package com.lorreno.opensdk.media;

/**
 * One NetSDK PTZ command: cmd 0 up, 1 down, 2 left, 3 right, 32-35 diagonals, with its three
 * parameters; it is stopped after duration milliseconds.
 */
public class PTZInfo {
	public int	cmd;
	public int	param1;
	public int	param2;
	public int	param3;
	public int	duration;
}

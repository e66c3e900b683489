package com.lorreno.opensdk.api.utils;

/**
 * Standard Base64 (RFC 4648, with padding) of the signature and header values.
 */
public class Base64 {
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}

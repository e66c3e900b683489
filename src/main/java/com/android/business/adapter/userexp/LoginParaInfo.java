/*
 * Holds the fields copied from a successful token refresh reply.
 */
package com.android.business.adapter.userexp;

public class LoginParaInfo {
	String tokenType;
	String accessToken;
	String refreshToken;
	String userId;
	String magicId;
}

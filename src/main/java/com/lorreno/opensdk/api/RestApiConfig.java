package com.lorreno.opensdk.api;

/**
 * The REST settings handed to BusinessManager.initRestApi. The host and the client fields stay in
 * LCOpenSDK_Api and ClientEnvironment, whose requests the engine makes through LCOpenSDK_Api.
 */
public class RestApiConfig {
}

package com.telberen.client;

/**
 * Reply of a platform API request; createResponse() hands one out and parseData fills its data.
 */
public abstract class TelberenResponse {
	public abstract void parseData(String body);
}

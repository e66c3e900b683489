package com.telberen.client;

/**
 * Reply of an Express request: the whole reply body goes to the subclass's parseData(String).
 */
public abstract class ExpressApiResponse extends TelberenResponse {
}

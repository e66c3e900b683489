package com.telberen.client;

/**
 * Base of the Civil requests. build() hands buildCivilApi the request's optional URI, the HTTP
 * method, the api name and the JSON body; the caller reads them back to send the request to
 * http://IP:PORT + getUri().
 */
public abstract class CivilApiRequest {
	private String method = "POST";
	private String apiName = "";
	private String uri = "";
	private String body = "";

	public abstract boolean build();

	public abstract TelberenResponse createResponse();

	public String getMethod() {
		return method;
	}

	public String getApiName() {
		return apiName;
	}

	public String getUri() {
		return uri;
	}

	public String getBody() {
		return body;
	}

	/** optional, when set, is the URI; else /admin/API/ + the api name with "." as "/". */
	public boolean buildCivilApi(String optional, String method, String apiName, String body) {
		this.method = method;
		this.apiName = apiName;
		this.body = body;
		uri = optional != null && !optional.isEmpty() ? optional : "/admin/API/" + apiName.replace('.', '/');
		return true;
	}
}

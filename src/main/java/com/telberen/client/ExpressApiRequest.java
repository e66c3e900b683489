package com.telberen.client;

/**
 * Base of the Express requests. build() hands buildExpressApi the HTTP method, the query
 * ("a=1&b=2"), the path parameters ("/seg1/seg2"), the api name and the JSON body; the caller
 * reads them back to send the request to http://IP:PORT + getUri().
 */
public abstract class ExpressApiRequest {
	private String method = "POST";
	private String apiName = "";
	private String query = "";
	private String path = "";
	private String uri = "";
	private String body = "";

	public abstract boolean build();

	public abstract TelberenResponse createResponse();

	public abstract String getUrlParam();

	public abstract String getUrlPathParam();

	public String getMethod() {
		return method;
	}

	public String getApiName() {
		return apiName;
	}

	public String getQuery() {
		return query;
	}

	public String getPath() {
		return path;
	}

	public String getUri() {
		return uri;
	}

	public String getBody() {
		return body;
	}

	/** The URI is /API/ + the api name with "." as "/", then the path parameters and ?query. */
	public boolean buildExpressApi(String method, String urlParam, String urlPathParam, String apiName, String body) {
		this.method = method;
		this.apiName = apiName;
		this.query = urlParam;
		this.path = urlPathParam;
		this.body = body;
		uri = "/API/" + apiName.replace('.', '/') + urlPathParam + (urlParam.isEmpty() ? "" : "?" + urlParam);
		return true;
	}
}

/*
 * Base for one API call: subclasses supply build and createResponse, and Client sends the method,
 * URI, content type and body held here. buildApi wraps the parameters in a JSON envelope that can
 * carry an id and a signed system block, and it records the id in apiId. setHeadvalue adds the
 * environment headers to a connection and signs the call with an HMAC-SHA256 over the body digest,
 * the user name and the encoded client info. getHeadvalue renders a subset of the same headers as
 * text for the proxy path.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.Base64;
import com.lorreno.opensdk.api.utils.Utils;

import java.net.HttpURLConnection;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class BaseRequest{
	/**
	 * Defaults to a POST with a JSON content type; Client writes the body only when the method is
	 * exactly "POST" and sends any other method string as GET.
	 */
	private 	String method = "POST";
	private 	String contentType = "application/json" ;
	private 	String uri = "";
	private 	String body = "";
	private 	int apiId;
	/**
	 * Passed unchanged as the keep-alive argument of the proxy request in Client.requestEx.
	 */
	private     int   isKeepAlive = 0;
	public      int   getKeepAlive(){return isKeepAlive;}
	public      void  setKeepAlive(int keepAlive){isKeepAlive = keepAlive;}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getMethod() {
		return method;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return uri;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public String getBody() {
		return body;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public String getContentType() {
		return contentType;
	}
	/**
	 * Client calls this with its global counter before every send, retries included, and gives up
	 * on the request when it returns false.
	 */
	public abstract boolean build(int count);
	public abstract BaseResponse createResponse();
	public int getApiId(){ return apiId; }
	
	/**
	 * A null params object is sent as the empty object "{}".
	 */
	public boolean buildApi(String action,JSONObject params, int count, String system){
		if(params == null) return buildApi(action, "{}", count, system);
		return buildApi(action, params.toString(), count, system);
	}
	
	/**
	 * Always returns true. With system "T" the body is {"id":"N","system":{...},"params":P},
	 * otherwise just {"params":P}. Example: count 5 and params {"a":1} give an id of "5", and
	 * Client's shared counter is incremented so the next request gets a new id. params is inserted
	 * as raw text, so it must already be valid JSON.
	 */
	public boolean buildApi(String action,String params, int count, String system){
		StringBuilder body = new StringBuilder("{");
		apiId = count;
		if (system.equals( "T")){
			body.append("\"id\"").append(":").append("\"").append(count).append("\",");
			Client.addCount();
			body.append("\"system\"").append(":").append(getSystem(params)).append(",");
		}
		body.append(	"\"params\"").append(":").append(params);
		body.append(	"}");
		// The URI is the environment prefix followed by the action name; Client puts the scheme
		// and host in front of it.
		setUri(ClientEnvironment.getPrefixUri() + action);
		setBody(body.toString());
		return true;
	}

	public void setHeadvalue(HttpURLConnection req, String username, String password, String clientUaInfo, String CONTENT_MD5) throws Exception{
		// 每个应用都有一套专属的请求header，按需设置。
		req.addRequestProperty("x-lc-mac",ClientEnvironment.getClientMac());
		req.addRequestProperty("x-lc-clientType",ClientEnvironment.getClientType());
		req.addRequestProperty("x-lc-os",ClientEnvironment.getClientVersion());
		req.addRequestProperty("x-lc-sdkVersion",ClientEnvironment.getSdkVersion());
		req.addRequestProperty("x-lc-apiVer",ClientEnvironment.getApiVersion());
		req.addRequestProperty("x-lc-safeCode",ClientEnvironment.getClientSafeCode());
		req.addRequestProperty("openUserId",ClientEnvironment.getOpenUserId());
		req.addRequestProperty("appSource",ClientEnvironment.getAppSource());

		// The encoded form, not the raw string, is both sent as x-pcs-client-ua and signed, so the
		// receiver checks the same bytes it gets.
		clientUaInfo = Base64.encode(clientUaInfo.getBytes()).toString();

		req.addRequestProperty("x-pcs-username", username);
		req.addRequestProperty("x-pcs-client-ua", clientUaInfo);
		String signature = signSaas4dcloud(username, password, clientUaInfo, CONTENT_MD5);
		req.addRequestProperty("x-pcs-signature", signature);
	}
	
	/**
	 * Produces the first six x-lc headers of setHeadvalue as name:value lines joined by CRLF, with
	 * no trailing CRLF and without openUserId, appSource or the x-pcs headers; Client.requestEx
	 * passes this text to the proxy request.
	 */
	public String getHeadvalue(){
		StringBuffer sb = new StringBuffer();
		// 每个应用都有一套专属的请求header，按需设置。
		sb.append("x-lc-mac").append(":");
		sb.append(ClientEnvironment.getClientMac()).append("\r\n");
		sb.append("x-lc-clientType").append(":");
		sb.append(ClientEnvironment.getClientType()).append("\r\n");
		sb.append("x-lc-os").append(":");
		sb.append(ClientEnvironment.getClientVersion()).append("\r\n");
		sb.append("x-lc-sdkVersion").append(":");
		sb.append(ClientEnvironment.getSdkVersion()).append("\r\n");
		sb.append("x-lc-apiVer").append(":");
		sb.append(ClientEnvironment.getApiVersion()).append("\r\n");
		sb.append("x-lc-safeCode").append(":");
		sb.append(ClientEnvironment.getClientSafeCode());
		return sb.toString();
	}
	
	/**
	 * time is in whole seconds. The sign field is the MD5 hex of "time:T,nonce:N,appSecret:S", and
	 * the same time and nonce are also sent in the clear, so a receiver holding the app secret can
	 * recompute the digest without the secret being sent. A new 32-character nonce is drawn on
	 * every call.
	 */
	public String getSystem(String params){
		StringBuilder sign = new StringBuilder();
		String time = Long.toString(System.currentTimeMillis()/1000);
		String nonce = Utils.randomString(32);
		
		sign.append("time").append(":").append(time).append(",");
		sign.append("nonce").append(":").append(nonce).append(",");
		sign.append("appSecret").append(":").append(ClientEnvironment.getAppSecret());
		
		StringBuilder system = new StringBuilder("{");
		system.append("\"ver\"").append(":").append("\"").append(ClientEnvironment.getSysVersion()).append("\",");
		system.append("\"sign\"").append(":").append("\"").append(Utils.md5hex(sign.toString())).append("\",");
		system.append("\"appId\"").append(":").append("\"").append(ClientEnvironment.getAppId()).append("\",");
		system.append("\"time\"").append(":").append("\"").append(time).append("\",");
		system.append("\"nonce\"").append(":").append("\"").append(nonce);
		system.append("\"}");
		return system.toString();
	}
	/**
	 * The signed text is the Content-MD5 value, then the username line, then the client UA line,
	 * each ending in a newline, keyed by the password. With an empty password the empty string is
	 * still added as the x-pcs-signature header.
	 */
	public String signSaas4dcloud(String username, String password, String clientUaInfo,String CONTENT_MD5) throws Exception {
		String signature = "";
		//password 为空时不能用作HmacSHA256的密钥
		if(password.length() == 0){return signature;}
		signature = CONTENT_MD5 + "\n"
				+ "x-pcs-username:" + username + "\n"
				+ "x-pcs-client-ua:" + clientUaInfo + "\n";

		signature = hmacSHA256Base64(signature, password);
		return signature;
	}

	/**
	 * The key and the message are both turned into bytes with the platform default charset, and
	 * the 32-byte MAC is returned Base64-encoded.
	 */
	private static String hmacSHA256Base64(String str, String password)
			throws Exception {
		SecretKeySpec SecretKey = new SecretKeySpec(password.getBytes(),
				"HmacSHA256");

		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(SecretKey);

		byte[] doFinal = mac.doFinal(str.getBytes());// 消息摘要
		return new String(Base64.encode(doFinal)).toString();
	}

	
}

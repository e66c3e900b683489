/*
 * Sends BaseRequest objects over HTTP and turns the replies into BaseResponse objects. Each public
 * request method builds the request with the static counter, sends it through a requestOnce
 * variant, and resends once if the status is 200 but parse fails. request(Object) finds the
 * request class by reflection from a nested RequestData object and returns only the response's
 * data field. setHost or setMediaHost must be called before any request, because the send paths
 * read host directly.
 */
package com.lorreno.opensdk.api.client;

import android.text.TextUtils;

import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.api.utils.Utils;
import com.lorreno.opensdk.api.utils.ssl.TrustAllX509TrustManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Client {	
	private		String	host;
	private		int	port;
	private		String protocol;
	/**
	 * Shared by all Client instances and handed to every build; BaseRequest.buildApi advances it
	 * through addCount when it writes an id.
	 */
	private static int count = 0; //全局序号
	public void setHost(String host) {
		this.host = host;
		TrustAllX509TrustManager.setHost(host);
	}
	/**
	 * Unlike setHost, this does not pass the host on to TrustAllX509TrustManager.
	 */
	public void setMediaHost(String host) {
		this.host = host;
	}
	public  String getHost(){
		return host;
	}
	public  int    getPort(){
		return port;
	}
	public  void   setPort(int port){
		this.port = port;
	}
	public  String getProtocol(){
		return protocol;
	}
	/**
	 * Read only by requestOnceEx, as the URL scheme placed before "://".
	 */
	public void setProtoType(String type){
		protocol = type;
	}
	
	static{ 
		// A static setting, so redirects are followed by every HttpURLConnection in the process.
		HttpURLConnection.setFollowRedirects(true); 
		count = 0;
	}


	/**
	 * data must be an instance of a nested class named RequestData: for com.x.Foo$RequestData,
	 * com.x.Foo is created with its no-argument constructor and data is stored in its public data
	 * field. Any other class gives null at once. The response's public data field is returned only
	 * for HTTP 200 with API code "1000" or "0"; any other outcome gives null, while reflection and
	 * network errors are thrown.
	 */
	public <T> T request(Object data,int timeout) throws Exception{
		String clsname = data.getClass().getName();
		if(clsname.endsWith("$RequestData") == false) return null;
		String apiname = clsname.substring(0, clsname.length() - "$RequestData".length());
		Class<?> cls = Class.forName(apiname);
		BaseRequest request = (BaseRequest) cls.newInstance();
		request.getClass().getField("data").set(request, data);
		BaseResponse response = request(request,timeout);
		if(response == null || response.getCode() != 200 || !("1000".equals(response.getApiRetCode())|| "0".equals(response.getApiRetCode()))) return null;
		return (T) response.getClass().getField("data").get(response);
	}
	
	/**
	 * recount allows one retry: when the status is 200 and parse returns false, the request is
	 * rebuilt and sent again. The second reply is parsed once and returned whatever the result. A
	 * non-200 reply is returned unparsed, and null is returned when build fails.
	 */
	public <T extends BaseResponse> T request(BaseRequest request,int timeout) throws Exception{
		BaseResponse response = requestOnce(request,timeout);
		if(response != null){
			BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
			int recount = 1;
			if(response.getCode() == 200){
				while(response.parse(request.getApiId()) == false && recount != 0){
					recount--;
					response = requestOnce(request,timeout);
				}
			}
		}
		return (T) response;
	}

	/**平台接口统计请求消息耗时 **/
	public <T extends BaseResponse> T request_cost(BaseRequest request, long[] nTimecostLink, long[] nTimecostTrans, int timeout) throws Exception{
		BaseResponse response = requestOnce_cost(request, nTimecostLink, nTimecostTrans ,timeout);
		if(response != null){
			BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
			int recount = 1;
			if(response.getCode() == 200){
				while(response.parse(request.getApiId()) == false && recount != 0){
					recount--;
					response = requestOnce(request,timeout);
				}
			}
		}
		return (T) response;
	}

	/**
	 * Same retry rule, but the first attempt goes through the proxy path of requestOnceEx and a
	 * retry uses the direct HttpURLConnection path.
	 */
	public <T extends BaseResponse> T requestEx(BaseRequest request,int timeout) throws Exception{
		BaseResponse response = requestOnceEx(request,timeout);
		if(response != null){
			BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
			int recount = 1;
			if(response.getCode() == 200){
				while(response.parse(request.getApiId()) == false && recount != 0){
					recount--;
					response = requestOnce(request,timeout);
				}
			}
		}
		return (T) response;
	}

	/**
	 * Finds the first quoted "token" key in the raw body and returns the text between the next
	 * pair of double quotes; for example {"params":{"token":"abc"}} gives abc. Returns null when
	 * the key or either quote is missing.
	 */
	private String parseTokenFormReqBody(String reqBody){
		if(reqBody == null) return null;

		String tokenKey = "\"token\"";

		int tokenKeyIndex = reqBody.indexOf(tokenKey);
		if(tokenKeyIndex < 0 || tokenKeyIndex >= reqBody.length()) return null;

		int tokenValLeftIndex = reqBody.indexOf("\"", tokenKeyIndex + tokenKey.length());
		if(tokenValLeftIndex < 0 || tokenValLeftIndex >= reqBody.length()) return null;

		int tokenValRightIndex = reqBody.indexOf("\"", tokenValLeftIndex + 1);
		if(tokenValRightIndex < 0 || tokenValRightIndex >= reqBody.length()) return null;

		String tokenVal = reqBody.substring(tokenValLeftIndex + 1, tokenValRightIndex);

		return tokenVal;
	}

	/**
	 * Performs one direct HTTP exchange and returns the response without parsing it, or null when
	 * build fails. Exceptions are printed and rethrown, and an opened connection is disconnected
	 * in every case.
	 */
	private BaseResponse requestOnce(BaseRequest req, int timeout) throws Exception{
		// The request is rebuilt on each call, so a retry gets a new body, time and nonce.
		if (!req.build(count)){
			BaseLogger.e("Client request building fail.");
			return null;
		}
		BaseLogger.i("Client HTTPRequest : " + req.getClass().getSimpleName());
		BaseLogger.d("Client requestOnce method:" + req.getMethod() + ",uri:" + req.getUri());
		String strUrl = null;
		HttpURLConnection urlConn = null;		
		try {
			// HTTPS is used only when the host string ends with ":443"; any other host, with or
			// without a port, is sent as plain HTTP.
			if (host.endsWith(":443")){
				strUrl = "https://" + host + req.getUri();
                URL url = new URL(strUrl);
				urlConn = (HttpURLConnection) url.openConnection();
			}
			else{
				strUrl = "http://" + host + req.getUri();
                URL url = new URL(strUrl);
				urlConn = (HttpURLConnection) url.openConnection();
			}

			BaseLogger.d("Client requestOnce url:" + strUrl);

			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);
			urlConn.setRequestProperty("Content-type", req.getContentType());
			urlConn.setRequestProperty("Connection", "close");
			if(!TextUtils.isEmpty(ClientEnvironment.getCosAuth()))
			{
				urlConn.setRequestProperty("CosAuth", ClientEnvironment.getCosAuth());
			}

			// A "token" value found in the JSON body is copied unchanged into the Authorization
			// header.
			String authToken = parseTokenFormReqBody(req.getBody());
			if(null != authToken){
				urlConn.setRequestProperty("Authorization", authToken);
			}


			// A timeout of zero or less keeps the connection's defaults; a positive value, in
			// milliseconds, bounds both connecting and reading.
			if (timeout > 0){
				urlConn.setConnectTimeout(timeout);
				urlConn.setReadTimeout(timeout);
			}
			// The digest is taken from the exact body that is written below, because it is both a
			// header and the first line of the signed string; the body must not change after this
			// point.
			String CONTENT_MD5 = Utils.base64Md5(req.getBody());
			urlConn.setRequestProperty("Content-MD5", CONTENT_MD5);

			req.setHeadvalue(urlConn, ClientEnvironment.getDcloudUser(), ClientEnvironment.getDclouPwd(), ClientEnvironment.getClientUaInfo(), CONTENT_MD5);
			if (req.getMethod().equals("POST")){
				urlConn.setRequestMethod("POST");
				urlConn.setDoOutput(true);
				OutputStream outStrm = urlConn.getOutputStream();
				outStrm.write(req.getBody().getBytes("UTF-8"));
				outStrm.flush();
				outStrm.close();				
			}
			else{
				urlConn.setRequestMethod("GET");
			}
			// Only a 200 reply has its body read; any other status that gets this far leaves the
			// body empty. readLine drops line breaks, so a multi-line body is joined into one
			// line.
			InputStream inStrm = urlConn.getInputStream();
			StringBuilder body = new StringBuilder();
			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK){
				BufferedReader reader = new BufferedReader(new InputStreamReader(inStrm, "UTF-8"));
				String inputLine;
				while ((inputLine = reader.readLine()) != null){
					body.append(inputLine);
				}
				reader.close();
			}
			inStrm.close();
			BaseLogger.d("Client requestOnce response code:" + urlConn.getResponseCode() + ",msg:" + urlConn.getResponseMessage() + ",body:" + body.toString());
			BaseResponse resp = req.createResponse();
			resp.setCode(urlConn.getResponseCode());
			resp.setDesc(urlConn.getResponseMessage());
			resp.setBody(body.toString());
			return resp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}finally{
			if (urlConn != null) urlConn.disconnect();
		}
	}


	/**
	 * Same exchange as requestOnce. nTimecostTrans[0] gets the milliseconds from just before the
	 * body is written, or before the GET connects, until the response stream is open.
	 */
	private BaseResponse requestOnce_cost(BaseRequest req, long[] nTimecostLink, long[] nTimecostTrans, int timeout) throws Exception{
		if (!req.build(count)){
			BaseLogger.e("request building fail.");
			return null;
		}
		BaseLogger.i("HTTPRequest : " + req.getClass().getSimpleName());
		String strUrl = null;
		HttpURLConnection urlConn = null;
		try {
			if (host.endsWith(":443")){
				strUrl = "https://" + host + req.getUri();
                URL url = new URL(strUrl);
				urlConn = (HttpURLConnection) url.openConnection();
			}
			else{
				strUrl = "http://" + host + req.getUri();
                URL url = new URL(strUrl);
				urlConn = (HttpURLConnection) url.openConnection();
			}
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);
			urlConn.setRequestProperty("Content-type", req.getContentType());
			urlConn.setRequestProperty("Connection", "close");
			if(!TextUtils.isEmpty(ClientEnvironment.getCosAuth()))
			{
				urlConn.setRequestProperty("CosAuth", ClientEnvironment.getCosAuth());
			}

			String authToken = parseTokenFormReqBody(req.getBody());
			if(null != authToken){
				urlConn.setRequestProperty("Authorization", authToken);
			}

			if (timeout > 0){
				urlConn.setConnectTimeout(timeout);
				urlConn.setReadTimeout(timeout);
			}
			String CONTENT_MD5 = Utils.base64Md5(req.getBody());
			urlConn.setRequestProperty("Content-MD5", CONTENT_MD5);

			req.setHeadvalue(urlConn, ClientEnvironment.getDcloudUser(), ClientEnvironment.getDclouPwd(), ClientEnvironment.getClientUaInfo(), CONTENT_MD5);
			long nStartReq = 0, nEndReq = 0;
			if (req.getMethod().equals("POST")){
				urlConn.setRequestMethod("POST");
				urlConn.setDoOutput(true);
				nStartReq = System.currentTimeMillis();
				OutputStream outStrm = urlConn.getOutputStream();
				outStrm.write(req.getBody().getBytes("UTF-8"));
				outStrm.flush();
				outStrm.close();
			}
			else{
				urlConn.setRequestMethod("GET");
				nStartReq = System.currentTimeMillis();
				urlConn.connect();
			}
			InputStream inStrm = urlConn.getInputStream();
			nEndReq = System.currentTimeMillis();
			nTimecostTrans[0] = nEndReq - nStartReq;
			StringBuilder body = new StringBuilder();
			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK){
				BufferedReader reader = new BufferedReader(new InputStreamReader(inStrm, "UTF-8"));
				String inputLine;
				while ((inputLine = reader.readLine()) != null){
					body.append(inputLine);
				}
				reader.close();
			}
			inStrm.close();

			BaseResponse resp = req.createResponse();
			resp.setCode(urlConn.getResponseCode());
			resp.setDesc(urlConn.getResponseMessage());
			resp.setBody(body.toString());
			return resp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}finally{
			if (urlConn != null) urlConn.disconnect();
		}
	}


	/**
	 * Sends through HttpProxyRequest, using this Client's host, port and protocol and the header
	 * text from getHeadvalue, so no Content-MD5, Authorization, CosAuth or signature headers are
	 * added on this path. Returns null when build fails, when createConnection returns false, or
	 * when the proxy gives no response.
	 */
	private BaseResponse requestOnceEx(BaseRequest req,int timeout) throws Exception{
		if (!req.build(count)){
			BaseLogger.e("request building fail.");
			return null;
		}
		BaseLogger.i("HTTPRequest : " + req.getClass().getSimpleName());
		String strUrl = null;
		HttpProxyRequest httpProxyRequest = new HttpProxyRequest(host,getPort());
		strUrl	    = getProtocol() + "://" + host + req.getUri();
		boolean ret = httpProxyRequest.createConnection();
		if(!ret){
			return null;
		}else{
			String postMethod = "POST";
			String getMethod = "GET";
			HttpProxyRequest.setUrlPrefix(ClientEnvironment.getPrefixUri());
			HttpProxyResponse httpProxyResponse = httpProxyRequest.request(strUrl,req.getMethod().equals("POST") ? postMethod : getMethod , req.getContentType(),req.getHeadvalue(),req.getBody(),false, timeout,req.getKeepAlive());

			if(httpProxyResponse == null){
				return null;
			}
			BaseResponse resp = req.createResponse();
			resp.setCode(httpProxyResponse.getRespCode());
			resp.setDesc(httpProxyResponse.getRespMsg());
			resp.setBody(httpProxyResponse.getBody());
			return resp;

		}
	}
	/**
	 * Synchronized on the Client class, so increments from several threads are not lost.
	 */
	public synchronized static void addCount(){
		count++;
	}
}

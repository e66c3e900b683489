/*
 * Builds two request objects and checks the method, URI and JSON body that build produces. It then
 * feeds a reply string to the request's own response and reads the parsed fields back. One request
 * is a GET with a query parameter; the other is a POST whose URI comes from its optional field
 * when that is set.
 */
package com.telberen.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telberen.client.api.DMS.Ptz.DMSPtzGetPresetPoints;
import com.telberen.client.api.EVO.Auth.EVOAuthPublicKey;

import org.junit.Test;

public class TelberenRequestTest {

	@Test
	public void expressRequestBuildsUriAndParsesReply() {
		EVOAuthPublicKey request = new EVOAuthPublicKey();
		request.urlParam.username = "admin";
		assertTrue(request.build());
		assertEquals("GET", request.getMethod());
		assertEquals("/API/EVO/Auth/PublicKey?username=admin", request.getUri());
		// Even a GET request serialises a body, here only _nouse at 0 with hasFieldOf_nouse false.
		assertEquals("{\"_nouse\":0,\"hasFieldOf_nouse\":false}", request.getBody());

		EVOAuthPublicKey.Response response = (EVOAuthPublicKey.Response) request.createResponse();
		response.parseData("{\"success\":true,\"code\":\"0\",\"data\":{\"publicKey\":\"MIGf\"}}");
		// The parsed reply keeps its own data object, so the key sits one level down at data.data.
		assertEquals("MIGf", response.data.data.publicKey);
	}

	@Test
	public void civilRequestUsesOptionalUriAndUnwrapsData() {
		DMSPtzGetPresetPoints request = new DMSPtzGetPresetPoints();
		request.data.channelId = "1000001$1$0$0";
		request.data.optional = "/evo-apigw/admin/API/DMS/Ptz/GetPresetPoints";
		assertTrue(request.build());
		assertEquals("POST", request.getMethod());
		assertEquals("DMS.Ptz.GetPresetPoints", request.getApiName());
		assertEquals("/evo-apigw/admin/API/DMS/Ptz/GetPresetPoints", request.getUri());
		assertTrue(request.getBody().contains("\"channelId\":\"1000001$1$0$0\""));

		TelberenResponse reply = request.createResponse();
		reply.parseData("{\"code\":1000,\"desc\":\"ok\",\"data\":{\"channelId\":\"1000001$1$0$0\","
				+ "\"presetPoints\":[{\"presetPointCode\":\"1\",\"presetPointName\":\"gate\"}]}}");
		DMSPtzGetPresetPoints.Response response = (DMSPtzGetPresetPoints.Response) reply;
		assertEquals(1000, response.getCode());
		assertEquals("gate", response.data.presetPoints.get(0).presetPointName);

		// Clearing optional makes the next build fall back to the path without the /evo-apigw
		// prefix.
		request.data.optional = null;
		request.build();
		assertEquals("/admin/API/DMS/Ptz/GetPresetPoints", request.getUri());
	}
}

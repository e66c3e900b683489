package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorreno.opensdk.api.bean.DeviceList;
import com.lorreno.opensdk.api.bean.DoorbellLinkageDelete;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryCloudRecordByToken;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.api.utils.Utils;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.stub.OpenApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The rules the cloud calls rest on: request signing and headers, response parsing, the server-config cache. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
    private static final String APP = "lcstubapp", SECRET = "lcstubsecret", TOKEN = "At_0000demo";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private OpenApiServer server;

    // the stand-in's data file with one text replaced
    private OpenApiServer start(String text, String replacement) throws Exception {
        File data = tmp.newFile();
        Files.write(data.toPath(), new String(Files.readAllBytes(Paths.get(OpenApiServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        OpenApiServer s = new OpenApiServer(0, data.getPath());
        LCOpenSDK_Api.setHost(s.getHost());
        return s;
    }

    @Before
    public void setUp() throws Exception {
        server = start("\"dcloudUsers\": {}", "\"dcloudUsers\": {\"pcsuser\": \"pcspwd\"}");
        LCOpenSDK_Api.setSystem(APP, SECRET);
    }

    @After
    public void tearDown() {
        server.stop();
        LCOpenSDK_Api.setSystem(APP, SECRET);
        ClientEnvironment.setDcloudUser("");
        ClientEnvironment.setDclouPwd("");
    }

    @Test
    public void requestsAreSignedWithAppSecretAndDcloudPassword() throws Exception {
        // a "T" request carries a system block signed with the app secret, and every request its body's Content-MD5
        ModifyDevicePwd pwd = new ModifyDevicePwd();
        pwd.data.token = TOKEN;
        pwd.data.deviceId = "4K0000CAM1";
        pwd.data.newPwd = "new123";
        assertEquals("0", LCOpenSDK_Api.request(pwd, 5000).getApiRetCode());
        LCOpenSDK_Api.setSystem(APP, "not-the-secret");
        assertEquals("OP1002", LCOpenSDK_Api.request(pwd, 5000).getApiRetCode());

        // with a dcloud account set, x-pcs-signature is the HMAC of the Content-MD5 and the x-pcs headers
        DeviceList list = new DeviceList();
        list.data.token = TOKEN;
        ClientEnvironment.setDcloudUser("pcsuser");
        ClientEnvironment.setDclouPwd("pcspwd");
        assertEquals("0", LCOpenSDK_Api.request(list, 5000).getApiRetCode());
        ClientEnvironment.setDclouPwd("other");
        assertEquals("OP1002", LCOpenSDK_Api.request(list, 5000).getApiRetCode());
    }

    @Test
    public void responseCarriesCloudCodeAndParsedData() throws Exception {
        DeviceList list = new DeviceList();
        list.data.token = "At_0000unknown";
        DeviceList.Response refused = (DeviceList.Response) LCOpenSDK_Api.request(list, 5000);
        assertEquals(200, refused.getCode());
        assertEquals("OP1012", refused.getApiRetCode());
        assertEquals("token is invalid", refused.getApiRetMsg());
        assertNull(refused.data);

        DeviceList.Response ok = new DeviceList.Response();
        ok.setBody("{\"result\":{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"count\":1,\"devices\":[{\"deviceId\":\"D1\",\"status\":1}]}}}");
        assertTrue(ok.parse(0));
        assertEquals("D1", ok.data.devices.get(0).deviceId);
        assertEquals(1, ok.data.devices.get(0).status);

        // a body outside the envelope (e.g. a gateway's error page) fails the parse, so the client asks once more
        DeviceList.Response page = new DeviceList.Response();
        page.setBody("<html>502 Bad Gateway</html>");
        assertFalse(page.parse(0));
        assertNull(page.getApiRetCode());
    }

    @Test
    public void passRequestsNameTheirMethodAndBeansAndFilesConvertWhole() throws Exception {
        // a "pass" request is routed by the method named in its params
        server.stop();
        server = start("\"upgradeDevice\": {}", "\"upgradeDevice\": {}, \"queryCloudRecordByToken\": {\"recordId\": \"C1\"}");
        QueryCloudRecordByToken byToken = new QueryCloudRecordByToken();
        byToken.data.token = TOKEN;
        byToken.data.cloudToken = "ct1";
        byToken.data.deviceId = "4K0000CAM1";
        QueryCloudRecordByToken.Response record = (QueryCloudRecordByToken.Response) LCOpenSDK_Api.request(byToken, 5000);
        assertEquals("0", record.getApiRetCode());
        assertEquals("C1", record.data.recordId);

        // a list left null goes out empty
        DoorbellLinkageDelete delete = new DoorbellLinkageDelete();
        delete.data.bellIds = null;
        assertEquals(0, new JSONObject(Utils.toJSONByBean(delete.data)).getJSONArray("bellIds").length());

        // a character whose bytes span two of the 1024-byte reads is read whole
        File text = tmp.newFile();
        byte[] bytes = ("a".repeat(1023) + "\u00e9").getBytes(StandardCharsets.UTF_8);
        Files.write(text.toPath(), bytes);
        assertEquals(new String(bytes, Charset.defaultCharset()), Utils.readTxtfile(text.getPath()));
    }

    @Test
    public void serverConfigVerdictIsKeptAnHourPerToken() throws Exception {
        String token = "At_0000late";
        assertFalse(RunnableRest.checkServerConfig(token));
        server.stop();
        // the cloud now knows the token, but its rejection (OP1012) is kept for the hour
        server = start("\"At_0000other\"]", "\"At_0000other\", \"" + token + "\"]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertFalse(RunnableRest.checkServerConfig(token));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(RunnableRest.checkServerConfig(token));
        // and a success too: no request while the cloud is gone
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertTrue(RunnableRest.checkServerConfig(token));
    }
}

/*
 * Exercises the SDK's public calls against a local Open-API server and a loopback HTTP device
 * service. The calls cover cloud REST requests, device operations sent over P2P, alarm
 * subscription, and the logging and stream-save settings. Before each test the server data file is
 * rewritten so that its port text points at the device service and P2P_TOKEN joins the token list.
 * The host and app credentials are then set on LCOpenSDK_Api, which holds them statically, so
 * every request in the class uses them. Results are read through getApiRetCode and the parsed data
 * of each response.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.USER_INFO_NEW;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.DeviceList;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.media.DeviceUpgrade;
import com.lorreno.opensdk.media.ModifyDeviceAlarm;
import com.lorreno.stub.OpenApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The REST, P2P, alarm-push and log jobs as an app calls them, against the Open-API stand-in and the device SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {
    // P2P_TOKEN is used here only, so that its server config (whose P2P server leads to `device`) is fetched afresh
    private static final String TOKEN = "At_0000demo", P2P_TOKEN = "At_0000h15p2p", CAM = "4K0000CAM1", P2P = "4K0000P2P2";

    /**
     * TemporaryFolder gives each test a fresh directory, deleted afterwards, for the rewritten
     * data file and the log.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A CopyOnWriteArrayList, because the HttpServer handler adds from its own thread while the
     * test thread reads.
     */
    private final List<String> upgrades = new CopyOnWriteArrayList<>();
    private HttpServer device;
    private OpenApiServer server;

    @Before
    public void setUp() throws Exception {
        // the device's upgrade service, reached through the P2P server that the cloud's server config names
        device = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Records each upgrade request body whole and answers 200 with a declared length of 2,
        // which matches the two bytes of {}.
        device.createContext("/upgrade", ex -> {
            upgrades.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        device.start();
        // The data is edited by plain text replacement: the quoted 8800 becomes the device's real
        // port, and P2P_TOKEN is appended to the list that ends with At_0000other. If that text
        // ever changes in the data file, replace silently does nothing.
        String json = new String(Files.readAllBytes(Paths.get(OpenApiServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("\"8800\"", "\"" + device.getAddress().getPort() + "\"")
                .replace("\"At_0000other\"]", "\"At_0000other\", \"" + P2P_TOKEN + "\"]");
        File data = tmp.newFile("openapi.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, and getHost reports the one it took.
        server = new OpenApiServer(0, data.getPath());
        LCOpenSDK_Api.setHost(server.getHost());
        LCOpenSDK_Api.setSystem("lcstubapp", "lcstubsecret");
    }

    @After
    public void tearDown() {
        // Both servers are stopped so that each test's ports and handlers are released before the
        // next setUp.
        server.stop();
        device.stop(0);
    }

    @Test
    public void callsCloudRestApi() throws Exception {
        DeviceList list = new DeviceList();
        list.data.token = TOKEN;
        // The answer's count is 2, while devices holds only one entry, P2P, for the range "2-2".
        list.data.queryRange = "2-2";
        DeviceList.Response response = (DeviceList.Response) LCOpenSDK_Api.request(list, 5000);
        assertEquals(200, response.getCode());
        // getCode is the HTTP status and getApiRetCode the code inside the body; a refused request
        // can still be HTTP 200.
        assertEquals("0", response.getApiRetCode());
        assertEquals(2, response.data.count);
        assertEquals(1, response.data.devices.size());
        assertEquals(P2P, response.data.devices.get(0).deviceId);
        assertEquals("Gate", response.data.devices.get(0).channels.get(0).channelName);
    }

    @Test
    public void operatesDeviceOverP2P() throws Exception {
        QueryLocalRecordNum num = new QueryLocalRecordNum();
        num.data.token = P2P_TOKEN;
        num.data.deviceId = P2P;
        num.data.channelId = "0";
        num.data.beginTime = "2026-11-01 10:00:00";
        num.data.endTime = "2026-11-01 23:59:59";
        // Counting from 10:00 gives 2 records, while the whole-day query below lists three.
        assertEquals(2, ((QueryLocalRecordNum.Response) LCOpenSDK_Api.request(num, 5000)).data.recordNum);

        QueryLocalRecords records = new QueryLocalRecords();
        records.data.token = P2P_TOKEN;
        records.data.deviceId = P2P;
        records.data.channelId = "0";
        records.data.beginTime = "2026-11-01 00:00:00";
        records.data.endTime = "2026-11-01 23:59:59";
        // Range "2-3" selects the second and third of the day's records, so the names come back as
        // L2 then L3, in time order.
        records.data.queryRange = "2-3";
        QueryLocalRecords.Response found = (QueryLocalRecords.Response) LCOpenSDK_Api.request(records, 5000);
        List<String> names = new ArrayList<>();
        for (QueryLocalRecords.ResponseData.RecordsElement r : found.data.records) {
            names.add(r.recordId + " " + r.beginTime);
        }
        assertEquals("[L2.dav 2026-11-01 12:00:00, L3.dav 2026-11-01 18:00:00]", names.toString());

        ControlPTZ ptz = new ControlPTZ();
        ptz.data.token = P2P_TOKEN;
        ptz.data.deviceId = P2P;
        ptz.data.channelId = "0";
        ptz.data.h = 1;
        ptz.data.duration = "50";
        assertEquals("0", LCOpenSDK_Api.request(ptz, 5000).getApiRetCode());

        ModifyDevicePwd pwd = new ModifyDevicePwd();
        pwd.data.token = P2P_TOKEN;
        pwd.data.deviceId = P2P;
        pwd.data.newPwd = "admin456";
        // The finally block puts the device's password back from admin456 to admin123 whatever the
        // assertions do, so later tests can still log in with the password the cloud holds.
        try {
            // The same request is sent twice. The second error code is the text NT0000 followed by
            // INetSDK.ERR_PASSWORD.
            assertEquals("0", LCOpenSDK_Api.request(pwd, 5000).getApiRetCode());
            // the device now refuses the old password that the cloud still holds
            assertEquals("NT0000" + INetSDK.ERR_PASSWORD, LCOpenSDK_Api.request(pwd, 5000).getApiRetCode());
        } finally {
            // getChars copies into the beans' char arrays; the counts 5 and 8 match the lengths of
            // admin, admin123 and admin456 exactly.
            USER_INFO_NEW now = new USER_INFO_NEW(), back = new USER_INFO_NEW();
            "admin".getChars(0, 5, now.name, 0);
            "admin456".getChars(0, 8, now.passWord, 0);
            "admin".getChars(0, 5, back.name, 0);
            "admin123".getChars(0, 8, back.passWord, 0);
            // The device SDK handle is looked up by a serial-number JSON for P2P; back is the
            // password to restore and now the one in force.
            INetSDK.OperateUserInfoNew(LoginManager.getInstance().getNetSDKHandler("{\"Sn\":\"" + P2P + "\"}", false, 0), 6, back, now, 0);
        }

        UpgradeDevice upgrade = new UpgradeDevice();
        upgrade.data.token = P2P_TOKEN;
        upgrade.data.deviceId = P2P;
        BaseResponse upgraded = LCOpenSDK_Api.request(upgrade, 5000);
        assertEquals("0", upgraded.getApiRetCode());
        // Exactly one body, {"sn":...}, reached the loopback upgrade service, so the P2P upgrade
        // went to the port written into the data.
        assertEquals("[{\"sn\":\"" + P2P + "\"}]", upgrades.toString());
        // a device of the cloud's own platforms is upgraded through the cloud
        upgrade.data.token = TOKEN;
        upgrade.data.deviceId = CAM;
        // Here only the return code is checked; nothing further is added to upgrades by this
        // assertion.
        assertEquals("0", LCOpenSDK_Api.request(upgrade, 5000).getApiRetCode());
    }

    @Test
    public void readsDeviceRecordsAndPlaybackAddressOverP2P() throws Exception {
        // The query and address methods are called on a DeviceUpgrade directly, not through
        // LCOpenSDK_Api.request.
        DeviceUpgrade rest = new DeviceUpgrade(P2P_TOKEN, P2P, "");
        // each query returns the records it found, and only those
        for (int i = 0; i < 2; i++) {
            // The whole day gives 3 records both times, so a second query does not add to the
            // first one's results.
            assertEquals(3, rest.queryLocalRecords(P2P_TOKEN, P2P, "0", "2026-11-01 00:00:00", "2026-11-01 23:59:59", 5000).size());
        }
        // an encrypted playback over http: the encrypt flag is one more query parameter
        String address = new DeviceUpgrade(P2P_TOKEN, P2P, "") {
            // The anonymous subclass is what lets the test call the inherited getP2PPlayAddress
            // and getDeviceStatus.
            String playback() {
                return getP2PPlayAddress(P2P_TOKEN, P2P, 0, 1, 0L, 60000L, 5, getDeviceStatus(P2P_TOKEN, P2P, ""));
            }
        }.playback();
        // Exactly one '?' means the encrypt flag was joined with & to the existing query, not
        // given a second query string.
        assertEquals(address.indexOf('?'), address.lastIndexOf('?'));
        assertTrue(address, address.endsWith("&encrypt=2"));
    }

    @Test
    public void subscribesDeviceAlarmPush() throws Exception {
        ModifyDeviceAlarmStatus alarm = new ModifyDeviceAlarmStatus();
        alarm.data.token = TOKEN;
        alarm.data.deviceId = P2P;
        alarm.data.channelId = "0";
        alarm.data.enable = true;
        // The alarm is first enabled through the REST bean, so a subscription exists for the two
        // removals below.
        assertEquals("0", LCOpenSDK_Api.request(alarm, 5000).getApiRetCode());
        // the device keeps the subscription under the SDK's register id, so removing it works once
        ModifyDeviceAlarm subscription = new ModifyDeviceAlarm(TOKEN, P2P, "0");
        // The first removal returns true and the second returns false, because the subscription is
        // already gone.
        assertTrue(subscription.modifyDeviceAlarmStatus(TOKEN, P2P, "0", false, 5000));
        assertFalse(subscription.modifyDeviceAlarmStatus(TOKEN, P2P, "0", false, 5000));
    }

    @Test
    public void logsToFileAtLevelAndSetsStreamSaving() throws Exception {
        File log = new File(tmp.getRoot(), "sdk.log");
        QueryLocalRecordNum num = new QueryLocalRecordNum();
        num.data.token = TOKEN;
        num.data.deviceId = CAM;
        num.data.channelId = "0";
        try {
            // 1 << 20 is 1048576 and 4 << 20 is 4194304.
            LCOpenSDK_Utils.setMobileLogFile(log.getPath(), 1 << 20, 4 << 20);
            // Level 4 ("debug") lets the request's debug line reach the file; the check looks for
            // the D/ tag and the RunnableRest text.
            LCOpenSDK_Utils.setMobileLogLevel(4, "debug");
            assertEquals(2, ((QueryLocalRecordNum.Response) LCOpenSDK_Api.request(num, 5000)).data.recordNum);
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.contains(" D/LCOpenSDK RunnableRest: (DeviceInfo)Request True"));
            // The size is taken before the level drops to 1 ("error"); a successful request at
            // that level writes nothing, so the length stays the same.
            long size = log.length();
            LCOpenSDK_Utils.setMobileLogLevel(1, "error");
            LCOpenSDK_Api.request(num, 5000);
            assertEquals(size, log.length());
        } finally {
            // The file and the level are static settings, so both are reset even on failure: no
            // file, and BaseLogger back at ERROR.
            LCOpenSDK_Utils.setMobileLogFile(null, 0, 0);
            BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.ERROR);
        }

        // A non-empty path is stored and returned as is by getStreamSaveDirectory.
        LCOpenSDK_Utils.setSaveStreamPath(tmp.getRoot().getPath());
        assertEquals(tmp.getRoot().getPath(), LCOpenSDK_Utils.getStreamSaveDirectory());
        // an empty path turns stream saving off
        LCOpenSDK_Utils.setSaveStreamPath("");
        assertFalse(LCOpenSDK_Utils.getSaveStreamFlag());
        assertEquals("", LCOpenSDK_Utils.getStreamSaveDirectory());
    }
}

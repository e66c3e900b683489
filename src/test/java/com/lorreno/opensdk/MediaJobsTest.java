/*
 * Drives the SDK's media classes end to end: live and cloud playback in a play window, two-way
 * talk, cloud and device downloads, data and picture decryption, recording conversion, and Wi-Fi
 * setup over UDP. Before each test a DeviceServer for P2P starts, and the quoted 8800 in the
 * server data is replaced with its port so P2P traffic reaches it. SDK callbacks are posted to the
 * main looper, which Robolectric runs only when it is idled. Each test therefore counts down
 * latches from listener callbacks, waits with await, and then asserts on the events it recorded.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.utils.MD5Utils;
import com.lorreno.stub.DeviceServer;
import com.lorreno.stub.OpenApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The media jobs as an app calls them, against the Open-API stand-in (its P2P server pointed at the device stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    // OTHER is used here only, so that its server config (whose P2P server leads to `device`) is fetched afresh
    private static final String TOKEN = "At_0000demo", OTHER = "At_0000other", CAM = "4K0000CAM1", P2P = "4K0000P2P2";
    /**
     * The content expected from downloading cloud record C1, also used as the input file for
     * conversion.
     */
    private static final byte[] RECORD = "cloud record C1".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private OpenApiServer server;
    private DeviceServer device;

    @Before
    public void setUp() throws Exception {
        device = new DeviceServer(P2P);
        File data = tmp.newFile("openapi.json");
        String json = new String(Files.readAllBytes(Paths.get(OpenApiServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
        // The port is swapped in by plain text replacement; if the data file's text changes, the
        // replacement silently does nothing.
        Files.write(data.toPath(), json.replace("\"8800\"", "\"" + device.getPort() + "\"").getBytes(StandardCharsets.UTF_8));
        server = new OpenApiServer(0, data.getPath());
        LCOpenSDK_Api.setHost(server.getHost());
        // Host and credentials are static on LCOpenSDK_Api, so all requests from the media classes
        // use this server and app.
        LCOpenSDK_Api.setSystem("lcstubapp", "lcstubsecret");
    }

    @After
    public void tearDown() {
        server.stop();
        device.stop();
    }

    // waits a few seconds, letting the main looper run what the SDK posts to it
    private static void await(CountDownLatch latch) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds. Each round idles the main looper so posted
        // callbacks can run and count the latch down.
        for (int i = 0; i < 100 && !latch.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A latch still above zero after the last round fails with the message "timed out".
        assertEquals("timed out", 0, latch.getCount());
    }

    @Test
    public void playsLiveAndCloudRecordInWindow() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        // An array holder, because the listener can only capture effectively final variables, and
        // each play needs a fresh latch.
        CountDownLatch[] began = {new CountDownLatch(1)};
        LCOpenSDK_PlayWindow window = new LCOpenSDK_PlayWindow();
        // The index 3 given here is the one onPlayBegan reports, hence "began 3".
        window.initPlayWindow(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), 3);
        window.setWindowListener(new LCOpenSDK_EventListener() {
            @Override
            public void onPlayerResult(int index, String code, int type) {
                events.add("result " + code);
            }

            @Override
            public void onPlayBegan(int index) {
                events.add("began " + index);
                began[0].countDown();
            }
        });
        Runnable[] plays = {() -> window.playRtspReal(TOKEN, CAM, 0, 0, false, false), // through the stream server
                () -> window.playRtspReal(TOKEN, P2P, 0, 0, false, false), // a P2P device, logged in through the device SDK
                () -> window.playCloud(TOKEN, CAM, "0", "C1", 0)};
        for (Runnable play : plays) {
            began[0] = new CountDownLatch(1);
            play.run();
            await(began[0]);
            // Stopping before the next play means each "began" entry comes from its own play.
            window.stopRtspReal();
        }
        // Three "began" entries and no "result" entry: every play started and none reported a
        // result code.
        assertEquals("[began 3, began 3, began 3]", events.toString());
    }

    @Test
    public void talksBothWays() throws Exception {
        CountDownLatch ready = new CountDownLatch(1), recorded = new CountDownLatch(1);
        List<String> events = new CopyOnWriteArrayList<>();
        LCOpenSDK_Talk talk = new LCOpenSDK_Talk();
        talk.setListener(new LCOpenSDK_TalkerListener() {
            @Override
            public void onTalkResult(String code, int type) {
                events.add("result " + code);
            }

            @Override
            public void onTalkPlayReady() {
                ready.countDown();
            }

            @Override
            public void onAudioRecord(byte[] raw, int offset, int length, int format, int size) {
                events.add("record " + length);
                recorded.countDown();
            }
        });
        talk.playTalk(TOKEN, CAM, 0, CAM, false, false);
        // Sampling starts only after onTalkPlayReady has run on the main looper.
        await(ready);
        assertEquals(0, talk.startSampleAudio());
        // 320 zero bytes go in, and onAudioRecord reports the same length, 320.
        talk.inputData(new byte[320], 320);
        await(recorded);
        assertEquals("[record 320]", events.toString());
        talk.stopTalk();

        // an HTTP talk hands the engine its shared-link mode and handle key
        JSONObject http = new JSONObject(new TalkerParam(TOKEN, "http://127.0.0.1/talk", CAM, 1, "psk", "admin", "pwd", 2, "hk1", false)
                .toJsonString()).getJSONObject("HttpTalk");
        // The 2 and "hk1" passed to TalkerParam come out as sharedLinkMode and handleKey under
        // HttpTalk.
        assertEquals(2, http.getInt("sharedLinkMode"));
        assertEquals("hk1", http.getString("handleKey"));
    }

    @Test
    public void downloadsCloudAndDeviceRecord() throws Exception {
        // One count per download: state "1" is not final, and any other code counts down, so two
        // final states release the wait.
        CountDownLatch done = new CountDownLatch(2);
        List<String> states = new CopyOnWriteArrayList<>();
        LCOpenSDK_Download.setListener(new LCOpenSDK_DownloadListener() {
            @Override
            public void onDownloadState(int index, String code, int type) {
                states.add(index + ":" + code);
                if (!code.equals("1")) {
                    done.countDown();
                }
            }
        });
        File cloud = new File(tmp.getRoot(), "C1.dav"), local = new File(tmp.getRoot(), "L2.dav");
        // Index 5 downloads cloud record C1 of CAM into the temporary folder.
        LCOpenSDK_Download.startDownload(5, cloud.getPath(), TOKEN, "C1", CAM, "0", 30000, false);
        // a record kept on the device, the one of channel 0 that covers 12:02, comes through the P2P tunnel
        Date at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2026-11-01 12:02:00");
        // The time is parsed in the JVM's default time zone, and the milliseconds divided by 1000
        // give the Unix seconds passed as an int.
        LCOpenSDK_Download.startDownload(OTHER, P2P, 6, local.getPath(), "", "", (int) (at.getTime() / 1000), 0, 1f, false);
        await(done);
        // The two downloads report in any interleaving; sorting the strings orders them as 5:1,
        // 5:2, 6:1, 6:2.
        states.sort(null);
        assertEquals("[5:1, 5:2, 6:1, 6:2]", states.toString());
        // The cloud file must hold exactly RECORD, and the device file the text the device server
        // serves for L2.
        assertArrayEquals(RECORD, Files.readAllBytes(cloud.toPath()));
        assertEquals("record L2 of 4K0000P2P2", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void encryptsAndDecryptsDataAndPictures() throws Exception {
        byte[] plain = "frame data".getBytes(StandardCharsets.UTF_8), enc = new byte[64], dec = new byte[64];
        int[] encLen = new int[1], decLen = new int[1];
        // enc and dec are 64-byte buffers, and the one-element arrays receive the lengths actually
        // written.
        assertEquals(LCOpenSDK_Crypter.ENCRYPT_SUCCESS, LCOpenSDK_Crypter.encryptData(plain, plain.length, "S1", 0, 0, enc, encLen));
        assertEquals(LCOpenSDK_Crypter.DECRYPT_SUCCESS, LCOpenSDK_Crypter.decryptDataWithHead(enc, encLen[0], "S1", dec, decLen));
        assertEquals("frame data", new String(dec, 0, decLen[0], StandardCharsets.UTF_8));

        // a picture as the cloud encrypts it: AES under the MD5 of the picture key's MD5 text
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, out = new byte[64];
        // ECB with PKCS5 padding pads the 5 picture bytes to one 16-byte block.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the raw 16-byte MD5 digest of the lowercase MD5 text of "picKey", so it is an
        // AES-128 key.
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5")
                .digest(MD5Utils.getMD5("picKey").toLowerCase().getBytes(StandardCharsets.UTF_8)), "AES"));
        byte[] sealed = aes.doFinal(picture);
        int[] outLen = new int[1];
        // decryptPic gets back the 5 original bytes, so outLen is 5 and out[4] is the last one, 3.
        assertEquals(LCOpenSDK_Crypter.DECRYPT_SUCCESS, LCOpenSDK_Utils.decryptPic(sealed, sealed.length, CAM, "picKey", out, outLen));
        assertEquals(5, outLen[0]);
        assertEquals(3, out[4]);
    }

    @Test
    public void convertsRecording() throws Exception {
        File src = tmp.newFile("in.dav"), dst = new File(tmp.getRoot(), "out.mp4"), real = new File(tmp.getRoot(), "real.mp4");
        Files.write(src.toPath(), RECORD);
        LCOpenSDK_Convert convert = new LCOpenSDK_Convert();
        assertEquals(0, convert.startConvert(src.getPath(), dst.getPath(), new LCOpenSDK_ConvertType(1)));
        // A file conversion of type 1 leaves the bytes unchanged: the output equals RECORD.
        assertArrayEquals(RECORD, Files.readAllBytes(dst.toPath()));
        assertEquals(0, convert.startConvertReal(real.getPath(), new LCOpenSDK_ConvertType(1), 0));
        // putData with length 5 writes only the first 5 bytes of RECORD.
        assertEquals(0, convert.putData(RECORD, 5));
        assertEquals(0, convert.stopConvert());
        // Those 5 bytes spell "cloud", the start of "cloud record C1", and stopConvert has written
        // them to the file.
        assertEquals("cloud", new String(Files.readAllBytes(real.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void configuresDeviceWifi() throws Exception {
        // A loopback UDP socket on a free port plays the device; try-with-resources closes it.
        try (DatagramSocket device = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // The SDK reads the target port from the configwifi.port system property, which the
            // finally clears so it does not carry into other tests.
            System.setProperty("configwifi.port", String.valueOf(device.getLocalPort()));
            CountDownLatch answered = new CountDownLatch(1);
            int[] what = new int[1];
            // The result arrives as a message on a main-looper Handler, which only runs when await
            // idles the looper.
            LCOpenSDK_ConfigWifi.configWifiStart("home", "secret", "127.0.0.1", CAM, 1, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(android.os.Message msg) {
                    what[0] = msg.what;
                    answered.countDown();
                }
            });
            DatagramPacket sound = new DatagramPacket(new byte[1024], 1024);
            device.setSoTimeout(5000);
            // receive blocks for up to 5 seconds because of setSoTimeout, then throws
            // SocketTimeoutException and fails the test.
            device.receive(sound);
            String config = new String(sound.getData(), 0, sound.getLength(), StandardCharsets.UTF_8);
            assertTrue(config, config.contains("\"ssid\":\"home\"") && config.contains("\"pwd\":\"secret\""));
            byte[] reply = CAM.getBytes(StandardCharsets.UTF_8);
            // Answering the sender's address with the device serial is what produces the success
            // event asserted below.
            device.send(new DatagramPacket(reply, reply.length, sound.getSocketAddress()));
            await(answered);
            assertEquals(LCOpenSDK_ConfigWifi.ConfigWifi_Event_Success, what[0]);
        } finally {
            System.clearProperty("configwifi.port");
        }
    }
}

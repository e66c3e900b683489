/*
 * Exercises the SDK's calls the way an app does, against a local Open-API server and a device
 * server. It reads the token, device ids and records from the same data files those servers load.
 * The first listed device serves as the camera and the second as the P2P device. The API data is
 * first copied to a temp directory with the quoted "8800" replaced by the device server's port.
 * Calls that answer through listeners wait on a latch with await, and the test itself plays the
 * device in the Wi-Fi config step over UDP.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import com.company.NetSDK.INetSDK;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.LCOpenSDK_ConfigWifi;
import com.lorreno.opensdk.LCOpenSDK_Convert;
import com.lorreno.opensdk.LCOpenSDK_ConvertType;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.LCOpenSDK_Download;
import com.lorreno.opensdk.LCOpenSDK_DownloadListener;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;
import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.DeviceList;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.stub.DeviceServer;
import com.lorreno.stub.OpenApiServer;

import org.junit.Test;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Open SDK as an app uses it, against the Open-API and device SDK stand-ins serving the files named by
 * -Dopenapi.data and -Dnetsdk.data, whence the app id and secret, token, devices and records: one call for each job,
 * printing what comes back through the SDK's listeners and returns. The example also plays the P2P server
 * (for the data's p2p port "8800") and the device hearing the Wi-Fi config.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenSdkExample {

    /**
     * Strings print as they are; anything else prints as Gson JSON.
     */
    private static void show(String job, Object result) {
        System.out.println(job + ": " + (result instanceof String ? result : new Gson().toJson(result)));
    }

    /**
     * The system property, when set, overrides the default path; the file is read whole as UTF-8.
     */
    private static String read(String property, String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property, file))), StandardCharsets.UTF_8);
    }

    // waits up to 5 s, running what the SDK posts to the main thread
    private static void await(CountDownLatch latch) throws InterruptedException {
        // Returns as soon as the latch opens; if it never does, the loop ends after 100 rounds of
        // 50 ms without throwing, and the caller carries on.
        for (int i = 0; i < 100 && !latch.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws Exception {
        // The temp directory holds the edited data copy, the SDK log, saved streams and every
        // downloaded or converted file.
        File dir = Files.createTempDirectory("opensdk-example").toFile();
        String json = read(OpenApiServer.DATA_PROPERTY, OpenApiServer.DEFAULT_DATA);
        JsonObject api = JsonParser.parseString(json).getAsJsonObject(), methods = api.getAsJsonObject("methods");
        String token = api.getAsJsonArray("tokens").get(0).getAsString();
        JsonArray listed = methods.getAsJsonObject("deviceList").getAsJsonArray("devices");
        // The device list needs at least two entries: index 0 is used for playback, talk and Wi-Fi
        // config, and index 1 for PTZ, device download and alarm subscription.
        String cam = listed.get(0).getAsJsonObject().get("deviceId").getAsString();
        String p2p = listed.get(1).getAsJsonObject().get("deviceId").getAsString();
        JsonObject cloudRecord = methods.getAsJsonObject("queryCloudRecords").getAsJsonArray("records").get(0).getAsJsonObject();
        // The device record comes from the device data file, keyed by the P2P device's id; only
        // its first record is used.
        JsonObject deviceRecord = JsonParser.parseString(read(INetSDK.DATA_PROPERTY, INetSDK.DEFAULT_DATA)).getAsJsonObject()
                .getAsJsonObject(p2p).getAsJsonArray("records").get(0).getAsJsonObject();
        // The device server starts before the API data is written, because its port goes into that
        // data.
        DeviceServer deviceServer = new DeviceServer(p2p);
        File data = new File(dir, "openapi.json");
        // String.replace changes every occurrence of the quoted text "8800" in the copy, and the
        // file the data was read from stays as it was.
        Files.write(data.toPath(), json.replace("\"8800\"", "\"" + deviceServer.getPort() + "\"").getBytes(StandardCharsets.UTF_8));
        OpenApiServer server = new OpenApiServer(0, data.getPath());
        try {
            LCOpenSDK_Api.setHost(server.getHost());
            // Host and app credentials are set before the first request.
            LCOpenSDK_Api.setSystem(api.get("appId").getAsString(), api.get("appSecret").getAsString());

            File log = new File(dir, "sdk.log");
            LCOpenSDK_Utils.setMobileLogFile(log.getPath(), 1 << 20, 4 << 20);
            LCOpenSDK_Utils.setMobileLogLevel(3, "info");
            LCOpenSDK_Utils.setSaveStreamPath(dir.getPath() + "/streams/");
            show("stream save directory", LCOpenSDK_Utils.getStreamSaveDirectory());

            DeviceList list = new DeviceList();
            list.data.token = token;
            list.data.queryRange = "1-10";
            // request returns a BaseResponse, which is cast to the list's own response type to
            // reach its data.
            DeviceList.Response devices = (DeviceList.Response) LCOpenSDK_Api.request(list, 5000);
            show("deviceList", devices.getApiRetCode() + " " + new Gson().toJson(devices.data));

            ControlPTZ ptz = new ControlPTZ();
            ptz.data.token = token;
            ptz.data.deviceId = p2p;
            ptz.data.channelId = "0";
            ptz.data.h = 1;
            ptz.data.duration = "100";
            BaseResponse moved = LCOpenSDK_Api.request(ptz, 5000);
            show("PTZ right on " + p2p + " over P2P", moved.getApiRetCode() + " " + moved.getApiRetMsg());

            CountDownLatch began = new CountDownLatch(1);
            LCOpenSDK_PlayWindow window = new LCOpenSDK_PlayWindow();
            // The window is attached to a FrameLayout built on the Robolectric application
            // context.
            window.initPlayWindow(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            // Only onPlayBegan opens the latch; any other player result is printed and the wait
            // goes on.
            window.setWindowListener(new LCOpenSDK_EventListener() {
                @Override
                public void onPlayerResult(int index, String code, int type) {
                    show("window " + index + " result", code + " type " + type);
                }

                @Override
                public void onPlayBegan(int index) {
                    show("window " + index, "play began");
                    began.countDown();
                }
            });
            window.playRtspReal(token, cam, 0, 0, false, false);
            await(began);
            show("stream played", window.isStreamPlayed());
            window.stopRtspReal();

            CountDownLatch ready = new CountDownLatch(1), heard = new CountDownLatch(1);
            LCOpenSDK_Talk talk = new LCOpenSDK_Talk();
            talk.setListener(new LCOpenSDK_TalkerListener() {
                @Override
                public void onTalkResult(String code, int type) {
                    show("talk result", code + " type " + type);
                }

                @Override
                public void onTalkPlayReady() {
                    show("talk", "ready");
                    ready.countDown();
                }

                @Override
                public void onAudioRecord(byte[] raw, int offset, int length, int format, int size) {
                    show("talk sampled", length + " bytes");
                    heard.countDown();
                }
            });
            talk.playTalk(token, cam, 0, cam, false, false);
            // Sampling starts only once the talk has reported ready; the 320 zero bytes fed in are
            // then expected back through onAudioRecord.
            await(ready);
            talk.startSampleAudio();
            talk.inputData(new byte[320], 320);
            await(heard);
            talk.stopTalk();

            // A one-element array holds the latch, so the listener, which may capture only
            // effectively final variables, sees the new latch set for the second download.
            CountDownLatch[] downloaded = {new CountDownLatch(1)};
            String recordId = cloudRecord.get("recordId").getAsString();
            File file = new File(dir, recordId + ".dav");
            LCOpenSDK_Download.setListener(new LCOpenSDK_DownloadListener() {
                @Override
                public void onDownloadState(int index, String code, int type) {
                    show("download " + index + " state", code);
                    // A state of "1" keeps the wait going; any other code ends it, and the file is
                    // read right after.
                    if (!code.equals("1")) {
                        downloaded[0].countDown();
                    }
                }
            });
            LCOpenSDK_Download.startDownload(1, file.getPath(), token, recordId, cloudRecord.get("deviceId").getAsString(),
                    cloudRecord.get("channelId").getAsString(), 30000, false);
            await(downloaded[0]);
            show("downloaded cloud record " + recordId, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

            // A fresh latch for the second download; the same listener opens it through the array.
            downloaded[0] = new CountDownLatch(1);
            File local = new File(dir, deviceRecord.get("name").getAsString());
            // The record's begin time is parsed in the default time zone and passed as whole
            // seconds; for example, 1234567 ms becomes 1234.
            Date begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(deviceRecord.get("begin").getAsString());
            LCOpenSDK_Download.startDownload(token, p2p, 2, local.getPath(), "", "", (int) (begin.getTime() / 1000), 0, 1f, false);
            await(downloaded[0]);
            show("downloaded " + p2p + "'s record " + local.getName(), new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

            // Both output buffers are 64 bytes; encLen and decLen are one-element arrays passed
            // for the lengths, and their first elements are read afterwards as the output sizes.
            byte[] plain = "frame data".getBytes(StandardCharsets.UTF_8), enc = new byte[64], dec = new byte[64];
            int[] encLen = new int[1], decLen = new int[1];
            int e = LCOpenSDK_Crypter.encryptData(plain, plain.length, "session1", 0, 0, enc, encLen);
            int d = LCOpenSDK_Crypter.decryptDataWithHead(enc, encLen[0], "session1", dec, decLen);
            // Only the first decLen[0] bytes of the decrypted buffer are decoded, so the unused
            // rest of the buffer is not printed.
            show("encrypt/decrypt", e + " (" + encLen[0] + " bytes), " + d + " \"" + new String(dec, 0, decLen[0], StandardCharsets.UTF_8) + "\"");

            File mp4 = new File(dir, recordId + ".mp4");
            // Converts the downloaded cloud record; File.length gives 0 if no .mp4 was written.
            int converted = new LCOpenSDK_Convert().startConvert(file.getPath(), mp4.getPath(), new LCOpenSDK_ConvertType(1));
            show("convert", converted + ", " + mp4.length() + " bytes");

            // A UDP socket on loopback plays the device; its port goes into configwifi.port before
            // configWifiStart, and the test then expects a datagram on it.
            try (DatagramSocket device = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
                System.setProperty("configwifi.port", String.valueOf(device.getLocalPort()));
                CountDownLatch configured = new CountDownLatch(1);
                // The handler is bound to the main looper, so its messages are handled only while
                // await idles that looper.
                LCOpenSDK_ConfigWifi.configWifiStart("home", "secret", "127.0.0.1", cam, 1, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        show("Wi-Fi config event", msg.what);
                        configured.countDown();
                    }
                });
                DatagramPacket sound = new DatagramPacket(new byte[1024], 1024);
                // receive waits at most five seconds and then throws SocketTimeoutException, which
                // ends the example.
                device.setSoTimeout(5000);
                device.receive(sound);
                show("device heard", new String(sound.getData(), 0, sound.getLength(), StandardCharsets.UTF_8));
                // The reply, the camera's id, goes back to the address the datagram came from.
                device.send(new DatagramPacket(cam.getBytes(StandardCharsets.UTF_8), cam.length(), sound.getSocketAddress()));
                await(configured);
            }

            ModifyDeviceAlarmStatus alarm = new ModifyDeviceAlarmStatus();
            alarm.data.token = token;
            alarm.data.deviceId = p2p;
            alarm.data.channelId = "0";
            alarm.data.enable = true;
            BaseResponse subscribed = LCOpenSDK_Api.request(alarm, 5000);
            show("alarm subscription on " + p2p, subscribed.getApiRetCode() + " " + subscribed.getApiRetMsg());

            show("log file", Files.readAllLines(log.toPath()).size() + " lines in " + log);
        } finally {
            // Both servers stop even when a step throws.
            server.stop();
            deviceServer.stop();
        }
    }
}

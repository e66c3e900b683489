package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import com.google.gson.Gson;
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
import com.lorreno.stub.OpenApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Open SDK as an app uses it, against the Open-API stand-in serving the data file named by -Dopenapi.data: one
 * call for each job O1-O10, printing what comes back through the SDK's listeners and returns. The example also plays
 * the cloud's record store (for the data's placeholder 127.0.0.1:8090) and the device hearing the Wi-Fi config.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenSdkExample {
    private static final String TOKEN = "At_0000demo", CAM = "4K0000CAM1", P2P = "4K0000P2P2";

    private static void show(String job, Object result) {
        System.out.println(job + ": " + (result instanceof String ? result : new Gson().toJson(result)));
    }

    // waits up to 5 s, running what the SDK posts to the main thread
    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 100 && !latch.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws Exception {
        File dir = Files.createTempDirectory("opensdk-example").toFile();
        byte[] record = "a cloud record's stream".getBytes(StandardCharsets.UTF_8);
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store.createContext("/", ex -> {
            ex.sendResponseHeaders(200, record.length);
            ex.getResponseBody().write(record);
            ex.close();
        });
        store.start();
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty(OpenApiServer.DATA_PROPERTY,
                OpenApiServer.DEFAULT_DATA))), StandardCharsets.UTF_8);
        File data = new File(dir, "openapi.json");
        Files.write(data.toPath(), json.replace("127.0.0.1:8090", "127.0.0.1:" + store.getAddress().getPort())
                .getBytes(StandardCharsets.UTF_8));
        OpenApiServer server = new OpenApiServer(0, data.getPath());
        try {
            LCOpenSDK_Api.setHost(server.getHost());
            LCOpenSDK_Api.setSystem("lcstubapp", "lcstubsecret");

            File log = new File(dir, "sdk.log");
            LCOpenSDK_Utils.setMobileLogFile(log.getPath(), 1 << 20, 4 << 20);
            LCOpenSDK_Utils.setMobileLogLevel(3, "info");
            LCOpenSDK_Utils.setSaveStreamPath(dir.getPath() + "/streams/");
            show("O10 stream save directory", LCOpenSDK_Utils.getStreamSaveDirectory());

            DeviceList list = new DeviceList();
            list.data.token = TOKEN;
            list.data.queryRange = "1-10";
            DeviceList.Response devices = (DeviceList.Response) LCOpenSDK_Api.request(list, 5000);
            show("O1 deviceList", devices.getApiRetCode() + " " + new Gson().toJson(devices.data));

            ControlPTZ ptz = new ControlPTZ();
            ptz.data.token = TOKEN;
            ptz.data.deviceId = P2P;
            ptz.data.channelId = "0";
            ptz.data.h = 1;
            ptz.data.duration = "100";
            BaseResponse moved = LCOpenSDK_Api.request(ptz, 5000);
            show("O2 PTZ right on " + P2P + " over P2P", moved.getApiRetCode() + " " + moved.getApiRetMsg());

            CountDownLatch began = new CountDownLatch(1);
            LCOpenSDK_PlayWindow window = new LCOpenSDK_PlayWindow();
            window.initPlayWindow(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            window.setWindowListener(new LCOpenSDK_EventListener() {
                @Override
                public void onPlayerResult(int index, String code, int type) {
                    show("O3 window " + index + " result", code + " type " + type);
                }

                @Override
                public void onPlayBegan(int index) {
                    show("O3 window " + index, "play began");
                    began.countDown();
                }
            });
            window.playRtspReal(TOKEN, CAM, 0, 0, false, false);
            await(began);
            show("O3 stream played", window.isStreamPlayed());
            window.stopRtspReal();

            CountDownLatch ready = new CountDownLatch(1), heard = new CountDownLatch(1);
            LCOpenSDK_Talk talk = new LCOpenSDK_Talk();
            talk.setListener(new LCOpenSDK_TalkerListener() {
                @Override
                public void onTalkResult(String code, int type) {
                    show("O4 talk result", code + " type " + type);
                }

                @Override
                public void onTalkPlayReady() {
                    show("O4 talk", "ready");
                    ready.countDown();
                }

                @Override
                public void onAudioRecord(byte[] raw, int offset, int length, int format, int size) {
                    show("O4 talk sampled", length + " bytes");
                    heard.countDown();
                }
            });
            talk.playTalk(TOKEN, CAM, 0, CAM, false, false);
            await(ready);
            talk.startSampleAudio();
            talk.inputData(new byte[320], 320);
            await(heard);
            talk.stopTalk();

            CountDownLatch downloaded = new CountDownLatch(1);
            File file = new File(dir, "C1.dav");
            LCOpenSDK_Download.setListener(new LCOpenSDK_DownloadListener() {
                @Override
                public void onDownloadState(int index, String code, int type) {
                    show("O5 download " + index + " state", code);
                    if (!code.equals("1")) {
                        downloaded.countDown();
                    }
                }
            });
            LCOpenSDK_Download.startDownload(1, file.getPath(), TOKEN, "C1", CAM, "0", 30000, false);
            await(downloaded);
            show("O5 downloaded", file.length() + " bytes");

            byte[] plain = "frame data".getBytes(StandardCharsets.UTF_8), enc = new byte[64], dec = new byte[64];
            int[] encLen = new int[1], decLen = new int[1];
            int e = LCOpenSDK_Crypter.encryptData(plain, plain.length, "session1", 0, 0, enc, encLen);
            int d = LCOpenSDK_Crypter.decryptDataWithHead(enc, encLen[0], "session1", dec, decLen);
            show("O6 encrypt/decrypt", e + " (" + encLen[0] + " bytes), " + d + " \"" + new String(dec, 0, decLen[0], StandardCharsets.UTF_8) + "\"");

            File mp4 = new File(dir, "C1.mp4");
            int converted = new LCOpenSDK_Convert().startConvert(file.getPath(), mp4.getPath(), new LCOpenSDK_ConvertType(1));
            show("O7 convert", converted + ", " + mp4.length() + " bytes");

            try (DatagramSocket device = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
                System.setProperty("configwifi.port", String.valueOf(device.getLocalPort()));
                CountDownLatch configured = new CountDownLatch(1);
                LCOpenSDK_ConfigWifi.configWifiStart("home", "secret", "127.0.0.1", CAM, 1, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        show("O8 Wi-Fi config event", msg.what);
                        configured.countDown();
                    }
                });
                DatagramPacket sound = new DatagramPacket(new byte[1024], 1024);
                device.setSoTimeout(5000);
                device.receive(sound);
                show("O8 device heard", new String(sound.getData(), 0, sound.getLength(), StandardCharsets.UTF_8));
                device.send(new DatagramPacket(CAM.getBytes(StandardCharsets.UTF_8), CAM.length(), sound.getSocketAddress()));
                await(configured);
            }

            ModifyDeviceAlarmStatus alarm = new ModifyDeviceAlarmStatus();
            alarm.data.token = TOKEN;
            alarm.data.deviceId = P2P;
            alarm.data.channelId = "0";
            alarm.data.enable = true;
            BaseResponse subscribed = LCOpenSDK_Api.request(alarm, 5000);
            show("O9 alarm subscription on " + P2P, subscribed.getApiRetCode() + " " + subscribed.getApiRetMsg());

            show("O10 log file", Files.readAllLines(log.toPath()).size() + " lines in " + log);
        } finally {
            server.stop();
            store.stop(0);
        }
    }
}

/*
 * Drives the data adapter the way an app does, against a PlatformServer on a free loopback port:
 * setup, login, then one adapter call per job, each result printed as JSON by show. Ids and
 * credentials come from the server's loaded data through data, and some writes are checked by
 * reading that live data back. At the end, a message published to the MQTT broker named in the
 * data should reach the registered callback.
 */
package examples;

import static java.util.Collections.singletonList;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;
import com.android.business.stub.PlatformServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The data adapter as an app uses it, against the platform stand-in serving the data file named by -Dplatform.data:
 * set up, log in, one call for each job, printing what came back, and a pushed alarm reaching the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class DataAdapterExample {
    private final Gson gson = new Gson();
    private PlatformServer server;

    private void show(String job, Object result) {
        System.out.println(job + ": " + gson.toJson(result));
    }

    /** A value of the data file, e.g. "devices.0.deviceCode". */
    private String data(String path) {
        JsonElement e = server.data();
        // A segment indexes an array when the current element is an array and names an object key
        // otherwise, so "devices.0.units.0.channels.0.channelCode" reads the first channel of the
        // first unit of the first device; a missing key gives null and the next step throws
        // NullPointerException.
        for (String k : path.split("\\.")) e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(k)) : e.getAsJsonObject().get(k);
        return e.getAsString();
    }

    @Test
    public void run() throws Exception {
        // Port 0 takes a free port; the data file comes from the platform.data property or the
        // default path.
        server = new PlatformServer(0);
        DataAdapterDaErWenImpl api = DataAdapterDaErWenImpl.getInstance();
        // These ids are read before any call, so they come from the loaded data, not from later
        // writes.
        String ch = data("devices.0.units.0.channels.0.channelCode"), door = data("doors.0.channelId"), alarm = data("alarms.0.alarmCode");
        try {
            EnvironmentInfo env = new EnvironmentInfo();
            env.setHost("127.0.0.1:" + server.getPort());
            env.setHttps(false);
            env.setApplication(RuntimeEnvironment.getApplication());
            api.initEnvironmentInfo(env);
            api.initServer("127.0.0.1", server.getPort());
            show("server", env.getHost());
            // Pushed messages collect in a queue; the callback is registered and messaging enabled
            // before login, and the queue is polled near the end.
            BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
            api.registerMessageCallback(pushed::add);
            api.setMQEnable(true);
            UserInfo user = api.login(data("users.0.loginName"), data("users.0.password"), "", "", 0, 0);
            show("login", user);
            show("initial password", api.isInitialPassword(user.userId));
            // getPlatform is called for its effect on user, whose platform and softwareVersion
            // attributes the next line prints.
            api.getPlatform(user);
            show("platform", user.getExtandAttributeValue("platform") + " " + user.getExtandAttributeValue("softwareVersion"));
            show("menu rights", api.getUserGetMenuRights());
            show("organisations under the root", api.queryGroup(data("organizations.0.code")));
            show("devices", api.getDeviceList(singletonList(data("devices.0.deviceCode"))));
            show("media key", api.getCurrentMediaVK(data("devices.0.deviceCode")));
            show("presets", api.queryPtzPrePoints(ch));
            show("records", api.queryRecord(ch, RecordInfo.RecordResource.All, RecordInfo.RecordEventType.All, 0, 2000000000L, RecordInfo.StreamType.All_Type));
            show("alarms", api.queryEVOAlarm(null, null, null, null, 0L, 0L, null, 0, null, 1, 10, -1, 0L));
            // The detail's time serves both as the confirmation's occur time and as the key for
            // looking the alarm up again after handling.
            AlarmMessageInfo detail = api.getAlarmProcedures(alarm, null);
            show("alarm detail", detail);
            AlarmConfirmInfo confirm = new AlarmConfirmInfo();
            confirm.alarmId = alarm;
            confirm.handleUser = data("users.0.loginName");
            confirm.dealWith = 2;
            confirm.alarmMessage = "Checked";
            confirm.alarmOccurTime = detail.getTime();
            // Reading the procedures again after dealAlarm shows the handle status as the server
            // now holds it.
            show("handle alarm (0 = done)", api.dealAlarm(confirm) + ", handle status now " + api.getAlarmProcedures(alarm, detail.getTime()).getHandleStatus());
            // server.data() is the server's live data with writes applied, so the door record
            // printed here shows the command's effect.
            show("door command", api.setDoorCmd(door, 5, 0, 0) + ", door now " + server.data().getAsJsonArray("doors").get(0));
            show("door people", api.getDoorPeopleList(1, 10));
            show("door alarms", api.queryDoorAlarm(door, new ArrayList<>(), singletonList("5"), 0, 2000000000L, 1, 10));
            show("intercom devices", api.getVTODeviceList(1, 10));
            show("intercom push status", api.getUserSubscribeStatus());
            api.registerDevice("token-1", "AA:BB:CC", user.userId);
            // The registration is checked in the server's pushDevices table, since registerDevice
            // returns nothing here.
            show("push devices", server.data().get("pushDevices"));
            show("alarm subscription on", api.setSubscribeMessageState(true));
            VehicleSearchInfo vehicles = new VehicleSearchInfo();
            vehicles.channelIds = singletonList(data("vaVehicles.0.channelId"));
            vehicles.endTime = 2000000000L;
            show("vehicles", api.queryVdoAysVehicleList(0, 10, vehicles));
            show("dictionary", api.queryDictionary(data("dictionaries.0.typeCode"), "en"));
            show("favourite channels", api.loadFavChannels(data("favOrgs.0.orgCode")));
            show("map server", api.getMapServerInfo(false));
            JIPClassInfoCondition tasks = new JIPClassInfoCondition();
            tasks.pageNo = 1;
            tasks.pageSize = 10;
            show("patrol tasks", api.getClassInfos(tasks, 0, 0, user.userId));

            // A second MQTT client connects to the first URI string in the data's mqConfig;
            // MemoryPersistence keeps its in-flight state in memory only.
            MqttClient broker = new MqttClient(data("mqConfig.serverURIs"), MqttClient.generateClientId(), new MemoryPersistence());
            broker.connect();
            String body = "{\"method\":\"alarm.msg\",\"info\":{\"alarmCode\":\"" + alarm + "\",\"nodeCode\":\"" + ch + "\"}}";
            // The topic appends the user's magicId and userId to mqtt/alarm/; the message goes at
            // QoS 1 and is not retained.
            broker.publish("mqtt/alarm/" + user.getMagicId() + "/" + user.userId, body.getBytes(StandardCharsets.UTF_8), 1, false);
            // poll waits up to five seconds and prints null if the callback received nothing.
            System.out.println("published " + body + "\ncallback got: " + pushed.poll(5, TimeUnit.SECONDS));
            broker.disconnect();
            broker.close();
            show("logout", api.logout());
        } finally {
            server.stop();
        }
    }
}

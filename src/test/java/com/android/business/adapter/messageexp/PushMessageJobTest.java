/*
 * Runs a push end to end. A PlatformFixture is started, a callback that queues every formatted
 * message is registered, and the user logs in. An MQTT client then publishes raw bodies on topics
 * ending in the user's magic id and user id. Alarms must arrive formatted until
 * setSubscribeMessageState(false), after which status messages still come through. The server must
 * also have recorded a subscription with subscribeAll set to 0. The finally block resets the
 * static alarm switch and frees the broker and fixture even when an assertion fails.
 */
package com.android.business.adapter.messageexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.business.adapter.PlatformFixture;
import com.android.business.common.PushMessageCode;
import com.android.business.entity.UserInfo;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Messages published to the broker reach the app's IMessageCallback, formatted. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {

    @Test
    public void alarmReachesCallbackUntilSwitchedOff() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        PlatformFixture p = new PlatformFixture(true);
        // The broker address comes from mqConfig.serverURIs in the server's data, the same place
        // the platform reads it from. MemoryPersistence keeps the client's in-flight state in
        // memory instead of on disk.
        MqttClient broker = new MqttClient(p.server.data().getAsJsonObject("mqConfig").get("serverURIs").getAsString(),
                MqttClient.generateClientId(), new MemoryPersistence());
        try {
            // got::add puts each delivered message string on the queue, and poll with a timeout
            // later waits for it on the test thread.
            p.facade.registerMessageCallback(got::add);
            UserInfo user = p.facade.login(PlatformFixture.USER, PlatformFixture.PASSWORD, "", "", 0, 0);
            // Topics are per user: the suffix is magicId/userId, so a message published without it
            // would not reach this session.
            String who = user.getMagicId() + "/" + user.userId;
            broker.connect();
            // QoS 1 with retained set to false: the broker holds nothing back for later
            // subscribers, so delivery relies on the subscription already being in place.
            broker.publish("mqtt/alarm/" + who, "{\"method\":\"alarm.msg\",\"info\":{\"alarmCode\":\"ALM-9\"}}".getBytes(StandardCharsets.UTF_8), 1, false);
            // poll returns null after 5 seconds, and new JSONObject(null) then throws, so a
            // message that never arrives fails the test.
            JSONObject alarm = new JSONObject(got.poll(5, TimeUnit.SECONDS));
            assertEquals(PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue(), alarm.getInt("cmd"));
            assertEquals("ALM-9", alarm.getString("alarmCode"));

            p.facade.setSubscribeMessageState(false);
            broker.publish("mqtt/alarm/" + who, "{\"method\":\"alarm.msg\",\"info\":{\"alarmCode\":\"ALM-10\"}}".getBytes(StandardCharsets.UTF_8), 1, false);
            broker.publish("mqtt/state/" + who, "{\"method\":\"node.status\",\"info\":{\"deviceCode\":\"1000002\",\"onlineStatus\":1}}".getBytes(StandardCharsets.UTF_8), 1, false);
            // ALM-10 was published before the status message, so receiving the status message
            // first shows that the alarm was dropped once alarms were switched off.
            JSONObject state = new JSONObject(got.poll(5, TimeUnit.SECONDS));
            assertEquals(PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue(), state.getInt("cmd"));
            // A quiet 300 ms confirms that no late alarm follows the status message.
            assertNull(got.poll(300, TimeUnit.MILLISECONDS));
            // Reads the subscription the server recorded: in its first entry, the first event of
            // the third monitor must now have subscribeAll set to 0.
            assertEquals(0, p.server.data().getAsJsonArray("mqSubscriptions").get(0).getAsJsonObject().getAsJsonObject("param")
                    .getAsJsonArray("monitors").get(2).getAsJsonObject().getAsJsonArray("events").get(0).getAsJsonObject().get("subscribeAll").getAsInt());
        } finally {
            // MessageFormat's alarm switch is static and outlives this fixture, so it is set back
            // to true for later tests.
            MessageFormat.setSubscribeAlarm(true);
            if (broker.isConnected()) broker.disconnect();
            broker.close();
            p.stop();
        }
    }
}

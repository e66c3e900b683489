/*
 * Checks how MessageFormat.format turns a push body of "method" plus "info" into the app's JSON
 * message. The method picks the formatter, which sets a "cmd" code and copies info fields under
 * its own keys. An unknown method gives null, and an info array gives one message per element,
 * joined by a separator.
 */
package com.android.business.adapter.messageexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.business.common.PushMessageCode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFormatTest {

    private static JSONObject format(String body) throws Exception {
        // Parsing fails if format returns null, so this helper is only for methods that have a
        // formatter.
        return new JSONObject(MessageFormat.format(body));
    }

    @Test
    public void methodPicksTheFormatter() throws Exception {
        JSONObject patrol = format("{\"method\":\"patrolRecord\",\"info\":{\"taskId\":\"T1\"}}");
        assertEquals(PushMessageCode.CMD_JIP_TASK_MESSAGE.getValue(), patrol.getInt("cmd"));
        assertEquals("T1", patrol.getString("taskId"));

        // The raw result is asserted here because the helper would throw on the null that an
        // unknown method returns.
        assertNull(MessageFormat.format("{\"method\":\"no.such\",\"info\":{}}"));
    }

    @Test
    public void deviceDeleteNamesTheDeviceInEitherShape() throws Exception {
        JSONObject org = format("{\"method\":\"device.delete\",\"info\":{\"orgCode\":\"001\",\"code\":\"D1\"}}");
        assertEquals("001", org.getString("group"));
        assertEquals("D1", org.getString("device"));
        // The two delete methods carry the device under different info keys (code, deviceCode),
        // yet both reach the same "device" key.
        assertEquals("D2", format("{\"method\":\"vms.deleteDev\",\"info\":{\"ownerCode\":\"001\",\"deviceCode\":\"D2\"}}").getString("device"));
    }

    @Test
    public void arrayInfoGivesOneMessageEach() throws Exception {
        String out = MessageFormat.format("{\"method\":\"vms.addOrg\",\"info\":[{\"orgCode\":\"001\"},{\"orgCode\":\"002\"}]}");
        // The separator is the literal text |***|, escaped because | and * are regex
        // metacharacters in split.
        String[] msgs = out.split("\\|\\*\\*\\*\\|");
        assertEquals(2, msgs.length);
        // The messages keep the array's order, so the second message carries the second orgCode,
        // 002.
        assertEquals("002", new JSONObject(msgs[1]).getString("group"));
    }
}

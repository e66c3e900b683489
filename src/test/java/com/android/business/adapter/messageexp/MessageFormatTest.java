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
        return new JSONObject(MessageFormat.format(body));
    }

    @Test
    public void methodPicksTheFormatter() throws Exception {
        JSONObject alarm = format("{\"method\":\"alarm.msg\",\"info\":{\"alarmCode\":\"A1\"}}");
        assertEquals(PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue(), alarm.getInt("cmd"));
        assertEquals("A1", alarm.getString("alarmCode"));

        JSONObject status = format("{\"method\":\"node.status\",\"info\":{\"deviceCode\":\"D1\",\"onlineStatus\":0}}");
        assertEquals(PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue(), status.getInt("cmd"));
        assertEquals("D1", status.getString("deviceId"));
        assertEquals(2, status.getInt("status"));

        JSONObject patrol = format("{\"method\":\"patrolRecord\",\"info\":{\"taskId\":\"T1\"}}");
        assertEquals(PushMessageCode.CMD_JIP_TASK_MESSAGE.getValue(), patrol.getInt("cmd"));
        assertEquals("T1", patrol.getString("taskId"));

        assertNull(MessageFormat.format("{\"method\":\"no.such\",\"info\":{}}"));
    }

    @Test
    public void arrayInfoGivesOneMessageEach() throws Exception {
        String out = MessageFormat.format("{\"method\":\"vms.addOrg\",\"info\":[{\"orgCode\":\"001\"},{\"orgCode\":\"002\"}]}");
        String[] msgs = out.split("\\|\\*\\*\\*\\|");
        assertEquals(2, msgs.length);
        assertEquals("002", new JSONObject(msgs[1]).getString("group"));
    }

    @Test
    public void alarmsDroppedWhileUnsubscribed() throws Exception {
        MessageFormat.setSubscribeAlarm(false);
        try {
            assertNull(MessageFormat.format("{\"method\":\"vms.alarm.msg\",\"info\":{\"alarmCode\":\"A1\"}}"));
            assertEquals(PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_ORG.getValue(),
                    format("{\"method\":\"org.delete\",\"info\":{\"orgCode\":\"001\"}}").getInt("cmd"));
        } finally {
            MessageFormat.setSubscribeAlarm(true);
        }
    }
}

/*
 * Logged in through LoggedInJobs, the tests cover door stations, call logs and service status,
 * plus the user's intercom and alarm push settings. Writes are checked in the first row of a
 * server table through DoorJobsTest.first, or by reading the setting back.
 */
package com.android.business.adapter;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The intercom and push jobs through the facade against the platform stand-in (stubs/data/platform.json). */
@RunWith(RobolectricTestRunner.class)
public class IntercomPushJobsTest extends LoggedInJobs {
    @Test
    public void videoIntercom() throws Exception {
        List<VTODevice> vtos = p.facade.getVTODeviceList(1, 10);
        assertEquals(2, vtos.size());
        assertEquals("8001", vtos.get(0).getCallingNumber());
        // Opening device 1000004 sets the stored doorStatus of the first door station to "1".
        assertTrue(p.facade.openDoor("1000004"));
        assertEquals("1", DoorJobsTest.first(p, "vtoDevices").get("doorStatus").getAsString());
        // Page and size are passed as strings; within the time window and for device 1000004 there
        // is one call.
        List<VideoTalkInfo> calls = p.facade.getCallLogList("1", "10", "2024-05-01 00:00:00", "2024-05-31 23:59:59", singletonList("1000004"));
        assertEquals(1, calls.size());
        assertEquals("C1", calls.get(0).getId());
        assertEquals("5080", p.facade.getServiceStatus());
    }

    @Test
    public void intercomPushSettings() throws Exception {
        assertEquals("1", p.facade.getUserSubscribeStatus());
        p.facade.setUserSubscribeStatus("0");
        // The server stores the new status, so the next read returns "0".
        assertEquals("0", p.facade.getUserSubscribeStatus());
        p.facade.setUserDeviceToken("tok-1", "6", "AA:BB");
        // The device token is stored in an object under the first user's deviceToken.
        assertEquals("tok-1", DoorJobsTest.first(p, "users").getAsJsonObject("deviceToken").get("deviceToken").getAsString());
    }

    @Test
    public void alarmPushRegistration() throws Exception {
        p.facade.registerDevice("tok-1", "AA:BB", "1");
        assertEquals("tok-1", DoorJobsTest.first(p, "pushDevices").get("deviceToken").getAsString());
        // Alarm subscription for "1" starts off and is on after it is set with "true".
        assertFalse(p.facade.getAlarmSubscribeStatus("1"));
        p.facade.setAlarmSubscribeStatus("1", "true", "601", "AA:BB", "1");
        assertTrue(p.facade.getAlarmSubscribeStatus("1"));
    }
}

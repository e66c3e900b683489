/*
 * Logged in through LoggedInJobs, each test calls a door job on the facade and then checks the
 * effect either in the server's data tree or in a second read through the facade. The first helper
 * returns the first row of a named table, so a test can see what a write stored;
 * IntercomPushJobsTest uses it too.
 */
package com.android.business.adapter;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The door jobs through the facade against the platform stand-in (stubs/data/platform.json). */
@RunWith(RobolectricTestRunner.class)
public class DoorJobsTest extends LoggedInJobs {
    /**
     * The door channel of the door controller, which PlatformInfoJobTest shows as a door channel
     * plus an alarm input channel.
     */
    static final String DOOR = "1000003$7$0$0";

    /**
     * Expects the table to exist and to hold at least one row; a missing table or an empty array
     * makes the call throw.
     */
    static JsonObject first(PlatformFixture p, String table) {
        return p.server.data().getAsJsonArray(table).get(0).getAsJsonObject();
    }

    @Test
    public void doorControl() throws Exception {
        // The door command succeeds and sets the stored doorStatus of the first door to "1".
        assertTrue(p.facade.setDoorCmd(DOOR, 5, 0, 0));
        assertEquals("1", first(p, "doors").get("doorStatus").getAsString());
        assertTrue(p.facade.callElevator("3"));
        assertEquals("3", first(p, "elevatorCalls").get("floorNum").getAsString());
        // setGlobalOpen's result is not checked, so its effect is read from the channel list
        // stored under doorGlobal.
        p.facade.setGlobalOpen(singletonList(DOOR), "1");
        assertEquals(DOOR, p.server.data().getAsJsonObject("doorGlobal").getAsJsonArray("channelId").get(0).getAsString());
        assertEquals("0", p.facade.getGloblalOpen());
        assertEquals(singletonList("1000001$1$0$0"), p.facade.getVideoIds(DOOR));
    }

    @Test
    public void doorPeople() throws Exception {
        // Page 1 of size 10 holds all three people.
        List<DoorPersonInfo> people = p.facade.getDoorPeopleList(1, 10);
        assertEquals(3, people.size());
        assertEquals(2, people.get(0).gender);
        // Asked with an empty code, the root department reports two children.
        assertEquals(2, p.facade.getDoorDepartment("").get(0).childNum);
        DoorPersonDetailInfo ann = p.facade.getDoorPeopleDetail("P100");
        assertEquals("ann@example.org", ann.getEmail());
        assertEquals(1, ann.getFingerPrints());
        assertEquals(singletonList(DOOR), ann.getDoorChannelIds());
        // Pictures come back in the order of the ids given, so index 1 belongs to P102.
        assertEquals("http://127.0.0.1/pic/P102.jpg", p.facade.getDoorPersonPicList(1, 10, asList("P100", "P102")).get(1).getPic());
        assertTrue(p.facade.deleteDoorPeople(singletonList("P101")));
        people = p.facade.getDoorPeopleList(1, 10);
        // After P101 is deleted, the list keeps P100 and P102 in that order.
        assertEquals(asList("P100", "P102"), asList(people.get(0).personId, people.get(1).personId));
    }

    @Test
    public void doorAlarmsAndAccessLog() throws Exception {
        // Status filter "5" over a window from 0 to 2000000000 seconds returns one alarm, DA-2001.
        List<DoorQueryAlarmInfo> open = p.facade.queryDoorAlarm(DOOR, new ArrayList<>(), singletonList("5"), 0, 2000000000L, 1, 10);
        assertEquals(1, open.size());
        assertEquals("DA-2001", open.get(0).getAlarmCode());
        assertTrue(p.facade.handleDoorAlarm("DA-2001", "system", 2, "Checked on site", singletonList("sec@example.org")));
        // Once handled, DA-2001 shows up under status "2", after DA-2002, which was already there.
        List<DoorQueryAlarmInfo> handled = p.facade.queryDoorAlarm(DOOR, new ArrayList<>(), singletonList("2"), 0, 2000000000L, 1, 10);
        assertEquals(asList("DA-2002", "DA-2001"), asList(handled.get(0).getAlarmCode(), handled.get(1).getAlarmCode()));
        // The stored status is mapped to the Handled enum value.
        assertEquals(DoorQueryAlarmInfo.HandleStatus.Handled, handled.get(1).getHandleStatus());
        assertEquals("Checked on site", handled.get(1).getHandleMessage());
        // The access log, filtered by the door channel, a person-name fragment and a time window,
        // returns P100 first.
        assertEquals("P100", p.facade.expressloggetAccessControlLog(1, 10, "", singletonList(DOOR), "", "", "", "", "", "Ann", "",
                "2024-05-01 00:00:00", "2024-05-31 23:59:59").get(0).getPersonId());
    }
}

/*
 * Runs logged in through LoggedInJobs and checks the alarm list, alarm types, alarm detail with
 * its linked data, and alarm handling. Results are compared with literal ids and names from the
 * server's default data, so a change to that data file means changing these expectations.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmTypeGroupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The alarm jobs on the alarms of the default data file. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest extends LoggedInJobs {
    @Test
    public void alarmsLastAlarmOfASourceAndAlarmTypes() throws Exception {
        // Null and zero filters with page 1 of size 10 return all three alarms, with ALM-1003
        // first and ALM-1001 last.
        List<AlarmMessageInfo> alarms = p.facade.queryEVOAlarm(null, null, null, null, 0L, 0L, null, 0, null, 1, 10, -1, 0L);
        assertEquals(3, alarms.size());
        assertEquals("ALM-1003", alarms.get(0).getAlarmId());
        assertEquals("ALM-1001", alarms.get(2).getAlarmId());
        assertEquals("DA-2002", p.facade.getLastAlarmBySourceId("1000003$7$0$0").getAlarmId());
        // Alarm types come back as two groups in a fixed order; the first group holds two types.
        List<AlarmTypeGroupInfo> types = p.facade.queryAlarmTypes("en");
        assertEquals(2, types.size());
        assertEquals("Video", types.get(0).getGroupName());
        assertEquals(2, types.get(0).getAlarmTypeInfoList().size());
        assertEquals("Access control", types.get(1).getGroupName());
    }

    /** Detail, face detail, linked pictures (with the alarm's own time) and linked records. */
    @Test
    public void alarmDetailFacePicturesAndLinkedRecords() throws Exception {
        // The alarm time is passed as null here; the time from this detail is then reused by the
        // later calls that take one.
        AlarmMessageInfo detail = p.facade.getAlarmProcedures("ALM-1001", null);
        assertEquals(Arrays.asList("http://127.0.0.1/pic/1001-a.jpg", "http://127.0.0.1/pic/1001-b.jpg"), detail.getPicurlArray());
        assertEquals("ALM-1001", p.facade.getAlarmDetailByCode("ALM-1001", detail.getTime()).getAlarmId());
        assertEquals("Ann Lee", p.facade.queryFaceAlarmDetailInfo("ALM-1001").getName());
        assertEquals(Arrays.asList("http://127.0.0.1/pic/1001-link.jpg"), p.facade.getAlarmLinkPictures("ALM-1001", detail.getTime()));
        List<AlarmSchemeLinkInfo> links = p.facade.getAllAlarmLinkRecord();
        // The fields of AlarmSchemeLinkInfo are read directly; the first link's first video is a
        // camera channel code.
        assertEquals("L1", links.get(0).linkId);
        assertEquals("1000001$1$0$0", links.get(0).alarmLinkVideos.get(0).codeChannelId);
    }

    /** A handled alarm shows as handled in its detail. */
    @Test
    public void handleAnAlarm() throws Exception {
        // The confirm carries the alarm id, the handling user, the handling choice, a message and
        // the alarm time read from the detail.
        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmId = "ALM-1003";
        confirm.handleUser = "system";
        confirm.dealWith = 2;
        confirm.alarmMessage = "Door checked";
        confirm.alarmOccurTime = p.facade.getAlarmProcedures("ALM-1003", null).getTime();
        // dealAlarm returns 0 when the alarm is handled.
        assertEquals(0, p.facade.dealAlarm(confirm));
        // Reading the detail again, now with the time, shows the handle status as the string form
        // of dealWith, 2, together with the message given.
        AlarmMessageInfo after = p.facade.getAlarmProcedures("ALM-1003", confirm.alarmOccurTime);
        assertEquals("2", after.getHandleStatus());
        assertEquals("Door checked", after.getHandleMessage());
    }
}

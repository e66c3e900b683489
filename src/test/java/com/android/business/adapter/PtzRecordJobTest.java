/*
 * Logged in through LoggedInJobs, the tests drive PTZ commands on one channel and check the PTZ
 * state the server stores for it. They then query records, the days of a month that have records,
 * and the records linked to an alarm.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

/** The PTZ and record jobs on the lobby PTZ camera of the default data file. */
@RunWith(RobolectricTestRunner.class)
public class PtzRecordJobTest extends LoggedInJobs {
    private static final String CH = "1000001$1$0$0";
    /**
     * The stored state holds the fields of the latest commands, so each assertion reads the effect
     * of the call just before it.
     */
    private JsonObject ptzState() {
        return p.server.data().getAsJsonObject("ptz").getAsJsonObject(CH);
    }

    /** Each command reaches the camera's PTZ state on the platform. */
    @Test
    public void ptzDirectionCameraPresetsAndSitPosition() throws Exception {
        // left, with 4 and false, stores direct as "3".
        assertEquals(0, p.facade.operatePTZ(ChannelInfo.PtzOperation.left, CH, 4, false));
        assertEquals("3", ptzState().get("direct").getAsString());
        // zoomAdd with true stores operateType "1" and command "0".
        assertEquals(0, p.facade.operatePTZ(ChannelInfo.PtzOperation.zoomAdd, CH, 4, true));
        assertEquals("1", ptzState().get("operateType").getAsString());
        assertEquals("0", ptzState().get("command").getAsString());
        List<PtzPrePointInfo> presets = p.facade.queryPtzPrePoints(CH);
        assertEquals("Lifts", presets.get(1).getName());
        // Going to the preset at index 1 stores its code, "2", as presetPointCode.
        assertEquals(0, p.facade.operatePtzPrePoint(null, CH, presets.get(1).getCode(), presets.get(1).getName(), ""));
        assertEquals("2", ptzState().get("presetPointCode").getAsString());
        // The first argument is stored as pointZ and the next two as pointX and pointY.
        p.facade.operateSitPostion("1", "100", "200", CH, "0");
        assertEquals("100", ptzState().get("pointX").getAsString());
        assertEquals("200", ptzState().get("pointY").getAsString());
        assertEquals("1", ptzState().get("pointZ").getAsString());
    }

    @Test
    public void recordsRecordDaysAndAlarmRecords() throws Exception {
        // Over 1714500000 to 1714800000 seconds, with every source and type, there are two
        // records, rec-0501-08 then rec-0503-10.
        List<RecordInfo> records = p.facade.queryRecord(CH, RecordInfo.RecordResource.All, RecordInfo.RecordEventType.All,
                1714500000L, 1714800000L, RecordInfo.StreamType.All_Type);
        assertEquals(2, records.size());
        assertEquals("rec-0501-08", records.get(0).getFileName());
        assertEquals("rec-0503-10", records.get(1).getFileName());
        // Builds the expected month mask: 31 '0' characters, with a '1' at the day of month minus
        // one of each record start in the system default zone; a start on day 3, for example, sets
        // index 2.
        char[] days = new char[31];
        Arrays.fill(days, '0');
        for (long start : new long[]{1714550400L, 1714730400L}) days[Instant.ofEpochSecond(start).atZone(ZoneId.systemDefault()).getDayOfMonth() - 1] = '1';
        // Given a time in the month, queryRecordDate returns that mask.
        assertEquals(new String(days), p.facade.queryRecordDate(CH, RecordInfo.RecordResource.All, RecordInfo.RecordEventType.All, 1714550400L, 0));
        List<RecordInfo> alarmRecords = p.facade.queryAlarmRecord("ALM-1001");
        // The alarm's one linked record is the later of the two, and it belongs to CH.
        assertEquals(1, alarmRecords.size());
        assertEquals("rec-0503-10", alarmRecords.get(0).getFileName());
        assertEquals(CH, alarmRecords.get(0).getCameraId());
    }
}

/*
 * Checks that the facade's three video-analysis searches (people, motor vehicles, non-motor
 * vehicles) and its dictionary lookup return the records in the platform data, with each field
 * mapped onto the entity. Each search sets only a one-channel list and an end time, and passes the
 * same 0 and 10 to the query. All calls go through the fixture p inherited from LoggedInJobs.
 */
package com.android.business.adapter;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.vdoanalyse.HumanSearchInfo;
import com.android.business.entity.vdoanalyse.NonVehicleSearchInfo;
import com.android.business.entity.vdoanalyse.VAHumanInfo;
import com.android.business.entity.vdoanalyse.VANonVehicleInfo;
import com.android.business.entity.vdoanalyse.VehicleSearchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The search jobs through the facade against the platform stand-in (stubs/data/platform.json). */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends LoggedInJobs {
    @Test
    public void videoAnalysisSearch() throws Exception {
        HumanSearchInfo human = new HumanSearchInfo();
        human.channelIds = singletonList("1000001$1$0$0");
        human.endTime = 2000000000L;
        // Only channelIds and endTime are set, so every other filter keeps its default and the
        // single result depends only on what the data holds for that channel.
        List<VAHumanInfo> humans = p.facade.queryVdoAysHumanList(0, 10, human);
        assertEquals(1, humans.size());
        assertEquals("H1", humans.get(0).id);
        assertEquals(30, humans.get(0).age);
        VehicleSearchInfo vehicle = new VehicleSearchInfo();
        vehicle.channelIds = singletonList("1000002$1$0$0");
        vehicle.endTime = 2000000000L;
        // Only the first element is read, so an empty list fails with IndexOutOfBoundsException
        // rather than an assertion message.
        assertEquals("AB12CDE", p.facade.queryVdoAysVehicleList(0, 10, vehicle).get(0).plate);
        NonVehicleSearchInfo bike = new NonVehicleSearchInfo();
        bike.channelIds = singletonList("1000002$1$0$0");
        bike.endTime = 2000000000L;
        List<VANonVehicleInfo> bikes = p.facade.queryVdoAysNonVehicleList(0, 10, bike);
        assertEquals(1, bikes.get(0).riderNum);
        // The face URL is read from the first face info of the first record, so the list and its
        // nested faceInfos must both be non-empty.
        assertEquals("http://127.0.0.1/va/N1-face.jpg", bikes.get(0).faceInfos.get(0).faceUrl);
    }

    @Test
    public void dictionary() throws Exception {
        List<PltmDictionaryInfo> genders = p.facade.queryDictionary("gender", "en");
        // Codes and names are compared by position, so the dictionary must come back in the order
        // code 1, then code 2.
        assertEquals(asList(1, 2), asList(genders.get(0).getCode(), genders.get(1).getCode()));
        assertEquals(asList("Male", "Female"), asList(genders.get(0).getName(), genders.get(1).getName()));
    }
}

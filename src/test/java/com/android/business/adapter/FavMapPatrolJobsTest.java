/*
 * Logged in through LoggedInJobs, three tests cover favourite folders, the map server settings,
 * and patrol tasks with their NFC tags. Writes are checked by reading back through the facade, and
 * favourites are also checked in the server's stored favChannels.
 */
package com.android.business.adapter;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The favourites, map and patrol jobs through the facade against the platform stand-in (stubs/data/platform.json). */
@RunWith(RobolectricTestRunner.class)
public class FavMapPatrolJobsTest extends LoggedInJobs {
    @Test
    public void favourites() throws Exception {
        // loadFavOrgs is called twice, and each call must return F1 then F2.
        assertEquals(asList("F1", "F2"), asList(p.facade.loadFavOrgs().get(0).getOrgCode(), p.facade.loadFavOrgs().get(1).getOrgCode()));
        assertEquals("1000001$1$0$0", p.facade.loadFavChannels("F1").get(0).getChannelCode());
        // The channels of device 1000002 are taken from the device list so they can be added as
        // favourites.
        List<ChannelInfo> channels = p.facade.getDeviceList(singletonList("1000002")).getDevWithChannelList().get(0).getChannelList();
        assertTrue(p.facade.addChannelsToFavOrg("F2", channels));
        List<FavChannelInfo> added = p.facade.loadFavChannels("F2");
        // The first favourite in F2 is now the added channel, and its unit type comes back as the
        // string "1".
        assertEquals("1000002$1$0$0", added.get(0).getChannelCode());
        assertEquals("1", added.get(0).getUnitType());
        JsonArray stored = p.server.data().getAsJsonArray("favChannels");
        assertEquals("1000002", stored.get(stored.size() - 1).getAsJsonObject().get("deviceCode").getAsString());
    }

    @Test
    public void mapServerInfo() throws Exception {
        MapServerInfo map = p.facade.getMapServerInfo(false);
        assertEquals("127.0.0.1", map.getIp());
        assertEquals("8314", map.getPort());
        assertEquals("http://127.0.0.1:8314", p.facade.getMapServerAddress());
    }

    @Test
    public void patrolTasks() throws Exception {
        JIPClassInfoCondition condition = new JIPClassInfoCondition();
        condition.pageNo = 1;
        condition.pageSize = 10;
        // Page 1 of size 10 of user "2"'s tasks; getTotal on the first task reports two tasks in
        // all.
        List<JIPClassInfo> tasks = p.facade.getClassInfos(condition, 0, 0, "2");
        assertEquals(2, tasks.get(0).getTotal());
        JIPClassDetailInfoCondition detail = new JIPClassDetailInfoCondition();
        detail.userId = "2";
        // For record 501 of user "2", the first rule channel's stat moves from "0" to "1" once
        // that user patrols tag NFC-01.
        detail.recordId = 501;
        assertEquals("0", p.facade.getClassDetailInfo(detail).getRuleChannelList().get(0).getStat());
        p.facade.patrolNFCTag("NFC-01", "2");
        assertEquals("1", p.facade.getClassDetailInfo(detail).getRuleChannelList().get(0).getStat());
        p.facade.uploadNFCTag("Stairs", "NFC-03");
        // The uploaded tag is given id "3"; changeNFCTag then takes the new name, that id and the
        // tag code.
        assertEquals("3", p.facade.getNFCDetail("NFC-03").getId());
        p.facade.changeNFCTag("Stairs B", "3", "NFC-03");
        assertEquals("Stairs B", p.facade.getNFCDetail("NFC-03").getName());
        // The user name guard maps to user id P002.
        assertEquals("P002", p.facade.getUserId("guard"));
    }
}

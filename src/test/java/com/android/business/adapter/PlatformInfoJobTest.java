/*
 * Logged in through LoggedInJobs, the tests read platform, version and module settings, menu
 * rights, the organisation tree with its devices and channels, and media keys. Each is checked
 * against the server's data tree or against literal values from the default data file.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;

import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.VictoryKey;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The platform-information jobs against the platform stand-in and its default data file. */
@RunWith(RobolectricTestRunner.class)
public class PlatformInfoJobTest extends LoggedInJobs {
    @Test
    public void platformAndVersionInfo() throws Exception {
        UserInfo user = new UserInfo();
        // getPlatform fills the extended attributes of the given UserInfo rather than returning a
        // value; platform and softwareVersion are read from them.
        p.facade.getPlatform(user);
        JsonObject service = p.server.data().getAsJsonObject("videoService");
        assertEquals(service.get("platform").getAsString(), user.getExtandAttributeValue("platform"));
        assertEquals(service.get("softwareVersion").getAsString(), user.getExtandAttributeValue("softwareVersion"));
        AppUpdateInfo app = p.facade.getVersion();
        // The first entry of the packages array supplies the expected version and url.
        JsonObject pkg = p.server.data().getAsJsonArray("packages").get(0).getAsJsonObject();
        assertEquals(pkg.get("version").getAsString(), app.getVersion());
        assertEquals(pkg.get("url").getAsString(), app.getUrl());
        assertEquals(0, p.facade.getSqliteConfig()); // module evo-event has status 3
    }

    @Test
    public void menuRightsAndUsersOfAResource() throws Exception {
        // Menu rights keep the order they have in the data.
        assertEquals(Arrays.asList("live", "playback", "alarm", "door", "intercom"), p.facade.getUserGetMenuRights().getMenuRights());
        // The names of the users who may use this camera channel, in data order.
        assertEquals(Arrays.asList("system", "guard"), p.facade.getUsersByResourceId("1000001$1$0$0"));
    }

    @Test
    public void organisationDeviceAndChannelTree() throws Exception {
        // A null group code returns the root group.
        assertEquals("Head office", p.facade.queryGroupInfo(null).getGroupName());
        List<GroupInfo> children = p.facade.queryGroup("001");
        assertEquals("Building A", children.get(0).getGroupName());
        assertEquals("Car park", children.get(1).getGroupName());
        assertEquals(Arrays.asList("1000001", "1000003", "1000004"), children.get(0).getDevList());
        // Asking by a single channel code returns its device with all of that device's channels: a
        // door channel, then an alarm input channel.
        DeviceWithChannelListBean door = p.facade.getDeviceListByChannelList(Arrays.asList("1000003$7$0$0")).getDevWithChannelList().get(0);
        assertEquals("Main door controller", door.getDeviceInfo().getName());
        List<ChannelInfo.ChannelCategory> categories = new ArrayList<>();
        for (ChannelInfo c : door.getChannelList()) categories.add(c.getCategory());
        assertEquals(Arrays.asList(ChannelInfo.ChannelCategory.doorChannel, ChannelInfo.ChannelCategory.alarmInputChannel), categories);
    }

    @Test
    public void mediaKeys() throws Exception {
        assertEquals("vk-2", p.facade.getCurrentMediaVK("1000001").getVkId());
        // For start 1714400000 and end 1714550000 seconds, one key is returned, vk-1, while the
        // current key is vk-2.
        List<VictoryKey> keys = p.facade.getMediaVKs("1000001", 1714400000L, 1714550000L);
        assertEquals(1, keys.size());
        assertEquals("vk-1", keys.get(0).getVkId());
    }
}

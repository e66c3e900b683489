/*
 * Unlike the other job tests, each test here builds its own PlatformFixture and stops the server
 * in finally, logging out only where it has logged in. The tests cover setup reaching the server,
 * login with heartbeat renewal and logout, changing the initial password, and refusing a wrong
 * password.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.google.gson.JsonElement;
import com.talberel.retrofitlib.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** After initEnvironmentInfo and initServer the facade reaches the platform and reads its sub-system versions. */
    @Test
    public void setUpReachesThePlatform() throws Exception {
        PlatformFixture p = new PlatformFixture(false);
        try {
            // The versions are read into the env the fixture passed to the facade, then compared
            // as a map with the server's versions object.
            p.facade.getSubSystemVersion(null);
            Map<String, String> expected = new HashMap<>();
            p.server.data().getAsJsonObject("versions").entrySet().forEach(e -> expected.put(e.getKey(), e.getValue().getAsString()));
            assertEquals(expected, new HashMap<>(p.env.getSubSystemVersion()));
        } finally {
            p.server.stop();
        }
    }

    /** Log in; the heartbeat that login starts keeps the session past its token life; log out. */
    @Test
    public void loginKeepAliveThenLogout() throws Exception {
        PlatformFixture p = new PlatformFixture(false);
        try {
            // With a token life of 2 s, the 3.5 s of waiting below outlasts the token, so the
            // session survives only if the heartbeat renews it.
            p.server.data().addProperty("tokenSeconds", 2);
            UserInfo user = p.facade.login(PlatformFixture.USER, PlatformFixture.PASSWORD, "", "", 0, 0);
            assertEquals("1", user.userId);
            // The login token is kept to check that the heartbeat keeps this same token.
            String token = ApiClient.getInstance().getToken();
            HeartBeatImp.getInstance().setDuration(2); // a beat every second instead of every 10 s
            Thread.sleep(500);
            // Wakes the heartbeat so the shorter duration applies without waiting out a sleep that
            // has already begun.
            HeartBeatImp.getInstance().interruptSleep();
            Thread.sleep(3000);
            List<String> menus = new ArrayList<>();
            for (JsonElement m : p.server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("menus")) menus.add(m.getAsString());
            // Menu rights read after the wait match the first user's menus in the data, so the
            // session is still valid.
            assertEquals(menus, p.facade.getUserGetMenuRights().getMenuRights());
            assertEquals(token, ApiClient.getInstance().getToken());
            assertTrue(p.facade.logout());
            // After logout, the rights come back empty instead of throwing.
            assertTrue(p.facade.getUserGetMenuRights().getMenuRights().isEmpty());
        } finally {
            p.server.stop();
        }
    }

    /** The initial password is reported, changed, and the new one logs in. */
    @Test
    public void initialPasswordIsChanged() throws Exception {
        PlatformFixture p = new PlatformFixture(false).login();
        try {
            assertTrue(p.facade.isInitialPassword("1"));
            // modifyPWD takes the user name, the user id, the old password and the new one.
            assertTrue(p.facade.modifyPWD(PlatformFixture.USER, "1", PlatformFixture.PASSWORD, "Changed456"));
            assertFalse(p.facade.isInitialPassword("1"));
            // The new password logs in; the finally logs out again through p.stop().
            assertEquals("1", p.facade.login(PlatformFixture.USER, "Changed456", "", "", 0, 0).userId);
        } finally {
            p.stop();
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        PlatformFixture p = new PlatformFixture(false);
        try {
            p.facade.login(PlatformFixture.USER, "wrong", "", "", 0, 0);
            // fail() is reached only if login returns instead of throwing.
            fail();
        } catch (BusinessException e) {
            // The refused password arrives as a BusinessException whose errorCode is 2011.
            assertEquals(2011, e.errorCode);
        } finally {
            p.server.stop();
        }
    }
}

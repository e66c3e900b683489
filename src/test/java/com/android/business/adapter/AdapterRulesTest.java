/*
 * Each test gets a fresh PlatformFixture that is not logged in, so a test logs in itself when it
 * needs a session, and teardown logs out and stops the server. The tests drive the facade and then
 * check either its results or the server's data tree.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talberel.retrofitlib.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the data-adapter jobs rest on, run through the facade against the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private PlatformFixture p;

    @Before
    public void start() throws Exception {
        // false keeps the MQ message service from starting at login.
        p = new PlatformFixture(false);
    }

    @After
    public void stop() throws Exception {
        p.stop();
    }

    /**
     * Turns a facade result into a Gson tree so that its JSON fields, such as name, can be read
     * without naming the entity type.
     */
    private static JsonElement json(Object o) {
        return new Gson().toJsonTree(o);
    }

    @Test
    public void emptyUserNameSendsNoLogin() throws Exception {
        // With an empty user name, login must return null; the test fails if it throws or returns
        // a user.
        assertNull(p.facade.login("", PlatformFixture.PASSWORD, "", "", 0, 0));
    }

    /** EvoErrorHandler: the platform's "token invalid" code wakes the heartbeat, which renews the session. */
    @Test
    public void invalidTokenIsRenewedByTheHeartbeat() throws Exception {
        p.login();
        // The token and the authorization header both get a value the server never issued, so the
        // next request carries an invalid token.
        ApiClient.getInstance().setToken("stale");
        ApiClient.getInstance().setAuthorization("bearer", "stale");
        // The request made with the stale token yields empty menu rights rather than an exception.
        assertTrue(p.facade.getUserGetMenuRights().getMenuRights().isEmpty());
        // Polls up to 50 times, 100 ms apart (about 5 s in all), until the heartbeat has replaced
        // the stale token.
        for (int i = 0; i < 50 && "stale".equals(ApiClient.getInstance().getToken()); i++) Thread.sleep(100);
        assertEquals(HeartBeatImp.getInstance().getToken(), ApiClient.getInstance().getToken());
        // Once the token is renewed, the same request again returns the user's rights.
        assertTrue(p.facade.getUserGetMenuRights().getMenuRights().contains("door"));
    }

    @Test
    public void favouriteChannelsAreReadInPagesOf20() throws Exception {
        JsonArray channels = new JsonArray();
        // 45 channels split into pages of 20, 20 and 5, so all three pages must be read to return
        // 45 entries and reach index 44.
        for (int i = 0; i < 45; i++) {
            String code = "2000001$1$0$" + i;
            channels.add(JsonParser.parseString("{\"channelCode\":\"" + code + "\",\"channelName\":\"Cam " + i + "\",\"isOnline\":1}"));
            // Each channel is also stored as a favourite of folder F2 under the same code, so the
            // favourite read back can carry the channel name from the device.
            p.server.data().getAsJsonArray("favChannels").add(JsonParser.parseString(
                    "{\"orgCode\":\"F2\",\"channelCode\":\"" + code + "\",\"deviceCode\":\"2000001\",\"unitType\":1}"));
        }
        JsonObject device = JsonParser.parseString("{\"deviceCode\":\"2000001\",\"units\":[{\"unitType\":1}]}").getAsJsonObject();
        device.getAsJsonArray("units").get(0).getAsJsonObject().add("channels", channels);
        p.server.data().getAsJsonArray("devices").add(device);
        p.login();
        JsonArray got = json(p.facade.loadFavChannels("F2")).getAsJsonArray();
        assertEquals(45, got.size());
        assertEquals("Cam 44", got.get(44).getAsJsonObject().get("name").getAsString());
    }
}

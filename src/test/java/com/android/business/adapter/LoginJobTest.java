package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void loginThenLogout() throws Exception {
        PlatformFixture p = new PlatformFixture(false);
        try {
            UserInfo user = p.facade.login(PlatformFixture.USER, PlatformFixture.PASSWORD, "", "", 0, 0);
            assertEquals("1", user.userId);
            assertNotNull(user.getMagicId());
        } finally {
            p.stop();
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        PlatformFixture p = new PlatformFixture(false);
        try {
            p.facade.login(PlatformFixture.USER, "wrong", "", "", 0, 0);
            fail();
        } catch (BusinessException e) {
            assertEquals(2011, e.errorCode);
        } finally {
            p.server.stop();
        }
    }
}

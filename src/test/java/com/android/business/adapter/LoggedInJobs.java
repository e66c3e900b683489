package com.android.business.adapter;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests that run logged in to the platform stand-in, without the MQ message service. */
public abstract class LoggedInJobs {
    protected PlatformFixture p;

    @Before
    public void setUp() throws Exception {
        p = new PlatformFixture(false).login();
    }

    @After
    public void tearDown() throws Exception {
        p.stop();
    }
}

package com.android.business.adapter;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.stub.PlatformServer;

import org.robolectric.RuntimeEnvironment;

/** Starts the platform stand-in and points the facade at it, as an app does before login. */
public final class PlatformFixture {
    public static final String USER = "system";
    public static final String PASSWORD = "Admin123";

    public final PlatformServer server;
    public final DataAdapterDaErWenImpl facade = DataAdapterDaErWenImpl.getInstance();
    public final EnvironmentInfo env = new EnvironmentInfo();

    /** mq: whether login also starts the MQ message service (needs the broker on 127.0.0.1:1883). */
    public PlatformFixture(boolean mq) throws Exception {
        server = new PlatformServer(0, System.getProperty(PlatformServer.DATA_PROPERTY, PlatformServer.DEFAULT_DATA));
        env.setHost("127.0.0.1:" + server.getPort());
        env.setHttps(false);
        env.setApplication(RuntimeEnvironment.getApplication());
        facade.initEnvironmentInfo(env);
        facade.initServer("127.0.0.1", server.getPort());
        facade.setMQEnable(mq);
    }

    public PlatformFixture login() throws Exception {
        facade.login(USER, PASSWORD, "", "", 0, 0);
        return this;
    }

    public void stop() throws Exception {
        facade.logout();
        server.stop();
    }
}

/*
 * Starts a loopback HTTP server with three paths, builds a Retrofit client for IMobileApi against
 * it with a 200 ms read timeout, and checks the errorCode that RetrofitHelper.executeCall puts on
 * the BusinessException it throws. Each of four cases maps to one expected code: a 404 with a
 * body, a 204 with none, a reply slower than the timeout, and a refused connection. Every test
 * gets a fresh server from start and loses it in stop, so tests share no server state.
 */
package com.talberel.retrofitlib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.retrofitlib.exception.BusinessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** HTTP failures of an IMobileApi call, as RetrofitHelper and BaseErrorHandler map them. */
public class RetrofitHelperTest {
    private HttpServer server;
    private IMobileApi api;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default;
        // the client reads the real port back from getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/missing", x -> {
            byte[] body = "no such resource".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(404, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/empty", x -> {
            // A length of -1 sends headers with no body, so this success reply has nothing to
            // convert.
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        server.createContext("/slow", x -> {
            try {
                // One second is well past the client's 200 ms read timeout, so the call times out
                // before any headers arrive.
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort())
                .client(new OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(IMobileApi.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Runs the call and returns the errorCode it throws; a call that returns normally fails the
     * test, and the final return only satisfies the compiler, since fail throws.
     */
    private static int codeOf(Call<?> call) {
        try {
            RetrofitHelper.executeCall(call);
        } catch (BusinessException e) {
            return e.errorCode;
        }
        fail("no BusinessException");
        return 0;
    }

    @Test
    public void httpStatusBecomesItsCode() {
        try {
            RetrofitHelper.executeCall(api.eVOBRMVersion("/missing"));
            fail();
        } catch (BusinessException e) {
            // The 404 is expected as code 5, with the response body rather than the status text as
            // the message.
            assertEquals(5, e.errorCode);
            assertEquals("no such resource", e.getMessage());
        }
        // a success other than 200 carries no error body, and still ends in code 1
        assertEquals(1, codeOf(api.eVOBRMVersion("/empty")));
    }

    @Test
    public void timeoutIsCode13() {
        assertEquals(13, codeOf(api.eVOBRMVersion("/slow")));
    }

    @Test
    public void otherIoFailureIsCode1() {
        // With the server stopped before the call, the connection itself fails, an I/O error that
        // is not a timeout.
        server.stop(0);
        assertEquals(1, codeOf(api.eVOBRMVersion("/missing")));
    }
}

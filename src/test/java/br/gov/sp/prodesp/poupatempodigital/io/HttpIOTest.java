/*
 * Checks HttpIO's POST against a local MockWebServer that is started before each test and shut
 * down after it. The test queues a 503 response with a body, posts a JSON body with one header,
 * and reads the status and body from the returned Result. It then inspects the recorded request
 * for the method, the header and the body as they were sent.
 */
package br.gov.sp.prodesp.poupatempodigital.io;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The loaders' HTTP: an error status comes back with its body instead of throwing. */
public class HttpIOTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void errorStatusReturnsItsBodyAndPostSendsHeaders() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503).setBody("no name"));

        HttpIO.Result<String> result = HttpIO.INSTANCE.postUrl(server.url("/mob/x").toString(), "{\"a\":1}",
                Collections.singletonMap("Authorization", "Bearer t"));

        assertEquals(503, result.getStatusCode());
        assertEquals("no name", result.getResponse());
        // takeRequest returns the first request the server recorded, here the one postUrl made.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("Bearer t", request.getHeader("Authorization"));
        assertEquals("{\"a\":1}", request.getBody().readUtf8());
    }
}

package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonEncoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.PendingTask;
import transport.CctBackend;

@RunWith(RobolectricTestRunner.class)
public class UploadTaskTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private CctBackend.SendResponse send(Object request, String apiKey) throws IOException {
        EncoderConfig config = new EncoderConfig();
        config.ignoreNullValues = true;
        config.objectEncoders.put(Date.class, (value, context) -> context.add("time", ((Date) value).getTime()));
        UploadTask task = new UploadTask(new CctBackend(new JsonEncoder(config), 5000), 0);
        return (CctBackend.SendResponse) task.send(new CctBackend.SendRequest(server.url("/log").url(), request, apiKey));
    }

    private CctBackend.SendResponse send(MockResponse response) throws IOException {
        server.enqueue(response);
        return send(Collections.emptyMap(), null);
    }

    @Test
    public void sendPostsGzipJsonAndParsesGzipWait() throws Exception {
        Buffer gzipped = new Buffer();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped.outputStream())) {
            out.write("{\"other\": 1, \"nextRequestWaitMillis\": 3000}".getBytes());
        }
        server.enqueue(new MockResponse().addHeader("Content-Encoding", "gzip").setBody(gzipped));
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("events", Arrays.asList(new Date(5), "x", 2, true));
        request.put("missing", null);

        CctBackend.SendResponse response = send(request, "key");

        assertEquals(200, response.code);
        assertEquals(3000, response.nextRequestMillis);
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("key", recorded.getHeader("X-Goog-Api-Key"));
        assertEquals("gzip", recorded.getHeader("Content-Encoding"));
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        new GZIPInputStream(recorded.getBody().inputStream()).transferTo(json);
        assertEquals("{\"events\":[{\"time\":5},\"x\",2,true]}", json.toString());
    }

    @Test
    public void sendReportsEachOtherOutcome() throws Exception {
        CctBackend.SendResponse plain = send(new MockResponse().setBody("{\"nextRequestWaitMillis\": 7}"));
        assertEquals(200, plain.code);
        assertEquals(7, plain.nextRequestMillis);
        assertNull(server.takeRequest().getHeader("X-Goog-Api-Key"));

        CctBackend.SendResponse redirect = send(new MockResponse().setResponseCode(302).addHeader("Location", "http://localhost/next"));
        assertEquals(302, redirect.code);
        assertEquals(new URL("http://localhost/next"), redirect.redirectUrl);

        CctBackend.SendResponse missing = send(new MockResponse().setResponseCode(404));
        assertEquals(404, missing.code);
        assertNull(missing.redirectUrl);

        assertEquals(400, send(new Object(), null).code);

        server.shutdown();
        assertEquals(500, send(Collections.emptyMap(), null).code);
    }

    private static String parse(Bundle bundle) {
        try {
            return (String) new UploadTask(null, 1).parseRegistrationResult(new PendingTask(bundle, null));
        } catch (IOException e) {
            return "IOException " + e.getMessage();
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void parseRegistrationResultMapsEachEntry() {
        assertEquals("id", parse(bundle("registration_id", "id")));
        assertEquals("gone", parse(bundle("unregistered", "gone")));
        assertEquals("IOException INSTANCE_ID_RESET", parse(bundle("error", "RST")));
        assertEquals("IOException TOO_MANY", parse(bundle("error", "TOO_MANY")));
        assertEquals("IOException SERVICE_NOT_AVAILABLE", parse(new Bundle()));
        assertEquals("IOException SERVICE_NOT_AVAILABLE", parse(null));
    }
}

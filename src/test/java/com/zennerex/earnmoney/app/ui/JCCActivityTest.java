package com.zennerex.earnmoney.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.zennerex.parttime.home.earnmoney.app.R;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: JCCActivity signs in against MockWebServer, the login server's stand-in, on the port
 * of the login_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class JCCActivityTest {
    private MockWebServer server = new MockWebServer();
    private JCCActivity activity;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Launches JCCActivity, with the server answering response (none: nothing listens). */
    private Intent launch(MockResponse response) throws Exception {
        server = new MockWebServer();
        if (response != null) {
            server.enqueue(response);
            server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.login_url)).getPort());
        }
        activity = Robolectric.buildActivity(JCCActivity.class).setup().get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private String stored(String replacement) {
        String name = activity.getPackageName();
        SharedPreferences preferences = activity.getSharedPreferences(name, 0);
        return preferences.getString(name.replaceAll(".", replacement), null);
    }

    private static String login(String first, String second, String third) {
        return "{\"data\": \"[\\\"" + encode(first) + "\\\",\\\"" + encode(second) + "\\\",\\\"" + encode(third) + "\\\"]\"}";
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void signsInStoresEntriesAndOpensHome() throws Exception {
        Intent next = launch(new MockResponse().setBody(login("tökén", "welcome", "extra")));
        assertEquals("tökén", stored("_"));
        assertEquals("welcome", stored(""));
        assertEquals("extra", stored("-"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.banner));
        assertNotNull(main.findViewById(R.id.recycler_view));
    }

    @Test
    public void failedSignInOpensTbdAndStoresNothing() throws Exception {
        MockResponse[] failures = {
                new MockResponse().setBody(login("token", "", "extra")),
                new MockResponse().setResponseCode(500).setBody(login("token", "welcome", "extra")),
                new MockResponse().setBody("{\"other\": 1}"),
                null,
        };
        for (MockResponse failure : failures) {
            Intent next = launch(failure);
            assertEquals(TBDActivity.class.getName(), next.getComponent().getClassName());
            assertNull(stored("_"));
            assertNull(stored(""));
            assertNull(stored("-"));
            server.shutdown();
        }
    }
}

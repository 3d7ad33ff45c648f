/*
 * Robolectric tests for the settings screen, the FAQ list and the speed test. Settings are checked
 * through the application's shared preferences: values saved from SettingsActivity are read back
 * there and by a freshly built activity. The speed test runs against an HttpServer on a free
 * loopback port, or against a port with nothing listening. runSpeedTest stores the server address
 * in preferences before building SpeedTest, then polls the main looper until the run ends. The one
 * test that opens a server keeps it in a field so tearDown can stop it.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import fast.free.unblock.secure.proxy.vpn.MainApplication;
import fast.free.unblock.secure.proxy.vpn.R;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndSpeedTestTest {
    /**
     * Preferences key the saved host is read from; clearing the host field must remove this key,
     * not store an empty value.
     */
    private static final String HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY";

    /**
     * Set only by the download/upload test and null in the others, hence the null check in
     * tearDown.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // A delay of 0 closes the server without waiting for open exchanges, so its port and
        // threads are released before the next test.
        if (server != null) server.stop(0);
    }

    private SharedPreferences prefs() {
        // The same preferences SettingsActivity writes to, as the assertions after saveSettings
        // show.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getPrefs();
    }

    /**
     * Fills the three fields and taps save, asserting the toast and that the screen closes;
     * returns the activity so callers can use it as a context.
     */
    private SettingsActivity saveSettings(String host, String carrier, String speedTestServer) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.settings_host)).setText(host);
        ((EditText) settings.findViewById(R.id.settings_carrier)).setText(carrier);
        ((EditText) settings.findViewById(R.id.settings_speed_test_server)).setText(speedTestServer);
        settings.findViewById(R.id.settings_save).performClick();
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        return settings;
    }

    @Test
    public void settingsSaveAndEmptyFieldsRestoreDefaults() {
        // Port 9 is only stored and read back here; nothing connects to it in this test.
        saveSettings("https://my-backend.example", "carrier-7", "http://127.0.0.1:9");
        assertEquals("https://my-backend.example", prefs().getString(HOST_KEY, null));
        assertEquals("carrier-7", prefs().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));

        // A newly built activity showing the saved host proves the fields are filled from
        // preferences on creation.
        SettingsActivity shown = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("https://my-backend.example",
                ((EditText) shown.findViewById(R.id.settings_host)).getText().toString());
        assertEquals("http://127.0.0.1:9", SettingsActivity.getSpeedTestServer(shown));

        // Empty host and empty speed test server: the host key is removed, and the server falls
        // back to the R.string.speed_test_server resource.
        SettingsActivity cleared = saveSettings("", "carrier-7", "");
        assertFalse(prefs().contains(HOST_KEY));
        assertEquals(cleared.getString(R.string.speed_test_server), SettingsActivity.getSpeedTestServer(cleared));
    }

    @Test
    public void faqShowsEachQuestionWithItsAnswer() {
        Faq faq = Robolectric.buildActivity(Faq.class).setup().get();
        LinearLayout list = faq.findViewById(R.id.faq_list);
        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        String[] answers = faq.getResources().getStringArray(R.array.faq_answers);
        // One leading child, then one question/answer pair per question: with 3 questions that is
        // 7 children, and question 2 is at index 5 with its answer at 6.
        assertEquals(1 + 2 * questions.length, list.getChildCount());
        for (int i = 0; i < questions.length; i++) {
            assertEquals(questions[i], ((TextView) list.getChildAt(1 + 2 * i)).getText().toString());
            assertEquals(answers[i], ((TextView) list.getChildAt(2 + 2 * i)).getText().toString());
        }
    }

    /** Taps start and waits (at most 10 s) for the end. */
    private SpeedTest runSpeedTest(String address) throws InterruptedException {
        // Written before the activity is built, so SpeedTest picks up this address when it is set
        // up.
        prefs().edit().putString(SettingsActivity.SPEED_TEST_SERVER_KEY, address).commit();
        SpeedTest speedTest = Robolectric.buildActivity(SpeedTest.class).setup().get();
        speedTest.start_btn.performClick();
        // Right after the tap, the bar is shown and the label reads "Download", so the download
        // phase comes first.
        assertEquals(View.VISIBLE, speedTest.loading_bar.getVisibility());
        assertEquals("Download", speedTest.speed_identification.getText().toString());
        // The measurement runs off this thread; each pass sleeps and then drains the main looper
        // so posted UI updates run, giving up after 500 × 20 ms = 10 s.
        for (int i = 0; i < 500 && speedTest.loading_bar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Fails here if the run did not end within the 10 s.
        assertEquals(View.GONE, speedTest.loading_bar.getVisibility());
        return speedTest;
    }

    @Test
    public void speedTestMeasuresDownloadThenUploadAndCloses() throws Exception {
        final AtomicLong uploaded = new AtomicLong();
        // Port 0 asks for any free port and backlog 0 for the system default; the port is read
        // back through getAddress().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/download.bin", exchange -> {
            // 300000 zero bytes, sent with a fixed length so the client receives a Content-Length.
            byte[] file = new byte[300000];
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.createContext("/upload", exchange -> {
            // Counts and discards the upload body; the counter is shared with the test thread,
            // hence AtomicLong.
            uploaded.addAndGet(exchange.getRequestBody().transferTo(OutputStream.nullOutputStream()));
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();

        SpeedTest speedTest = runSpeedTest("http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals("Finished", speedTest.speed_identification.getText().toString());
        assertEquals("100%", speedTest.percentTxt.getText().toString());
        // Digits with either '.' or ',' as separator, so the check holds whatever the locale's
        // decimal mark.
        assertTrue(speedTest.tvDownloadSpeed.getText().toString().matches("[0-9.,]+ Mbps"));
        assertTrue(speedTest.tvUploadSpeed.getText().toString().matches("[0-9.,]+ Mbps"));
        // The handler runs on a server thread and may still be counting after the UI shows
        // "Finished"; this waits at most 100 × 10 ms for the full 1000000 bytes.
        for (int i = 0; i < 100 && uploaded.get() < 1000000; i++) Thread.sleep(10); // server thread
        assertEquals(1000000, uploaded.get());

        speedTest.finish_activity.performClick();
        assertTrue(speedTest.isFinishing());
    }

    @Test
    public void unreachableServerShowsAnErrorInsteadOfARate() throws Exception {
        int closedPort;
        // Binds a free loopback port and closes it when the try block ends, so nothing should be
        // listening on it by the time the test connects.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        SpeedTest speedTest = runSpeedTest("http://127.0.0.1:" + closedPort);
        assertEquals("Test failed", speedTest.speed_identification.getText().toString());
        // The download fails first, so its field shows an error and the upload field stays at "-".
        assertTrue(speedTest.tvDownloadSpeed.getText().toString().startsWith("Error"));
        assertEquals("-", speedTest.tvUploadSpeed.getText().toString());
    }
}

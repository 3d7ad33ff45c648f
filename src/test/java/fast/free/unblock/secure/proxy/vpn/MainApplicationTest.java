/*
 * Checks the application that Robolectric creates from the manifest, whose start-up has already
 * run when the test fetches it. Start-up must have created the "vpn" notification channel and set
 * the client info to the default host and carrier id. saveHostAndCarrier then replaces both values
 * together, and the client info read through j6 reflects each call at once.
 */
package fast.free.unblock.secure.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import com.anchorfree.sdk.j6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startConfiguresTheVpnClientAndAnEmptyValueRestoresTheDefault() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals("https://vpn-backend.example", j6.getClientInfo().getHost());
        assertEquals("YOUR_CARRIER_ID", j6.getClientInfo().getCarrierId());

        app.saveHostAndCarrier("https://vpn.test", "carrier-7");
        assertEquals("https://vpn.test", j6.getClientInfo().getHost());
        assertEquals("carrier-7", j6.getClientInfo().getCarrierId());

        // An empty host removes the stored host key, so the default host returns, while the
        // carrier passed with it is kept.
        app.saveHostAndCarrier("", "carrier-7");
        assertFalse(app.getPrefs().contains("com.northghost.afvclient.STORED_HOST_KEY"));
        assertEquals("https://vpn-backend.example", j6.getClientInfo().getHost());
        assertEquals("carrier-7", j6.getClientInfo().getCarrierId());
    }
}

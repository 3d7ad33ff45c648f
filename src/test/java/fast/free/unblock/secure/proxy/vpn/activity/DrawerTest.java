/*
 * Exercises the main screen's navigation drawer. It covers opening the drawer from the opener
 * image, the sliding content, and what the share, help-us, about and privacy-policy items start or
 * show. setUp launches MainActivity and clears the queue of started activities, so select and the
 * direct reads of getNextStartedActivity see only intents the test itself caused. select triggers
 * a menu item by id through the NavigationView's menu, idles the main looper and returns the next
 * started intent.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fast.free.unblock.secure.proxy.vpn.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
    }

    /** Taps a drawer item; returns what it started, or null. */
    private Intent select(int itemId) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction returns false when no item has that id, so a wrong id fails here
        // rather than later as a null intent.
        assertTrue(navView.getMenu().performIdentifierAction(itemId, 0));
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openerImageOpensTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.Drawer_opener_image).performClick();
        // One second of looper time lets the slide animation reach its end position.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames; computeScroll is the step a frame runs to end the slide.
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The menu is in view: the content has slid aside, past the drawer's edge, not over it.
        View content = drawer.getChildAt(0);
        assertTrue(content.getX() >= activity.findViewById(R.id.nav_view).getRight());

        drawer.closeDrawer(GravityCompat.START);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        // After closing, both values must match exactly, with zero tolerance: the translation back
        // to 0 and the scale back to 1.
        assertEquals(0f, content.getX(), 0f);
        assertEquals(1f, content.getScaleX(), 0f);
    }

    @Test
    public void shareAndHelpUsStartChoosers() {
        Intent share = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT; its shared text ends with the store
        // link built from this package name.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("store/apps/details?id=" + activity.getPackageName()));

        // The share_app button on the screen must build the same text as the drawer item.
        activity.findViewById(R.id.share_app).performClick();
        Intent shareControl = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), shareControl.getStringExtra(Intent.EXTRA_TEXT));

        // Help-us is also a chooser. Its wrapped SENDTO intent carries the developer address as
        // the first EXTRA_EMAIL entry, along with the subject and body strings.
        Intent mail = select(R.id.nav_helpus).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.developer_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.help_to_improve_us_email_subject),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.help_to_improve_us_body), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsADialogAndPolicyOpensTheLink() {
        // About starts no activity and shows a dialog instead, so select's result is ignored.
        select(R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The dialog's own close button dismisses it.
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());

        Intent policy = select(R.id.nav_policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_link), policy.getDataString());
    }
}

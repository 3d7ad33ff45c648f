/*
 * Base screen for the VPN main UI: it sets up the navigation drawer, ad slots and connection
 * widgets, and leaves connecting, disconnecting, state checks and country lookup to subclasses. A
 * tap on the connect button shows the loading animation first. It then either shows an
 * interstitial ad, whose close callback does the toggle, or checks the state itself and connects
 * or asks before disconnecting. While connected, onResume starts a loop on the main-thread handler
 * that calls refreshVpnState, and onPause removes it. refreshVpnState maps each VPN state to
 * ripple, text and button changes.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.sdk.j6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.skyfishjy.library.RippleBackground;

import fast.free.unblock.secure.proxy.vpn.R;
import fast.free.unblock.secure.proxy.vpn.fragments.ServersFragment;
import fast.free.unblock.secure.proxy.vpn.nativeTemplete.NativeTemplateStyle;
import fast.free.unblock.secure.proxy.vpn.nativeTemplete.TemplateView;
import fast.free.unblock.secure.proxy.vpn.utils.Admin;
import fast.free.unblock.secure.proxy.vpn.utils.Converter;

import app.billing.navigation.SubscriptionNavigator;
import app.billing.subscription.SubscriptionConfig;
import app.ui.billing.SubscriptionCheckActivity;
import rating.dialog.RatingDialogs;

import g.a.i.m.b;
import g.a.i.p.o_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public abstract class UIActivity extends SubscriptionCheckActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Uses MainActivity's simple name, so log entries from this base class carry that tag.
     */
    protected static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Bound to the main looper, so refreshRunnable and the UI changes it triggers run on the UI
     * thread whoever posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private RippleBackground contentRipple;
    private RippleBackground ripplePoint1;
    private RippleBackground ripplePoint2;
    private RippleBackground ripplePoint3;

    /**
     * Hidden in onCreate, then shown or hidden in each onResume according to the purchase flag.
     */
    @BindView(R.id.adview)
    TemplateView templateView;
    @BindView(R.id.connectionStateTextView)
    TextView connectionStateTextView;
    @BindView(R.id.selectedServerTextView)
    TextView selectedServerTextView;
    @BindView(R.id.vpn_connection_time)
    TextView vpn_connection_time;
    @BindView(R.id.vpn_connection_time_text)
    TextView vpn_connection_time_text;
    @BindView(R.id.vpn_connect_btn)
    ImageView vpn_connect_btn;
    @BindView(R.id.vpn_connection_state)
    protected LottieAnimationView vpn_connection_state;
    @BindView(R.id.uploading_speed_textview)
    TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed_textview)
    TextView downloading_speed_textview;
    @BindView(R.id.Drawer_opener_image)
    ImageView Drawer_opener_image;
    @BindView(R.id.speedTest)
    protected LottieAnimationView speedTest;
    @BindView(R.id.connection_details_block)
    LinearLayout connection_details_block;

    protected Toolbar toolbar;
    private AdvanceDrawerLayout drawerLayout;





    /**
     * Only the latest native ad is kept; each new load destroys the previous one before replacing
     * it.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Stays null when ads are off or the user has purchased; onConnectBtnClick checks for null and
     * isLoaded() before showing it.
     */
    private InterstitialAd interstitialAd;



    /**
     * Does nothing when the ads_flag resource is false. Otherwise it starts a native ad load and
     * an interstitial load. The listener makes closing the interstitial also do the connect or
     * disconnect that the tap deferred.
     */
    private void loadInterstitialAd() {

        if (getResources().getBoolean(R.bool.ads_flag)) {

            loadNativeAd();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
            // The same request is sent again in the listener's onAdClosed callback, which then
            // also runs the toggle that the connect tap deferred.
            interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("26EC3ADA29D07593E562FE13E2BD1151").build());

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("26EC3ADA29D07593E562FE13E2BD1151").build());
                    // These visibilities repeat what onConnectBtnClick set, keeping the loading
                    // animation up while the state check runs.
                    vpn_connection_time.setVisibility(View.GONE);
                    vpn_connection_state.setVisibility(View.VISIBLE);
                    // If the state check fails, nothing is toggled: the loading animation goes and
                    // the error shows.
                    checkVpnConnected(new b<Boolean>() {
                        @Override
                        public void a(o_2 t) {
                            vpn_connection_state.setVisibility(View.GONE);
                            vpn_connection_time.setVisibility(View.VISIBLE);
                            showToast(t.getMessage());
                        }

                        @Override
                        public void a(Boolean isConnected) {
                            // Unlike the direct path in onConnectBtnClick, a toggle after the ad
                            // closes disconnects without a confirmation dialog.
                            if (isConnected) {
                                disconnectVpn();
                            } else {
                                connectVpn();
                            }
                        }
                    });


                }

                @Override
                public void onAdFailedToLoad(int i) {

                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        }

    }

    /**
     * Must run after ButterKnife.bind, since speedTest is null until then; onCreate reaches it
     * through setupDrawer.
     */
    private void initSpeedTestButton() {
        speedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UIActivity.this, SpeedTest.class));
            }
        });
    }

    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_advance));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Destroying the old ad before keeping the new one releases it. The template is
                // looked up by id and made visible only once an ad arrives.
                if (nativeAd != null){
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.adview);
                template.setVisibility(View.VISIBLE);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load is only logged with its error code; the template keeps whatever
                // visibility it had.
                Log.w("Helper", "onAdFailedToLoad: " + i);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("26EC3ADA29D07593E562FE13E2BD1151").build());
    }

    /**
     * Called from onCreate after the main toggle is set up. It adds a second toggle without a
     * toolbar to the same drawer, sets the item listener again, and wires the speed test button.
     */
    private void setupDrawer() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, 0, 0);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);



        initSpeedTestButton();
    }

    /**
     * Returns true for every item, including ids the switch does not list, so each tap is reported
     * as handled. The matching case opens a screen, dialog, chooser or link.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;

        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_unlock:
                SubscriptionNavigator.openSubscriptions(this);
                break;
            case R.id.nav_upgrade:
                ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.TAG);
                break;
            case R.id.nav_setting:
                intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_share:
                // Any failure while starting the share chooser is caught and dropped, so the user
                // sees no message.
                try {
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    intent1.setType("text/plain");
                    intent1.putExtra(Intent.EXTRA_SUBJECT, "share app");
                    String shareMessage = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    intent1.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent1, "choose one"));
                } catch (Exception e) {
                }
                break;
            case R.id.nav_helpus:
                // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. If none
                // can handle it, the ActivityNotFoundException branch shows a toast.
                Intent intent2 = new Intent(Intent.ACTION_SENDTO);
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                intent2.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_to_improve_us_email_subject));
                intent2.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));
                try {
                    startActivity(Intent.createChooser(intent2, "send mail"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(UIActivity.this, "No mail app found!!!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(UIActivity.this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_about:
                showAboutDialog();
                break;
            case R.id.nav_rate:
                rateApp();
                break;
            case R.id.nav_faq:
                intent = new Intent(this, Faq.class);
                startActivity(intent);
                break;
            case R.id.nav_policy:
                Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

        }
        return true;
    }

    /**
     * The transparent window background lets only the layout's own shape show. The dialog closes
     * by its button, or by back and outside taps because it is cancelable.
     */
    private void showAboutDialog() {
        final Dialog dialog = new Dialog(UIActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // copyFrom keeps the window's existing attributes so only width and height change, and
        // they are applied after show().
        android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ImageButton close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens the START-side drawer, looking the layout up by id on each tap rather than using the
     * drawerLayout field.
     */
    @OnClick(R.id.Drawer_opener_image)
    public void OpenDrawer(View view) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);

    }

    protected void showTrafficUsage(e_2 userData) {

        if (!userData.c()) {

            String used = Converter.megabyteCount(userData.b()) + "Mb";
            String limit = Converter.megabyteCount(userData.a()) + "Mb";

        }

    }

    /**
     * Arguments arrive as download then upload, and each is formatted with the same flag before
     * going to its own view, so callers must keep that order.
     */
    protected void updateTrafficStats(long downloadedBytes, long uploadedBytes) {
        String download = Converter.humanReadableByteCount(downloadedBytes, false);
        String upload = Converter.humanReadableByteCount(uploadedBytes, false);
        uploading_speed_textview.setText(upload);
        downloading_speed_textview.setText(download);
    }


    /**
     * refreshVpnState turns the code passed to the callback into a display name, and shows UNKNOWN
     * for null or on failure.
     */
    protected abstract void fetchSelectedCountry(b<String> callback);

    /**
     * Callers treat true as connected: the click and ad-close paths then disconnect, and onResume
     * starts the stats loop.
     */
    protected abstract void checkVpnConnected(b<Boolean> callback);

    /**
     * Hashes the bytes of s with MD5 and writes each of the 16 digest bytes as two lowercase hex
     * digits, giving 32 characters. The 0xFF mask turns a negative byte into 0 to 255 first, so
     * byte -1 becomes 255 and prints as "ff". Returns an empty string only if MD5 is unavailable.
     */
    public String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.go_pro)
    public void go_pro_click() {
        SubscriptionNavigator.openSubscriptions(this);
    }

    @OnClick(R.id.vpn_connect_btn)
    public void onConnectBtnClick(View view) {

        // The loading animation is shown before the asynchronous state check. refreshVpnState
        // swaps it back only on IDLE or CONNECTED, a failed check at once.
        vpn_connection_time.setVisibility(View.GONE);
        vpn_connection_state.setVisibility(View.VISIBLE);
        // With a loaded interstitial, the toggle waits until the ad closes; otherwise the state
        // check runs here. Purchased users never see the ad.
        if (!SubscriptionConfig.purchased && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            checkVpnConnected(new b<Boolean>() {
                @Override
                public void a(o_2 t) {
                    // A failed check hides the loading animation, restores the time view and shows
                    // the error text as a toast.
                    vpn_connection_state.setVisibility(View.GONE);
                    vpn_connection_time.setVisibility(View.VISIBLE);
                    showToast(t.getMessage());
                }

                @Override
                public void a(Boolean isConnected) {

                    if (isConnected) {
                        g.e.a.b.j_2 alert = new g.e.a.b.j_2(UIActivity.this);
                        alert.d("Confirmation");
                        alert.a("Are You Sure to Disconnect The UltimateVPN");
                        alert.c("Disconnect");
                        alert.b("CANCEL");
                        alert.b(R.color.pink_700);
                        alert.a(R.color.yellow_700);

                        // disconnectVpn() runs only from the d callback of this listener. The b
                        // callback does nothing beyond super, so the VPN stays connected.
                        alert.a(new g.e.a.b.k_2() {
                            @Override
                            public void b(g.e.a.b dialog) {
                                super.b(dialog);
                            }

                            @Override
                            public void d(g.e.a.b dialog) {
                                super.d(dialog);
                                disconnectVpn();
                            }
                        });
                        alert.b();

                    } else {

                        connectVpn();
                    }

                }
            });

        }

    }

    protected abstract void connectVpn();

    protected abstract void disconnectVpn();

    /**
     * Order matters here: setContentView must come before ButterKnife.bind and the findViewById
     * calls, and bind must come before setupDrawer, which uses speedTest.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.navigation_drawer);

        // The ANDROID_ID is hashed and upper-cased only to be written to the log here.
        final String android_id = md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
        Log.i("device id=",android_id);
        new Admin(UIActivity.this);
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);


        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        drawerLayout.setViewScale(GravityCompat.START, 0.9f);
        drawerLayout.setRadius(GravityCompat.START, 35);
        drawerLayout.setViewElevation(GravityCompat.START, 20);

        contentRipple = findViewById(R.id.content_ripple);
        ripplePoint1 = findViewById(R.id.Ripple_point1);
        ripplePoint2 = findViewById(R.id.Ripple_point2);
        ripplePoint3 = findViewById(R.id.Ripple_point3);
        // Only the three point ripples start here; refreshVpnState starts or stops contentRipple
        // according to the VPN state.
        ripplePoint1.startRippleAnimation();
        ripplePoint2.startRippleAnimation();
        ripplePoint3.startRippleAnimation();

        setupDrawer();

        // The native template starts hidden, and loadNativeAd shows it once an ad loads. Ads load
        // only when there is no purchase and ads_flag is true.
        templateView.setVisibility(View.GONE);
        if (!SubscriptionConfig.purchased) {

            if (getResources().getBoolean(R.bool.ads_flag)) {
                loadInterstitialAd();
            }

        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the pending loop and runs one last refreshVpnState, so no refresh stays queued
        // while the screen is paused.
        stopStatsUpdates();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loop restarts only when the check reports connected. A failed check is ignored, so
        // the loop stays stopped.
        checkVpnConnected(new b<Boolean>() {
            @Override
            public void a(o_2 t) {

            }

            @Override
            public void a(Boolean isConnected) {

                if (isConnected) {
                    startStatsUpdates();
                }

            }
        });

        // Visibility follows the purchase flag on each resume, whether or not an ad has loaded
        // yet.
        if (!SubscriptionConfig.purchased) {
            templateView.setVisibility(View.VISIBLE);

        } else {

            templateView.setVisibility(View.GONE);
        }

    }

    protected void showConnectionStateText() {
        connectionStateTextView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void showFeedbackDialog() {
        RatingDialogs.showRateDialog(this);
    }

    protected void rateApp() {
        RatingDialogs.showRateDialogIfNeeded(this, true);
    }


    protected void showConnectingState() {
        connectionStateTextView.setVisibility(View.VISIBLE);

    }

    // Refreshes the VPN state and repeats every 10 seconds
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshVpnState();
            showPromoIfDue();
            // Reposting itself after each run keeps one post alive until stopStatsUpdates removes
            // it.
            handler.postDelayed(this, 10000);
        }
    };

    @OnClick(R.id.share_app)
    public void shareAppClick() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "share app");
            String shareMessage = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.region_btn)
    public void showRegionDialog() {
        // Opens the same server list dialog as the nav_upgrade drawer item.
        ServersFragment.newInstance().show(getSupportFragmentManager(), ServersFragment.TAG);

    }

    protected void startStatsUpdates() {
        // Removing first keeps a single loop. Without it, two onResume calls while connected would
        // run two chains and refresh twice per period.
        stopStatsUpdates();
        handler.post(refreshRunnable);
    }

    protected void stopStatsUpdates() {
        handler.removeCallbacks(refreshRunnable);
        refreshVpnState();
    }

    protected void refreshVpnState() {

        j6.b(new b<VPNState>() {
            @Override
            public void a(VPNState vpnState) {
                // CONNECTING_PERMISSIONS and CONNECTING_CREDENTIALS only show the state text. Only
                // IDLE and CONNECTED hide the loading animation and restore the time view, so
                // after a tap the animation stays up through the connecting states.
                switch (vpnState) {
                    case IDLE:
                        contentRipple.stopRippleAnimation();
                        contentRipple.setVisibility(View.INVISIBLE);
                        uploading_speed_textview.setText("0 B");
                        downloading_speed_textview.setText("0 B");
                        vpn_connection_state.setVisibility(View.GONE);
                        vpn_connection_time.setVisibility(View.VISIBLE);
                        vpn_connection_time.setText("Not Connected");
                        connectionStateTextView.setText(R.string.disconnected);
                        showConnectionStateText();
                        vpn_connect_btn.setImageResource(R.drawable.ic_connect_vpn);
                        j.a.a("idle");
                        break;
                    case CONNECTING_PERMISSIONS:
                        showConnectingState();
                        break;
                    case CONNECTING_VPN:
                        connectionStateTextView.setText(R.string.connecting);
                        contentRipple.stopRippleAnimation();
                        contentRipple.setVisibility(View.INVISIBLE);
                        showConnectingState();
                        break;
                    case CONNECTING_CREDENTIALS:
                        showConnectingState();
                        break;
                    case CONNECTED:
                        vpn_connection_state.setVisibility(View.GONE);
                        vpn_connection_time.setVisibility(View.VISIBLE);
                        vpn_connection_time.setText("Connected");
                        contentRipple.startRippleAnimation();
                        contentRipple.setVisibility(View.VISIBLE);
                        connectionStateTextView.setText(R.string.connected);
                        showConnectionStateText();
                        vpn_connect_btn.setImageResource(R.drawable.ic_vpn_connected);
                        j.a.a("connected");
                        break;
                    case PAUSED:
                        // PAUSED keeps the ripple running and changes only the state text; the
                        // connect button image stays as it was.
                        connectionStateTextView.setText(R.string.paused);
                        j.a.a("paused");
                        contentRipple.startRippleAnimation();
                        contentRipple.setVisibility(View.VISIBLE);

                        break;
                }
            }

            // A failed state query leaves the screen unchanged.
            @Override
            public void a(o_2 t) {

            }
        });
        j6.a().a().d(new b<Boolean>() {
            @Override
            public void a(o_2 t) {

            }

            @Override
            public void a(Boolean hasInternet) {

            }
        });


        fetchSelectedCountry(new b<String>() {
            @Override
            public void a(String countryCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A Locale with an empty language and the code as its country gives that
                        // country's name in the device language, so "DE" shows "Germany" on an
                        // English device. A null code shows UNKNOWN.
                        selectedServerTextView.setText(countryCode != null ? new Locale("", countryCode).getDisplayCountry() : "UNKNOWN");
                    }
                });

            }

            @Override
            public void a(o_2 t) {
                // A failed lookup also shows UNKNOWN.
                selectedServerTextView.setText("UNKNOWN");
            }
        });
    }
}

/*
 * The application entry point, which prepares process-wide state. It installs MultiDex when the
 * base context attaches. In onCreate it publishes a static context, builds a subscription content
 * object, and initializes analytics, ads and other libraries. Push notifications and the VPN SDK
 * are set up only in the main process, found by matching the package name against the running
 * process name. configureVpnSdk reads a host and a carrier ID from its own preferences, and
 * saveHostAndCarrier stores new values and then calls it again.
 */
package fast.free.unblock.secure.proxy.vpn;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.i6;
import com.anchorfree.sdk.j6;
import com.anchorfree.sdk.o6;
import com.anchorfree.sdk.z4;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.northghost.caketube.i_2;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import g.c.c.c_2;

import java.util.ArrayList;
import java.util.List;

import deeplink.core.content.SubscriptionContent;
import deeplink.core.data.meta.ContentExtras;

public class MainApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate; before that, getAppContext returns null and
     * getAppApplicationContext throws a NullPointerException.
     */
    private static Context appContext;
    public static SubscriptionContent adContent;

    /**
     * Scans the running processes for this process ID and returns null if none matches, which
     * makes isMainProcess false.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel ID "vpn" must match the channelId given to NotificationConfig in
            // configureVpnSdk.
            NotificationChannel channel = new NotificationChannel("vpn", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getAppApplicationContext() {
        return getAppContext().getApplicationContext();
    }

    /**
     * The API key is read from string resources.
     */
    private void initYandexMetrica() {
        // Creating the library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);
    }

    private void initAudienceNetwork() {
        // Facebook Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }

    private void initAnalytics() {
        c_2.a(this);
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Incoming notifications are shown as notifications while the app is in the foreground, and
     * the device unsubscribes from push when notifications are disabled.
     */
    private void showNotification() {
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }

    private void initLibraryConfig() {
        g.f.a.a.a.a_2 builder = new g.f.a.a.a.a_2();
        builder.a(this);
        builder.a(0);
        builder.a(getPackageName());
        builder.a(true);
        builder.a();
    }

    private boolean isMainProcess() {
        // Secondary processes of the same app have names that differ from the package name, so
        // they skip push and VPN setup.
        return getPackageName().equals(getCurrentProcessName());
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }

    /**
     * A null or empty value removes its key, so configureVpnSdk falls back to its default for that
     * entry. Each key is written in its own edit before the SDK is reconfigured.
     */
    public void saveHostAndCarrier(String newHost, String carrierId) {
        SharedPreferences sp = getPrefs();
        ((TextUtils.isEmpty(newHost)) ?
                sp.edit().remove("com.northghost.afvclient.STORED_HOST_KEY") :
                sp.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", newHost)).apply();
        ((TextUtils.isEmpty(carrierId)) ?
                sp.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY") :
                sp.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId)).apply();
        configureVpnSdk();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context attaches and before onCreate, so classes in
        // secondary dex files can be loaded during startup.
        MultiDex.install(this);
    }

    public void configureVpnSdk() {
        // configure notification channel
        createNotificationChannel();
        // These keys match the ones written by saveHostAndCarrier, and a missing key falls back to
        // the built-in default.
        SharedPreferences sp = getPrefs();

        // Partner API
        ClientInfo.b builder = ClientInfo.newBuilder();
        builder.a(
                sp.getString("com.northghost.afvclient.STORED_HOST_KEY",
                "https://vpn-backend.example"));
        builder.b(
                sp.getString("com.northghost.afvclient.CARRIER_ID_KEY",
                "YOUR_CARRIER_ID"));

        ClientInfo info = builder.a();

        List<i6> transports = new ArrayList<>();
        transports.add(z4.a());
        transports.add(i_2.a());
        transports.add(i_2.b());


        j6.a(transports, g.a.i.m.c_2.a_5);

        o6 builder2 = UnifiedSDKConfig.newBuilder();
        builder2.a(false);
        j6.a(info, builder2.a());

        // config the notification
        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("vpn")

                .build();
        j6.a(notificationConfig);
        j6.a(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Assigned before any library setup so the static getters work during initialization.
        appContext = this;

        m.a.b.b.B();
        m.a.b.b.a(this);

        // A single fixed content item with a public ID, a public description and one extra, kept
        // in the static adContent field for other code to read.
        SubscriptionContent content = new SubscriptionContent();
        content.setId("content/12345");
        content.setTitle("My Content Title");
        content.setDescription("My Content Description");
        content.setIdVisibility(SubscriptionContent.ContentVisibility.PUBLIC);
        content.setDescriptionVisibility(SubscriptionContent.ContentVisibility.PUBLIC);

        ContentExtras extras = new ContentExtras();
        extras.put("key1", "value1");
        content.setExtras(extras);

        adContent = content;
        m.a.b.b.D().a("YOUR_IDENTITY_ID");

        initLibraryConfig();
        initAudienceNetwork();
        initYandexMetrica();
        initAnalytics();

        // Other processes still run the library and analytics setup above, but not the push or VPN
        // configuration.
        if (isMainProcess()) {
            showNotification();
            configureVpnSdk();
        }
    }
}

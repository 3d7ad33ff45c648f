/*
 * Splash screen that records an app-open event, then authenticates in the background before the
 * app moves on. onCreate binds the views and sends a "First open" or "Open" tracker event,
 * depending on a stored flag. It then shows a waiting snackbar and calls authenticate(). A failure
 * shows a snackbar whose action retries authenticate(), and onAuthSuccess starts MainActivity and
 * closes this screen.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anchorfree.partner.api.d.a;
import com.anchorfree.partner.api.i.f_2;
import com.anchorfree.sdk.j6;
import com.google.android.material.snackbar.Snackbar;

import fast.free.unblock.secure.proxy.vpn.MainApplication;
import fast.free.unblock.secure.proxy.vpn.R;

import app.ui.billing.BaseBillingActivity;

import g.a.i.m.b;
import g.a.i.p.o_2;

import metrics.core.client.events.SubscriptionTracker;

public class SplashActivity extends BaseBillingActivity {

    @BindView(R.id.parent)
    RelativeLayout parent;

    @Override
    protected View createAnchorView() {
        // parent is only filled by ButterKnife.bind in onCreate, so this returns null if it is
        // called before then.
        return parent;
    }

    @Override
    protected void onAuthSuccess() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onAuthRetry() {
        authenticate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);



        SubscriptionTracker basicTracker;

        // The flag defaults to true, so a missing key counts as a first open. It is written false
        // only after the first-open event is sent, and apply() saves it asynchronously.
        if(getPrefs().getBoolean("first open", true)){
            //On first open of the app
            basicTracker =
                    new SubscriptionTracker("First open");
            basicTracker.setContent(MainApplication.adContent);
            basicTracker.send(this);
            getPrefs().edit().putBoolean("first open", false).apply();

        } else {
            //On second open and more
            basicTracker =
                    new SubscriptionTracker("Open");
            basicTracker.setContent(MainApplication.adContent);
            basicTracker.send(this);
        }



        Snackbar.make(parent, "Logging in, Please wait...", Snackbar.LENGTH_LONG)
                .show();
        authenticate();
    }

    private void authenticate() {
        ((MainApplication) getApplication()).saveHostAndCarrier("https://backend.example", "YOUR_CARRIER_ID");

        a request = a.c();

        // Success only calls restartBilling(); this callback does not start MainActivity itself.
        j6.a().a().a(request, new b<f_2>() {
            @Override
            public void a(f_2 authMethod) {
                restartBilling();
            }

            @Override
            public void a(o_2 t) {

                // The indefinite snackbar stays until its action is tapped. Each tap runs
                // authenticate() from the start, saving host and carrier again before the new
                // request.
                Snackbar snackbar = Snackbar.make(parent, "Authentication Error, Please try again.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Try again", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        authenticate();
                    }
                });

                snackbar.show();

            }
        });
    }

    /**
     * The app's private preferences file, which holds the first-open flag.
     */
    public SharedPreferences getPrefs() {
        return this.getSharedPreferences(
                "EXAMPLEDEV_SHAREDPREFS", Context.MODE_PRIVATE);
    }
}

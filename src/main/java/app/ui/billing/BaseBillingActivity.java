/*
 * A base screen that creates a BillingManager in onCreate and turns its status strings into
 * subclass callbacks. On "done" it marks the process as purchased when any subscription is active
 * and then calls onAuthSuccess. On "error" it shows a retry prompt: a Snackbar on the
 * subclass-supplied anchor view, or a dialog when no view is available.
 */
package app.ui.billing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.ids.StringResources;
import app.billing.BillingManager;
import app.billing.subscription.SubscriptionConfig;
import app.billing.subscription.SubscriptionUtils;

public abstract class BaseBillingActivity extends AppCompatActivity implements BillingManager.StatusListener {

    protected BillingManager billing;
    /**
     * Set in onStart, so errors delivered before then fall back to the dialog.
     */
    private View anchorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startBilling();
    }

    @Override
    protected void onStart() {
        super.onStart();

        anchorView = createAnchorView();
    }

    protected abstract void onAuthSuccess();

    protected abstract void onAuthRetry();

    protected abstract View createAnchorView();

    private void startBilling() {
        billing = new BillingManager(this);
        billing.setStatusListener(this);
    }

    /**
     * Reconnects the existing manager, unlike the dialog's positive button, which replaces the
     * manager.
     */
    public void restartBilling() {
        billing.connect();
    }

    @Override
    public void onStatus(String status) {
        // Statuses other than "done" and "error" are ignored.
        if (status.equals("done")) {
            if(SubscriptionUtils.isSubscribed(billing)) {
                // Only ever sets the flag to true; a later result with no subscription leaves it
                // unchanged.
                SubscriptionConfig.purchased = true;
            }
            onAuthSuccess();
        } else if (status.equals("error")) {
            if(anchorView!=null) {
                // Indefinite length keeps the retry action on screen until the user taps it or the
                // bar is dismissed.
                Snackbar snackbar = Snackbar.make(anchorView, getString(StringResources.billing_auth_error_message), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Try again", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAuthRetry();
                    }
                });
                snackbar.show();
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(StringResources.billing_auth_error_title);
                dialogBuilder.setPositiveButton(StringResources.billing_auth_error_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Creates a new BillingManager and registers this activity as its
                        // listener, replacing the current field value.
                        startBilling();
                    }
                });
                dialogBuilder.setNegativeButton(StringResources.billing_auth_error_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        onAuthRetry();
                    }
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                Toast.makeText(this, "Authentication Error, Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}

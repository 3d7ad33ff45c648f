/*
 * Abstract base for the subscription screens. In onCreate it creates a BillingManager, registers
 * the activity as that manager's status, subscriptions and purchase listener, and connects it.
 * Subclasses supply the root view through findRootView, which is looked up in onStart. Errors and
 * successful purchases are reported as a long Snackbar anchored on that root view, so showing a
 * Snackbar depends on onStart having run.
 */
package billing.processor.subscription.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.billing.BillingManager;

abstract class BaseSubscriptionActivity extends AppCompatActivity
        implements BillingManager.StatusListener,
        BillingManager.SubscriptionsListener,
        BillingManager.PurchaseListener {

    /**
     * Shared with subclasses, which call purchase on it from their button listeners.
     */
    protected BillingManager billingManager;
    protected View rootView;

    protected abstract View findRootView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBilling();
    }

    @Override
    protected void onStart() {
        super.onStart();

        rootView = findRootView();
    }

    private void setupBilling() {
        billingManager = new BillingManager(this);

        billingManager.setStatusListener(this);
        billingManager.setSubscriptionsListener(this);
        billingManager.setPurchaseListener(this);
        billingManager.connect();
    }

    @Override
    public void onError(String error) {
        // The passed error text is not shown; every error produces the same message.
        showSnackbar("Payment error.");
    }

    private void showSnackbar(String error) {
        Snackbar snackbar = Snackbar.make(rootView, error, Snackbar.LENGTH_LONG);
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
            }
        });
        snackbar.show();
    }

    @Override
    public void onSuccess() {
        finish();

        showSnackbar("Congratulations! Payment success.");
    }
}

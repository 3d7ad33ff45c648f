/*
 * Shared subscription constants: the four product IDs, a process-wide purchased flag, and the
 * states the prompt schedule can be in.
 */
package app.billing.subscription;

import java.util.Arrays;
import java.util.List;

public class SubscriptionConfig {

    public static final List<String> SKUS = Arrays.asList(
            "securevpn.premium.month",
            "securevpn.premium.year",
            "securevpn.premium.trial.month",
            "securevpn.premium.promo.month");

    /**
     * Static and not persisted, so it starts false in every new process until billing reports an
     * active subscription.
     */
    public static boolean purchased = false;

    public enum SubscriptionState {
        NONE, TRIAL, PROMO
    }
}

/*
 * Gives code in app.ids the app's subscription and advantage layout ids as int constants, each
 * copied from the matching R.layout field.
 */
package app.ids;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Layouts of the subscription screens and the advantage list.
 */
public final class LayoutResources {
    public static final int item_advantage = R.layout.item_advantage;
    public static final int activity_promotion = R.layout.activity_promotion;
    public static final int activity_subscription = R.layout.activity_subscription;
    public static final int activity_subscription_trial = R.layout.activity_subscription_trial;
}

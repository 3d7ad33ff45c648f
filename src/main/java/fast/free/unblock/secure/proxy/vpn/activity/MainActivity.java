package fast.free.unblock.secure.proxy.vpn.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.anchorfree.sdk.j6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import fast.free.unblock.secure.proxy.vpn.fragments.ServersFragment;

import g.a.i.m.b;
import g.a.i.m.c_2;
import g.a.i.p.o_2;

/**
 * The main screen: runs UIActivity's VPN operations through the VPN SDK, in the country picked in
 * ServersFragment.
 */
public class MainActivity extends UIActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picked server shows at once, not only on the next refresh.
        getSupportFragmentManager().setFragmentResultListener(ServersFragment.TAG, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                refreshVpnState();
            }
        });
        refreshVpnState();
        // Counts this start toward the every-fourth rate dialog.
        showFeedbackDialog();
    }

    @Override
    protected void connectVpn() {
        j6.a().startVpn(ServersFragment.getSelectedCountry(this), new c_2() {
            @Override
            public void complete() {
                startStatsUpdates();
            }

            @Override
            public void error(o_2 e) {
                showToast(e.getMessage());
                // Puts the screen back from the loading animation to the state the SDK reports.
                refreshVpnState();
            }
        });
    }

    @Override
    protected void disconnectVpn() {
        j6.a().stopVpn(new c_2() {
            @Override
            public void complete() {
                stopStatsUpdates();
            }

            @Override
            public void error(o_2 e) {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void checkVpnConnected(final b<Boolean> callback) {
        j6.b(new b<VPNState>() {
            @Override
            public void a(VPNState state) {
                callback.a(state == VPNState.CONNECTED);
            }

            @Override
            public void a(o_2 e) {
                callback.a(e);
            }
        });
    }

    @Override
    protected void fetchSelectedCountry(b<String> callback) {
        callback.a(ServersFragment.getSelectedCountry(this));
    }

    /**
     * Also shows the connection's traffic; the SDK reports zero while not connected.
     */
    @Override
    protected void refreshVpnState() {
        super.refreshVpnState();
        j6.a().getTraffic(new b<long[]>() {
            @Override
            public void a(long[] traffic) {
                updateTrafficStats(traffic[0], traffic[1]);
            }

            @Override
            public void a(o_2 e) {
            }
        });
    }
}

package fast.free.unblock.secure.proxy.vpn.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fast.free.unblock.secure.proxy.vpn.MainApplication;
import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Edits what the app talks to: the VPN backend host and carrier id, kept by MainApplication, and
 * the speed-test server. An empty field stands for the default, which the field shows as its hint.
 */
public class SettingsActivity extends AppCompatActivity {

    // The same keys MainApplication.saveHostAndCarrier writes and configureVpnSdk reads.
    private static final String HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY";
    private static final String CARRIER_KEY = "com.northghost.afvclient.CARRIER_ID_KEY";
    static final String SPEED_TEST_SERVER_KEY = "speed_test_server";

    private EditText hostField;
    private EditText carrierField;
    private EditText speedTestServerField;

    /**
     * The saved speed-test server, or the speed_test_server resource when none is saved.
     */
    static String getSpeedTestServer(Context context) {
        SharedPreferences sp = ((MainApplication) context.getApplicationContext()).getPrefs();
        return sp.getString(SPEED_TEST_SERVER_KEY, context.getString(R.string.speed_test_server));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SharedPreferences sp = ((MainApplication) getApplication()).getPrefs();
        hostField = findViewById(R.id.settings_host);
        carrierField = findViewById(R.id.settings_carrier);
        speedTestServerField = findViewById(R.id.settings_speed_test_server);
        hostField.setText(sp.getString(HOST_KEY, ""));
        carrierField.setText(sp.getString(CARRIER_KEY, ""));
        speedTestServerField.setText(sp.getString(SPEED_TEST_SERVER_KEY, ""));

        findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        MainApplication application = (MainApplication) getApplication();
        // This also configures the VPN client again with the new values.
        application.saveHostAndCarrier(hostField.getText().toString().trim(),
                carrierField.getText().toString().trim());

        String server = speedTestServerField.getText().toString().trim();
        SharedPreferences.Editor editor = application.getPrefs().edit();
        (server.isEmpty() ? editor.remove(SPEED_TEST_SERVER_KEY)
                : editor.putString(SPEED_TEST_SERVER_KEY, server)).apply();

        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}

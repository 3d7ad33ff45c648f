package fast.free.unblock.secure.proxy.vpn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import fast.free.unblock.secure.proxy.vpn.R;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

/**
 * Measures the link against the speed-test server set in SettingsActivity: first a download of
 * <server>/download.bin (whatever file the server holds there, 10 MB or so is plenty), then an
 * upload of UPLOAD_SIZE bytes posted to <server>/upload, which only has to read them and answer.
 * jspeedtest reports on its own threads; each report is moved to the UI thread.
 */
public class SpeedTest extends AppCompatActivity {

    private static final int UPLOAD_SIZE = 1000000;

    @BindView(R.id.tv_uploadSpeed)
    TextView tvUploadSpeed;
    @BindView(R.id.tv_downloadSpeed)
    TextView tvDownloadSpeed;
    @BindView(R.id.percentTxt)
    TextView percentTxt;
    @BindView(R.id.speed_identification)
    TextView speed_identification;
    @BindView(R.id.activity_name)
    TextView activity_name;
    @BindView(R.id.download_text)
    TextView download_text;
    @BindView(R.id.upload_text)
    TextView upload_text;
    @BindView(R.id.start_btn)
    RelativeLayout start_btn;
    @BindView(R.id.speed_test_animation)
    RelativeLayout speed_test_animation;
    @BindView(R.id.finish_activity)
    ImageView finish_activity;
    @BindView(R.id.upload_icon)
    ImageView upload_icon;
    @BindView(R.id.download_icon)
    ImageView download_icon;
    @BindView(R.id.vpn_speed_test)
    LottieAnimationView loading_bar;

    /**
     * One socket serves both phases; jspeedtest renews its threads for each start.
     */
    private final SpeedTestSocket speedTestSocket = new SpeedTestSocket();
    /**
     * True from a start until the upload ends or a phase fails. Reports that arrive while it is
     * false (after a failure or onDestroy) are dropped.
     */
    private boolean running;
    /**
     * The phase that runs: the download, else the upload. Read and written on the UI thread only.
     */
    private boolean downloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        ButterKnife.bind(this);

        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(final SpeedTestReport report) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (running) {
                            onPhaseDone(report.getTransferRateBit().doubleValue() / 1000000);
                        }
                    }
                });
            }

            @Override
            public void onProgress(final float percent, SpeedTestReport report) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (running) {
                            percentTxt.setText(getString(R.string.speed_test_percent, (int) percent));
                        }
                    }
                });
            }

            @Override
            public void onError(SpeedTestError speedTestError, final String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (running) {
                            // The failed phase shows the error where its rate would be.
                            (downloading ? tvDownloadSpeed : tvUploadSpeed)
                                    .setText(getString(R.string.speed_test_error, errorMessage));
                            endTest(R.string.speed_test_failed);
                        }
                    }
                });
            }
        });

        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest();
            }
        });
        finish_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        running = false;
        // Also closes the socket and waits for jspeedtest's threads to end.
        speedTestSocket.forceStopTask();
        super.onDestroy();
    }

    private void startTest() {
        // A tap while a test runs is ignored.
        if (running) {
            return;
        }
        running = true;
        tvDownloadSpeed.setText(R.string.speed_test_no_rate);
        tvUploadSpeed.setText(R.string.speed_test_no_rate);
        loading_bar.setVisibility(View.VISIBLE);
        loading_bar.playAnimation();
        runPhase(true);
    }

    private void runPhase(final boolean download) {
        final String server = SettingsActivity.getSpeedTestServer(this).replaceAll("/+$", "");
        downloading = download;
        speed_identification.setText(download ? R.string.speed_test_download : R.string.speed_test_upload);
        percentTxt.setText(getString(R.string.speed_test_percent, 0));
        // jspeedtest resolves and connects in the thread that starts it, which must not be the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (download) {
                    speedTestSocket.startDownload(server + "/download.bin");
                } else {
                    speedTestSocket.startUpload(server + "/upload", UPLOAD_SIZE);
                }
            }
        }).start();
    }

    /**
     * Shows the rate of the phase that ended; after the download the upload follows.
     */
    private void onPhaseDone(double mbps) {
        String rate = getString(R.string.speed_test_mbps, mbps);
        if (downloading) {
            tvDownloadSpeed.setText(rate);
            runPhase(false);
        } else {
            tvUploadSpeed.setText(rate);
            percentTxt.setText(getString(R.string.speed_test_percent, 100));
            endTest(R.string.speed_test_done);
        }
    }

    private void endTest(int phaseText) {
        running = false;
        loading_bar.cancelAnimation();
        loading_bar.setVisibility(View.GONE);
        speed_identification.setText(phaseText);
    }
}

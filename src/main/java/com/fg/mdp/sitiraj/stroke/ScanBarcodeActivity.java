package com.fg.mdp.sitiraj.stroke;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.util.BarcodeCenter;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.system.systemInfo;

import camera.FileCamera;

/**
 * Scans a staff badge, an HN or a citizen id. Screens register with
 * new ScanBarcodeActivity().setMsgToListener(this) and then start this activity. It decodes
 * camera frames until one holds a barcode, hands the zxing Result to the registered screen and
 * returns RESULT_OK with FINISH_BARCODE true. Back (AppCompatCore's, which finishes) leaves
 * RESULT_CANCELED.
 */
public class ScanBarcodeActivity extends BarcodeCenter {
    private static final String TAG = ScanBarcodeActivity.class.getSimpleName();
    private static final int FRAME_INTERVAL_MS = 300;

    /**
     * TAG of the screen that asked for the scan: given to the constructor, or as the NAME_SCREEN
     * extra of the running activity. Only logged.
     */
    private String screenTag;
    private Handler handler;

    public ScanBarcodeActivity() {
    }

    public ScanBarcodeActivity(String screenTag) {
        this.screenTag = screenTag;
    }

    /**
     * The instance is only a handle, so the listener is kept in the static table. Clearing it
     * first leaves the newest screen as the only receiver.
     */
    public void setMsgToListener(BarCodeListener listener) {
        ListenerTable.clear();
        addMsgListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("NAME_SCREEN")) screenTag = getIntent().getStringExtra("NAME_SCREEN");
        Logging.LogDebug(TAG, "scan for " + screenTag);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Scan barcode");
        setContentView(view);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(scanFrame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(scanFrame);
    }

    /**
     * Takes one camera frame and decodes it. A frame without a barcode gives nothing, and the
     * next frame is taken FRAME_INTERVAL_MS later.
     */
    private final Runnable scanFrame = new Runnable() {
        @Override
        public void run() {
            Bitmap frame = FileCamera.takeFrame();
            Result result = frame == null ? null : decode(frame);
            if (result == null) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            } else {
                onBarcode(result);
            }
        }
    };

    private Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * Screens commit fragment transactions from reciveBarcodeData, which fails while their
     * activity is stopped behind this one. So the Result is handed over on the UI thread once
     * that activity is resumed again (at once if it already is).
     */
    private void onBarcode(final Result result) {
        Logging.LogDebug(TAG, "barcode " + result.getText());
        setResult(RESULT_OK, new Intent().putExtra(MainActivity.FINISH_BARCODE, true));
        finish();
        AppCompatCore host = systemInfo.getMainActivity();
        if (host == null) {
            UpdateMsgToListener(result);
            return;
        }
        final Lifecycle hostLifecycle = host.getLifecycle();
        hostLifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            void onHostResumed() {
                hostLifecycle.removeObserver(this);
                UpdateMsgToListener(result);
            }
        });
    }
}

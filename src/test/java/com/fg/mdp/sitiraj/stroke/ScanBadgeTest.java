package com.fg.mdp.sitiraj.stroke;

import android.app.Activity;
import android.content.Intent;

import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.StrokeSymptomsScreen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A staff badge held before the camera reaches the screen that asked for the scan. */
public class ScanBadgeTest extends AppHarness {

    @After
    public void putCameraAway() {
        System.clearProperty("camera.image");
    }

    @Test
    public void badgeScanFillsTheNurseOnTheSymptomsScreen() throws Exception {
        MainActivity.connected = true;
        openCase("20000000");
        ((DashboardMainScreen) screen()).ReplaceScreenChildStroke(new StrokeSymptomsScreen());
        settle();

        ActivityController<ScanBarcodeActivity> blank = scan(picture(null));
        assertFalse("a picture with no barcode delivers nothing", blank.get().isFinishing());
        assertEquals("", text(R.id.txt_code));
        blank.pause().stop().destroy();

        ActivityController<ScanBarcodeActivity> badge = scan(picture("12000000"));
        assertTrue(badge.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(badge.get()).getResultCode());
        assertTrue(shadowOf(badge.get()).getResultIntent().getBooleanExtra(MainActivity.FINISH_BARCODE, false));
        badge.pause().stop().destroy();
        settle();
        assertEquals("12000000", text(R.id.txt_code));
        assertEquals("พยาบาลเอ ตัวอย่าง(N.10001)", text(R.id.txt_name_nurse));
    }

    /** Presses the screen's Scan button and runs the scanner it starts for a few frames. */
    private ActivityController<ScanBarcodeActivity> scan(File picture) {
        System.setProperty("camera.image", picture.getPath());
        click(R.id.btn_scan_nurse);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanBarcodeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ScanBarcodeActivity> scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, started).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return scanner;
    }

    /** A Code 128 badge of the given text, or a blank card, as a PNG file. */
    private static File picture(String text) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 160; y++) image.setRGB(x, y, 0xFFFFFF);
        if (text != null) {
            BitMatrix bars = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 360, 120);
            for (int x = 0; x < bars.getWidth(); x++)
                for (int y = 0; y < bars.getHeight(); y++)
                    if (bars.get(x, y)) image.setRGB(20 + x, 20 + y, 0);
        }
        File file = File.createTempFile("badge", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}

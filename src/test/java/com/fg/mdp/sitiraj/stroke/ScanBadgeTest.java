/*
 * Holding a staff badge up to the scanner on the symptoms screen is checked end to end. A scan
 * that finds no barcode leaves ScanBarcodeActivity open and the code field empty. A scan that
 * reads a code finishes that activity with RESULT_OK and the MainActivity.FINISH_BARCODE extra
 * set. Only after that result has been handled do the badge code and the nurse's name appear on
 * the screen.
 */
package com.fg.mdp.sitiraj.stroke;

import android.app.Activity;

import com.fg.mdp.sitiraj.stroke.screen.StrokeSymptomsScreen;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A staff badge held before the camera reaches the screen that asked for the scan. */
public class ScanBadgeTest extends AppHarness {

    @Test
    public void badgeScanFillsTheNurseOnTheSymptomsScreen() throws Exception {
        MainActivity.connected = true;
        openCase("20000000");
        open(new StrokeSymptomsScreen());

        ActivityController<ScanBarcodeActivity> blank = scan(R.id.btn_scan_nurse, null);
        assertFalse("a picture with no barcode delivers nothing", blank.get().isFinishing());
        assertEquals("", text(R.id.txt_code));
        // The blank scanner is torn down before the next scan, so only one ScanBarcodeActivity
        // controller is alive when the badge is read.
        blank.pause().stop().destroy();

        ActivityController<ScanBarcodeActivity> badge = scan(R.id.btn_scan_nurse, "12000000");
        assertTrue(badge.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(badge.get()).getResultCode());
        assertTrue(shadowOf(badge.get()).getResultIntent().getBooleanExtra(MainActivity.FINISH_BARCODE, false));
        badge.pause().stop().destroy();
        // The code and name are read only after settle(), so these checks depend on the work
        // started by the delivered result having run.
        settle();
        assertEquals("12000000", text(R.id.txt_code));
        assertEquals("พยาบาลเอ ตัวอย่าง(N.10001)", text(R.id.txt_name_nurse));
    }
}

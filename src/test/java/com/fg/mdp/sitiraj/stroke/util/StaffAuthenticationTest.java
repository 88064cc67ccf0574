package com.fg.mdp.sitiraj.stroke.util;

import android.content.Intent;
import android.os.Looper;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.StrokeFastTrackWeightScreen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff authentication (job 32): a badge's SAP No. checked by authority type, its holder carried into the JSON blocks. */
public class StaffAuthenticationTest extends AppHarness {

    /** Presses the open screen's Scan button and lets the scanner it starts read a Code 128 badge. */
    private void scanBadge(String sapNo) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 160; y++) image.setRGB(x, y, 0xFFFFFF);
        BitMatrix bars = new Code128Writer().encode(sapNo, BarcodeFormat.CODE_128, 360, 120);
        for (int x = 0; x < bars.getWidth(); x++)
            for (int y = 0; y < bars.getHeight(); y++)
                if (bars.get(x, y)) image.setRGB(20 + x, 20 + y, 0);
        File file = File.createTempFile("badge", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty("camera.image", file.getPath());
        click(R.id.btn_scan);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(ScanBarcodeActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    private long lastSapRow() {
        SapNumberTable row = onLogic(() -> db().SapNumberTableModel().loadSapNumberTableMaxId());
        return row.sapNumber;
    }

    @Test
    public void scannedNurseIsCheckedOnlineAndSignsTheVitalSigns() throws Exception {
        MainActivity.connected = true;
        openCase("12000000");
        ((DashboardMainScreen) screen()).ReplaceScreenChildStroke(new StrokeFastTrackWeightScreen());
        settle();
        typeDone(R.id.edt_sap_no, "12000000");
        DashboardMainScreen.btnViewLab.performClick();
        settle();

        scanBadge("1234567");
        assertEquals("Not barcode format", lastToast());
        scanBadge("99999999");
        assertEquals("", authen.getName());
        assertFalse(lastSapRow() == 99999999L);
        scanBadge("13000000");
        assertEquals("พยาบาลซี ทดสอบ", authen.getName());
        assertEquals("พยาบาลซี ทดสอบ(N.10003)", text(R.id.txt_name));
        assertEquals("13000000", text(R.id.txt_code));
        assertEquals(13000000L, lastSapRow());
        DashboardMainScreen.btnViewLab.performClick();
        settle();

        // the vital-sign form takes the authenticated nurse, and so do its JSON blocks
        click(R.id.add_vs);
        assertEquals("พยาบาลซี ทดสอบ (N.10003) ", text(R.id.txt_name));
        click(R.id.btn_stamp_time);
        type(R.id.edit_sbp, "150");
        type(R.id.edit_dbp, "90");
        click(R.id.btn_record);
        JSONObject doc = new JSONObject(caseDocument());
        assertEquals("13000000", doc.getJSONObject("vital_sign_time").getString("sap_id"));
        assertEquals("พยาบาลซี ทดสอบ", doc.getJSONObject("vital_sign_time").getString("authority_name"));
        assertEquals("13000000", doc.getJSONObject("vital_sign_result").getString("sap_id"));
    }

    @Test
    public void eachScreenAsksForItsAuthorityType() {
        // online: the stand-in answers; another authority type (error 17) still names the person,
        // and the stroke-unit nurse's screen (N002) is accepted without asking
        MainActivity.connected = true;
        MainActivity.isNatDemo = false;
        assertTrue(authen.authoriry("VitalSignScreen", "20000000"));
        assertEquals("นพ.หมอบี ตัวอย่าง", authen.getName());
        assertEquals("ว.00002", authen.getMDNumber());
        assertTrue(authen.authoriry("LoweringBloodPressureScreen3", "99999999"));
        assertEquals("", authen.getName());
        assertEquals("99999999", authen.getSapNo());

        // demo: employeeTestData must hold the SAP No. under the screen's own type
        MainActivity.isNatDemo = true;
        assertTrue(authen.authoriry("VitalSignScreen", "12000000"));
        assertEquals("พยาบาลเอ ตัวอย่าง", authen.getName());
        assertFalse(authen.authoriry("VitalSignScreen", "20000000"));
        assertTrue(authen.authoriry("StrokeNeurologistScreen", "20000000"));
        assertEquals("นพ.หมอบี ตัวอย่าง", authen.getName());
        assertFalse(authen.authoriry("CTScanScreen2", "12000000"));
        assertTrue(authen.authoriry("LoweringBloodPressureScreen3", "22000000"));
        assertEquals("พยาบาลบี ตัวอย่าง", authen.getName());

        // offline without demo data: accepted with no name
        MainActivity.isNatDemo = false;
        MainActivity.connected = false;
        assertTrue(authen.authoriry("VitalSignScreen", "99999999"));
        assertEquals("", authen.getName());
    }
}

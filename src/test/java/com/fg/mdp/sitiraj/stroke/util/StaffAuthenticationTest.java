package com.fg.mdp.sitiraj.stroke.util;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Staff authentication: a badge's SAP No. checked by authority type, its holder carried into the JSON blocks. */
public class StaffAuthenticationTest extends AppHarness {

    private long lastSapRow() {
        SapNumberTable row = onLogic(() -> db().SapNumberTableModel().loadSapNumberTableMaxId());
        return row.sapNumber;
    }

    @Test
    public void scannedNurseIsCheckedOnlineAndSignsTheVitalSigns() throws Exception {
        MainActivity.connected = true;
        toWeightStep();
        DashboardMainScreen.btnViewLab.performClick();
        settle();

        scan(R.id.btn_scan, "1234567");
        assertEquals("Not barcode format", lastToast());
        scan(R.id.btn_scan, "99999999");
        assertEquals("", authen.getName());
        assertFalse(lastSapRow() == 99999999L);
        scan(R.id.btn_scan, "13000000");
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

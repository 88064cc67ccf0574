/*
 * Drives case intake from the main board as staff would, through the harness's click, type and
 * scan helpers. The @Before method puts the app online. The tests then cover the online/offline
 * switch, lookups by HN, citizen id and passport with their length checks, a typed profile with
 * its age rules, the camera photo, and the ER nurse's sign-in by typed SAP No. or by scanned
 * badge. Results are read from three places: the screen, the stored PatientProfile through
 * profile(), and the case JSON through caseDocument(). An id type is chosen with its button before
 * the id is typed.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import server.HospitalServerStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Case intake on the main board, the dashboard header and the waiting screen. */
public class CaseIntakeTest extends AppHarness {

    @Before
    public void online() {
        // Both statics are set before each test, so every test starts online unless it flips the
        // switch itself.
        MainActivity.isNatDemo = false;
        MainActivity.connected = true;
    }

    /** With the switch off, staff and patients come from the demo lists, not the server. */
    @Test
    public void offlineSwitchLooksUpStaffAndPatientsInTheDemoLists() throws Exception {
        assertEquals("Online", text(R.id.btn_switch).trim());
        // Each click toggles both the label and MainActivity.isNatDemo. The third click below
        // leaves the switch Offline.
        click(R.id.btn_switch);
        assertEquals("Offline", text(R.id.btn_switch).trim());
        assertTrue(MainActivity.isNatDemo);
        click(R.id.btn_switch);
        assertEquals("Online", text(R.id.btn_switch).trim());
        assertFalse(MainActivity.isNatDemo);
        click(R.id.btn_switch);
        // With the switch Offline and HospitalServerStub stopped, the lookups below can only be
        // answered from the demo lists.
        HospitalServerStub.stop();

        openCase("12000000");
        typeDone(R.id.edt_id_profile, "45000000");
        assertEquals("นายสมบัติ อยู่รวย", text(R.id.edt_name_profile));
        assertEquals("45", text(R.id.edt_age_profile));
        // A found patient fills the name and the age (45 here) and moves the child screen on to
        // symptoms.
        assertTrue(child() instanceof StrokeSymptomsScreen);

        // The badge lookup also comes from the demo staff list while offline.
        scan(R.id.btn_scan_nurse, "12000000");
        assertEquals("พยาบาลเอ ตัวอย่าง(N.10001)", text(R.id.txt_name_nurse));
    }

    /** Online: the server stand-in's patient fills the header; an unknown HN does not. */
    @Test
    public void hnLookedUpOnTheServerFillsTheProfileAndOpensSymptoms() throws Exception {
        openCase("12000000");
        // Three refusals in turn: an empty field, a 7-digit HN, and an 8-digit HN that no one has.
        // The last one gives no dialog, leaves the name empty and stays on FirstScreen.
        typeDone(R.id.edt_id_profile, "");
        assertEquals("Please fill data", dialogMessage());
        typeDone(R.id.edt_id_profile, "7000000");
        assertEquals("Please fill HN No. with 8 Digit", dialogMessage());
        typeDone(R.id.edt_id_profile, "99999999");
        assertEquals("", text(R.id.edt_name_profile));
        assertTrue(child() instanceof FirstScreen);

        // A known 8-digit HN fills the name, the age (70) and the sex, then opens symptoms.
        typeDone(R.id.edt_id_profile, "70000000");
        assertEquals("นางสมศรี ใจดี", text(R.id.edt_name_profile));
        assertEquals("70", text(R.id.edt_age_profile));
        assertEquals("Female", gender());
        assertTrue(child() instanceof StrokeSymptomsScreen);
        PatientProfile row = profile();
        assertEquals(70000000L, row.HN);
        assertEquals("นางสมศรี ใจดี", row.name);
        assertEquals(70, row.age);
        assertEquals("Female", row.gender);
        assertNotNull(row.arrivalTime);
        // A successful lookup also stamps arrivalTime, and "Arrival time" becomes the first stored
        // timeline entry.
        assertEquals("Arrival time", storedTimeline().get(0));
    }

    /** The other modes: a passport with a typed name, age and sex, then a citizen id looked up. */
    @Test
    public void passportWithATypedProfileFollowsTheAgeRulesAndCitizenIdIsLookedUp() throws Exception {
        openCase("12000000");
        // After btn_hn the field expects a 13-digit citizen id, so 12 digits are refused. After
        // btn_id_card it expects a 9-character passport, so 7 characters are refused.
        click(R.id.btn_hn);
        typeDone(R.id.edt_id_profile, "123456789000");
        assertEquals("Please fill Citizen No. with 13 Digit", dialogMessage());
        click(R.id.btn_id_card);
        typeDone(R.id.edt_id_profile, "AB12345");
        assertEquals("Please fill Passport with 9 Character", dialogMessage());
        typeDone(R.id.edt_id_profile, "AB1234567");
        // A passport has no lookup, and the sex spinner shows Male.
        assertEquals("Male", gender());

        type(R.id.edt_name_profile, "Jane Doe");
        // A name alone does not leave FirstScreen; an age is needed too.
        assertTrue("no age yet", child() instanceof FirstScreen);
        // 151 is refused with the toast spelled as shown, yet the screen still moves on to
        // symptoms and the stored age stays 0.
        nextAge("151");
        assertEquals("Maximun Age is 150", lastToast());
        assertTrue(child() instanceof StrokeSymptomsScreen);
        assertEquals("the refused age is not stored", 0, profile().age);
        // The boundary is 80: at 81 both view_4_5 and img_mark2 are hidden, and at 80 view_4_5
        // shows again.
        nextAge("81");
        assertEquals(View.GONE, view(R.id.view_4_5).getVisibility());
        assertEquals(View.GONE, view(R.id.img_mark2).getVisibility());
        nextAge("80");
        assertEquals(View.VISIBLE, view(R.id.view_4_5).getVisibility());
        PatientProfile row = profile();
        assertEquals("Jane Doe", row.name);
        assertEquals(80, row.age);
        assertEquals("Male", row.gender);

        // After btn_passport, btn_hn again selects citizen-id mode. The 13-digit id is then looked
        // up and stored as citizenId.
        click(R.id.btn_passport);
        click(R.id.btn_hn);
        typeDone(R.id.edt_id_profile, "1234567890004");
        assertEquals("นางปรานี เกษม", text(R.id.edt_name_profile));
        assertEquals("Female", gender());
        assertEquals(1234567890004L, profile().citizenId);
    }

    /**
     * The camera app, another program, returns a picture at the path the app asked for: a file of
     * the app's own, not one in shared storage.
     */
    @Test
    public void photoFromTheCameraShowsAndItsPathIsStored() throws Exception {
        openCase("12000000");
        click(R.id.img_profile);
        // Clicking the photo starts an image-capture intent whose EXTRA_OUTPUT tells the camera
        // where to write.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // photoPath is already stored before any result comes back, as a file: URI under the app's
        // files directory.
        String path = profile().photoPath;
        File picture = new File(Uri.parse(path).getPath());
        assertTrue(picture.getPath().startsWith(activity.getFilesDir().getPath()));
        // No camera app runs under Robolectric, so the test writes a real 64×48 JPEG at the
        // requested path.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);

        // The result carries no data Intent, so the screen has to load the picture from the path
        // it chose.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) view(R.id.img_profile)).getDrawable();
        // A width of 64 shows that the file written above is the one that was decoded and shown.
        assertEquals(64, shown.getBitmap().getWidth());
        assertEquals("file:" + picture.getAbsolutePath(), path);
    }

    /** The ER nurse signs in with a typed 8-digit SAP No.; the case's patient info carries it. */
    @Test
    public void erNurseSignsInWithAnEightDigitSapNo() throws Exception {
        openCase("20000000");
        // Seven digits are refused. Eight digits show in txt_code and add a SapNumberTable row.
        typeDone(R.id.edt_sap_no_nurse, "1300000");
        assertEquals("Please fill SAP No. with 8 Character", dialogMessage());
        typeDone(R.id.edt_sap_no_nurse, "13000000");
        assertEquals("13000000", text(R.id.txt_code));
        List<SapNumberTable> signed = onLogic(() -> db().SapNumberTableModel().loadAllStrokeSymtoms());
        // The newest row is the last one in the list, because earlier sign-ins may already have
        // rows.
        SapNumberTable nurse = signed.get(signed.size() - 1);
        assertEquals(13000000L, nurse.sapNumber);
        assertEquals(FirstScreen.TAG, nurse.screen);

        typeDone(R.id.edt_id_profile, "60000000");
        settle();
        // The nurse's code and the HN both reach the case's patient_info as strings.
        JSONObject info = new JSONObject(caseDocument()).getJSONObject("patient_info");
        assertEquals("13000000", info.getString("sap_id"));
        assertEquals("60000000", info.getString("hn"));
    }

    private PatientProfile profile() {
        // settle() comes first, so the read sees writes that are still pending; the row is the
        // current case's.
        settle();
        return onLogic(() -> db().PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID()));
    }

    private String gender() {
        // Reads the spinner's shown text: "Select" when no sex is chosen, otherwise "Male" or
        // "Female".
        return ((Spinner) view(R.id.spin_gender_profile)).getSelectedItem().toString();
    }

    /** Types an age and presses the keyboard's Next key. */
    private void nextAge(String age) {
        TextView field = view(R.id.edt_age_profile);
        field.setText(age);
        // The Next key, not Done, triggers the age check and the save.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        settle();
    }

    /** A patient looked up by a 13-digit citizen id alone; the case's patient info carries that id. */
    @Test
    public void citizenIdOnlyPatientIsRecordedWithItsCitizenId() throws Exception {
        openCase("12000000");
        click(R.id.btn_hn);
        typeDone(R.id.edt_id_profile, "1234567890004");
        assertTrue(child() instanceof StrokeSymptomsScreen);
        JSONObject info = new JSONObject(caseDocument()).getJSONObject("patient_info");
        assertEquals(1234567890004L, info.getLong("citizen_id"));
        // A patient found only by citizen id carries that id as a number and an empty string as
        // its hn.
        assertEquals("", info.getString("hn"));
    }

    /** The ER nurse scans her badge instead; the code shows and the case's patient info carries it. */
    @Test
    public void erNurseSignsInWithAScannedBadge() throws Exception {
        openCase("20000000");
        // The scanner controller is torn down in one chain, then settle() lets the result reach
        // the board.
        scan(R.id.btn_scan_nurse, "13000002").pause().stop().destroy();
        settle();
        assertEquals("13000002", text(R.id.txt_code));

        typeDone(R.id.edt_id_profile, "60000000");
        settle();
        JSONObject info = new JSONObject(caseDocument()).getJSONObject("patient_info");
        assertEquals("13000002", info.getString("sap_id"));
    }

    /** A patient not found leaves the sex unchosen; an age is saved when the field is left. */
    @Test
    public void unknownPatientLeavesTheSexUnchosenAndAgeIsSavedOnLeavingTheField() throws Exception {
        openCase("12000000");
        typeDone(R.id.edt_id_profile, "99999999");
        // An unknown HN leaves the spinner on "Select" and stores genderId 0.
        assertEquals("Select", gender());
        assertEquals(0, profile().genderId);

        TextView age = view(R.id.edt_age_profile);
        age.requestFocus();
        age.setText("70");
        // Moving focus to the name field saves the age typed into the focused age field, with no
        // key pressed.
        view(R.id.edt_name_profile).requestFocus();
        settle();
        assertEquals(70, profile().age);
    }
}

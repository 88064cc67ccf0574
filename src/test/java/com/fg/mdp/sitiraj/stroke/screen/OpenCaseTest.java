/*
 * Checks that a staff SAP No. typed on the main board, through openCase, opens the dashboard for a
 * new case and records who opened it. An empty entry must leave the main board in place. A number
 * with a trailing space must store the same ids as the plain one.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A staff SAP No. typed on the main board opens a new stroke case. */
public class OpenCaseTest extends AppHarness {

    @Test
    public void typedSapNoOpensTheDashboardForANewCase() {
        assertTrue(screen() instanceof MainBoardScreen);
        typeDone(R.id.edit_sap, "");
        assertTrue("an empty SAP No. is ignored", screen() instanceof MainBoardScreen);

        // The new case id is read from CaseID. The SapNumberTable and StrokeSymtoms rows under
        // that id must both carry the SAP No. as a number, with MainBoardScreen.TAG stored as the
        // screen.
        openCase("20000000");

        assertTrue(screen() instanceof DashboardMainScreen);
        final String strokeId = CaseID.ReadStrokeID();
        assertFalse(strokeId.isEmpty());
        SapNumberTable staff = onLogic(() -> db().SapNumberTableModel().loadSapNumberTableById(strokeId));
        assertEquals(20000000L, staff.sapNumber);
        assertEquals(MainBoardScreen.TAG, staff.screen);
        StrokeSymtoms symptoms = onLogic(() -> db().StrokeSymtomsModel().loadStrokeSymtomsById(strokeId));
        assertEquals(20000000L, symptoms.symtomsById);
    }

    /** A SAP No. typed with a trailing space opens the case like the plain number. */
    @Test
    public void sapNoWithATrailingSpaceOpensTheCase() {
        // The trailing space must not stop the value parsing to the same 20000000.
        openCase("20000000 ");

        assertTrue(screen() instanceof DashboardMainScreen);
        final String strokeId = CaseID.ReadStrokeID();
        StrokeSymtoms symptoms = onLogic(() -> db().StrokeSymtomsModel().loadStrokeSymtomsById(strokeId));
        assertEquals(20000000L, symptoms.symtomsById);
    }
}

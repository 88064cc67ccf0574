/*
 * Builds the fixed list of scored sections for a stroke assessment form and handles the exit
 * prompt for the activity. setData creates fifteen Section objects in display order. Each Section
 * gets its own list of Choice rows, and each row carries a label, a numeric value, a tag string, a
 * colour string and a false flag. onExitProgram shows a Yes/No popup and ends the program only
 * from inside the popup's listener. The two methods share no state, and neither depends on the
 * other being called first.
 */
package com.fg.mdp.sitiraj.stroke.util;

import Model.Choice;
import Model.Section;

import android.content.DialogInterface;

import com.fg.mdp.sitiraj.stroke.R;
import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.util.PopupUtil;

import java.util.ArrayList;

/**
 * Extends AppCompatCore, so the exit hook and ExitProgram come from that base activity.
 */
public class NIHSSForm extends AppCompatCore {

    /**
     * The popup is given the focused view, the title and button texts, and the font size from the
     * FontSizeM dimension resource.
     */
    @Override
    public boolean onExitProgram() {
        PopupUtil.AlertYESNO(new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           // Only the positive (Yes) button leads to ExitProgram; No, and any
                           // other button code, falls into the default branch and leaves the app
                           // running.
                           switch (which) {
                               case DialogInterface.BUTTON_POSITIVE:
                                   ExitProgram();
                                   break;
                               default:
                                   break;
                           }
                       }
                   }, getCurrentFocus(), "Exit Application", "Yes", "No", getResources().getDimension(R.dimen.FontSizeM)
        );
        // The result is false on every call, whatever the user later picks, because the real exit
        // happens inside the click listener.
        return false;
    }

    /**
     * Returns a raw ArrayList whose elements are all Section instances; callers must cast elements
     * themselves. Each call builds new lists and objects, so changes made to one result do not
     * reach another.
     */
    public ArrayList setData() {
        // cl1 to cl5 go to rows valued 0 to 4 in that order, so a row's colour follows its value;
        // cl0 is used only for the rows tagged "UN".
        String cl0 = "#5a5757";
        String cl1 = "#049418";
        String cl2 = "#ebb600";
        String cl3 = "#ff8933";
        String cl4 = "#ff4cc8";
        String cl5 = "#fd250a";

        // list_choice is given a new ArrayList before each section, so no two sections share a
        // choice list; reusing one list would make every section show the same rows.
        ArrayList<Section> SectionList = new ArrayList<>();
        ArrayList<Choice> list_choice;

        //1A Consciousness
        list_choice = new ArrayList<>();
        // In every section the first row is the lowest value, 0, and values rise by one per row
        // down to the section's highest.
        list_choice.add(new Choice("Alert", 0, "", cl1, false));
        list_choice.add(new Choice("Sleepliness", 1, "", cl2, false));
        list_choice.add(new Choice("Stupor", 2, "", cl3, false));
        list_choice.add(new Choice("Coma", 3, "", cl4, false));
        SectionList.add(new Section("1A", "Consciousness", list_choice));

        //1B Question
        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Answers both question", 0, "", cl1, false));
        list_choice.add(new Choice("Answers only one question", 1, "", cl2, false));
        list_choice.add(new Choice("Answers neither question", 2, "", cl3, false));
        SectionList.add(new Section("1B", "Question", list_choice));

        //1C Commands
        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Performs both task", 0, "", cl1, false));
        list_choice.add(new Choice("Performs only one task", 1, "", cl2, false));
        list_choice.add(new Choice("Performs neither task", 2, "", cl3, false));
        SectionList.add(new Section("1C", "Commands", list_choice));

        // 2 Gaze
        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Normal", 0, "", cl1, false));
        list_choice.add(new Choice("Partial gaze palsy", 1, "", cl2, false));
        list_choice.add(new Choice("Total gaze palsy", 2, "", cl3, false));
        SectionList.add(new Section("2", "Gaze", list_choice));

        // 3 Visual fields
        list_choice = new ArrayList<>();
        list_choice.add(new Choice("No visual loss", 0, "", cl1, false));
        list_choice.add(new Choice("Partial hemianopsia", 1, "", cl2, false));
        list_choice.add(new Choice("Total hemianopsia", 2, "", cl3, false));
        list_choice.add(new Choice("Bilateral hemianopsia", 3, "", cl4, false));
        SectionList.add(new Section("3", "Visual field", list_choice));

        // 4 Facial Palsy

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Without facial paralysis", 0, "", cl1, false));
        list_choice.add(new Choice("Minor facial paralysis", 1, "", cl2, false));
        list_choice.add(new Choice("Partial facial paralysis", 2, "", cl3, false));
        list_choice.add(new Choice("Complete facial paralysis", 3, "", cl4, false));
        SectionList.add(new Section("4", "Facial Palsy", list_choice));
        //5a Arm Strength (L)

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Normal", 0, "", cl1, false));
        list_choice.add(new Choice("Drifts down before 10 seconds", 1, "", cl2, false));
        list_choice.add(new Choice("Some effort against gravity", 2, "", cl3, false));
        list_choice.add(new Choice("No effort against gravity", 3, "", cl4, false));
        list_choice.add(new Choice("No movement", 4, "", cl5, false));
        // This row has value 0 like "Normal" but is told apart by its "UN" tag and the cl0 colour,
        // so a 0 here does not mean the same as the first row.
        list_choice.add(new Choice("Limb amputated", 0, "UN", cl0, false));
        // Sections "5" and "6" each appear twice, once for (L) and once for (R), so the id alone
        // does not tell the two sides apart; only the title does.
        SectionList.add(new Section("5", "Arm Strength (L)", list_choice));

        // 5b Arm Strength (R)

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Normal", 0, "", cl1, false));
        list_choice.add(new Choice("Drifts down before 10 seconds", 1, "", cl2, false));
        list_choice.add(new Choice("Some effort against gravity", 2, "", cl3, false));
        list_choice.add(new Choice("No effort against gravity", 3, "", cl4, false));
        list_choice.add(new Choice("No movement", 4, "", cl5, false));
        list_choice.add(new Choice("Limb amputated", 0, "UN", cl0, false));
        // Same six rows as the left arm, including the "UN" amputation row with value 0.
        SectionList.add(new Section("5", "Arm Strength (R)", list_choice));

        //6a Leg Strength (L)

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Normal", 0, "", cl1, false));
        // The leg sections use the same value scale as the arms, but the first drift row reads 5
        // seconds instead of 10.
        list_choice.add(new Choice("Drifts down before 5 seconds", 1, "", cl2, false));
        list_choice.add(new Choice("Some effort against gravity", 2, "", cl3, false));
        list_choice.add(new Choice("No effort against gravity", 3, "", cl4, false));
        list_choice.add(new Choice("No movement", 4, "", cl5, false));
        list_choice.add(new Choice("Limb amputated", 0, "UN", cl0, false));
        SectionList.add(new Section("6", "Leg Strength (L)", list_choice));

        //6b Leg Strength (R)

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Normal", 0, "", cl1, false));
        list_choice.add(new Choice("Drifts down before 5 seconds", 1, "", cl2, false));
        list_choice.add(new Choice("Some effort against gravity", 2, "", cl3, false));
        list_choice.add(new Choice("No effort against gravity", 3, "", cl4, false));
        list_choice.add(new Choice("No movement", 4, "", cl5, false));
        list_choice.add(new Choice("Limb amputated", 0, "UN", cl0, false));
        SectionList.add(new Section("6", "Leg Strength (R)", list_choice));

        //7 Ataxia

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Does not present ataxia", 0, "", cl1, false));
        list_choice.add(new Choice("Ataxia in only one limb", 1, "", cl2, false));
        list_choice.add(new Choice("Ataxia in 2 limbs", 2, "", cl3, false));
        // Ataxia runs only 0 to 2 before its "UN" row, so its highest value is 2, not 4.
        list_choice.add(new Choice("Limb amputated", 0, "UN", cl0, false));
        SectionList.add(new Section("7", "Ataxia", list_choice));

        //8 Sensory

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Without sensory alteration", 0, "", cl1, false));
        list_choice.add(new Choice("Mild to moderate sensory loss", 1, "", cl2, false));
        list_choice.add(new Choice("Severe or complete sensory loss", 2, "", cl3, false));
        SectionList.add(new Section("8", "Sensory", list_choice));

        //9 Language

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Without language alteration", 0, "", cl1, false));
        list_choice.add(new Choice("Mild to moderate aphasia", 1, "", cl2, false));
        list_choice.add(new Choice("Severe aphasia", 2, "", cl3, false));
        list_choice.add(new Choice("Mute or global aphasia", 3, "", cl4, false));
        SectionList.add(new Section("9", "Language", list_choice));

        //10 Dysarthris

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Without dysarthria", 0, "", cl1, false));
        list_choice.add(new Choice("Mild or moderate dysarthria", 1, "", cl2, false));
        list_choice.add(new Choice("Severe dysarthria or anarthria", 2, "", cl3, false));
        // The only "UN" row outside the limb sections; like the others it has value 0 and colour
        // cl0.
        list_choice.add(new Choice("Intubation", 0, "UN", cl0, false));
        SectionList.add(new Section("10", "Dysarthris", list_choice));

        //11 Inattention

        list_choice = new ArrayList<>();
        list_choice.add(new Choice("Without inattention", 0, "", cl1, false));
        list_choice.add(new Choice("Mild inattention", 1, "", cl2, false));
        list_choice.add(new Choice("Severe inattention", 2, "", cl3, false));
        SectionList.add(new Section("11", "Inattention", list_choice));

        // Holds 15 sections; taking the highest value in each gives 3+2+2+2+3+3+4+4+4+4+2+2+3+2+2
        // = 42.
        return SectionList;
    }
}

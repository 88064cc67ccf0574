/*
 * Builds SystemConfigure rows and writes them straight through SystemConfigureModel on the calling
 * thread. populateSync hands off to populateWithTestData, which calls addSymtoms once per setting,
 * in a fixed order. The seeded rows fall under two category strings: "CriteriaExpression" holds
 * thresholds, and "rtPA" holds dose settings. Every seeded row has IsActive false and an empty
 * defaultValue. updateSymtoms builds the same object but leaves the database alone, so the caller
 * decides whether to store it.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure;

public class SystemConfigureFunc {
    /**
     * Copies each argument into a new SystemConfigure, inserts it on the calling thread and returns
     * it.
     */
    public static SystemConfigure addSymtoms(final AppDatabase db, String category
            , String configName
            , String description
            , String value
            , String unit
            , String defaultValue
            , boolean IsActive) {
        // The value is kept as a String even for numbers such as "1.7", so anything reading it has
        // to parse it.
        SystemConfigure symtoms = new SystemConfigure();
        symtoms.category = category;
        symtoms.configName = configName;
        symtoms.defaultValue = defaultValue;
        symtoms.description = description;
        symtoms.IsActive = IsActive;
        symtoms.value = value;
        symtoms.unit = unit;
        db.SystemConfigureModel().insertSystemConfigure(symtoms);
        return symtoms;
    }

    /**
     * Builds the entity with exactly the same field assignments as addSymtoms, and stores nothing.
     */
    public static SystemConfigure updateSymtoms(final AppDatabase db, String category
            , String configName
            , String description
            , String value
            , String unit
            , String defaultValue
            , boolean IsActive) {
        SystemConfigure symtoms = new SystemConfigure();
        symtoms.category = category;
        symtoms.configName = configName;
        symtoms.defaultValue = defaultValue;
        symtoms.description = description;
        symtoms.IsActive = IsActive;
        symtoms.value = value;
        symtoms.unit = unit;
        return symtoms;
    }

    /**
     * Seventeen inserts in total: the first thirteen are "CriteriaExpression" rows and the last
     * four are "rtPA" rows. They all run synchronously, one after another.
     */
    private static void populateWithTestData(AppDatabase db) {

        // SBP and DBP share one description, and each row stores one bound from it: 185 here and
        // 110 in the next row.
        addSymtoms(db,
                "CriteriaExpression",
                "SBP",
                "Exclusion SBP > 185 or DBP > 110 mm Hg"
                ,"185"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "DBP",
                "Exclusion SBP > 185 or DBP > 110 mm Hg"
                , "110"
                , ""
                , ""
                , false);

        addSymtoms(db,
                "CriteriaExpression",
                "BS",
                "Exclusion BS < 50 mg/dL"
                ,"50"
                , ""
                , ""
                ,false);

        // INR and PT also share a description; their values are 1.7 and 15.
        addSymtoms(db,
                "CriteriaExpression",
                "INR",
                "Exclusion Current use of anticoagulant with INR > 1.7 or PT > 15 seconds",
                "1.7",
                "",
                "",
                false);

        addSymtoms(db,
                "CriteriaExpression",
                "PT",
                "Exclusion Current use of anticoagulant with INR > 1.7 or PT > 15 seconds"
                ,"15"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "ASPECTScore",
                "ASPECT Score >= 6"
                ,"6"
                ,""
                ,""
                ,false);

        // The stored value has no grouping comma ("100000"), while the description shows
        // "100,000".
        addSymtoms(db,
                "CriteriaExpression",
                "PlateletIVTPA",
                "Inclusion Platelet count < 100,000/mm3"
                ,"100000"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "AgeWithIn3",
                "Inclusion Age >= 18 years"
                ,"18"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "AgeWithIn4dot5",
                "Exclusion Age > 80 years"
                ,"80"
                ,""
                ,""
                ,false);

        // Only the numerator 2 goes into value; the denominator of 2/3 appears only in the
        // description text.
        addSymtoms(db,
                "CriteriaExpression",
                "MismatchedArea",
                "Thrombec Mismatched area >= 2/3 of the territoty"
                ,"2"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "PlateletThrombec",
                "Thrombec Platelet count < 30,000/mm3"
                ,"30000"
                ,""
                ,""
                ,false);

        // This row and the next carry an empty description, so only configName and value identify
        // them.
        addSymtoms(db,
                "CriteriaExpression",
                "NIHSSThrombec",
                ""
                ,"25"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "CriteriaExpression",
                "NIHSSWithIn4dot5",
                ""
                ,"6"
                ,""
                ,""
                ,false);

        addSymtoms(db,
                "rtPA",
                "rtPAPerWeight",
                ""
                ,"0.9"
                ,""
                ,""
                ,false);

        // Push and drip are stored as fractions (0.1 and 0.9) that add up to 1.0, even though the
        // unit string is "%".
        addSymtoms(db,
                "rtPA",
                "rtPAPushVolume",
                "10%"
                ,"0.1"
                ,"%"
                ,""
                ,false);

        addSymtoms(db,
                "rtPA",
                "rtPADripVolume",
                "90%"
                ,"0.9"
                ,"%"
                ,""
                ,false);

        // The only seeded row with a unit of "mg".
        addSymtoms(db,
                "rtPA",
                "Max",
                ""
                ,"90"
                ,"mg"
                ,""
                ,false);


    }

    /**
     * Synchronous, because addSymtoms inserts directly: the caller's thread does all seventeen
     * writes.
     */
    public static void populateSync(@NonNull final AppDatabase db) {

            populateWithTestData(db);
    }

}

/*
 * Keeps one static patient list that starts empty; addData builds a patientModel from its six
 * arguments and appends it in insertion order.
 */
package com.fg.mdp.sitiraj.stroke.variable;

import java.util.ArrayList;

public class patientTestData {
    public static ArrayList<patientModel> arrPatient = new ArrayList<>();

    /**
     * The age is an int while hn and citizen id are strings compared with equals; a duplicate hn
     * would make the later entry win a lookup.
     */
    public static void addData(String _hn,
                               String _name,
                               String _surname,
                               int _Age,
                               String _sex,
                               String _citizenID) {
        patientModel patient = new patientModel();
        patient.hn = _hn;
        patient.name = _name;
        patient.surname = _surname;
        patient.Age = _Age;
        patient.sex = _sex;
        patient.citizenid = _citizenID;

        arrPatient.add(patient);

    }
}

/*
 * Looks up a staff member or patient in the in-memory lists and copies the match into the static
 * authen or patient holders, logging both the input and the result. The lookups run only when
 * MainActivity.isNatDemo is true; otherwise each method only logs its input and leaves the holders
 * untouched. The lists must be filled first, for example by employeeInitial.newInitial, or every
 * lookup falls through to the no-match branch.
 */
package com.fg.mdp.sitiraj.stroke.variable;

import android.util.Log;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.patient;

public class employeeAuthen {

    /**
     * A match needs both the SAP number and the authority type to be equal. The loop does not stop
     * at the first match, so when several entries match, the last one added wins. For example, SAP
     * number "41000000" with type "D004" appears three times in employeeInitial, and the third
     * entry's name ends up in authen. A null argument throws NullPointerException once the list
     * has any entries.
     */
    public static void search(String _sapNo, String _AuthorityType) {
        Log.d("response", " _AuthorityType : " + _AuthorityType);
        Log.d("response", " _sapNo : " + _sapNo);
        if(MainActivity.isNatDemo){
            Boolean haveData = false;
            for (int i = 0; i < employeeTestData.arrEmployee.size(); i++) {
                Log.d("response", " employeeTestData.arrEmployee.get(i).AuthorityType : " + employeeTestData.arrEmployee.get(i).AuthorityType);
                Log.d("response", " employeeTestData.arrEmployee.get(i).SapNo : " + employeeTestData.arrEmployee.get(i).SapNo);
                if (_sapNo.equals(employeeTestData.arrEmployee.get(i).SapNo) && _AuthorityType.equals(employeeTestData.arrEmployee.get(i).AuthorityType)) {
                    haveData = true;
                    authen.setName(employeeTestData.arrEmployee.get(i).name);
                    authen.setSapNo(employeeTestData.arrEmployee.get(i).SapNo);
                    authen.setMDNumber(employeeTestData.arrEmployee.get(i).MDNumber);

                }
            }

            // On no match, the entered SAP number is kept but the name and MD number are cleared
            // to empty strings, so an empty name marks a miss.
            if (!haveData) {
                authen.setName("");
                authen.setSapNo(_sapNo);
                authen.setMDNumber("");
            }

            Log.d("response", "name : " + authen.getName());
            Log.d("response", "MDNumber : " + authen.getMDNumber());
            Log.d("response", "sapNo : " + authen.getSapNo());
        }
    }



    /**
     * Matches on hn alone and scans the whole list, so the last matching entry wins.
     */
    public static void searchPatientHN(String _hn) {
        Log.d("response", " _hn : " + _hn);
        if(MainActivity.isNatDemo){
            Boolean haveData = false;
            for (int i = 0; i < patientTestData.arrPatient.size(); i++) {
                if (_hn.equals(patientTestData.arrPatient.get(i).hn)) {
                    haveData = true;
                    patient.setAge(patientTestData.arrPatient.get(i).Age);
                    patient.setName(patientTestData.arrPatient.get(i).name);
                    patient.setSurname(patientTestData.arrPatient.get(i).surname);
                    patient.setSex(patientTestData.arrPatient.get(i).sex);
                    patient.setHn(patientTestData.arrPatient.get(i).hn);
                    patient.setCitizenid(patientTestData.arrPatient.get(i).citizenid);
                }
            }

            // The no-match branch sets a fixed name, surname, sex, citizen id and hn but not the
            // age, so patient keeps whatever age an earlier lookup stored.
            if (!haveData) {
                patient.setName("นางสางการ");
                patient.setSurname("ผู้ดี");
                patient.setSex("หญิง");
                patient.setCitizenid("100000000000");
                patient.setHn("10000000");
            }

            Log.d("response", "name : " + patient.getName());
            Log.d("response", "surname : " + patient.getSurname());
            Log.d("response", "sex : " + patient.getSex());
            Log.d("response", "age : " + patient.getAge());
            Log.d("response", "hn : " + patient.getHn());
            Log.d("response", "citizenid : " + patient.getCitizenid());
        }
    }

    /**
     * Works the same way as searchPatientHN, except that it matches on citizen id.
     */
    public static void searchPatientCitizenID(String _citizenId) {
        Log.d("response", " _citizenId : " + _citizenId);
        if(MainActivity.isNatDemo){
            Boolean haveData = false;
            for (int i = 0; i < patientTestData.arrPatient.size(); i++) {
                if (_citizenId.equals(patientTestData.arrPatient.get(i).citizenid)) {
                    haveData = true;
                    patient.setAge(patientTestData.arrPatient.get(i).Age);
                    patient.setName(patientTestData.arrPatient.get(i).name);
                    patient.setSurname(patientTestData.arrPatient.get(i).surname);
                    patient.setSex(patientTestData.arrPatient.get(i).sex);
                    patient.setHn(patientTestData.arrPatient.get(i).hn);
                    patient.setCitizenid(patientTestData.arrPatient.get(i).citizenid);
                }
            }

            // As in searchPatientHN, the age is left as it was.
            if (!haveData) {
                patient.setName("นางสางการ");
                patient.setSurname("ผู้ดี");
                patient.setSex("หญิง");
                patient.setCitizenid("100000000000");
                patient.setHn("10000000");
            }

            Log.d("response", "name : " + patient.getName());
            Log.d("response", "surname : " + patient.getSurname());
            Log.d("response", "sex : " + patient.getSex());
            Log.d("response", "age : " + patient.getAge());
            Log.d("response", "hn : " + patient.getHn());
            Log.d("response", "citizenid : " + patient.getCitizenid());
        }
    }

}

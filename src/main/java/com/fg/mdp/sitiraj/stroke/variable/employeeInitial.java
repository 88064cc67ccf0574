/*
 * Fills the staff list in employeeTestData and the patient list in patientTestData with fixed
 * entries, in the order that the employeeAuthen lookups later scan them. Each call appends again
 * without clearing, so calling it twice doubles every entry.
 */
package com.fg.mdp.sitiraj.stroke.variable;

public class employeeInitial {
    public static void newInitial(){
        // The arguments are name, MD number, SAP number and authority type; search matches on the
        // last two.
        employeeTestData.addData("นพ.หมอเอ ตัวอย่าง","ว.00001","10000000","D001");
        employeeTestData.addData("นพ.หมอบี ตัวอย่าง","ว.00002","20000000","D002");
        employeeTestData.addData("นพ.หมอซี ตัวอย่าง","ว.00003","30000000","D003");
        employeeTestData.addData("นพ.หมอดี ตัวอย่าง","ว.00004","40000000","D004");
        employeeTestData.addData("พยาบาลเอ ตัวอย่าง","N.10001","12000000","N001");
        employeeTestData.addData("พยาบาลบี ตัวอย่าง","N.10002","22000000","N002");
        employeeTestData.addData("1 นพ.หมอซี ตัวอย่าง","ว.00003","31000000","D003");
        employeeTestData.addData("1 นพ.หมอดี ตัวอย่าง","ว.00004","41000000","D004");
        employeeTestData.addData("2 นพ.หมอซี ตัวอย่าง","ว.00003","32000000","D003");
        // This SAP number and type pair also appears just above and just below, so a search for it
        // ends with the entry added last.
        employeeTestData.addData("2 นพ.หมอดี ตัวอย่าง","ว.00004","41000000","D004");
        employeeTestData.addData("3 นพ.หมอซี ตัวอย่าง","ว.00003","33000000","D003");
        employeeTestData.addData("3 นพ.หมอดี ตัวอย่าง","ว.00004","41000000","D004");


        // The arguments are hn, name, surname, age, sex and citizen id; hn and citizen id are the
        // two lookup keys.
        patientTestData.addData("17000000","เด็กชายสมชาย","อยู่เย็น",17,"ชาย","1234567890001");
        patientTestData.addData("60000000","นายมานะ","มานะ",60,"ชาย","1234567890002");
        patientTestData.addData("81000000","นายยอด","สมบัติ",81,"ชาย","1234567890003");
        patientTestData.addData("20000000","นางปรานี","เกษม",20,"หญิง","1234567890004");
        patientTestData.addData("45000000","นายสมบัติ","อยู่รวย",45,"ชาย","1234567890005");
    }
}

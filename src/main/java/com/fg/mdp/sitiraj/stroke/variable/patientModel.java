/*
 * Patient record with public fields, set by patientTestData and read by the employeeAuthen patient
 * lookups.
 */
package com.fg.mdp.sitiraj.stroke.variable;

public class patientModel {
    public String hn;
    public String name;
    public String surname;
    public int Age;
    public String sex;
    public String citizenid;
}

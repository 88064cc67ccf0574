/*
 * Staff record with public fields, set by employeeTestData and read by employeeAuthen.
 */
package com.fg.mdp.sitiraj.stroke.variable;

public class employeeModel {
    public String name;
    public String MDNumber;
    public String SapNo;
    public String AuthorityType;
}

/*
 * Keeps two static staff lists, each grown by its own add method that builds a new employeeModel
 * from four strings and appends it. Both lists start empty and are never cleared here.
 */
package com.fg.mdp.sitiraj.stroke.variable;

import java.util.ArrayList;

public class employeeTestData {
    public static ArrayList<employeeModel> arrEmployee = new ArrayList<>();
    /**
     * Filled only by addAttending; employeeAuthen.search scans arrEmployee, not this list.
     */
    public static ArrayList<employeeModel> arrAttending = new ArrayList<>();

    /**
     * No checks for null or duplicate values are made, so repeated entries are kept in order.
     */
    public static void addData(String _name,
                               String _MDNumber,
                               String _SapNo,
                               String _AuthorityType) {
        employeeModel employee = new employeeModel();
        employee.name = _name;
        employee.MDNumber = _MDNumber;
        employee.SapNo = _SapNo;
        employee.AuthorityType = _AuthorityType;

        arrEmployee.add(employee);

    }

    public static void addAttending(String _name,
                               String _MDNumber,
                               String _SapNo,
                               String _AuthorityType) {
        employeeModel employee = new employeeModel();
        employee.name = _name;
        employee.MDNumber = _MDNumber;
        employee.SapNo = _SapNo;
        employee.AuthorityType = _AuthorityType;

        arrAttending.add(employee);

    }
}

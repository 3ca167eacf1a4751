/*
 * Stores a name and a birth year, and can derive the birth year from an age by subtracting it from
 * the current calendar year.
 */
package com.zalteza.zapr.basesdk.PlusSamplesKeyboard;

import java.util.Calendar;

public class AgeEntry {
    private String name;
    private int birthYear;

    public AgeEntry(){}

    public AgeEntry(int theBirthYear, String theName){
        birthYear = theBirthYear;
        name = theName;
    }

    public String getName() {
        return name;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setAge(int age) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Ages outside 1 to 99 are ignored silently, leaving the previous birthYear in place; for
        // example, age 0 or 100 changes nothing.
        if(age >0 && age <100) {
            birthYear = currentYear - age;
        }
    }
}

/*
 * Lighter person record with public mutable fields, all set by a single ten-argument constructor:
 * ids, card type, names, department, gender and status codes, a card number list, and hasFinger
 * held as a String.
 */
package com.android.business.entity;

import java.util.List;

public class DoorPersonInfo {
    public String personId;
    public String roomId;
    public int cardType;
    public String firstName;
    public String lastName;
    public String departmentId;
    public int gender;
    public int status;
    /**
     * Stored exactly as passed; the constructor does not copy the list.
     */
    public List<String> cardNo;
    public String hasFinger;

    public DoorPersonInfo(String personId, String roomId, int cardType, String firstName, String lastName,
                          String departmentId, int gender, int status, List<String> cardNo, String hasFinger) {
        this.personId = personId;
        this.roomId = roomId;
        this.cardType = cardType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.departmentId = departmentId;
        this.gender = gender;
        this.status = status;
        this.cardNo = cardNo;
        this.hasFinger = hasFinger;
    }
}

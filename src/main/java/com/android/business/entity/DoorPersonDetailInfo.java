/*
 * Holds one door-access person's details: id, first and last name, gender and card type codes,
 * department id, email, phone, initial and expired times as longs, cardNum, fingerprint count, and
 * linked door channel ids. Only the email, fingerprint count and door channel ids can be read
 * back.
 */
package com.android.business.entity;

import java.util.List;

public class DoorPersonDetailInfo {
    private String personId;
    private String firstName;
    private String lastName;
    private int gender;
    private int cardType;
    private String departmentId;
    private String email;
    private String telNumber;
    /**
     * Plain long with no unit enforced; initialTime and expiredTime should share one unit, e.g.
     * both seconds, for comparisons between them to hold.
     */
    private long initialTime;
    private long expiredTime;
    private int cardNum;
    private int fingerPrints; //指纹个数
    /**
     * The setter stores the given list and the getter returns that same reference, so edits made
     * through either side are shared.
     */
    private List<String> doorChannelIds;

    public void setPersonId(String personId) { this.personId = personId; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setGender(int gender) { this.gender = gender; }
    public void setCardType(int cardType) { this.cardType = cardType; }
    public void setDepartmentId(String departmentId) { this.departmentId = departmentId; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public void setTelNumber(String telNumber) { this.telNumber = telNumber; }
    public void setInitialTime(long initialTime) { this.initialTime = initialTime; }
    public void setExpiredTime(long expiredTime) { this.expiredTime = expiredTime; }
    public void setCardNum(int cardNum) { this.cardNum = cardNum; }
    public int getFingerPrints() { return fingerPrints; }
    public void setFingerPrints(int fingerPrints) { this.fingerPrints = fingerPrints; }
    public List<String> getDoorChannelIds() { return doorChannelIds; }
    public void setDoorChannelIds(List<String> doorChannelIds) { this.doorChannelIds = doorChannelIds; }
}

/*
 * Pairs a person id with a pic String; only pic can be read back.
 */
package com.android.business.entity;

public class DoorPersonPiclInfo {
    private String personId;
    private String pic;

    public void setPersonId(String personId) { this.personId = personId; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
}

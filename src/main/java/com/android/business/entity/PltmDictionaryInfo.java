/*
 * One dictionary entry, an int code with a name, the element type returned by
 * DictionaryQueryInterface.
 */
package com.android.business.entity;

public class PltmDictionaryInfo {
    private int code;
    private String name;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}

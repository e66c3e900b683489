/*
 * Declares no members except an empty nested static ShareType class.
 */
package com.android.business.entity;

public class ShareVideoInfo {
    public static class ShareType {
    }
}

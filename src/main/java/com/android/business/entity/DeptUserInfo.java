/*
 * Declares no fields or methods; instances carry no state.
 */
package com.android.business.entity;

public class DeptUserInfo {
}

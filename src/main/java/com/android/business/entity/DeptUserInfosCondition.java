/*
 * Public class with an empty body and only the default constructor.
 */
package com.android.business.entity;

public class DeptUserInfosCondition {
}

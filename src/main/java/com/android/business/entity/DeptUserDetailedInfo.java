/*
 * Empty public class: no fields, constructors or methods are declared.
 */
package com.android.business.entity;

public class DeptUserDetailedInfo {
}

package com.android.business.entity.jip;

public class LoginEntity {
}

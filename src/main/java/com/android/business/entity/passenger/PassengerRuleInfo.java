package com.android.business.entity.passenger;

public class PassengerRuleInfo {
}

package com.android.business.entity.fcs;

public class RecordSearchInfo {
}

package com.android.business.entity.facehouse;

public class FacePersonInfo {
}

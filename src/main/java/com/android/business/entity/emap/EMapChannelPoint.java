package com.android.business.entity.emap;

public class EMapChannelPoint extends EMapPoint {
}

package com.android.business.entity.emap;

public class EMapQueryEntity {
}

package com.android.business.entity;

public class VideoShareInfo {
    public static class CategoryType {
    }

    public static class QueryCondition {
    }

    public static class VideoType {
    }
}

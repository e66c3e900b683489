package com.android.business.utils;

import java.util.Collection;

public class EmptyUtils {

    /** null 或没有元素 */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/*
 * Swaps an outgoing OkHttp request for a mock when a matching IMock exists, and otherwise returns
 * it unchanged. On the first mockOrNoChange call, getClassName scans the app's dex for classes
 * whose full name contains the mock package and whose last segment starts with MockBody. Each of
 * those is instantiated once into mockItems, and later calls reuse that list.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import okhttp3.Request;

public class MockDataManager {
    private List<IMock> mockItems = null;

    public Request mockOrNoChange(Context context, Request request) {
        if(mockItems == null) {
            // init IMock modules
            List<Class> packageClasses = getClassName(context, "com.talberel.autonet.dataadapterdaerwen.mock", "MockBody");
            mockItems = new ArrayList<>();
            for(Class it : packageClasses) {
                try {
                    // Needs an accessible no-arg constructor; instantiation failures are only
                    // logged and that class is skipped.
                    mockItems.add((IMock) it.newInstance());
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        List<IMock> filter = new ArrayList<>();
        for(IMock it : mockItems) {
            // Matchers get the encoded path only, without scheme, host or query.
            if(it.isMatch(request.url().encodedPath())) {
                filter.add(it);
            }
        }

        // mockItems keeps dex entry order, so when several match, only the first one's builder is
        // used.
        if(filter.size() > 0) {
            Log.i("--mock->", "interface " + request.url() + " mocked by " + filter.get(0).getClass().getSimpleName());
            return filter.get(0).getMockBody(request).build();
        } else {
            return request;
        }
    }

    private List<Class> getClassName(Context context, String packageName, String startWith) {
        ArrayList<Class> classNameList = new ArrayList<>();
        DexFile df = null;
        try {
            df = new DexFile(context.getPackageCodePath());//通过DexFile查找当前的APK中可执行文件
            Enumeration<String> enumeration = df.entries();//获取df中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式
            while (enumeration.hasMoreElements()) {
                String className = enumeration.nextElement();
                if (className.contains(packageName)) {
                    String[] split = className.split("\\.");
                    if (split.length > 0) {
                        // A name ending in .MockBodyAlarm passes here, while MockDataManager and
                        // IMock, though in the package, fail the prefix test.
                        if (split[split.length - 1].startsWith(startWith)) {
                            classNameList.add(Class.forName(className));
                        }
                    }
                }
            }
        }  catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (df != null) {
                try {
                    df.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return classNameList;
    }
}

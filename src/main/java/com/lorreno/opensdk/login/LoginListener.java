package com.lorreno.opensdk.login;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The one listener handed to LoginManager.setListener. It passes each login event on to the
 * observers subscribed for that device serial.
 */
public class LoginListener implements ILoginObserver {

    private static final LoginListener sInstance = new LoginListener();

    // observer -> device serial it waits for
    private final Map<ILoginObserver, String> mObservers = new LinkedHashMap<ILoginObserver, String>();

    public static LoginListener getInstance() {
        return sInstance;
    }

    public synchronized void subscribe(ILoginObserver observer, String deviceSn) {
        mObservers.put(observer, deviceSn);
    }

    public synchronized void unSubscribe(ILoginObserver observer) {
        mObservers.remove(observer);
    }

    // A copy, so an observer may unsubscribe from inside its callback.
    private synchronized List<ILoginObserver> observersOf(String deviceSn) {
        List<ILoginObserver> list = new ArrayList<ILoginObserver>();
        for (Map.Entry<ILoginObserver, String> entry : mObservers.entrySet()) {
            if (entry.getValue().equals(deviceSn)) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    @Override
    public void onNetSDKDisconnect(String deviceSN, int channelNum) {
        for (ILoginObserver observer : observersOf(deviceSN)) {
            observer.onNetSDKDisconnect(deviceSN, channelNum);
        }
    }

    @Override
    public int onLoginResult(int result, String deviceSN, int channelNum, int errType, String resultJson) {
        for (ILoginObserver observer : observersOf(deviceSN)) {
            observer.onLoginResult(result, deviceSN, channelNum, errType, resultJson);
        }
        return 0;
    }
}

// Stand-in for the NIM SDK's com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver: tells observers
// when NIMClient.init has finished (at once to those registering later).
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

public class SdkLifecycleObserver {
    private final List<Observer<Boolean>> observers = new ArrayList<>();
    private boolean complete;

    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (complete) {
            observer.onEvent(true);
        } else {
            observers.add(observer);
        }
    }

    public void complete() {
        complete = true;
        for (Observer<Boolean> observer : new ArrayList<>(observers)) {
            observer.onEvent(true);
        }
        observers.clear();
    }
}

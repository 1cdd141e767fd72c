package app.observer;

import io.reactivex.Observer;

/** An RxJava observer of a call's raw ResponseBody, handed in as Object. */
public interface ResponseObserver extends Observer<Object> {
}

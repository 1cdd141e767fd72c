/*
 * Base for observables built on an upstream source; construction fails with a NullPointerException
 * when that source is null.
 */
package app.rx;

import java.util.Objects;

import reactive.Observable;

public abstract class BaseOperatorObservable<T, R> extends Observable<R> {

    public BaseOperatorObservable(Observable<T> source) {
        Objects.requireNonNull(source, "source is null");
    }
}

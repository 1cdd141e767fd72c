/*
 * Operator observable with equal input and output types; the base constructor rejects a null
 * source.
 */
package app.rx;

import reactive.Observable;

public final class IdentityObservable<T> extends BaseOperatorObservable<T, T> {

    public IdentityObservable(Observable<T> source) {
        super(source);
    }
}

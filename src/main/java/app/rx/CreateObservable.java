/*
 * Observable type constructed from an emitter argument; it declares no members of its own.
 */
package app.rx;

import reactive.Observable;
import reactive.ObservableEmitter;

public final class CreateObservable<T> extends Observable<T> {

    public CreateObservable(ObservableEmitter<T> e) {
    }
}

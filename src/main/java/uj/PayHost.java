/*
 * Holds the PayHandler given at construction and has no behaviour of its own.
 */
package uj;

import app.avchat.PayHandler;

/** The pay button of a pay prompt. */
public class PayHost {
    public final PayHandler owner;

    public PayHost(PayHandler owner) {
        this.owner = owner;
    }
}

/*
 * Stand-in for the com.mx.oblenex video player module (beans.MXValueObservable): one setting of MXConfig.
 */
package com.mx.oblenex.beans;

public class MXValueObservable<T> {

    private T value;

    public MXValueObservable(T value) {
        this.value = value;
    }

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}

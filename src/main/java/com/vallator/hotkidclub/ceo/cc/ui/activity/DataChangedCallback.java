/*
 * Callback contract that hands an int id and a value of generic type T to one method.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

public interface DataChangedCallback<T> {
    void onCallback(int proId, T t);
}

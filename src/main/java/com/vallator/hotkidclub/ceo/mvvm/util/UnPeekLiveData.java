package com.vallator.hotkidclub.ceo.mvvm.util;

/**
 * The writable form of {@link ProtectedUnPeekLiveData}: setValue and postValue are public, the
 * delivery rule is the same (no replay of the stored value to an observer that subscribes later).
 */
public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}

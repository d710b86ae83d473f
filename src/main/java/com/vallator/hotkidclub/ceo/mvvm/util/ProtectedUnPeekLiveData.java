package com.vallator.hotkidclub.ceo.mvvm.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * LiveData that does not replay: an observer gets only the values set after it started observing,
 * never the one that was already stored when it subscribed. Every observer that subscribed before
 * a value was set gets that value (an inactive one when it becomes active again). Pages see this
 * read-only type; the view model posts through {@link UnPeekLiveData}.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    /**
     * Counts the values set so far; each observer remembers the count it subscribed at.
     */
    private int version = 0;

    /**
     * The caller's observer mapped to the wrapper handed to LiveData, so removeObserver finds it.
     */
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData's removeObservers(owner) passes the wrapper itself.
            wrapper = observer;
            Iterator<Map.Entry<Observer<? super T>, Observer<T>>> it = wrappers.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() == observer) {
                    it.remove();
                }
            }
        }
        super.removeObserver(wrapper);
    }

    @Override
    protected void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            final int startVersion = version;
            wrapper = value -> {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }
}

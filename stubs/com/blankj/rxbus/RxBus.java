/*
 * Stand-in for Blankj RxBus (com.blankj:rxbus 1.x), which Maven Central does not serve. A small working
 * event bus on RxJava 2: posted events reach every subscriber whose Callback type and tag match, on the
 * posting thread or on the Scheduler the subscriber asked for; sticky events are kept and handed to later
 * sticky subscribers; unregister(subscriber) ends all of that subscriber's subscriptions.
 */
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final FlowableProcessor<TagMessage> mBus = PublishProcessor.<TagMessage>create().toSerialized();

    /** Subscriptions by subscriber, compared by identity. */
    private final Map<Object, CompositeDisposable> mSubscriptions = new IdentityHashMap<>();

    /** Sticky events by event class, then by tag. */
    private final Map<Class<?>, Map<String, Object>> mStickyEvents = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        mBus.onNext(new TagMessage(event, tag));
    }

    public void postSticky(Object event) {
        postSticky(event, "");
    }

    public void postSticky(Object event, String tag) {
        synchronized (mStickyEvents) {
            Map<String, Object> byTag = mStickyEvents.get(event.getClass());
            if (byTag == null) {
                byTag = new HashMap<>();
                mStickyEvents.put(event.getClass(), byTag);
            }
            byTag.put(tag, event);
        }
        post(event, tag);
    }

    public void removeSticky(Object event) {
        removeSticky(event, "");
    }

    public void removeSticky(Object event, String tag) {
        synchronized (mStickyEvents) {
            Map<String, Object> byTag = mStickyEvents.get(event.getClass());
            if (byTag != null && byTag.get(tag) == event) {
                byTag.remove(tag);
            }
        }
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", false, null, callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        subscribe(subscriber, tag, false, null, callback);
    }

    public <T> void subscribe(Object subscriber, Scheduler scheduler, Callback<T> callback) {
        subscribe(subscriber, "", false, scheduler, callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Scheduler scheduler, Callback<T> callback) {
        subscribe(subscriber, tag, false, scheduler, callback);
    }

    public <T> void subscribeSticky(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", true, null, callback);
    }

    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        subscribe(subscriber, tag, true, null, callback);
    }

    public <T> void subscribeSticky(Object subscriber, Scheduler scheduler, Callback<T> callback) {
        subscribe(subscriber, "", true, scheduler, callback);
    }

    public <T> void subscribeSticky(Object subscriber, String tag, Scheduler scheduler, Callback<T> callback) {
        subscribe(subscriber, tag, true, scheduler, callback);
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void subscribe(Object subscriber, final String tag, boolean sticky, Scheduler scheduler,
                               final Callback<T> callback) {
        final Class<?> eventType = eventTypeOf(callback);
        Flowable<T> flowable = mBus
                .filter(message -> message.tag.equals(tag) && eventType.isInstance(message.event))
                .map(message -> (T) message.event);
        if (sticky) {
            Object stickyEvent = null;
            synchronized (mStickyEvents) {
                Map<String, Object> byTag = mStickyEvents.get(eventType);
                if (byTag != null) {
                    stickyEvent = byTag.get(tag);
                }
            }
            if (stickyEvent != null) {
                flowable = flowable.startWith((T) stickyEvent);
            }
        }
        if (scheduler != null) {
            flowable = flowable.observeOn(scheduler);
        }
        Disposable disposable = flowable.subscribe(callback::onEvent);
        synchronized (mSubscriptions) {
            CompositeDisposable disposables = mSubscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                mSubscriptions.put(subscriber, disposables);
            }
            disposables.add(disposable);
        }
    }

    /** The event class a callback takes: the type argument its class gives to Callback. */
    private static Class<?> eventTypeOf(Callback<?> callback) {
        Class<?> cls = callback.getClass();
        while (cls != null && cls.getSuperclass() != Callback.class) {
            cls = cls.getSuperclass();
        }
        if (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return Object.class;
    }

    private static final class TagMessage {
        final Object event;
        final String tag;

        TagMessage(Object event, String tag) {
            this.event = event;
            this.tag = tag == null ? "" : tag;
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}

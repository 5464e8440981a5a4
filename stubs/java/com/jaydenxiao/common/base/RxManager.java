// Stands in for the common library's RxManager: a small event bus over rxjava 1, keyed by event
// name. on() subscribes this manager to a name; post() delivers to every manager subscribed to it;
// clear() drops this manager's subscriptions.
package com.jaydenxiao.common.base;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private static final Map<Object, List<PublishSubject<Object>>> SUBJECTS = new ConcurrentHashMap<>();

    private final Map<Object, PublishSubject<Object>> mSubjects = new ConcurrentHashMap<>();
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public <T> void on(String eventName, final Action1<T> action1) {
        PublishSubject<Object> subject = mSubjects.get(eventName);
        if (subject == null) {
            subject = PublishSubject.create();
            mSubjects.put(eventName, subject);
            List<PublishSubject<Object>> list = SUBJECTS.get(eventName);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                SUBJECTS.put(eventName, list);
            }
            list.add(subject);
        }
        Subscription subscription = subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                action1.call((T) o);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        });
        mSubscriptions.add(subscription);
    }

    public void post(Object tag, Object content) {
        List<PublishSubject<Object>> list = SUBJECTS.get(tag);
        if (list != null) {
            for (PublishSubject<Object> subject : list) {
                // Each subscribed action runs here, synchronously on the thread that called post.
                // The library's RxManager delivers events through
                // observeOn(AndroidSchedulers.mainThread()) instead.
                subject.onNext(content);
            }
        }
    }

    public void clear() {
        mSubscriptions.clear();
        for (Map.Entry<Object, PublishSubject<Object>> entry : mSubjects.entrySet()) {
            List<PublishSubject<Object>> list = SUBJECTS.get(entry.getKey());
            if (list != null) {
                list.remove(entry.getValue());
            }
        }
        mSubjects.clear();
    }
}

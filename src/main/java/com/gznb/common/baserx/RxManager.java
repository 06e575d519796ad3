package com.gznb.common.baserx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs requests on io, delivers results on the main thread and keeps them until clear().
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> subscriber) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    public void clear() {
        disposables.clear();
    }
}

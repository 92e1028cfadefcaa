package com.renraren.investmentmanager.utils;

import io.reactivex.observers.DisposableObserver;

public class FileSubscriber<T> extends DisposableObserver<T> {
    private DownLoadCallback callback;

    public FileSubscriber(DownLoadCallback fileCallBack) {
        this.callback = fileCallBack;
    }

    @Override
    public void onComplete() {
        if (this.callback != null) {
            this.callback.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.callback != null) {
            this.callback.onSuccess(t);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.callback != null) {
            this.callback.onStart();
        }
    }
}

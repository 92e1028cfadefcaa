/*
 * An RxJava observer for callers that only want results: each onNext goes to the subclass's
 * onSuccess, errors are printed unless overridden, and completion is ignored.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * 只关心结果的订阅者：每个结果交给 onSuccess；出错时打印异常（子类可覆盖 onError）
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

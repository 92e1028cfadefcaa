package com.renraren.investmentmanager.utils;

import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ExceptionHandle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * interval() stores its handle in timerDisposable, and a new interval first stops the one before
 * it, so cancel() stops the interval that is running. timer() keeps its own handle.
 */
public class RxHelper {
    static Disposable timerDisposable;

    /**
     * 生命周期
     *
     * @return LifecycleTransformer<T>.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull LifecycleProvider<T> lifecycle) {

        // Emissions stop when the provider's lifecycle reaches the matching end event.
        return lifecycle.bindToLifecycle();
    }

    /**
     * 取消
     */
    public static void cancel() {
        // timerDisposable is null until an interval has subscribed. If it is already
        // disposed, this does nothing and logs nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            LogUtils.e("====定时器取消======");
        }
    }

    /**
     * 统一异常
     *
     * @return Transformer<T>.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Every upstream error is replaced by what ExceptionHandle.handleException
                // returns, so subscribers never see the raw throwable.
                return upstream.onErrorResumeNext(new ErrorResumeFunction<T>());
            }
        };
    }

    /**
     * 定时间隔器
     *
     * @param period   间隔毫秒数
     * @param listener 每次间隔的回调
     */
    public static void interval(long period, final IntervalListener listener) {
        // The first tick comes after one full period. For example, period 1000 calls doInterval at
        // about 1s, 2s and 3s. It never completes by itself; only cancel() or a later interval
        // stops it.
        Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

                // An interval still running is stopped first, and this handle is kept so that
                // cancel() can stop this interval.
                cancel();
                timerDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                if (listener != null)
                    listener.doInterval();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    private static class ResponseUnwrapper<T> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> httpResponse) {
            // A response that is not ok becomes a RuntimeException, so it reaches onError instead
            // of onNext.
            if (!httpResponse.isOk()) {
                throw new RuntimeException(!"".equals(httpResponse.getCode() + httpResponse.getMessage())
                        ? httpResponse.getMessage() : "");
            }
            // This is only reached when isOk() is true.
            return httpResponse.getResult();
        }
    }

    /**
     * 统一线程处理
     *
     * @return Transformer<T>.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Upstream work is subscribed on the io scheduler and results are delivered on the
                // main thread, so onNext may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());//指定线程
            }
        };
    }

    /**
     * 延时器
     *
     * @param delay    延时毫秒数
     * @param listener 延时结束的回调
     */
    public static void timer(long delay, final TimerListener listener) {
        // Emits one value after delay milliseconds and then completes. Its own handle is
        // disposed on completion or error.
        Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            private Disposable ownDisposable;

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                ownDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                if (listener != null)
                    listener.doNext();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                ownDisposable.dispose();
            }

            @Override
            public void onComplete() {
                ownDisposable.dispose();
            }
        });
    }

    //--------monitoring interfaces that define callback methods-------
    public interface TimerListener {
        void doNext();
    }

    public interface IntervalListener {
        void doInterval();
    }


}

package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The Android main-thread scheduler, where results that touch views are delivered.
 */
public final class RxSchedulers2 {
    private RxSchedulers2() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

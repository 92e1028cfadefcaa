/*
 * Holds one application-wide CompositeDisposable behind static methods, silently ignoring null
 * arguments to add and remove.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava 管理器
 */
public class  RxDisposables
{
    private static CompositeDisposable disposables = new CompositeDisposable();

    public static void add(Disposable disposable)
    {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public static void clear()
    {
        disposables.clear();
    }

    /**
     * After dispose the shared container stays disposed for the life of the class, so anything
     * added later is disposed at once; clear keeps the container usable.
     */
    public static void dispose()
    {
        disposables.dispose();
    }

    public static boolean isDisposed()
    {
        return disposables.isDisposed();
    }

    public static void remove(Disposable disposable)
    {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}

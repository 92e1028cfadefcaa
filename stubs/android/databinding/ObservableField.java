// Stand-in for the androidx data binding runtime (not served), in its old support-era package android.databinding: ObservableField.
package android.databinding;

/** Holds one value and notifies its callbacks when set to a different object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

// Stand-in for the androidx data binding runtime (databinding-runtime, not served): ObservableFloat.
package androidx.databinding;

/** Holds one float and notifies its callbacks when it changes. */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

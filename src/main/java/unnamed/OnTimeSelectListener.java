// Stand-in for Android-PickerView (com.bigkoo.pickerview, named here as the app names it): told of the date the user confirmed.
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view the picker was shown for (null when shown without one). */
    void onTimeSelect(Date date, View v);
}

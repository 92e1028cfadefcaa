// Stand-in for Android-PickerView (com.bigkoo.pickerview, named here as the app names it): lets the app wire its own picker layout once it is inflated.
package unnamed;

import android.view.View;

public interface CustomLayoutListener {
    void customLayout(View v);
}

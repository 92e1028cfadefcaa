package unnamed;

import android.view.View;

/**
 * Click adapter the bindings call for a {@link SelectViewModel}: each click on the view runs its
 * invoke with that view. A null handler clears the listener.
 */
public class ClickEventAdapter {

    public static void onClickEvent(View view, final SelectViewModel selectViewModel, boolean isThrottleFirst) {
        if (selectViewModel == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectViewModel.invoke(v);
            }
        });
    }
}

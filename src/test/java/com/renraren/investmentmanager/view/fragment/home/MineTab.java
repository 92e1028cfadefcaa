/*
 * Builds MainActivity under Robolectric, switches it to its fourth tab, and returns the started
 * activity together with the Mine fragment's data binding once the user's name has loaded. Callers
 * read and tap the screen through the two public fields.
 */
package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.waitFor;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.FragmentMyBinding;

/** The Mine tab as the user reaches it: MainActivity started, its fourth tab tapped, the user's name loaded. */
public final class MineTab {
    public final MainActivity main;
    public final FragmentMyBinding binding;

    private MineTab(MainActivity main, FragmentMyBinding binding) {
        this.main = main;
        this.binding = binding;
    }

    public static MineTab open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        // The tab bar fills in after setup, so the tap waits until all five tabs exist; index 3 is
        // the fourth tab.
        waitFor(() -> tabs.getTabCount() == 5);
        AppSession.tap((View) tabs.getTitleView(3).getParent());
        // A holder the lambda below can write into, since local variables captured by a lambda
        // must stay effectively final.
        AtomicReference<MyFragment> mine = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a created and visible view counts, so a Mine fragment that
                // exists but is hidden behind another tab is skipped.
                if (f instanceof MyFragment && f.getView() != null && f.isVisible()) {
                    mine.set((MyFragment) f);
                }
            }
            return mine.get() != null;
        });
        FragmentMyBinding binding = DataBindingUtil.getBinding(mine.get().requireView());
        // The name arrives after the fragment is shown, so tests get the tab only once it is
        // filled.
        waitFor(() -> binding.userNameView.getText().length() > 0);
        return new MineTab(main, binding);
    }
}

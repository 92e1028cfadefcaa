/*
 * Lets a fragment ask its host activity to swap in another fragment, which works only when the
 * host is a ShareFilesBaseActivity.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.base.XBaseViewModel;

public abstract class AbstractFragment<V extends ViewDataBinding, VM extends XBaseViewModel> extends XBaseFragment<V, VM> {

    protected void loadFragment(Fragment fragment, boolean addStack) {
        FragmentActivity activity = requireActivity();
        // For any other host activity the request is silently dropped, with no navigation and no
        // error.
        if (activity instanceof ShareFilesBaseActivity) {
            ((ShareFilesBaseActivity) activity).loadFragment(fragment, addStack);
        }
    }
}

/*
 * Deprecated activity base that closes the screen, the same way as pressing back, when its
 * SelectBaseViewModel fires finishRequest, and passes close-text visibility through to that view
 * model.
 */
package com.renraren.investmentmanager.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

@Deprecated
public abstract class BaseLevelActivity<V extends ViewDataBinding, VM extends SelectBaseViewModel> extends XBaseActivity<V, VM> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each finishRequest event is turned into onBackPressed, so any back handling in
        // subclasses also runs when the view model asks to finish.
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                onBackPressed();
            }
        });
    }



    public void setCloseText(int isShow) {
        viewModel.setCloseTextVisible(isShow);
    }
}

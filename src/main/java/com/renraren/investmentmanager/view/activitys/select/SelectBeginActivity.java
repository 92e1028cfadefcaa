/*
 * Reuses the no-search selection screen as it is. Both overrides here only call the superclass.
 */
package com.renraren.investmentmanager.view.activitys.select;

import com.renraren.investmentmanager.base.BaseNoSearchViewModel;
import com.renraren.investmentmanager.base.BaseSelectNoSearchActivity;

public class SelectBeginActivity extends BaseSelectNoSearchActivity {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public BaseNoSearchViewModel initViewModel() {
        return super.initViewModel();
    }
}

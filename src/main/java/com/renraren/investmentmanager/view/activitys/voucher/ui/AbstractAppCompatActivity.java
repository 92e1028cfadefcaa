/*
 * Lets subclasses act on a view by id through a ViewPicker callback, caching found views so
 * findViewById is repeated only while an id still resolves to nothing.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAppCompatActivity
        <V extends ViewDataBinding>
        extends XBaseActivity<V, VoucherCameraViewModel> {

    final Map<Integer, View> views = new HashMap<>();

    public <T extends View> void view(@IdRes int id, @NonNull final ViewPicker<T> pickView) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            views.put(id, view);
        }
        // The callback is skipped, without error, when the id is not in the layout or the activity
        // has been destroyed.
        if (view == null) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        pickView.view((T) view);
    }

    interface ViewPicker<T extends View> {

        void view(T view);
    }
}

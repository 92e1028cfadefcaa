/*
 * Base view model for selection screens. It holds the observable label texts and the bottom bar
 * color used by data binding. Confirm, select and cancel clicks go through binding commands to
 * empty protected hooks that subclasses override. The toolbar back icon fires finishRequest, and
 * the code icon also posts a PlaceholderEvent58 on the RxBus.
 */
package com.renraren.investmentmanager.base;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.event.PlaceholderEvent58;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectBaseViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    /**
     * Resolved once when the view model is built, with a colon appended; later changes go through
     * setSelectFinancingTxt.
     */
    public ObservableField<String> chosenHint = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableField<String> confirmText = new ObservableField<>(ResourceUtils.getStringById(R.string.confirm));
    /**
     * Parsed once into an ARGB int so bindings receive a ready color value.
     */
    public ObservableInt bottomColor = new ObservableInt(Color.parseColor("#DDDDDD"));
    /**
     * Fired by the back icon; the observing view decides how to close the screen.
     */
    public SingleLiveEvent<Void> finishRequest = new SingleLiveEvent<>();

    public SelectBaseViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    @Override
    protected void onCodeClick() {
        // The parent handling runs first, then the event is posted so any RxBus subscriber for
        // PlaceholderEvent58 is notified.
        super.onCodeClick();
        RxBus.getDefault().post(new PlaceholderEvent58());
    }

    //修改底部Confirm文字
    public void okSelectText(String str) {
        confirmText.set(str);
    }

    //修改Chosen文字
    public void setSelectFinancingTxt(String str) {
        chosenHint.set(str);
    }

    /**
     * The action looks up onConfirm at click time, so a subclass override is used even though this
     * field is built during base construction.
     */
    public BindingCommand confirmCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onConfirm();
        }
    });

    protected void onConfirm() {

    }

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSelect2();
        }
    });

    protected void onSelect2() {

    }

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onCancel();
        }
    });

    protected void onCancel() {

    }

    //返回按钮的点击事件
    @Override
    protected void onBackIconClick() {
        // super is not called, so this one-shot event replaces the parent's back handling.
        finishRequest.call();
    }
}

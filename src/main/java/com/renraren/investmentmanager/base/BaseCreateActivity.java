/*
 * Back presses do not close the page directly. onBackPressed hands off to the view model, and the
 * page reacts only when showSaveDialogEvent reaches its observer. That observer then reads the
 * public isShowSave flag to choose between the save dialog and an immediate finish. The draft is
 * restored in initData, after the base class setup. Both dialog buttons dismiss, then act on the
 * draft, then finish.
 */
package com.renraren.investmentmanager.base;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * 新建页基类：进入时恢复草稿；返回（含标题栏返回）时，如已填写内容（isShowSave），
 * 询问是否保存草稿，保存则存草稿，不保存则清除草稿，然后关闭页面；未填写直接关闭。
 */
public abstract class BaseCreateActivity<V extends ViewDataBinding, VM extends CreateBaseViewModel> extends XBaseActivity<V, VM> {
    /**
     * 页面内容有改动，返回时需要询问是否保存
     */
    public boolean isShowSave;

    public boolean getIsShowSave() {
        return isShowSave;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the base state views and setup exist before the draft is
        // loaded.
        viewModel.initDraft();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showSaveDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // The flag is read when the event arrives, not when back was pressed.
                if (getIsShowSave()) {
                    showSaveDraftDialog();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the page stays open until the observer or the
        // dialog calls finish.
        viewModel.showSaveDialog();
    }

    private void showSaveDraftDialog() {
        LikeIOSDialog builder = new LikeIOSDialog(this, R.layout.dialog_two_button);
        builder.setTitle(ResourceUtils.getStringById(R.string.whether_to_save_as_draft));
        TextView tv_yes = builder.getView().findViewById(R.id.tv_yes);
        tv_yes.setText(ResourceUtils.getStringById(R.string.save));
        TextView tv_no = builder.getView().findViewById(R.id.tv_no);
        tv_no.setText(ResourceUtils.getStringById(R.string.do_not_save));
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Any other view in the dialog layout is ignored, leaving the dialog open and the
                // page running.
                switch (view.getId()) {
                    case R.id.tv_yes:
                        dialog.dismiss();
                        viewModel.saveDraft();
                        finish();
                        break;
                    case R.id.tv_no:
                        dialog.dismiss();
                        viewModel.cleanDraft();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show(Gravity.CENTER);
    }
}

package com.renraren.investmentmanager.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseModel;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 创建基础viewModel,处理草稿与保存弹框,其他基本同xBaseViewModel
 */
public abstract class CreateBaseViewModel<M extends BaseModel> extends ToolbarViewModel<DataRepository> {
    /**
     * Fired by showSaveDialog so the view can show the save-or-discard prompt.
     */
    public SingleLiveEvent<Void> showSaveDialogEvent = new SingleLiveEvent<>();

    public CreateBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CreateBaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The draft lifecycle is left to subclasses: cleanDraft, saveDraft and initDraft have no
     * shared behaviour here.
     */
    public abstract void cleanDraft();

    public abstract void saveDraft();

    public abstract void initDraft();

    /**
     * The callback runs only when the project file permission check reports true; false or null
     * does nothing.
     */
    public void checkPre(int project_id,VoidCallback callback) {
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), project_id, getUserId(),true, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean!=null&&aBoolean)
                    callback.onCall();
            }
        });
    }

    /**
     * The toolbar back text shows the save dialog instead of running the inherited back action.
     */
    @Override
    protected void onBackTextClick() {
        showSaveDialog();
    }

    /**
     * 选择文档
     */
    public void selectPaperFiles(SearchProjectBean mSearchProjectBean) {
        // Without a chosen project, the user gets a toast and no permission check runs.
        if (mSearchProjectBean == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
            return;
        }
        checkPre(mSearchProjectBean.id,new ProjectSearchCallback(this, mSearchProjectBean));
    }

    public void showSaveDialog() {
        showSaveDialogEvent.call();
    }

    /**
     * 打开复合文件界面
     */
    public void openPaperDir(SearchProjectBean mSearchProjectBean) {
        // is_more is always true here, and project_id comes from the chosen project.
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", mSearchProjectBean.id);
        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }
}

/*
 * Lets the user pick a working-paper directory in a project, either in single-select mode or in
 * multi-select ("is_more") mode. initParam reads the project id, mode flag and task id from the
 * intent. initData passes them to the view model, sets the title, button text and bottom bar for
 * the mode, and loads a root PaperDirFragment into the content container. Creating a folder starts
 * from the view model's closeEvent: a permission check, then a name dialog whose confirmed text
 * goes to whichever PaperDirFragment is on top. The directory choice that SelectionManager keeps
 * for this screen is cleared when the screen is destroyed.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.project.PaperDirFragment;
import com.renraren.investmentmanager.viewmodel.SelectPaperDirViewModel;

import unnamed.ActivitySelectPaperDirBinding;

public class SelectPaperDirActivity extends XBaseActivity<ActivitySelectPaperDirBinding, SelectPaperDirViewModel> {


    /**
     * Project id from the "project_id" extra, or 0 when it is absent. It is also copied into the
     * arguments of every PaperDirFragment this screen creates.
     */
    private int mProjectId;
    /**
     * True in multi-select mode ("is_more" extra, default false). It decides which bottom bar is
     * visible and is passed on to the fragment.
     */
    private boolean isMore;
    /**
     * Created once in initData with the mdialog style and reused, so each new-folder dialog
     * replaces the view set on it before create().
     */
    private AlertDialog.Builder mBuilder;
    /**
     * The most recently created dialog. It is overwritten on every create(), and both dialog
     * buttons dismiss whatever instance this field holds at that moment.
     */
    private AlertDialog mAlertDialog;
    /**
     * Read from the "task_id" extra, or 0 when absent; it is only used in the setRelecancetype
     * call.
     */
    private int taskId;

    @Override
    public SelectPaperDirViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectPaperDirViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        // Uses fields filled in initParam, so initParam must run before initData.
        viewModel.setRelecancetype(isMore, taskId, mProjectId);
        // Multi-select hides the select bar and shows the confirm bar with a counter that starts
        // at zero chosen items. Single-select does the opposite and sets no counter text.
        if (isMore) {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.choose_working_paper));
            viewModel.selectText.set(ResourceUtils.getStringById(R.string.confirm));
            binding.selectView.setVisibility(View.GONE);
            binding.confirmView.setVisibility(View.VISIBLE);
            viewModel.chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":0" + ResourceUtils.getStringById(R.string.renraren_temp1));
        } else {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.select_the_working_paper_directory));
            viewModel.selectText.set(ResourceUtils.getStringById(R.string.select));
            binding.selectView.setVisibility(View.VISIBLE);
            binding.confirmView.setVisibility(View.GONE);
        }
        // Always opens at the root level of the project's directories.
        initDeptFragment(true);
    }

    /**
     * 是否显示新建文件夹
     */
    public void setNewDirShow(int isShow) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean, and
        // applies it directly to the new-folder entry.
        binding.newDirView.setVisibility(isShow);
    }

    /**
     * 加载底稿目录列表
     */
    private void initDeptFragment(boolean isRoot) {
        // A new fragment is built on every call. replace() removes any fragment already in
        // dept_content, and commit() runs asynchronously, so the fragment is attached shortly
        // after this method returns.
        Fragment fragment = new PaperDirFragment();
        FragmentManager suportFragmentManager = this.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("project_id", mProjectId);
        bundle.putBoolean("is_more", isMore);
        fragment.setArguments(bundle);
        suportFragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_paper_dir;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to 0 or false, and initData passes those values on unchanged.
        mProjectId = getIntent().getIntExtra("project_id", 0);
        isMore = getIntent().getBooleanExtra("is_more", false);
        taskId = getIntent().getIntExtra("task_id", 0);
    }

    /**
     * 新建文件夹：校验权限后弹出输入框
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.closeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The folder-name dialog only opens when the permission check reports true; on
                // false nothing is shown.
                PermissionUtils.checkProjectPermissionFileCreate(viewModel, viewModel.getOrgId(), mProjectId, viewModel.getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //dialog弹窗
                            View inflate = View.inflate(SelectPaperDirActivity.this, R.layout.dialog_rename, null);
                            // The shared rename layout is relabelled below as a new-folder prompt
                            // with its own title and hint.
                            ClearEditText et_rename = inflate.findViewById(R.id.et_rename);
                            TextView tv_rename = inflate.findViewById(R.id.tv_rename);
                            et_rename.setUserFilters(250);
                            et_rename.setHeight(SizeUtils.dp2px(36));
                            tv_rename.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                            et_rename.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                            inflate.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A name made only of whitespace counts as empty. createDir
                                    // receives the same trimmed text, so "  Q3  " creates "Q3".
                                    if (TextUtils.isEmpty(et_rename.getText().toString().trim())) {
                                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                    } else {
                                        mAlertDialog.dismiss();
                                        // The topmost fragment in the activity's manager is cast
                                        // to PaperDirFragment, and that fragment, not the
                                        // activity, performs the creation.
                                        PaperDirFragment top = (PaperDirFragment) FragmentUtils.getTop(getSupportFragmentManager());
                                        top.createDir(et_rename.getText().toString().trim());
                                    }
                                }
                            });
                            inflate.findViewById(R.id.tv_no).setOnClickListener(view -> mAlertDialog.dismiss());
                            mBuilder.setView(inflate);
                            mAlertDialog = mBuilder.create();
                            mAlertDialog.show();
                        }
                    }

                    @Override
                    public void call(Boolean o, Throwable e) {
                        // The two-argument form passes the value and the error to CallbackUtil
                        // together with this callback.
                        CallbackUtil.invokeCallback(this, o, e);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that has no Intent is ignored, even for request code 301.
        if (data == null) {
            return;
        }
        if (requestCode == 301) {
            // Request code 301 makes the view model run confirmCommand2 again.
            viewModel.confirmCommand2.execute();
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the paper directory that SelectionManager keeps, so the next time the screen
        // opens it starts without a stored choice.
        SelectionManager.getInstance().saveSelectPaperDir(null);
        super.onDestroy();
    }

}

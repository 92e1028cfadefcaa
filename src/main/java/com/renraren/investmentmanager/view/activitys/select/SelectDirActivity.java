/*
 * Lets the user browse folders in a DirFragment, create a new folder through a dialog, and return
 * once a folder is picked. initParam reads org_id, project_id and USER_ID from the intent.
 * initData fills any zero id from the view model and forwards all three to the view model and the
 * root fragment. initViewObservable wires three view-model events: a picked folder finishes with
 * result 141, a finish request takes the Back path, and a permission grant opens the new-folder
 * dialog. SelectionManager's stored folder is cleared in onDestroy unless a pick happened.
 */
package com.renraren.investmentmanager.view.activitys.select;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseLevelActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.project.DirFragment;
import com.renraren.investmentmanager.viewmodel.SelectDirViewModel;

import unnamed.SelectDirBinding;

public class SelectDirActivity extends BaseLevelActivity<SelectDirBinding, SelectDirViewModel> {
    /**
     * Becomes true only in the dirSelectedEvent handler; onDestroy keeps the stored folder only
     * when it is true.
     */
    private boolean isSelect = false;
    private int mProjectId;
    private int mOrgId;
    private int mUserId;

    /**
     * mBuilder is made once in initData and reused. Each permission grant builds a new
     * mAlertDialog, which the Yes and No handlers dismiss.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;

    /**
     * The fragment receives is_root and the three ids as they stand after initData's fallback, so
     * it sees the same values as the view model.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragmentById = new DirFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("org_id", mOrgId);
        bundle.putInt("project_id", mProjectId);
        bundle.putInt("USER_ID", mUserId);
        fragmentById.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.dept_content, fragmentById)
                .commit();
    }

    @Override
    public void initData() {
        super.initData();
        // getIntExtra returns 0 when the caller omits the key, so 0 means "not given". For
        // example, an intent carrying only project_id 12 leaves mOrgId and mUserId at 0, and both
        // are then taken from the view model before setProjectId sees them.
        if (mOrgId == 0) {
            mOrgId = viewModel.getOrgId();
        }
        if (mUserId == 0) {
            mUserId = viewModel.getUserId();
        }
        viewModel.setProjectId(mOrgId, mProjectId, mUserId);
        // The builder must exist before permissionGrantedEvent fires, because that handler calls
        // setView and create on it.
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        initDeptFragment(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mUserId = getIntent().getIntExtra("USER_ID", 0);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dirSelectedEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean list) {
                // Marking the pick first keeps onDestroy from clearing the stored folder after
                // finish.
                isSelect = true;
                Intent data = new Intent();
                data.putExtra("is_more", true);
                // The caller gets result 141 with is_more true; the FileBean.ContentBean value
                // itself is not put into the intent.
                setResult(141, data);
                finish();
            }
        });

        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Takes the same path as the Back key rather than calling finish directly.
                onBackPressed();
            }
        });

        viewModel.permissionGrantedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // A new view is inflated on every grant, so the name field starts empty each time.
                View view = View.inflate(SelectDirActivity.this, R.layout.dialog_rename, null);
                final ClearEditText renameEdit = view.findViewById(R.id.et_rename);
                renameEdit.setUserFilters(250);
                renameEdit.setHeight(SizeUtils.dp2px(36));
                TextView titleTv = view.findViewById(R.id.tv_rename);
                titleTv.setText(ResourceUtils.getStringById(R.string.new_file_folder));
                renameEdit.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
                View yes = view.findViewById(R.id.tv_yes);
                yes.setOnClickListener(new View.OnClickListener() {//确定
                    @Override
                    public void onClick(View v) {
                        // Trimming before the check rejects names made only of spaces, and the
                        // dialog stays open after the toast. A name such as "  Reports " is sent
                        // on as "Reports".
                        if (TextUtils.isEmpty(renameEdit.getText().toString().trim())) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                            return;
                        }
                        // The dialog is dismissed first. The top fragment of the support manager
                        // is then cast to DirFragment, so the fragment on top when Yes is tapped
                        // must be a DirFragment, or the cast throws ClassCastException.
                        mAlertDialog.dismiss();
                        ((DirFragment) FragmentUtils.getTop(getSupportFragmentManager())).createDir(renameEdit.getText().toString().trim());
                    }
                });
                View no = view.findViewById(R.id.tv_no);
                no.setOnClickListener(clicked -> mAlertDialog.dismiss());
                mBuilder.setView(view);
                mAlertDialog = mBuilder.create();
                mAlertDialog.show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode);

        // A null data intent ends handling early, so request 301 runs confirmCommand2 only when
        // the child returned an intent.
        if (data == null) {
            return;
        }
        if (requestCode == 301) {
            viewModel.confirmCommand2.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Any exit without a pick saves null as the stored folder. firstString is reset on every
        // exit.
        if (!isSelect) {
            SelectionManager.getInstance().saveSelectDir(null);
        }
        StringConstants.firstString = "";
        super.onDestroy();
    }

    /**
     * isShow goes straight to setVisibility, so callers must pass View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setNewDirShow(int isShow) {
        binding.newDirView.setVisibility(isShow);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_dir;
    }


    @Override
    public SelectDirViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectDirViewModel.class);
    }
}

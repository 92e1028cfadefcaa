/*
 * Shows task templates in a two-column grid, either for the financing transaction type or for
 * other business types, and walks the user through name clashes when tasks are imported. initParam
 * reads the arguments that initData then uses for the title, the select button and the stencil
 * query. After that the view model drives the empty and error states, the select button's look,
 * and one rename dialog per clashing task. Each dialog's answer is kept in clickButton and handed
 * back to the view model when the dialog closes.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.ui.dialog.TaskRenameDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.StandardViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.StandardBindingBase;

public class StandardStencilFragment extends XBaseFragment<StandardBindingBase, StandardViewModel> {

    private int mFinancingTopId, mFinancingId;
    private String mFinancingName;

    /**
     * Last "apply to all" answer: true means rename, false means ignore. It is kept across dialogs
     * and only changes when the all box is ticked.
     */
    private boolean clickButton = false;  //弹出对话框是否有点击，
    private int mProjectId;
    /**
     * Read from the "parent_id" argument.
     */
    private int mTplType; //1为 融资交易类型

    @Override
    public void initData() {
        super.initData();

        // Type 1 adds the financing name in full-width brackets when one is present (a name "A"
        // gives "title（A）") and shows the select button; any other type gets the other-business
        // title and hides the button.
        if (mTplType == 1) {
            viewModel.title.set(TextUtils.isEmpty(mFinancingName) ? ResourceUtils.getStringById(R.string.current_transaction_type) : ResourceUtils.getStringById(R.string.current_transaction_type) + "（" + mFinancingName + "）");
            binding.selectButton.setVisibility(View.VISIBLE);
        } else {
            viewModel.title.set(ResourceUtils.getStringById(R.string.other_business_types));
            binding.selectButton.setVisibility(View.GONE);
        }

        binding.stencilRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewModel.setAdapter(binding.stencilRecyclerView);
        // The query uses the ids and the type stored by initParam.
        viewModel.getStencil(mFinancingTopId, mFinancingId, mTplType, mProjectId);
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle arguments = getArguments();

        mFinancingTopId = arguments.getInt("financing_top_id");
        mFinancingId = arguments.getInt("financing_id");
        mFinancingName = arguments.getString("financing_name");
        mTplType = arguments.getInt("parent_id");
        mProjectId = arguments.getInt("project_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.emptyVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateDateNull(aBoolean, binding.stateLayout);
            }
        });

        viewModel.errorVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateError(aBoolean, binding.stateLayout);
            }
        });
        // Any change of selection gives the select button its selected background.
        viewModel.selectionChanged.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.selectButton.setBackgroundResource(R.drawable.btn_select_bg);
            }
        });
        // Opens one dialog per clashing task; c holds the task for the click handler below.
        viewModel.renameTaskEvent.observe(this, new Observer<TplTaskBean>() {
            @Override
            public void onChanged(@Nullable TplTaskBean bean) {
                final TplTaskBean c = bean;

                TaskRenameDialog renameDialog = new TaskRenameDialog(getContext(), R.layout.dialog_task_rename);
                renameDialog.setTitle(ResourceUtils.getStringById(R.string.new_imported_tasks_are_renamed_with_the_original_template_tasks, c.name));
                // Runs on every dismissal, including after either button, and passes the stored
                // answer and the all box to the view model.
                renameDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        viewModel.showRenameDialog(clickButton, renameDialog.getIsAll());
                    }
                });
                // Example: the user ticks all and taps yes, so clickButton becomes true, the task
                // is queued, and the dismissal calls showRenameDialog(true, true).
                renameDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_no:
                                // "No" with all ticked records ignore-all; without the tick the
                                // stored answer stays as it was.
                                if (renameDialog.getIsAll()) {
                                    //全部忽略
                                    clickButton = false;
                                }
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                // "Yes" queues this task for renaming whether or not all is
                                // ticked; with the tick it also records rename-all.
                                if (renameDialog.getIsAll()) {
                                    clickButton = true;
                                }
                                viewModel.renameParams.addRenameTask(c);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                renameDialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_standard;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public StandardViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(StandardViewModel.class);
    }
}

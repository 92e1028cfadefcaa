/*
 * Shows template task pages in a swipeable pager with one indicator dot per page, and asks about
 * renaming each task the view model reports as selected. initParam reads the intent extras, and
 * initData passes them to the view model to load the template. The previewFragments observer
 * builds the pager adapter and the dots, and the page-change listener then highlights the dot at
 * the selected index. The selectedTask observer opens a rename dialog whose buttons record the
 * user's choice, and on dismiss the view model receives clickButton together with the dialog's
 * all-flag.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TplTaskBean;
import com.renraren.investmentmanager.ui.dialog.TaskRenameDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;
import com.renraren.investmentmanager.viewmodel.StencilPreviewViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityStencilPreviewBinding;

public class StencilPreviewActivity extends XBaseActivity<ActivityStencilPreviewBinding, StencilPreviewViewModel> {

    private int mId;
    private int mType;
    private int mFinancingId;
    private List<View> mViews = new ArrayList<>();
    private int mProjectId;
    private String mName;
    private boolean mCanChoose;
    /**
     * Shared by every rename dialog this activity opens. It changes only when the dialog's "all"
     * option is checked: true for yes, false for no. Otherwise it keeps its last value, which is
     * passed on at each dismiss.
     */
    private boolean clickButton = false;

    @Override
    public void initData() {
        super.initData();
        // mType holds the "parent_id" extra, and the right-hand text is shown only when that value
        // is 1.
        if (mType == 1) {
            viewModel.setRightTextVisible(View.VISIBLE);
        } else
            viewModel.setRightTextVisible(View.GONE);
        viewModel.getTaskTpl(mFinancingId, mId,mProjectId,mName,mCanChoose);
        // A negative page margin lets neighbouring pages overlap the current one by 30dp.
        binding.viewPager.setPageMargin(-SizeUtils.dp2px(30));
    }

    @Override
    public void initParam() {
        super.initParam();
        // The activity must be started with extras. For absent keys, getInt gives 0, getBoolean
        // gives false and getString gives null.
        Bundle bundle = getIntent().getExtras();
        mType = bundle.getInt("parent_id");
        mFinancingId = bundle.getInt("financing_id");
        mId = bundle.getInt("id");
        mProjectId = bundle.getInt("project_id");
        mName = bundle.getString("create_name");
        mCanChoose = bundle.getBoolean("can_choose");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.previewFragments.observe(this, new Observer<List<Fragment>>() {
            @Override
            public void onChanged(@Nullable List<Fragment> fragments) {


                // Each emission replaces the pager adapter with one built from the new fragment
                // list.
                binding.viewPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), fragments));

                // one indicator dot per page
                for (int i = 0; i < fragments.size(); i++) {
                    View view = new View(StencilPreviewActivity.this);

                    binding.indicatorContainer.addView(view);
                    // The params are read after addView because the LinearLayout gives the new
                    // child default LinearLayout.LayoutParams when it is added. A freshly built
                    // View has none, so the cast needs this order.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.width = SizeUtils.dp2px(4);
                    params.height = SizeUtils.dp2px(4);
                    params.setMargins(SizeUtils.dp2px(5), 0, 0, 0);
                    view.setLayoutParams(params);

                    // The first dot starts highlighted to match page 0, which the pager shows
                    // first.
                    if (i == 0) {
                        view.setBackgroundResource(R.drawable.shape_task_view);
                    } else
                        view.setBackgroundResource(R.drawable.shape_task_view_nornal);
                    mViews.add(view);
                }

                // Setting the offscreen limit to the page count keeps every page alive, so swiping
                // never recreates a fragment.
                binding.viewPager.setOffscreenPageLimit(fragments.size());
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is repainted, and only the one whose index equals the selected
                // position is highlighted. For example, with 3 dots and position 2, dots 0 and 1
                // get the normal shape.
                for (int i = 0; i < mViews.size(); i++) {
                    if (position == i) {
                        mViews.get(i).setBackgroundResource(R.drawable.shape_task_view);
                    } else
                        mViews.get(i).setBackgroundResource(R.drawable.shape_task_view_nornal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewModel.selectedTask.observe(this, new Observer<TplTaskBean>() {
            @Override
            public void onChanged(@Nullable TplTaskBean bean) {
                TaskRenameDialog renameDialog = new TaskRenameDialog(StencilPreviewActivity.this, R.layout.dialog_task_rename);
                // The title is the string resource formatted with the selected task's name.
                renameDialog.setTitle(ResourceUtils.getStringById(R.string.new_imported_tasks_are_renamed_with_the_original_template_tasks, bean.name));
                renameDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Both buttons end in dismiss, so this runs after the click handler has
                        // already updated clickButton and the rename params.
                        viewModel.showRenameDialog(clickButton, renameDialog.getIsAll());
                    }
                });
                renameDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View clickView) {
                        switch (clickView.getId()) {
                            case R.id.tv_yes:
                                if (renameDialog.getIsAll()) {
                                    clickButton = true;
                                }
                                // The task is added to the rename params before dismiss, so it is
                                // already recorded when onDismiss calls showRenameDialog.
                                viewModel.renameParams.addRenameTask(bean);
                                dialog.dismiss();
                                break;

                            case R.id.tv_no:
                                if (renameDialog.getIsAll()) {
                                    clickButton = false;
                                }
                                // "No" adds nothing to the rename params and only closes the
                                // dialog.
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
    public StencilPreviewViewModel initViewModel() {
        // The view model is obtained through the app's factory, so it is scoped to this activity.
        StencilPreviewViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory
                .getInstance(BaseApplication.getInstance())).get(StencilPreviewViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_stencil_preview;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

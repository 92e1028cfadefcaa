/*
 * Keeps a growing list of phone-or-email input rows in a scrolling container. The view model holds
 * the list of row views, and the activity keeps the container's children in step with that list.
 * initData seeds five rows. The view model's send event appends a row, and its delete event
 * removes a row by view id; after either, delete icons are re-shown or hidden so that a single
 * remaining row cannot be removed. On the finish event, each empty row gets an error message, and
 * then the view model is asked to visit all entries for the project id read from the intent.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.input.InputPhoneAndEmailView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.InputPhoneOrEmailViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.InputPhoneOrEmailActivityBinding;

public class InputPhoneOrEmailActivity extends XBaseActivity<InputPhoneOrEmailActivityBinding, InputPhoneOrEmailViewModel> {

    /**
     * Next id given to a new row. It only grows, so ids of rows still present never clash after
     * deletions. Example: after the five seeded rows it is 5, and deleting row 2 then adding one
     * gives the new row id 5.
     */
    private int inputViewId = 0;
    private int mOrgId;
    private int mProjectId;

    //获取view以及删除view
    private void deleteView(Integer id) {
        InputPhoneAndEmailView inputPhoneAndEmailView = getViewById(id);
        binding.llContainer.removeView(inputPhoneAndEmailView);
        viewModel.inputViews.remove(inputPhoneAndEmailView);
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
        if (viewModel.inputViews.size() == 1) {
            viewModel.inputViews.get(0).setDeleteIconShow(View.GONE);
        } else {
            for (int i = 0; i < viewModel.inputViews.size(); i++) {
                viewModel.inputViews.get(i).setDeleteIconShow(View.VISIBLE);
            }
        }
    }

    //根据id找到view并返回
    private InputPhoneAndEmailView getViewById(Integer id) {
        InputPhoneAndEmailView item = null;
        for (int i = 0; i < viewModel.inputViews.size(); i++) {
            InputPhoneAndEmailView inputPhoneAndEmailView = viewModel.inputViews.get(i);
            if (inputPhoneAndEmailView.getId() == id) {
                item = inputPhoneAndEmailView;
                break;
            }
        }
        return item;
    }

    /**
     * A lone row has its delete icon hidden, so it is shown again before a second row joins. The
     * new row always shows its icon and is added to the container and the list in the same step,
     * and then the id counter advances.
     */
    public void createView() {
        if (viewModel.inputViews.size() == 1) {
            for (int i = 0; i < viewModel.inputViews.size(); i++) {
                viewModel.inputViews.get(i).setDeleteIconShow(View.VISIBLE);
            }
        }
        InputPhoneAndEmailView inputPhoneAndEmailView = new InputPhoneAndEmailView(this);
        inputPhoneAndEmailView.setId(inputViewId);
        inputPhoneAndEmailView.setDeleteIconShow(View.VISIBLE);
        binding.llContainer.addView(inputPhoneAndEmailView);
        viewModel.inputViews.add(inputPhoneAndEmailView);
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
        inputViewId++;
    }

    /**
     * 操作数据在此进行
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.setOrgId(mOrgId);
        // Clearing first keeps the list matching only the rows created below in this layout, since
        // the view model can outlive the activity and still hold older rows.
        viewModel.inputViews.clear();
        initList();
    }

    public void initList() {
        // Seeds five rows. The first createView sees an empty list, the second sees one row and
        // re-shows its icon, so all five end up with delete icons visible.
        for (int i = 0; i < 5; i++) {
            createView();
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras default to 0.
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    //初始化ViewModel
    @Override
    public InputPhoneOrEmailViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication()))
                .get(InputPhoneOrEmailViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.sendEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                createView();
            }
        });

        viewModel.deleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer id) {
                deleteView(id);
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Moves focus to the placeholder view, taking it off any row being edited before
                // the rows are checked.
                binding.focusView.requestFocus();
                for (int i = 0; i < viewModel.inputViews.size(); i++) {
                    InputPhoneAndEmailView inputPhoneAndEmailView = viewModel.inputViews.get(i);
                    // Only empty rows are flagged. visitAll runs afterwards whether or not any row
                    // was flagged.
                    if (TextUtils.isEmpty(inputPhoneAndEmailView.getContent())) {
                        inputPhoneAndEmailView.setTvErrorMsg(ResourceUtils.getStringById(R.string.please_enter_the_mobile_phone_number_or_mailbox));
                    }
                }
                viewModel.visitAll(mProjectId);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page under the same name string that onResume starts, so each visible
        // period is timed as one page view.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_phone_mailbox));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_phone_mailbox));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_input_phoneandemail;
    }


}

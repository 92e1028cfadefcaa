/*
 * Lets the user edit one piece of text and returns it to the screen that opened this one.
 * initParam reads the "type" and "s_content" extras, and initData relies on both being set when it
 * applies the filters chosen by type, passes type and content to the view model and focuses the
 * edit box. When the view model fires submitEvent, the submitted string goes back under
 * "schedule_content_data" with RESULT_OK, unless the type marked the screen as a task, in which
 * case the result intent carries no text. appearEvent closes the screen without setting a result.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.ScheduleJoinUserViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityScheduleJoinUserBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ScheduleContentActivity extends XBaseActivity<ActivityScheduleJoinUserBinding, ScheduleJoinUserViewModel> {
    /**
     * Only type 6012 sets this to true. When it is true, submitEvent returns an intent with no
     * "schedule_content_data" extra.
     */
    private boolean isTask = false;
    private int type;
    private String content;


    /**
     * Each branch replaces the whole filter array, so RDInputFilter is always present and at most
     * one LengthFilter caps the text. For example, type 6301 allows 20 characters and types 6201
     * and 6204 allow 2000. Type 6012 and any unlisted type, including 0, get no length cap.
     */
    private void initEditTextView(String content) {
        // 按类型设置输入过滤与长度限制
        switch (type) {
            case 6008:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(500)});
                break;
            case 6301:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(20)});
                break;
            case 6500:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(200)});
                break;
            case 6200:
            case 6205:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(30)});
                break;
            case 6201:
            case 6204:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(2000)});
                break;
            case 6203:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
                break;

            // This is the only branch that changes state besides the filters. Because it sets
            // isTask, the text submitted for this type is not put in the result.
            case 6012:
                isTask=true;
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter()});
                break;
            case 6013:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(180)});

                break;




            default:
                binding.contentEdit.setFilters(new InputFilter[]{new RDInputFilter()});
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        initEditTextView(content);
        viewModel.setType(type, content);
        // Making the box focusable in both modes before requestFocus lets the cursor land in it as
        // soon as the screen opens.
        binding.contentEdit.setFocusable(true);
        binding.contentEdit.setFocusableInTouchMode(true);
        binding.contentEdit.requestFocus();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when "type" is absent, and 0 falls to the default branch with no length
        // cap.
        type = bundle.getInt("type");
        content = bundle.getString("s_content");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.submitEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                Intent intent = new Intent();
                // For type 6500, text "abc" comes back as extra "schedule_content_data" = "abc".
                // For type 6012 the intent is empty, so the caller's empty-text checks skip it.
                if(!isTask){
                    intent.putExtra("schedule_content_data", content);
                }
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish so it closes together with the screen.
                KeyboardUtils.hideSoftInput(ScheduleContentActivity.this);
                finish();
            }
        });
        viewModel.clickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // A click event from the view model clears the box. The filters stay in place.
                binding.contentEdit.setText("");
            }
        });
        RxTextView.textChanges(binding.contentEdit).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                    }
                });

        // This path never calls setResult, so the caller receives RESULT_CANCELED with null data.
        // ScheduleDescActivity.onActivityResult returns at once on null data.
        viewModel.appearEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                KeyboardUtils.hideSoftInput(ScheduleContentActivity.this);
                ScheduleContentActivity.this.finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same analytics page name that onResume starts, so the pair measures time spent
        // on this screen.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_content));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_content));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_join_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ScheduleJoinUserViewModel initViewModel() {
        // The view model comes from the app's factory and is scoped to this activity, so it
        // survives configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ScheduleJoinUserViewModel.class);
    }
}

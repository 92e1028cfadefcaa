/*
 * Runs the new-task form: it gathers content, times, reminder, priority, project, executors and
 * copiers, keeps the chosen values in NewTaskViewModel and redraws the form from that view model's
 * LiveData. initParam builds the default reminder and priority lists and reads any project passed
 * in the intent. initData then hands these to the view model, and initViewObservable binds the
 * observers. Picker screens are opened with startActivityForResult, and their answers come back
 * through onActivityResult keyed by request code. Member pickers hand their selection back through
 * the SelectionManager singleton, and a saved draft is read from the cache_name disk cache, which
 * onDestroy clears.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewTaskTwoParamsBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.NewTaskViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNewTaskBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class NewTaskActivity extends BaseCreateActivity<ActivityNewTaskBinding, NewTaskViewModel> {


    /**
     * Reminder options, each with a display string, a code and an isSelect flag; the whole list is
     * replaced by the copy returned for request 6009.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();

    /**
     * Priority options in the same form; the whole list is replaced by the copy returned for
     * request 6010.
     */
    List<SetRepetitionRemindBean> mPriorityList = new ArrayList<>();

    /**
     * Project and stage returned by the picker for request 6000; null until that picker answers.
     */
    NewTaskTwoParamsBean mSearchProjectBean;

    private String mProjectName;
    private int mProjectId;
    private String mStageName;
    private int mStageId;

    /**
     * Current executor selection, kept in step with viewModel.executors so the picker can be
     * reopened with it.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();

    /**
     * Current copier selection, handled like the executor lists but fed from viewModel.copiers.
     */
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();

    /**
     * Records which picker was last opened, so result 116 fills the copier lists when true and the
     * executor lists when false.
     */
    private boolean isCopy;

    @Override
    public void initData() {
        // Pushes the default lists with index 0 (the entries marked selected in initParam) and the
        // flag false, before the base class runs its own initData.
        viewModel.setRemindBean(mSetRemindBean,0,false);
        viewModel.setPriorityList(mPriorityList,0,false);
        super.initData();
        // Content passes RDInputFilter and is capped at 180 characters.
        binding.etTaskContent.setFilters(new InputFilter[]{new RDInputFilter(),new InputFilter.LengthFilter(180)});

        // A preset project is applied only with a non-empty name and a non-zero id; a missing
        // project_id extra reads as 0, so the preset is skipped.
        if(!TextUtils.isEmpty(mProjectName) && mProjectId != 0){
            viewModel.setProjectTitle(mProjectName,mStageName);
            viewModel.setProjectInfo(new NewTaskTwoParamsBean(mProjectName,mProjectId,mStageName,mStageId));

            // Sets isShowSave, as each later edit path in this class also does.
            isShowSave = true;
        }

        viewModel.initTaskCopier();

    }


    @Override
    public void initParam() {
        super.initParam();


        // Eight reminder options whose codes "0" to "7" equal their list index; only the first,
        // not_remind, starts selected.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind),"0",true,0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off),"1",false,1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off),"2",false,2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off),"3",false,3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off),"4",false,4));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_starting),"5",false,5));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.at_the_time_of_start),"6",false,6));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.at_the_time_of_complete),"7",false,7));

        // Three priority levels coded "0" to "2", with the ordinary level selected by default.
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.ordinary),"0",true,0));
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.urgent_task),"1",false,1));
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.very_urgent),"2",false,2));

        // Extras are optional; without them the name stays null and both ids stay 0.
        if(getIntent().getExtras() != null){
            mProjectName = getIntent().getStringExtra("project_name");
            mProjectId = getIntent().getIntExtra("project_id",0);
            mStageName = getIntent().getStringExtra("stage_name");
            mStageId = getIntent().getIntExtra("stage_id",0);
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void initViewObservable() {

        super.initViewObservable();

        // The draft preview shows at most five lines.
        binding.tvDraftContent.setMaxShowLines(5);
        binding.tvDraftContent.endNoMore(false);
        viewModel.draftContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                binding.tvDraftContent.setMyText(data);
            }
        });

        // let the input scroll its own text instead of the parent
        binding.etTaskContent.setOnTouchListener((v, event) -> {
            // Returning false after blocking the parent lets the EditText still handle the touch
            // itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        binding.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Any scroll of the form closes the keyboard and drops focus from the content field.
            KeyboardUtils.hideSoftInput(NewTaskActivity.this);
            binding.etTaskContent.clearFocus();
        });

        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTime) {
                // The popup opens at selectTime.time; flag is passed back unchanged so the view
                // model knows which time was picked.
                new YearPopUpWindow(NewTaskActivity.this, new YearPopUpWindow.OnClickDateListener() {
                    @Override
                    public void onClickDate(String year, String week, String hour, String min) {
                        isShowSave = true;
                        // Joins year, a space, hour, a colon and min; the week value is not used.
                        viewModel.setSelcletTime(year + " " + hour + ":" + min,selectTime.flag);

                    }
                },selectTime.time).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        viewModel.remindText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // An empty reminder or the not_remind text shows the hint view and the generic
                // task_reminder label; any other text replaces the label.
                if(TextUtils.isEmpty(s) || TextUtils.equals(ResourceUtils.getStringById(R.string.not_remind),s)){
                    binding.remindHintView.setVisibility(View.VISIBLE);
                    binding.tvRemind.setText(ResourceUtils.getStringById(R.string.task_reminder));
                }else{
                    binding.remindHintView.setVisibility(View.GONE);
                    binding.tvRemind.setText(s);
                }
            }
        });

        viewModel.executors.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                // The row is rebuilt from scratch each time, so old avatars never stay behind.
                if(binding.llExecutors.getChildCount() > 0){
                    binding.llExecutors.removeAllViews();
                }

                // Mirrors the view model list locally so goAddUser opens the picker with the
                // current selection.
                mSelectMembers.clear();
                mSelectMembers.addAll(projectMemberInfoBeans);
                // With no executors the row stays empty, with no arrow or count.
                if(projectMemberInfoBeans.size() > 0){
                    setHeaders(binding.llExecutors,ResourceUtils.getStringById(R.string.people,projectMemberInfoBeans.size()),projectMemberInfoBeans);
                }
            }
        });


        viewModel.copiers.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> projectMemberInfoBeans) {
                if(binding.llCopiers.getChildCount() > 0){
                    binding.llCopiers.removeAllViews();
                }

                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(projectMemberInfoBeans);
                if(projectMemberInfoBeans.size() > 0){
                    // Passes the local copy, which holds the same members as
                    // projectMemberInfoBeans after addAll.
                    setHeaders(binding.llCopiers,ResourceUtils.getStringById(R.string.people,projectMemberInfoBeans.size()),mCopySelectMembers);
                }
            }
        });

        viewModel.dialogVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean copy) {
                // The Boolean chooses the picker role and is stored for the result handler under
                // request 116.
                isCopy = copy;
                if(isCopy){
                    goAddUser(mCopySelectDepts,mCopySelectMembers,isCopy);
                }else{
                    goAddUser(mSelectDepts,mSelectMembers,isCopy);
                }
            }
        });

        // RxBinding also emits the current text when the subscription starts, so the visibility
        // below is set once at startup.
        RxTextView.textChanges(binding.etTaskContent)
                .compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {

                // Only non-empty text that differs from the loaded draft counts as a change.
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.equals(viewModel.getDraftText(),charSequence.toString())) {
                    isShowSave = true;
                }
                if(TextUtils.isEmpty(charSequence)){
                    binding.contentActionView.setVisibility(View.GONE);
                }else{
                    binding.contentActionView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker with no data returns before isShowSave is touched.
        if (data == null) return;
        isShowSave = true;
        switch (requestCode) {
            case 6000:
                // The project is applied only if the result carries a project_data object.
                mSearchProjectBean = (NewTaskTwoParamsBean) data.getSerializableExtra("project_data");
                if(mSearchProjectBean != null){
                    viewModel.setProjectTitle(mSearchProjectBean.projectName,mSearchProjectBean.stateName);
                    viewModel.setProjectInfo(mSearchProjectBean);
                }
                break;
            case 6009:
                mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
                if(mSetRemindBean != null){
                    // The last entry with isSelect set wins, and 0 is used if none is set; a list
                    // selected at index 3 gives position 3.
                    int position = 0;
                    for (int i = 0; i < mSetRemindBean.size(); i++) {
                        if(mSetRemindBean.get(i).isSelect){
                            position = i;
                        }
                    }
                    LogUtils.e(mSetRemindBean.get(position).remindStr);
                    LogUtils.e(mSetRemindBean.get(position).remindTypeList);
                    // Passes true here, whereas initData passes false for the defaults.
                    viewModel.setRemindBean(mSetRemindBean,position,true);
                }
                break;
            case 6010:
                mPriorityList = (List<SetRepetitionRemindBean>) data.getSerializableExtra("repetition_data");
                if(mPriorityList != null){
                    int position = 0;
                    for (int i = 0; i < mPriorityList.size(); i++) {
                        if(mPriorityList.get(i).isSelect){
                            position = i;
                        }
                    }
                    viewModel.setPriorityList(mPriorityList,position,true);
                }
                break;
            case 6012:
                LogUtils.e("读取任务");
                ToastAndDialogUtils.showLoadingDialog(this);
                // The draft is read off the main thread; the loading dialog is dismissed in both
                // the success and the error callbacks.
                viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Reads the task_content draft stored under the key spelled taks_content.
                        String name = com.blankj.utilcode.util.CacheDiskUtils.getInstance("cache_name").getString("taks_content");
                        // Null becomes an empty string because RxJava 2 does not allow null values
                        // in onNext.
                        emitter.onNext(name == null ? "" : name);
                    }
                }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        LogUtils.e(content);
                        ToastAndDialogUtils.dismissLoadingDialog();
                        // A non-empty draft fills both the view model content and the preview; an
                        // empty one hides the preview.
                        if(!TextUtils.isEmpty(content)){
                            viewModel.setContent(content);
                            binding.tvDraftContent.setMyText(content);
                            binding.tvDraftContent.setVisibility(View.VISIBLE);
                        }else{
                            binding.tvDraftContent.setVisibility(View.GONE);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastAndDialogUtils.dismissLoadingDialog();
                        throwable.printStackTrace();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.task_read_failure));
                    }
                }));
                break;
            case 116:
                // The picker leaves its result in the SelectionManager singleton rather than in
                // the returned intent.
                SelectionManager selectionManager = SelectionManager.getInstance();
                if(isCopy){
                    mCopySelectMembers.clear();
                    mCopySelectDepts.clear();
                    mCopySelectMembers.addAll(selectionManager.getSelectMembers());
                    mCopySelectDepts.addAll(selectionManager.getSelectDepts());
                }else{
                    mSelectMembers.clear();
                    mSelectDepts.clear();
                    mSelectMembers.addAll(selectionManager.getSelectMembers());
                    mSelectDepts.addAll(selectionManager.getSelectDepts());
                }
                // Clears the shared selection so a later picker session does not start from this
                // one.
                selectionManager.saveSelectMembers(null);
                selectionManager.saveSelectDepts(null);
                // Sends the updated lists to the view model for the role recorded in isCopy.
                if (isCopy) {
                    viewModel.setUserData(mCopySelectDepts,mCopySelectMembers,isCopy);
                }else{
                    viewModel.setUserData(mSelectDepts,mSelectMembers,isCopy);
                }
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing cache_name here removes the draft that request 6012 reads back.
        com.blankj.utilcode.util.CacheDiskUtils.getInstance("cache_name").clear();
        super.onDestroy();
    }

    @Override
    public NewTaskViewModel initViewModel() {
        // The view model comes from the shared RenrarenViewModelFactory, scoped to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewTaskViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_task;
    }

    /**
     * 友盟统计
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task));
    }

    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task));
    }

    /**
     * Sets the avatar from the member's image and name and returns the same view so it can be
     * added in one call.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean chatBean, HeadPortraitView bubbleImageView) {

        bubbleImageView.setHead(chatBean.userImg, chatBean.name);

        return bubbleImageView;
    }

    /**
     * Fills container with as many 32-size avatars as fit beside countText, then adds an arrow and
     * the count text.
     */
    public void setHeaders(LinearLayout container, String countText,List<MemberListBean.MembersBean> members) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, SizeUtils.dp2px(5), 0);
        // Runs after layout so getWidth returns the measured width instead of 0.
        container.post(new Runnable() {
            @Override
            public void run() {
                int width = container.getWidth();
                TextView textView = new TextView(NewTaskActivity.this);
                textView.setTextSize(15f);
                textView.setTextColor(ResourceUtils.getColorById(R.color.c262626));
                textView.setMaxLines(1);
                textView.setText(countText);
                float v = textView.getPaint().measureText(countText);
                // how many avatars fit beside the count text
                int showNumber = (int) ((width - v - SizeUtils.dp2px(20)) / SizeUtils.dp2px(38));
                // At density 2 with width 600 and text width 60, showNumber is (600 - 60 - 40) /
                // 76 = 6, so only members 0 to 5 are drawn; a zero or negative result draws none.
                for (int i = 0; i < members.size(); i++) {
                    if(i <= showNumber - 1){
                            HeadPortraitView headPortraitView = new HeadPortraitView(NewTaskActivity.this);
                            headPortraitView.setHeadSize(32);
                            headPortraitView.setLayoutParams(lp);
                            container.addView(setHeaderImage(members.get(i), headPortraitView));
                    }
                }
                // The arrow and the count are added after the loop even when no avatar fits.
                ImageView imageView = new ImageView(NewTaskActivity.this);
                imageView.setPadding(SizeUtils.dp2px(8),0,SizeUtils.dp2px(8),0);
                imageView.setImageResource(R.mipmap.img_new_right_arrow);
                container.addView(imageView);
                container.addView(textView);
            }
        });
    }

    public void goAddUser(ArrayList<MemberListBean.DeptsBean> selectDepts ,ArrayList<MemberListBean.MembersBean> selectMembers,boolean isCopy) {
        // With nothing selected it opens SelectMembersActivity directly; otherwise it opens
        // SelectUserMiddleActivity with the current members and depts.
        if (selectDepts.isEmpty() && selectMembers.isEmpty()) {
            Intent intent = new Intent(this, SelectMembersActivity.class);
            // Both routes use request code 116, which onActivityResult reads back from
            // SelectionManager.
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title",!isCopy? ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            intent.putExtra("new_task_remind", 1);
            startActivityForResult(intent, 116);
        } else {
            Intent intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCopy?ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            intent.putExtra("select_members", selectMembers);
            intent.putExtra("select_depts", selectDepts);
            intent.putExtra("select_user_description",!isCopy? ResourceUtils.getStringById(R.string.choose_a_new_executor) : ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
            intent.putExtra("new_task_remind", 1);
            startActivityForResult(intent, 116);
        }
    }
}

/*
 * Screen for creating a schedule. initParam reads the start day and builds the remind and repeat
 * option lists. initData hands those lists and the start day to AddScheduleViewModel around the
 * base class's draft restore, and initViewObservable keeps the title field, all-day switch, time
 * popup and member rows in step with the view model's LiveData. Member and cc choices go out to a
 * picker under request code 116 and come back through SelectionManager; project, remind, repeat
 * and content choices come back under 6000, 6001, 6002 and 6008. User edits set isShowSave.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.AddScheduleViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddScheduleBinding;

/**
 * 新建日程。从日历某天进入时 "schedule_start_data" 为该日期
 */
public class AddScheduleActivity extends BaseCreateActivity<AddScheduleBinding, AddScheduleViewModel> {

    private String startDay;
    /**
     * 0 日程成员，1 抄送人；选人页以 116 返回时据此决定放到哪一组
     */
    private int userSelectType;
    /**
     * Departments chosen for the schedule members group, refilled only from a 116 result while
     * userSelectType is 0, and sent to the picker as its current selection.
     */
    private final ArrayList<MemberListBean.DeptsBean> memberDepts = new ArrayList<>();
    /**
     * Schedule members; replaced by a 116 result and again by showUsers whenever scheduleUsersLive
     * changes, and passed to the picker as its current selection.
     */
    private final ArrayList<MemberListBean.MembersBean> members = new ArrayList<>();
    /**
     * Same role as memberDepts for the cc group, filled while userSelectType is 1.
     */
    private final ArrayList<MemberListBean.DeptsBean> copyDepts = new ArrayList<>();
    /**
     * Same role as members for the cc group, kept in step with copyUsersLive.
     */
    private final ArrayList<MemberListBean.MembersBean> copyMembers = new ArrayList<>();
    /**
     * Five remind options in display order, filled in initParam; only the first is created with
     * the true flag.
     */
    private final ArrayList<SetRepetitionRemindBean> remindList = new ArrayList<>();
    /**
     * Five repeat options in display order, filled in initParam; only the first is created with
     * the true flag.
     */
    private final ArrayList<SetRepetitionRemindBean> repetitionList = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra gives null when the extra is absent, so startDay is null unless the
        // caller passed a day.
        startDay = getIntent().getStringExtra("schedule_start_data");
        // The same choices as the schedule detail: remind "0" to "4", repeat "1" to "5".
        remindList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        remindList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        remindList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        remindList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        remindList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));
        repetitionList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_repeating), "1", true, 0));
        repetitionList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.daily), "2", false, 1));
        repetitionList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.weekly), "3", false, 2));
        repetitionList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.yearly), "4", false, 3));
        repetitionList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.working_day), "5", false, 4));
    }

    @Override
    public void initData() {
        // The draft that super.initData() restores picks its remind and repeat from these lists.
        viewModel.setRemindBean(remindList, 0, false);
        viewModel.setRepetitionBean(repetitionList, 0, false);
        super.initData();
        // Puts the org's default cc users in front and publishes the cc list that submit reads.
        viewModel.getDefCopyUser();
        // Runs after super.initData(), so it comes after any draft restore, and it passes null
        // when no day was given.
        viewModel.setStartTime(startDay);
        // Fires for user taps and also when the allDayChecked observer calls setChecked; either
        // way the form is marked changed and the state goes to the view model.
        binding.swDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShowSave = true;
            viewModel.setDayState(isChecked);
        });
        // RxTextView emits the current text on subscribe and after every change; the equality
        // check stops the title observer's setText from bouncing the same value back into the
        // LiveData.
        RxTextView.textChanges(binding.etTitle).subscribe(text -> {
            if (!TextUtils.equals(text, viewModel.title.getValue())) {
                viewModel.title.setValue(text.toString());
            }
            // Neither a cleared field nor a title equal to getDraftText(), such as the restored
            // draft, counts as an edit.
            if (!TextUtils.isEmpty(text) && !TextUtils.equals(viewModel.getDraftText(), text.toString())) {
                isShowSave = true;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Writes into the field only when the text differs, because setText fires textChanges
        // again and would otherwise loop with the subscriber in initData.
        viewModel.title.observe(this, text -> {
            if (!TextUtils.equals(binding.etTitle.getText(), text)) {
                binding.etTitle.setText(text);
            }
        });
        viewModel.allDayChecked.observe(this, checked -> {
            // Null is ignored; on a real difference setChecked runs the switch listener, which
            // sets isShowSave and calls setDayState with the same value.
            if (checked != null && binding.swDay.isChecked() != checked) {
                binding.swDay.setChecked(checked);
            }
        });
        // Each event opens a new bottom popup starting at selectTime.time; the result is joined as
        // "year hour:min" (year Y, hour 9, min 05 gives "Y 9:05") and sent back with the event's
        // flag unchanged.
        viewModel.selectTimeEvent.observe(this, selectTime -> new YearPopUpWindow(this, (year, week, hour, min) -> {
            isShowSave = true;
            viewModel.setSelcletTime(year + " " + hour + ":" + min, selectTime.flag);
        }, selectTime.time).setPopupGravity(Gravity.BOTTOM).showPopupWindow());
        // Stores the group for the coming 116 result before the picker opens; 0 uses the members
        // lists and title, any other value the cc lists and title.
        viewModel.userSelectType.observe(this, type -> {
            userSelectType = type;
            if (type == 0) {
                goAddUser(memberDepts, members, ResourceUtils.getStringById(R.string.choose_participants));
            } else {
                goAddUser(copyDepts, copyMembers, ResourceUtils.getStringById(R.string.chose_to_cc));
            }
        });
        // Both rows share showUsers, each passing the field list that mirrors it so the next
        // picker opens with that selection.
        viewModel.scheduleUsersLive.observe(this, users -> showUsers(users, members, binding.llMembers, binding.tvPersonNum, binding.ivAddUser));
        viewModel.copyUsersLive.observe(this, users -> showUsers(users, copyMembers, binding.llCopyMembers, binding.tvCopyPersonNum, binding.ivCopyUser));
    }

    /**
     * 人数与最多两个头像
     */
    private void showUsers(List<MemberListBean.MembersBean> users, ArrayList<MemberListBean.MembersBean> keep,
                           LinearLayout avatars, TextView count, View addIcon) {
        // The kept list and the avatars are emptied first so a call never adds to the previous
        // one; null or empty users leave them empty and show only the add icon.
        keep.clear();
        avatars.removeAllViews();
        if (users == null || users.isEmpty()) {
            count.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
            return;
        }
        keep.addAll(users);
        count.setVisibility(View.VISIBLE);
        // Example: five users show the count string for 5 and the first two avatars, with the add
        // icon hidden.
        count.setText(ResourceUtils.getStringById(R.string.people, users.size()));
        addIcon.setVisibility(View.GONE);
        // At most two avatars, taken from the start of the list, each with head size 32.
        for (int i = 0; i < Math.min(2, users.size()); i++) {
            HeadPortraitView head = new HeadPortraitView(this);
            head.setHead(users.get(i).userImg, users.get(i).name);
            head.setHeadSize(32);
            avatars.addView(head);
        }
    }

    /**
     * An empty group opens SelectMembersActivity directly; a group with any choice opens
     * SelectUserMiddleActivity carrying the current members, departments and title. Both get 116
     * in the extras and as the request code, with multi-select on.
     */
    private void goAddUser(ArrayList<MemberListBean.DeptsBean> depts, ArrayList<MemberListBean.MembersBean> users, String title) {
        Intent intent;
        if (depts.isEmpty() && users.isEmpty()) {
            intent = new Intent(this, SelectMembersActivity.class);
        } else {
            intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("select_members", users);
            intent.putExtra("select_depts", depts);
            intent.putExtra("select_user_description", title);
        }
        intent.putExtra("request_code", 116);
        intent.putExtra("input_title", title);
        intent.putExtra("select_user_type", 502);
        intent.putExtra("is_more", true);
        startActivityForResult(intent, 116);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored; any result with data marks the form changed, whatever
        // its request code.
        if (data == null) return;
        isShowSave = true;
        if (requestCode == 116) {
            // The picker's choice is read from the SelectionManager singleton, not from the
            // intent; it is copied into the group chosen by userSelectType, null is then saved
            // into both stores, and the view model gets the copied lists with the same type.
            SelectionManager selectionManager = SelectionManager.getInstance();
            // depts and users are the field lists themselves, so clearing and filling them updates
            // the kept selection directly.
            ArrayList<MemberListBean.DeptsBean> depts = userSelectType == 0 ? memberDepts : copyDepts;
            ArrayList<MemberListBean.MembersBean> users = userSelectType == 0 ? members : copyMembers;
            depts.clear();
            users.clear();
            depts.addAll(selectionManager.getSelectDepts());
            users.addAll(selectionManager.getSelectMembers());
            selectionManager.saveSelectMembers(null);
            selectionManager.saveSelectDepts(null);
            viewModel.setUserData(depts, users, userSelectType);
        } else if (requestCode == 6000) {
            // Codes 6000, 6001, 6002 and 6008 carry a project, the remind list, the repeat list
            // and content text; a missing extra or empty content changes nothing.
            SearchProjectBean project = (SearchProjectBean) data.getSerializableExtra("project_data");
            if (project != null) viewModel.setProjectInfo(project);
        } else if (requestCode == 6001) {
            List<SetRepetitionRemindBean> reminds = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            // The returned list replaces the current one, selected at its last flagged entry.
            if (reminds != null) viewModel.setRemindBean(reminds, selectedIndex(reminds), true);
        } else if (requestCode == 6002) {
            List<SetRepetitionRemindBean> repetitions = (List<SetRepetitionRemindBean>) data.getSerializableExtra("repetition_data");
            if (repetitions != null) viewModel.setRepetitionBean(repetitions, selectedIndex(repetitions), true);
        } else if (requestCode == 6008) {
            String content = data.getStringExtra("schedule_content_data");
            if (!TextUtils.isEmpty(content)) viewModel.setContent(content);
        }
    }

    /**
     * 最后一个选中的位置，没有选中时为 0
     */
    private int selectedIndex(List<SetRepetitionRemindBean> list) {
        // Example: flags false, true, false, true give 3; all false give 0, the same index as a
        // selected first entry.
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect) pos = i;
        }
        return pos;
    }

    @Override
    public AddScheduleViewModel initViewModel() {
        // Built through RenrarenViewModelFactory, and ViewModelProviders keeps one instance for
        // this activity across configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(AddScheduleViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_schedule;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

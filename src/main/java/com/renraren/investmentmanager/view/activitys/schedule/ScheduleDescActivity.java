/*
 * Shows the details of one schedule and lets the user change its parts through child screens, a
 * bottom action sheet and a delete confirmation. initParam reads "schedule_id" and builds the five
 * remind options and five repeat options, with the first of each preselected. initData loads the
 * schedule and pushes both lists to the view model. The view model then drives the UI through
 * LiveData: participant and copy lists render a count plus up to two avatars, refreshTrigger opens
 * the action sheet, selectTimeEvent opens a date picker, and the origin lists launch member
 * selection. Child results come back through onActivityResult keyed by request code. For selection
 * (116), the flag field records whether the pending pick is for participants (1) or copy
 * recipients (2).
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.ScheduleDescViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityScheduleDescBinding;

/**
 * 日程详情
 */
public class ScheduleDescActivity extends XBaseActivity<ActivityScheduleDescBinding, ScheduleDescViewModel> implements OnClickListener {

    /**
     * mBuilder is created once in initData and reused for each delete confirmation. mAlertDialog
     * holds the most recently created dialog so that its own buttons can dismiss it.
     */
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * Defaults to 0 when the extra is missing. It is used only to load the schedule.
     */
    private int mScheduleId;
    /**
     * Both option lists are filled in initParam. They are replaced wholesale by the lists returned
     * under request codes 6001 and 6002, so each field always refers to the latest list the user
     * confirmed.
     */
    List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    List<SetRepetitionRemindBean> mSetRepetitioBean = new ArrayList<>();
    /**
     * Set to 1 or 2 just before goAddUser launches a picker. It is read when request 116 returns
     * to decide which pair of lists receives the selection.
     */
    private int flag = 1;

    /**
     * The current selections are kept here so goAddUser can send them to the picker as the
     * starting state. The Copy pair belongs to copy recipients and the other pair to participants.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mSelectCopyMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectCopyDepts = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ScheduleDescViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ScheduleDescViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadInfo(mScheduleId);

        // This pushes the default lists with index 0 selected and the boolean false.
        // onActivityResult passes true after the user makes a choice.
        viewModel.setRemind(mSetRemindBean, 0, false, "");
        viewModel.setRepetitio(mSetRepetitioBean, 0, false);

        // The builder must exist before the delete item of the action sheet can be clicked,
        // because that branch calls mBuilder.setView.
        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
    }


    @Override
    public void initParam() {
        super.initParam();
        mScheduleId = getIntent().getIntExtra("schedule_id", 0);

        // Remind options carry value strings "0" to "4", while repeat options carry "1" to "5". In
        // both lists the last argument runs 0 to 4, and only the first item starts with isSelect
        // true.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));

        mSetRepetitioBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_repeating), "1", true, 0));
        mSetRepetitioBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.daily), "2", false, 1));
        mSetRepetitioBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.weekly), "3", false, 2));
        mSetRepetitioBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.yearly), "4", false, 3));
        mSetRepetitioBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.working_day), "5", false, 4));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.scheduleUsers.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // Old avatars are removed first so that repeated emissions replace the row instead
                // of stacking onto it.
                if (binding.scheduleHeadsLayout.getChildCount() > 0) {
                    binding.scheduleHeadsLayout.removeAllViews();
                }
                // With five members, the count text shows 5 and avatars are drawn for the first
                // two members only. An empty list shows the empty text instead.
                if (membersBeans.size() > 0) {
                    binding.scheduleCountText.setVisibility(View.VISIBLE);
                    binding.scheduleCountText.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));
                    binding.scheduleEmptyText.setVisibility(View.GONE);
                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(ScheduleDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.scheduleHeadsLayout.addView(setHeaderImage(membersBeans.get(0), headPortraitView));
                    } else {
                        // The loop runs exactly twice. This branch is reached only when size is at
                        // least 2, so get(1) is always in range.
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(ScheduleDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.scheduleHeadsLayout.addView(setHeaderImage(membersBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.scheduleEmptyText.setVisibility(View.VISIBLE);
                    binding.scheduleCountText.setVisibility(View.GONE);
                }
            }
        });

        // Same rendering as the participant row, applied to the copy-recipient views.
        viewModel.copyUsers.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                if (binding.copyHeadsLayout.getChildCount() > 0) {
                    binding.copyHeadsLayout.removeAllViews();
                }
                if (membersBeans.size() > 0) {
                    binding.copyCountText.setVisibility(View.VISIBLE);
                    binding.copyCountText.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));
                    binding.copyEmptyText.setVisibility(View.GONE);
                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(ScheduleDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.copyHeadsLayout.addView(setHeaderImage(membersBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(ScheduleDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.copyHeadsLayout.addView(setHeaderImage(membersBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.copyEmptyText.setVisibility(View.VISIBLE);
                    binding.copyCountText.setVisibility(View.GONE);
                }
            }
        });

        // The sheet's button clicks come back to onClick(DialogPlus, View), because this activity
        // is the listener.
        viewModel.refreshTrigger.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LikeIOSDialog mLikeIOSDialog = new LikeIOSDialog(ScheduleDescActivity.this, R.layout.dialog_common_edit_layout);
                mLikeIOSDialog.setOnClickListener(ScheduleDescActivity.this);
                mLikeIOSDialog.show(Gravity.BOTTOM);
            }
        });

        binding.dayStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setDayState();
            }
        });
        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean selectTime) {
                YearPopUpWindow yearPopUpWindow = new YearPopUpWindow(ScheduleDescActivity.this, new YearPopUpWindow.OnClickDateListener() {
                    @Override
                    public void onClickDate(String year, String week, String hour, String min) {
                        // The picker is seeded with selectTime.time and reports the chosen value
                        // as "year hour:min". For example, year Y, hour 09 and minute 05 give "Y
                        // 09:05". The week argument is not included. selectTime.flag is passed
                        // back to the view model.
                        viewModel.setSelcletTime(year + " " + hour + ":" + min, selectTime.flag);
                    }
                }, selectTime.time);
                yearPopUpWindow.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        viewModel.originUsersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // Departments are cleared and only the view model's current participants are
                // copied in. The picker therefore starts from members alone.
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(membersBeans);
                // The flag is set before launching so that the 116 result is applied to
                // participants.
                flag = 1;
                goAddUser(mSelectDepts, mSelectMembers, flag);
            }
        });

        viewModel.originCopyUsersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                mSelectCopyMembers.clear();
                mSelectCopyDepts.clear();
                mSelectCopyMembers.addAll(membersBeans);
                // Flag 2 routes the 116 result into the copy-recipient lists.
                flag = 2;
                goAddUser(mSelectCopyDepts, mSelectCopyMembers, flag);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a child screen that finished without setResult, is ignored for
        // every request code.
        if (data == null) return;
        if (requestCode == 6500) {
            String content = data.getStringExtra("schedule_content_data");
            // Empty text is ignored, so an empty result leaves the schedule unchanged.
            if (!TextUtils.isEmpty(content)) {
                viewModel.updateInfo(content);
            }
        } else if (requestCode == 6001) {
            // The returned list replaces the field. The last item with isSelect set wins, and
            // index 0 is used if none is set. For example, if only item 3 is selected, index 3 and
            // item 3's remindStr are sent.
            mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
            if (mSetRemindBean == null) return;
            int mSelectRemindIndex = 0;
            for (int i = 0; i < mSetRemindBean.size(); i++) {
                if (mSetRemindBean.get(i).isSelect)
                    mSelectRemindIndex = i;
            }
            // mSelectRemindIndex is always a valid index here unless the returned list is empty.
            viewModel.setRemind(mSetRemindBean, mSelectRemindIndex, true, mSetRemindBean.get(mSelectRemindIndex).remindStr);
        } else if (requestCode == 6002) {
            // The repeat options follow the same rule: last selected item wins, and the default is
            // index 0.
            mSetRepetitioBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("repetition_data");
            if (mSetRepetitioBean == null) return;
            int mSelectRepetitioIndex = 0;
            for (int i = 0; i < mSetRepetitioBean.size(); i++) {
                if (mSetRepetitioBean.get(i).isSelect)
                    mSelectRepetitioIndex = i;
            }
            viewModel.setRepetitio(mSetRepetitioBean, mSelectRepetitioIndex, true);
        } else if (requestCode == 6008) {
            if(!TextUtils.isEmpty(data.getStringExtra("schedule_content_data"))){
                viewModel.setContent(data.getStringExtra("schedule_content_data"));
            }
        } else if (requestCode == 116) {
            //选人返回
            SelectionManager mManager = SelectionManager.getInstance();
            // An empty participant selection shows a toast and keeps the previous lists. Copy
            // recipients may be emptied.
            if (flag == 1) {
                if (mManager.getSelectMembers().size() == 0) {
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.participants_cannot_be_empty));
                    return;
                }
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(mManager.getSelectMembers());
                mSelectDepts.addAll(mManager.getSelectDepts());
            } else {
                mSelectCopyMembers.clear();
                mSelectCopyDepts.clear();
                mSelectCopyMembers.addAll(mManager.getSelectMembers());
                mSelectCopyDepts.addAll(mManager.getSelectDepts());
            }
            // The shared SelectionManager singleton is cleared after its contents are copied, so
            // the next picker session does not start with this selection.
            mManager.saveSelectMembers(null);
            mManager.saveSelectDepts(null);
            // The view model receives the lists that match the flag, together with the flag
            // itself.
            if (flag == 1) {
                viewModel.setUserData(mSelectDepts, mSelectMembers, flag);
            } else {
                viewModel.setUserData(mSelectCopyDepts, mSelectCopyMembers, flag);
            }

        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // These cases handle the bottom action sheet opened by refreshTrigger. Any other view id
        // does nothing.
        switch (view.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tvUpdate:
                dialog.dismiss();
                viewModel.updateTitle();
                break;
            case R.id.tvDel:
                dialog.dismiss();
                // A new confirmation view is inflated on each delete click and set on the shared
                // builder. mAlertDialog is assigned before show, and the button listeners read the
                // field at click time.
                final View view2 = View.inflate(ScheduleDescActivity.this, R.layout.dialog_two_button, null);
                ((TextView) view2.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.confirm_that_the_calendar_is_deleted_));
                view2.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog.dismiss();
                        // The dialog is dismissed before the delete request is made.
                        viewModel.delSchedule();
                    }
                });
                view2.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());
                mBuilder.setView(view2);
                mAlertDialog = mBuilder.create();
                mAlertDialog.show();
                break;
        }
    }


    /**
     * Sets the size and the member's image and name on the given view and returns that same view,
     * so callers can pass the result straight to addView.
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean membersBean, HeadPortraitView headPortraitView) {
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead(membersBean.userImg, membersBean.name);
        return headPortraitView;
    }


    /**
     * The parameters shadow the fields of the same name, so the lists passed in are the ones sent.
     * With no selection, the plain member picker opens. Otherwise the middle screen opens, seeded
     * with the current members, departments and a description. Both use request 116, and that
     * branch reads the selection from SelectionManager rather than from the returned intent. For
     * example, flag 2 with nothing selected opens SelectMembersActivity with the copy-recipient
     * title.
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> mSelectDepts, ArrayList<MemberListBean.MembersBean> mSelectMembers, int flag) {
        Intent intent = null;
        String title = "";
        String title2 = "";
        if (flag == 1) {
            title = ResourceUtils.getStringById(R.string.choose_participants);
            title2 = ResourceUtils.getStringById(R.string.choose_a_new_participant);
        } else {
            title = ResourceUtils.getStringById(R.string.chose_to_cc);
            title2 = ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient);
        }
        if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
            intent = new Intent(ScheduleDescActivity.this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", title);
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            startActivityForResult(intent, 116);
        } else {
            intent = new Intent(ScheduleDescActivity.this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", title);
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            intent.putExtra("is_type", 2);
            intent.putExtra("select_members", mSelectMembers);
            intent.putExtra("select_depts", mSelectDepts);
            intent.putExtra("select_user_description", title2);
            startActivityForResult(intent, 116);
        }
    }
}

/*
 * Lists the people linked to a task so the user can pick from them. In single mode a tap returns
 * that person at once. In multi-select mode taps toggle isSelect up to maxSelectCount, and the
 * confirm command returns the selection. memberList backs the adapter. Outside multi-select it
 * starts with a made-up "all people" row whose crmId and id are "-1" and whose ids hold every
 * other member's id. getSelect and updateUI skip that row. Results go back in a Bundle under
 * "select_result" as the key that IntentDataRegistry.register returns. The toolbar's right text
 * toggles the mode.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.task.TaskMemberSelectActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class TaskMemberViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Adapter positions index into this list, so onItemClick reads members by the clicked
     * position.
     */
    public List<TaskRelevantPersonBean> memberList = new ArrayList<>();
    // 最大可选数量
    public int maxSelectCount;
    /**
     * The checkbox follows multiSelectMode and is checked only when multi-select is on and the
     * item is selected. The name is parsed as HTML, and the "-1" row gets the AT_HEAD avatar type.
     */
    public BaseQuickAdapter<TaskRelevantPersonBean, BaseViewHolder> memberAdapter = new BaseQuickAdapter<TaskRelevantPersonBean, BaseViewHolder>(R.layout.item_task_member, memberList) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, TaskRelevantPersonBean item) {
            helper.setGone(R.id.acb_checkbox, multiSelectMode.get());
            helper.setChecked(R.id.acb_checkbox, multiSelectMode.get() && item.isSelect);
            helper.setText(R.id.tv_name, Html.fromHtml(item.getName()));
            HeadPortraitView headPortraitView = helper.getView(R.id.hpv_view);
            headPortraitView.setHeadSize(36);
            if (TextUtils.equals("-1", item.getCrmId())) {
                headPortraitView.setHead(HEAD_TYPE.AT_HEAD,item.getUserImg(),item.getName());
            }else {
                headPortraitView.setHead(item.getUserImg(), item.getName());
            }
        }
    };
    public ObservableBoolean multiSelectMode = new ObservableBoolean(false);
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableBoolean confirmEnabled = new ObservableBoolean(false);
    public boolean showSelf = false;
    public final BindingCommand<Void> confirmCommand20 =  new BindingCommand<>(() -> {
        confirmSelect();
    });
    public BindingCommand<Void> selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Hands the current selection to TaskMemberSelectActivity as a registry key, with
            // request code 4096.
            bundle.putInt("select_result", IntentDataRegistry.register(getSelect()));
            startActivityForResult(TaskMemberSelectActivity.class, 4096, bundle);
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public TaskMemberViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setLeftText(ResourceUtils.getStringById(R.string.close));
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    private void confirmSelect() {
        setResultAndFinish(getSelect());
    }

    private void setResultAndFinish(List<TaskRelevantPersonBean> select) {
        Bundle bundle = new Bundle();
        // Finishes with result code 1, carrying the registry key for the chosen list.
        bundle.putInt("select_result", IntentDataRegistry.register(select));
        finishForResult(1, bundle);
    }

    /**
     * Marks members whose crmId matches any entry in addSelect. It does not notify the adapter or
     * change chosenLabel; updateUI does both.
     */
    public void addSelect(List<TaskRelevantPersonBean> addSelect) {
        if (addSelect.isEmpty()) {
            return;
        }
        List<String> selectIds = new ArrayList<>(addSelect.size());
        for (TaskRelevantPersonBean member : addSelect) {
            selectIds.add(member.getCrmId());
        }
        for (TaskRelevantPersonBean task : memberList) {
            if (selectIds.contains(task.getCrmId())) {
                task.isSelect = true;
            }
        }
    }

    public List<TaskRelevantPersonBean> getSelect() {
        List<TaskRelevantPersonBean> selectMembers = new ArrayList<>();
        for (TaskRelevantPersonBean member : memberList) {
            // The "-1" head row is never part of the selection, even if its flag is set.
            if (Objects.equals("-1", member.getCrmId())) {
                continue;
            }
            if (member.isSelect) {
                selectMembers.add(member);
            }
        }
        return selectMembers;
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In single mode the tapped member is returned at once, including the head row whose ids
        // cover everyone. In multi-select a selected member is unselected. Otherwise the cap is
        // checked first: with maxSelectCount 3 and three already selected, a fourth tap only shows
        // the toast.
        TaskRelevantPersonBean member = memberList.get(position);
        if (!multiSelectMode.get()) {
            setResultAndFinish(Collections.singletonList(member));
            return;
        }
        if (member.isSelect) {
            member.isSelect = false;
            updateUI();
            return;
        }

        int currentSelect = getSelect().size();
        if (currentSelect >= maxSelectCount) {
            toast(ResourceUtils.getStringById(R.string.currently_up_to_people_can_be_selected, maxSelectCount));
            return;
        }
        member.isSelect = true;
        updateUI();
    }

    /**
     * The reverse of addSelect: members matching by crmId are unselected, and the UI is not
     * refreshed here.
     */
    public void removeSelect(List<TaskRelevantPersonBean> removeSelect) {
        if (removeSelect.isEmpty()) {
            return;
        }
        List<String> selectIds = new ArrayList<>(removeSelect.size());
        for (TaskRelevantPersonBean select : removeSelect) {
            selectIds.add(select.getCrmId());
        }
        for (TaskRelevantPersonBean member : memberList) {
            if (selectIds.contains(member.getCrmId())) {
                member.isSelect = false;
            }
        }
    }

    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(memberAdapter);
        // Clicks reach onItemClick only after this registration.
        memberAdapter.setOnItemClickListener(this);
    }

    public void setMaxSelect(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectModel(boolean enableSelectModel) {
        // The first "-1" row is removed before either branch, so the list never holds two head
        // rows. Entering multi-select keeps existing isSelect flags but resets confirmEnabled and
        // the label without counting them. Leaving it rebuilds the head row from the remaining
        // members and clears every flag.
        multiSelectMode.set(enableSelectModel);
        setRightText(enableSelectModel ? ResourceUtils.getStringById(R.string.cancel_multi_select) : ResourceUtils.getStringById(R.string.multi_select));
        for (Iterator<TaskRelevantPersonBean> iterator = memberList.iterator(); iterator.hasNext(); ) {
            TaskRelevantPersonBean taskMemberBean = iterator.next();
            if (Objects.equals(taskMemberBean.getCrmId(), "-1")) {
                iterator.remove();
                break;
            }
        }

        if (enableSelectModel) {
            confirmEnabled.set(false);
            chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
        } else {
            TaskRelevantPersonBean head = new TaskRelevantPersonBean();
            head.setCrmId("-1");
            head.setId("-1");
            head.setName(ResourceUtils.getStringById(R.string.all_people));
            // The head row was just removed, so the ids collected here come only from real
            // members.
            head.setIds(CollectionUtils.toTransform(memberList, taskMemberBean -> {
                if (taskMemberBean.getId().equals("-1")) {
                    return null;
                }
                return taskMemberBean.getId();
            }));

            memberList.add(0, head);

            for (Iterator<TaskRelevantPersonBean> iterator = memberList.iterator(); iterator.hasNext(); ) {
                TaskRelevantPersonBean taskRelevantPersonBean = iterator.next();
                taskRelevantPersonBean.isSelect = false;
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    public void showUser(int id, boolean showSelf) {
        // The current user's crmId is read before the request, and the callback uses it. When
        // showSelf is false, only the first member with that crmId is dropped.
        getUserId();
        String crmId = getCrmId();
        this.showSelf = showSelf;
        addSubscribe(model.getTaskRelevantPersons(new TaskParams(id))
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskRelevantPersonBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<TaskRelevantPersonBean>> listBaseResponse) {
                        // The server list replaces the old one. The head row is added only when
                        // multi-select is off, matching what setSelectModel keeps.
                        memberList.clear();
                        memberList.addAll(listBaseResponse.data);
                        if (!showSelf) {
                            for (Iterator<TaskRelevantPersonBean> iterator = memberList.iterator(); iterator.hasNext(); ) {
                                TaskRelevantPersonBean taskRelevantPersonBean = iterator.next();
                                if (Objects.equals(taskRelevantPersonBean.getCrmId(), crmId)) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        if (!multiSelectMode.get()) {
                            TaskRelevantPersonBean head = new TaskRelevantPersonBean();
                            head.setCrmId("-1");
                            head.setId("-1");
                            head.setName(ResourceUtils.getStringById(R.string.all_people));
                            head.setIds(CollectionUtils.toTransform(memberList, taskMemberBean -> {
                                if (taskMemberBean.getId().equals("-1")) {
                                    return null;
                                }
                                return taskMemberBean.getId();
                            }));
                            memberList.add(0, head);
                        }
                        memberAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // The right toolbar text switches between multi-select and single mode.
        setSelectModel(!multiSelectMode.get());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateUI() {
        // Counts selected members, skipping the head row. For example, 2 selected enables confirm
        // and formats R.string.people with the chosen label plus "2". With 0, confirm is disabled
        // and the label shows no count.
        int selectCount = 0;
        for (TaskRelevantPersonBean member : memberList) {
            if (Objects.equals("-1", member.getCrmId())) {
                continue;
            }
            if (member.isSelect) {
                selectCount++;
            }
        }
        memberAdapter.notifyDataSetChanged();
        confirmEnabled.set(selectCount > 0);
        String selectFormat = ResourceUtils.getStringById(R.string.chosen) + ":";
        if (selectCount > 0) {
            selectFormat = ResourceUtils.getStringById(R.string.people, selectFormat + selectCount);
        }
        chosenLabel.set(selectFormat);
    }
}

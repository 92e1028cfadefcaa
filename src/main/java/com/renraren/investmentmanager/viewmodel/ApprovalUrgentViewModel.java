/*
 * Runs the approval reminder screen, which sends reminder text to the approval's current
 * approvers. getAllUser loads the notice-way config, then the approval's current users into
 * selectedUsers, which userAdapter shows. Receivers can be removed one by one, but the last one
 * cannot be removed. sendCommand checks that the content is not empty and fires sendEvent.
 * callUserSubmit then posts the remaining user ids with the text and a remind type, and closes the
 * screen on success. setAdapter must run before getAllUser's result arrives, because onResult
 * notifies userAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CurrentApprovalUserBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalUrgentParams;
import com.renraren.investmentmanager.params.CurrentApprovalUserParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.ApprovalUserAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ApprovalUrgentViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    //催单
    public ObservableField<String> reminderContent = new ObservableField<>("");
    //审批ID
    private int approvalId;

    //审批人
    private List<CurrentApprovalUserBean.UserListBean> selectedUsers = new ArrayList<>();
    //成员
    ApprovalUserAdapter userAdapter;

    //通知方式配置
    public SingleLiveEvent<NoticeWayBean> noticeWayEvent = new SingleLiveEvent<>();
    //发送
    public SingleLiveEvent<Void> sendEvent = new SingleLiveEvent<>();

    //发送
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or empty content only shows a toast, and no send event fires.
            if (TextUtils.isEmpty(reminderContent.get())) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_content));
                return;
            }
            sendEvent.call();
        }
    });

    //标题栏
    public ApprovalUrgentViewModel(@NonNull Application application, DataRepository model) {
        // The toolbar hides the right text, shows a left "cancel" text and sets the reminder
        // title.
        super(application, model);
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.approval_reminder));
    }

    /**
     * 催单
     *
     * @param remindType
     */
    public void callUserSubmit(String remindType) {
        // Each selected user id is sent as a string; for example, ids 5 and 8 become ["5", "8"].
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < selectedUsers.size(); i++) {
            userIds.add("" + selectedUsers.get(i).id);
        }
        addSubscribe(model.urgeApproval(new ApprovalUrgentParams(approvalId, reminderContent.get(), remindType, userIds))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the base handler reports the error, so it
                        // does not stay open after a failure.
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        // A success shows a confirmation toast and closes the screen.
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.urging_content_sent_successful_));
                        finish();
                    }
                }));
    }

    /**
     * 获取当前审批的所有用户
     */
    public void getAllUser(int approvalId) {
        // The approval id is stored so that callUserSubmit can send it later.
        this.approvalId = approvalId;
        addSubscribe(model.getNoticeWayConfig(new UserIdParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).flatMap(new Function<BaseResponse<NoticeWayBean>, Observable<BaseResponse<CurrentApprovalUserBean>>>() {
                    @Override
                    public Observable<BaseResponse<CurrentApprovalUserBean>> apply(BaseResponse<NoticeWayBean> response) throws Exception {
                        // Email and SMS are set to 1 whatever the server returned, before the
                        // config is posted to the view.
                        response.data.email = 1;
                        response.data.sms = 1;
                        noticeWayEvent.setValue(response.data);
                        // The user request runs only after the config request succeeds, and one
                        // loading dialog covers both.
                        return model.currentApprovalUser(new CurrentApprovalUserParams(0, approvalId));
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<CurrentApprovalUserBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<CurrentApprovalUserBean> response) {
                        dismissLoadingDialog();
                        // The returned users replace the list, so every current approver starts
                        // out selected as a receiver.
                        selectedUsers.clear();
                        selectedUsers.addAll(response.data.userList);
                        userAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivDel:
                // A removal happens only while more than one receiver remains: with 2 receivers,
                // one can be removed, leaving 1; with 1, the toast explains why it stays.
                if (selectedUsers.size() > 1) {
                    selectedUsers.remove(position);
                    userAdapter.notifyDataSetChanged();
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.can_t_delete_all_receivers));
                }
                break;
        }
    }

    public void setAdapter(RecyclerView rvNembers, String approvalurgentContent) {
        // Prefills the reminder text from the argument, and the adapter shares the selectedUsers
        // list instance.
        reminderContent.set(approvalurgentContent);
        userAdapter = new ApprovalUserAdapter(R.layout.item_approval_user, selectedUsers);
        rvNembers.setAdapter(userAdapter);
        userAdapter.setOnItemChildClickListener(this);
    }
}

/*
 * Collects the phone numbers and email addresses typed into a list of input rows and sends them as
 * invitations to join an organization. `visitAll` sorts each non-empty row into phones or emails
 * and looks up the organization whose id was set by `setOrgId`. It then sends one invite request
 * and writes the server's message for each address back onto every row holding that text.
 * `registerRxBus` turns bus `IdEvent`s into `deleteEvent` so the view can drop a row, and
 * `removeRxBus` releases that one subscription. The send and cancel bindings only raise events
 * that the observing screen acts on.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.event.IdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.ui.input.InputPhoneAndEmailView;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InputPhoneOrEmailViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Rows are added and owned by the view layer; `visitAll` reads each row's text and later
     * matches server results back to rows by that same text.
     */
    public List<InputPhoneAndEmailView> inputViews = new ArrayList<>();
    /**
     * Kept so `removeRxBus` can remove exactly the disposable that `registerRxBus` added.
     */
    private Disposable busSubscription;
    private int orgId;
    /**
     * Found again on every `visitAll` call by matching `orgId`; when no organization matches, the
     * value from an earlier call is kept.
     */
    private OrgBean selectedOrg;
    public SingleLiveEvent<Void> sendEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * A click only fires `sendEvent`; the observer decides what to do, such as calling `visitAll`
     * with a project id.
     */
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendEvent.call();
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finishEvent.call();
        }
    });

    public InputPhoneOrEmailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.enter_your_mobile_mailbox_to_add));
        setBackIconVisible(View.VISIBLE);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any `IdEvent` posted on the default bus is forwarded, with its id, to `deleteEvent` for
        // the screen to act on.
        busSubscription = RxBus.getDefault().toObservable(IdEvent.class)
                .subscribe(new Consumer<IdEvent>() {
                    @Override
                    public void accept(IdEvent deleteInputEvent) throws Exception {
                        LogUtils.e(deleteInputEvent.id);
                        deleteEvent.setValue(deleteInputEvent.id);
                    }
                });
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }


    /**
     * 设置组织id
     *
     * @param orgId
     */
    public void setOrgId(int orgId) {
        // Must be set before `visitAll`, which uses it both to pick the organization and as the
        // org id in the request.
        this.orgId = orgId;
    }

    /**
     * 一键邀请
     */
    public void visitAll(int projectId) {
        // Text that is neither a mobile number nor an email is dropped without notice; for
        // example, "abc" joins neither list. Because the mobile check runs first, text passing
        // both checks counts as a phone.
        List<String> phones = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        for (int i = 0; i < inputViews.size(); i++) {
            String content = inputViews.get(i).getContent();
            if (!TextUtils.isEmpty(content)) {
                if (FormValidator.getInstance().isMobile(content)) {
                    phones.add(content);
                } else if (FormValidator.getInstance().isEmail(content)) {
                    emails.add(content);
                }
            }
        }
        // With no valid entries the method returns before any repository call, request or loading
        // dialog.
        if (phones.isEmpty() && emails.isEmpty()) return;
        //重新查询默认组织信息
        model.loadDefaultOrgInfo();
        List<OrgBean> organizations = model.loadAllOrgInfo();
        // The loop does not break, so if two organizations share the id the later one wins.
        for (int i = 0; i < organizations.size(); i++) {
            OrgBean orgBean = organizations.get(i);
            if (orgBean.id == orgId) {
                selectedOrg = organizations.get(i);
            }
        }
        InvitationPhoneEmailParams phoneEmailParams = new InvitationPhoneEmailParams(phones, emails, projectId, orgId, selectedOrg.getOrgName(), model.getUserName());
        // The loading dialog appears when the request is subscribed and is dismissed in
        // `onResult`.
        addSubscribe(model.sendInvites(phoneEmailParams).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<InvitationPhoneEmailBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<InvitationPhoneEmailBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // Each address in each result bean is compared with every row. A row whose
                        // text matches gets that bean's message, so duplicate rows with the same
                        // text all get the same message. A `resCode` of 0 first has its message
                        // replaced by the localized invited-to-join text.
                        for (InvitationPhoneEmailBean bean : listBaseResponse.data) {
                            for (String mailOrPhone : bean.mailOrPhones) {
                                for (InputPhoneAndEmailView view : inputViews) {
                                    if (TextUtils.equals(mailOrPhone, view.getContent())) {
                                        if (bean.resCode == 0) {
                                            bean.resMsg = ResourceUtils.getStringById(R.string.invited_to_join_the_organization);
                                        }
                                        view.setTvErrorMsg(bean.resMsg);
                                    }
                                }
                            }
                        }
                    }
                }));
    }
}

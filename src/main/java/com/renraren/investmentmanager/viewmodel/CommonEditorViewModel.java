/*
 * Backs a shared text-editor screen whose only server work is creating or updating a chat group
 * notice. enterTask sends the text, then turns the returned notice into a chat message and writes
 * it to the database, the message manager and the in-memory chat provider before calling back. The
 * toolbar save and back actions are only forwarded to the view as events.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.ui.chat.ChatMessageFactory;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.Serializable;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @desc 通用编辑界面 viewmodel
 */
public class CommonEditorViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Fired by the toolbar confirm action; the view reads the edited text and then calls
     * enterTask.
     */
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    /**
     * Fired by the back icon instead of the default back handling, so the view decides how to
     * leave.
     */
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    public CommonEditorViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.create));
        setTitleText(ResourceUtils.getStringById(R.string.edit));
    }

    /**
     * params must be a ChatNoticeParams.DataBean for both notice modes, since it is cast without a
     * check. Create mode calls addChatNotice, and update mode also sends the notice id. Any other
     * mode does nothing, and callback is never called.
     */
    public void enterTask(EditMode editMode, String content, Serializable params, Integer category_id, Integer chatType, ActionCallback<Void> callback) {
        if (editMode == EditMode.EDIT_GROUP_TIP) {
            ChatNoticeParams.DataBean bean = (ChatNoticeParams.DataBean) params;

            addSubscribe(model.addChatNotice(new ChatNoticeParams(content, bean.groupId, bean.sessionId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<GroupTipBean>>() {
                        @Override
                        public void onResult(BaseResponse<GroupTipBean> bean2) {
                            dismissLoadingDialog();

                            LogUtils.e(getCrmId());
                            // Builds the chat message from the server's returned notice; if the
                            // factory returns null, the user sees an error toast and callback is
                            // skipped.
                            ChatMessageBean messageBean = ChatMessageFactory.createMessageGroupNotice(bean.sessionId, getCrmId(),
                                    model.getUserName(), content, bean2.data, category_id, chatType);

                            if (messageBean == null) {
                                toast(ResourceUtils.getStringById(R.string.posting_group_announcement_exceptions));
                                return;
                            }

                            // The message goes to the database, the session message manager and
                            // the open chat's in-memory list, so the notice shows in the chat
                            // without reloading.
                            model.insertChatMessageDB(messageBean);//入库
                            MessageManager.getInstance().insertChatMessge(messageBean, messageBean, messageBean.sessionId, messageBean.sessionName);
                            toast(ResourceUtils.getStringById(R.string.successful_creation));
                            //入内存临时缓存
                            ChatViewModel.chatProvider.addMessageInfo(messageBean);
                            callback.call(null);
                        }
                    }));
        } else if (editMode == EditMode.UPDATE_GROUP_TIP) {
            ChatNoticeParams.DataBean bean = (ChatNoticeParams.DataBean) params;
            // Same flow as creation except the request carries the existing notice id and the
            // success toast differs.
            addSubscribe(model.updateChatNotice(new ChatNoticeParams(content, bean.groupId, bean.sessionId, bean.id))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<GroupTipBean>>() {
                        @Override
                        public void onResult(BaseResponse<GroupTipBean> bean1) {
                            dismissLoadingDialog();
                            ChatMessageBean messageBean = ChatMessageFactory.createMessageGroupNotice(bean.sessionId, getCrmId(),
                                    model.getUserName(), content, bean1.data, category_id, chatType);
                            if (messageBean == null) {
                                toast(ResourceUtils.getStringById(R.string.posting_group_announcement_exceptions));
                                return;
                            }
                            model.insertChatMessageDB(messageBean);//入库
                            MessageManager.getInstance().insertChatMessge(messageBean, messageBean, messageBean.sessionId, messageBean.sessionName);
                            toast(ResourceUtils.getStringById(R.string.modified_successfully));
                            //入内存临时缓存
                            ChatViewModel.chatProvider.addMessageInfo(messageBean);
                            callback.call(null);
                        }
                    }));
        }
    }

    /**
     * Calls the base handler and then signals the view to save.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        saveEvent.call();
    }

    /**
     * Does not call the base handler, so any default back behaviour is replaced by backEvent.
     */
    @Override
    protected void onBackIconClick() {
        backEvent.call();
    }
}

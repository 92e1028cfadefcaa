/*
 * Backs the add-member screen with six binding commands, each delegating to an action object that
 * holds this view model. getValidLinkUrl requests a link built from the repository's org id and
 * the stored projectId. A loading consumer runs on subscribe, and ValidLinkUrlObserver receives
 * the result along with the caller's flag. setProjectId must be called before any link request, or
 * projectId stays 0.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.renraren.investmentmanager.params.GetLinkParams;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AddMemberMiddleViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Void> voidEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> stringEvent = new SingleLiveEvent<>();
    /**
     * Package-private and 0 until setProjectId is called; getValidLinkUrl reads it.
     */
    int projectId;
    public BindingCommand copyLinkCommand = new BindingCommand<>(new AddMemberCopyLinkAction(this));
    public BindingCommand checkLinkCommand = new BindingCommand<>(new AddMemberCheckLinkAction(this));
    public BindingCommand inviteCommand = new BindingCommand<>(new AddMemberInviteAction(this));
    public BindingCommand removeCommand = new BindingCommand<>(new AddMemberRemoveAction(this));
    public BindingCommand saveCommand = new BindingCommand<>(new AddMemberSaveAction(this));
    public BindingCommand cancelCommand = new BindingCommand<>(new AddMemberCancelAction(this));

    public AddMemberMiddleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("添加成员");
        setBackIconVisible(View.VISIBLE);
    }


    /**
     * Package-private so same-package actions can call it. flag is not sent to the server; it only
     * tells ValidLinkUrlObserver which caller asked. The disposable is registered so it is
     * released with the view model.
     */
    final void getValidLinkUrl(int flag) {
        Disposable disposable = model.getValidLinkUrl(new GetLinkParams(model.getOrgId(), projectId)).doOnSubscribe(new ValidLinkUrlLoadingConsumer(this)).subscribeWith(new ValidLinkUrlObserver(this, flag));
        addSubscribe(disposable);
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}

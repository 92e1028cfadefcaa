package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.renraren.investmentmanager.params.GetLinkParams;

import io.reactivex.disposables.Disposable;

import unnamed.Command;
import unnamed.DataRepository;
import unnamed.LiveEvent;

public class AddMemberMiddleViewModel extends ToolbarViewModel<DataRepository> {
    public LiveEvent<Void> voidEvent = new LiveEvent<>();
    public LiveEvent<String> stringEvent = new LiveEvent<>();
    int projectId;
    public Command copyLinkCommand = new Command<>(new AddMemberCopyLinkAction(this));
    public Command checkLinkCommand = new Command<>(new AddMemberCheckLinkAction(this));
    public Command inviteCommand = new Command<>(new AddMemberInviteAction(this));
    public Command removeCommand = new Command<>(new AddMemberRemoveAction(this));
    public Command saveCommand = new Command<>(new AddMemberSaveAction(this));
    public Command cancelCommand = new Command<>(new AddMemberCancelAction(this));

    public AddMemberMiddleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("添加成员");
        setBackIconVisible(View.VISIBLE);
    }


    /**
     * Requests the invite link for the current org and projectId. flag is passed unchanged to
     * ValidLinkUrlObserver. The subscription is pooled so it is disposed with the view model.
     */
    final void getValidLinkUrl(int flag) {
        Disposable disposable = model.getValidLinkUrl(new GetLinkParams(model.getOrgId(), projectId)).doOnSubscribe(new ValidLinkUrlLoadingConsumer(this)).subscribeWith(new ValidLinkUrlObserver(this, flag));
        addSubscribe(disposable);
    }

    /**
     * Set this before getValidLinkUrl runs; until then projectId is 0.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}

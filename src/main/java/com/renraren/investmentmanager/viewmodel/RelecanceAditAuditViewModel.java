/*
 * Drives the associated-approval toolbar screen: the constructor sets the title and shows the back
 * icon, back text and search icon, and every shared click from the toolbar is passed on to the
 * view as a one-shot event.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelecanceAditAuditViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Carries no data; observers only learn that a shared click happened, after the base handling
     * has run.
     */
    public SingleLiveEvent<Void> associatedApprovalEvent = new SingleLiveEvent<>();

    /**
     * Constructor
     *
     * @param application The application context
     * @param model       The model implement
     */
    public RelecanceAditAuditViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        setTitleText(ResourceUtils.getStringById(R.string.associated_approval));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setSearchIconVisible(View.VISIBLE);
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        associatedApprovalEvent.call();
    }
}

/*
 * Holds the toolbar state for a list screen that serves meetings, logs or votes, selected by a
 * type string. setType must be called before the close or share handlers run, because a switch on
 * a null String throws NullPointerException. Close opens the matching new-item screen, share opens
 * the project search screen, and search only raises refreshEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.view.activitys.log.NewLogActivity;
import com.renraren.investmentmanager.view.activitys.meeting.NewMeetingActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.vote.NewVoteActivity;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MeetingActivityViewModel extends ToolbarViewModel<DataRepository> {

    private  String searchType;
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public MeetingActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setNewIconVisible(View.VISIBLE);
        setSearchIconVisible(View.VISIBLE);
    }

    @Override
    protected void onSearchClick() {
        super.onSearchClick();
        refreshEvent.call();
    }

    @Override
    protected void onCloseClick() {
        super.onCloseClick();
        // An unrecognised type opens nothing.
        switch (searchType){
            case "search_meeting":
                startActivity(NewMeetingActivity.class);
                break;
            case "search_log":
                startActivity(NewLogActivity.class);
                break;
            case "search_vote":
                startActivity(NewVoteActivity.class);
                break;
        }
    }

    public void setType(String type){
        this.searchType=type;
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        Bundle bundle = new Bundle();
                // Passes the type through as the "type" extra for the three known values; any
                // other value sends an empty bundle, but the search screen still opens.
                switch (searchType){
                    case "search_log":
                        bundle.putString("type","search_log");
                        break;
                    case "search_vote":
                        bundle.putString("type","search_vote");
                        break;
                    case "search_meeting":
                        bundle.putString("type","search_meeting");
                        break;
                        default:
                            break;
                }
                startActivity(SearchInProjectAllActivity.class,bundle);
    }
}

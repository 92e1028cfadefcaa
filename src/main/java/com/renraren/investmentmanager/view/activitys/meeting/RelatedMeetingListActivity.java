/*
 * Shows a list of related meetings handed over in the "vote_related_metting" parcelable extra.
 * initParam stores the list and initData gives it with the RecyclerView to the view model's
 * adapter.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.viewmodel.RelatedMeetingListViewModel;

import java.util.List;

import unnamed.RelatedMeetingListActivityBinding;

public class RelatedMeetingListActivity extends XBaseActivity<RelatedMeetingListActivityBinding, RelatedMeetingListViewModel> {
    /**
     * Filled by initParam and read by initData, so initParam must run first.
     */
    private List<VoteDescBean.ProjectMeetingList> projectMeetingList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_related_meeting_list;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initData() {
        super.initData();
        // The list is passed as read from the extras. A missing key leaves it null.
        viewModel.setAdapter(binding.recyclerView, projectMeetingList);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // getParcelableArrayList returns null when the key is absent, and no default list is put
        // in its place.
        projectMeetingList = extras.getParcelableArrayList("vote_related_metting");
    }

    @Override
    public RelatedMeetingListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        // The factory-backed provider gives this activity the same view model instance while its
        // scope lives.
        RelatedMeetingListViewModel relatedMeetingListViewModel = ViewModelProviders.of(this, factory).get(RelatedMeetingListViewModel.class);
        return relatedMeetingListViewModel;
    }
}

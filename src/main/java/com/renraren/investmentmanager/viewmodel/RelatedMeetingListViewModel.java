/*
 * Shows a list of meetings supplied by the caller, with name, time range, site and project on each
 * row. A tap opens MettingDescActivity with that meeting's id. Nothing is fetched here, so the
 * list given to setAdapter is the adapter's only data.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 投票关联的会议列表，点一条进入会议详情
 */
public class RelatedMeetingListViewModel extends ToolbarViewModel<DataRepository> {
    public RelatedMeetingListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    public void setAdapter(RecyclerView recyclerView, List<VoteDescBean.ProjectMeetingList> meetings) {
        // The adapter is local to this call, so each call builds and attaches a new one.
        BaseQuickAdapter<VoteDescBean.ProjectMeetingList, BaseViewHolder> adapter =
                new BaseQuickAdapter<VoteDescBean.ProjectMeetingList, BaseViewHolder>(R.layout.item_meeting,
                        meetings == null ? new ArrayList<>() : meetings) {
                    @Override
                    protected void convert(BaseViewHolder helper, VoteDescBean.ProjectMeetingList item) {
                        helper.setText(R.id.tv_meeting_name, item.name);
                        // Start and end times are joined with " - ". Example: "09:00" and "10:00"
                        // give "09:00 - 10:00".
                        helper.setText(R.id.tv_meeting_time, item.startTime + " - " + item.endTime);
                        helper.setText(R.id.tv_meeting_location, item.site);
                        helper.setText(R.id.tv_meeting_project, item.projectName);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            VoteDescBean.ProjectMeetingList item = adapter.getItem(position);
            // A null item opens nothing.
            if (item == null) return;
            Bundle bundle = new Bundle();
            // The detail screen must read the id under this same meeting_id key.
            bundle.putInt("meeting_id", item.id);
            startActivity(MettingDescActivity.class, bundle);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }
}

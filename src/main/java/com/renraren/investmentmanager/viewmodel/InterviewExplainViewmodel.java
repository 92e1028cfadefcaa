/*
 * Shows a list of explanation lines fetched from the server on a screen with a back icon and fixed
 * title. `setAdapter` must run before `getData`, because the result handler calls
 * `notifyDataSetChanged` on that adapter. The adapter is built over the same `labels` list that
 * the response is appended to, so appending and notifying updates the view.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.LabelExplainAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

public class InterviewExplainViewmodel extends ToolbarViewModel<DataRepository> {

    List<String> labels = new ArrayList<>();
    LabelExplainAdapter adapter;

    public InterviewExplainViewmodel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string._说明));
    }

    /**
     * Builds the adapter over `labels` itself, so later changes to the list appear after a notify.
     */
    public void setAdapter(RecyclerView recyclerView) {
        adapter = new LabelExplainAdapter(R.layout.item_label_explain, labels);
        recyclerView.setAdapter(adapter);
    }

    public void getData() {
        NoneParams params = new NoneParams();
        addSubscribe(model.getRecognitionDescribe(params).subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {
            @Override
            public void onResult(BaseResponse<List<String>> listBaseResponse) {
                // Appends rather than replaces, so calling `getData` twice shows each line twice.
                labels.addAll(listBaseResponse.data);
                adapter.notifyDataSetChanged();
            }
        }));
    }
}

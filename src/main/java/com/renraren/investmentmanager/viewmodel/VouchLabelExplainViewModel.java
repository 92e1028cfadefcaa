/*
 * Shows, in a RecyclerView, the list of strings returned by the voucher recognition describe
 * request. setAdapter has to run first, because the request's result appends to labels and
 * notifies the adapter it creates.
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

public class VouchLabelExplainViewModel extends ToolbarViewModel<DataRepository> {
    LabelExplainAdapter adapter;
    /**
     * Backs the adapter. getData appends without clearing, so each call adds the returned strings
     * again.
     */
    List<String> labels = new ArrayList<>();

    public VouchLabelExplainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string._凭证命名提取示例));
    }

    public void getData() {
        addSubscribe(model.getVouchRecognitionDescribe(new NoneParams())
                .subscribeWith(new ResultObserver<BaseResponse<List<String>>>() {

                    @Override
                    public void onResult(BaseResponse<List<String>> listBaseResponse) {
                        // The whole response list is added after any existing entries.
                        labels.addAll(listBaseResponse.data);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    public void setAdapter(RecyclerView rvList) {
        rvList.setAdapter(adapter = new LabelExplainAdapter(R.layout.item_label_explain, labels));
    }
}

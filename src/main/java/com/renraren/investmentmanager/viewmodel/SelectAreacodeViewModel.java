/*
 * Fetches international area codes from the repository into a RecyclerView and reports the tapped
 * entry through selectedAreaCode. setAdapter must run before the fetch completes, because onResult
 * refreshes areaCodeAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InternationalAreaCode;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SelectAreaCodeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 选择区号
 */
public class SelectAreacodeViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    private List<InternationalAreaCode> areaCodes = new ArrayList<>();
    private SelectAreaCodeAdapter areaCodeAdapter;
    /**
     * Carries the tapped area code to the view; it fires once per tap.
     */
    public SingleLiveEvent<InternationalAreaCode > selectedAreaCode = new SingleLiveEvent<>();
    public SelectAreacodeViewModel(@NonNull Application application,DataRepository repository) {
        super(application,repository);
        setTitleText(ResourceUtils.getStringById(R.string.select_area_code));//选择区号
        setBackIconVisible(View.VISIBLE);
    }
    public void getInternationalAreaCode() {

        addSubscribe(model.getInternationalAreaCode().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Adds a mainland China +86 entry when the request is subscribed. It remains if
                // the response list is empty, because onResult returns early, or if the request
                // fails. A non-empty response clears it.
                areaCodes.add(new InternationalAreaCode("中国大陆","+86"));
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<InternationalAreaCode>>>() {
            @Override
            public void onResult(BaseResponse<List<InternationalAreaCode>> listBaseResponse) {
                if (CollectionUtils.isEmpty(listBaseResponse.data)) {
                    return;
                }
                areaCodes.clear();
                areaCodes.addAll(listBaseResponse.data);
                areaCodeAdapter.notifyDataSetChanged();
            }

            // Overridden without calling super, so ResultObserver's own error handling is skipped
            // and the list keeps whatever it already held.
            @Override
            public void onError(Throwable t) {

            }
        }));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes areaCodes directly, the same list the adapter displays.
        InternationalAreaCode area = areaCodes.get(position);
        selectedAreaCode.setValue(area);
    }

    public void setAdapter(RecyclerView rvList) {
        areaCodeAdapter = new SelectAreaCodeAdapter(areaCodes);
        rvList.setAdapter(areaCodeAdapter);
        areaCodeAdapter.setOnItemClickListener(this);
    }
}

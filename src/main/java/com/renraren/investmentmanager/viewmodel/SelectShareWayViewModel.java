/*
 * Backs a share screen. It lists files in a RecyclerView, can sort them by size, and checks the
 * user's organizations before opening the organization picker. With at least one organization it
 * opens SelectOrgActivity with request code 2048; otherwise orgEmptyEvent lets the view react. The
 * back icon leads to MainActivity.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.adapter.SelectShareWayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectShareWayViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<Void> orgEmptyEvent = new SingleLiveEvent<>();

    public SelectShareWayViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.smart_cloud));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * The loading dialog shows on subscribe and is dismissed when a result arrives. A null or
     * empty list fires orgEmptyEvent. Otherwise XResultActivity.addCode puts codes 2048 and 4096
     * into the bundle before SelectOrgActivity opens.
     */
    public void getOrgList(){
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                            @Override
                            public void onResult(BaseResponse<List<OrgBean>> orgBean) {
                                dismissLoadingDialog();
                                List<OrgBean> data = orgBean.data;
                                if(data!=null && data.size()>0){
                                    Bundle bundle=new Bundle();
                                    XResultActivity.addCode(bundle,2048,4096);
                                    startActivityForResult(SelectOrgActivity.class,2048,bundle);
                                }else {
                                    orgEmptyEvent.call();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }


    /**
     * Builds a fresh adapter with the item_select_share_way row layout on every call, replacing
     * any adapter already attached.
     */
    public void setAdapter(ArrayList<File> fileArrayList, RecyclerView rv_list) {
        SelectShareWayAdapter adapter = new SelectShareWayAdapter(R.layout.item_select_share_way,fileArrayList);
        rv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Sorts the given list in place, smallest File.length() first. For example, sizes 300, 100 and
     * 200 end as 100, 200, 300. Collections.sort is stable, so files of equal size keep their
     * order. File.length() returns 0 for a missing file, so such files move to the front.
     */
    public void sortFilesBySize(List<File> fileList) {
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if(o1==null && o2 ==null){
                    return 0;
                }
                if (o1.length()==o2.length()){
                    return 0;
                }
                if (o1.length()>o2.length()){
                    return 1;
                }else {
                    return -1;
                }

            }
        });
    }


    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        // Runs the superclass back handling first, then opens MainActivity.
        startActivity(MainActivity.class);
    }
}

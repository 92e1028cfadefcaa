/*
 * Shows the details of one company visit and its attached files. getCompanyVisit requests the
 * visit by the list item's id, shows a loading dialog on subscribe, and on result fills the
 * observable fields. It also refills fileList, the same list instance the adapter from setAdapter
 * renders. Tapping a file row opens FileDescActivity with the file's identifiers; tapping the
 * row's operation icon instead hands the file to the view through fileClickEvent. onCodeClick
 * closes the screen and announces that on RxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.event.VisitInfoClosedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CompanyVisitParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.VisitFileAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class VisitInfoViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Backing list of the adapter. It is refilled in place with clear and addAll so the adapter
     * keeps the same reference and position indexes stay valid.
     */
    private List<CompanyVisitBean.FileList> fileList = new ArrayList<>();
    public ObservableField<String> creatorName = new ObservableField<>("");
    public ObservableField<String> visitName = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> dateRange = new ObservableField<>("");
    public ObservableField<String> place = new ObservableField<>("");
    public ObservableField<String> personnel = new ObservableField<>("");
    public ObservableField<String> form = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> result = new ObservableField<>("");

    public SingleLiveEvent<CompanyVisitBean.FileList> fileClickEvent = new SingleLiveEvent<>();

    private VisitFileAdapter adapter;


    public VisitInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.visit_details));
    }

    @Override
    protected void onCodeClick() {
        // Finishes this screen, then posts VisitInfoClosedEvent on the default RxBus so that any
        // subscribers elsewhere can react to the close.
        super.onCodeClick();
        finish();
        RxBus.getDefault().post(new VisitInfoClosedEvent());
    }
    public void getCompanyVisit(VisitBean.ListBean mData){
        // The loading dialog appears when the subscription starts. In this class only onResult
        // dismisses it.
        addSubscribe(model.getCompanyVisit(new CompanyVisitParams(mData.id))
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        })
        .subscribeWith(new ResultObserver<BaseResponse<CompanyVisitBean>>() {
            @Override
            public void onResult(BaseResponse<CompanyVisitBean> companyVisitBeanBaseResponse) {
                dismissLoadingDialog();
                creatorName.set(companyVisitBeanBaseResponse.data.creatorName);
                visitName.set(companyVisitBeanBaseResponse.data.name);
                typeName.set(companyVisitBeanBaseResponse.data.typeName);
                // Start and end are joined with " ~ ", so start "S" and end "E" show as "S ~ E".
                dateRange.set(companyVisitBeanBaseResponse.data.startDate + " ~ " + companyVisitBeanBaseResponse.data.endDate);
                place.set(companyVisitBeanBaseResponse.data.place);

                //拼接人员姓名
                String personelStr = "";
                // Each name gets a trailing "、" and the last one is cut off, so ["A", "B"] becomes
                // "A、B、" and then "A、B". A null or empty list leaves the field as "".
                if (companyVisitBeanBaseResponse.data.personnelList != null && companyVisitBeanBaseResponse.data.personnelList.size() > 0) {
                    for (int i = 0; i < companyVisitBeanBaseResponse.data.personnelList.size(); i++) {
                        personelStr = personelStr + companyVisitBeanBaseResponse.data.personnelList.get(i).usName + "、";
                    }
                    personelStr = personelStr.substring(0, personelStr.length() - 1);
                }
                personnel.set(personelStr);
                form.set(companyVisitBeanBaseResponse.data.form);
                createTime.set(companyVisitBeanBaseResponse.data.createTime);
                result.set(companyVisitBeanBaseResponse.data.result);
                // Files are replaced only when the response has at least one. A null or empty list
                // leaves the previously shown files untouched.
                if (companyVisitBeanBaseResponse.data.fileList != null && companyVisitBeanBaseResponse.data.fileList.size() > 0){
                    fileList.clear();
                    fileList.addAll(companyVisitBeanBaseResponse.data.fileList);
                    // setAdapter must have run before a result with files arrives, since adapter
                    // is only assigned there.
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }
    public void setAdapter(RecyclerView rvListFile) {
        // The adapter is given fileList itself, which is why getCompanyVisit only needs to notify
        // it after refilling.
        rvListFile.setAdapter(adapter = new VisitFileAdapter(R.layout.item_relevant_file, fileList));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the operation icon emit an event. Other child clicks are ignored.
        if (view.getId() == R.id.iv_file_operation){
            fileClickEvent.setValue(fileList.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The extras come from the tapped file and from the repository's login data. The numeric
        // fileId is turned into a string by concatenating it with "". file_source is always 2
        // here.
        bundle.putString("DOCTYPE", fileList.get(position).fileType);
        bundle.putString("file_doc_id", fileList.get(position).fileId + "");
        bundle.putString("rfs_id", fileList.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", fileList.get(position).fileName);
        bundle.putInt("file_source", 2);
        startActivity(FileDescActivity.class, bundle);
    }

}

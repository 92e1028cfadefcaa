/*
 * Backs the report screen: it gathers up to a displayed count of attachments and submits a report.
 * Each DirectoryPathEvent from RxBus is paired with the path last passed to addPicture, appended
 * to fileList (shown by the adapter) and counted in countText. updateReport sends the reason,
 * description and fileList through the repository, then toasts and closes the screen on success.
 * addPicture should run before its event arrives, and initAdapter before any event, because the
 * handler uses adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.event.DirectoryPathEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InformMessageParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.AppreportAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;

public class AppReportViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Shared by the adapter and the report request, so attachments shown are exactly those sent.
     */
    public List<InformMessageParams.FileBean> fileList = new ArrayList<>();
    private AppreportAdapter adapter;
    public ObservableField<String> countText = new ObservableField<>("0/5");
    /**
     * Latest picture path from addPicture; it is not cleared, so an event arriving without a new
     * addPicture call reuses it.
     */
    private String picturePath;
    public int pictureCount = 0;

    public AppReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        setTitleText(getString(R.string.whistleblow));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    public void addPicture(String filePath) {
        picturePath = filePath;
    }

    public void initAdapter(RecyclerView rvList) {
        adapter = new AppreportAdapter(fileList);
        rvList.setAdapter(adapter);
    }

    /**
     * Events are delivered through RxHelper's schedulers; the subscription is also tracked in
     * RxDisposables and removed from it in removeRxBus.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusDisposable = RxBus.getDefault().toObservable(DirectoryPathEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DirectoryPathEvent>() {
                    @Override
                    public void accept(DirectoryPathEvent data) throws Exception {
                        fileList.add(new InformMessageParams.FileBean(picturePath, data.path));
                        adapter.notifyDataSetChanged();

                        // Counts every event received; for example the third attachment sets
                        // countText to "3/5".
                        pictureCount++;
                        countText.set(pictureCount + "/5");
                    }
                });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    private Disposable rxBusDisposable;

    /**
     * respondentCrmId goes to the third constructor argument when reportType is 1 and to the
     * fourth otherwise, with an empty string in the other slot; only the success path is handled
     * here.
     */
    public void updateReport(int reportType, String respondentCrmId, String reportReason, String supplementDesc) {
        InformMessageParams params = new InformMessageParams(getCrmId(), reportType,
                reportType == 1 ? respondentCrmId : "",
                reportType == 1 ? "" : respondentCrmId,
                reportReason,
                supplementDesc,
                fileList);
        addSubscribe(model.informMessage(params)
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> result) {
                        toast(getString(R.string.reported_successfully_));
                        finish();
                    }
                }));
    }
}

/*
 * Runs a financing-type selection screen on top of SelectBaseViewModel. Confirming fires
 * financingEvent only when the shared SelectionManager holds a financing choice. The second select
 * action opens SearchFinancingActivity with the context passed in through setData. Each
 * SelectEvent on RxBus rewrites the chosen label and the bottom color from the store. setData has
 * to run before onSelect2; otherwise the bundle carries ids of 0 and a null target.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchFinancingActivity;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectFinancingViewModel extends SelectBaseViewModel<DataRepository> {
    private Disposable rxSubscription;
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public SingleLiveEvent<Void> financingEvent = new SingleLiveEvent<>();
    private final SelectionManager selectionStore;
    /**
     * These four fields are only forwarded to the search screen; setData fills them.
     */
    private int orgId;
    private int userId;
    private OutSideFileTo outsideFileTo;
    private int selectOrgTypeId;

    public SelectFinancingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Shows the back icon and text and titles the toolbar as the financing-type screen.
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.financing_type));

        selectionStore = SelectionManager.getInstance();
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        // Without a stored financing choice, confirm does nothing beyond the base behavior.
        if (selectionStore.getSelectFinancing() != null) {
            financingEvent.call();
        }

    }

    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle = new Bundle();
        // The bundle keys must match what SearchFinancingActivity reads; 301 is the request code
        // for its result.
        bundle.putSerializable("outside_file_to", outsideFileTo);
        bundle.putInt("org_id", orgId);
        bundle.putInt("USER_ID", userId);
        bundle.putInt("select_org_type_id", selectOrgTypeId);
        startActivityForResult(SearchFinancingActivity.class, 301, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxDisposables.add(rxSubscription = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {

                        // With no choice, the label is reset to the bare chosen prefix and the
                        // first color is applied. Otherwise the second color is applied and the
                        // name is appended, so a choice named X reads "<chosen>:X".
                        if (selectionStore.getSelectFinancing() == null) {
                            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":");
                            bottomColor.set(Color.parseColor("#DDDDDD"));
                        } else {
                            bottomColor.set(Color.parseColor("#0061A9"));
                            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen) + ":" +
                                    selectionStore.getSelectFinancing().name);
                        }
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription added in registerRxBus so SelectEvents stop updating this model.
        RxDisposables.remove(rxSubscription);
    }

    /**
     * Stores the context later passed to the search screen.
     */
    public void setData(int orgId, int userId, OutSideFileTo outSideFileTo, int selectOrgTypeId1) {
        this.orgId = orgId;
        this.userId = userId;
        this.outsideFileTo = outSideFileTo;
        this.selectOrgTypeId = selectOrgTypeId1;
    }
}

/*
 * Backs a department picker whose chosen department lives in the shared SelectionManager. A
 * SelectDeptEvent on the bus refreshes the bottom bar color and the chosen text. Confirm raises
 * deptSelectedSignal only when a department is chosen. The search action opens SearchDeptActivity
 * with the values stored by setData, so setData has to run before a search.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.event.SelectDeptEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchDeptActivity;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectDeptsViewModel extends SelectBaseViewModel<DataRepository> {
    /**
     * 确定选中item
     */
    public SingleLiveEvent<Void> deptSelectedSignal = new SingleLiveEvent<>();
    /**
     * Kept so removeRxBus can release the same subscription that registerRxBus created.
     */
    private Disposable selectEventDisposable;
    private int orgId;
    private int userId;
    private final SelectionManager selectManager;
    private OutSideFileTo outsideFileTo;

    public SelectDeptsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        selectManager = SelectionManager.getInstance();
        setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen)+":");
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        // With no department chosen, confirm does nothing beyond the base handling.
        if (selectManager.getSelectDeptList()==null){
            return;
        }
        deptSelectedSignal.call();
    }

    /**
     * 搜索
     */
    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle=new Bundle();
        bundle.putSerializable("outside_file_to", outsideFileTo);
        bundle.putInt("org_id", orgId);
        bundle.putInt("USER_ID", userId);
        // Request code 301 marks the result as coming from the department search.
        startActivityForResult(SearchDeptActivity.class,301,bundle);

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        selectEventDisposable = RxBus.getDefault().toObservable(SelectDeptEvent.class)
                .subscribe(new Consumer<SelectDeptEvent>() {
                    @Override
                    public void accept(SelectDeptEvent selectEvent) throws Exception {
                        // The event's contents aren't used; the current department is read from
                        // the selection manager instead.
                        DeptListBean selectDeptList = selectManager.getSelectDeptList();
                        if (selectDeptList!=null){
                            // One color plus the department name when a department is chosen;
                            // otherwise another color and the bare label.
                            bottomColor.set(Color.parseColor("#0061A9"));
                            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen)+":"+selectDeptList.name);
                        }else {
                            bottomColor.set(Color.parseColor("#DDDDDD"));
                            setSelectFinancingTxt(ResourceUtils.getStringById(R.string.chosen)+":");
                        }

                    }
                });
        // Registered with RxDisposables so removeRxBus can take it out again.
        RxDisposables.add(selectEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectEventDisposable);
    }

    /**
     * Stores the organization, user and OutSideFileTo values that onSelect2 passes to the search
     * screen.
     */
    public void setData(int orgId, int userId, OutSideFileTo outSideFileTo) {
        this.orgId = orgId;
        this.userId = userId;
        this.outsideFileTo=outSideFileTo;
    }
}

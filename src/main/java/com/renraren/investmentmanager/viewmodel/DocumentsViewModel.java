/*
 * Backs the documents home page. Its bound commands create or join an organisation or open the
 * personal network disk. getDiskInfo fetches disk space data and publishes it through
 * diskInfoEvent. While the bus is registered, each TabSelectionEvent is re-sent as orgChangeEvent.
 * A show-state flag is read and saved through the repository. The create and join commands follow
 * the same rule: if the repository has at least one organisation and a default one, they record a
 * statistics click and publish the default organisation; otherwise they open the create or join
 * screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.ClickNetDiskBehavior;
import com.renraren.investmentmanager.event.TabSelectionEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.disk.PreDiskActivity;
import com.renraren.investmentmanager.view.activitys.home.CreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.home.JoinOrgActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DocumentsViewModel extends XBaseViewModel<DataRepository> {
    //切换企业
    public SingleLiveEvent<TabSelectionEvent> orgChangeEvent=new SingleLiveEvent<>();
    //创建组织机构
    public SingleLiveEvent<OrgBean> createOrgEvent=new SingleLiveEvent<>();
    //加入组织机构
    public SingleLiveEvent<OrgBean> joinOrgEvent=new SingleLiveEvent<>();
    //网络磁盘
    public SingleLiveEvent<DiskSpaceBean.ContentBean.DataBean> diskInfoEvent=new SingleLiveEvent<>();
    /**
     * Keeps the TabSelectionEvent subscription so that removeRxBus removes exactly this one.
     */
    private Disposable rxBusDisposable;

    public DocumentsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //创建组织机构
    public BindingCommand createOrgCommand=new BindingCommand(()->{
         // The event path is taken only when the organisation list is non-empty and a default
         // organisation exists. For example, with stored organisations but no default, the command
         // still opens CreateOrgActivity.
         List<OrgBean> all = model.loadAllOrgInfo();
         if (!CollectionUtils.checkListIsNull(all)){
             OrgBean orgBean = model.loadDefaultOrgInfo();
             if (orgBean!=null){
                 BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_PROJECTDOC.index);
                 createOrgEvent.setValue(orgBean);
                 return;
             }
         }
        startActivity(CreateOrgActivity.class);
    });

    //加入组织机构
    public BindingCommand joinOrgCommand=new BindingCommand(()->{
        // Same check as createOrgCommand, but it records the CLICK_DOCPAGE_PAPER statistic and
        // falls back to JoinOrgActivity.
        List<OrgBean> all = model.loadAllOrgInfo();
        if (!CollectionUtils.checkListIsNull(all)){
            OrgBean orgBean = model.loadDefaultOrgInfo();
            if (orgBean!=null){
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_PAPER.index);
                joinOrgEvent.setValue(orgBean);
                return;
            }
        }
        startActivity(JoinOrgActivity.class);
    });
    /**
     * 进入网络磁盘
     */
    public BindingCommand diskCommand = new BindingCommand(() -> {
        // Opens PreDiskActivity with only a localized title and no "parent_id". The search
        // screen's folder navigation does pass "parent_id".
        BuriedPointReporter.clickNetDisk(ClickNetDiskBehavior.CLICK_DISK.index);
        Bundle bundle=new Bundle();
        bundle.putString("parent_Name", ResourceUtils.getStringById(R.string.personal_network_disk));
        startActivity(PreDiskActivity.class,bundle);

    });

    public BindingCommand emptyCommand = new BindingCommand(() -> {
    });

    /**
     * Reads the same repository flag that saveShowSate writes.
     */
    public boolean getShowState(){
        return model.getShowState();
    }

    //网络磁盘的空间信息
    public void getDiskInfo() {
        // The disk info request shows no loading dialog; errors get only the base observer's
        // handling, and on success data goes straight to diskInfoEvent.
        addSubscribe(model.getDiskInfo(new NoneParams())
                .subscribeWith(new ResultObserver<BaseResponse<DiskSpaceBean.ContentBean.DataBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onResult(BaseResponse<DiskSpaceBean.ContentBean.DataBean> longBaseResponse) {
                        diskInfoEvent.setValue(longBaseResponse.data);
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // setValue on this LiveData has to run on the main thread, and no scheduler is applied
        // here, so TabSelectionEvent must be posted from the main thread.
        rxBusDisposable = RxBus.getDefault().toObservable(TabSelectionEvent.class)
                .subscribe(o -> orgChangeEvent.setValue(o));
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    /**
     * Saves the flag through the repository, where getShowState reads it back.
     */
    public void saveShowSate(boolean isShow){
        model.saveShowState(isShow);
    }

}

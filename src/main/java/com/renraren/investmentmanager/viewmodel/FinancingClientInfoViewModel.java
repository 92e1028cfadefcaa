/*
 * Backs the company client detail screen. It sets toolbar icons by client type, gates file-create
 * and file-upload actions behind permission checks, opens a search screen scoped to the current
 * client, and creates folders. On RxBus it finishes when a FinishClientInfoEvent arrives and
 * re-posts a FileListRefreshEvent for each ClientSelectEvent. setType and clientName should be
 * called before the search action, because onSharedClick reads the id, type and name they store.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.enums.CLIENT_TYPE;
import com.renraren.investmentmanager.enums.DOC_OPERATION;
import com.renraren.investmentmanager.event.ClientSelectEvent;
import com.renraren.investmentmanager.event.FinishClientInfoEvent;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchWorkActivity;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FinancingClientInfoViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Posted with false when the right text is clicked; the observer decides what to dismiss.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    /**
     * Both handles are kept so removeRxBus can take them back out of RxDisposables.
     */
    private Disposable closeEventSubscription;
    private Disposable selectEventSubscription;
    private int clientId;
    private int clientType;
    private String clientNameText;

    /**
     * Shows the back icon and sets the title from a string resource.
     */
    public FinancingClientInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.corporate_client_details));
    }

    //检查创建文件权限
    public void checkFileCreatePermission(final ActionCallback<Void> checkPreListener){
        // The callback runs only when permission is granted; a denial does nothing here.
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDir(this,getOrgId(),getUserId(),granted -> {
            if (granted) {
                checkPreListener.call(null);
            }
        });
    }

    //检查上传权限
    public void checkFileUploadPermission(int createBy, final ActionCallback<Void> checkPreListener){
        // The item's creator skips the permission request and the callback runs at once. Anyone
        // else goes through the same grant-only check as file creation.
        if(createBy==model.getUserId()){
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this,getOrgId(),getUserId(),granted -> {
            if (granted) {
                checkPreListener.call(null);
            }
        });
    }

    public void clientName(String clientName) {
        this.clientNameText = clientName;
    }

    /**
     * Type 0 hides the search icon with INVISIBLE, so it keeps its space, and hides the more icon.
     * Any other type shows search, and only type 3 also shows the more icon. The id and type are
     * kept for onSharedClick.
     */
    public void setType(int clientId, int type) {
        this.clientId = clientId;
        this.clientType = type;
        if (type == 0) {
            setSearchVisible(View.INVISIBLE);
            setMoreIconVisible(View.GONE);
        } else {
            setSearchVisible(View.VISIBLE);
            if (type == 3) {
                setMoreIconVisible(View.VISIBLE);
            } else {
                setMoreIconVisible(View.GONE);
            }
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        dismissEvent.setValue(false);
    }

    /**
     * Passes the client id, the name and a fixed 7010 under the keys shown. Types 1 to 5 each map
     * to a search type string; for example, type 3 sends search_file. Any other type sends no type
     * key. clientNameText is null if clientName was never called.
     */
    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        Bundle bundle = new Bundle();
        bundle.putInt("client_id", clientId);
        bundle.putInt("finnacing_type", 7010);
        bundle.putString("client_name", clientNameText);
        switch (clientType) {
            case 1:
                bundle.putString("type", "search_client");
                break;
            case 2:
                bundle.putString("type", "search_partner");
                break;
            case 3:
                bundle.putString("type", "search_file");
                break;
            case 4:
                bundle.putString("type", "search_visit");
                break;
            case 5:
                bundle.putString("type", "search_cooperate");
                break;
        }
        startActivity(SearchWorkActivity.class, bundle);
    }

    // 注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 收到关闭事件时结束页面
        closeEventSubscription = RxBus.getDefault().toObservable(FinishClientInfoEvent.class)
                .subscribe(new Consumer<FinishClientInfoEvent>() {
                    @Override
                    public void accept(FinishClientInfoEvent closeEvent) throws Exception {
                        finish();
                    }
                });
        // 收到选择事件时转发刷新事件
        RxDisposables.add(selectEventSubscription = RxBus.getDefault().toObservable(ClientSelectEvent.class)
                .subscribe(new Consumer<ClientSelectEvent>() {
                    @Override
                    public void accept(ClientSelectEvent selectEvent) throws Exception {
                        // The selection event's contents are not used; only a FileListRefreshEvent
                        // is rebroadcast.
                        RxBus.getDefault().post(new FileListRefreshEvent());
                    }
                }));
        //将订阅者加入管理站
        RxDisposables.add(closeEventSubscription);
    }

    // 解除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same two handles that registerRxBus stored.
        RxDisposables.remove(closeEventSubscription);
        RxDisposables.remove(selectEventSubscription);
    }

    /**
     * Sends a new-folder request for the given client, tagged with the financing-company client
     * type and the new-directory operation; clientId is sent as a string. The loading dialog opens
     * on subscribe and closes on either outcome. Only success posts FileListRefreshEvent, so
     * listeners of that event can refresh.
     */
    public void createNewDir(int clientId, String folderName, String docId, int docType) {
        addSubscribe(model.insertUnifyFile(model.getUserId(), model.getOrgId(),
                new InsertUnifyFileParams(String.valueOf(clientId), docId, docType, 0, folderName, "",
                        CLIENT_TYPE.FINANCING_COMPANY_CLIENT.index, DOC_OPERATION.NEW_DIR_FILE.index))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResult(BaseResponse<InsertOssFileBean> resp) {
                                dismissLoadingDialog();
                                RxBus.getDefault().post(new FileListRefreshEvent());
                            }
                        })
        );
    }
}

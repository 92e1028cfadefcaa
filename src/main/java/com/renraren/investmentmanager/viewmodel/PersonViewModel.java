/*
 * Runs the toolbar and file actions of a natural-person client details screen. setType stores the
 * client id and a type code. The code decides which toolbar icons show, and the shared-click
 * handler reads it to choose the search type it passes, with the client id and name, to
 * SearchWorkActivity. While registered on RxBus, the model finishes on CloseEvent and turns each
 * SelectEvent into a FileListRefreshEvent; removeRxBus drops both subscriptions. The two
 * permission checks call the given callback only on a grant. createNewDir also posts
 * FileListRefreshEvent once the server has created a directory.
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
import com.renraren.investmentmanager.event.CloseEvent;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.SelectEvent;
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

public class PersonViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set to false on a right-text click, the only assignment in this class.
     */
    public SingleLiveEvent<Boolean> searchCompleted = new SingleLiveEvent<>();
    private int clientId;
    /**
     * Both disposables are kept in fields so that removeRxBus can remove the same objects it
     * registered.
     */
    private Disposable closeEventDisposable;
    private Disposable selectEventDisposable;
    private int type;
    private String clientName;


    public PersonViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.natural_person_client_details));
    }

    @Override
    protected void onRightTextClick() {
        // Runs the base handling before signalling the view.
        super.onRightTextClick();
        searchCompleted.setValue(false);
    }

    /**
     * Type 0 gives INVISIBLE search and GONE more icon; type 2 gives both VISIBLE; any other
     * non-zero type, e.g. 1 or 3, gives VISIBLE search and GONE more icon. The stored clientId and
     * type are read later by onSharedClick.
     */
    public void setType(int clientId, int type) {
        this.clientId = clientId;
        this.type = type;
        if (type != 0) {
            setSearchVisible(View.VISIBLE);
            if (type == 2) {
                setMoreIconVisible(View.VISIBLE);
            } else {
                setMoreIconVisible(View.GONE);
            }
        } else {
            // INVISIBLE keeps the search icon's space in the toolbar, unlike GONE.
            setSearchVisible(View.INVISIBLE);
            setMoreIconVisible(View.GONE);
        }
    }

    /**
     * Should be called before onSharedClick, otherwise the bundle carries a null client_name.
     */
    public void clientName(String clientName) {
        this.clientName = clientName;
    }


    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        Bundle bundle = new Bundle();
        bundle.putInt("client_id", clientId);
        bundle.putString("client_name", clientName);
        bundle.putInt("finnacing_type", 7011);
        // Types 1, 2 and 3 map to the three search keys; for any other type, including 0, no
        // "type" entry is put in the bundle.
        switch (type) {
            case 1:
                bundle.putString("type", "search_client");
                break;
            case 2:
                bundle.putString("type", "search_file");
                break;
            case 3:
                bundle.putString("type", "search_visit");
                break;
        }
        startActivity(SearchWorkActivity.class, bundle);

    }

    @Override
    public void registerRxBus() {
        // Runs the base registration first, then adds this screen's own two subscriptions.
        super.registerRxBus();
        closeEventDisposable = RxBus.getDefault().toObservable(CloseEvent.class)
                .subscribe(new Consumer<CloseEvent>() {

                    @Override
                    public void accept(CloseEvent closeEvent) throws Exception {
                        finish();
                    }
                });
        // Registering in RxDisposables lets removeRxBus take this subscription out again.
        RxDisposables.add(closeEventDisposable);

        // Every SelectEvent is forwarded as a FileListRefreshEvent on the same bus.
        selectEventDisposable = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {

                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {
                        RxBus.getDefault().post(new FileListRefreshEvent());
                    }
                });
        RxDisposables.add(selectEventDisposable);

    }

    @Override
    public void removeRxBus() {
        // Both removals pass the disposables stored by registerRxBus, so removeRxBus should follow
        // registerRxBus.
        super.removeRxBus();
        //将订阅者从订阅总管理中移除,防止订阅者内存泄漏
        RxDisposables.remove(closeEventDisposable);
        RxDisposables.remove(selectEventDisposable);
    }

    /**
     * Passes the org and user id of this model to PermissionUtils and hands the result to
     * onCreatePermissionResult.
     */
    public void checkFileCreatePermission(ActionCallback<Void> checkPreListener) {
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDir(this, getOrgId(), getUserId(),
                permissionGranted -> onCreatePermissionResult(checkPreListener, permissionGranted));
    }

    /**
     * Calls the callback with null only when permission is granted; a denial does nothing here.
     */
    static void onCreatePermissionResult(ActionCallback<Void> checkPreListener, Boolean permissionGranted) {
        if (permissionGranted) {
            checkPreListener.call(null);
        }
    }

    /**
     * Follows the same pattern as the create check, but for the upload permission.
     */
    public void checkFileUploadPermission(ActionCallback<Void> checkPreListener) {
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(),
                permissionGranted -> onUploadPermissionResult(checkPreListener, permissionGranted));
    }

    /**
     * Same rule as onCreatePermissionResult: the callback runs only on a grant.
     */
    static void onUploadPermissionResult(ActionCallback<Void> checkPreListener, Boolean permissionGranted) {
        if (permissionGranted) {
            checkPreListener.call(null);
        }
    }

    /**
     * Uses the clientId argument, not the stored field, sent as a string along with the person
     * client type and the new-directory operation code. The loading dialog closes on both success
     * and error.
     */
    public void createNewDir(int clientId, String fileName, String ossId, int catalogue) {
        addSubscribe(model.insertUnifyFile(
                model.getUserId(),
                model.getOrgId(),
                new InsertUnifyFileParams(
                        String.valueOf(clientId),
                        ossId,
                        catalogue,
                        0,
                        fileName,
                        "",
                        CLIENT_TYPE.PERSON_CLIENT.index,
                        DOC_OPERATION.NEW_DIR_FILE.index)
        )
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<InsertOssFileBean> response) {
                        dismissLoadingDialog();
                        // Open file lists reload through FileListRefreshEvent.
                        RxBus.getDefault().post(new FileListRefreshEvent());
                    }
                }));
    }

}

/*
 * Backs the intermediary agency details screen, whose toolbar shows a back icon and title. It
 * shows search and more icons according to the type set by `setType`. The search action opens
 * `SearchWorkActivity` with the client id, client name and a type string derived from that same
 * search type, so `setType` and `clientName` should run before a click. Bus subscriptions close
 * the screen on `CloseEvent` and turn `SelectEvent` into a file-list refresh. The file-upload and
 * folder-creation checks call back only when permission is granted, and `createNewDir` sends a
 * new-folder request and broadcasts a refresh on success.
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

public class IntermediaryViewModel extends ToolbarViewModel<DataRepository> {
    private int searchType;
    private int clientId;
    private String clientNameText;

    public IntermediaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.details_of_the_intermediary_agency));
    }

    /**
     * The right toolbar text sets this to false for the observing screen.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        dismissEvent.setValue(false);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A CloseEvent closes this screen. A SelectEvent is turned into a FileListRefreshEvent so that
        // file lists reload.
        busSubscription = RxBus.getDefault().toObservable(CloseEvent.class)
                .subscribe(new Consumer<CloseEvent>() {
                    @Override
                    public void accept(CloseEvent closeEvent) throws Exception {
                        finish();
                    }
                });
        selectSubscription = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent fileSelectEvent) throws Exception {
                        RxBus.getDefault().post(new FileListRefreshEvent());
                    }
                });
        RxDisposables.add(selectSubscription);
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
        RxDisposables.remove(selectSubscription);
    }

    /**
     * Both subscriptions are added in `registerRxBus` and removed one by one in `removeRxBus`.
     */
    private Disposable busSubscription;
    private Disposable selectSubscription;

    /**
     * 0 hides search; any other type shows it, and type 2 also shows the more icon.
     */
    public void setType(int clientId, int city) {
        // The second argument is kept as `searchType` and later chooses the "type" string in
        // `onSharedClick`.
        this.clientId = clientId;
        this.searchType = city;
        if (city != 0) {
            setSearchVisible(View.VISIBLE);
            if (city == 2) {
                setMoreIconVisible(View.VISIBLE);
            } else {
                setMoreIconVisible(View.GONE);
            }
        } else {
            // INVISIBLE hides the search icon but keeps its space in the toolbar, unlike GONE used
            // for the more icon.
            setSearchVisible(View.INVISIBLE);
            setMoreIconVisible(View.GONE);
        }
    }

    public void clientName(String title) {
        this.clientNameText = title;
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        Bundle bundle = new Bundle();
        bundle.putInt("client_id", clientId);
        bundle.putInt("finnacing_type", 7012);
        bundle.putString("client_name", clientNameText);
        // Types 1 to 4 each map to a "type" value; for example, `searchType` 3 gives
        // "search_visit". Any other value, 0 included, adds no "type" key, yet the activity is
        // still started.
        switch (searchType) {
            case 2:
                bundle.putString("type", "search_file");
                break;
            case 3:
                bundle.putString("type", "search_visit");
                break;
            case 4:
                bundle.putString("type", "search_cooperate");
                break;
            case 1:
                bundle.putString("type", "search_client");
                break;
        }
        startActivity(SearchWorkActivity.class, bundle);
    }

    public void checkFileUploadPermission(ActionCallback<Void> checkPreListener) {
        // Uses the org and user ids from this view model. The callback runs only when `granted` is
        // true; a denial calls nothing, so the caller gets no signal.
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(), granted -> {
            if (granted) {
                checkPreListener.call(null);
            }
        });
    }

    public void checkFileCreatePermission(ActionCallback<Void> checkPreListener) {
        // Same gating as the upload check but for the folder permission: `checkPreListener` runs
        // only on grant.
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDir(this, getOrgId(), getUserId(), i -> {
            if (i) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * 新建目录
     */
    public void createNewDir(int finnacingType, String name, String fileSessionId, int fileType) {
        // `finnacingType` is sent as a string, along with the intermediary all-client type and the
        // new-folder operation, using the repository's user and org ids. The empty string and the
        // 0 are passed as fixed values.
        addSubscribe(model.insertUnifyFile(model.getUserId(), model.getOrgId(), new InsertUnifyFileParams(String.valueOf(finnacingType), fileSessionId, fileType, 0,
                name, "", CLIENT_TYPE.INTERMEDIARY_ALL_CLIENT.index, DOC_OPERATION.NEW_DIR_FILE.index))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<InsertOssFileBean> insertOssFileResponse) {
                        // The dialog is dismissed on both the result and the error path. Only
                        // success posts FileListRefreshEvent to reload file lists.
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new FileListRefreshEvent());
                    }
                }));
    }
}

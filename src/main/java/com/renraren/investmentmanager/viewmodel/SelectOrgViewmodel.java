/*
 * Drives the organization picker. getAllOrg fetches the user's organizations and fills the adapter
 * that setOrgAdapter bound to the RecyclerView, then tries to restore a saved fast path; an empty
 * server list raises emptyOrgEvent instead. Restoring reads the saved path JSON, asks the server
 * whether its org, project and last folder still exist, and emits the path or null on
 * fastPathEvent. A tapped org is emitted on orgSelectEvent unless its space is used up. The
 * remaining methods wrap single requests and hand their outcome to an ActionCallback.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckOrgProjectDocParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchSelectOrgActivity;
import com.renraren.investmentmanager.view.adapter.OutsideSelectOrgAdapter;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectOrgViewmodel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created once and kept for the view model's life: setOrgAdapter binds it and getAllOrg swaps
     * its data.
     */
    private final OutsideSelectOrgAdapter orgAdapter = new OutsideSelectOrgAdapter();
    public final SingleLiveEvent<Void> emptyOrgEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<FastPathBean> fastPathEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<OrgBean> orgSelectEvent = new SingleLiveEvent<>();

    public SelectOrgViewmodel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.choose_an_organization));
        setBackIconVisible(View.VISIBLE);
    }

    public void getAllOrg() {
        // The loading dialog opens when the request is subscribed and is closed in onResult.
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams(getUserId()))
                .doOnSubscribe(subscription -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // On an empty list the adapter keeps whatever it showed before, and no
                        // fast-path check is started.
                        if (listBaseResponse.data.isEmpty()) {
                            emptyOrgEvent.call();
                        } else {
                            orgAdapter.replaceData(listBaseResponse.data);
                            // Restoring starts only after the org list is in the adapter, so a
                            // restored path is reported with the list already loaded.
                            recoveryFastPath();
                        }
                    }
                }));
    }

    /**
     * A failed request is reported as false, so callers treat a network error the same as a
     * missing org, project or folder.
     */
    public void checkOrgProjectAndDirIsExists(int orgId, int projectId, int docId, ActionCallback<Boolean> callback) {
        addSubscribe(model.checkOrgProjectAndDir(new CheckOrgProjectDocParams(orgId, projectId, docId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> projectListBeanBaseResponse) {
                        callback.call(projectListBeanBaseResponse.data);
                    }
                }));
    }

    // Restores the saved fast path only if its org, project and folder still exist
    public void recoveryFastPath() {
        String fastPath = model.getFastPath();
        // A null value on fastPathEvent means there is nothing to restore; an empty stored string
        // gives null without sending any request.
        if (TextUtils.isEmpty(fastPath)) {
            fastPathEvent.setValue(null);
            return;
        }
        try {
            FastPathBean fastPathBean = GsonUtils.fromJson(fastPath, FastPathBean.class);
            if (fastPathBean == null) {
                fastPathEvent.setValue(null);
                return;
            }
            // Only the last entry's docId is checked. A JSON parse failure, an exception from
            // getLastEntry or a null last entry falls into the catch and yields null.
            FastPathBean.Entry lastEntry = fastPathBean.getLastEntry();
            checkOrgProjectAndDirIsExists(fastPathBean.orgId, fastPathBean.projectId, lastEntry.docId, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        fastPathEvent.setValue(fastPathBean);
                    } else {
                        fastPathEvent.setValue(null);
                    }
                }
            });
        } catch (Exception e) {
            fastPathEvent.setValue(null);
        }
    }

    public void setOrgAdapter(RecyclerView rvDept) {
        rvDept.setAdapter(orgAdapter);
        orgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrgBean orgBean = orgAdapter.getItem(position);
        if (orgBean == null) {
            return;
        }
        long totalSpace = orgBean.totalSpace;
        // A total of 0 skips the check. Otherwise the org is refused when free space is 0 or
        // below: for example, total 100 and now 100 gives 0, so a toast is shown and nothing is
        // emitted.
        if (totalSpace != 0 && totalSpace - orgBean.nowSpace <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
            return;
        }
        orgSelectEvent.setValue(orgBean);
    }

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the search screen under request code 5020.
            startActivityForResult(SearchSelectOrgActivity.class, 5020);
        }
    });

    /**
     * Asks the remote client for the user id tied to orgId. The callback gets the response data,
     * or null after the base error handling runs.
     */
    public void getUserIdByOrgId(int orgId, ActionCallback<Integer> callback) {
        addSubscribe(getRClient().getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        callback.call(integerBaseResponse.data);
                    }
                }));
    }

    public void checkOrgSpace(int orgId, int orgSpce, ActionCallback<Boolean> callback) {
        addSubscribe(model.validOrgSpace(new OrgSpaceParams(orgId, orgSpce))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.call(false);
                    }
                    @Override
                    public void onResult(BaseResponse<String> listBaseResponse) {
                        String data = listBaseResponse.data;
                        // Boolean.parseBoolean yields true only for "true" in any letter case;
                        // "false", any other text and null data all give false.
                        callback.call(Boolean.parseBoolean(data));
                    }
                }));
    }
}

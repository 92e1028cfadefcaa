/*
 * Lists the organizations of the current user and lets them pick one. The list loads when the
 * screen starts with an empty adapter, and a server response with an empty list fires noOrgEvent.
 * Tapping an org with no space left shows a toast. Any other tap first fetches the user's id
 * inside that org, then emits a Bundle with the org id, name and that user id. The shared toolbar
 * click opens the organization search screen for a result.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.pick.org.OrganizeSearchActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OrganizePickViewModel extends ToolbarViewModel<DataRepository> {
    public static final int REQUEST_SEARCH_ORG = 0x32000;
    public static final int REQUEST_CODE_ALT = 0x32064;

    public SingleLiveEvent<Void> noOrgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Bundle> orgSelectedEvent = new SingleLiveEvent<>();

    public OrganizePickViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText("选择组织");
        setBackIconVisible(View.VISIBLE);
        setSearchIconVisible(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Field initializers run before the constructor body, so orgAdapter exists here even
        // though it is declared further down. The empty check stops a restart from reloading a
        // list that is already filled.
        if (orgAdapter.getData().isEmpty()) {
            getUserOrgAllUser();
        }
    }

    public void getUserOrgAllUser() {
        // This chain has no doFinally, so the loading dialog is closed only in onResult. A null
        // list becomes an empty adapter without firing noOrgEvent; only a non-null empty list
        // fires it.
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams(model.getUserId()))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        orgAdapter.replaceData(listBaseResponse.data != null ? listBaseResponse.data : new ArrayList<>());
                        if (listBaseResponse.data != null && listBaseResponse.data.isEmpty()) {
                            noOrgEvent.call();
                        }
                    }
                }));
    }


    /**
     * Both text views in a row show the same org name.
     */
    private final BaseQuickAdapter<OrgBean, BaseViewHolder> orgAdapter = new BaseQuickAdapter<OrgBean, BaseViewHolder>(R.layout.item_org_select) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrgBean item) {
            helper.setText(R.id.orgName, item.orgName);
            helper.setText(R.id.orgName_all, item.orgName);
        }
    };

    public void setOrgAdapter(RecyclerView rvDept) {
        rvDept.setAdapter(orgAdapter);
        orgAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrgBean item = orgAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // A totalSpace of 0 skips the check. Otherwise an org whose used space has reached its
            // total is refused; for example, total 100 and used 100 leaves 0 and shows the toast.
            if (item.totalSpace != 0 && item.totalSpace - item.nowSpace <= 0) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                return;
            }
            getUserId(item.id, item.orgName);

        });

    }

    public void getUserId(int orgId, String orgName){
        // Goes to the client directly on the shared scheduler helper, with no loading dialog.
        // putInt unboxes the Integer data, so a response without data throws there.
        addSubscribe(getRClient().getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        // The three keys org_id, org_name and org_user_id make up the contract of
                        // the Bundle sent through orgSelectedEvent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("org_id", orgId);
                        bundle.putString("org_name", orgName);
                        bundle.putInt("org_user_id", integerBaseResponse.data);
                        orgSelectedEvent.setValue(bundle);
                    }
                }));
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        // The search screen is started for a result tagged with REQUEST_SEARCH_ORG.
        startActivityForResult(OrganizeSearchActivity.class, REQUEST_SEARCH_ORG);
    }
}

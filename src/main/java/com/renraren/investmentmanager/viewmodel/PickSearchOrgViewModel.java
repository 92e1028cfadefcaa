/*
 * Lets the user pick an organization by name. onSearch fetches every organization of the current
 * user in one request and filters by substring locally, createAdapter shows each name with the
 * query highlighted, and onItemClick rejects organizations whose storage is full before publishing
 * the choice through itemSelected.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 机构搜索 - 选择机构
 */
public class PickSearchOrgViewModel extends AbstractSearchViewModel<OrgBean> {

    public PickSearchOrgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    BaseQuickAdapter<OrgBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<OrgBean, BaseViewHolder>(R.layout.item_org_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrgBean orgBean) {
                holder.setText(R.id.orgName, orgBean.orgName);
                // orgName_all is first set to the plain name and then overwritten with the
                // highlighted version; an empty name shows as empty text.
                holder.setText(R.id.orgName_all, orgBean.orgName);
                CharSequence highlightName = TextUtils.isEmpty(orgBean.orgName) ? "" : Html.fromHtml(formatHighLightWord(searchText.get(), orgBean.orgName, "#0080ff"));
                holder.setText(R.id.orgName_all, highlightName);

            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrgBean orgBean1 = this.adapter.getItem(position);
        // A totalSpace of 0 skips the check. Otherwise an organization is refused once nowSpace
        // reaches totalSpace: total 100 with 100 used is refused, with 40 used it is selected.
        if (orgBean1 != null && orgBean1.totalSpace != 0 && orgBean1.totalSpace - orgBean1.nowSpace <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
            return;
        }
        itemSelected.setValue(orgBean1);

    }

    @Override
    public void onSearch(final String searchValue, final int page, final int position, final SearchResultCallback<OrgBean> callback) {
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams()).subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
            @Override
            public void onError(Throwable e) {
                // On failure both signals fire and callback is not called.
                emptyResultSignal.call();
                clearSignal.call();
            }

            @Override
            public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                List<OrgBean> orgBeans = new ArrayList<>();
                // page only picks which signal fires; the request itself is not paged. Null data
                // counts as no organizations, and the match is a case-sensitive String.contains.
                List<OrgBean> orgBeans1 = listBaseResponse.data != null ? listBaseResponse.data : new ArrayList<>();
                for (OrgBean organization : orgBeans1) {
                    if (organization.orgName.contains(searchValue)) {
                        orgBeans.add(organization);
                    }
                }
                if (page == 0) {
                    emptyResultSignal.call();
                } else {
                    clearSignal.call();
                }
                callback.update(orgBeans);
            }
        }));
    }
}

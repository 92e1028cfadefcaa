/*
 * Builds label-and-value rows that describe either a company customer fetched from the server or a
 * contact passed in, and binds them to a RecyclerView through ProjectDescAdapter. getCrmDesc
 * requests the customer by id with a loading dialog, reports success or failure through
 * errorState, and on a result turns seven fields into rows. setContactAdapter does the same
 * without a request for nine contact fields. Both end in setAdapter, which installs a new adapter
 * each time. Every row holds one label and a one-item value list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.bean.ShowDescBean.DescBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ProjectDescAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ProjectIntermediaryDescViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set to false on each successful result and to true when the observer's error-view hook runs.
     */
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();

    public ProjectIntermediaryDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    public void getCrmDesc(RecyclerView rlList, int crmId) {
        // ProjectDescParams is built here from the customer id alone.
        addSubscribe(model.getCompanyCustomer(new ProjectDescParams(crmId))
                .doOnSubscribe(s -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<CRMBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        errorState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<CRMBean> baseResponse) {
                        // Cleared before the rows are built, so a success after an earlier error
                        // resets the state to false.
                        errorState.setValue(false);
                        dismissLoadingDialog();
                        // Rows are added in display order: name, industry, type, founding date,
                        // legal representative, phone, business scope. Each label is its string
                        // resource with a colon appended.
                        ArrayList<ShowDescBean> interMediaryBeans = new ArrayList<>();
                        //中介机构名称
                        ShowDescBean bean = new ShowDescBean(ResourceUtils.getStringById(R.string.client_name) + ":");
                        List<DescBean> descBeans = new ArrayList<>();
                        // Every field is read from baseResponse.data, which this path expects to
                        // be present.
                        descBeans.add(new DescBean(baseResponse.data.name));
                        bean.mDescBeanList = descBeans;
                        interMediaryBeans.add(bean);
                        //所属行业
                        ShowDescBean bean1 = new ShowDescBean(ResourceUtils.getStringById(R.string.industry) + ":");
                        List<DescBean> descBeans1 = new ArrayList<>();
                        descBeans1.add(new DescBean(baseResponse.data.industryOne));
                        bean1.mDescBeanList = descBeans1;
                        interMediaryBeans.add(bean1);
                        //客户类型
                        ShowDescBean bean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.client_type) + ":");
                        List<DescBean> descBeans2 = new ArrayList<>();
                        descBeans2.add(new DescBean(baseResponse.data.typeName));
                        bean2.mDescBeanList = descBeans2;
                        interMediaryBeans.add(bean2);
                        //成立日期
                        ShowDescBean bean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.date_of_establishment_) + ":");
                        List<DescBean> descBeans3 = new ArrayList<>();
                        descBeans3.add(new DescBean(baseResponse.data.foundingTime));
                        bean3.mDescBeanList = descBeans3;
                        interMediaryBeans.add(bean3);
                        //法人代表
                        ShowDescBean bean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.legal_representative) + ":");
                        List<DescBean> descBeans4 = new ArrayList<>();
                        descBeans4.add(new DescBean(baseResponse.data.legalPerson));
                        bean4.mDescBeanList = descBeans4;
                        interMediaryBeans.add(bean4);
                        //联系方式
                        ShowDescBean bean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.contact_phone_number) + ":");
                        List<DescBean> descBeans5 = new ArrayList<>();
                        descBeans5.add(new DescBean(baseResponse.data.telephone));
                        bean5.mDescBeanList = descBeans5;
                        interMediaryBeans.add(bean5);
                        //经营范围
                        ShowDescBean bean6 = new ShowDescBean(ResourceUtils.getStringById(R.string.main_business) + ":");
                        List<DescBean> descBeans6 = new ArrayList<>();
                        descBeans6.add(new DescBean(baseResponse.data.business));
                        bean6.mDescBeanList = descBeans6;
                        interMediaryBeans.add(bean6);
                        // The finished list goes to a new adapter, which replaces whatever the
                        // RecyclerView showed before.
                        setAdapter(rlList, interMediaryBeans);
                    }
                }));
    }

    /**
     * Creates a new ProjectDescAdapter with item_project_desc on each call and installs it.
     * Callers must pass the complete row list, since nothing is merged with earlier rows.
     */
    public void setAdapter(RecyclerView rlList, ArrayList<ShowDescBean> interMediaryBeans) {
        ProjectDescAdapter adapter = new ProjectDescAdapter(R.layout.item_project_desc, interMediaryBeans);
        rlList.setAdapter(adapter);
    }

    public void setContactAdapter(RecyclerView rlList, ContactBean.ListBean mContacts) {
        // Makes no request: the nine rows come straight from mContacts, in the order type, name,
        // department, position, contact name, phone number, telephone, email, address.
        ArrayList<ShowDescBean> interMediaryBeans = new ArrayList<>();
        ShowDescBean bean = new ShowDescBean(ResourceUtils.getStringById(R.string.client_type));
        List<DescBean> descBeans = new ArrayList<>();
        descBeans.add(new DescBean(mContacts.typeName));
        bean.mDescBeanList = descBeans;
        interMediaryBeans.add(bean);
        ShowDescBean bean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.client_name));
        List<DescBean> descBeans2 = new ArrayList<>();
        descBeans2.add(new DescBean(mContacts.name));
        bean2.mDescBeanList = descBeans2;
        interMediaryBeans.add(bean2);
        ShowDescBean bean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.department_affiliated_to));
        List<DescBean> descBeans3 = new ArrayList<>();
        descBeans3.add(new DescBean(mContacts.department));
        bean3.mDescBeanList = descBeans3;
        interMediaryBeans.add(bean3);
        ShowDescBean bean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.ui_position));
        List<DescBean> descBeans4 = new ArrayList<>();
        descBeans4.add(new DescBean(mContacts.duty));
        bean4.mDescBeanList = descBeans4;
        interMediaryBeans.add(bean4);
        ShowDescBean bean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.contact_name));
        List<DescBean> descBeans5 = new ArrayList<>();
        descBeans5.add(new DescBean(mContacts.contactName));
        bean5.mDescBeanList = descBeans5;
        interMediaryBeans.add(bean5);
        ShowDescBean bean6 = new ShowDescBean(ResourceUtils.getStringById(R.string.phone_number));
        List<DescBean> descBeans6 = new ArrayList<>();
        descBeans6.add(new DescBean(mContacts.phoneNumber));
        bean6.mDescBeanList = descBeans6;
        interMediaryBeans.add(bean6);
        ShowDescBean bean7 = new ShowDescBean(ResourceUtils.getStringById(R.string.telephone));
        List<DescBean> descBeans7 = new ArrayList<>();
        descBeans7.add(new DescBean(mContacts.telephone));
        bean7.mDescBeanList = descBeans7;
        interMediaryBeans.add(bean7);
        // Only this label gets a colon appended; the other contact labels use their string
        // resources unchanged.
        ShowDescBean bean8 = new ShowDescBean(ResourceUtils.getStringById(R.string.mail_box) + ":");
        List<DescBean> descBeans8 = new ArrayList<>();
        descBeans8.add(new DescBean(mContacts.email));
        bean8.mDescBeanList = descBeans8;
        interMediaryBeans.add(bean8);
        ShowDescBean bean9 = new ShowDescBean(ResourceUtils.getStringById(R.string.address));
        List<DescBean> descBeans9 = new ArrayList<>();
        descBeans9.add(new DescBean(mContacts.address));
        bean9.mDescBeanList = descBeans9;
        interMediaryBeans.add(bean9);
        // Ends on the same path as the server result, so contacts and customers share one row
        // layout and adapter.
        setAdapter(rlList, interMediaryBeans);

    }
}

/*
 * Filters a contact list given through setData by a keyword and shows the matches, with
 * highlighted copies of the matching fields, in a ContactsAdapter. Tapping a child view in a
 * result row sends an SMS invitation for that contact through the repository, and on success
 * updates the contact's join_status. setData and setAdapter must both run before searchResult,
 * because it reads sourceData and notifies the adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ContactsResultBean;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;

public class SearchAddressListViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemChildClickListener {
    public ObservableField<String> keyword = new ObservableField<>();//搜索框中的内容
    private ArrayList<ContactsResultBean> searchResults = new ArrayList<>();//搜索结果
    private ArrayList<ContactsResultBean> sourceData;//通讯录数据
    private ContactsAdapter adapter;//联系人列表的适配器
    private ContactsResultBean selectedContact;//被点击的联系人
    /**
     * Reused for every invite; it is cleared first, so each request carries exactly one entry.
     */
    ArrayList<InviterDataBean> inviteList = new ArrayList<>();
    private int orgId;//组织id

    public SearchAddressListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 发送短信邀请
     */
    private void sendSMS(List<InviterDataBean> list) {
        // orgId is the value last given to setData.
        InviteUserJoinParams params = new InviteUserJoinParams(list, orgId);
        addSubscribe(model.inviteUserJoin(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<Object>>>() {
                    @Override
                    public void onResult(BaseResponse<List<Object>> listBaseResponse) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.invite_successfully));
                        // A status of "0" becomes "5"; any other value becomes "2".
                        switch (selectedContact.join_status) {
                            case "0":
                                selectedContact.join_status = "5";
                                break;
                            default:
                                selectedContact.join_status = "2";
                                break;
                        }

                        // The updated bean is an element of searchResults, so this refresh shows
                        // the new status.
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 清空搜索的结果
     */
    public void cleanSearchResult() {
        // Only the filtered list is emptied; sourceData is kept for the next search.
        searchResults.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Position i indexes searchResults, the list backing the adapter.
        selectedContact = searchResults.get(i);
        // A contact whose source_phone is not a mobile number gets a toast, and no request is
        // sent.
        if (!FormValidator.getInstance().isMobile(selectedContact.source_phone)) {
            toast(ResourceUtils.getStringById(R.string.non_phone_number_does_not_support_sms_invitation));
            return;
        }
        inviteList.clear();
        // A crmId of "0" invites by phone and name; otherwise only the crmId is sent, and the
        // other fields are empty strings.
        if (TextUtils.equals(selectedContact.crmId, "0")) {
            InviterDataBean bean = new InviterDataBean(selectedContact.source_phone, selectedContact.source_name, "", "", "");
            inviteList.add(bean);
        } else {
            InviterDataBean bean = new InviterDataBean("", "", "","", selectedContact.crmId);
            inviteList.add(bean);
        }
        sendSMS(inviteList);
    }

    /**
     * A contact matches if keyWord occurs in its source_phone, its source_name, or its name when
     * name is non-empty. It is added once, however many fields match.
     */
    public void searchResult(String keyWord) {
        searchResults.clear();
        for (int i = 0; i < sourceData.size(); i++) {
            ContactsResultBean resource = sourceData.get(i);
            boolean isSatisfyCondition = false;
            if (resource.source_phone.contains(keyWord)) {
                isSatisfyCondition = true;
                // Pattern.quote makes replaceAll treat the keyword literally, so a "." matches
                // only a dot. Every occurrence is wrapped, so "ab" in "abab" is wrapped twice.
                String replaceWord = Pattern.quote(keyWord);
                resource.highlight_source_phone = resource.source_phone.replaceAll(replaceWord, "<font color='#0061A9'>" + keyWord + "</font>");
            }
            if (resource.source_name.contains(keyWord)) {
                isSatisfyCondition = true;
                String replaceWord = Pattern.quote(keyWord);
                resource.highlight_source_name = resource.source_name.replaceAll(replaceWord, "<font color='#0061A9'>" + keyWord + "</font>");
            }
            // name is checked for emptiness first; source_phone and source_name are read without
            // that check.
            if (!TextUtils.isEmpty(resource.name)) {
                if (resource.name.contains(keyWord)) {
                    isSatisfyCondition = true;
                    String replaceWord = Pattern.quote(keyWord);
                    resource.highLightName = resource.name.replaceAll(replaceWord, "<font color='#0061A9'>" + keyWord + "</font>");
                }
            }
            if (isSatisfyCondition) {
                searchResults.add(resource);
            }
        }
        adapter.notifyDataSetChanged();
    }


    public void setAdapter(RecyclerView rv_list, Context context) {
        // The adapter wraps searchResults itself, which is why the search methods change that list
        // in place and then call notifyDataSetChanged.
        adapter = new ContactsAdapter(searchResults, context);
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and stores orgId for later invite
     * requests.
     */
    public void setData(ArrayList<ContactsResultBean> address_data, int orgId) {
        sourceData = address_data;
        this.orgId = orgId;
    }
}

/*
 * Drives the recommended-people list on the invite screen. setAdapter must run first, because it
 * stores projectId and orgId and creates recommendAdapter, which the other methods use. The list
 * first shows whatever the caller passes to getApprovalList. loadContacts copies the phone's
 * contacts into LeadAddressManager and uploads them, and on success it replaces the list with the
 * server's recommendations. Tapping a row's join button invites that phone number to the project
 * and updates the row in place.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InvitationPhoneEmailBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.bean.LeadAddressBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ImportAddressParams;
import com.renraren.investmentmanager.params.InvitationPhoneEmailParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import unnamed.LeadAddressManager;

/**
 * 邀请成员 - 推荐的人：项目成员推荐与通讯录中认识的人，逐个邀请或短信邀请
 */
public class RecommendViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Public so the screen can reach it. It stays null until setAdapter runs.
     */
    public RecommendAdapter recommendAdapter;
    /**
     * The adapter's data. It is cleared and refilled in place, never replaced, so
     * notifyDataSetChanged always refers to the same list.
     */
    private final List<QueryAddressBean> recommendList = new ArrayList<>();
    private int projectId;
    private int orgId;

    public RecommendViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    public void setAdapter(RecyclerView recyclerView, LinearLayoutManager layoutManager, int projectId, int orgId) {
        this.projectId = projectId;
        this.orgId = orgId;
        recommendAdapter = new RecommendAdapter(recommendList, layoutManager);
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the join button starts an invite. Clicks on other child views are ignored.
            if (view.getId() == R.id.tv_recommend_join) {
                invite(recommendAdapter.getItem(position));
            }
        });
        recyclerView.setAdapter(recommendAdapter);
    }

    /**
     * 先显示调用方传来的推荐名单
     */
    public void getApprovalList(List<QueryAddressBean> list) {
        recommendList.clear();
        if (list != null) {
            recommendList.addAll(list);
        }
        // Requires setAdapter to have run already, since recommendAdapter is dereferenced here.
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 导入手机通讯录后重新取推荐名单
     */
    public void loadContacts(ContentResolver contentResolver) {
        // Reads the phone-number rows of the contacts provider with all columns, so a contact with
        // two numbers yields two rows.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows missing a name or a number are skipped rather than uploaded half-filled.
                if (name == null || phone == null) continue;
                // The name is trimmed and spaces are removed from the number. Example: " Ann " and
                // "123 456 789" become "Ann" and "123456789".
                LeadAddressManager.getInstance().addLeadAddress(new LeadAddressBean(name.trim(), phone.replaceAll(" ", ""), "", "", "", ""));
            }
            cursor.close();
        }
        // The upload takes loadAllLeadAddress from the manager rather than a list built in this
        // method.
        addSubscribe(model.importAddressBook(new ImportAddressParams(LeadAddressManager.getInstance().loadAllLeadAddress()))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        dismissLoadingDialog();
                        // Recommendations are refetched only after the import succeeds. On error
                        // the list on screen stays as it was.
                        queryAddress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }

    private void queryAddress() {
        addSubscribe(model.getMemberRecommendAndKnowPeoplesByCrmId(new NoneParams())
                .subscribeWith(new ResultObserver<BaseResponse<RecommendBean>>() {
                    @Override
                    public void onResult(BaseResponse<RecommendBean> response) {
                        RecommendBean bean = response.data;
                        // A null payload leaves the current list untouched.
                        if (bean == null) return;
                        recommendList.clear();
                        if (!CollectionUtils.checkListIsNull(bean.memberRecommend)) {
                            // Each non-empty group is preceded by a marker item, built with 2
                            // before member recommendations and 1 before known people. Example: 3
                            // members and no known people give 4 items.
                            recommendList.add(new QueryAddressBean(2));
                            recommendList.addAll(bean.memberRecommend);
                        }
                        if (!CollectionUtils.checkListIsNull(bean.knowPeoples)) {
                            recommendList.add(new QueryAddressBean(1));
                            recommendList.addAll(bean.knowPeoples);
                        }
                        recommendAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 按手机号邀请到项目；未注册的人收到短信
     */
    private void invite(QueryAddressBean item) {
        // Rows without a phone number cannot be invited, so the tap does nothing.
        if (item == null || TextUtils.isEmpty(item.phoneNum)) {
            return;
        }
        OrgBean org = model.loadOrgById(orgId);
        // A missing org sends an empty org name instead of failing.
        String orgName = org == null ? "" : org.getOrgName();
        addSubscribe(model.sendInvites(new InvitationPhoneEmailParams(item.phoneNum, projectId, orgId, orgName, model.getUserName()))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<InvitationPhoneEmailBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<InvitationPhoneEmailBean>> response) {
                        dismissLoadingDialog();
                        // 短信邀请的变为"已发送短信"，其余变为"已加入"
                        item.phoneNumberStatus = TextUtils.equals("0", item.phoneNumberStatus) ? "5" : "2";
                        // Only the tapped item's status changes. Nothing is refetched before the
                        // redraw.
                        recommendAdapter.notifyDataSetChanged();
                        toast(ResourceUtils.getStringById(R.string.invited_to_join_the_organization));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Drives the project-member invitation screen. Most bound commands report the click through
 * BuriedPointReporter and open another activity, passing the project and org ids in a Bundle; one
 * instead fires a SingleLiveEvent for the view to handle. Network calls through the DataRepository
 * fill shared fields: the group image, the current members' CRM ids and the recommendation list.
 * Later commands read those fields, so setProjectId and the matching loads must run before the
 * commands are used. Phone contacts are stored in LeadAddressManager, uploaded, and then followed
 * by a recommendation query, while RxBus events close the page or re-run that query.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApplyForLinkBean;
import com.renraren.investmentmanager.bean.LeadAddressBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.bean.RecommendBean;
import com.renraren.investmentmanager.event.CloseInvitePageEvent;
import com.renraren.investmentmanager.event.RecommendFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.ImportAddressParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.ProjectGroupImageParams;
import com.renraren.investmentmanager.params.ProjectMemberParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.guide.ProjectCodingActivity;
import com.renraren.investmentmanager.view.activitys.guide.RecommendActivity;
import com.renraren.investmentmanager.view.activitys.guide.SelectContactsActivity;
import com.renraren.investmentmanager.view.activitys.project.InputPhoneOrEmailActivity;
import com.renraren.investmentmanager.view.activitys.project.ValidLinkActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.LeadAddressManager;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 项目成员邀请页
 */
public class InviteMembersViewModel extends ToolbarViewModel<DataRepository> {
    //导入联系人对话框按钮
    public SingleLiveEvent<Void> importContactsEvent = new SingleLiveEvent<>();
    //邀请微信好友的链接
    public SingleLiveEvent<String> inviteLink = new SingleLiveEvent<>();
    /**
     * Emits the raw member-recommendation list only when queryAddress is called with
     * refreshMembers true; the "people you may know" part is never emitted here.
     */
    public SingleLiveEvent<List<QueryAddressBean>> memberRecommendList = new SingleLiveEvent<>();
    //项目id和机构id
    private int projectId, orgId;
    /**
     * Set only through setProjectId and passed on by the project-coding command; it stays null
     * until setProjectId runs.
     */
    private String projectName;
    /**
     * Flattened list handed to RecommendActivity: a header item, then its entries, for each
     * non-empty section; queryAddress clears and rebuilds it on every successful response.
     */
    private ArrayList<QueryAddressBean> recommendList = new ArrayList<>();
    /**
     * Listens for CloseInvitePageEvent; created in registerRxBus and released in removeRxBus.
     */
    private Disposable finishSubscription;
    /**
     * Listens for RecommendFlagEvent so another screen can trigger a new queryAddress; created in
     * registerRxBus and released in removeRxBus.
     */
    private Disposable refreshAddressSubscription;
    /**
     * Null until getProjectMemberCrmIds succeeds; selectContactsCommand passes whatever it holds
     * at click time, so the contact picker can tell who is already in the project.
     */
    private List<ProjectMemberCrmIdsBean> projectMemberCrmIds;
    /**
     * Cached by getProjectGroupImage and read only when the QR/link page is opened; if that
     * request has not finished yet, the bundle carries null.
     */
    private String projectGroupImage;
    //输入手机号邮箱的按钮
    public BindingCommand inputPhoneOrEmailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_shurushoujihao_youxiang);
            Bundle bundle = new Bundle();
            bundle.putInt("project_id", projectId);
            bundle.putInt("org_id", orgId);
            // Started for a result with request code 116, so the hosting screen receives whatever
            // the input page returns.
            startActivityForResult(InputPhoneOrEmailActivity.class, 116, bundle);
        }
    });

    /*
     * 手机通讯录导入
     * */
    public BindingCommand importContactsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_shoujitongxunludaoru);
            // The view shows the import dialog; loadContacts is expected to run only after the
            // user accepts it.
            importContactsEvent.call();
        }
    });

    //项目二维码按钮
    public BindingCommand validLinkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Source 1 selects the QR/link-page branch in getValidLinkUrl.
            getValidLinkUrl(1);
        }
    });
    //项目编码按钮
    public BindingCommand projectCodingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_xiangmubianma);
            Bundle bundle = new Bundle();
            bundle.putInt("project_id", projectId);
            bundle.putString("project_name", projectName);
            bundle.putInt("org_id", orgId);
            startActivity(ProjectCodingActivity.class, bundle);
        }
    });

    @SuppressLint("CheckResult")
    public BindingCommand recommendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_chengyuantuijian);
            Bundle bundle = new Bundle();
            // Passes the list as built by the most recent queryAddress; before any response
            // arrives it is empty.
            bundle.putSerializable("recommend_list", recommendList);
            bundle.putInt("project_id", projectId);
            bundle.putInt("org_id", orgId);
            startActivity(RecommendActivity.class, bundle);
        }
    });

    /*
     * 邀请微信好友
     * */
    public BindingCommand inviteWeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Source 0 makes getValidLinkUrl publish the link through inviteLink instead of
            // opening a page.
            getValidLinkUrl(0);
        }
    });

    //从智汇云联系人中邀请
    public BindingCommand selectContactsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_yaoqingzhihuiyunlianxiren);
            Bundle bundle = new Bundle();
            bundle.putSerializable("in_project_list", (Serializable) projectMemberCrmIds);
            bundle.putInt("org_id", orgId);
            startActivity(SelectContactsActivity.class, bundle);
        }
    });

    /**
     * Sets the toolbar title and shows the back icon; project and org ids stay 0 until
     * setProjectId is called.
     */
    public InviteMembersViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.invite_a_member));
        setBackIconVisible(View.VISIBLE);
    }

    /*
     * 邀请微信好友、项目二维码
     * 生成项目邀请链接
     * */
    private void getValidLinkUrl(int source) {
        // Requests an invite link for the current orgId, with an empty string as the first
        // argument.
        ApplyForLinkParams applyForLinkParams = new ApplyForLinkParams("", orgId);
        addSubscribe(model.getApplyForLink(applyForLinkParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ApplyForLinkBean>>() {
                    @Override
                    public void onResult(BaseResponse<ApplyForLinkBean> applyForLinkBeanBaseResponse) {
                        dismissLoadingDialog();
                        ApplyForLinkBean applyForLinkBean = applyForLinkBeanBaseResponse.data;
                        //邀请微信
                        if (source == 0) {
                            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_yaoqingweixinhaoyou);
                            inviteLink.setValue(applyForLinkBean.applyLink);
                        }
                        //邀请二维码
                        else {
                            BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_xiangmuerweima_lianjieyaoqing);
                            Bundle bundle = new Bundle();
                            bundle.putString("link", applyForLinkBean.applyLink);
                            bundle.putInt("project_id", projectId);
                            // The project and creator names come from the link response, not from
                            // the projectName field.
                            bundle.putString("project_name", applyForLinkBean.projectName);
                            bundle.putString("create_name", applyForLinkBean.name);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("project_name_image",projectGroupImage);
                            startActivity(ValidLinkActivity.class, bundle);
                        }
                    }
                }));
    }

    //获取项目群头像
    public void getProjectGroupImage() {
        ProjectGroupImageParams params = new ProjectGroupImageParams(model.getOrgId(), model.getProjectId());
        addSubscribe(model.getProjectGroupImage(params)
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        projectGroupImage = stringBaseResponse.data;
                    }
                }));
    }

    //获取项目成员列表
    public void getProjectMemberCrmIds(int fromOrgId,int projectId) {
        // An org id of 0 means "not given" and falls back to the repository's org; for example,
        // (0, 9) queries model.getOrgId() with project 9, while (5, 9) queries org 5.
        ProjectMemberParams params = new ProjectMemberParams(fromOrgId == 0 ? model.getOrgId() : fromOrgId, projectId);
        addSubscribe(model.getProjectMemberCrmIds(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberCrmIdsBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ProjectMemberCrmIdsBean>> listBaseResponse) {
                        // Replaces the whole cached list; a later selectContactsCommand then sees
                        // the new member set.
                        projectMemberCrmIds = listBaseResponse.data;
                    }
                }));
    }

    //导入/发现联系人
    @SuppressLint("CheckResult")
    public void loadContacts(ContentResolver contentResolver) {
        //查询联系人数据
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, null);
        if (null != cursor) {
            try {
            // Walks every phone-number row, so a contact with two numbers produces two lead
            // entries.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows lacking a name or number are skipped instead of being stored as partial
                // entries.
                if (name == null || phone == null) {
                    continue;
                }
                name = name.trim();
                // Only plain spaces are removed, so "138 0000 0000" becomes "13800000000", while
                // dashes or other separators stay.
                phone = phone.replaceAll(" ", "");
                LogUtils.e(name, phone);
                LeadAddressBean leadAddressBean = new LeadAddressBean(name, phone, "", "", "", "");
                LeadAddressManager.getInstance().addLeadAddress(leadAddressBean);
            }
            } finally {
            cursor.close();
            }
        }
        // Uploads everything LeadAddressManager holds, not just the rows read above; if the query
        // returned a null cursor, the stored entries are still sent.
        List<LeadAddressBean> leadAddressBeans = LeadAddressManager.getInstance().loadAllLeadAddress();
        addSubscribe(model.importAddressBook(new ImportAddressParams(leadAddressBeans))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        // After the upload succeeds, recommendations are re-queried with
                        // refreshMembers true, so the view also receives the new member list.
                        queryAddress(true);
                    }
                }));
    }

    /**
     * Fetches member recommendations and known people for the current user. refreshMembers decides
     * whether the view is told about the member list; recommendList is rebuilt either way.
     */
    public void queryAddress(boolean refreshMembers) {
        addSubscribe(model.getMemberRecommendAndKnowPeoplesByCrmId(new NoneParams())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<RecommendBean>>() {
                    @Override
                    public void onResult(BaseResponse<RecommendBean> recommendBeanBaseResponse) {
                        dismissLoadingDialog();
                        RecommendBean bean = recommendBeanBaseResponse.data;
                        List<QueryAddressBean> memberRecommend = bean.memberRecommend;
                        List<QueryAddressBean> knowPeoples = bean.knowPeoples;
                        // RxBus callers pass event.recommend here, so they can refresh the stored
                        // list without re-emitting to the view.
                        if (refreshMembers) {
                            memberRecommendList.setValue(memberRecommend);
                        }
                        recommendList.clear();
                        if (!CollectionUtils.checkListIsNull(memberRecommend)) {
                            // Section header of type 2 placed before member recommendations; for 2
                            // recommendations and 3 known people the list becomes header2, m1, m2,
                            // header1, k1, k2, k3, which is 7 items.
                            QueryAddressBean recommend0 = new QueryAddressBean(2);
                            recommend0.item_type = 2;
                            recommendList.add(recommend0);
                            recommendList.addAll(memberRecommend);
                        }
                        // A section whose list is flagged by checkListIsNull adds neither header
                        // nor entries, so the result can be empty.
                        if (!CollectionUtils.checkListIsNull(knowPeoples)) {
                            QueryAddressBean recommend0 = new QueryAddressBean(1);
                            recommend0.item_type = 1;
                            recommendList.add(recommend0);
                            recommendList.addAll(knowPeoples);
                        }
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        // The two subscriptions created here must be paired with removeRxBus, which disposes them.
        super.registerRxBus();
        finishSubscription = RxBus.getDefault().toObservable(CloseInvitePageEvent.class)
                .subscribe(closeInvitePageEvent -> {
                    finish();
                });
        refreshAddressSubscription = RxBus.getDefault().toObservable(RecommendFlagEvent.class)
                .subscribe(event -> {
                    queryAddress(event.recommend);
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishSubscription);
        RxDisposables.remove(refreshAddressSubscription);
    }

    /**
     * Must be called before the commands that read projectId, projectName or orgId; otherwise they
     * send 0 or null.
     */
    public void setProjectId(int projectId, String projectName, int orgId) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.orgId = orgId;
    }
}

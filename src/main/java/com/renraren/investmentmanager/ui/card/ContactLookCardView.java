/*
 * Shows a contact-permission notice card with a pulsing progress overlay. initView inflates the
 * layout, wires the location row and starts the fade animation. setCardInfo stores the bean and
 * the repository, then getCardDesc fills the organization and project text, an authorization
 * status for applicant-type messages, and at most five contact names. Tapping the location row
 * checks project-information permission, enters the project through the repository, saves the
 * organization, user and project ids, and opens the project settings screen from the current
 * activity.
 */
package com.renraren.investmentmanager.ui.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ContactNoticeCardBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;

/**
 * 联系人权限查看卡片视图
 */
public class ContactLookCardView extends BaseCardView<ContactNoticeCardBean> implements View.OnClickListener {

    private TextView cardStatus;
    private TextView contactTime;
    private TextView orgProject;
    private TextView projectName;
    private LinearLayout llContactList;
    private LinearLayout llLocation;
    private RelativeLayout mRlProgress;
    private ImageView mIvProgress;
    private Group isAuthorizer;
    /**
     * Assigned in setCardInfo, not initView, so enterProjectInfo and the tap handler work only
     * after a card has been bound.
     */
    private DataRepository mRenrarenRepository;
    /**
     * The bound bean; getCardDesc reads everything from this field rather than from its arguments,
     * so setCardInfo must assign it first.
     */
    private ContactNoticeCardBean cardInfo;

    /**
     * 校验项目权限后进入项目设置
     * @param orgId 组织ID
     * @param projectId 项目ID
     */
    private void enterProjectInfo(int orgId, int projectId) {
        // The organization must exist in the local store, because its userId feeds the permission
        // check and it becomes the default organization on success.
        OrgBean orgBean = mRenrarenRepository.loadOrgById(orgId);
        if(orgBean == null){
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.organization_does_not_exist_and_cannot_operate));
            return;
        }
        // Only PROJECT_INFORMATION is checked; the callback sends the enter-project request, and
        // the loading dialog appears as soon as that request is subscribed.
        PermissionUtils.checkProjectPermissionsToast(mRenrarenRepository, orgId, projectId, orgBean.userId, new ProjectPermission[]{ProjectPermission.PROJECT_INFORMATION}, (Boolean aBoolean) -> {
            mRenrarenRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null,orgId,projectId))
                    .doOnSubscribe(disposable -> ToastAndDialogUtils.showLoadingDialog(getContext()))
                    .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {

                        @Override
                        public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                            // The dialog is dismissed only in this onResult; the response data
                            // supplies both the project id and the serializable extra for the next
                            // screen.
                            ToastAndDialogUtils.dismissLoadingDialog();
                            // The default organization, organization id, user id and project id
                            // are all stored before the activity is started.
                            mRenrarenRepository.setDefOrg(orgBean);
                            mRenrarenRepository.saveOrgId(orgBean.id);
                            mRenrarenRepository.saveUserId(orgBean.userId);
                            mRenrarenRepository.saveProjectId(projectListBeanBaseResponse.data.id);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                            Intent intent = new Intent(getContext(), ProjectSetActivity.class);
                            intent.putExtras(bundle);
                            // The intent is started from the foreground activity that AppManager
                            // tracks, not from this view's context.
                            AppManager.getAppManager().currentActivity().startActivity(intent);

                        }
                    });
        });
    }

    public ContactLookCardView(@NonNull Context context) {
        super(context);
    }

    public ContactLookCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactLookCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCardInfo(ContactNoticeCardBean info) {
        // The overlay shows first, and getCardDesc hides it again before it returns, since the
        // whole card is filled from the bean without a request.
        mRlProgress.setVisibility(View.VISIBLE);
        mRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        cardInfo = info;
        //填充卡片内容
        getCardDesc(info.orgId, info.projectId, info.taskid);
    }

    @Override
    protected void getCardDesc(int orgId, int projectId, int taskId) {
        // The first line joins orgId, a slash and projectName, so orgId 12 and project Alpha give
        // 12/Alpha.
        orgProject.setText(cardInfo.orgId + "/" + cardInfo.projectName);
        projectName.setText(ResourceUtils.getStringById(R.string.project_name) + ": " + cardInfo.projectName);
        // The status group and validity time appear only for applicant authorization messages;
        // every other type hides both.
        if (cardInfo.messageType == CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType){
            isAuthorizer.setVisibility(View.VISIBLE);
            // Status 1 shows the authorized text in green with the validity period. Statuses 2 and
            // 3 show the same _已被拒绝 text, in red for 2 and in #222D38 for 3, and hide the time.
            // Any other value leaves the status views as they were.
            switch (cardInfo.status){
                case 1:
                    cardStatus.setText(ResourceUtils.getStringById(R.string._已授权));
                    cardStatus.setTextColor(Color.parseColor("#13A839"));
                    contactTime.setText(ResourceUtils.getStringById(R.string._授权有效期) + ": " + cardInfo.validityPeriod);
                    contactTime.setVisibility(VISIBLE);
                    break;

                case 2:
                    cardStatus.setText(ResourceUtils.getStringById(R.string._已被拒绝));
                    cardStatus.setTextColor(Color.parseColor("#F53E3E"));
                    contactTime.setVisibility(GONE);
                    break;

                case 3:
                    cardStatus.setText(ResourceUtils.getStringById(R.string._已被拒绝));
                    cardStatus.setTextColor(Color.parseColor("#222D38"));
                    contactTime.setVisibility(GONE);
                    break;
            }
        }else {
            contactTime.setVisibility(View.GONE);
            isAuthorizer.setVisibility(GONE);
        }

        // The list is cleared on each bind, so a reused card does not keep earlier names.
        llContactList.removeAllViews();

        mRlProgress.setVisibility(View.GONE);
        // With no name list the card stops here, with the progress already hidden and the contact
        // list empty.
        if (cardInfo.personNames == null) {
            return;
        }
        for (int i = 0; i < cardInfo.personNames.size(); i++) {
            // Each name gets its own inflated row, but a row is added only while the index is
            // below five.
            View inflate = View.inflate(getContext(), R.layout.view_contact_list, null);
            TextView contactName = inflate.findViewById(R.id.contact_name);
            contactName.setText(cardInfo.personNames.get(i));
            // Indices 0 to 4 add five names at most. The sixth name adds a single "..." view
            // instead and stops the loop, so eight names show five plus "...", while exactly five
            // names show no dots.
            if (i <= 4) {
                llContactList.addView(inflate);
            } else {
                TextView tvPoint = new TextView(getContext());
                tvPoint.setText("...");
                tvPoint.setTextSize(13);
                tvPoint.setBackgroundColor(Color.parseColor("#f0f2f5"));
                tvPoint.setPadding(0,5,0,0);
                tvPoint.setTextColor(Color.parseColor("#222D38"));
                llContactList.addView(tvPoint);
                break;
            }
        }

    }


    @Override
    protected void initView() {
        // Inflating with this view as the root attaches the layout's views directly to the card.
        View inflate = View.inflate(getContext(), R.layout.view_contact_card, this);
        mRlProgress = inflate.findViewById(R.id.rlprogress);
        mIvProgress = inflate.findViewById(R.id.iv_loading);
        cardStatus = inflate.findViewById(R.id.card_status);
        contactTime = inflate.findViewById(R.id.contact_time);
        orgProject = inflate.findViewById(R.id.org_project);
        projectName = inflate.findViewById(R.id.project_name);
        llContactList = inflate.findViewById(R.id.ll_contact_list);
        llLocation = inflate.findViewById(R.id.ll_location);
        isAuthorizer = inflate.findViewById(R.id.isAuthorizer);
        // The location row is the only clickable part of the card.
        llLocation.setOnClickListener(this);
        // The animation starts at construction, before the card is attached; BaseCardView cancels
        // it on detach and restarts it on reattach through mProgressAnimator.
        setProgressAnim();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_location:
                //进入项目详情
                enterProjectInfo(cardInfo.orgId,cardInfo.projectId);
                break;
        }
    }

    /**
     * 进度条动画设置
     */
    public void setProgressAnim() {

        // Fades between fully visible and invisible. With REVERSE, one full cycle lasts 1600 ms,
        // and it is cancelled when the card is detached from the window.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvProgress, "alpha", 1f, 0f);
        animator.setDuration(800);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        //设置动画重复模式：回放，由结束到开始
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Kept in the base-class field so attach and detach can restart or cancel the same
        // animator.
        mProgressAnimator = animator;
        //开始动画
        animator.start();
    }
}

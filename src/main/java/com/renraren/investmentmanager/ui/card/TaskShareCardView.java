/*
 * Renders a chat card for a shared task and offers two buttons: one shows the task details and one
 * jumps to the task inside its project. setCardInfo stores the card bean, writes the org/project
 * label, shows a pulsing progress overlay, and then calls getCardDesc. getCardDesc reads the
 * stored task record from the repository and fills in the name, time, overdue styling, executor
 * and CC avatars, and tags. Both buttons depend on that record: if it was not found, or is flagged
 * deleted, a click only shows a toast. The locate button runs a permission check, then a network
 * chain, and then opens ProjectDetailsActivity.
 */
package com.renraren.investmentmanager.ui.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppHolder;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetTaskImplementStageParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.ui.CircleUserHeadView;
import com.renraren.investmentmanager.ui.tag.FlowLayout;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import com.renraren.investmentmanager.app.AppManager;
import unnamed.DataRepository;

/**
 * Bound with TaskNoticeCardBean and acts as the click listener for the details and locate buttons.
 */
public class TaskShareCardView extends BaseCardView<TaskNoticeCardBean> implements View.OnClickListener {

    private TextView mTvTaskCardTitle;
    private ImageView mIvProgress;
    private RelativeLayout mRlProgress;
    private TextView mTvProjectName;
    private TextView mTvTaskName;
    private TextView mTvTaskTime;
    private LinearLayout mLlUserList;
    private LinearLayout mLlCoperList;
    private TextView mTvTaskUser;
    private TextView mTvTaskComplete;
    private TextView mTvTaskJoin;

    /**
     * At most five executor avatars are drawn. The count text still uses the full executor number.
     */
    private final int MAX_SHOW_USER = 5;
    /**
     * At most nine CC avatars are drawn. The count text still uses the full CC list size.
     */
    private final int MAX_SHOW_COPER = 9;
    /**
     * Set by setCardInfo before getCardDesc runs. It supplies the fallback task name and the ids
     * used by enterTaskInfo.
     */
    private TaskNoticeCardBean cardInfo;
    /**
     * Stays null until getCardDesc finds a record. onClick checks it before either button acts.
     */
    private TaskCardBean mTaskCardMessageById;
    /**
     * Assigned in getCardDesc. enterTask can only be reached after a record was found, so this is
     * already set by then.
     */
    private DataRepository mRenrarenRepository;
    private ImageView mTaskIcon;
    private FlowLayout taskTagsLayout;
    private Group isTagShow;


    public TaskShareCardView(@NonNull Context context) {
        super(context);
    }

    public TaskShareCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskShareCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // With this view as the root, the layout is attached to the card, and the returned view is
        // the card itself.
        View view = View.inflate(getContext(), R.layout.view_task_card, this);
        mTvTaskCardTitle = view.findViewById(R.id.tv_task_card_title);
        mIvProgress = view.findViewById(R.id.iv_task_loading);
        mRlProgress = view.findViewById(R.id.rl_progress);
        mTvProjectName = view.findViewById(R.id.tv_project_name);
        mTvTaskName = view.findViewById(R.id.tv_task_name);
        mTvTaskTime = view.findViewById(R.id.tv_task_time);
        this.mTaskIcon = view.findViewById(R.id.imageView47);
        mLlUserList = view.findViewById(R.id.ll_user_list);
        mLlCoperList = view.findViewById(R.id.ll_coper_list);
        mTvTaskUser = view.findViewById(R.id.tv_task_user);
        mTvTaskComplete = view.findViewById(R.id.tv_task_complete);
        mTvTaskJoin = view.findViewById(R.id.tv_task_join);
        taskTagsLayout = view.findViewById(R.id.taskTagsLayout);
        isTagShow = view.findViewById(R.id.isTagShow);
        // These two children are the only views routed to onClick.
        view.findViewById(R.id.tv_task_desc).setOnClickListener(this);
        view.findViewById(R.id.tv_task_find).setOnClickListener(this);

        // The pulse starts at creation so that it is already running when setCardInfo shows the
        // progress overlay.
        setProgressAnim();
    }

    public void setProgressAnim() {
        // Fades alpha from 1 to 0 in 800 ms, then back again, until the card is detached from the
        // window. One full pulse takes 1.6 s.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mIvProgress, "alpha", 1f, 0f);
        anim.setDuration(800);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // The animator is kept in mProgressAnimator so that code outside this method can reach it.
        mProgressAnimator = anim;
        anim.start();
    }

    @Override
    protected void getCardDesc(int orgId, int projectId, int taskId) {
        // Hiding the tag group first means tags appear only when this record has tags, even when
        // the card is bound again.
        isTagShow.setVisibility(GONE);
        mRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        // The lookup uses only orgId and taskId and returns synchronously on the calling thread.
        mTaskCardMessageById = mRenrarenRepository.getTaskCardMessageById(orgId, taskId);
        // With no stored record, the method stops here: the progress overlay stays visible,
        // earlier texts remain, and clicks show the deleted toast.
        if (mTaskCardMessageById == null) return;
        // The stored name wins. When it is null or empty, the name from the card bean is used
        // instead.
        if (!TextUtils.isEmpty(mTaskCardMessageById.getTaskName())) {
            mTvTaskName.setText(mTaskCardMessageById.getTaskName());
        } else {
            mTvTaskName.setText(cardInfo.taskName);
        }

        String time = DateUtils.formatTimeTwo(mTaskCardMessageById.getStartTime(), mTaskCardMessageById.getEndTime());
        // An empty formatted range shows the placeholder asking the user to set a time.
        mTvTaskTime.setText(TextUtils.isEmpty(time) ? ResourceUtils.getStringById(R.string.please_set_time) : time);
        // Only an overdue value of exactly 1 gives red text and the overdue icon. Every other
        // value gives black text and the normal clock icon.
        if (mTaskCardMessageById.getOverdue() == 1) {
            //逾期标识改变
            mTvTaskTime.setTextColor(Color.RED);
            mTaskIcon.setImageResource(R.mipmap.img_task_card_yu);
        } else {
            mTvTaskTime.setTextColor(Color.BLACK);
            mTaskIcon.setImageResource(R.mipmap.ic_all_time);
        }

        // Clearing the row stops avatars from piling up when the same card is bound more than
        // once.
        mLlUserList.removeAllViews();
        if (mTaskCardMessageById.getExecutorNum() > 0) {
            //填充数据
            mTvTaskComplete.setVisibility(View.VISIBLE);
            List<TaskCardBean.TaskUserBean> taskExecutors = mTaskCardMessageById.getTaskExecutors();
            // ls is the smaller of the list size and 5. For example, 8 executors draw 5 avatars,
            // and because 8 > 5 the text becomes "and others" with 8. This loop relies on
            // getTaskExecutors being non-null whenever the executor count is above zero.
            int ls = taskExecutors.size() > MAX_SHOW_USER ? MAX_SHOW_USER : taskExecutors.size();
            for (int i = 0; i < ls; i++) {
                TaskCardBean.TaskUserBean taskUserBean = taskExecutors.get(i);
                CircleUserHeadView circleUserHeadView = new CircleUserHeadView(getContext());
                circleUserHeadView.setHeadSize(16);
                circleUserHeadView.setHead(taskUserBean.userImg, taskUserBean.name);
                mLlUserList.addView(circleUserHeadView);
            }

            // The comparison uses the executor count field, not the list size, so the text can
            // differ from the number of avatars drawn.
            if (mTaskCardMessageById.getExecutorNum() > MAX_SHOW_USER) {
                mTvTaskUser.setText(ResourceUtils.getStringById(R.string.and_others, mTaskCardMessageById.getExecutorNum()));
            } else {
                mTvTaskUser.setText(ResourceUtils.getStringById(R.string.executed_by__people, mTaskCardMessageById.getExecutorNum()));
            }
            // Shows completed over total, for example 3 of 8 done gives "3/8".
            mTvTaskComplete.setText(ResourceUtils.getStringById(R.string.completed_,
                    mTaskCardMessageById.getCompleteNum() + "/" + mTaskCardMessageById.getExecutorNum()));

        } else {
            // With an executor count of zero or less, the row stays empty, a prompt to set
            // executors is shown, and the completion count is hidden.
            mTvTaskUser.setText(ResourceUtils.getStringById(R.string.please_set_up_an_executor));
            mTvTaskComplete.setVisibility(View.GONE);
        }


        List<TaskCardBean.TaskUserBean> taskCopyers = mTaskCardMessageById.getTaskCopyers();
        //抄送人数据
        mLlCoperList.removeAllViews();
        // A null or empty CC list falls through to the prompt to set CC recipients.
        if (taskCopyers != null && taskCopyers.size() > 0) {
            // lc is the smaller of the list size and 9. For example, 12 CC users draw 9 avatars,
            // and the text becomes "and others" with 12.
            int lc = taskCopyers.size() > MAX_SHOW_COPER ? MAX_SHOW_COPER : taskCopyers.size();
            for (int i = 0; i < lc; i++) {
                TaskCardBean.TaskUserBean taskUserBean = taskCopyers.get(i);
                CircleUserHeadView circleUserHeadView = new CircleUserHeadView(getContext());
                circleUserHeadView.setHeadSize(16);
                circleUserHeadView.setHead(taskUserBean.userImg, taskUserBean.name);
                mLlCoperList.addView(circleUserHeadView);
            }

            if (mTaskCardMessageById.getTaskCopyers().size() > MAX_SHOW_COPER) {
                mTvTaskJoin.setText(ResourceUtils.getStringById(R.string.and_others_, mTaskCardMessageById.getTaskCopyers().size()));
            } else {
                mTvTaskJoin.setText(ResourceUtils.getStringById(R.string._people_participated, mTaskCardMessageById.getTaskCopyers().size()));
            }
        } else {
            mTvTaskJoin.setText(ResourceUtils.getStringById(R.string.please_set_up_cc_recipients_));
        }
        // The overlay is hidden only here, after the text and avatars are bound, so it clears only
        // on the path where a record was found.
        mRlProgress.setVisibility(GONE);

        List<TaskCardBean.TaskTagBean> taskTags = mTaskCardMessageById.getTaskTags();
        // Tags are drawn only when checkListIsNull returns false. Otherwise the group stays hidden
        // from the start of this method.
        if (!CollectionUtils.checkListIsNull(taskTags)) {
            isTagShow.setVisibility(VISIBLE);
            taskTagsLayout.removeAllViews();
            Resources resources = getResources();
            for (TaskCardBean.TaskTagBean taskTag : taskTags) {
                TextView spendedTagTextView = new TextView(getContext());

                spendedTagTextView.setText(taskTag.getTagName());

                // Padding is given in raw pixels, while the right margin below is converted from
                // 5dp.
                spendedTagTextView.setPadding(10, 5, 10, 5);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtil.dip2px(5f);

                spendedTagTextView.setGravity(Gravity.CENTER);
                // The size is in sp, the default unit of setTextSize(float).
                spendedTagTextView.setTextSize(10);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every tag color must be a valid color string.
                int color = Color.parseColor(taskTag.getTagColor());
                spendedTagTextView.setTextColor(color);
                // mutate() gives this tag its own drawable state, so tinting it does not change
                // other uses of the same resource.
                Drawable drawable = DrawableCompat.wrap(resources.getDrawable(R.drawable.shape_cauto_r4_r4_r4_r4).mutate());
                // The background keeps the tag's RGB with alpha 50 of 255. For example, #FF0000
                // becomes argb(50,255,0,0): a pale red fill behind full red text.
                DrawableCompat.setTint(drawable, Color.argb(50, Color.red(color), Color.green(color), Color.blue(color)));

                spendedTagTextView.setBackground(drawable);
                taskTagsLayout.addView(spendedTagTextView, layoutParams);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A missing record, or a delete flag of 1, blocks both buttons with the same toast.
        if (mTaskCardMessageById == null || mTaskCardMessageById.getDelFlag() == 1) {

            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_does_not_exist_or_has_been_deleted));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_task_desc: {
                //查看任务详情
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_renwukapian_xiangqing);
                enterTaskInfo();
                break;
            }
            case R.id.tv_task_find: {
                //快速定位
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_renwukapian_dingwei);
                enterTask();
                break;
            }
            default:
                break;
        }
    }


    private void setOrgAndProject(String orgName, String projectName) {
        // Builds "org/project". A null name appears as the text "null" through string
        // concatenation.
        mTvProjectName.setText(orgName + "/" + projectName);

    }

    /**
     * 跳转到任务（快速定位）
     */
    @SuppressLint("CheckResult")
    private void enterTask() {
        // The task's organization must exist locally, because its user id feeds the permission
        // check and it becomes the default org later.
        OrgBean orgBean = mRenrarenRepository.loadOrgById(mTaskCardMessageById.orgId);
        if (orgBean == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.organization_does_not_exist_and_cannot_operate));
            return;
        }

        DataRepository dataRepository = AppHolder.getInstance().getRenrarenRepository();
        // Nothing happens unless the callback receives Boolean.TRUE. A false or null result ends
        // the flow without a message.
        PermissionUtils.checkProjectPermissionProjectTask(dataRepository, mTaskCardMessageById.orgId, mTaskCardMessageById.projectId, orgBean.getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean result) {
                //有权限
                if (result != null && result) {
                    // The chain fetches the task's implement stage id, then enters the project. A
                    // loading dialog is shown when the chain is subscribed.
                    mRenrarenRepository.getTaskImplementStageIdById(new GetTaskImplementStageParams(mTaskCardMessageById.orgId, mTaskCardMessageById.taskId))
                            .compose(RxHelper.rxSchedulerHelper())
                            .doOnSubscribe(disposable -> ToastAndDialogUtils.showLoadingDialog(getContext()))
                            .flatMap(new Function<BaseResponse<Integer>, ObservableSource<BaseResponse<ProjectListBean>>>() {
                                @Override
                                public ObservableSource<BaseResponse<ProjectListBean>> apply(BaseResponse<Integer> dataBody) throws Exception {
                                    // The stage id is stored on the record before the next
                                    // request, because the result handler builds task_locate from
                                    // it.
                                    mTaskCardMessageById.setImplementStageId(dataBody.data);
                                    return mRenrarenRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null, mTaskCardMessageById.orgId, mTaskCardMessageById.projectId));
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                                @Override
                                public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                                    // The loading dialog is dismissed here, on a result.
                                    ToastAndDialogUtils.dismissLoadingDialog();
                                    // The org, user and project are saved as the current context
                                    // before ProjectDetailsActivity opens.
                                    mRenrarenRepository.setDefOrg(orgBean);
                                    mRenrarenRepository.saveOrgId(orgBean.id);
                                    mRenrarenRepository.saveUserId(orgBean.userId);
                                    mRenrarenRepository.saveProjectId(projectListBeanBaseResponse.data.id);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("project_id", mTaskCardMessageById.projectId);
                                    // task_locate joins the stage id and task id, for example
                                    // stage 12 and task 345 give "12_345".
                                    bundle.putString("task_locate", mTaskCardMessageById.getImplementStageId() + "_" + mTaskCardMessageById.taskId);
                                    bundle.putSerializable("project_name", projectListBeanBaseResponse.data);
                                    Intent intent = new Intent(getContext(), ProjectDetailsActivity.class);
                                    intent.putExtras(bundle);
                                    // The intent is started from the activity that AppManager
                                    // reports as current, not from this view's context.
                                    AppManager.getAppManager().currentActivity().startActivity(intent);
                                }
                            });
                }
            }
        });
    }

    /**
     * 查看任务详情
     */
    private void enterTaskInfo() {
        Bundle bundle = new Bundle();
        // These ids come from the card bean, not the stored record, so this button works from the
        // bean's data once the record check in onClick passes.
        bundle.putInt("task_id", cardInfo.taskId);
        // Passes the constant 1 as task_from.
        bundle.putInt("task_from", 1);
        bundle.putInt("task_from_org_id", cardInfo.orgId);
        bundle.putInt("task_from_proj_id", cardInfo.projectId);
        Intent intent = new Intent(getContext(), TaskDescActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }


    @Override
    public void setCardInfo(TaskNoticeCardBean bean) {
        // cardInfo must be set before getCardDesc, because the fallback task name reads it.
        cardInfo = bean;
        setOrgAndProject(bean.orgName, bean.projectName);
        // The overlay is shown before the lookup and is hidden again only when a record is found.
        mRlProgress.setVisibility(View.VISIBLE);
        getCardDesc(bean.orgId, bean.projectId, bean.taskId);
    }
}

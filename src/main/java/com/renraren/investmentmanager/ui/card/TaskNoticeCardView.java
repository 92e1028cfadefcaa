/*
 * Renders a chat card for one task notice message and lets the user open the task or jump to it
 * inside its project. setCardInfo stores the incoming bean; setTaskCardTitle then picks a
 * background and which sections show from the message type, and hands off to one loader:
 * getCardDesc, deleteTask, setCardATInfo or setCardStaticInfo. Each loader reads the task's local
 * record from the repository into mTaskCardMessageById, fills the views and hides the blinking
 * progress row. The two buttons go through onClick, which acts only when that record was found and
 * is not flagged deleted. enterTask then checks project permission and chains two requests before
 * opening the project screen.
 */
package com.renraren.investmentmanager.ui.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.db.TaskCardBean;
import com.renraren.investmentmanager.enums.TASK_MESSAGE_SEND_TYPE;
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
import com.renraren.investmentmanager.view.adapter.TaskStaticCardAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 消息体
 */
public class TaskNoticeCardView extends BaseCardView<TaskNoticeCardBean> implements View.OnClickListener {
    /**
     * Loading row: setCardInfo shows it and the loaders hide it, so it stays visible when the task
     * record is not found.
     */
    private RelativeLayout mRlProgress;

    private final int MAX_SHOW_USER = 5;//列表最多显示5个执行人
    private final int MAX_SHOW_COPER = 9;//列表最多显示9个抄送人

    private ImageView mTaskIcon;
    private ImageView mIvProgress;
    private LinearLayout mLlUserList;
    private LinearLayout mLlCoperList;
    private TextView mTvTaskUser;
    private TextView mTvTaskComplete;
    private TextView mTvTaskName;
    private TextView mTvTaskTime;
    private TextView mTvProjectName;
    private TextView mTvTaskJoin;
    private TextView mTvTaskCardTitle;
    private Group mGpNoUser;
    private RecyclerView mMhrFiles;
    private LinearLayout mLlButton;
    private TextView mTvAtContent;

    /**
     * Local record of the task behind the current bean, replaced by whichever loader
     * setTaskCardTitle runs; it is null when the repository has no entry, and then onClick shows
     * the not-found toast instead of opening anything.
     */
    private TaskCardBean mTaskCardMessageById;
    private DataRepository mRenrarenRepository;
    /**
     * The bean last passed to setCardInfo; the loaders and click handlers read ids and message
     * fields from it, so it must be set before setTaskCardTitle runs.
     */
    private TaskNoticeCardBean taskNoticeCardBean;
    private FlowLayout taskTagsLayout;
    /**
     * Group around the tag row; setCardInfo hides it on every bind and only getCardDesc shows it
     * again, when the task has tags.
     */
    private Group isTagShow;

    public TaskNoticeCardView(@NonNull Context context) {
        super(context);
    }

    public TaskNoticeCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskNoticeCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with this as root attaches the layout to the card and returns the card, so all
        // lookups below search its children.
        View view = View.inflate(getContext(), R.layout.view_tasknotice_card, this);
        mTvTaskCardTitle = view.findViewById(R.id.tv_task_card_title);
        mIvProgress = view.findViewById(R.id.iv_task_loading);
        mRlProgress = view.findViewById(R.id.rl_progress);

        mTvProjectName = view.findViewById(R.id.tv_project_name);
        mTvTaskName = view.findViewById(R.id.tv_task_name);
        mTvTaskTime = view.findViewById(R.id.tv_task_time);
        mTaskIcon = view.findViewById(R.id.imageView47);
        mLlUserList = view.findViewById(R.id.ll_user_list);
        mLlCoperList = view.findViewById(R.id.ll_coper_list);
        mTvTaskUser = view.findViewById(R.id.tv_task_user);
        mTvTaskComplete = view.findViewById(R.id.tv_task_complete);
        mTvTaskJoin = view.findViewById(R.id.tv_task_join);
        mGpNoUser = view.findViewById(R.id.gp_no_user);
        mMhrFiles = view.findViewById(R.id.mhr_files);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvAtContent = view.findViewById(R.id.tv_at_content);
        taskTagsLayout = view.findViewById(R.id.taskTagsLayout);
        isTagShow = view.findViewById(R.id.isTagShow);

        view.findViewById(R.id.tv_task_desc).setOnClickListener(this);
        view.findViewById(R.id.tv_task_find).setOnClickListener(this);
        // The blink starts as soon as the views exist, before any data is bound.
        setProgressAnim();
    }

    @Override
    public void onClick(View v) {
        // Both buttons need the local record: a missing record or a delete flag of 1, which
        // deleteTask sets, shows the same toast and stops here.
        if (mTaskCardMessageById == null || mTaskCardMessageById.getDelFlag() == 1) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_does_not_exist_or_has_been_deleted));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_task_desc:
                //查看详情
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_renwukapian_xiangqing);
                enterTaskInfo();
                break;
            case R.id.tv_task_find:
                //定位
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_renwukapian_dingwei);
                enterTask();
                break;
        }
    }

    /**
     * The icon fades from opaque to transparent in 800 ms and back, so one full blink takes 1.6 s.
     * It repeats until the animator is cancelled, which happens when the card is detached from the
     * window.
     */
    public void setProgressAnim() {
        ObjectAnimator tvRecordingAlphaAnim = ObjectAnimator.ofFloat(mIvProgress, "alpha", 1f, 0f);
        tvRecordingAlphaAnim.setDuration(800);
        tvRecordingAlphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        tvRecordingAlphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        mProgressAnimator = tvRecordingAlphaAnim;
        tvRecordingAlphaAnim.start();
    }

    private void setOrgAndProject(String orgName, String projectName) {
        mTvProjectName.setText(orgName + "/" + projectName);
    }

    /**
     * Sets visibility before calling the loader because getCardDesc copies mGpNoUser's visibility
     * onto mTvTaskComplete. Backgrounds: green for complete, red for overdue, gray (the default)
     * for close, removed executor or copy recipient, and delete, and blue for the rest, including
     * codes not listed.
     */
    private void setTaskCardTitle(int type, String desc) {
        int res = R.drawable.bg_task_notice_gray;
        switch (TASK_MESSAGE_SEND_TYPE.getTaskCode(type)) {
            case TASK_RELEVANCE_CHANGE:
            case TASK_ADD_FILE_OR_TOOL:
                res = R.drawable.bg_task_notice_blue;
                mGpNoUser.setVisibility(GONE);
                mTvTaskComplete.setVisibility(GONE);
                mMhrFiles.setVisibility(VISIBLE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                // Passes the field, which setCardInfo has already pointed at the current bean.
                setCardStaticInfo(taskNoticeCardBean);
                break;
            // mTvTaskComplete is not set here; getCardDesc shows it when the task has executors,
            // because mGpNoUser is visible, and hides it otherwise.
            case TASK_CLOSE:
                mGpNoUser.setVisibility(VISIBLE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                getCardDesc(taskNoticeCardBean.orgId, taskNoticeCardBean.projectId, taskNoticeCardBean.taskId);
                break;
            case TASK_DEL_EXECUTOR:
            case TASK_DEL_COPY:
                mGpNoUser.setVisibility(GONE);
                mTvTaskComplete.setVisibility(GONE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                getCardDesc(taskNoticeCardBean.orgId, taskNoticeCardBean.projectId, taskNoticeCardBean.taskId);
                break;
            // Deleted tasks get no button row, so neither click handler can be reached from this
            // card; deleteTask also sets delFlag to 1 on the record, which onClick checks.
            case TASK_DEL:
                mGpNoUser.setVisibility(GONE);
                mTvTaskComplete.setVisibility(GONE);
                mLlButton.setVisibility(GONE);
                mMhrFiles.setVisibility(GONE);
                mTvAtContent.setVisibility(GONE);
                deleteTask(taskNoticeCardBean.orgId, taskNoticeCardBean.taskId);
                break;
            case TASK_AT:
                res = R.drawable.bg_task_notice_blue;
                mGpNoUser.setVisibility(GONE);
                mTvTaskComplete.setVisibility(GONE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(VISIBLE);
                setCardATInfo(taskNoticeCardBean.orgId, taskNoticeCardBean.taskId);
                break;
            case TASK_COMPLETE:
                res = R.drawable.bg_task_notice_green;
                mGpNoUser.setVisibility(VISIBLE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                getCardDesc(taskNoticeCardBean.orgId, taskNoticeCardBean.projectId, taskNoticeCardBean.taskId);
                break;
            case TASK_OVERDUE://逾期
                res = R.drawable.bg_task_notice_red;
                mGpNoUser.setVisibility(VISIBLE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                getCardDesc(taskNoticeCardBean.orgId, taskNoticeCardBean.projectId, taskNoticeCardBean.taskId);
                break;
            default:
                res = R.drawable.bg_task_notice_blue;
                mGpNoUser.setVisibility(VISIBLE);
                mMhrFiles.setVisibility(GONE);
                mLlButton.setVisibility(VISIBLE);
                mTvAtContent.setVisibility(GONE);
                getCardDesc(taskNoticeCardBean.orgId, taskNoticeCardBean.projectId, taskNoticeCardBean.taskId);
                break;
        }
        mTvTaskCardTitle.setBackgroundResource(res);
        mTvTaskCardTitle.setText(desc);
    }


    @Override
    public void setCardInfo(TaskNoticeCardBean taskNoticeCardBean) {
        // Shown first so the card reads as loading until a loader hides it.
        mRlProgress.setVisibility(VISIBLE);
        // Fetched on each bind; the loaders and enterTask use this reference, so none of them work
        // before the first setCardInfo call.
        mRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        // Must be stored before setTaskCardTitle, whose loaders read ids from this field.
        this.taskNoticeCardBean = taskNoticeCardBean;

        // Clears a strikethrough that deleteTask may have added when this view last showed a
        // deleted task; the mask drops only that flag and keeps the other paint flags.
        mTvTaskName.setPaintFlags(mTvTaskName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Tags start hidden on every bind; only getCardDesc can show them.
        isTagShow.setVisibility(GONE);

        setOrgAndProject(taskNoticeCardBean.orgName, taskNoticeCardBean.projectName);
        setTaskCardTitle(taskNoticeCardBean.taskMessageSendType, taskNoticeCardBean.desc);
    }

    @Override
    protected void getCardDesc(int orgId, int projectId, int taskId) {
        mTaskCardMessageById = mRenrarenRepository.getTaskCardMessageById(orgId, taskId);
        if (mTaskCardMessageById == null) {
            return;
        }
        // The record's name wins when non-empty; otherwise the name carried in the bean is used.
        if (!TextUtils.isEmpty(mTaskCardMessageById.getTaskName())) {
            mTvTaskName.setText(mTaskCardMessageById.getTaskName());
        } else {
            mTvTaskName.setText(taskNoticeCardBean.taskName);
        }

        String time = DateUtils.formatTimeTwo(mTaskCardMessageById.getStartTime(), mTaskCardMessageById.getEndTime());
        // An empty formatted range falls back to the set-time prompt.
        mTvTaskTime.setText(TextUtils.isEmpty(time) ? ResourceUtils.getStringById(R.string.please_set_time) : time);
        // Overdue value 1 turns the time red with the overdue icon; any other value restores black
        // text and the clock icon, so a view reused for another task does not keep the red.
        if (mTaskCardMessageById.getOverdue() == 1) {
            mTvTaskTime.setTextColor(Color.RED);
            mTaskIcon.setImageResource(R.mipmap.img_task_card_yu);
        } else {
            mTvTaskTime.setTextColor(Color.BLACK);
            mTaskIcon.setImageResource(R.mipmap.ic_all_time);
        }
        //负责人
        mLlUserList.removeAllViews();
        // The head views come from the executor list, while the labels and the completed count use
        // getExecutorNum.
        if (mTaskCardMessageById.getExecutorNum() > 0) {
            // Follows mGpNoUser, so the completed count shows only for message types that made
            // that group visible.
            mTvTaskComplete.setVisibility(mGpNoUser.getVisibility());
            List<TaskCardBean.TaskUserBean> taskExecutors = mTaskCardMessageById.getTaskExecutors();
            // Example: 7 executors give count 5 and five heads, and the label below uses the
            // and-others text with 7; 3 executors give three heads and the plain count text with
            // 3.
            int count = taskExecutors.size() > MAX_SHOW_USER ? MAX_SHOW_USER : taskExecutors.size();//只显示5个

            for (int i = 0; i < count; i++) {
                TaskCardBean.TaskUserBean userBean = taskExecutors.get(i);
                CircleUserHeadView headView = new CircleUserHeadView(getContext());
                headView.setHeadSize(16);
                headView.setHead(userBean.userImg, userBean.name);
                mLlUserList.addView(headView);
            }
            if (mTaskCardMessageById.getExecutorNum() > MAX_SHOW_USER) {
                mTvTaskUser.setText(ResourceUtils.getStringById(R.string.and_others, mTaskCardMessageById.getExecutorNum()));
            } else {
                mTvTaskUser.setText(ResourceUtils.getStringById(R.string.executed_by__people, mTaskCardMessageById.getExecutorNum()));
            }
            // Shows completed over total, for example 2 of 7 as "2/7".
            mTvTaskComplete.setText(ResourceUtils.getStringById(R.string.completed_, mTaskCardMessageById.getCompleteNum() + "/" + mTaskCardMessageById.getExecutorNum()));
        } else {
            mTvTaskUser.setText(ResourceUtils.getStringById(R.string.please_set_up_an_executor));
            mTvTaskComplete.setVisibility(GONE);
        }
        //抄送人
        List<TaskCardBean.TaskUserBean> taskCopyers = mTaskCardMessageById.getTaskCopyers();
        mLlCoperList.removeAllViews();
        if (taskCopyers != null && taskCopyers.size() > 0) {
            // Same kind of cap at 9: 12 copy recipients give nine heads and the and-others label
            // with 12; 4 give four heads and the participants text.
            int count = taskCopyers.size() > MAX_SHOW_COPER ? MAX_SHOW_COPER : taskCopyers.size();//只显示9个
            for (int i = 0; i < count; i++) {
                TaskCardBean.TaskUserBean userBean = taskCopyers.get(i);
                CircleUserHeadView headView = new CircleUserHeadView(getContext());
                headView.setHeadSize(16);
                headView.setHead(userBean.userImg, userBean.name);
                mLlCoperList.addView(headView);
            }
            if (mTaskCardMessageById.getTaskCopyers().size() > MAX_SHOW_COPER) {
                mTvTaskJoin.setText(ResourceUtils.getStringById(R.string.and_others_, mTaskCardMessageById.getTaskCopyers().size()));
            } else {
                mTvTaskJoin.setText(ResourceUtils.getStringById(R.string._people_participated, mTaskCardMessageById.getTaskCopyers().size()));
            }
        } else {
            mTvTaskJoin.setText(ResourceUtils.getStringById(R.string.please_set_up_cc_recipients_));
        }
        // Hidden once the user sections are filled; building the tag row below does not depend on
        // it.
        mRlProgress.setVisibility(GONE);

        List<TaskCardBean.TaskTagBean> tagBeanList = mTaskCardMessageById.getTaskTags();
        if (tagBeanList != null && !tagBeanList.isEmpty()) {
            isTagShow.setVisibility(VISIBLE);
            // Old tag views are removed only when new tags exist; with no tags the whole group is
            // hidden instead.
            taskTagsLayout.removeAllViews();
            Resources resources = getResources();
            for (TaskCardBean.TaskTagBean tagBean : tagBeanList) {
                TextView textView = new TextView(getContext());
                textView.setText(tagBean.getTagName());
                // Padding is in raw pixels, while the right margin below is 5 dp converted to
                // pixels.
                textView.setPadding(10, 5, 10, 5);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtil.dip2px(5);
                textView.setGravity(Gravity.CENTER);
                // 10 sp, the default unit of setTextSize.
                textView.setTextSize(10);
                //argb，设置背景
                int colorInt = Color.parseColor(tagBean.getTagColor());
                textView.setTextColor(colorInt);
                // mutate() gives this tag its own drawable state, so tinting it does not recolor
                // other views that use the same resource.
                Drawable drawable = resources.getDrawable(R.drawable.shape_cauto_r4_r4_r4_r4).mutate();
                drawable = DrawableCompat.wrap(drawable);
                // The fill is the tag's RGB at alpha 50 of 255, about 20 percent, behind text in
                // the full color; for example #FF0000 gives red text on a faint red fill.
                DrawableCompat.setTint(drawable, Color.argb(50,
                        Color.red(colorInt),
                        Color.green(colorInt),
                        Color.blue(colorInt))
                );
                textView.setBackground(drawable);
                taskTagsLayout.addView(textView, layoutParams);
            }
        } else {
            isTagShow.setVisibility(GONE);
        }
    }

    /**
     * 进入详情页面
     */
    private void enterTaskInfo() {
        // Opens the task detail screen with the task, org and project ids taken from the bean;
        // task_from is fixed at 1 for launches from this card.
        Bundle bundle = new Bundle();
        bundle.putInt("task_id", taskNoticeCardBean.taskId);
        bundle.putInt("task_from", 1);
        bundle.putInt("task_from_org_id", taskNoticeCardBean.orgId);
        bundle.putInt("task_from_proj_id", taskNoticeCardBean.projectId);

        Intent intent = new Intent(getContext(), TaskDescActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent, bundle);
    }

    /**
     * 进入定位页面
     */
    @SuppressLint("CheckResult")
    private void enterTask() {
        // onClick only reaches this with a non-null record. The org must exist locally, because
        // its userId feeds the permission check and is saved as the current user later.
        OrgBean defOrgBean = mRenrarenRepository.loadOrgById(mTaskCardMessageById.orgId);
        if (defOrgBean == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.organization_does_not_exist_and_cannot_operate));
            return;
        }
        //权限验证
        PermissionUtils.checkProjectPermissionProjectTask(AppManager.getInstance().getRenrarenRepository(),
                mTaskCardMessageById.orgId, mTaskCardMessageById.projectId, defOrgBean.getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean b) {
                        // Only an explicit true goes on; false or null ends here without any
                        // message.
                        if (b != null && b) {//有权限
                            //获取实施阶段id
                            mRenrarenRepository.getTaskImplementStageIdById(new GetTaskImplementStageParams(mTaskCardMessageById.orgId, mTaskCardMessageById.taskId))
                                    .compose(RxHelper.rxSchedulerHelper())
                                    .doOnSubscribe(disposable -> ToastAndDialogUtils.showLoadingDialog(getContext()))
                                    .flatMap(stageIdBeanBaseResponse -> {
                                        // Stored on the record because task_locate below is built
                                        // from it.
                                        mTaskCardMessageById.setImplementStageId(stageIdBeanBaseResponse.data);
                                        return mRenrarenRepository.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(null,
                                                mTaskCardMessageById.orgId, mTaskCardMessageById.projectId));
                                    })
                                    .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                                        @Override
                                        public void onResult(BaseResponse<ProjectListBean> response) {
                                            ToastAndDialogUtils.dismissLoadingDialog();
                                            // Saves the task's org, user and project as the
                                            // current ones before the project screen starts.
                                            mRenrarenRepository.setDefOrg(defOrgBean);
                                            mRenrarenRepository.saveOrgId(defOrgBean.id);
                                            mRenrarenRepository.saveUserId(defOrgBean.userId);
                                            mRenrarenRepository.saveProjectId(response.data.id);

                                            Bundle bundle = new Bundle();
                                            bundle.putInt("project_id", mTaskCardMessageById.projectId);
                                            // task_locate joins the stage id and the task id with
                                            // an underscore; for example stage 12 and task 345
                                            // give "12_345".
                                            bundle.putString("task_locate", mTaskCardMessageById.getImplementStageId() + "_" + mTaskCardMessageById.taskId);
                                            bundle.putSerializable("project_name", response.data);
                                            Intent intent = new Intent(getContext(), ProjectDetailsActivity.class);
                                            intent.putExtras(bundle);
                                            // Started from the activity AppManager reports as
                                            // current, not from this view's context.
                                            com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity().startActivity(intent);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 标记任务已删除
     */
    private void deleteTask(int orgId, int taskId) {
        // Sets delFlag to 1 on the local record and writes it back through the repository, so
        // onClick refuses this task from then on; the name is then drawn struck through. A missing
        // record leaves the card with the progress row showing.
        mTaskCardMessageById = mRenrarenRepository.getTaskCardMessageById(orgId, taskId);
        if (mTaskCardMessageById == null) {
            return;
        }
        mTaskCardMessageById.setDelFlag(1);
        mRenrarenRepository.updateTaskCardMessage(mTaskCardMessageById);

        mTvTaskName.setText(mTaskCardMessageById.getTaskName());
        mTvTaskName.setPaintFlags(mTvTaskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        mRlProgress.setVisibility(GONE);

    }

    private void setCardATInfo(int orgId, int taskId) {
        // Shows the record's name and the bean's mention text rendered from HTML; the progress row
        // is hidden only when that text is non-empty, so an empty mention leaves it showing.
        mTaskCardMessageById = mRenrarenRepository.getTaskCardMessageById(orgId, taskId);
        if (mTaskCardMessageById == null) {
            return;
        }
        mTvTaskName.setText(mTaskCardMessageById.getTaskName());

        if (!TextUtils.isEmpty(taskNoticeCardBean.atTaskDynamicContent)) {
            mTvAtContent.setText(Html.fromHtml(taskNoticeCardBean.atTaskDynamicContent));
            mRlProgress.setVisibility(GONE);
        }
    }

    private String formatHtmlStyle(String htmlStyleText) {
        try {
            htmlStyleText = htmlStyleText.replaceAll("<span class=\u201dcolor-primary\u201d style=\u201dcolor: #0061A9;\u201d contenteditable=\u201dfalse\u201d>", "<font color='#0061A9'>");
            htmlStyleText = htmlStyleText.replaceAll("</span>", "</font>");
        } catch (Exception e) {
        }
        return htmlStyleText;
    }

    /**
     * 显示关联变更、添加文件或工具的卡片信息
     */
    private void setCardStaticInfo(TaskNoticeCardBean taskNoticeCardBean) {
        // Lists the files or tools carried in the bean's imJson, parsed by Gson as a list of
        // ImJsonData; a missing record stops this before any parsing.
        mTaskCardMessageById = mRenrarenRepository.getTaskCardMessageById(taskNoticeCardBean.orgId, taskNoticeCardBean.taskId);
        if (mTaskCardMessageById == null) {
            return;
        }
        mTvTaskName.setText(mTaskCardMessageById.getTaskName());

        List<TaskNoticeCardBean.ImJsonData> list = GsonUtils.fromJson(taskNoticeCardBean.imJson,
                GsonUtils.getListType(TaskNoticeCardBean.ImJsonData.class));

        // Keeps only entries for which CollectionUtils.checkListIsNull(content) returns false; for
        // example three parsed entries with one failing that check give two rows.
        List<TaskNoticeCardBean.ImJsonData> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!CollectionUtils.checkListIsNull(list.get(i).content)) {
                lists.add(list.get(i));
            }
        }


        // The adapter gets the filtered list and drives the file list, which setTaskCardTitle made
        // visible for these message types.
        TaskStaticCardAdapter taskStaticCardAdapter = new TaskStaticCardAdapter(R.layout.item_task_static_card, lists);

        mMhrFiles.setAdapter(taskStaticCardAdapter);

        mRlProgress.setVisibility(GONE);
    }
}

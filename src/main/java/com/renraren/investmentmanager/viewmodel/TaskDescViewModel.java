/*
 * Drives a task detail screen: it loads one task, spreads its fields into observable fields and
 * single-shot events for the view, and sends edits back as update requests. getTaskDesc chains
 * three requests (notice-way config, the user id inside taskFromOrgId, then the task details),
 * stores the user id and then fills every field and builds a TaskPermission from the user's role
 * in the task. Most edits end in an updateTaskInfo variant, which compares the picked executors
 * and copiers with those last loaded; on success it reloads the task and posts a REF_TASK event on
 * RxBus. Static observables are shared by every open task screen: onPause copies them, onResume
 * restores them when another task screen was in front, and onDestroy resets them. setAdapter,
 * setRemindBean and setPriorityList need to run before a load, because the load's result handler
 * calls notifyDataSetChanged on the adapter and iterates the remind and priority lists.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.OrgProjTaskBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TaskContentNumberBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.TaskChangeType;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.event.TaskDescRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.DelOneTaskParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.MyTaskParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgProjTaskParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.params.TaskParams;
import com.renraren.investmentmanager.params.UpdateTaskParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VariableIdParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.MemberListUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectVarActivity;
import com.renraren.investmentmanager.view.activitys.task.ChildrenTaskActivity;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.view.activitys.task.RelevantFilesActivity;
import com.renraren.investmentmanager.view.activitys.task.SurveyToolActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDynamicActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskPermission;
import com.renraren.investmentmanager.view.activitys.web.AttentionMatterActivity;
import com.renraren.investmentmanager.view.activitys.web.TaskContentActivity;
import com.renraren.investmentmanager.view.adapter.ChildenTaskAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Implements both adapter listeners so the child-task list built in setAdapter reports row taps
 * and row-button taps back here. The click handlers read positions as indexes into childTasks,
 * while the adapter shows visibleChildTasks; the two agree because the visible list is always the
 * first five children, or all of them, in the same order.
 */
public class TaskDescViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Values for the static taskFrom; onDestroy of the screen last in front sets taskFrom back to
     * TASK_FROM_LIST.
     */
    public static final int TASK_FROM_LIST = 0;
    public static final int TASK_FROM_PROJECT = 1;

    //任务来自列表
    public static final ObservableInt taskFrom = new ObservableInt(TASK_FROM_LIST);

    /**
     * These are static, so every open task screen shares one value. -1 means not set, and
     * onDestroy of the task screen last in front resets them to it.
     */
    public static final ObservableInt taskFromOrgId = new ObservableInt(-1);
    /**
     * Read instead of task fields by the task-content and relevant-files commands, by
     * updateSharedIcon for its permission lookup, and by getTaskDesc and checkProjectState for the
     * org, so setTaskFromParam has to set them before those run.
     */
    public static final ObservableInt taskFromProjectId = new ObservableInt(-1);

    /**
     * Values of sameOrgProjectState as decided in setTaskFromParam from the isSameOrgAndProject
     * reply: the task is in another org, in the same org but another project, or in the same
     * project.
     */
    public static final int STATE_OTHER_ORG = 0;
    public static final int STATE_SAME_ORG_OTHER_PROJECT = 1;
    public static final int STATE_SAME_PROJECT = 2;

    /**
     * Stays -1 until the isSameOrgAndProject reply arrives and again after the front screen's
     * onDestroy. Each change runs the callback registered in the constructor, so every live task
     * screen re-evaluates its share icon.
     */
    public static final ObservableInt sameOrgProjectState = new ObservableInt(-1);

    /**
     * Set from task.projectEndFlag == 1 on each successful load and shared by all task screens
     * through the static field.
     */
    public static final ObservableBoolean projectEnded = new ObservableBoolean(false);
    /**
     * Holds the TaskPermission built by the last successful load; setting it notifies the callback
     * each live instance registered in its constructor, and onDestroy of the front screen clears
     * it to null.
     */
    public static final ObservableField<TaskPermission> permissionLevel = new ObservableField<>();
    /**
     * Subscription to TaskDescRefreshEvent created in registerRxBus; removeRxBus hands the same
     * object to RxDisposables.remove.
     */
    private io.reactivex.disposables.Disposable rxSubscription;
    /**
     * Kept as fields so onDestroy can remove exactly the callback objects that were added, leaving
     * other instances' callbacks in place.
     */
    private Observable.OnPropertyChangedCallback permissionLevelCallback;
    private Observable.OnPropertyChangedCallback sameOrgProjectStateCallback;
    /**
     * The task screen last resumed, and this screen's values of the static fields as kept in
     * onPause, put back in onResume when another task screen (a child or parent task) was in front.
     */
    private static TaskDescViewModel resumedScreen;
    /**
     * True once onPause has run, so onResume only writes back values this instance has actually
     * stored; a screen that has never paused leaves the statics alone.
     */
    private boolean kept;
    private int keptTaskFrom, keptOrgId, keptProjectId, keptState;
    private boolean keptProjectEnded;
    private TaskPermission keptPermission;
    /**
     * Null until the first getTaskDesc reply. Most commands return early on null, but the day-type
     * and variable commands, onMenuClick, onItemClick, onItemChildClick and the RxBus consumer
     * read it directly, so they expect a loaded task.
     */
    public TaskDescBean task;//当前任务
    /**
     * Reminder channel codes, sent as remindVay; setRemind reads the characters '0', '1' and '2'
     * in it as in-site letter, mail and SMS. A pick of reminder position 0 in setRemindBean clears
     * it to an empty string.
     */
    private String remindChannels = "";//提醒方式
    /**
     * Type string of the chosen priority item, sent unchanged as the update's priority; set from
     * the loaded task and replaced by a pick in setPriorityList.
     */
    private String priority;//任务优先级
    /**
     * Type of the chosen reminder item; a load copies task.remindType and setRemindBean replaces
     * it with the picked item's type.
     */
    private String remindType;//提醒类型
    /**
     * Id of the time variable used when custom time is on; it is sent with every update, including
     * the minimal builder of updateTaskInfo(UpdateBuilderCallback).
     */
    public int variableId;//时间变量
    /**
     * Comma-separated indexes into remindItems for the chosen reminder times, sent as
     * remindTypeList; isSelect and setRemind turn these indexes back into selections and menu
     * texts.
     */
    private String remindTypeIds = "";//提醒具体方式

    /**
     * Every child of the loaded task, rebuilt on each load; visibleChildTasks is filled from it
     * and is the list object the adapter shows.
     */
    List<TaskDescBean.Childrens> childTasks = new ArrayList<>();
    //显示的子任务（默认最多5条）
    List<TaskDescBean.Childrens> visibleChildTasks = new ArrayList<>();

    /**
     * Notice-way config from the first request of getTaskDesc; its sms and email flags are
     * overwritten with 1 before getRemindWayCodes reads it.
     */
    private NoticeWayBean noticeWay;
    /**
     * Reminder and priority option lists handed in by setRemindBean and setPriorityList; the
     * selection flags on their items are changed in place by setSelect, isSelect and setRemind,
     * and remindItems is passed as Serializable to the reminder picker.
     */
    private List<SetRepetitionRemindBean> remindItems;
    private List<SetRepetitionRemindBean> priorityItems;
    /**
     * Created by setAdapter; getTaskDesc and showAllChildrenCommand call notifyDataSetChanged on
     * it, so setAdapter has to run before either.
     */
    private ChildenTaskAdapter childAdapter;

    /**
     * User id inside taskFromOrgId as returned by the second request of getTaskDesc. While it is
     * null, getUserId() returns -1 and the complete, reopen and delete requests are built with a
     * null user.
     */
    private Integer currentUserId;
    /**
     * Repository user id captured once, before the first load overwrites it with currentUserId;
     * later reloads keep the first value, and onDestroy writes it back.
     */
    private Integer originalUserId;

    /**
     * Copied from task.customized. 0 turns custom time off and any other value turns it on, but
     * updateTaskInfo applies the signs to the day offsets only when the value is exactly 1.
     */
    public int customizedType;

    //选择自定义时间开关是否打开
    public boolean customTime;

    /**
     * Base date of the selected time variable; setCustomTimeText adds the signed day offsets to
     * it. It comes from the loaded task or from the isTimeVariable reply.
     */
    public String variableTime;

    //任务名称
    public ObservableField<String> taskName = new ObservableField<>("");
    //所属项目
    public ObservableField<String> projectName = new ObservableField<>("");
    //开始时间
    public ObservableField<String> startTime = new ObservableField<>("");
    //结束时间
    public ObservableField<String> endTime = new ObservableField<>("");
    //提醒
    public ObservableField<String> remindSummary = new ObservableField<>("");
    //优先级
    public ObservableField<String> prioritySummary = new ObservableField<>("");
    public ObservableField<String> accessHint = new ObservableField<>("");
    public ObservableField<String> priorityHint = new ObservableField<>("");
    public ObservableField<String> remarkHint = new ObservableField<>("");
    //子任务标题+数量
    public ObservableField<String> subtaskTitle = new ObservableField<>("");
    //选择时间变量
    public ObservableField<String> variableName = new ObservableField<>("");
    //重复提醒
    public ObservableField<String> repeatSummary = new ObservableField<>("");
    //开始时间偏移天数
    public ObservableField<String> startDayOffset = new ObservableField<>("5");
    //结束时间偏移天数
    public ObservableField<String> endDayOffset = new ObservableField<>("5");
    //项目联系人
    public ObservableField<String> contactNames = new ObservableField<>("");
    //项目联系人
    public ObservableField<Integer> contactNamesVisibility = new ObservableField<>(View.VISIBLE);
    //项目联系人
    public ObservableField<String> contactEmptyText = new ObservableField<>("");
    //当前所属阶段
    public ObservableField<String> stageName = new ObservableField<>("");
    //所属父任务
    public ObservableField<String> parentTaskText = new ObservableField<>("");
    /**
     * VISIBLE only when the loaded task has at least one parent; parentTaskText then shows the
     * first parent's name after a label and a colon.
     */
    public ObservableField<Integer> parentVisibility = new ObservableField<>(View.GONE);
    //是否关闭
    public ObservableBoolean closed = new ObservableBoolean(false);
    //当前用户是否已执行完毕
    public ObservableBoolean executorCompleted = new ObservableBoolean(false);

    /**
     * Shown in parentheses, for example "(3)", once initTaskNumber's replies arrive;
     * initTaskNumber first resets all three to a bare "0" without parentheses.
     */
    public ObservableField<String> fileCount = new ObservableField<>("(0)");
    public ObservableField<String> toolCount = new ObservableField<>("(0)");
    public ObservableField<String> contentCount = new ObservableField<>("(0)");


    //task是否完成
    public ObservableBoolean taskFinished = new ObservableBoolean();


    //编辑任务详情
    public SingleLiveEvent<TaskDescBean> taskEvent = new SingleLiveEvent<>();
    //编辑子任务详情
    public SingleLiveEvent<TaskDescBean.Childrens> childMoreEvent = new SingleLiveEvent<>();

    /**
     * Fired after the complete and cancel-complete requests; setTastOk and setTastNo fire it on
     * error as well as on success, so the view gets the signal either way.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * Emitted at the very end of a successful load, after permissionLevel is set, so its observers
     * see a fully filled screen.
     */
    public SingleLiveEvent<TaskDescBean> taskLoadedEvent = new SingleLiveEvent<>();
    //自定义时间开关事件
    public SingleLiveEvent<Boolean> customTimeEvent = new SingleLiveEvent<>();
    //选择开始或结束时间
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();

    /**
     * True from the start of every getTaskDesc call until 200 ms after a successful load has
     * filled the fields; a failed load leaves it true.
     */
    public boolean loadingTask = true;

    //执行人
    public SingleLiveEvent<List<MemberListBean.MembersBean>> executorsEvent = new SingleLiveEvent<>();
    /**
     * Executors of the last loaded task, the base that the update methods compare with the picked
     * list in executorsEvent; it is re-emitted when an update fails so the view shows the saved
     * list again.
     */
    public List<MemberListBean.MembersBean> executors = new ArrayList<>();
    //抄送人
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copiersEvent = new SingleLiveEvent<>();
    /**
     * Copiers of the last loaded task, the base compared with copiersEvent by the update methods
     * and re-emitted when an update fails.
     */
    public List<MemberListBean.MembersBean> copiers = new ArrayList<>();
    //添加执行人
    public SingleLiveEvent<List<MemberListBean.MembersBean>> addExecutorEvent = new SingleLiveEvent<>();
    //添加抄送人
    public SingleLiveEvent<List<MemberListBean.MembersBean>> addCopierEvent = new SingleLiveEvent<>();
    //任务内容
    public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<>();

    /**
     * The "show all" control is VISIBLE only when a load finds more than five children;
     * showAllChildrenCommand hides it again after expanding the list.
     */
    public ObservableInt childListVisibility = new ObservableInt(View.GONE);

    /**
     * Index order matters: getRepetStr maps repetitionPeriod 1 to 4 onto indexes 1 to 4 and fills
     * indexes 2 to 4 as String.format templates, while period 5 is handled by getCustomDay.
     */
    public List<String> repeatPeriodNames = new ArrayList<>();
    public List<String> repeatUnitNames = new ArrayList<>();


    /**
     * Signs shown in front of the day offsets. Only the exact text "-" makes getIntTime and the
     * update methods negate the offset; any other text leaves it positive.
     */
    public ObservableField<String> startSign = new ObservableField<>("-");
    public ObservableField<String> endSign = new ObservableField<>("+");

    //开始结束时间的天类型
    public ObservableField<String> startDayType = new ObservableField<>(ResourceUtils.getStringById(R.string.working_day));
    /**
     * Compared as text with the natural_day string: an equal value means natural days (type 0),
     * any other value means working days (type 1). A load with custom time on sets both from
     * task.startDayType and task.endDayType, where 0 is natural.
     */
    public ObservableField<String> endDayType = new ObservableField<>(ResourceUtils.getStringById(R.string.working_day));
    /**
     * Its showNoticeDialog is called before several edits, and taskNotice asks its createRequest
     * for the modify-notice request built from the task.
     */
    public TaskNoticeHelper noticeHelper;
    //自然日事件
    public SingleLiveEvent<Boolean> startNaturalEvent = new SingleLiveEvent<>();

    /**
     * TRUE for natural days, FALSE for working days at the end offset; the natural-day and
     * work-day commands emit it only while the task is not finished.
     */
    public SingleLiveEvent<Boolean> endNaturalEvent = new SingleLiveEvent<>();
    //子任务的点击
    public SingleLiveEvent<TaskDescBean.Childrens> childClickEvent = new SingleLiveEvent<>();
    //标签变更
    public SingleLiveEvent<List<TaskDescBean.TaskTag>> tagsEvent = new SingleLiveEvent<>();

    /**
     * Emitted by editTaskCommand with the current task, which may still be null there because that
     * command has no null check.
     */
    public SingleLiveEvent<TaskDescBean> editTaskEvent = new SingleLiveEvent<>();

    //显示全部子任务
    public BindingCommand showAllChildrenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The expand happens in place: the adapter keeps the visibleChildTasks list object
            // itself, so it is cleared and refilled from childTasks rather than replaced, and then
            // the adapter is told to redraw.
            childListVisibility.set(View.GONE);
            visibleChildTasks.clear();
            visibleChildTasks.addAll(childTasks);
            childAdapter.notifyDataSetChanged();
        }
    });

    //是否可编辑任务
    public final SingleLiveEvent<Boolean> canEditEvent = new SingleLiveEvent<>();

    /**
     * Checks PROJECT_TASK_EDIT on the loaded task's project. Any failure, including having no
     * task, which makes checkProjectPrem fail at once, emits false; success emits whatever
     * TaskPermissions.isSameProj() returns, so holding the permission alone does not enable
     * editing.
     */
    public final BindingCommand<Void> checkEditPermissionCommand = new BindingCommand<>(() -> checkProjectPrem(new PermissionCallback() {
        @Override
        public void failurePermission(Throwable e, ProjectPermission... permissons) {
            canEditEvent.setValue(Boolean.FALSE);
        }

        @Override
        public void successPermission() {
            canEditEvent.setValue(TaskPermissions.isSameProj());
        }
    }, true, ProjectPermission.PROJECT_TASK_EDIT));

    //任务提醒
    public BindingCommand<Void> remindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task == null) {
                return;
            }
            // A finished task (status 4) only shows a toast; its reminder cannot be changed.
            if (isTaskFinish()) {
                toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            // EditPermissionListener supplies the project-permission lookup for TaskPermissions;
            // the reminder picker opens only from checkSuccess, so a refused check opens nothing.
            TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TASK_REMIND, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    Bundle bundle = new Bundle();
                    // The type extra and the request code are both 6009, while the priority picker
                    // uses 6010 with the same activity, so the two replies can be told apart by
                    // code.
                    bundle.putInt("type", 6009);
                    bundle.putInt("new_task_remind", 2);
                    bundle.putString("remindVay", task.remindVay);
                    // Passes the remind list last given to setRemindBean together with the
                    // selection flags that setRemind and isSelect left on its items.
                    bundle.putSerializable("remind_data", (Serializable) remindItems);
                    startActivityForResult(SetRepetitionRemindActivity.class, 6009, bundle);
                }
            });
        }
    });

    //优先级
    public BindingCommand<Void> priorityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task == null) {
                return;
            }
            // Unlike the reminder, time and executor commands, priority editing does not check
            // isTaskFinish here; the null check and the permission check are its only gates.
            TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_PRIORITY, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6010);
                    bundle.putSerializable("remind_data", (Serializable) priorityItems);
                    startActivityForResult(SetRepetitionRemindActivity.class, 6010, bundle);
                }
            });
        }
    });

    //任务标签
    public BindingCommand<Void> tagCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task == null) {
                return;
            }
            TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TASK_LABLE, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    // Opens a Flutter route by name with the whole task serialized to JSON by
                    // GsonUtils as its only argument.
                    startFlutterActivity("edit_task_lable", new HashMap<String, Object>() {
                        {
                            put("task", GsonUtils.toJson(task));
                        }
                    });
                }
            });
        }
    });

    //选择开始时间
    public BindingCommand<Void> startTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task == null) {
                return;
            }
            if (isTaskFinish()) {
                toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            // With custom time on, both dates are derived from variableTime by setCustomTimeText,
            // so manual picking is blocked.
            if (customTime) {
                return;
            }
            // showNoticeDialog runs before the permission check and independent of its outcome.
            noticeHelper.showNoticeDialog();
            TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TASK_TIME, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    // The true flag marks a start-time pick and the current text seeds the picker;
                    // endTimeCommand sends false with the end time.
                    selectTimeEvent.setValue(new SelectTimeBean(true, startTime.get()));
                }
            });
        }
    });

    //选择结束时间
    public BindingCommand<Void> endTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task == null) {
                return;
            }
            if (isTaskFinish()) {
                toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            if (customTime) {
                return;
            }
            noticeHelper.showNoticeDialog();
            TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TASK_TIME, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    selectTimeEvent.setValue(new SelectTimeBean(false, endTime.get()));
                }
            });
        }
    });

    //添加子任务
    public BindingCommand<Void> addChildTaskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The tap is reported before the null and finished checks, so it is counted even when
            // nothing opens.
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_tianjiazirenwu);
            if (task == null) {
                return;
            }
            if (isTaskFinish()) {
                toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            // Passes PROJECT_TASK_EDIT and PROJECT_TASK_ADD with the and flag set to false, where
            // the edit checks elsewhere pass true; how the flag combines the two is decided in
            // TaskPermissions.checkProjectPermission.
            checkProjectPrem(new PermissionFailureHandler() {
                @Override
                public void successPermission() {
                    Bundle bundle = new Bundle();
                    // Hands the whole task as a Parcelable to the child-task screen, whose reply
                    // comes back under request code 6014.
                    bundle.putParcelable("task_data", task);
                    startActivityForResult(ChildrenTaskActivity.class, 6014, bundle);
                }
            }, false, ProjectPermission.PROJECT_TASK_EDIT, ProjectPermission.PROJECT_TASK_ADD);
        }
    });

    //任务内容
    public BindingCommand<Void> taskContentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_renwuneirong);
            if (task == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id", task.id);
            // Project and org ids come from the static taskFrom values here, while attention
            // matters and survey tools send task.projectId.
            bundle.putInt("project_id", taskFromProjectId.get());
            bundle.putString("USER_TOKEN", model.getUserToken());
            LogUtils.e(getUserId(), task.createBy);
            // Falls back to task.createBy when getUserId() returns -1, that is while currentUserId
            // is still null.
            bundle.putInt("USER_ID", getUserId() == -1 ? task.createBy : getUserId());
            bundle.putBoolean("is_finish", false);
            bundle.putString("crm_id", model.getCrmId());
            // The org comes from taskFromOrgId here but from the repository's saved org in
            // attentionMatterCommand.
            bundle.putInt("org_id", taskFromOrgId.get());
            startActivityForResult(TaskContentActivity.class, 6012, bundle);
        }
    });

    //执行人
    public BindingCommand<Void> executorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_zhixingren);
            if (task == null) {
                return;
            }
            if (isTaskFinish()) {
                toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            TaskPermissions.checkTaskEditOperate(TaskOperate.ADD_EXECUTOR, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    addExecutorEvent.setValue(executors);
                }
            });
        }
    });

    //抄送人
    public BindingCommand<Void> copierCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_chaosongren);
            if (task == null) {
                return;
            }
            TaskPermissions.checkTaskEditOperate(TaskOperate.ADD_COPIER, new EditPermissionListener() {
                @Override
                public void checkSuccess() {
                    addCopierEvent.setValue(copiers);
                }
            });
        }
    });

    //注意事项
    public BindingCommand<Void> attentionMatterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_zhuyishixiang);
            if (task == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id", task.id);
            bundle.putInt("project_id", task.projectId);
            bundle.putString("USER_TOKEN", model.getUserToken());
            // Same creator fallback as the task-content command when no user id has been loaded
            // yet.
            bundle.putInt("USER_ID", getUserId() == -1 ? task.createBy : getUserId());
            bundle.putString("crm_id", model.getCrmId());
            // Uses model.getOrgId(), the repository's saved org, which checkProjectState can
            // change to taskFromOrgId.
            bundle.putInt("org_id", model.getOrgId());
            startActivityForResult(AttentionMatterActivity.class, 6021, bundle);
        }
    });

    //调查工具
    public BindingCommand<Void> surveyToolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_diaochagongju);
            if (task == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id", task.id);
            bundle.putBoolean("is_finish", false);
            // The survey screen receives task.projectId under its own key, not the static
            // taskFromProjectId.
            bundle.putInt("task_from_proj_id", task.projectId);
            startActivityForResult(SurveyToolActivity.class, 6019, bundle);
        }
    });

    //任务动态
    public BindingCommand<Void> taskDynamicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task != null) {
                Bundle bundle = new Bundle();
                bundle.putString("task_name", task.name);
                bundle.putInt("task_id", task.id);
                startActivity(TaskDynamicActivity.class, bundle);
            }
        }
    });

    //关联内容
    public BindingCommand<Void> relevanceContentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_guanlianneirong);
            if (task == null) {
                return;
            }
            // The content count is requested first and the screen opens only from onResult,
            // carrying the returned TaskContentNumberBean; if the request fails nothing opens.
            addSubscribe(model.getTaskContentNumber(new MyTaskParams(task.id))
                    .subscribeWith(new ResultObserver<BaseResponse<TaskContentNumberBean>>() {
                        @Override
                        public void onResult(BaseResponse<TaskContentNumberBean> baseResponse) {
                            Bundle bundle = new Bundle();
                            // USER_ID is sent without the creator fallback, so it can be -1 before
                            // a load has finished.
                            bundle.putInt("USER_ID", getUserId());
                            bundle.putParcelable("task_data", task);
                            bundle.putSerializable("task_content_number_data", baseResponse.data);
                            startActivityForResult(RelevanceContentActivity.class, 6020, bundle);
                        }
                    }));
        }
    });

    //参考文件
    public BindingCommand<Void> relevantFilesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_cankaowenjian);
            if (task == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("USER_ID", getUserId());
            bundle.putInt("task_id", task.id);
            bundle.putInt("project_id", task.projectId);
            // The org comes from the static taskFromOrgId, the project from the task itself.
            bundle.putInt("org_id", taskFromOrgId.get());
            bundle.putParcelable("task_data", task);
            bundle.putBoolean("is_finish", false);
            startActivityForResult(RelevantFilesActivity.class, 6018, bundle);
        }
    });

    //完成或取消完成任务
    public BindingCommand finishTaskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Switches the main task between finished and unfinished. Ignored until task is loaded.
            if (task == null) {
                return;
            }
            // taskFinished mirrors task.status == 4 from the last load: a finished task is
            // reopened through setTastNo, any other status is completed through setTastOk.
            if (taskFinished.get()) {
                setTastNo(task.id);
            } else {
                setTastOk(task.id);
            }
        }
    });

    //选择时间变量
    public BindingCommand selectVarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads task.status without a null check, so it expects a loaded task; status 4 is the
            // finished state that isTaskFinish also tests.
            if (task.status == 4) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            Bundle bundle = new Bundle();
            // Passes the current variableId to the variable picker, whose reply comes back under
            // request code 8000.
            bundle.putInt("var_time", variableId);
            startActivityForResult(SelectVarActivity.class, 8000, bundle);
        }
    });

    public BindingCommand startNaturalDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task.status == 4) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            // TRUE asks the view to switch the start offset to natural days; startWorkDayCommand
            // sends FALSE for working days.
            startNaturalEvent.setValue(Boolean.TRUE);
        }
    });

    public BindingCommand startWorkDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task.status == 4) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            startNaturalEvent.setValue(Boolean.FALSE);
        }
    });

    public BindingCommand endNaturalDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task.status == 4) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            endNaturalEvent.setValue(Boolean.TRUE);
        }
    });

    public BindingCommand endWorkDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (task.status == 4) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                return;
            }
            endNaturalEvent.setValue(Boolean.FALSE);
        }
    });

    public BindingCommand editTaskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits even while task is null, unlike onNewClick, which returns early.
            editTaskEvent.setValue(task);
        }
    });


    public TaskDescViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        // Shows the back and edit icons and sets the screen title, then builds the repeat label
        // lists and registers the shared-observable callbacks.
        setBackIconVisible(View.VISIBLE);
        setEditIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.mission_details));

        // Index 0 is the "not repeating" label and index 5 the "customize" label; getRepetStr
        // reads only indexes 1 to 4, and a missing period shows not repeating through the load
        // instead.
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.not_repeating));
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.daily));
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.day__in_a_week));
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.week_no_in_a_month));
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.month_and_day_of_each_year));
        repeatPeriodNames.add(ResourceUtils.getStringById(R.string.customize));

        repeatUnitNames.add("");
        repeatUnitNames.add(ResourceUtils.getStringById(R.string.day_day));
        repeatUnitNames.add(ResourceUtils.getStringById(R.string.week_week));
        repeatUnitNames.add(ResourceUtils.getStringById(R.string.day__each_month));
        repeatUnitNames.add(ResourceUtils.getStringById(R.string.week__each_month));
        repeatUnitNames.add(ResourceUtils.getStringById(R.string.yearly));

        // Both static observables keep a reference to this instance through these callbacks.
        // onDestroy removes the callbacks and, on the screen last in front, resets the values.
        permissionLevelCallback = new SharedIconListener(this);
        // Registering on a static observable means a change made by any instance, including
        // permissionLevel.set in another screen's load, reaches this instance's listener.
        permissionLevel.addOnPropertyChangedCallback(permissionLevelCallback);
        sameOrgProjectStateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the shared org and project state re-runs the share-icon decision
                // for this screen.
                updateSharedIcon();
            }
        };
        sameOrgProjectState.addOnPropertyChangedCallback(sameOrgProjectStateCallback);
        // Created once per view model and used by the time, priority and rename edits and by
        // taskNotice.
        noticeHelper = new TaskNoticeHelper();
    }

    /**
     * Turns a repetition period into display text: 1 takes the daily label, 2 and 3 fill format
     * templates with weekday names from getNo2Hans, 4 parses repetitionDate for month and day, and
     * 5 delegates to getCustomDay; any other value returns an empty string. Example: period 3 with
     * weekNum 2 and week 5 fills the template with 2 and the label for five.
     */
    private String getRepetStr(TaskDescBean.TaskRepetitionPeriod taskRepetitionPeriod) {
        String result = "";
        //重复周期：1:每天提醒，2：每周提醒，3：每月提醒，4:每年提醒，5:自定义
        int repetitionPeriod = taskRepetitionPeriod.repetitionPeriod;
        switch (repetitionPeriod) {
            case 1:
                result = repeatPeriodNames.get(1);
                break;
            case 2:
                result = String.format(repeatPeriodNames.get(2),
                        getNo2Hans(taskRepetitionPeriod.week));
                break;
            case 3:
                result = String.format(repeatPeriodNames.get(3),
                        taskRepetitionPeriod.weekNum, getNo2Hans(taskRepetitionPeriod.week));
                break;
            case 4:
                // Date.getMonth() counts from 0, so one is added: a March date yields 3 and its
                // day of month. A parse failure is only logged and leaves the empty result.
                SimpleDateFormat atf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = atf.parse(taskRepetitionPeriod.repetitionDate);
                    result = String.format(repeatPeriodNames.get(4), date.getMonth() + 1, date.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                result = getCustomDay(taskRepetitionPeriod);
                break;
        }
        return result;
    }

    /**
     * Reopens a finished task or child, chosen by id, for currentUserId. Success and error both
     * fire refreshEvent and post REF_TASK so the screen and task lists reload whatever the
     * outcome; only success shows a toast.
     */
    private void setTastNo(int taskId) {
        addSubscribe(model
                .toUnderway(new ProjectDescParams(taskId, currentUserId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        refreshEvent.call();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        refreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.task_cancellation_completed_successfully));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                })
        );
    }

    /**
     * Completes a task or child, chosen by id, for currentUserId, with the same reload on both
     * success and error as setTastNo.
     */
    private void setTastOk(int taskId) {
        addSubscribe(model.completeTask(new ProjectDescParams(taskId, currentUserId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        refreshEvent.call();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        refreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.you_have_completed_the_task));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                })
        );
    }

    /**
     * Decides whether the share icon shows: TaskPermissions judges TASK_SHARED through this
     * checker, whose checkPermission asks the repository for project permissions on
     * taskFromProjectId. Success shows the icon; a failure that names permissions re-runs the
     * project check with them, and a failure with none hides it.
     */
    final void updateSharedIcon() {

        TaskPermissions.checkTaskEditOperate(TaskOperate.TASK_SHARED, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissons) {
                // Uses the static taskFromProjectId rather than task.projectId, so this lookup
                // does not depend on a loaded task.
                checkProjectPrem(taskFromProjectId.get(), new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }

                    @Override
                    public void failurePermission(Throwable throwable, ProjectPermission... permissions) {
                        callback.checkFailure(throwable);
                    }
                }, true, permissons);
            }

            @Override
            public void checkSuccess() {
                showSharedIcon(true);
            }

            @Override
            public void checkFailure(Throwable throwable, ProjectPermission... permissons) {
                // Failures reported from the project check above are forwarded without
                // permissions, so they end here by hiding the icon and never repeat the check.
                if (permissons.length > 0) {
                    checkPermission(this, permissons);
                } else {
                    showSharedIcon(false);
                }
            }
        });
    }

    public void showSharedIcon(boolean isShow) {
        setSharedIconVisible(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Share action from the toolbar menu: opens the session picker with the task's id, name and
     * project and the repository's saved org, reply code 6206. The task fields are read without a
     * null check, so it expects a loaded task.
     */
    @Override
    protected void onMenuClick() {
        super.onMenuClick();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_fenxiang);
        Bundle extras = new Bundle();
        extras.putSerializable("select_session_state", ForwardEnums.STATE_TASK);
        //任务id
        extras.putInt("select_session_task_id", task.id);
        //任务名称
        extras.putString("select_session_task_name", task.name);
        //项目id
        extras.putInt("select_session_proj_id", task.projectId);
        extras.putInt("select_session_org_id", model.getOrgId());
        startActivityForResult(SelectSessionForwardActivity.class, 6206, extras);
    }

    /**
     * Cancels completion of the whole task. Success dismisses the dialog, shows a toast, fires
     * refreshEvent and posts REF_TASK; an error only dismisses the dialog after the base handler
     * runs.
     */
    public void cancelCompleteEntireTask() {
        addSubscribe(
                model.cancelCompleteEntireTask(new TaskParams(task.id))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                            @Override
                            public void onResult(BaseResponse<Object> baseResponse) {
                                dismissLoadingDialog();
                                toast(getString(R.string.task_cancellation_completed_successfully));
                                refreshEvent.call();
                                RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Same flow as cancelCompleteEntireTask; only the repository call differs.
     */
    public void cancelCompletePartTask() {
        addSubscribe(
                model.cancelCompletePartTask(new TaskParams(task.id))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                            @Override
                            public void onResult(BaseResponse<Object> baseResponse) {
                                dismissLoadingDialog();
                                toast(getString(R.string.task_cancellation_completed_successfully));
                                refreshEvent.call();
                                RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                dismissLoadingDialog();
                            }
                        })
        );
    }


    /**
     * Applies a picked time variable: its name and id are stored before the server answers. When
     * isTimeVariable succeeds, its data becomes variableTime and setCustomTimeText recomputes both
     * dates; when it fails, a toast explains that the variable has no definite date, both task
     * times are cleared and the update is sent with empty times.
     */
    public void checkIsVarTimeCanUser(VarTimeListBean varBean) {
        variableName.set(varBean.name);

        variableId = varBean.id;
        addSubscribe(model.isTimeVariable(new VariableIdParams(task.projectId, varBean.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.time_variable_without_a_definite_date__please_go_to_the_web_project_information_to_edit));
                        task.startTime = "";
                        task.endTime = "";
                        startTime.set("0000-00-00 00:00:00");
                        endTime.set("0000-00-00 00:00:00");
                        updateTaskInfo();
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        variableTime = baseResponse.data;
                        setCustomTimeText();
                    }
                }));
    }

    /**
     * Without a loaded task the callback fails at once with a message asking to re-enter;
     * otherwise the lookup runs on task.projectId.
     */
    public void checkProjectPrem(PermissionCallback callback, boolean and, ProjectPermission... permissons) {
        if (task == null) {
            callback.failurePermission(new Throwable("项目为空,请重新进入,再尝试"), permissons);
            return;
        }
        checkProjectPrem(task.projectId, callback, and, permissons);
    }

    /**
     * Checks that the user can enter the project inside taskFromOrgId. On success the locally
     * cached org for that id becomes the repository's default org, org id, user id and project id,
     * and the project details open with the returned bean; if the org is not cached or has no
     * userId nothing opens. projectGone closes this screen.
     */
    public void checkProjectState(int projectId) {
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), taskFromOrgId.get(), projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void projectGone() {
                        super.projectGone();
                        finish();
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectListBean> baseResponse) {
                        dismissLoadingDialog();
                        OrgBean orgBean = model.loadOrgById(taskFromOrgId.get());
                        if (orgBean != null && orgBean.userId != null) {
                            model.setDefOrg(orgBean);
                            model.saveOrgId(orgBean.id);
                            model.saveUserId(orgBean.userId);
                            model.saveProjectId(projectId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("project_name", baseResponse.data);
                            startActivity(ProjectDetailsActivity.class, bundle);
                        }
                    }
                }));
    }

    /**
     * isClose true closes the main task, false closes the given child, so childrensTask is read
     * only in the child case. Success reloads the main task so the children's states refresh too.
     */
    public void closeTask(TaskDescBean.Childrens childrensTask, boolean isClose) {
        if (task == null) {
            return;
        }
        addSubscribe(model.closeOneTask(new DelOneTaskParams(isClose ? task.id : childrensTask.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        getTaskDesc(task.id);
                        toast(ResourceUtils.getStringById(R.string.successfully_close));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    /**
     * Completes the whole task; success dismisses the dialog, fires refreshEvent, toasts and posts
     * REF_TASK, while an error only dismisses the dialog.
     */
    public void completeEntireTask() {
        addSubscribe(model.completeEntireTask(new TaskParams(task.id))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<Object> baseResponse) {
                        dismissLoadingDialog();
                        refreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.completed_task));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                })
        );
    }

    /**
     * Same flow as completeEntireTask; only the repository call differs.
     */
    public void completePartTask() {
        addSubscribe(model.completePartTask(new TaskParams(task.id))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<Object> baseResponse) {
                        dismissLoadingDialog();
                        refreshEvent.call();
                        toast(ResourceUtils.getStringById(R.string.completed_task));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                })
        );
    }

    /**
     * Deletes the task with the given id for currentUserId. isMaster true means the main task is
     * gone, so the screen goes back; otherwise a child was deleted and the main task reloads. The
     * tap is reported first, and nothing is sent while no task is loaded.
     */
    public void delTask(int id, boolean isMaster) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_shanchu);
        if (task == null) {
            return;
        }

        addSubscribe(model.delOneTask(new DelOneTaskParams(id, currentUserId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                        if (!isMaster) {
                            getTaskDesc(task.id);
                        } else {
                            onBackPressed();
                        }
                    }
                }));
    }

    /**
     * Enters the task's project through checkProjectState, or shows a toast when no task is
     * loaded.
     */
    public void enterInfoProject() {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_qianwangxiangmu);
        if (task != null) {
            checkProjectState(task.projectId);
        } else {
            toast(ResourceUtils.getStringById(R.string.task_does_not_exist));
        }
    }

    /**
     * Builds custom repetition text: a frequency prefix by customized type (1 days, 2 weeks plus
     * the weekday list, 3 months plus a day or nth weekday, 5 years plus month and day), then an
     * end clause. Example: type 2, frequency 2, customizedWeek "1,3", end type 2 with 4
     * repetitions gives the every-2-weeks label, the week label with 1 and with 3, a comma, then
     * the repeated-times text for 4.
     */
    public String getCustomDay(TaskDescBean.TaskRepetitionPeriod taskRepetitionPeriod) {
        StringBuffer result = new StringBuffer();
        SimpleDateFormat atf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // An empty repetitionDate leaves date null, while monthly repetition with weekNum 0 and
        // yearly repetition read it, so those types expect the date to be set; an unparsable date
        // returns an empty string at once.
        if (!TextUtils.isEmpty(taskRepetitionPeriod.repetitionDate)) {
            try {
                date = atf.parse(taskRepetitionPeriod.repetitionDate);
            } catch (ParseException e) {
                return "";
            }
        }
        // Types other than 1, 2, 3 and 5 add nothing, so only the end clause is shown for them.
        switch (taskRepetitionPeriod.customized) {
            case 1:
                //自定义类型：1：每天重复，2：每周重复 3：每月重复 5：每年重复
                int repetitionFrequency = taskRepetitionPeriod.repetitionFrequency;
                if (repetitionFrequency == 1) {
                    result.append(ResourceUtils.getStringById(R.string.daily));
                } else {
                    String d = ResourceUtils.getStringById(R.string.daily_, repetitionFrequency);
                    result.append(d);
                }
                break;
            case 2:
                repetitionFrequency = taskRepetitionPeriod.repetitionFrequency;
                if (repetitionFrequency == 1) {
                    result.append(ResourceUtils.getStringById(R.string.weekly));
                } else {
                    result.append(ResourceUtils.getStringById(R.string.weekly_, repetitionFrequency));
                }

                //逗号分隔的星期数字
                String customizedWeek = taskRepetitionPeriod.customizedWeek;
                result.append(getWeekStr(customizedWeek));
                break;
            case 3:

                repetitionFrequency = taskRepetitionPeriod.repetitionFrequency;
                if (repetitionFrequency == 1) {
                    result.append(ResourceUtils.getStringById(R.string.per_month));
                } else {
                    result.append(ResourceUtils.getStringById(R.string.per_month_, repetitionFrequency));
                }

                int weekNum = taskRepetitionPeriod.weekNum;//第几周
                // weekNum 0 means a fixed day of the month taken from repetitionDate; any other
                // value gives the nth week followed by the weekday label.
                if (weekNum == 0) {
                    result.append(ResourceUtils.getStringById(R.string.day__, date.getDate()));
                } else {
                    //每月第几周重复
                    String week = ResourceUtils.getStringById(R.string.week__, taskRepetitionPeriod.weekNum) + getNo2Hans(taskRepetitionPeriod.week);
                    result.append(week);
                }
                break;
            case 5://第几个月第几天重复 (repetitionDate 日期)
                repetitionFrequency = taskRepetitionPeriod.repetitionFrequency;
                if (repetitionFrequency == 1) {
                    result.append(ResourceUtils.getStringById(R.string.yearly));
                } else {
                    result.append(ResourceUtils.getStringById(R.string.yearly_, repetitionFrequency));
                }
                // Month and day come from repetitionDate, with the month shifted from Date's
                // zero-based count.
                result.append(ResourceUtils.getStringById(R.string.renraren_temp14, date.getMonth() + 1, date.getDate()));
                break;
            default:
                result.append("");
                break;
        }

        int repetitionEndType = taskRepetitionPeriod.repetitionEndType;//结束条件 0.永远重复 1.结束循环 2.提供结束次数
        switch (repetitionEndType) {
            case 0:
                return result.toString();
            case 1://repetitionEndTime  结束日期
                // Only the date part before the first space of repetitionEndTime is shown.
                return result.append(ResourceUtils.getStringById(R.string.till_end, (taskRepetitionPeriod.repetitionEndTime.split(" ")[0]))).toString();
            // Every end type other than 0 and 1 is treated as a repetition count.
            default://repetitionNum  重复次数

                return result.append(",").append(ResourceUtils.getStringById(R.string._repeated_times, taskRepetitionPeriod.repetitionNum)).toString();
        }
    }

    /**
     * Signed offset from the offset text and its sign: text "5" with sign "-" gives -5, with "+"
     * gives 5. Integer.parseInt throws on non-digit text; inside setCustomTimeText that error
     * reaches its error handler, which reloads the task.
     */
    public int getIntTime(boolean isStart) {
        int time = Integer.parseInt(isStart ? startDayOffset.get() : endDayOffset.get());
        if (isStart) {
            return TextUtils.equals("-", startSign.get()) ? time * -1 : time;
        }
        return TextUtils.equals("-", endSign.get()) ? time * -1 : time;
    }

    public String getNo2Hans(int num) {
        //数字转为星期几的中文，1到6以外为日
        switch (num) {
            case 1:
                return ResourceUtils.getStringById(R.string.one);
            case 2:
                return ResourceUtils.getStringById(R.string.two);
            case 3:
                return ResourceUtils.getStringById(R.string.three);
            case 4:
                return ResourceUtils.getStringById(R.string.four);
            case 5:
                return ResourceUtils.getStringById(R.string.five);
            case 6:
                return ResourceUtils.getStringById(R.string.six);
        }
        return ResourceUtils.getStringById(R.string.day);
    }

    /**
     * Loads the task in three chained requests. The user id reply is stored in currentUserId and
     * in the repository (a null id is saved as 0), after the repository's previous id has been
     * kept once in originalUserId for onDestroy. A successful reply rebuilds every screen field,
     * the executor and copier bases, the child list and the permission level.
     */
    public void getTaskDesc(int id) {
        loadingTask = true;
        addSubscribe(model.getNoticeWayConfig(new UserIdParams())
                .flatMap(new Function<BaseResponse<NoticeWayBean>, ObservableSource<BaseResponse<Integer>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Integer>> apply(BaseResponse<NoticeWayBean> baseResponse) throws Exception {
                        noticeWay = baseResponse.data;
                        // SMS and email are marked available whatever the config reply says,
                        // before the load uses noticeWay to work out the reminder channels.
                        noticeWay.sms = 1;
                        noticeWay.email = 1;
                        // The org id is the static taskFromOrgId, so setTaskFromParam has to run
                        // first; with the reset value the id is requested for -1.
                        return getRClient().getUserId(taskFromOrgId.get(), new NoneParams())
                                .compose(RxHelper.<BaseResponse<Integer>>rxSchedulerHelper());
                    }
                })
                .flatMap(new Function<BaseResponse<Integer>, ObservableSource<BaseResponse<TaskDescBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<TaskDescBean>> apply(BaseResponse<Integer> integerBaseResponse) throws Exception {
                        currentUserId = integerBaseResponse.data;

                        if (originalUserId == null) {
                            originalUserId = model.getUserId();
                        }
                        model.saveUserId(integerBaseResponse.data == null ? 0 : integerBaseResponse.data);

                        return model.getTaskDetailsByid(new TaskInfoParams(id));
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<TaskDescBean>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);

                        // Only an error whose message contains the server's "task has been
                        // deleted" text closes the screen; other errors leave it open after the
                        // base handling.
                        if (th.getMessage() != null && th.getMessage().contains("任务已被删除")) {
                            finish();
                        }
                    }

                    @Override
                    public void projectGone() {
                        super.projectGone();
                        finish();
                    }

                    @Override
                    public void onResult(BaseResponse<TaskDescBean> baseResponse) {
                        // A reply without data is routed into onError with its own message, so the
                        // same failure path runs.
                        if (baseResponse != null && baseResponse.data != null) {
                            dismissLoadingDialog();
                            task = baseResponse.data;
                            // This local int shadows the field and is -1 if the field is still
                            // null; the role checks below compare it with the creator, executor
                            // and copier ids.
                            int currentUserId = getUserId();

                            tagsEvent.setValue(baseResponse.data.taskTags);


                            // Levels are raised by role: 1 for everyone, 8 for the creator, 4 for
                            // an executor and 2 for a copier. How updateLevel combines several
                            // calls is decided in TaskPermission.
                            TaskPermission taskPermission = TaskPermission.create(currentUserId);
                            taskPermission.updateLevel(1);


                            if (currentUserId == task.createBy) {
                                taskPermission.updateLevel(8);
                            }

                            // The project's note name is preferred when the task has one;
                            // otherwise the plain project name is shown.
                            projectName.set(TextUtils.isEmpty(task.projectNameNote) ? task.projectName : task.projectNameNote);

                            // Makes the task's project the repository's current project as a side
                            // effect of every load.
                            model.saveProjectId(task.projectId);
                            stageName.set(task.currentImplementStageName);
                            parentVisibility.set(task.parents != null && !task.parents.isEmpty() ? View.VISIBLE : View.GONE);
                            taskName.set(task.name);
                            startTime.set(task.startTimeMin);
                            endTime.set(task.endTimeMin);
                            remindChannels = getRemindWayCodes(noticeWay, task.remindVay);
                            //任务提醒
                            setRemind(task.remindType, "" + task.remindVay, remindChannels, task.remindTypeList);
                            //优先级设置
                            setPriorityList("" + task.priority);
                            priority = task.priority;
                            remindType = task.remindType;
                            remindTypeIds = task.remindTypeList;
                            variableId = task.variableId;
                            parentTaskText.set(task.parents != null && !task.parents.isEmpty() ? ResourceUtils.getStringById(R.string.the_parent_task) + ":" + task.parents.get(0).name : "");
                            // taskFinished and closed both mirror status 4; finishTaskCommand
                            // reads taskFinished to choose between completing and reopening.
                            taskFinished.set(task.status == 4);

                            customizedType = task.customized;
                            // Any nonzero customized value turns custom time on, and the view is
                            // told through customTimeEvent.
                            if (customizedType == 0) {
                                customTime = false;
                            } else {
                                customTime = true;
                            }
                            customTimeEvent.setValue(customTime);

                            if (customTime) {
                                variableTime = task.variableTime;
                                //设置当前所属时间变量

                                variableName.set(task.variableName);

                                // Day type 0 from the server shows the natural-day label; any
                                // other value shows the working-day label.
                                startDayType.set(task.startDayType == 0 ? ResourceUtils.getStringById(R.string.natural_day) : ResourceUtils.getStringById(R.string.working_day));
                                endDayType.set(task.endDayType == 0 ? ResourceUtils.getStringById(R.string.natural_day) : ResourceUtils.getStringById(R.string.working_day));

                                // The server keeps signed day counts while the screen keeps sign
                                // and magnitude apart: -3 becomes sign "-" and text "3", and 0
                                // shows as "+" with "0".
                                if (task.startDayNum < 0) {
                                    startSign.set("-");
                                    startDayOffset.set(Math.abs(task.startDayNum) + "");
                                } else {
                                    startSign.set("+");
                                    startDayOffset.set(Math.abs(task.startDayNum) + "");
                                }

                                if (task.endDayNum < 0) {
                                    endSign.set("-");
                                    endDayOffset.set(Math.abs(task.endDayNum) + "");
                                } else {
                                    endSign.set("+");
                                    endDayOffset.set(Math.abs(task.endDayNum) + "");
                                }
                            }
                            //执行人
                            executors.clear();
                            // executorsEvent is set only when there is at least one executor,
                            // while the base list is always cleared and refilled.
                            if (task.taskExecutors != null && !task.taskExecutors.isEmpty()) {
                                for (int i = 0; i < task.taskExecutors.size(); i++) {
                                    TaskDescBean.TaskExecutorsBean executor = task.taskExecutors.get(i);
                                    if (currentUserId == executor.userId) {
                                        // Also records whether the current user has finished their
                                        // own part, from isComplete == 1.
                                        TaskDescViewModel.this.executorCompleted.set(executor.isComplete == 1);
                                        taskPermission.updateLevel(4);
                                    }
                                    MemberListBean.MembersBean membersBean = new MemberListBean.MembersBean(executor, true);
                                    executors.add(membersBean);
                                }
                                executorsEvent.setValue(executors);
                            }
                            //抄送人
                            copiers.clear();
                            if (task.taskCopyer != null && task.taskCopyer.size() > 0) {
                                for (int i = 0; i < task.taskCopyer.size(); i++) {
                                    TaskDescBean.TaskExecutorsBean copier = task.taskCopyer.get(i);
                                    if (currentUserId == copier.userId) {
                                        taskPermission.updateLevel(2);
                                    }
                                    MemberListBean.MembersBean membersBean = new MemberListBean.MembersBean(copier, true);
                                    copiers.add(membersBean);
                                }
                                copiersEvent.setValue(copiers);
                            }

                            closed.set(task.status == 4);
                            //设置任务内容
                            TaskDescViewModel.this.contentEvent.setValue(task.content);

                            //设置子任务列表
                            childTasks.clear();
                            visibleChildTasks.clear();
                            // task.childrens is read without a null check, so the reply is
                            // expected to carry a list, possibly empty.
                            if (task.childrens.size() > 0) {
                                childTasks.addAll(task.childrens);
                                subtaskTitle.set(ResourceUtils.getStringById(R.string.subtasks) + childTasks.size());

                                // With more than five children only the first five show and the
                                // expand control appears; for example 7 children show 5 while the
                                // title counts 7.
                                if (task.childrens.size() > 5) {
                                    childListVisibility.set(View.VISIBLE);
                                    for (int i = 0; i < 5; i++) {
                                        visibleChildTasks.add(task.childrens.get(i));
                                    }
                                } else {
                                    visibleChildTasks.addAll(task.childrens);
                                }
                            } else {
                                subtaskTitle.set(ResourceUtils.getStringById(R.string.subtasks) + "0");
                            }
                            // Requires the adapter from setAdapter; both child lists were cleared
                            // and refilled in place above.
                            childAdapter.notifyDataSetChanged();

                            // A task without a repetition period shows the not-repeating label.
                            repeatSummary.set(task.taskRepetitionPeriod == null ?
                                    ResourceUtils.getStringById(R.string.not_repeating) :
                                    getRepetStr(task.taskRepetitionPeriod));

                            StringBuffer stringBuffer = new StringBuffer();
                            // Joins contact names with a comma between them and none after the
                            // last, so three contacts read "A,B,C".
                            if (task.contactList != null) {
                                for (int i = 0; i < task.contactList.size(); i++) {
                                    if (i == task.contactList.size() - 1) {
                                        stringBuffer.append(task.contactList.get(i).contactName);
                                    } else {
                                        stringBuffer.append(task.contactList.get(i).contactName + ",");
                                    }
                                }
                            }
                            // With no names the list hides and a dash shows instead.
                            if (TextUtils.isEmpty(stringBuffer.toString())) {
                                contactNamesVisibility.set(View.GONE);
                                contactEmptyText.set("-");
                            } else {
                                contactEmptyText.set("");
                                contactNamesVisibility.set(View.VISIBLE);
                                contactNames.set(stringBuffer.toString());
                            }

                            // Setting the shared permission notifies every live task screen's
                            // registered callback, not only this one.
                            permissionLevel.set(taskPermission);
                            taskLoadedEvent.setValue(task);

                            projectEnded.set(task.projectEndFlag == 1);
                            LogUtils.e(taskPermission);
                            // loadingTask stays true for 200 ms after the fields have been set.
                            RxHelper.timer(200L, new RxHelper.TimerListener() {
                                @Override
                                public void doNext() {
                                    loadingTask = false;
                                }
                            });
                        } else {
                            onError(new Throwable(ResourceUtils.getStringById(R.string.the_request_task_response_is_empty)));
                        }
                    }
                }));
    }

    /**
     * -1 until the user id request of getTaskDesc returns; otherwise the user id within
     * taskFromOrgId.
     */
    @Override
    public int getUserId() {
        return currentUserId != null ? currentUserId : -1;
    }

    /**
     * Example: "1,3" gives the week label with 1, a comma, then the week label with 3. Non-numeric
     * entries throw NumberFormatException, and so does an empty string, because split yields one
     * empty entry.
     */
    public String getWeekStr(String weekStr) {
        StringBuffer result = new StringBuffer();
        String[] split = weekStr.split(",");
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                result.append(ResourceUtils.getStringById(R.string.week) + Integer.parseInt(split[i]));
            } else {
                result.append(ResourceUtils.getStringById(R.string.week) + Integer.parseInt(split[i]) + ",");
            }
        }
        return result.toString();
    }

    /**
     * Resets the three counts and fires three independent requests; each count changes only when
     * its own reply arrives, and a failed request leaves its count at "0".
     */
    public void initTaskNumber(int taskId) {
        fileCount.set("0");
        toolCount.set("0");
        contentCount.set("0");
        addSubscribe(
                model.getTaskFileNumber(new MyTaskParams(taskId))
                        .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onResult(BaseResponse<Integer> baseResponse) {
                                fileCount.set(String.format("(%d)", baseResponse.data));
                            }
                        })
        );
        addSubscribe(
                model.getTaskToolNumber(new MyTaskParams(taskId))
                        .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onResult(BaseResponse<Integer> baseResponse) {
                                toolCount.set(String.format("(%d)", baseResponse.data));
                            }
                        })
        );

        addSubscribe(
                model.getTaskContentNumber(new MyTaskParams(taskId))
                        .subscribeWith(new ResultObserver<BaseResponse<TaskContentNumberBean>>() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onResult(BaseResponse<TaskContentNumberBean> baseResponse) {
                                // Shows the all total of the content numbers.
                                contentCount.set(String.format("(%d)", baseResponse.data.all));
                            }
                        })
        );
    }

    /**
     * Marks selections in remindItems from a comma list of indexes: an empty list or one
     * containing "0" selects only item 0, otherwise each listed index is selected and item 0
     * cleared. Example: "2,3" selects items 2 and 3. The second argument is stored as
     * remindChannels.
     */
    public void isSelect(String remindTypeList, String remindType) {
        remindChannels = remindType;
        boolean b = remindTypeList.isEmpty() |
                false;
        if (b | remindTypeList.contains("0")) {
            for (int i = 0; i < remindItems.size(); i++) {
                if (i == 0) {
                    remindItems.get(i).isSelect = true;
                } else {
                    remindItems.get(i).isSelect = false;
                }
            }
        } else {
            String[] split = remindTypeList.split(",");
            for (int i = 0; i < split.length; i++) {
                remindItems.get(Integer.parseInt(split[i])).isSelect = true;
                remindItems.get(0).isSelect = false;
            }
        }
    }

    /**
     * Status 4 is the finished state; false while no task is loaded.
     */
    public boolean isTaskFinish() {
        return task != null && task.status == 4;
    }

    /**
     * Toolbar edit icon; emits the loaded task for editing and does nothing before a load.
     */
    @Override
    protected void onNewClick() {
        super.onNewClick();
        if (task == null) {
            return;
        }
        taskEvent.setValue(task);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Copies are taken on every pause, so they hold whatever the shared values were while this
        // screen was last in front.
        kept = true;
        keptTaskFrom = taskFrom.get();
        keptOrgId = taskFromOrgId.get();
        keptProjectId = taskFromProjectId.get();
        keptState = sameOrgProjectState.get();
        keptProjectEnded = projectEnded.get();
        keptPermission = permissionLevel.get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumedScreen differs from this instance only when another task screen resumed after
        // this one paused and so wrote its own values into the statics; returning from a non-task
        // screen leaves them as they are.
        if (kept && resumedScreen != this) {
            taskFrom.set(keptTaskFrom);
            taskFromOrgId.set(keptOrgId);
            taskFromProjectId.set(keptProjectId);
            sameOrgProjectState.set(keptState);
            projectEnded.set(keptProjectEnded);
            permissionLevel.set(keptPermission);
        }
        // Marks this instance as the front task screen, which decides whether onDestroy resets the
        // statics.
        resumedScreen = this;
    }

    /**
     * These static fields are shared by every instance. They are reset to their "not from
     * anywhere" defaults here so that the next task screen does not inherit this task's org,
     * project, state or permission; a task screen still open below has put back its own values
     * on resuming, so they are left alone then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        permissionLevel.removeOnPropertyChangedCallback(permissionLevelCallback);
        sameOrgProjectState.removeOnPropertyChangedCallback(sameOrgProjectStateCallback);
        // Only the screen last in front resets the shared values; a screen closing underneath
        // another leaves the front screen's values alone.
        if (resumedScreen == this) {
            resumedScreen = null;
            projectEnded.set(false);
            taskFromOrgId.set(-1);
            taskFromProjectId.set(-1);
            taskFrom.set(TASK_FROM_LIST);
            sameOrgProjectState.set(-1);
            permissionLevel.set(null);
        }
        // Writes back the repository user id that getTaskDesc replaced; null means no load reached
        // that step, so nothing is written.
        if (originalUserId != null) {
            model.saveUserId(originalUserId);
        }
    }

    /**
     * Buttons on a child row: the check box toggles that child's completion, and the more icon
     * emits the child with its position stored in postion. Nothing happens while the main task is
     * finished.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.acb_task_ok:
                if (task.status == 4) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                    return;
                }
                // A finished child (status 4) is reopened; any other status is completed.
                if (childTasks.get(position).status == 4) {
                    setTastNo(childTasks.get(position).id);
                } else {
                    setTastOk(childTasks.get(position).id);
                }
                break;
            case R.id.ivMore:
                if (task.status == 4) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                    return;
                }
                // updateChildTaskInfo later uses this stored position to rename the matching entry
                // in childTasks.
                childTasks.get(position).postion = position;
                childMoreEvent.setValue(childTasks.get(position));
                break;
        }
    }

    /**
     * Taps on a child row emit that child unless the main task is finished; task is read without a
     * null check.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (task.status == 4) {
            return;
        }

        childClickEvent.setValue(childTasks.get(position));

    }

    /**
     * isOpen true reopens the main task, false reopens the given child. Success reloads the main
     * task, shows a toast and posts REF_TASK.
     */
    public void openTask(TaskDescBean.Childrens childrensTask, boolean isOpen) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_dakai);
        if (task == null) {
            return;
        }

        addSubscribe(model.openOneTask(new DelOneTaskParams(isOpen ? task.id : childrensTask.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        getTaskDesc(task.id);
                        toast(ResourceUtils.getStringById(R.string.successfully_open));
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any TaskDescRefreshEvent reloads this screen's task by id, so a task has to be loaded
        // before one arrives.
        rxSubscription = RxBus.getDefault().toObservable(TaskDescRefreshEvent.class)
                .subscribe(new Consumer<TaskDescRefreshEvent>() {
                    @Override
                    public void accept(TaskDescRefreshEvent selectEvent) throws Exception {
                        getTaskDesc(task.id);
                    }
                });
        // Registered with RxDisposables so removeRxBus can remove the same disposable.
        RxDisposables.add(rxSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxSubscription);
    }

    public void setAdapter(RecyclerView recyclerView) {
        // The adapter is bound to the visibleChildTasks list object, so later in-place clear and
        // addAll plus notifyDataSetChanged update it without a new adapter.
        childAdapter = new ChildenTaskAdapter(R.layout.item_task_childen, visibleChildTasks);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemChildClickListener(this);
        childAdapter.setOnItemClickListener(this);
    }

    /**
     * Pushes the new content to the view, then sends the task's editable fields through
     * updateTaskInfo.
     */
    public void setContent(String content) {
        this.contentEvent.setValue(content);
        updateTaskInfo();
    }

    /**
     * Recomputes start and end dates off the main thread from variableTime and the signed offsets
     * of getIntTime: natural days through calculationData, otherwise working days through
     * getScheduleActiveDate. Without a base date nothing happens.
     */
    public void setCustomTimeText() {
        if (TextUtils.isEmpty(variableTime)) {
            return;
        }

        addSubscribe(io.reactivex.Observable
                .create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        List<String> list = new ArrayList<>();
                        //判断天类型
                        String startTime;
                        String endTime;
                        if (TextUtils.equals(ResourceUtils.getStringById(R.string.natural_day), startDayType.get())) {
                            //自然日
                            startTime = DateUtils.calculationData(variableTime, getIntTime(true));
                            endTime = DateUtils.calculationData(variableTime, getIntTime(false));
                        } else {
                            //工作日
                            ArrayList<String> startList = new ArrayList<>();
                            startTime = DateUtils.getScheduleActiveDate(startList, variableTime, getIntTime(true));

                            ArrayList<String> endList = new ArrayList<>();
                            endTime = DateUtils.getScheduleActiveDate(endList, variableTime, getIntTime(false));
                        }

                        list.add(startTime);
                        list.add(endTime);
                        emitter.onNext(list);
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(list -> {
                            dismissLoadingDialog();

                            // A result equal to the helpers' zero-date text becomes an empty task
                            // time; any other result gets a midnight time appended.
                            task.startTime = TextUtils.equals("0000-00-00 00:00", list.get(0)) ? "" : list.get(0) + " 00:00:00";

                            task.endTime = TextUtils.equals("0000-00-00 00:00", list.get(1)) ? "" : list.get(1) + " 00:00:00";

                            // An empty time means the computed date is outside the supported
                            // range, so a toast shows and the task reloads to discard the change.
                            if (TextUtils.isEmpty(task.startTime) || TextUtils.isEmpty(task.endTime)) {
                                toast(ResourceUtils.getStringById(R.string.out_of_maximum_system_support_time_range));
                                getTaskDesc(task.id);
                            } else if (DateUtils.compare2Time(list.get(0), list.get(1))) {
                                LogUtils.e(list.get(0), list.get(1));
                                startTime.set(list.get(0));
                                endTime.set(list.get(1));

                                updateTaskInfo();
                            } else {
                                toast(ResourceUtils.getStringById(R.string.the_end_time_cannot_be_earlier_than_the_start_time));
                                getTaskDesc(task.id);
                            }
                        }
                        , throwable -> {
                            // Any error, including a NumberFormatException from getIntTime,
                            // dismisses the dialog and reloads the task.
                            dismissLoadingDialog();
                            getTaskDesc(task.id);
                        }));
    }

    /**
     * Always stores the list. Only when isShow is true does it take the type at postion as the new
     * priority, save it and show the notice dialog.
     */
    public void setPriorityList(List<SetRepetitionRemindBean> priorityList, int postion, boolean isShow) {
        this.priorityItems = priorityList;
        if (isShow) {
            priority = priorityList.get(postion).type;
            updateTaskInfo();
            noticeHelper.showNoticeDialog();
        }

    }

    /**
     * Shortens each part to five characters plus "..." and joins them with a middle dot; for
     * example "ABCDEFG" and "XY" give "ABCDE...·XY".
     */
    public String setProjectTitle(String projectName, String stageName) {
        StringBuffer result = new StringBuffer();
        if (projectName.length() > 5) {
            result.append(projectName.substring(0, 5));
            result.append("...");
        } else {
            result.append(projectName);
        }
        result.append("·");

        if (stageName.length() > 5) {
            result.append(stageName.substring(0, 5));
            result.append("...");
        } else {
            result.append(stageName);
        }

        return result.toString();
    }

    /**
     * Finds the item whose type equals remindType, selects it and builds remindSummary: either the
     * not-remind text, or the menu texts at the indexes in remindList, followed on a second line
     * by the channels from remindWay when it is not empty. Example: remindList "1,2" and remindWay
     * "0,1" give items 1 and 2, then letter and mail. isSelect then re-marks the items.
     */
    public void setRemind(String remindType, String remindTypeContent, String remindWay, String remindList) {
        for (int i = 0; i < remindItems.size(); i++) {
            if (remindType.equals(remindItems.get(i).type)) {
                //设置选择
                setSelect(i, remindItems);

                //具体时间
                StringBuffer remindSummary = new StringBuffer();

                //提醒方式
                StringBuffer remindModeSummary = new StringBuffer();

                //具体内容
                remindItems.get(i).remindStr = remindTypeContent;
                //站内信
                if (remindWay.contains("0")) {
                    remindModeSummary.append(ResourceUtils.getStringById(R.string.on_site_letter));
                    remindModeSummary.append(" ,");
                }

                if (remindWay.contains("1")) {
                    remindModeSummary.append(ResourceUtils.getStringById(R.string.mail));
                    remindModeSummary.append(" ,");
                }

                if (remindWay.contains("2")) {
                    remindModeSummary.append(ResourceUtils.getStringById(R.string.short_message));
                    remindModeSummary.append(" ,");
                }


                boolean b = remindList.isEmpty() |
                        false;
                boolean notLetter = b | remindList.contains("0");
                if (notLetter) {
                    remindSummary.append(ResourceUtils.getStringById(R.string.not_remind));
                    remindSummary.append(" ,");
                } else {
                    String[] split = remindList.split(",");
                    for (int j = 0; j < split.length; j++) {
                        remindSummary.append(remindItems.get(Integer.parseInt(split[j])).menuText + ",");
                    }
                }

                // Cuts the last character, the trailing comma; the channel line is cut the same
                // way when it is shown.
                String updateRemindSummary = remindSummary.toString().substring(0, remindSummary.toString().length() - 1);

                if (notLetter) {
                    this.remindSummary.set(ResourceUtils.getStringById(R.string.not_remind));
                } else {
                    if (remindWay.isEmpty() | false) {
                        this.remindSummary.set(updateRemindSummary);
                    } else {
                        this.remindSummary.set(updateRemindSummary + "\n" + remindModeSummary.toString()
                                .substring(0, remindModeSummary.toString().length() - 1));
                    }

                }
            }
        }

        isSelect(remindList, remindWay);
    }

    /**
     * Stores the list. On a user pick, position 0 clears both the channels and the time ids, and
     * any other position takes the given channels and ids; the picked item's type then becomes
     * remindType and everything is sent through updateTaskInfo.
     */
    public void setRemindBean(List<SetRepetitionRemindBean> remindList, int postion, boolean isShow, String remindType, String idString) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_renwutixing);

        this.remindItems = remindList;
        if (isShow) {
            if (postion == 0) {
                remindChannels = "";
                remindTypeIds = "";
            } else {
                remindChannels = remindType;
                remindTypeIds = idString;
            }
            this.remindType = remindList.get(postion).type;

            updateTaskInfo();
        }

    }

    /**
     * Applies a time picked without seconds to the start or to the end. A start before now is
     * refused. If the end is empty or, as isTimes judges, not after the new start, the end becomes
     * setEndAddTime of the start with 60; otherwise the picked value also becomes the end time. An
     * end needs a start, must pass isTimes against it and must not be before now.
     */
    public void setSelcletTime(String endTime, Boolean isStartTime) {
        if (isStartTime) {

            //开始时间不能早于当前时间
            if (DateUtils.isCurrTime(endTime + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            }

            //如果结束时间为空或者开始时间大于等于结束时间,结束时间顺延
            if (TextUtils.isEmpty(task.endTimeMin) || DateUtils.isTimes(task.endTimeMin + ":00", endTime + ":00")) {
                String s = DateUtils.setEndAddTime(endTime + ":00", 60);
                task.endTime = s + ":00";
            } else {
                task.endTime = endTime + ":00";
            }

            task.startTime = endTime + ":00";
            updateTaskInfo();
        } else {
            if (TextUtils.isEmpty(task.startTimeMin)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_set_the_start_time));
                return;
            }
            //结束时间不能早于开始时间
            if (!TextUtils.isEmpty(task.startTimeMin) && !DateUtils.isTimes(endTime + ":00", task.startTimeMin + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                return;
            }

            //结束时间不能早于当前时间
            if (DateUtils.isCurrTime(endTime + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            }
            task.endTime = endTime + ":00";
            updateTaskInfo();
        }
    }

    /**
     * Single-choice marking: only the item at index is selected. An index outside the list clears
     * every item.
     */
    public void setSelect(int index, List<SetRepetitionRemindBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == index) {
                list.get(i).isSelect = true;
            } else {
                list.get(i).isSelect = false;
            }
        }
    }

    /**
     * Writes the shared source, org and project before asking whether the task belongs to them;
     * the reply sets sameOrgProjectState, which triggers updateSharedIcon in every live screen. A
     * reply without data leaves the state unchanged, and an error only shows a toast.
     */
    public void setTaskFromParam(int taskFrom, int taskId, int orgId, int projId) {
        TaskDescViewModel.taskFromOrgId.set(orgId);
        TaskDescViewModel.taskFromProjectId.set(projId);
        TaskDescViewModel.taskFrom.set(taskFrom);
        addSubscribe(
                model.isSameOrgAndProject(new OrgProjTaskParams(orgId, projId, taskId))
                        .subscribeWith(new ResultObserver<BaseResponse<OrgProjTaskBean>>() {
                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                toast(R.string.get_organization_and_project_exceptions__please_reopen);
                            }

                            @Override
                            public void onResult(BaseResponse<OrgProjTaskBean> baseResponse) {
                                if (baseResponse.data != null) {
                                    if (baseResponse.data.isSameOrg) {
                                        if (baseResponse.data.isSameProject) {
                                            TaskDescViewModel.sameOrgProjectState.set(STATE_SAME_PROJECT);
                                        } else {
                                            TaskDescViewModel.sameOrgProjectState.set(STATE_SAME_ORG_OTHER_PROJECT);
                                        }
                                    } else {
                                        TaskDescViewModel.sameOrgProjectState.set(STATE_OTHER_ORG);
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Merges picked departments and persons into the copiers when isCheckCopuser is true,
     * otherwise into the executors. Departments are expanded into their members by
     * selectAllDeptUser, the persons appended and duplicates removed by DedupListUtils before the
     * result is emitted and saved. Without departments the person list is copied as given and
     * saved directly.
     */
    public void setUserData(ArrayList<MemberListBean.DeptsBean> departmentData, ArrayList<MemberListBean.MembersBean> personData, boolean isCheckCopuser) {

        if (departmentData != null && departmentData.size() > 0) {
            ArrayList<Long> deptid = new ArrayList<>();
            for (int i = 0; i < departmentData.size(); i++) {
                deptid.add(departmentData.get(i).deptId);
            }
            //查詢单位下的所有成员
            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(deptid))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> baseResponse) {
                            dismissLoadingDialog();
                            List<MemberListBean.MembersBean> selectUserList = new ArrayList<>();
                            for (int i = 0; i < baseResponse.data.size(); i++) {
                                selectUserList.add(new MemberListBean.MembersBean(baseResponse.data.get(i).id,
                                        baseResponse.data.get(i).name,
                                        baseResponse.data.get(i).userImg,
                                        true,
                                        baseResponse.data.get(i).crmId));
                            }
                            selectUserList.addAll(personData);

                            if (isCheckCopuser) {
                                copiersEvent.setValue(DedupListUtils.<MemberListBean.MembersBean>deduplicationMember(selectUserList));
                            } else {
                                executorsEvent.setValue(DedupListUtils.<MemberListBean.MembersBean>deduplicationMember(selectUserList));
                            }

                            updateTaskInfo();
                        }
                    }));
        } else {

            if (isCheckCopuser) {
                copiersEvent.setValue(new ArrayList<>(personData));
            } else {
                executorsEvent.setValue(new ArrayList<>(personData));
            }

            updateTaskInfo();
        }


    }

    /**
     * The EDIT_SW_DAY check and the switch update are both handled by ToggleSwitchAction, which
     * receives the requested state and the switch.
     */
    public void switchCustomTime(Switch switchBt, boolean isCheck) {
        TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_SW_DAY, new ToggleSwitchAction(this, isCheck, switchBt));
    }

    /**
     * Sends the modify-notice request built by noticeHelper from the task, then two more chained
     * through flatMap, each built by a fresh createRequest call. The screen closes after the chain
     * ends, on success and on error alike.
     */
    public void taskNotice() {
        addSubscribe(
                model.sendToTaskModifyMessage(noticeHelper.createRequest(task))
                        .flatMap(baseResponse -> {
                            if (noticeHelper.createRequest(task) == null) {
                                return null;
                            }
                            return model.sendToTaskModifyMessage(noticeHelper.createRequest(task));
                        })
                        .flatMap(baseResponse -> {
                            if (noticeHelper.createRequest(task) == null) {
                                return null;
                            }
                            return model.sendToTaskModifyMessage(noticeHelper.createRequest(task));
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                            @Override
                            public void onError(Throwable th) {
                                finish();
                            }

                            @Override
                            public void onResult(BaseResponse<Object> baseResponse) {
                                finish();
                            }
                        })
        );
    }

    public void updateChildTaskInfo(String info, TaskDescBean.Childrens childrensTask, TaskChangeType name) {
        if (childrensTask != null) {
            // Renames the entry at the stored postion in childTasks before sending, so postion has
            // to have been set by onItemChildClick.
            childTasks.get(childrensTask.postion).name = info;
            updateChilder(childrensTask, builder -> builder.setTaskChangeType(name));
        }
    }

    public void updateChilder(TaskDescBean.Childrens childrensTask, ActionCallback<UpdateTaskParams.DataBean.Builder> callbackAction) {
        // Starts the update from the child's own fields with empty executor and copier lists, lets
        // the callback adjust the builder, then sends it; success reloads the main task and posts
        // REF_TASK.
        UpdateTaskParams.DataBean.Builder builder = new UpdateTaskParams.DataBean.Builder().setContent(childrensTask.content).setRemindVay(childrensTask.remindVay).setRemindType(childrensTask.remindType + "").setEndTime(childrensTask.endTime).setId(childrensTask.id).setProjectId(childrensTask.projectId).setPriority(childrensTask.priority + "").setStartTime(childrensTask.startTime).setNotice(childrensTask.notice).setTaskCopyer(new ArrayList<>()).setTaskExecutors(new ArrayList<>())
                .setName(childrensTask.name);
        if (callbackAction != null) {
            callbackAction.call(builder);
        }
        addSubscribe(model.updateTask(new UpdateTaskParams(builder.build()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);
                        // On failure the main task's reminder and priority display is rebuilt and
                        // the executor and copier bases re-emitted, so the view shows the saved
                        // state again.
                        setRemind(task.remindType, task.remindType + "", task.remindVay, remindTypeIds);
                        setPriorityList("" + task.priority);
                        executorsEvent.setValue(executors);
                        copiersEvent.setValue(copiers);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        getTaskDesc(task.id);
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    //提交当前任务的全部可编辑信息
    public void updateTaskInfo() {
        //执行人
        List<UpdateTaskParams.DataBean.TaskExecutorBean> taskExecutors = new ArrayList<>();
        //要删除的执行人
        List<UpdateTaskParams.DataBean.TaskExecutorBean> delTaskExecutors = new ArrayList<>();
        // executorsEvent holds the picked list and executors the loaded one. With a non-empty
        // loaded list, the two duplicateRomeve calls with swapped arguments give the ids sent as
        // added and as deleted; with an empty loaded list every picked member is sent as added. A
        // null event sends no executor change.
        if (executorsEvent.getValue() != null) {
            if (executors.size() > 0) {
                List<MemberListBean.MembersBean> addExecutores = MemberListUtils.duplicateRomeve(executors, executorsEvent.getValue());
                List<MemberListBean.MembersBean> delExecutores = MemberListUtils.duplicateRomeve(executorsEvent.getValue(), executors);
                for (int i = 0; i < addExecutores.size(); i++) {
                    taskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(addExecutores.get(i).userId));
                }
                for (int i = 0; i < delExecutores.size(); i++) {
                    delTaskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(delExecutores.get(i).userId));
                }
            } else {
                for (int i = 0; i < executorsEvent.getValue().size(); i++) {
                    taskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(executorsEvent.getValue().get(i).userId));
                }
            }

        }

        //抄送人
        List<UpdateTaskParams.DataBean.TaskCopyerBean> taskCopyers = new ArrayList<>();
        //要删除的抄送人
        List<UpdateTaskParams.DataBean.TaskCopyerBean> delTaskCopyers = new ArrayList<>();
        // Copiers are compared the same way as executors, using copiersEvent against the loaded
        // copiers.
        if (copiersEvent.getValue() != null) {
            if (copiers.size() > 0) {
                List<MemberListBean.MembersBean> addCopiers = MemberListUtils.duplicateRomeve(copiers, copiersEvent.getValue());
                List<MemberListBean.MembersBean> delCopiers = MemberListUtils.duplicateRomeve(copiersEvent.getValue(), copiers);
                for (int i = 0; i < addCopiers.size(); i++) {
                    taskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(addCopiers.get(i).userId));
                }
                for (int i = 0; i < delCopiers.size(); i++) {
                    delTaskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(delCopiers.get(i).userId));
                }
            } else {
                for (int i = 0; i < copiersEvent.getValue().size(); i++) {
                    taskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(copiersEvent.getValue().get(i).userId));
                }
            }
        }
        // Offsets are parsed from their text, and the natural-day label maps to type 0, anything
        // else to 1. The signs apply only when customizedType is exactly 1, so sign "-" with text
        // "3" sends -3 then and 3 otherwise.
        int startTimeOffset = Integer.parseInt(startDayOffset.get());
        int startType = TextUtils.equals(ResourceUtils.getStringById(R.string.natural_day), startDayType.get()) ? 0 : 1;
        int endTimeOffset = Integer.parseInt(endDayOffset.get());
        int endType = TextUtils.equals(ResourceUtils.getStringById(R.string.natural_day), endDayType.get()) ? 0 : 1;
        if (customizedType == 1) {
            boolean b = TextUtils.equals("-", startSign.get()) ? true : false;
            if (b) {
                startTimeOffset = startTimeOffset * -1;
            }

            b = TextUtils.equals("-", endSign.get()) ? true : false;
            if (b) {
                endTimeOffset = endTimeOffset * -1;
            }
        }

        // Sends every editable field at once, with the times taken from task.startTime and
        // task.endTime rather than from the displayed fields.
        addSubscribe(model
                .updateTask(new UpdateTaskParams(new UpdateTaskParams
                        .DataBean
                        .Builder()
                        .setRemindVay(remindChannels)
                        .setRemindTypeList(remindTypeIds)
                        .setRemindType(remindType)
                        .setEndTime(task.endTime)
                        .setId(task.id)
                        .setProjectId(task.projectId)
                        .setName(taskName.get())
                        .setPriority(priority)
                        .setStartTime(task.startTime)
                        .setTaskCopyer(taskCopyers)
                        .setDelCopyer(delTaskCopyers)
                        .setTaskExecutors(taskExecutors)
                        .setDelExecutors(delTaskExecutors)
                        .setCustomized(customizedType)
                        .setVariableId(variableId)
                        .setStartDayNum(startTimeOffset)
                        .setStartDayType(startType)
                        .setEndDayNum(endTimeOffset)
                        .setEndDayType(endType)
                        .build()
                ))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoadingDialog();
                        super.onError(th);
                        // On failure the reminder and priority display is rebuilt from the last
                        // loaded task and the bases re-emitted, so local picks disappear from the
                        // screen.
                        setRemind(task.remindType, task.remindVay + "", task.remindVay, task.remindTypeList);
                        setPriorityList("" + task.priority);
                        executorsEvent.setValue(executors);
                        copiersEvent.setValue(copiers);
                    }

                    @Override
                    public void onResult(BaseResponse<String> baseResponse) {
                        dismissLoadingDialog();
                        // Success reloads the task so every field reflects the server, and posts
                        // REF_TASK so task lists refresh.
                        getTaskDesc(task.id);
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }

    //任务修改名字
    public void updateTitle(TaskDescBean.Childrens childrensTask) {
        // ChildTaskScheduleAction serves as the permission checker for renaming the given child
        // and carries out the follow-up.
        TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TITLE, new ChildTaskScheduleAction(this, childrensTask));
    }

    //任务修改名字
    public void updateTitle(TaskDescBean task) {
        // ParentTaskScheduleAction serves as the permission checker for renaming the main task and
        // carries out the follow-up.
        TaskPermissions.checkTaskEditOperate(TaskOperate.EDIT_TITLE, new ParentTaskScheduleAction(this, task));
    }

    public void checkProjectPrem(int projectId, PermissionCallback callback, boolean and, ProjectPermission... permissons) {
        // The lookup's disposable is registered through addSubscribe like the other requests of
        // this view model.
        addSubscribe(TaskPermissions.checkProjectPermission(model, projectId, callback, and, permissons));
    }

    /**
     * Selects the priority item whose type equals the given text and shows its menu text; with no
     * match the flags and summary stay as they were. The tap report runs on every call, including
     * during loads and failed updates.
     */
    public void setPriorityList(String priority) {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_youxianji);

        for (int i = 0; i < priorityItems.size(); i++) {
            if (priority.equals(priorityItems.get(i).type)) {
                //设置选择
                setSelect(i, priorityItems);
                prioritySummary.set(priorityItems.get(i).menuText);
            }
        }
    }

    /**
     * Receives a builder already holding the task id, project id and variableId and returns the
     * builder to send, or null to skip the update.
     */
    interface UpdateBuilderCallback {
        UpdateTaskParams.DataBean.Builder isNeedUpdateTask(UpdateTaskParams.DataBean.Builder builder);
    }

    /**
     * The same full update as updateTaskInfo(), except that the callback may override any builder
     * field before sending and a loading dialog shows on subscribe.
     */
    public void updateTaskInfo(ActionCallback<UpdateTaskParams.DataBean.Builder> callback) {
        //执行人
        List<UpdateTaskParams.DataBean.TaskExecutorBean> taskExecutors = new ArrayList<>();
        //要删除的执行人
        List<UpdateTaskParams.DataBean.TaskExecutorBean> delTaskExecutors = new ArrayList<>();
        if (executorsEvent.getValue() != null) {
            if (executors.size() > 0) {
                List<MemberListBean.MembersBean> addExecutores = MemberListUtils.duplicateRomeve(executors, executorsEvent.getValue());
                List<MemberListBean.MembersBean> delExecutores = MemberListUtils.duplicateRomeve(executorsEvent.getValue(), executors);
                for (int i = 0; i < addExecutores.size(); i++) {
                    taskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(addExecutores.get(i).userId));
                }
                for (int i = 0; i < delExecutores.size(); i++) {
                    delTaskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(delExecutores.get(i).userId));
                }
            } else {
                for (int i = 0; i < executorsEvent.getValue().size(); i++) {
                    taskExecutors.add(new UpdateTaskParams.DataBean.TaskExecutorBean(executorsEvent.getValue().get(i).userId));
                }
            }

        }

        //抄送人
        List<UpdateTaskParams.DataBean.TaskCopyerBean> taskCopyers = new ArrayList<>();
        //要删除的抄送人
        List<UpdateTaskParams.DataBean.TaskCopyerBean> delTaskCopyers = new ArrayList<>();
        if (copiersEvent.getValue() != null) {
            if (copiers.size() > 0) {
                List<MemberListBean.MembersBean> addCopiers = MemberListUtils.duplicateRomeve(copiers, copiersEvent.getValue());
                List<MemberListBean.MembersBean> delCopiers = MemberListUtils.duplicateRomeve(copiersEvent.getValue(), copiers);
                for (int i = 0; i < addCopiers.size(); i++) {
                    taskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(addCopiers.get(i).userId));
                }
                for (int i = 0; i < delCopiers.size(); i++) {
                    delTaskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(delCopiers.get(i).userId));
                }
            } else {
                for (int i = 0; i < copiersEvent.getValue().size(); i++) {
                    taskCopyers.add(new UpdateTaskParams.DataBean.TaskCopyerBean(copiersEvent.getValue().get(i).userId));
                }
            }
        }

        int startTimeOffset = Integer.parseInt(startDayOffset.get());
        int startType = TextUtils.equals(ResourceUtils.getStringById(R.string.natural_day), startDayType.get()) ? 0 : 1;
        int endTimeOffset = Integer.parseInt(endDayOffset.get());
        int endType = TextUtils.equals(ResourceUtils.getStringById(R.string.natural_day), endDayType.get()) ? 0 : 1;
        if (customizedType == 1) {
            boolean b = TextUtils.equals("-", startSign.get()) ? true : false;
            if (b) {
                startTimeOffset = startTimeOffset * -1;
            }

            b = TextUtils.equals("-", endSign.get()) ? true : false;
            if (b) {
                endTimeOffset = endTimeOffset * -1;
            }
        }

        // Built from the same fields as the no-argument variant, so a callback changes only the
        // fields it sets.
        UpdateTaskParams.DataBean.Builder builder = new UpdateTaskParams
                .DataBean
                .Builder()
                .setRemindVay(remindChannels)
                .setRemindTypeList(remindTypeIds)
                .setRemindType(remindType)
                .setEndTime(task.endTime)
                .setId(task.id)
                .setProjectId(task.projectId)
                .setName(taskName.get())
                .setPriority(priority)
                .setStartTime(task.startTime)
                .setTaskCopyer(taskCopyers)
                .setDelCopyer(delTaskCopyers)
                .setTaskExecutors(taskExecutors)
                .setDelExecutors(delTaskExecutors)
                .setCustomized(customizedType)
                .setVariableId(variableId)
                .setStartDayNum(startTimeOffset)
                .setStartDayType(startType)
                .setEndDayNum(endTimeOffset)
                .setEndDayType(endType);
        if (callback != null) {
            callback.call(builder);
        }
        addSubscribe(
                model.updateTask(new UpdateTaskParams(builder.build()))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onError(Throwable th) {
                                dismissLoadingDialog();
                                super.onError(th);
                                setRemind(task.remindType, task.remindVay + "", task.remindVay, task.remindTypeList);
                                setPriorityList("" + task.priority);
                                executorsEvent.setValue(executors);
                                copiersEvent.setValue(copiers);
                            }

                            @Override
                            public void onResult(BaseResponse<String> baseResponse) {
                                dismissLoadingDialog();
                                getTaskDesc(task.id);
                                RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                            }
                        }));

    }

    public void updateTaskInfo(@NonNull UpdateBuilderCallback updateBuilderCallback) {
        UpdateTaskParams.DataBean.Builder dataBuilder = updateBuilderCallback.isNeedUpdateTask(new UpdateTaskParams.DataBean.Builder().setId(task.id).setProjectId(task.projectId).setVariableId(variableId));
        // A null builder from the callback sends nothing and shows no dialog.
        if (dataBuilder != null) {
            addSubscribe(
                    model.updateTask(new UpdateTaskParams(dataBuilder.build()))
                            .doOnSubscribe(disposable -> showLoadingDialog())
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable th) {
                                    dismissLoadingDialog();
                                    super.onError(th);
                                    setRemind(task.remindType, task.remindVay + "", task.remindVay, task.remindTypeList);
                                    setPriorityList("" + task.priority);
                                    executorsEvent.setValue(executors);
                                    copiersEvent.setValue(copiers);
                                }

                                @Override
                                public void onResult(BaseResponse<String> baseResponse) {
                                    dismissLoadingDialog();
                                    getTaskDesc(task.id);
                                    RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                                }
                            }));
        }
    }

    //任务修改名字
    public void updateTaskInfo(String info, TaskDescBean task, TaskChangeType changeType) {
        // The task argument only gates the call; the update uses this instance's task and fields
        // with the new name and change type, then shows the notice dialog.
        LogUtils.e(changeType);
        if (task != null) {
            updateTaskInfo(builder -> {
                builder.setName(info);
                builder.setTaskChangeType(changeType);
            });
            noticeHelper.showNoticeDialog();
        }
    }

    /**
     * Base for the edit commands: when TaskPermissions asks for project permissions, they are
     * checked together (and=true) on the loaded task's project. Only success is forwarded to the
     * operation callback; failures are left to PermissionFailureHandler's own handling.
     */
    abstract class EditPermissionListener extends PermissionTaskChecker {
        @Override
        public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissons) {
            checkProjectPrem(new PermissionFailureHandler() {
                @Override
                public void successPermission() {
                    callback.checkSuccess();
                }
            }, true, permissons);
        }
    }
}

/*
 * Backs a task-detail screen. getTaskDesc loads a task by id through the repository and copies its
 * fields into observable strings for binding. It also builds executor and copyer member lists and
 * fills a child-task list that shows at most five entries until expandCommand reveals the rest.
 * The remind and priority option lists, and the adapter from setAdapter, must be in place before a
 * load result arrives, because the result handler reads all three. The other binding commands open
 * related screens or publish member lists, and each returns early while no task is loaded; a
 * RefreshTaskEvent on the RxBus reloads the current task.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.event.RefreshTaskEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.view.activitys.task.RelevantFilesActivity;
import com.renraren.investmentmanager.view.activitys.task.SurveyToolActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDynamicActivity;
import com.renraren.investmentmanager.view.activitys.web.AttentionMatterActivity;
import com.renraren.investmentmanager.view.activitys.web.TaskContentActivity;
import com.renraren.investmentmanager.view.adapter.ChildenTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ClaimTaskViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Remind options handed in by setRemindBean; setRemind scans them by type, so this must be set
     * before any load result arrives or the scan throws NullPointerException.
     */
    private List<SetRepetitionRemindBean> remindList;
    /**
     * Priority options handed in by the list overload of setPriorityList and scanned by type in
     * the String overload; same ordering rule as remindList.
     */
    private List<SetRepetitionRemindBean> priorityList;
    /**
     * Built in setAdapter over visibleChildren; both the load result and expandCommand call
     * notifyDataSetChanged on it, so setAdapter must run before either.
     */
    private ChildenTaskAdapter childrenAdapter;
    /**
     * Last successfully loaded task, null until the first result; every command except
     * expandCommand checks it before reading ids from it.
     */
    public TaskDescBean taskDesc;
    /**
     * allChildren keeps every child task of the loaded task, while visibleChildren is the list the
     * adapter shows: the first five while collapsed, all of them once expanded.
     */
    List<TaskDescBean.Childrens> allChildren = new ArrayList<>();
    List<TaskDescBean.Childrens> visibleChildren = new ArrayList<>();
    public ObservableField<String> taskName = new ObservableField<>("");
    public ObservableField<String> projectTitle = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> priorityText = new ObservableField<>("");
    public ObservableField<String> executorText = new ObservableField<>("");
    public ObservableField<String> copyerText = new ObservableField<>("");
    public SingleLiveEvent<TaskDescBean> taskDescLiveData = new SingleLiveEvent<>();
    /**
     * The executor and copyer pairs are filled from the same task data but with separately built
     * beans and lists, so the list published for display and the one handed out by the command are
     * distinct objects.
     */
    List<MemberListBean.MembersBean> executorMembers = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> executorMembersLive = new SingleLiveEvent<>();
    List<MemberListBean.MembersBean> executorSource = new ArrayList<>();
    List<MemberListBean.MembersBean> copyerMembers = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyerMembersLive = new SingleLiveEvent<>();
    List<MemberListBean.MembersBean> copyerSource = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> executorSourceLive = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyerSourceLive = new SingleLiveEvent<>();
    public SingleLiveEvent<String> contentLive = new SingleLiveEvent<>();
    /**
     * Subscription to RefreshTaskEvent, created in registerRxBus, added to RxDisposables there and
     * removed from it in removeRxBus.
     */
    private Disposable busSubscription;
    public ClaimTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        // INVISIBLE hides the edit icon but keeps its space in the toolbar layout, unlike GONE.
        setEditIconVisible(View.INVISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.mission_details));
    }
    public void setAdapter(RecyclerView recyclerView){
        childrenAdapter = new ChildenTaskAdapter(R.layout.item_task_childen,visibleChildren);
        recyclerView.setAdapter(childrenAdapter);
    }
    /**
     * Each entry whose type equals remindType becomes the only selected one, and its menuText goes
     * into remindText; any type other than "0" gets a comma and the on-site-letter string
     * appended. For type "2", the text is that entry's menuText followed by "," and that string.
     * With no match, the flags and text stay unchanged.
     */
    public void setRemind(String remindType){
        for (int i=0;i<remindList.size();i++){
            if (remindType.equals(remindList.get(i).type)){
                setSelect(i,remindList);
                if (!remindType.equals("0")){
                    remindText.set(remindList.get(i).menuText+","+ ResourceUtils.getStringById(R.string.on_site_letter));
                }else {
                    remindText.set(remindList.get(i).menuText);
                }
            }
        }
    }
    /**
     * Keeps the caller's list itself rather than a copy, so the isSelect flags written later by
     * setSelect show up in the caller's list.
     */
    public void setRemindBean(List<SetRepetitionRemindBean> mSetRemindBean, int index, boolean state) {
        remindList=mSetRemindBean;
    }
    public void setPriorityList(List<SetRepetitionRemindBean> mPriorityList, int index, boolean state) {
        priorityList=mPriorityList;
    }
    /**
     * Same matching as setRemind but over priorityList and with no suffix; it overloads the
     * list-taking setPriorityList by parameter type.
     */
    public void setPriorityList(String remindType){
        for (int i=0;i<priorityList.size();i++){
            if (remindType.equals(priorityList.get(i).type)){
                setSelect(i,priorityList);
                priorityText.set(priorityList.get(i).menuText);
            }
        }
    }
    /**
     * Sets isSelect on the entry at index and clears it on every other entry; an index outside the
     * list clears them all.
     */
    public void setSelect(int index, List<SetRepetitionRemindBean> mData){
        for (int i=0;i<mData.size();i++){
            if (i==index){
                mData.get(i).isSelect = true;
            }else {
                mData.get(i).isSelect = false;
            }
        }
    }
    /**
     * 点击展开所有子任务
     */
    public BindingCommand expandCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hides the expand control, then refills visibleChildren in place; the adapter holds
            // that very list, so reassigning the field instead would leave the adapter showing the
            // old entries.
            childrenVisibility.set(View.GONE);
            visibleChildren.clear();
            visibleChildren.addAll(allChildren);
            childrenAdapter.notifyDataSetChanged();
        }
    });
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id",taskDesc.id);
            bundle.putInt("project_id",taskDesc.projectId);
            bundle.putString("USER_TOKEN",model.getUserToken());
            bundle.putInt("USER_ID",model.getUserId());
            bundle.putBoolean("is_finish",true);
            bundle.putString("crm_id",model.getCrmId());
            bundle.putInt("org_id",model.getOrgId());
            // Opened for a result under request code 6012, passing the task and project ids plus
            // the user token, user id, CRM id and org id from the repository.
            startActivityForResult(TaskContentActivity.class, 6012,bundle);
        }
    });
    public BindingCommand executorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            // executorSource is filled only by a load result whose task has executors; with none
            // there is nothing to publish.
            if (executorSource.size() == 0){
                return;
            }
            executorSourceLive.setValue(executorSource);
        }
    });
    public BindingCommand copyerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            // Mirrors executorCommand for the copyer list.
            if (copyerSource.size() == 0){
                return;
            }
            copyerSourceLive.setValue(copyerSource);
        }
    });
    public BindingCommand attentionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id",taskDesc.id);
            bundle.putInt("project_id",taskDesc.projectId);
            bundle.putString("USER_TOKEN",model.getUserToken());
            bundle.putInt("USER_ID",model.getUserId());
            bundle.putString("crm_id",model.getCrmId());
            bundle.putInt("org_id",model.getOrgId());
            startActivity(AttentionMatterActivity.class,bundle);
        }
    });
    public BindingCommand surveyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id",taskDesc.id);
            // This screen receives the project id under the key task_from_proj_id, not project_id
            // as the other screens do.
            bundle.putInt("task_from_proj_id",taskDesc.projectId);
            bundle.putBoolean("is_finish",true);
            startActivity(SurveyToolActivity.class,bundle);
        }
    });
    public BindingCommand dynamicCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc != null){
                Bundle bundle = new Bundle();
                bundle.putInt("task_id",taskDesc.id);
                startActivity(TaskDynamicActivity.class,bundle);
            }
        }
    });
    public BindingCommand relevanceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            if (taskDesc != null){
                Bundle bundle = new Bundle();
                // The whole task goes across as a Parcelable rather than as ids, so TaskDescBean
                // has to stay Parcelable.
                bundle.putParcelable("task_data",taskDesc);
                bundle.putBoolean("is_finish",true);
                startActivity(RelevanceContentActivity.class,bundle);
            }
        }
    });
    public BindingCommand filesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (taskDesc == null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("task_id",taskDesc.id);
            bundle.putInt("project_id",taskDesc.projectId);
            bundle.putBoolean("is_finish",true);
            startActivity(RelevantFilesActivity.class,bundle);
        }
    });
    /**
     * Visibility of the expand control: VISIBLE only after a load with more than five children,
     * and set back to GONE by expandCommand or the next load.
     */
    public ObservableInt childrenVisibility = new ObservableInt(View.GONE);
    /**
     * Runs the base back handling, then closes the screen.
     */
    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        finish();
    }
    /**
     * Cuts each part to its first five characters plus "..." when longer and joins the two with a
     * middle dot. For example, "Alpha Fund" and "Due" give "Alpha...·Due". Either argument being
     * null throws NullPointerException.
     */
    public String setProjectTitle(String project,String stage){
        StringBuffer sb = new StringBuffer();
        if (project.length()>5){
            sb.append(project.substring(0,5));
            sb.append("...");
        }else {
            sb.append(project);
        }
        sb.append("·");
        if (stage.length()>5){
            sb.append(stage.substring(0,5));
            sb.append("...");
        }else {
            sb.append(stage);
        }
        return sb.toString();
    }

    public void getTaskDesc(int taskId) {
        // The loading dialog opens when the request is subscribed and is dismissed on both the
        // result and the error path; the subscription is passed to addSubscribe.
        addSubscribe(model.getTaskDetailsByid(new TaskInfoParams(taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<TaskDescBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoadingDialog();
                        super.onError(t);
                    }
                    @Override
                    public void onResult(BaseResponse<TaskDescBean> value) {
                        dismissLoadingDialog();
                        // value.data must be non-null, since the next lines dereference it
                        // directly.
                        taskDesc = value.data;
                        taskName.set(taskDesc.name);
                        taskDescLiveData.setValue(taskDesc);
                        projectTitle.set(setProjectTitle(taskDesc.projectName,taskDesc.currentImplementStageName));
                        startTime.set(taskDesc.startTimeMin);
                        endTime.set(taskDesc.endTimeMin);
                        // remindType and priority are turned into strings to match the type field
                        // of the option entries, which must already be set.
                        setRemind(""+taskDesc.remindType);
                        setPriorityList(""+taskDesc.priority);
                        // A task with no executors leaves both executor lists holding their
                        // previous contents, and no value is published; the copyer block below
                        // behaves the same way.
                        if (taskDesc.taskExecutors!=null && taskDesc.taskExecutors.size()>0){
                            executorMembers.clear();
                            executorSource.clear();
                            for (int i=0;i<taskDesc.taskExecutors.size();i++){
                                executorSource.add(new MemberListBean.MembersBean(taskDesc.taskExecutors.get(i).userId,taskDesc.taskExecutors.get(i).name,taskDesc.taskExecutors.get(i).userImg,true));
                                executorMembers.add(new MemberListBean.MembersBean(taskDesc.taskExecutors.get(i).userId,taskDesc.taskExecutors.get(i).name,taskDesc.taskExecutors.get(i).userImg,true));
                            }
                            executorMembersLive.setValue(executorMembers);
                        }
                        if (taskDesc.taskCopyer!=null && taskDesc.taskCopyer.size()>0){
                            copyerMembers.clear();
                            copyerSource.clear();
                            for (int i=0;i<taskDesc.taskCopyer.size();i++){
                                copyerSource.add(new MemberListBean.MembersBean(taskDesc.taskCopyer.get(i).userId,taskDesc.taskCopyer.get(i).name,taskDesc.taskCopyer.get(i).userImg,true));
                                copyerMembers.add(new MemberListBean.MembersBean(taskDesc.taskCopyer.get(i).userId,taskDesc.taskCopyer.get(i).name,taskDesc.taskCopyer.get(i).userImg,true));
                            }
                            copyerMembersLive.setValue(copyerMembers);
                        }
                        contentLive.setValue(taskDesc.content);
                        // Both child lists are cleared on every load so that a refresh does not
                        // append duplicates, and the expand control starts hidden; childrens must
                        // be non-null.
                        allChildren.clear();
                        visibleChildren.clear();
                        childrenVisibility.set(View.GONE);
                        if (taskDesc.childrens.size()>0){
                            allChildren.addAll(taskDesc.childrens);
                            // With 8 children, all 8 go into allChildren, the first 5 into
                            // visibleChildren, and the expand control becomes VISIBLE. With 3
                            // children, all 3 are shown and the control stays GONE.
                            if (taskDesc.childrens.size()>5){
                                childrenVisibility.set(View.VISIBLE);
                                for (int i=0;i<5;i++){
                                    visibleChildren.add(taskDesc.childrens.get(i));
                                }
                            }else {
                                visibleChildren.addAll(taskDesc.childrens);
                            }
                        }
                        childrenAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    @Override
    public void registerRxBus(){
        super.registerRxBus();
        // Each RefreshTaskEvent reruns getTaskDesc with the current task id, which resets every
        // bound field and both child lists through the same result handler.
        busSubscription = RxBus.getDefault().toObservable(RefreshTaskEvent.class).subscribe(new Consumer<RefreshTaskEvent>() {
            @Override
            public void accept(RefreshTaskEvent selectEvent) throws Exception {
                // nothing to reload until the task details have been loaded once
                if (taskDesc == null){
                    return;
                }
                getTaskDesc(taskDesc.id);
            }
        });
        RxDisposables.add(busSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription added in registerRxBus; the two calls are expected to come in
        // pairs.
        RxDisposables.remove(busSubscription);
    }
    /**
     * Scans the whole list and returns true if any executor's userId equals the repository's user
     * id. An empty list gives false and a null list throws.
     */
    public boolean isExecutor(List<TaskDescBean.TaskExecutorsBean> taskExecutors) {
        boolean isExarcutor = false;
        for (int i=0;i<taskExecutors.size();i++){
            if (taskExecutors.get(i).userId == model.getUserId()){
                isExarcutor = true;
            }
        }
        return isExarcutor;
    }

    public int getUersId(){
        return model.getUserId();
    }
}

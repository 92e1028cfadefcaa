/*
 * Backs a screen for writing and publishing a work log, either on a fixed default form (title,
 * content, attachments) or on a server template whose components the view turns into input views
 * and registers in formViews. Publishing walks those views to check required fields and collect
 * copy recipients and file ids, asks the server whether any recipient has left the organization,
 * and only then publishes. Drafts exist twice: a snapshot kept through saveNewLogDraft, and a
 * server draft made by createDraft whose returned id in logId lets timingUpdateDarft push later
 * edits. Restoring runs getDraft, then getlistProjectLogTemplate, and initTemplateDraft refills
 * the default form or reloads the template. RxBus subscriptions feed picked files into
 * uploadFileView.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.BlockCoperUserBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.LogDraft;
import com.renraren.investmentmanager.bean.LogTemplateSection;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewLogTemplateDraft;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.LogReloadEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.UserNotFindException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetLogDraftParams;
import com.renraren.investmentmanager.params.IdParams;
import com.renraren.investmentmanager.params.InsertLogDraftParams;
import com.renraren.investmentmanager.params.LogTemplateParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.UpdateLogDraftParams;
import com.renraren.investmentmanager.params.UserIdsParams;
import com.renraren.investmentmanager.ui.CoperUserView;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchLogTemplateActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.TemplateAdapter;
import com.renraren.module_ui.ViewFactory;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectFilesBean;
import com.renraren.module_ui.bean.ProjectLogContentBean;
import com.renraren.module_ui.bean.SelectDataBean;
import com.renraren.module_ui.file.UploadFileView;
import com.renraren.module_ui.input.TextInputLayout;
import com.renraren.module_ui.select.CheckView;
import com.renraren.module_ui.select.SelectView;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import com.google.gson.reflect.TypeToken;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * All repository calls go through dataRepository, which is the same object passed to the base
 * class as the model.
 */
public class NewLogViewModel extends CreateBaseViewModel<DataRepository> {
    private final DataRepository dataRepository;
    public NewLogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;
        // Back and search icons show only while the template list is visible; every path that
        // opens a form hides them and shows Cancel and reuse-log texts instead.
        setBackIconVisible(View.VISIBLE);
        setSearchIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.new_log));

        // Matches the initial selectedProject, whose id 0 stands for a personal log in getDraft
        // and checkTemplateHasContent.
        projectName.set(ResourceUtils.getStringById(R.string.personal_log));

        // Instance field initializers run after super(...) and before this body, so
        // defaultComponents, declared further down, is already a non-null list here. The title
        // component is capped with sizeLimit 100; the three components are reused by every switch
        // to the default form.
        TemplateListBean.TemplateBean.ComponentListBean logTite = new TemplateListBean.TemplateBean.ComponentListBean(ViewFactory.ViewType.TEXT.viewType, ResourceUtils.getStringById(R.string.logo_title), 0);
        logTite.sizeLimit = 100;
        defaultComponents.add(logTite);
        defaultComponents.add(new TemplateListBean.TemplateBean.ComponentListBean(ViewFactory.ViewType.TEXT.viewType, ResourceUtils.getStringById(R.string.log_content), 1));
        defaultComponents.add(new TemplateListBean.TemplateBean.ComponentListBean(ViewFactory.ViewType.FILE.viewType, ResourceUtils.getStringById(R.string.upload_attachment), 0));
    }

    private Disposable selectEventDisposable;
    private Disposable fileEventDisposable;
    private Disposable fileBeanEventDisposable;
    /**
     * Id 0 means no project; getDraft sends a true flag for it, and checkTemplateHasContent counts
     * any other id as entered content.
     */
    public SearchProjectBean selectedProject = new SearchProjectBean(0, ResourceUtils.getStringById(R.string.personal_log));
    /**
     * This class only reads and clears this list. In default-form mode it is read by position:
     * index 0 must be the title TextInputLayout, 2 the content TextInputLayout and 4 the
     * UploadFileView, or the casts in submitCommand, createDraft, saveDraft, initTemplateDraft and
     * timingUpdateDarft fail.
     */
    public List<View> formViews = new ArrayList<>();
    /**
     * Shared selection cache; its member and dept selections are cleared after a successful
     * publish.
     */
    private SelectionManager selectionCache = SelectionManager.getInstance();
    /**
     * Used only by setCurrentSelect, so it must be assigned before that runs.
     */
    public SelectView selectView;
    /**
     * Must be assigned before submitCommand, createDraft, timingUpdateDarft, initTemplateDraft,
     * setProjectInfo and setUserData, which all call it directly.
     */
    public CoperUserView copyUserView;
    /**
     * Backs the template RecyclerView. setLogTemplateAdapter seeds three entries with item types
     * 0, 2 and 1; fetched templates use type 3 and usable ones are inserted from index 2, ahead of
     * the type-1 entry.
     */
    public List<LogTemplateSection> templateSections = new ArrayList<>();
    private TemplateAdapter templateAdapter;
    private String draftText = "";
    //新建日志默认显示
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    public UploadFileView uploadFileView;

    /**
     * True while the default form is shown; submitCommand and saveDraft use it to choose between
     * reading views by position and reading them through getAllViewsBusinessData.
     */
    public boolean newLogMode;
    public boolean draftFlag;
    /**
     * Stays null while the default form was opened fresh; createDraft and timingUpdateDarft test
     * this field, not newLogMode, to pick the block layout.
     */
    public TemplateListBean.TemplateBean currentTemplate;
    /**
     * Set only by getDraft; getlistProjectLogTemplate and initTemplateDraft dereference it, so
     * getDraft must have succeeded first.
     */
    private LogDraft logDraft;

    /**
     * Id of the server draft. Null until createDraft gets an id back or initTemplateDraft copies
     * one from a restored draft; timingUpdateDarft does nothing while it is null.
     */
    public Integer logId;

    //控制选择项目的布局显示隐藏
    private boolean inProject;
    public ObservableInt inProjectVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Current copy recipients kept alongside copyUserView, so they survive form rebuilds and can
     * be written into drafts.
     */
    public ArrayList<MemberListBean.MembersBean> copyMembers = new ArrayList<>();
    public ArrayList<MemberListBean.DeptsBean> copyDepts = new ArrayList<>();

    public SingleLiveEvent<Void> selectTemplateEvent = new SingleLiveEvent<>();
    //组件列表事件
    public SingleLiveEvent<List<TemplateListBean.TemplateBean.ComponentListBean>> componentListEvent = new SingleLiveEvent<>();
    /**
     * Components the view renders; emitted through componentListEvent whenever the form changes.
     */
    public List<TemplateListBean.TemplateBean.ComponentListBean> componentList = new ArrayList<>();
    /**
     * Default-form components built once in the constructor and copied into componentList by
     * createNewLog and useDefaultTemplate.
     */
    private List<TemplateListBean.TemplateBean.ComponentListBean> defaultComponents = new ArrayList<>();
    //草稿恢复完成事件
    public SingleLiveEvent<Void> draftRestoredEvent = new SingleLiveEvent<>();
    /**
     * Fired after a template list load finishes, or fails without a draft pending.
     */
    public SingleLiveEvent<Void> templateListLoadedEvent = new SingleLiveEvent<>();
    /**
     * Carries the ready-made message naming copy recipients who are no longer valid.
     */
    public SingleLiveEvent<String> userErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> newTemplateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    //使用默认日志模版事件
    public SingleLiveEvent<Void> defaultTemplateEvent = new SingleLiveEvent<>();


    /**
     * 归属项目
     */
    public BindingCommand belongToProjectCommand = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            // When the log is already bound to a project the project picker is not opened.
            if (inProject){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_log");
            // The chosen project comes back through the activity result under request code 6000.
            startActivityForResult(BelongToProjectActivity.class, 6000, bundle);
        }
    });
    /**
     * 选择模版列表
     */
    public BindingCommand selectTemplateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; template choice itself happens through the adapter click
            // listener.
            selectTemplateEvent.call();
        }
    });
    /**
     * 发布日志
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raw list because it takes whatever copyUserView.getContent returns; it is sent both
            // to the recipient check and inside NewLogParams.
            final List allSelectUser = new ArrayList<>();
            List<Long> projectIds = new ArrayList<>();
            List<Long> dataIds = new ArrayList<>();
            // Views are checked in formViews order and the first view whose checkRequired reports
            // a gap stops the whole submit with a toast naming its title, so the top-most missing
            // field is the one reported.
            for (View view : formViews) {
                if (view instanceof TextInputLayout) {
                    TextInputLayout et = (TextInputLayout) view;
                    if (et.checkRequired()) {
                        toast(ResourceUtils.getStringById(R.string.please_fill_out) + et.getTitle());
                        return;
                    }
                }
                if (view instanceof UploadFileView) {
                    UploadFileView et = (UploadFileView) view;
                    if (et.checkRequired()) {
                        toast(ResourceUtils.getStringById(R.string.please_upload_file_to_target, et.getTitle()));
                        return;
                    }
                }
                if (view instanceof CheckView) {
                    CheckView et = (CheckView) view;
                    if (et.checkRequired()) {
                        toast(ResourceUtils.getStringById(R.string.please_choose) + et.getTitle());
                        return;
                    }
                }
                if (view instanceof SelectView) {
                    SelectView selectView = (SelectView) view;
                    LogUtils.e(selectView.checkRequired());
                    if (selectView.checkRequired()) {
                        toast(ResourceUtils.getStringById(R.string.please_choose) + selectView.getTitle());
                        return;
                    }
                }
                // The copy-user view also contributes data: its users, project ids and dept ids
                // accumulate into the three lists built above.
                if (view instanceof CoperUserView) {
                    CoperUserView copyUserView = (CoperUserView) view;
                    if (copyUserView.checkRequired()) {
                        toast(ResourceUtils.getStringById(R.string.please_choose_cc_recepients));
                        return;
                    }
                    allSelectUser.addAll(copyUserView.getContent());
                    projectIds.addAll(copyUserView.getProjectData());
                    dataIds.addAll(copyUserView.getDeptData());
                    LogUtils.e(allSelectUser,projectIds,dataIds);
                }
            }
            NewLogParams logParams;
            final List<ProjectFilesBean> uploadedFiles = new ArrayList<>();
            String uploadTitle;
            // Default form: fields are read by fixed position, and the template id passed below is
            // null.
            if (newLogMode) {
                TextInputLayout titleLayout = (TextInputLayout) formViews.get(0);
                TextInputLayout contentLayout = (TextInputLayout) formViews.get(2);
                UploadFileView uploadFile = ((UploadFileView) formViews.get(4));

                List<ProjectFilesBean> files = uploadFile.getFiles();
                uploadTitle = titleLayout.getContent();
                List<Integer> fileList = new ArrayList<>();
                List<Integer> localFileIds = new ArrayList<>();
                if (!CollectionUtils.isEmpty(files)) {
                    for (ProjectFilesBean file : files) {
                        // addSource 1 is what registerRxBus gives files from a DocumentEvent and 2
                        // what it gives files from the file-list events; other sources reach
                        // neither id list.
                        if (file.addSource == 1) {
                            localFileIds.add(file.docId);
                        }
                        if (file.addSource == 2) {
                            fileList.add(file.docId);
                        }
                        // Every file, whatever its source, is kept for the per-file operation logs
                        // written after publishing.
                        uploadedFiles.add(file);
                    }
                }
                logParams = new NewLogParams(selectedProject.id, getUserId(), null,
                        contentLayout.getContent(), titleLayout.getContent(), allSelectUser, dataIds, projectIds, localFileIds, fileList);
            } else {
                // Template form: one content bean per input view, plus a plain-text rendering in
                // files that is sent as the last NewLogParams argument.
                List<ProjectLogContentBean> beans = new ArrayList<>();
                ArrayList<Integer> fileList = new ArrayList<>();
                ArrayList<Integer> localFileIds = new ArrayList<>();
                StringBuffer files = new StringBuffer();
                beans.addAll(getAllViewsBusinessData(fileList, localFileIds, files));
                // For templates the operation-log title is the template title, not anything typed
                // into the form.
                uploadTitle = currentTemplate.title;
                for (View view : formViews) {
                    if (view instanceof UploadFileView && !CollectionUtils.isEmpty(((UploadFileView) view).getFiles())) {
                        uploadedFiles.addAll(((UploadFileView) view).getFiles());
                    }
                }

                logParams = new NewLogParams(selectedProject.id, getUserId(), currentTemplate.id, beans, allSelectUser, dataIds,
                        projectIds, localFileIds, fileList, currentTemplate.title, files.toString());
            }
            // The publish request is chained after judgeCopyUserList and runs only when that check
            // returns an empty list; the loading dialog opened on subscribe is dismissed in both
            // onResult and onError.
            addSubscribe(dataRepository.judgeCopyUserList(new UserIdsParams(allSelectUser))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .flatMap(listBaseResponse -> {
                        // A non-empty list holds recipients who are no longer valid: they are
                        // removed from copyUserView, copyMembers is rebuilt from what remains, and
                        // the thrown UserNotFindException turns the chain into onError so nothing
                        // is published.
                        if (!CollectionUtils.isEmpty(listBaseResponse.data)){
                            copyMembers.clear();
                            for (UserInfoBean userInfoBean : listBaseResponse.data){
                                MemberListBean.MembersBean membersBean = new MemberListBean.MembersBean(userInfoBean.id, userInfoBean.name);
                                copyUserView.removeCoper(membersBean);
                            }
                            ArrayList<MemberListBean.MembersBean> selectUser = copyUserView.getSelectUser();
                            copyMembers.addAll(selectUser);
                            throw new UserNotFindException(listBaseResponse.data, ResourceUtils.getStringById(R.string.there_are_staff_leaves));
                        }else {
                            return dataRepository.publishProjectLog(logParams);
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            if (e instanceof UserNotFindException){
                                StringBuffer buffer = new StringBuffer();
                                buffer.append(ResourceUtils.getStringById(R.string.cc_recipients)+"：");
                                // Lists at most two names, then the etc text. With three departed
                                // users A, B and C the loop appends A and B at i=0 and i=1,
                                // appends etc at i=2 and breaks; with exactly two, no etc is
                                // added.
                                for ( int i =0; i<((UserNotFindException) e).mErrorList.size();i++){
                                    if (i<2){
                                        buffer.append(((UserNotFindException) e).mErrorList.get(i).name);
                                        buffer.append(" ");
                                    }else {
                                        buffer.append(ResourceUtils.getStringById(R.string.etc));
                                        break;
                                    }
                                }
                                buffer.append(ResourceUtils.getStringById(R.string.invalid__has_been_moved_out_of_the_organization));
                                LogUtils.e(buffer.toString());
                                userErrorEvent.setValue(buffer.toString());
                            }else {
                                // Any other failure gets the base observer's error handling.
                                super.onError(e);
                            }

                        }

                        @Override
                        public void onResult(BaseResponse<Object> response) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.new_log_creation_successful));
                            LogUtils.e(selectionCache!=null);
                            // Clears the cached dept and member selections so the next log starts
                            // without them.
                            if (selectionCache != null) {
                                selectionCache.saveSelectDepts(null);
                                selectionCache.saveSelectMembers(null);
                            }
                            LogUtils.e(selectionCache.getSelectDepts(),selectionCache.getSelectMembers());
                            // Clears the saved draft only after the server accepted the log.
                            cleanDraft();
                            RxBus.getDefault().post(new LogReloadEvent());
                            // One upload record per attached file, then one record for the log
                            // itself, before the screen closes.
                            for (ProjectFilesBean file : uploadedFiles) {
                                OperationLogHelper.addNewLogUploadFileLog(file, model().getOrgId(), uploadTitle, selectedProject.id);
                            }
                            OperationLogHelper.addNewLogLog(model().getOrgId(), logParams);
                            finish();
                        }
                    }));
            // Runs as soon as the chain is subscribed, not on success, so the project id is stored
            // even if the recipient check or the publish later fails.
            dataRepository.saveProjectId(selectedProject.id);
        }
    });

    /**
     * Builds one content bean per TextInputLayout, UploadFileView, CheckView and SelectView, in
     * formViews order, and fills the given lists and text as side effects. The first list receives
     * docIds of files with addSource 2 and the second those with addSource 1; files with any other
     * source go to neither. The text gets "title\nvalue\n" per view, with " - " for an empty text
     * or file field. For example, a check view titled Type with a and b selected adds
     * "Type\na,b,\n". It records no upload logs; submitCommand records them after publishing.
     */
    private Collection<? extends ProjectLogContentBean> getAllViewsBusinessData(List<Integer> projectIds, List<Integer> localFileIds, StringBuffer content) {
        // Views of any other type add neither a bean nor text, so the bean count equals the number
        // of text, file, check and select views; getTemplateInfo relies on that count when
        // restoring drafts.
        List<ProjectLogContentBean> beans = new ArrayList<>();
        for (View view : formViews) {
            if (view instanceof TextInputLayout) {
                ProjectLogContentBean businessData = ((TextInputLayout) view).getBusinessData();
                beans.add(businessData);
                content.append(((TextInputLayout) view).getTitle());
                content.append("\n");
                if (!TextUtils.isEmpty(((TextInputLayout) view).getContent()))
                    content.append(((TextInputLayout) view).getContent());
                else
                    content.append(" - ");
                content.append("\n");
            }
            if (view instanceof UploadFileView) {
                List<ProjectFilesBean> files1 = ((UploadFileView) view).getFiles();
                content.append(((UploadFileView) view).getTitle());
                content.append("\n");
                if (!CollectionUtils.isEmpty(files1)) {
                    for (ProjectFilesBean file : files1) {
                        if (file.addSource == 1) {
                            localFileIds.add(file.docId);
                        }
                        if (file.addSource == 2) {
                            projectIds.add(file.docId);
                        }
                        // File names are appended one after another with no separator, e.g. a.pdf
                        // and b.doc give "a.pdfb.doc".
                        content.append(file.fileName);
                    }
                } else {
                    content.append(" - ");
                }
                content.append("\n");
                ProjectLogContentBean businessData = ((UploadFileView) view).getBusinessData();
                beans.add(businessData);
            }
            if (view instanceof CheckView) {
                content.append(((CheckView) view).getTitle());
                content.append("\n");
                List<String> selectValue = ((CheckView) view).getSelectValue();
                for (String value : selectValue) {
                    content.append(value + ",");
                }
                content.append("\n");
                ProjectLogContentBean businessData = ((CheckView) view).getBusinessData();
                beans.add(businessData);
            }
            if (view instanceof SelectView) {
                content.append(((SelectView) view).getTitle());
                content.append("\n");
                List<SelectDataBean> selectValue = ((SelectView) view).getSelectValue();
                // Same format as the check view, using each selected item's content; a trailing
                // comma is kept after the last value.
                for (SelectDataBean value : selectValue) {
                    content.append(value.content + ",");
                }
                content.append("\n");
                ProjectLogContentBean businessData = ((SelectView) view).getBusinessData();
                beans.add(businessData);
            }
        }
        return beans;
    }

    private void startSelectFileActivity() {
        Bundle bundle = new Bundle();
        // The numeric extras are passed through unchanged; within this class the picker is opened
        // only through openFileSelector.
        bundle.putInt("project_id", selectedProject.id);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    public boolean checkHasDraft() {
        // A null draft collection counts as empty, so this returns false for it as well.
        if (CollectionUtils.isEmpty(dataRepository.loadNewLogDraft())) {
            return false;
        }
        return true;
    }

    //判断模板里是否有表单条目
    public boolean checkTemplateHasContent() {
        // Choosing any project other than the personal-log id 0 already counts as content, before
        // any field is checked; copy recipients alone never count.
        if (selectedProject != null && selectedProject.id != 0) {
            return true;
        }
        for (View view : formViews) {
            if ((view instanceof TextInputLayout) && !TextUtils.isEmpty(((TextInputLayout) view).getContent())) {
                return true;
            }
            if ((view instanceof UploadFileView) && !CollectionUtils.isEmpty(((UploadFileView) view).getFiles())) {
                return true;
            }
            if ((view instanceof CheckView) && !TextUtils.isEmpty(((CheckView) view).getContent())) {
                return true;
            }
            if ((view instanceof SelectView) && !TextUtils.isEmpty(((SelectView) view).getContent())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void cleanDraft() {
        dataRepository.cleanNewLogDraft();
    }

    /**
     * Creates the server draft. The default form stores three blocks: copy recipients first, then
     * content with blockOrder 1, then attachments with blockOrder 2; the title travels separately
     * as logTitle. initTemplateDraft reads blocks 0, 1 and 2 in exactly this layout.
     */
    public void createDraft() {
        String logTitle = "";
        List<ProjectLogContentBean> beans = new ArrayList<>();
        if (currentTemplate == null) {
            TextInputLayout titleLayout = (TextInputLayout) formViews.get(0);
            TextInputLayout contentLayout = (TextInputLayout) formViews.get(2);
            UploadFileView uploadFile = ((UploadFileView) formViews.get(4));

            logTitle = titleLayout.getContent();
            beans.add(copyUserView.getBusinessData(getOrgId()));
            ProjectLogContentBean businessData = contentLayout.getBusinessData();
            businessData.blockOrder = 1;
            beans.add(businessData);
            ProjectLogContentBean businessData1 = uploadFile.getBusinessData();
            businessData1.blockOrder = 2;
            beans.add(businessData1);
        } else {
            logTitle = currentTemplate.title;
            ArrayList<Integer> fileList = new ArrayList<>();
            ArrayList<Integer> localFileIds = new ArrayList<>();
            StringBuffer files = new StringBuffer();
            // The copy-recipient block is put ahead of the view blocks, so the stored list is one
            // longer than the input views; getTemplateInfo drops the first stored block only when
            // its blockOrder is -1.
            beans.add(copyUserView.getBusinessData(getOrgId()));
            beans.addAll(getAllViewsBusinessData(fileList, localFileIds, files));
        }
        addSubscribe(dataRepository
                .insertProjectLogContent(new InsertLogDraftParams(getOrgId(), selectedProject.id, beans, logTitle, currentTemplate == null ? 0 : currentTemplate.id, getUserId()))
                .subscribeWith(new ResultObserver<BaseResponse<LogDraft>>() {
                    @Override
                    public void onResult(BaseResponse<LogDraft> objectBaseResponse) {
                        // The returned id becomes logId, which enables timingUpdateDarft; on error
                        // nothing happens and logId keeps its previous value.
                        if (objectBaseResponse.data != null) {
                            if (objectBaseResponse.data.id != null) {
                                NewLogViewModel.this.logId = objectBaseResponse.data.id;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    //使用默认模版
    public void createNewLog() {
        // Appends the defaults; unlike useDefaultTemplate it neither clears componentList or
        // formViews, fires defaultTemplateEvent nor resets the title.
        componentList.addAll(defaultComponents);
        newLogMode = true;
        setSearchIconVisible(View.GONE);
        setBackIconVisible(View.GONE);
        setLeftTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.reuse_an_existing_log));
        listVisibility.set(View.GONE);
        componentListEvent.setValue(componentList);
    }

    public void getDefUser(int projectId, CoperUserView coperUserView) {
        // Only the default form takes recipients this way; in template mode the call is ignored.
        if (!newLogMode) {
            return;
        }
        coperUserView.addCoper(copyMembers, copyDepts);
    }

    /**
     * 获取日志草稿
     */
    public void getDraft() {
        // The last flag is true exactly when the selected project is the personal-log id 0.
        addSubscribe(dataRepository.queryProjectLogDraftContent(new GetLogDraftParams(getOrgId(), selectedProject.id, getUserId(), selectedProject.id == 0 ? true : false))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<LogDraft>>() {
                    @Override
                    public void onResult(BaseResponse<LogDraft> objectBaseResponse) {
                        dismissLoadingDialog();
                        // Stores the draft, which may be null, and loads the template lists in
                        // draft mode; the rest of the restore flow continues from there.
                        logDraft = objectBaseResponse.data;
                        getlistProjectLogTemplate(0, true);
                    }
                }));
    }

    public String getDraftText() {
        return draftText;
    }

    public void getIsHaveCopyDefaultProject() {
        addSubscribe(dataRepository.
                isHaveCopyDefaultProject(new NoneParams())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> baseResponse) {
                    }
                }));
    }

    public void getTemplateInfo(int templateId, NewLogTemplateDraft templateDraft, boolean isRestHistory) {
        // Both lists are cleared before the request, so if the template is missing or unavailable
        // the form stays empty after the toast.
        componentList.clear();
        formViews.clear();
        addSubscribe(dataRepository.getLogTemplateById(new IdParams(templateId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<TemplateListBean.TemplateBean>>() {
                    @Override
                    public void onResult(BaseResponse<TemplateListBean.TemplateBean> templateBeanBaseResponse) {
                        dismissLoadingDialog();
                        if (templateBeanBaseResponse.data != null){
                            // currentTemplate is assigned before the availability checks, so it
                            // also holds a template that is then rejected below.
                            currentTemplate = templateBeanBaseResponse.data;
                        }else {
                            toast(ResourceUtils.getStringById(R.string.system_exception));
                            return;
                        }

                        if (currentTemplate.disabled == 1){
                            toast(ResourceUtils.getStringById(R.string.the_log_template_is_not_available));
                            return;
                        }
                        if (!currentTemplate.appEnable){ //禁用
                            toast(ResourceUtils.getStringById(R.string.the_log_template_is_not_available));
                            return;
                        }

                        Type type = new TypeToken<ArrayList<ProjectLogContentBean>>() {
                        }.getType();
                        ArrayList<ProjectLogContentBean> beans = GsonUtils.fromJson(templateDraft.templateContent, type);
                        // Removes a leading block whose blockOrder is -1 so the remaining blocks
                        // line up one-to-one with template components.
                        if (beans.get(0).blockOrder== -1){
                            beans.remove(0);
                        }
                        //草稿恢复内容
                        if (currentTemplate.componentList.size() == beans.size()){
                            for (int i =0; i<currentTemplate.componentList.size(); ++i){
                                TemplateListBean.TemplateBean.ComponentListBean componentListBean = currentTemplate.componentList.get(i);
                                ProjectLogContentBean b = beans.get(i);
                                LogUtils.e(b.blockValue,b.blockOrder,componentListBean.rank);
                                componentListBean.draft = b.blockValue;
                            }
                        } else {
                            toast(ResourceUtils.getStringById(R.string.the_content_of_the_template_has_changed_and_the_draft_is_no_longer_valid));
                        }

                        newLogMode = false;
                        setTitleText(templateBeanBaseResponse.data.title);
                        componentList.addAll(templateBeanBaseResponse.data.componentList);
                        setSearchIconVisible(View.GONE);
                        setBackIconVisible(View.GONE);
                        setLeftTextVisible(View.VISIBLE);
                        setLeftText(ResourceUtils.getStringById(R.string.cancel));
                        setRightTextVisible(View.VISIBLE);
                        setRightText(ResourceUtils.getStringById(R.string.reuse_an_existing_log));
                        listVisibility.set(View.GONE);
                        componentListEvent.setValue(componentList);
                        LogUtils.e(templateDraft.logCopyUser,templateDraft.logCopyDept);
                        // Restored recipients are appended to copyMembers, and the deduplicated
                        // list, not copyMembers itself, is handed to the view.
                        if (!CollectionUtils.isEmpty(templateDraft.logCopyUser)) {
                            copyMembers.addAll(templateDraft.logCopyUser);
                            ArrayList<MemberListBean.MembersBean> members = DedupListUtils.deduplicationMember(copyMembers);
                            copyUserView.addCoperUser(members);
                        }

                        if (!CollectionUtils.isEmpty(templateDraft.logCopyDept)) {
                            copyDepts.addAll(templateDraft.logCopyDept);
                            ArrayList<MemberListBean.DeptsBean> depts = DedupListUtils.deduplicationDept(copyDepts);
                            copyUserView.addCoperDept(depts);
                        }
                        // initTemplateDraft passes true, so restoring a server draft does not
                        // create a second one.
                        if (!isRestHistory) {
                            createDraft();
                        }
                    }
                }));
    }

    //模版筛选列表
    public void getlistProjectLogTemplate(int pageNo, boolean getDraft) {
        LogTemplateParams params = new LogTemplateParams(pageNo);
        // One observer serves both paths. In draft mode a failure falls back to the default form
        // and creates a server draft; otherwise it only reports that loading finished.
        ResultObserver<BaseResponse<TemplateListBean>> observer = new ResultObserver<BaseResponse<TemplateListBean>>() {

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                e.printStackTrace();

                LogUtils.e(getDraft,checkHasDraft());
                if (getDraft){
                    useDefaultTemplate();
                    createDraft();
                }else {
                    templateListLoadedEvent.call();
                }
            }

            @Override
            public void onResult(BaseResponse<TemplateListBean> listBeanBaseResponse) {
                dismissLoadingDialog();
                // In draft mode, an empty full list also means the default form plus a new server
                // draft; draftRestoredEvent fires only when the fetched draft carries a log id.
                if (getDraft && CollectionUtils.isEmpty(listBeanBaseResponse.data.list)) {
                    useDefaultTemplate();
                    createDraft();

                    if (logDraft.logId != null) {
                        draftRestoredEvent.call();
                    }
                } else {
                    // Full-list templates are appended as type 3 after the seeded entries;
                    // templateAdapter must already exist, so setLogTemplateAdapter has to run
                    // before this result arrives.
                    for (TemplateListBean.TemplateBean templateBean : listBeanBaseResponse.data.list) {
                        templateSections.add(new LogTemplateSection(templateBean, 3));
                    }
                    templateListLoadedEvent.call();

                    templateAdapter.notifyDataSetChanged();
                    if (logDraft.logId != null && getDraft) {
                        draftRestoredEvent.call();
                    }
                }
            }
        };

        if (getDraft) {
            addSubscribe(dataRepository.listProjectLogTemplateForUse(params)
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .flatMap(response -> {
                        // Usable templates go in from index 2. With the seeded types [0, 2, 1] and
                        // two results, the list becomes [0, 2, T1, T2, 1]; the full list fetched
                        // next is appended after the type-1 entry.
                        if (!CollectionUtils.isEmpty(response.data)) {
                            for (int i = 0; i < response.data.size(); i++) {
                                TemplateListBean.TemplateBean templateBean = response.data.get(i);
                                templateSections.add(i + 2, new LogTemplateSection(templateBean, 3));
                            }
                        }
                        // The full list is requested after the usable list in both paths, and a
                        // failure of either request reaches the shared onError.
                        return dataRepository.listProjectLogTemplate(params);
                    })
                    .subscribeWith(observer));
        } else {
            addSubscribe(dataRepository.listProjectLogTemplate(params)
                    .subscribeWith(observer));
        }
    }

    /**
     * Needs a non-null logDraft from getDraft. Template id 0 selects the default-form restore; the
     * draft's log id becomes logId so later edits update this draft.
     */
    public void initTemplateDraft() {
        NewLogTemplateDraft templateDraft = new NewLogTemplateDraft();
        templateDraft.logTemplateId = logDraft.templateId;
        templateDraft.isDefaultLogTemplate = logDraft.templateId == 0 ? true : false;
        templateDraft.logTitle = logDraft.logTitle;
        logId = logDraft.logId;


        if (templateDraft.isDefaultLogTemplate) {
            BlockCoperUserBean blockCoperUserBean=null;
            try {
                // Block 0 holds the copy recipients as JSON; if it fails to parse, the draft is
                // restored without recipients.
                blockCoperUserBean = GsonUtils.fromJson(logDraft.projectLogContents.get(0).blockValue, BlockCoperUserBean.class);
            } catch (Exception ignored) {

            }

            List<MemberListBean.MembersBean> memberList = new ArrayList<>();
            List<MemberListBean.DeptsBean> deptList = new ArrayList<>();
            if (blockCoperUserBean!=null&&!CollectionUtils.isEmpty(blockCoperUserBean.moduleValue)) {
                //抄送人
                List<BlockCoperUserBean.ModuleValueDTO> moduleValue = blockCoperUserBean.moduleValue;
                for (BlockCoperUserBean.ModuleValueDTO moduleValueDTO : moduleValue) {
                    // Ids containing "__" are departments: index 1 of the split is the dept id and
                    // index 2 picks the type argument. For "x__15__2" the split is ["x", "15",
                    // "2"], giving dept id 15 with 3; any other third part gives 1. Other ids are
                    // members keyed by userId.
                    if (moduleValueDTO.id.contains("__")) {
                        String[] split = moduleValueDTO.id.split("__");
                        if (TextUtils.equals("2", split[2])) {
                            deptList.add(new MemberListBean.DeptsBean(moduleValueDTO.name, "", Long.parseLong(split[1]), true, 3, true, 0));
                        } else {
                            deptList.add(new MemberListBean.DeptsBean(moduleValueDTO.name, "", Long.parseLong(split[1]), true, 1, true, 0));
                        }
                    } else {
                        memberList.add(new MemberListBean.MembersBean(moduleValueDTO.userId, moduleValueDTO.name, true));
                    }
                }
            }
            templateDraft.setLogCopyDept(deptList);
            templateDraft.setLogCopyUser(memberList);
            // The content block is parsed without a guard, while a failure on the attachment block
            // is swallowed and leaves fileList unset.
            templateDraft.setContent(GsonUtils.fromJson(logDraft.projectLogContents.get(1).blockValue, BusinessData.class).moduleValue.toString());
            try{
                templateDraft.setFileList(GsonUtils.fromJson(logDraft.projectLogContents.get(2).blockValue, BusinessData.class).moduleValue.toString());
            }catch (Exception e){

            }
        } else {
            ProjectLogContentBean contentBean = logDraft.projectLogContents.get(0);
            BlockCoperUserBean blockCoperUserBean=null;
            try {
                blockCoperUserBean = GsonUtils.fromJson(contentBean.blockValue, BlockCoperUserBean.class);
            }catch (Exception e){

            }

            List<MemberListBean.MembersBean> memberList = new ArrayList<>();
            List<MemberListBean.DeptsBean> deptList = new ArrayList<>();

            if (blockCoperUserBean!=null&&!CollectionUtils.isEmpty(blockCoperUserBean.moduleValue)) {
                List<BlockCoperUserBean.ModuleValueDTO> moduleValue = blockCoperUserBean.moduleValue;
                for (BlockCoperUserBean.ModuleValueDTO moduleValueDTO : moduleValue) {
                    // Unlike the default-form branch, entries flagged originData are skipped here.
                    if (moduleValueDTO.originData) {
                        continue;
                    }
                    if (moduleValueDTO.id.contains("__")) {
                        String[] split = moduleValueDTO.id.split("__");
                        if (TextUtils.equals("2", split[2])) {
                            deptList.add(new MemberListBean.DeptsBean(moduleValueDTO.name, "", Long.parseLong(split[1]), true, 3, true, 0));
                        } else {
                            deptList.add(new MemberListBean.DeptsBean(moduleValueDTO.name, "", Long.parseLong(split[1]), true, 1, true, 0));
                        }
                    } else {
                        memberList.add(new MemberListBean.MembersBean(moduleValueDTO.userId, moduleValueDTO.name, true));
                    }
                }
            }
            templateDraft.setLogCopyDept(deptList);
            templateDraft.setLogCopyUser(memberList);
            // The whole stored block list, copy block included, is kept as JSON; getTemplateInfo
            // strips the leading block when its blockOrder is -1.
            templateDraft.setTemplateContent(GsonUtils.toJson(logDraft.projectLogContents));
        }
        templateDraft.projectId = logDraft.projectId;
        templateDraft.projectName = logDraft.projectName;

        // The draft's project replaces the current selection and its label.
        selectedProject = new SearchProjectBean(templateDraft.projectId, templateDraft.projectName);
        projectName.set(templateDraft.projectName);

        // Rebuilds the default form first, then adds the restored recipients to the view, copies
        // them into copyMembers and copyDepts, and calls getDefUser with the updated lists.
        if (templateDraft.isDefaultLogTemplate) {
            this.useDefaultTemplate();
            copyUserView.addCoper(templateDraft.logCopyUser, templateDraft.logCopyDept);
            copyMembers.addAll(templateDraft.logCopyUser);
            copyDepts.addAll(templateDraft.logCopyDept);
            getDefUser(templateDraft.projectId, copyUserView);
        }

        if (templateDraft.isDefaultLogTemplate) {
            if (templateDraft.projectId == null) {
                this.useDefaultTemplate();
            }
            // Relies on the rebuilt form having placed the title, content and upload views at
            // indices 0, 2 and 4.
            TextInputLayout titleLayout = (TextInputLayout) formViews.get(0);
            TextInputLayout contentLayout = (TextInputLayout) formViews.get(2);
            UploadFileView uploadFile = ((UploadFileView) formViews.get(4));
            titleLayout.setContent(templateDraft.logTitle);
            contentLayout.setContent(templateDraft.content);
            try {
                Type type = new TypeToken<ArrayList<ProjectFilesBean>>() {
                }.getType();
                // The attachment JSON is read back as file beans and each one is shown with an
                // icon resolved from its docType; parse failures are printed and the form keeps no
                // attachments.
                ArrayList<ProjectFilesBean> beans = GsonUtils.fromJson(templateDraft.fileList, type);
                if (!CollectionUtils.isEmpty(beans)) {
                    for (ProjectFilesBean bean : beans) {
                        int iconType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(bean.docType));
                        uploadFile.addFile(bean, iconType);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Template drafts restore asynchronously through the template fetch, with
            // isRestHistory true so no new server draft is created.
            this.getTemplateInfo(templateDraft.logTemplateId, templateDraft, true);
        }
    }

    @Override
    public void initDraft() {

    }

    @Override
    protected void onBackTextClick() {
        // Cancel pushes the current form to the server draft (only when logId is set) before
        // closing.
        this.timingUpdateDarft();
        finish();
    }

    public void onItemClick(ProjectFilesBean filesBean) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", filesBean.docType);
        // The preview screen gets the document id as a string together with the current user token
        // and user id.
        bundle.putString("file_doc_id", filesBean.docId + "");
        bundle.putString("rfs_id", filesBean.rfsId);
        bundle.putString("USER_TOKEN", dataRepository.getUserToken());
        bundle.putInt("USER_ID", dataRepository.getUserId());
        bundle.putString("file_name", filesBean.fileName);
        bundle.putInt("file_source", 5);
        startActivity(FileDescActivity.class, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // All three subscriptions add files into uploadFileView, so it must be assigned before any
        // of these events arrive. Files from a DocumentEvent get addSource 1 and keep their local
        // path; both file-list events use addSource 2, an empty path, and a docId parsed from
        // text.
        selectEventDisposable = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        int iconType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(selectEvent.docType));
                        uploadFileView.addFile(new ProjectFilesBean(selectEvent.docName, selectEvent.docId, 1,
                                selectEvent.rfsId, selectEvent.filePath, selectEvent.docType), iconType);
                    }
                });
        fileBeanEventDisposable = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        // Events with an empty list add nothing.
                        if (data.contentList.size() > 0) {
                            for (int i = 0; i < data.contentList.size(); i++) {
                                FileBean.ContentBean contentBean = data.contentList.get(i);
                                int iconType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(contentBean.type));
                                uploadFileView.addFile(new ProjectFilesBean(contentBean.docName, Integer.parseInt(contentBean.docId), 2,
                                        contentBean.rfsId, "", contentBean.type), iconType);
                            }
                        }
                    }
                });
        fileEventDisposable = RxBus.getDefault().toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        if (data.selectedFiles.size() > 0) {
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                FileBean.ContentBean bean = data.selectedFiles.get(i);
                                int iconType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(bean.type));
                                uploadFileView.addFile(new ProjectFilesBean(bean.docName, Integer.parseInt(bean.docId), 2,
                                        bean.rfsId, "", bean.type), iconType);
                            }
                        }
                    }
                });
        // The three subscriptions are kept so removeRxBus can hand the same objects back.
        RxDisposables.add(selectEventDisposable);
        RxDisposables.add(fileEventDisposable);
        RxDisposables.add(fileBeanEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectEventDisposable);
        RxDisposables.remove(fileEventDisposable);
        RxDisposables.remove(fileBeanEventDisposable);
    }

    @Override
    public void saveDraft() {
        // Removes members that cannot be deleted from the live copyMembers list before saving; i--
        // keeps the index on the element that shifted into place. For [A(fixed), B], A is removed
        // at i=0, i becomes -1, and the next pass checks B at 0.
        for (int i =0; i<copyMembers.size(); i++){
            if (!copyMembers.get(i).isCanDelete){
                copyMembers.remove(copyMembers.get(i));
                i--;
            }
        }
        NewLogTemplateDraft draft = new NewLogTemplateDraft();
        // Default form: title and content are saved as plain text, attachments as JSON only when
        // any exist, and templateContent stays null.
        if (newLogMode) {
            draft.isDefaultLogTemplate = true;
            draft.logTemplateId = null;
            TextInputLayout titleLayout = (TextInputLayout) formViews.get(0);
            TextInputLayout contentLayout = (TextInputLayout) formViews.get(2);
            UploadFileView uploadFile = ((UploadFileView) formViews.get(4));

            List<ProjectFilesBean> files = uploadFile.getFiles();
            draft.logTitle = titleLayout.getContent();
            draft.content = contentLayout.getContent();
            draft.templateContent = null;
            draft.orgId = getOrgId();
            if (selectedProject != null) {
                draft.projectId = selectedProject.id;
                draft.projectName = selectedProject.name;
            }
            if (!CollectionUtils.isEmpty(files)) {
                draft.fileList = GsonUtils.toJson(files);
            }
            // The draft refers to the same copyMembers and copyDepts list objects held by this
            // view model.
            draft.logCopyUser = copyMembers;
            draft.logCopyDept = copyDepts;
        } else {
            draft.isDefaultLogTemplate = false;
            // Template form: currentTemplate must be set. The saved content holds only the view
            // blocks, without the copy-recipient block that createDraft prepends.
            draft.logTemplateId = currentTemplate.id;
            ArrayList<Integer> fileList = new ArrayList<>();
            ArrayList<Integer> localFileIds = new ArrayList<>();
            StringBuffer files = new StringBuffer();
            List<ProjectLogContentBean> beans = new ArrayList<>();
            beans.addAll(getAllViewsBusinessData(fileList, localFileIds, files));
            draft.templateContent = GsonUtils.toJson(beans);
            draft.orgId = getOrgId();
            if (selectedProject != null) {
                draft.projectId = selectedProject.id;
                draft.projectName = selectedProject.name;
            }
            draft.logCopyUser = copyMembers;
            draft.logCopyDept = copyDepts;
        }
        dataRepository.saveNewLogDraft(draft);
    }

    public void selectProjectFiles() {
        if (selectedProject == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
            return;
        }
        // checkPre receives the project id and openFileSelector as the action to run.
        checkPre(selectedProject.id, () -> openFileSelector());
    }

    /**
     * Same switch to a template as a list click, but it appends without clearing componentList and
     * creates no server draft.
     */
    public void setCurrenTemlate(TemplateListBean.TemplateBean templateBean) {
        this.currentTemplate = templateBean;
        newLogMode = false;
        setTitleText(templateBean.title);
        componentList.addAll(templateBean.componentList);
        setSearchIconVisible(View.GONE);
        setBackIconVisible(View.GONE);
        setLeftTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.reuse_an_existing_log));
        listVisibility.set(View.GONE);
        componentListEvent.setValue(componentList);
    }

    public void setCurrentSelect(List<SetRepetitionRemindBean> setRepetitionRemindBeans) {
        List<SelectDataBean> selectDatas = new ArrayList<>();
        for (SetRepetitionRemindBean bean : setRepetitionRemindBeans) {
            // Each bean's position and menu text become one selection item, in list order.
            selectDatas.add(new SelectDataBean(bean.position, bean.menuText));
        }
        selectView.setCurrentSelect(selectDatas);
    }

    //控制项目布局的显示隐藏
    public void setIsInProject(boolean isInProject) {
        inProject = isInProject;
        // INVISIBLE hides the project row while keeping its layout space.
        inProjectVisibility.set(inProject? View.INVISIBLE:View.VISIBLE);
    }

    public void setLogTemplateAdapter(RecyclerView rvList) {
        // Seeds the three fixed entries with empty beans, at positions 0, 1 and 2 and item types
        // 0, 2 and 1; later inserts from getlistProjectLogTemplate depend on this order.
        templateSections.add(new LogTemplateSection(new TemplateListBean.TemplateBean(), 0));
        templateSections.add(new LogTemplateSection(new TemplateListBean.TemplateBean(), 2));
        templateSections.add(new LogTemplateSection(new TemplateListBean.TemplateBean(), 1));
        templateAdapter = new TemplateAdapter(templateSections);
        rvList.setAdapter(templateAdapter);
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogTemplateSection templateSection = templateSections.get(position);
                TemplateListBean.TemplateBean templateBean = templateSection.t;
                // componentList is cleared on every click, including clicks on the fixed entries
                // and on disabled templates, which leave it empty.
                componentList.clear();
                if (templateSection.itemType == 2) {
                    newTemplateEvent.call();
                } else if (templateSection.itemType == 3 && templateBean.disabled != 1 && templateBean.appEnable ) {
                    currentTemplate = templateBean;
                    newLogMode = false;
                    setTitleText(templateBean.title);
                    componentList.addAll(templateBean.componentList);
                    setSearchIconVisible(View.GONE);
                    setBackIconVisible(View.GONE);
                    setLeftTextVisible(View.VISIBLE);
                    setLeftText(ResourceUtils.getStringById(R.string.cancel));
                    setRightTextVisible(View.VISIBLE);
                    setRightText(ResourceUtils.getStringById(R.string.reuse_an_existing_log));
                    listVisibility.set(View.GONE);
                    componentListEvent.setValue(componentList);
                    createDraft();
                }
            }
        });
    }

    public void setProjectInfo(SearchProjectBean mSearchProjectBean, boolean useDraft) {
        // mSearchProjectBean must be non-null, since its name is read right away.
        selectedProject = mSearchProjectBean;
        projectName.set(mSearchProjectBean.name);
        if (newLogMode) {
            ArrayList<MemberListBean.MembersBean> selectUser = copyUserView.getSelectUser();
            // In the default form, recipients marked not deletable are removed from the view
            // before getDefUser re-adds the kept lists for the new project.
            for (MemberListBean.MembersBean membersBean: selectUser){
                if (!membersBean.isCanDelete){
                    copyUserView.removeCoper(membersBean);
                }
            }


            getDefUser(mSearchProjectBean.id, copyUserView);
        }
        // With useDraft set, the draft for the newly chosen project is fetched and the restore
        // flow starts.
        if (useDraft) {
            this.getDraft();
        }

    }

    public void setUserData(ArrayList<MemberListBean.DeptsBean> mSelectDepts, ArrayList<MemberListBean.MembersBean> mSelectMembers) {
        // Replaces both recipient lists with deduplicated copies of the picker's selection, then
        // shows them either through getDefUser (default form) or directly.
        copyMembers.clear();
        copyDepts.clear();
        copyDepts.addAll(DedupListUtils.deduplicationDept(mSelectDepts));
        copyMembers.addAll(DedupListUtils.deduplicationMember(mSelectMembers));
        if (newLogMode) {
            getDefUser(selectedProject.id, copyUserView);
        } else {
            copyUserView.addCoper(copyMembers, copyDepts);
        }
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Signals the view to close after the base confirm handling.
        closeEvent.call();
    }

    public void timingUpdateDarft(){
        // Does nothing until a server draft exists. It builds the same block layout as createDraft
        // and sends it with logId; exceptions while reading views are printed and swallowed, and
        // network errors are ignored.
        if (logId==null){
            return;
        }
        LogUtils.e("开始定时更新草稿");
        try {
            String logTitle = "";
            List<ProjectLogContentBean> beans = new ArrayList<>();
            if (currentTemplate == null) {
                TextInputLayout titleLayout = (TextInputLayout) formViews.get(0);
                TextInputLayout contentLayout = (TextInputLayout) formViews.get(2);
                UploadFileView uploadFile = ((UploadFileView) formViews.get(4));

                logTitle = titleLayout.getContent();
                beans.add(copyUserView.getBusinessData(getOrgId()));
                ProjectLogContentBean businessData = contentLayout.getBusinessData();
                businessData.blockOrder = 1;
                beans.add(businessData);
                ProjectLogContentBean businessData1 = uploadFile.getBusinessData();
                businessData1.blockOrder = 2;
                beans.add(businessData1);
            } else {
                logTitle = currentTemplate.title;
                ArrayList<Integer> fileList = new ArrayList<>();
                ArrayList<Integer> localFileIds = new ArrayList<>();
                StringBuffer files = new StringBuffer();
                beans.add(copyUserView.getBusinessData(getOrgId()));
                beans.addAll(getAllViewsBusinessData(fileList, localFileIds, files));
            }
            addSubscribe(dataRepository
                    .updateProjectLogDraft(new UpdateLogDraftParams(getOrgId(),  logId,  logTitle,  selectedProject.id, beans))
                    .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onResult(BaseResponse<Object> objectBaseResponse) {
                        }
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        // Opens template search; its result returns under request code 301.
        startActivityForResult(SearchLogTemplateActivity.class, 301);
    }

    public void useDefaultTemplate(){
        // Fires defaultTemplateEvent first, then clears formViews and componentList, so views
        // registered for the previous form cannot be read by position afterwards. Emitting
        // componentListEvent lets the view rebuild the default form, and the title goes back to
        // the new-log text.
        defaultTemplateEvent.call();
        componentList.clear();
        formViews.clear();
        componentList.addAll(defaultComponents);
        newLogMode = true;
        setSearchIconVisible(View.GONE);
        setBackIconVisible(View.GONE);
        setLeftTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.reuse_an_existing_log));
        setTitleText(ResourceUtils.getStringById(R.string.new_log));
        listVisibility.set(View.GONE);
        componentListEvent.setValue(componentList);
    }

    public void openFileSelector() {
        // Public entry point passed to checkPre by selectProjectFiles.
        startSelectFileActivity();
    }

}

/*
 * Backs a keyword search screen that runs in one of three modes, files, papers or project logs,
 * chosen by the searchType string that initAdapter stores and every switch later reads, so
 * initAdapter must run before getData, onItemClick or createLink. getData records the project id
 * and sends the query for the current mode; result observers receive this view model, and
 * setFileStatus and setPaperStatus fetch the states of a page of documents in one batch before
 * signalling the view. Document operations (rename, delete, lock, link, export, permission and
 * state checks) each subscribe one repository call through addSubscribe, pairing an on-subscribe
 * consumer with a result observer. A RefreshListEvent subscription on RxBus lives between
 * registerRxBus and removeRxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectPermisson;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.event.RefreshListEvent;
import com.renraren.investmentmanager.params.AddLinkParams;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.investmentmanager.view.activitys.file.PapersActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import unnamed.CheckProjectPermission;
import unnamed.CheckSysPermission;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FileListAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ProjectLogAdapter;
import unnamed.QuickAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;

public class SearchLowerAllViewModel extends XBaseViewModel<DataRepository> implements QuickAdapter.OnItemClickListener {

    public ObservableField<String> keyWordField = new ObservableField<>();
    public ObservableField<String> hintField = new ObservableField<>();
    public BindingCommand loadMoreCommand;
    public BindingCommand refreshCommand;
    public BindingCommand itemCommand;

    /**
     * Holds the RefreshListEvent subscription made in registerRxBus so removeRxBus can hand the
     * same instance to RxDisposables.remove.
     */
    private Disposable rxDisposable;
    String projectName;

    public SearchLowerAllViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Each action gets this view model, so the data-binding commands can reach its state and
        // methods.
        loadMoreCommand = new BindingCommand(new SearchLoadMoreAction(this));
        refreshCommand = new BindingCommand(new SearchRefreshAction(this));
        itemCommand = new BindingCommand(new SearchItemAction(this));
    }

    /**
     * Backs the FileListAdapter in both file and paper modes; onItemClick reads it by adapter
     * position.
     */
    List<FileBean.ContentBean> fileList = new ArrayList<>();
    /**
     * Backs the ProjectLogAdapter in log mode.
     */
    List<ProjectLogBean.ListBean> logList = new ArrayList<>();
    QuickAdapter adapter;

    /**
     * refreshCompleteEvent and loadMoreCompleteEvent are called here when a result page is null or
     * empty, so the view can end its refresh or load-more state even though no status request is
     * made.
     */
    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> uploadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> fileMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> paperMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProjectLogBean.ListBean> logMenuEvent = new SingleLiveEvent<>();

    /**
     * Only the first switch bean is read in log mode and only the first two in paper mode, so
     * those callers may pass null for the unused ones. projectId is stored before dispatch because
     * the status lookups and every later operation read it. A searchType matching no case sends no
     * request and fires no event.
     */
    public void getData(int page, String keyWord, boolean isRefresh, SwitchBean switchBean1, SwitchBean switchBean2,
                        SwitchBean switchBean3, int projectId) {
        this.projectId = projectId;
        switch (searchType) {
            case "search_file":
                getFileLowerByKeyWord(page, keyWord, isRefresh, switchBean1.switchId, switchBean2.switchId,
                        switchBean3.switchTxt, projectId);
                break;
            case "search_paper":
                getPaperLowerByKeyWord(page, keyWord, isRefresh, switchBean1.switchId, switchBean2.switchTxt, projectId);
                break;
            case "search_log":
                getLogLowerByKeyWord(page, keyWord, isRefresh, switchBean1.switchId, projectId);
                break;
        }
    }

    /**
     * Collects the ids in list order, so beans with ids 7 and 9 give FileStatesParams(projectId,
     * [7, 9]), and makes a single docStatusAllg request; FileStatusObserver gets the original
     * beans, keyword and refresh flag along with the answer.
     */
    final void setFileStatus(List<FileBean.ContentBean> fileBeans, String keyWord, boolean isRefresh) {
        if (fileBeans != null && !fileBeans.isEmpty()) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < fileBeans.size(); i++) {
                fileIds.add(fileBeans.get(i).id);
            }
            addSubscribe(model.docStatusAllg(new FileStatesParams(projectId, fileIds))
                    .subscribeWith(new FileStatusObserver(this, fileBeans, keyWord, isRefresh)));
        } else {
            if (isRefresh) {
                refreshCompleteEvent.call();
            } else {
                loadMoreCompleteEvent.call();
            }
        }
    }

    /**
     * Same flow as setFileStatus, but it queries docStatusAllPaper and hands the result to
     * PaperStatusObserver.
     */
    final void setPaperStatus(List<FileBean.ContentBean> fileBeans, String keyWord, boolean isRefresh) {
        if (fileBeans != null && !fileBeans.isEmpty()) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < fileBeans.size(); i++) {
                fileIds.add(fileBeans.get(i).id);
            }
            addSubscribe(model.docStatusAllPaper(new FileStatesParams(projectId, fileIds))
                    .subscribeWith(new PaperStatusObserver(this, fileBeans, keyWord, isRefresh)));
        } else {
            if (isRefresh) {
                refreshCompleteEvent.call();
            } else {
                loadMoreCompleteEvent.call();
            }
        }
    }

    private void getFileLowerByKeyWord(final int page, final String keyWord,
                                       final boolean isRefresh, String stateId, String typeId, String dateText, int project_id) {
        String dataTypeIdStr = typeId;
        // "-1" is the all-types choice and is sent as an empty type filter; TextUtils.equals
        // returns false for a null typeId, so null passes through unchanged.
        if (TextUtils.equals("-1", typeId)) {
            //全部
            dataTypeIdStr = "";
        }
        String startTime;
        String endTime;
        if (TextUtils.isEmpty(dateText)) {
            startTime = "";
            endTime = "";
        } else {
            // The range text must hold two parts joined by 至, e.g. "A至B" becomes start "A
            // 00:00:00" and end "B 23:59:59", covering both whole days; text without a second part
            // makes dates[1] throw ArrayIndexOutOfBoundsException.
            String[] dates = dateText.split("至");
            startTime = dates[0] + " 00:00:00";
            endTime = dates[1] + " 23:59:59";
        }
        // Unlike the paper query, the page number goes on to FileQueryObserver along with the
        // refresh flag and keyword.
        addSubscribe(model.queryFile(new QueryFileParams(page, project_id, stateId, keyWord,
                TimeUtils.string2Millis(startTime), TimeUtils.string2Millis(endTime), dataTypeIdStr))
                .subscribeWith(new FileQueryObserver(this, isRefresh, keyWord, page)));
    }

    private void getPaperLowerByKeyWord(final int page, final String keyWord,
                                        final boolean isRefresh, String statusId, String dateText, int project_id) {
        String statusIdStr = statusId;
        // As with file types, "-1" for status means no status filter and is sent as an empty
        // string.
        if (TextUtils.equals("-1", statusId)) {
            statusIdStr = "";
        }
        String startTime;
        String endTime;
        if (TextUtils.isEmpty(dateText)) {
            startTime = "";
            endTime = "";
        } else {
            String[] dates = dateText.split("至");
            startTime = dates[0] + " 00:00:00";
            endTime = dates[1] + " 23:59:59";
        }

        // Uses the QueryFileParams constructor without a separate state id; the status filter goes
        // in last, and PaperQueryObserver receives no page number.
        addSubscribe(model.queryPager(new QueryFileParams(page, project_id, keyWord,
                TimeUtils.string2Millis(startTime), TimeUtils.string2Millis(endTime), statusIdStr))
                .subscribeWith(new PaperQueryObserver(this, isRefresh, keyWord)));
    }

    String searchType;
    /**
     * Stays 0, the int default, until getData runs, so operations called before the first query
     * send project id 0.
     */
    int projectId;

    /**
     * The type id is passed as given; log mode has no "-1" mapping and no date range.
     */
    private void getLogLowerByKeyWord(int page, String keyWord, boolean isRefresh, String typeId, int project_id) {
        addSubscribe(model.getProjectLogList(new GetProjectLogListParams(page, typeId, project_id, keyWord))
                .subscribeWith(new LogQueryObserver(this, isRefresh, keyWord, page)));
    }

    boolean isTask;

    /**
     * searchType must be one of the three mode strings; otherwise adapter is still unset when
     * setHasStableIds is called. File and paper modes share one adapter class over fileList and
     * differ only in the boolean flag, which is true for papers.
     */
    public void initAdapter(RecyclerView rvList, String searchType, boolean isTask) {
        this.isTask = isTask;
        this.searchType = searchType;
        switch (searchType) {
            case "search_file":
                adapter = new FileListAdapter(R.layout.item_file, fileList, false);
                break;
            case "search_paper":
                adapter = new FileListAdapter(R.layout.item_file, fileList, true);
                break;
            case "search_log":
                adapter = new ProjectLogAdapter(R.layout.item_project_log, logList);
                break;

        }
        adapter.setHasStableIds(true);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Row taps come to onItemClick through this object; taps on child views inside a row go to
        // SearchItemChildClickListener.
        adapter.setOnItemChildClickListener(new SearchItemChildClickListener(this));
    }

    @Override
    public void onItemClick(QuickAdapter adapter, View view, int position) {
        // Every branch returns early on an empty list, so a click that arrives with no data does
        // nothing.
        Bundle bundle;
        switch (searchType) {
            case "search_file":
                if (fileList.isEmpty()) {
                    return;
                }
                FileBean.ContentBean fileBean = fileList.get(position);
                // docType 0 goes through checkFilePrem with doType 2, which checkProjectFilePrem
                // maps to PROJECT_FILE_SHOW; any other docType opens FilesActivity with this
                // item's id as parent_id and no permission check.
                if (fileBean.docType == 0) {
                    checkFilePrem(fileBean.id, "view", fileBean.createBy, 2, new FileItemCheckListener(this, fileBean));
                } else {
                    bundle = new Bundle();
                    bundle.putInt("project_id", projectId);
                    bundle.putInt("parent_id", fileBean.id);
                    bundle.putString("project_title", fileBean.docName);
                    bundle.putInt("audit_project_id", fileBean.auditProjectId);
                    bundle.putInt("file_source", fileBean.docSource);
                    startActivity(FilesActivity.class, bundle);
                }
                break;
            case "search_paper":
                if (fileList.isEmpty()) {
                    return;
                }
                FileBean.ContentBean bean = fileList.get(position);
                // A paper with docType 0 needs the system permission PAPER_FILE_FILE_PREVIEW
                // before FilesItem handling in PaperItemCheckListener; others open PapersActivity,
                // which, unlike FilesActivity here, gets no file_source extra.
                if (bean.docType == 0) {
                    checkUserPre(SysPermisson.PAPER_FILE_FILE_PREVIEW, new PaperItemCheckListener(this, bean));
                } else {
                    bundle = new Bundle();
                    bundle.putInt("project_id", projectId);
                    bundle.putInt("parent_id", bean.id);
                    bundle.putString("project_title", bean.docName);
                    bundle.putInt("audit_project_id", bean.auditProjectId);
                    startActivity(PapersActivity.class, bundle);
                }
                break;
            case "search_log":
                if (logList.isEmpty()) {
                    return;
                }
                bundle = new Bundle();
                // The detail screen gets the whole log bean as a Serializable plus the session
                // token, user, crm and org ids read from the repository.
                bundle.putSerializable("log_id", logList.get(position));
                bundle.putString("USER_TOKEN", model.getUserToken());
                bundle.putInt("USER_ID", model.getUserId());
                bundle.putString("crm_id", model.getCrmId());
                bundle.putInt("org_id", model.getOrgId());
                startActivity(ProjectLogDescActivity.class, bundle);
                break;
        }
    }

    /**
     * File rename keeps the caller's docSource; FileRenameObserver receives the original name
     * along with the id, source and type.
     */
    public void reName(int id, int parentId, String docName, int fileType, int docSource, String originaName) {
        addSubscribe(model.docNameByDocSource(new IsReNameParams(id, projectId, parentId, docName, fileType, docSource))
                .doOnSubscribe(new FileRenameConsumer(this))
                .subscribeWith(new FileRenameObserver(this, id, originaName, docSource, fileType)));
    }

    public void deleteFileOrFileDir(int id, int parentId) {
        // The id is sent as a string and the quote id is fixed at 0, unlike deletePaperDoc, which
        // passes its quoteId through.
        addSubscribe(model.deleteProjectDoc(new DeleteFileParams("" + id, 0, parentId))
                .doOnSubscribe(new DeleteFileConsumer(this))
                .subscribeWith(new DeleteFileObserver(this)));
    }

    public void lockFile(FileBean.ContentBean contentBean) {
        // Locking is keyed by docId, not by the item id used for rename and delete.
        addSubscribe(model.setDocLock(new FileLockParams(contentBean.docId, projectId))
                .doOnSubscribe(new LockFileConsumer(this))
                .subscribeWith(new LockFileObserver(this)));
    }

    public void unLockFile(FileBean.ContentBean contentBean) {
        addSubscribe(model.setDocUnLock(new FileLockParams(contentBean.docId, projectId))
                .doOnSubscribe(new UnlockFileConsumer(this))
                .subscribeWith(new UnlockFileObserver(this)));
    }

    public void upLoadNewVersion() {
        // LiveData setValue must be called on the main thread.
        uploadEvent.setValue(true);
    }

    public void checkProjectPrem(ProjectPermisson projectPermisson,
                                 ProjectDetailViewModel.CheckProjectPermListener checkProjectPrem) {
        // Fetches the permissions of the current projectId and leaves the decision to
        // ProjectPermObserver with the requested permission and listener.
        addSubscribe(model.getProjectPerm(new ProjectIdParams(projectId))
                .doOnSubscribe(new ProjectPermConsumer(this))
                .subscribeWith(new ProjectPermObserver(this, projectPermisson, checkProjectPrem)));
    }

    public void checkPre(SysPermisson sysPermisson, PapersViewModel.CheckOkListener checkPreListener) {
        // Makes the same getUserPerm request as checkUserPre; the two differ only in their
        // consumer and observer classes.
        addSubscribe(model.getUserPerm()
                .doOnSubscribe(new CheckPreConsumer(this))
                .subscribeWith(new CheckPreObserver(this, sysPermisson, checkPreListener)));
    }

    public void checkFilePrem(int fileId, String fileName, int createBy,
                              final int doType, final FilesViewModel.CheckFileListener checkFileListener) {
        // The creator of a file always has access to it
        int userId = model.getUserId();
        if (createBy == userId) {
            checkFileListener.checkOk();
            return;
        }
        // Users other than the creator need a project permission, and FilePermCheckListener keeps
        // the file id and name for when that check answers; only the creator skips the network
        // call.
        checkProjectFilePrem(doType, new FilePermCheckListener(this, checkFileListener, fileId, fileName));
    }

    public void seteProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every RefreshListEvent posted on the default bus reaches RefreshListEventConsumer until
        // removeRxBus runs.
        rxDisposable = RxBus.getDefault().toObservable(RefreshListEvent.class)
                .subscribe(new RefreshListEventConsumer(this));
        RxDisposables.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxDisposable);
    }

    public void exportLogToProject(ProjectLogBean.ListBean listBean) {
        // ":00" is appended to createTimeMin, so a value ending "10:30" is sent as "10:30:00".
        addSubscribe(model.exportLogToProject(new ExportLogToProjectParams(listBean.id, listBean.projectId,
                listBean.createBy, listBean.copyerName, listBean.createTimeMin + ":00", listBean.typeName,
                listBean.content, listBean.projectName))
                .doOnSubscribe(new ExportLogConsumer(this))
                .subscribeWith(new ExportLogObserver(this)));
    }

    public void exportLogToProjectForWork(ProjectLogBean.ListBean listBean) {
        // Builds the same parameters as exportLogToProject but calls the work-log endpoint with
        // its own consumer and observer.
        addSubscribe(model.exportLogToProjectForWork(new ExportLogToProjectParams(listBean.id, listBean.projectId,
                listBean.createBy, listBean.copyerName, listBean.createTimeMin + ":00", listBean.typeName,
                listBean.content, listBean.projectName))
                .doOnSubscribe(new ExportLogForWorkConsumer(this))
                .subscribeWith(new ExportLogForWorkObserver(this)));
    }

    /**
     * Paper overload of reName: same parameter types as the file version in a different order, so
     * Java picks the overload by argument order; docSource is fixed at 1 and quoteid goes to the
     * observer.
     */
    public void reName(int id, int parentId, String docName, String originaName, int fileType, int quoteid) {
        addSubscribe(model.docNameByDocSource(new IsReNameParams(id, projectId, parentId, docName, fileType, 1))
                .doOnSubscribe(new PaperRenameConsumer(this))
                .subscribeWith(new PaperRenameObserver(this, id, originaName, fileType, quoteid)));
    }

    public void deletePaperDoc(int id, int quoteId, int parentId) {
        addSubscribe(model.deletePaperDoc(new DeleteFileParams("" + id, quoteId, parentId))
                .doOnSubscribe(new DeletePaperConsumer(this))
                .subscribeWith(new DeletePaperObserver(this)));
    }

    public void createNewDir(String auditProjectId, int parentId, String docName) {
        // The user and org ids come from the repository and travel beside the params object.
        addSubscribe(model.insertDirFile(model.getUserId(), model.getOrgId(),
                new InsertFileInDirParams(projectId, "1", docName, auditProjectId, parentId))
                .doOnSubscribe(new CreateDirConsumer(this))
                .subscribeWith(new CreateDirObserver(this)));
    }

    public void lockPaperFile(FileBean.ContentBean contentBean) {
        addSubscribe(model.setPaperDocLock(new FileLockParams(contentBean.docId, projectId))
                .doOnSubscribe(new LockPaperConsumer(this))
                .subscribeWith(new LockPaperObserver(this)));
    }

    public void unLockPaperFile(FileBean.ContentBean contentBean) {
        addSubscribe(model.setPaperDocUnLock(new FileLockParams(contentBean.docId, projectId))
                .doOnSubscribe(new UnlockPaperConsumer(this))
                .subscribeWith(new UnlockPaperObserver(this)));
    }

    /**
     * doType 1 asks for PROJECT_FILE_DEIT; any other value, such as the 2 sent by onItemClick,
     * asks for PROJECT_FILE_SHOW.
     */
    protected void checkProjectFilePrem(final int doType, final FilesViewModel.CheckFileListener checkFileListener) {
        ProjectPermisson permisson = doType == 1 ?
                ProjectPermisson.PROJECT_FILE_DEIT : ProjectPermisson.PROJECT_FILE_SHOW;
        addSubscribe(model.getProjectPerm(new ProjectIdParams(projectId))
                .doOnSubscribe(new FileProjectPermConsumer(this))
                .subscribeWith(new FileProjectPermObserver(this, permisson, checkFileListener)));
    }

    public void checkPaperState(int ids, PapersViewModel.CheckOkListener checkPreListener) {
        // Paper state checks send no operation type, while checkFileState passes the caller's
        // doType.
        addSubscribe(model.docPaperStatus(new FileOperationParams(ids, null))
                .doOnSubscribe(new PaperStateConsumer(this))
                .subscribeWith(new PaperStateObserver(this, checkPreListener)));
    }

    public void checkFileState(int ids, int doType, PapersViewModel.CheckOkListener checkPreListener) {
        addSubscribe(model.docStatus(new FileOperationParams(ids, doType))
                .doOnSubscribe(new FileStateConsumer(this))
                .subscribeWith(new FileStateObserver(this, checkPreListener)));
    }

    public void checkUserPre(SysPermisson sysPermisson, PapersViewModel.CheckOkListener checkPreListener) {
        addSubscribe(model.getUserPerm()
                .doOnSubscribe(new CheckUserPreConsumer(this))
                .subscribeWith(new CheckUserPreObserver(this, sysPermisson, checkPreListener)));
    }

    public void createLink(int docSourceId, int docType, String docName, String docId, Integer docVersion) {
        // Log mode, and any other searchType, creates no link.
        switch (searchType) {
            case "search_file":
                fileLink(docSourceId, docType, docName, docId, docVersion);
                break;
            case "search_paper":
                paperLink(docSourceId, docType, docName, docId, docVersion);
                break;
        }
    }

    // The permission check runs in the aspect bound to the annotation
    @CheckSysPermission(checkPermission = SysPermisson.PAPER_FILE_LINK)
    private void paperLink(int docSourceId, int docType, String docName, String docId, Integer docVersion) {
        // Differs from fileLink only in sending 1 instead of 0 as the third AddLinkParams argument
        // and in its consumer and observer.
        addSubscribe(model.addLink(new AddLinkParams(model.getUserName(), docSourceId, 1, docType, docName, docId,
                docVersion))
                .doOnSubscribe(new PaperLinkConsumer(this))
                .subscribeWith(new PaperLinkObserver(this)));
    }

    // The permission check runs in the aspect bound to the annotation
    @CheckProjectPermission(checkPermission = ProjectPermisson.DOC_FILE_LINK)
    private void fileLink(int docSourceId, int docType, String docName, String docId, Integer docVersion) {
        addSubscribe(model.addLink(new AddLinkParams(model.getUserName(), docSourceId, 0, docType, docName, docId,
                docVersion))
                .doOnSubscribe(new FileLinkConsumer(this))
                .subscribeWith(new FileLinkObserver(this)));
    }

    /**
     * One-method callback with the same checkOk shape as the file check listener called directly
     * in checkFilePrem.
     */
    public interface CheckCallback {
        void checkOk();
    }

}

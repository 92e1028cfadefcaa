/*
 * Drives a project's paper file list. fileList is handed to FileListAdapter in setAdapter, and
 * item clicks go to two listener objects. getPagerList records projectId and queries a page.
 * setFileStatus then either signals an empty result or requests status for every returned id. Most
 * repository calls follow one pattern: a loading consumer on subscribe, an observer that handles
 * the result, and addSubscribe so the call is disposed with the view model. createLink runs
 * through CheckPermissionAspect, which checks PAPER_FILE_LINK. PaperEvent messages from RxBus are
 * consumed between registerRxBus and removeRxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.event.PaperEvent;
import com.renraren.investmentmanager.params.AddLinkParams;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.QueryFileParams;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.BoxingConversions;
import unnamed.CheckPermission;
import unnamed.CheckPermissionAspect;
import unnamed.DataRepository;
import unnamed.FileListAdapter;
import unnamed.JoinPointFactory;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;

public class PagerViewModel extends XBaseViewModel<DataRepository> {
    FileListAdapter adapter;
    String projectName;
    /**
     * Written only by getPagerList. reName, createNewDir, checkHasOneDir, lockFile, unLockFile and
     * setFileStatus all read it, so they use 0 until a page has been requested.
     */
    int projectId;

    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();
    public SingleLiveEvent<FileBean.ContentBean> fileClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> lockEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> unlockEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showDirEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noDirEvent = new SingleLiveEvent<>();
    private Disposable busSubscription;
    private boolean projectIsEnd;

    public PagerViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The task flag, project-ended flag and project name go to the item click listener. The child
     * click listener gets only this view model.
     */
    public void setAdapter(RecyclerView rvFileList, boolean isTaskJion, boolean mProjectIsEnd, String mProjectName) {
        this.projectIsEnd = mProjectIsEnd;
        this.projectName = mProjectName;
        adapter = new FileListAdapter(R.layout.item_file, fileList, true);
        rvFileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new FileItemClickListener(this, isTaskJion, mProjectIsEnd, mProjectName));
        adapter.setOnItemChildClickListener(new FileItemChildClickListener(this));
    }

    /**
     * Built once in the static initializer and shared by every createLink call. It describes
     * createLink's signature for the permission aspect.
     */
    private static JoinPoint.StaticPart createLinkJoinPoint;

    static {
        PagerViewModel.initPointcuts();
    }

    /**
     * Filled the first time createLink runs, using a reflective lookup; later calls reuse the
     * cached annotation.
     */
    private static Annotation createLinkAnnotation;

    private static void initPointcuts() {
        JoinPointFactory pG = new JoinPointFactory("PagerViewModel.java", PagerViewModel.class);


        // The method name, parameter types and parameter names must match createLink exactly. If
        // createLink's parameters change, update this and the getDeclaredMethod call. Otherwise
        // the lookup throws NoSuchMethodException, which createLink rethrows.
        createLinkJoinPoint = pG.makeSJP("method-execution", pG.makeMethodSig("1", "createLink", "com.renraren.investmentmanager.viewmodel.PagerViewModel", "int:int:java.lang.String:java.lang.String:java.lang.Integer", "docSourceId:docType:docName:docId:docVersion", "", "void"), 120);
    }

    /**
     * Performs the actual add-link request. It uses the repository's current user name and passes
     * the literal 1 in the third parameter position. AddLinkObserver handles the result.
     */
    static final void subscribeAddLink(PagerViewModel pagerViewModel, int docSourceId, int docType, String docName, String docId, Integer docVersion, JoinPoint joinPoint) {
        Disposable disposable = pagerViewModel.model.addLink(new AddLinkParams(pagerViewModel.model.getUserName(), docSourceId, 1, docType, docName, docId, docVersion)).doOnSubscribe(new AddLinkLoadingConsumer(pagerViewModel)).subscribeWith(new AddLinkObserver(pagerViewModel));
        pagerViewModel.addSubscribe(disposable);

    }

    /**
     * The body never calls the repository directly. It boxes the int arguments and packs this, the
     * arguments and a join point into a CreateLinkClosure. It then gets the CheckPermission
     * annotation and hands both to the aspect's around advice. The advice checks PAPER_FILE_LINK
     * and decides whether execution proceeds.
     */
    @CheckPermission(checkPermission = SysPermisson.PAPER_FILE_LINK)
    public void createLink(int docSourceId, int docType, String docName, String docId, Integer docVersion) {
        try {
            ProceedingJoinPoint linkClosureAndJoinPoint = new CreateLinkClosure(new Object[]{this, BoxingConversions.intObject(docSourceId), BoxingConversions.intObject(docType), docName, docId, docVersion, JoinPointFactory.makeJP(createLinkJoinPoint, (Object) this, (Object) this, new Object[]{BoxingConversions.intObject(docSourceId), BoxingConversions.intObject(docType), docName, docId, docVersion})}).linkClosureAndJoinPoint(69648);
            Annotation createLinkAnnotation = PagerViewModel.createLinkAnnotation;
            if (createLinkAnnotation == null) {
                createLinkAnnotation = PagerViewModel.class.getDeclaredMethod("createLink", new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.class}).getAnnotation(CheckPermission.class);
                PagerViewModel.createLinkAnnotation = (CheckPermission) createLinkAnnotation;
            }
            CheckPermissionAspect.aspectOf().executionCheckProjectPermissionAround(linkClosureAndJoinPoint, (CheckPermission) createLinkAnnotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged. rethrow never returns,
            // and the throw keyword only lets this statement end the catch block.
            throw rethrow(throwable);
        }

    }

    /**
     * The rename request uses the stored projectId and the literal 1. originaName and quoteid are
     * never sent; they go only to RenameObserver.
     */
    public void reName(int id, int parentId, String docName, String originaName, int fileType, int quoteid) {
        Disposable disposable = model.docNameByDocSource(new IsReNameParams(id, projectId, parentId, docName, fileType, 1)).doOnSubscribe(new RenameLoadingConsumer(this)).subscribeWith(new RenameObserver(this, id, originaName, fileType, quoteid));
        addSubscribe(disposable);
    }

    /**
     * Takes PapersViewModel.CheckOkListener, not the CheckOkListener declared in this class. The
     * two are different types.
     */
    public void checkPre(SysPermisson sysPermisson, PapersViewModel.CheckOkListener checkPreListener) {
        Disposable disposable = model.getUserPerm().doOnSubscribe(new PagerUserPermLoadingConsumer(this)).subscribeWith(new PagerUserPermObserver(this, sysPermisson, checkPreListener));
        addSubscribe(disposable);
    }

    public void deleteFileOrFileDir(FileBean.ContentBean mContentBean) {
        // The id is turned into a string by concatenation. quoteId and parentId are passed as they
        // are.
        Disposable disposable = model.deletePaperDoc(new DeleteFileParams(mContentBean.id + "", mContentBean.quoteId, mContentBean.parentId)).doOnSubscribe(new DeleteFileLoadingConsumer(this)).subscribeWith(new DeleteFileObserver(this, mContentBean));
        addSubscribe(disposable);
    }

    /**
     * Stores projectId before querying, which later calls depend on. There is no loading consumer
     * here, and isRef tells PagerListObserver whether this is a refresh.
     */
    public void getPagerList(int page, int projectId, int parentId, boolean isRef) {
        this.projectId = projectId;
        Disposable disposable = model.queryPager(new QueryFileParams(page, projectId, parentId + "")).subscribeWith(new PagerListObserver(this, isRef));
        addSubscribe(disposable);
    }

    public void createNewDir(String auditProjectId, int parentId, String docName) {
        // Uses the projectId field from the last getPagerList call; the auditProjectId argument is
        // not read.
        Disposable disposable = model.insertDirPager(new InsertFileInDirParams(projectId, "1", docName, parentId)).doOnSubscribe(new CreateDirLoadingConsumer(this)).subscribeWith(new CreateDirObserver(this));
        addSubscribe(disposable);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Keeps the disposable in busSubscription so removeRxBus can remove the same instance from
        // RxDisposables.
        busSubscription = RxBus.getDefault().toObservable(PaperEvent.class).subscribe(new PaperEventConsumer(this));
        RxDisposables.add(busSubscription);
    }

    public void checkHasOneDir(CheckOkListener checkHasOneDirListener) {
        // Requests page 0 of the root (parent "0") for the current project. HasOneDirObserver
        // decides whether to call back.
        Disposable disposable = model.queryPager(new QueryFileParams(0, projectId, 0 + "")).subscribeWith(new HasOneDirObserver(this, checkHasOneDirListener));
        addSubscribe(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus. The two must be called as a pair.
        RxDisposables.remove(busSubscription);
    }

    public void lockFile(FileBean.ContentBean contentBean) {
        Disposable disposable = model.setPaperDocLock(new FileLockParams(contentBean.docId, projectId)).doOnSubscribe(new LockFileLoadingConsumer(this)).subscribeWith(new LockFileObserver(this, contentBean));
        addSubscribe(disposable);
    }

    public void unLockFile(FileBean.ContentBean contentBean) {
        Disposable disposable = model.setPaperDocUnLock(new FileLockParams(contentBean.docId, projectId)).doOnSubscribe(new UnlockFileLoadingConsumer(this)).subscribeWith(new UnlockFileObserver(this, contentBean));
        addSubscribe(disposable);
    }

    public void checkPaperState(int ids, PapersViewModel.CheckOkListener checkPreListener) {
        // No second parameter is sent to docPaperStatus; only the id identifies the paper.
        Disposable disposable = model.docPaperStatus(new FileOperationParams(ids, null)).doOnSubscribe(new PaperStateLoadingConsumer(this)).subscribeWith(new PaperStateObserver(this, checkPreListener));
        addSubscribe(disposable);
    }


    /**
     * An empty or null list fires showDirEvent when refreshing and noDirEvent otherwise. A
     * non-empty list instead requests status for every id. For example, beans with ids 5 and 9
     * send FileStatesParams(projectId, [5, 9]). FileStatusObserver gets the original beans and
     * isRef.
     */
    final void setFileStatus(List<FileBean.ContentBean> contentBeans, boolean isRef) {
        if (contentBeans == null || contentBeans.isEmpty()) {
            if (isRef) {
                showDirEvent.call();
            } else {
                noDirEvent.call();
            }
        } else {
            List<Integer> fileIds = new ArrayList<>();
            // Keeps the ids in list order, so position i in fileIds matches contentBeans.get(i).
            for (int i = 0; i < contentBeans.size(); i++) {
                fileIds.add(contentBeans.get(i).id);
            }
            Disposable disposable = model.docStatusAllPaper(new FileStatesParams(projectId, fileIds)).subscribeWith(new FileStatusObserver(this, contentBeans, isRef));
            addSubscribe(disposable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The unchecked cast is erased, so
        // nothing is checked at runtime and the original throwable escapes without being declared.
        throw (T) thrown;
    }

    /**
     * Callback used by checkHasOneDir; other methods use PapersViewModel.CheckOkListener instead.
     */
    public interface CheckOkListener {
        void checkOk();
    }
}

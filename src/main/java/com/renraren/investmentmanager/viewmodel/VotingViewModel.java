/*
 * Drives a voting screen. setData stores the vote, fills the bound name and type fields, posts its
 * status and requests the vote template, whose option codes rebuild the list of choice buttons.
 * Files attached to the vote collect in one shared list: three bus subscriptions add to it and a
 * delete icon removes from it. compltVote splits that list by file type into two id strings, then
 * sends them with the chosen option and the opinion. setAdapter has to run before the template
 * result or any bus event arrives, because those callbacks notify the adapters it creates. setData
 * has to run before the methods that read voteDesc without a null check.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.FindVoteRuleOneBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.event.RefreshVoteEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.FindVoteRuleOneParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.ApprovalButtonListAdapter;
import com.renraren.investmentmanager.view.adapter.UploadingCommonFilesAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Also serves as the item-click listener of the file list, set in setAdapter, so tapping a file
 * opens its preview through onItemClick.
 */
public class VotingViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in setAdapter over files and stays null until then.
     */
    private UploadingCommonFilesAdapter filesAdapter;
    /**
     * Null until setData runs; checkPre reports a missing poll while it is still null.
     */
    private VoteDescBean voteDesc;

    /**
     * The three bus subscriptions are created in registerRxBus and handed to RxDisposables, and
     * removeRxBus takes the same three back out.
     */
    private io.reactivex.disposables.Disposable selectSubscription;
    private io.reactivex.disposables.Disposable paperSubscription;
    private io.reactivex.disposables.Disposable projectSubscription;
    private ApprovalButtonListAdapter buttonAdapter;

    private int option = 1;
    /**
     * Rebuilt on every compltVote as the comma-joined docIds of files with fileType 0, and left
     * empty when there are none.
     */
    String fileDocIds = "";
    /**
     * Built the same way as fileDocIds, from files of any fileType other than 0.
     */
    String attachDocIds = "";

    public SingleLiveEvent<TaskContentBean.TaskProjectFiles> filesLiveData = new SingleLiveEvent<>();
    /**
     * Backs filesAdapter. The bus handlers append to it, the delete icon removes from it, and
     * onItemClick and compltVote read it by position.
     */
    private ArrayList<TaskContentBean.TaskProjectFiles> files = new ArrayList<>();
    /**
     * Index into buttons. It points at the button that starts selected until a button is tapped.
     */
    private int selectedPosition;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");

    /**
     * Bound opinion text; compltVote refuses to send while it is null or empty.
     */
    public ObservableField<String> opinion = new ObservableField<>("");

    private List<VoteDescBean.VoteActtachListBean> attachments = new ArrayList<>();

    /**
     * Raised by editCommand only while voteStatus is 1.
     */
    public SingleLiveEvent<Void> editEvent = new SingleLiveEvent<>();
    /**
     * Carries voteDesc.voteStatus each time setData runs.
     */
    public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
    /**
     * Only signals the view; submitCommand does not call compltVote itself.
     */
    public SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();

    /**
     * Backs buttonAdapter. Each entry holds its option code as value, and the entry at
     * selectedPosition is the one compltVote submits.
     */
    private List<ApprovalBtnListBean> buttons = new ArrayList<>();

    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads voteDesc without a null check, so setData must have run first.
            if (voteDesc.voteStatus == 1) {
                editEvent.call();
            }
        }
    });

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submitEvent.call();
        }
    });

    public void setOption(int option) {
        this.option = option;
    }

    public VotingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Toolbar setup: right text hidden, a cancel label on the left and the poll title.
        setRightTextVisible(View.INVISIBLE);

        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);

        setTitleText(ResourceUtils.getStringById(R.string.poll));
    }

    /**
     * 获取投票模版
     */
    private void findVoteRuleOne(int typeId) {
        // The loading dialog appears when the request is subscribed and is dismissed on both the
        // result and the error path, so neither branch leaves it showing.
        addSubscribe(model.findVoteRuleOne(new FindVoteRuleOneParams(typeId))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<FindVoteRuleOneBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // After the dialog is dismissed, the base observer handles the error.
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<FindVoteRuleOneBean> o) {
                        dismissLoadingDialog();
                        // voteOption is a comma-separated list of codes. Codes 1 to 4 become
                        // agree, disagree, suspend and conditional-pass buttons, and any other
                        // code is skipped. Each button keeps its code as its value, and agree
                        // starts selected, or the first button when agree is absent. For example,
                        // "1,3" gives agree (selected) and suspend.
                        // An empty voteOption leaves the buttons as they were.
                        if (!TextUtils.isEmpty(o.data.voteOption)) {
                            String inte[] = o.data.voteOption.split(",");

                            buttons.clear();
                            selectedPosition = 0;
                            for (int i = 0; i < inte.length; i++) {
                                if (inte[i].equals("1")) {
                                    // The index is taken before the add, so it is where agree
                                    // lands. For "2,1", disagree sits at 0, agree at 1, and
                                    // selectedPosition becomes 1.
                                    selectedPosition = buttons.size();
                                    buttons.add(new ApprovalBtnListBean(ResourceUtils.getStringById(R.string.agree),inte[i],true));
                                }
                                if (inte[i].equals("2")) {
                                    buttons.add(new ApprovalBtnListBean(ResourceUtils.getStringById(R.string.disagree),inte[i],false));
                                }
                                if (inte[i].equals("3")) {
                                    buttons.add(new ApprovalBtnListBean(ResourceUtils.getStringById(R.string.suspend_voting),inte[i],false));
                                }
                                if (inte[i].equals("4")) {
                                    buttons.add(new ApprovalBtnListBean(ResourceUtils.getStringById(R.string.passed_conditionally_),inte[i],false));
                                }
                            }
                            // When no code is 1 to 4 the list stays empty, and get(0) would throw
                            // without this check.
                            if (!buttons.isEmpty()) {
                                // Agree already carries the flag; this line marks the first button
                                // when no agree exists.
                                buttons.get(selectedPosition).isSelect = true;
                            }
                            // Needs setAdapter to have created buttonAdapter.
                            buttonAdapter.notifyDataSetChanged();
                        }
                    }
                }));

    }

    /**
     * checkProjectPermissionProjectFile
     * <p>
     * 检查投票是否存在及项目文件权限
     */
    public void checkPre(VoidCallback callback) {
        // Without a vote, only a toast shows and the callback never runs.
        if (voteDesc == null) {
            toast(ResourceUtils.getStringById(R.string.poll_does_not_exist));
            return;
        }
        // The callback runs only when the permission check reports Boolean true; false or null
        // ends silently.
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), voteDesc.projId,
                getUserId(), true, new ActionCallback() {
                    @Override
                    public void call(Object aBoolean) {
                        // Routes the untyped result into the Boolean overload below; a value that
                        // is not a Boolean would throw ClassCastException on the cast.
                        call((Boolean) aBoolean);
                    }

                    public void call(Boolean aBoolean) {
                        if (aBoolean != null && aBoolean) {
                            callback.onCall();
                        }
                    }

                    @Override
                    public void call(Object o, Throwable e) {
                        // Errors go to CallbackUtil.invokeCallback along with this callback, the
                        // result and the Throwable.
                        CallbackUtil.invokeCallback(this, o, e);
                    }
                });
    }

    /**
     * 提交投票
     */

    public void compltVote() {
        // TextUtils.isEmpty treats null and the empty string alike, so both stop here with a toast
        // and no request.
        if (TextUtils.isEmpty(opinion.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.voting_opinions_cannot_be_empty));
            return;
        }
        // Reset first so a repeated submit does not append to the ids of the previous run.
        fileDocIds = "";
        attachDocIds = "";
        if (files.size()>0){
            for (int i=0;i<files.size();i++){
                // fileType 0 marks entries added from DocumentEvent, which go to fileDocIds; the
                // others go to attachDocIds. For files with docId 5 type 0, 7 type 1 and 9 type 0,
                // this yields "5,9" and "7".
                if (files.get(i).fileType == 0){
                    fileDocIds= fileDocIds+files.get(i).docId+",";
                }else {
                    attachDocIds = attachDocIds+files.get(i).docId+",";
                }
            }
            // Drops the trailing comma; the length check leaves a group that got no files as the
            // empty string.
            if (fileDocIds.length()>0) {
                fileDocIds = fileDocIds.substring(0, fileDocIds.length() - 1);
            }
            if (attachDocIds.length()>0) {
                attachDocIds = attachDocIds.substring(0, attachDocIds.length() - 1);
            }
        }
        // No buttons means there is no option to send, so the submit stops without a message.
        if (buttons.isEmpty()) {
            return;
        }
        // The selected button's value is one of the option codes "1" to "4", parsed to an int.
        // voteDesc.id needs setData to have run.
        addSubscribe(model.compltVote(new CompltVoteParams(voteDesc.id, Integer.parseInt(buttons.get(selectedPosition).value), opinion.get(),fileDocIds,attachDocIds))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> o) {
                        dismissLoadingDialog();
                        // RefreshVoteEvent is posted before finish so that the vote's detail page
                        // (VoteDescViewModel) reloads its count.
                        RxBus.getDefault().post(new RefreshVoteEvent());
                        finish();
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens FileDescActivity with the tapped entry's docType, docId, rfsId and name, together
        // with the user's token and id from the repository.
        Bundle bundle = new Bundle();
        //文件
        bundle.putString("DOCTYPE", files.get(position).docType);
        bundle.putString("file_doc_id", files.get(position).docId + "");
        bundle.putString("rfs_id", files.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", files.get(position).name);
        bundle.putInt("file_source", 4);
        startActivity(FileDescActivity.class, bundle);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A DocumentEvent adds one entry with its file path and fileType 0, so compltVote later
        // sends it in fileDocIds.
        selectSubscription = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent documentEvent) throws Exception {
                        files.add(new TaskContentBean.TaskProjectFiles(documentEvent.filePath, documentEvent.docName, documentEvent.docType,
                                documentEvent.docId, 0,"",documentEvent.rfsId));
                        filesAdapter.notifyDataSetChanged();
                    }
                });
        // Each entry of a non-empty FileContentListEvent becomes a fileType 1 entry without a
        // path. Integer.parseInt throws when a docId is not a decimal integer. An empty list
        // changes nothing and skips the refresh.
        paperSubscription = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent fileContentListEvent) throws Exception {
                        if (fileContentListEvent.contentList.size() > 0) {
                            if (fileContentListEvent.contentList.size() > 0) {
                                for (int i = 0; i < fileContentListEvent.contentList.size(); i++) {
                                    files.add(new TaskContentBean.TaskProjectFiles(fileContentListEvent.contentList.get(i).docName,
                                            fileContentListEvent.contentList.get(i).type, Integer.parseInt(fileContentListEvent.contentList.get(i).docId), 1,"",
                                            fileContentListEvent.contentList.get(i).rfsId));
                                }
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // SelectedFilesEvent is handled the same way as FileContentListEvent, giving fileType 1
        // entries that compltVote sends in attachDocIds.
        projectSubscription = RxBus.getDefault().toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent selectedFilesEvent) throws Exception {
                        if (selectedFilesEvent.selectedFiles.size() > 0) {
                            if (selectedFilesEvent.selectedFiles.size() > 0) {
                                for (int i = 0; i < selectedFilesEvent.selectedFiles.size(); i++) {
                                    files.add(new TaskContentBean.TaskProjectFiles(selectedFilesEvent.selectedFiles.get(i).docName,
                                            selectedFilesEvent.selectedFiles.get(i).type, Integer.parseInt(selectedFilesEvent.selectedFiles.get(i).docId), 1,"",
                                            selectedFilesEvent.selectedFiles.get(i).rfsId));
                                }
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Registering the disposables lets removeRxBus drop the same three subscriptions.
        RxDisposables.add(selectSubscription);
        RxDisposables.add(paperSubscription);
        RxDisposables.add(projectSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectSubscription);
        RxDisposables.remove(paperSubscription);
        RxDisposables.remove(projectSubscription);
    }


    public void selectPaperFiles() {
        Bundle bundle = new Bundle();
        // Reads voteDesc.projId without a null check. Chosen files reach the list only through the
        // bus subscriptions, not through this call.
        bundle.putInt("project_id", voteDesc.projId);

        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }

    public void selectProjectFiles() {
        Bundle bundle = new Bundle();
        // Like selectPaperFiles, needs voteDesc to be set and gets nothing back through this call.
        bundle.putInt("project_id", voteDesc.projId);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    public void saveFile(String name, String content, String suffix) {
    }

    public void setAdapter(RecyclerView rvList, RecyclerView rvRList) {
        // Both adapters wrap the lists themselves, so later changes to files and buttons show
        // after a notify.
        rvList.setAdapter(filesAdapter = new UploadingCommonFilesAdapter(R.layout.item_audit_files, files, 4));
        filesAdapter.setOnItemClickListener(this);
        filesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the operation icon deletes; the adapter position indexes files directly.
                if (view.getId() == R.id.iv_file_operation) {
                    files.remove(position);
                    filesAdapter.notifyDataSetChanged();
                }
            }
        });

        rvRList.setAdapter(buttonAdapter = new ApprovalButtonListAdapter(R.layout.item_audit_button, buttons));
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap moves the selection: the tapped button gets isSelect and every other
                // button loses it, so compltVote sends the tapped code.
                selectedPosition = position;
                for (int i = 0; i < buttons.size(); i++) {
                    if (i == position) {
                        if (!buttons.get(i).isSelect) {
                            buttons.get(i).isSelect = true;
                        }
                    } else {
                        buttons.get(i).isSelect = false;
                    }
                }
                buttonAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setData(VoteDescBean voteDesc) {
        // The template request starts before voteDesc is replaced; its result only rebuilds
        // buttons.
        findVoteRuleOne(voteDesc.typeId);

        this.voteDesc = voteDesc;
        name.set(voteDesc.name);
        typeName.set(voteDesc.typeName);
        // setValue rather than postValue, so setData has to run on the main thread.
        statusEvent.setValue(voteDesc.voteStatus);
        attachments.clear();
    }
}

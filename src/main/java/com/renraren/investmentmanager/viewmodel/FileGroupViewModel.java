/*
 * Shows the documents attached to one chat discussion in a list and routes taps on them.
 * getDocDiscuss stores the chat group, sets whether the find icon is visible, and appends the
 * server's documents to discussDocs, which the adapter built in setAdapter displays; setAdapter
 * must run before that response arrives, because onResult calls the adapter directly. A tap on an
 * item goes to gotoWatchFileOrDir, which checks on the server whether the document was deleted. It
 * then opens a file, asking the view to choose between versions when there are several, or opens a
 * folder's child list. The find icon and findOneFileOrDir both run a project-membership check
 * through checkFileAccess before the result goes to project or paper search.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.CheckNewDocVersionBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.enums.OUT_DOC_SOURCE;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckDiscussDocDelParams;
import com.renraren.investmentmanager.params.CheckNewDocVersionParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.chat.FileGroupChildListActivity;
import com.renraren.investmentmanager.view.adapter.FileGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileGroupViewModel extends SimpleChatViewModel implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * List passed to FileGroupAdapter in setAdapter; the click callbacks use the adapter position
     * as an index into this list.
     */
    public List<FileGroupBean.DiscussDocsBean> discussDocs;
    /**
     * Carries the document whose operation icon was tapped, so the view can act on it.
     */
    public SingleLiveEvent<FileGroupBean.DiscussDocsBean> fileOperationEvent = new SingleLiveEvent<>();
    /**
     * Sent to the view when a document has more than one version entry; the view calls it with
     * true to open the first entry, with false to open the discussed version, or with null to open
     * nothing.
     */
    public final SingleLiveEvent<ActionCallback<Boolean>> docVersionChoiceEvent = new SingleLiveEvent<>();

    private FileGroupAdapter adapter;
    /**
     * Set in getDocDiscuss and read by the find icon, checkFileAccess and folder navigation, so
     * those paths rely on getDocDiscuss having been called first.
     */
    private ChatFileGroupBean chatFileGroup;

    public FileGroupViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        discussDocs = new ArrayList<>();
        setTitleText(ResourceUtils.getStringById(R.string.discussion_file_collection));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * A docSource of 0 routes to project search and any other value to paper search; for example,
     * 1 calls findPaperFile.
     */
    public void onFindOneFileResult(int docSource, FindFilePreBean findResult) {
        if (docSource == 0) {
            findProjectFile(findResult);
        } else {
            findPaperFile(findResult);
        }
    }

    /**
     * Runs the membership check for the current chat with the selected file id, then routes by the
     * caller's selectedFileSource rather than by the chat's own docSource.
     */
    public void findOneFileOrDir(int selectedFileId, int selectedFileSource) {
        checkFileAccess(chatFileGroup, selectedFileId, findResult -> onFindOneFileResult(selectedFileSource, findResult));
    }


    public void getDocDiscuss(ChatFileGroupBean bean) {
        // The find icon is shown only when the reply's source matches PAPER or PROJECT; any other
        // match hides it.
        switch (OUT_DOC_SOURCE.matchOpCode(bean.reply.customData.source)) {
            case PAPER:
            case PROJECT:
                setFindIconVisible(View.VISIBLE);
                break;
            default:
                setFindIconVisible(View.GONE);
                break;
        }

        chatFileGroup = bean;
        // The loading dialog opens on subscribe and is dismissed in onResult, before the returned
        // documents are appended and the list is refreshed.
        addSubscribe(model.getDocDiscuss(bean.discussId).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileGroupBean>>() {
                    @Override
                    public void onResult(BaseResponse<FileGroupBean> docDiscussHttpResponse) {
                        dismissLoadingDialog();
                        discussDocs.addAll(docDiscussHttpResponse.data.discussDocs);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    public void gotoWatchFileOrDir(FileGroupBean.DiscussDocsBean discussDoc) {
        // A document already flagged as deleted (delFlag 1) only shows a toast and makes no
        // request: docType 0 uses the file message, and any other value uses the folder message.
        if (discussDoc.delFlag == 1) {
            if (discussDoc.docType == 0) {
                toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            } else {
                toast(ResourceUtils.getStringById(R.string.this_folder_has_been_deleted));
            }
            return;
        }
        //0：工作项目 1：提交材料
        ResultObserver<BaseResponse<Boolean>> observer = new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> delFlagHttpResponse) {
                dismissLoadingDialog();
                if (delFlagHttpResponse.data.booleanValue()) {
                    discussDoc.delFlag = 1;
                    adapter.notifyDataSetChanged();
                } else {
                    if (discussDoc.docType == 0) {
                        // The last argument is the chat group's updateTime, or 0 when no chat
                        // group has been set.
                        CheckNewDocVersionParams params = new CheckNewDocVersionParams(discussDoc.orgId,
                                discussDoc.docId, discussDoc.docVersionNumber, true,
                                chatFileGroup == null ? 0L : chatFileGroup.updateTime);
                        addSubscribe(model.checkNewDocVersion(params).subscribeWith(new ResultObserver<BaseResponse<List<CheckNewDocVersionBean>>>() {
                            @Override
                            public void onResult(BaseResponse<List<CheckNewDocVersionBean>> baseResponse) {
                                List<CheckNewDocVersionBean> data = baseResponse.data;
                                // Zero or one entries opens the discussed version directly. With
                                // two or more, for example three, the view is asked whether to
                                // open entry 0 or the discussed version.
                                if (data.size() <= 1) {
                                    openFile(discussDoc.docId + "", discussDoc.rfsId, discussDoc.docName, discussDoc.docSize, discussDoc.orgId);
                                } else {
                                    // Kept final so the callback can open it later; docSize and
                                    // orgId still come from the discussed document.
                                    final CheckNewDocVersionBean firstVersion = data.get(0);
                                    docVersionChoiceEvent.setValue(new ActionCallback<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean == null) {
                                                return;
                                            }
                                            if (aBoolean) {
                                                openFile(firstVersion.getDocId() + "", firstVersion.getDocRfs(), firstVersion.getDocName(), discussDoc.docSize, discussDoc.orgId);
                                            } else {
                                                openFile(discussDoc.docId + "", discussDoc.rfsId, discussDoc.docName, discussDoc.docSize, discussDoc.orgId);
                                            }
                                        }
                                    });
                                }
                            }
                        }));
                    } else {

                        // Any docType other than 0 is handled as a folder: the user id for the
                        // document's org is fetched before the child list is opened.
                        addSubscribe(getRClient().getUserId(discussDoc.orgId, new NoneParams()).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                // A null user id is routed to onError with the network message, so
                                // no activity is started.
                                if (integerBaseResponse.data == null) {
                                    onError(new ApiException(-1, ResourceUtils.getStringById(R.string.network_abnormality__please_check_the_network)));
                                    return;
                                }
                                // Passes businessId as the parent id, together with the source,
                                // org, project, the fetched user id, the org and project names
                                // from the chat reply, and the whole chat group.
                                Bundle bundle = new Bundle();
                                bundle.putInt("parent_id", discussDoc.businessId);
                                bundle.putInt("source_type", discussDoc.docSource);
                                bundle.putInt("org_id", discussDoc.orgId);
                                bundle.putInt("project_id", discussDoc.projectId);
                                bundle.putInt("USER_ID", integerBaseResponse.data);
                                bundle.putString("org_name", chatFileGroup.reply.customData.orgName);
                                bundle.putString("project_name", chatFileGroup.reply.customData.projectName);
                                bundle.putSerializable("file_desc", chatFileGroup);
                                startActivity(FileGroupChildListActivity.class, bundle);
                            }
                        }));
                    }
                }
            }
        };
        // docSource 0 checks deletion through the project endpoint and any other value through the
        // paper endpoint; both send orgId and businessId.
        if (discussDoc.docSource == 0) {
            addSubscribe(model.checkDiscussDocDel(new CheckDiscussDocDelParams(discussDoc.orgId, discussDoc.businessId)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(observer));
        } else {
            addSubscribe(model.checkDiscussDocDelPaper(new CheckDiscussDocDelParams(discussDoc.orgId, discussDoc.businessId)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(observer));
        }
    }

    @Override
    protected void onSetClick() {
        super.onSetClick();
        // Runs the membership check with no selected file; onFindIconClick then routes by the
        // chat's own docSource.
        checkFileAccess(chatFileGroup, null, this::onFindIconClick);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the operation icon are forwarded; taps on other child views are ignored.
        if (view.getId() == R.id.iv_file_operation) {
            fileOperationEvent.setValue(discussDocs.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        gotoWatchFileOrDir(discussDocs.get(position));
    }

    /**
     * Builds the membership params from the CRM id and the reply's org and project, sets projectId
     * again on the nested data, and hands selectedFileId and the callback to checkIsProjectUser,
     * with null as its third argument.
     */
    protected void checkFileAccess(ChatFileGroupBean chatFileGroup, Integer selectedFileId, ActionCallback<FindFilePreBean> callback) {
        IsProjectUserParams data = new IsProjectUserParams(getCrmId(), chatFileGroup.reply.customData.orgId, chatFileGroup.reply.customData.projectId);
        data.data.projectId = chatFileGroup.reply.customData.projectId;
        checkIsProjectUser(chatFileGroup, data, null, selectedFileId, callback);
    }

    /**
     * Registers this view model as both the item and the child click listener, so each tap returns
     * to onItemClick or onItemChildClick.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new FileGroupAdapter(discussDocs);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Routes by the chat reply's docSource: 0 goes to project search and anything else to paper
     * search.
     */
    public void onFindIconClick(FindFilePreBean discussParams) {
        if (chatFileGroup.reply.customData.docSource == 0) {
            findProjectFile(discussParams);
        } else {
            findPaperFile(discussParams);
        }
    }

}

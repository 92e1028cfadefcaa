/*
 * Chat-screen view model that checks project membership, locates shared files in the project or
 * paper library, opens file details and builds outgoing messages. File lookups start in
 * checkIsProjectUser, which first asks the server whether the user belongs to the project and then
 * runs a document or paper pre-check. The result goes to ProjectUserCheckObserver and, when no
 * local user id is known, to its follow-up observers, while findFileLocation skips the membership
 * check and calls findProjectFile or findPaperFile directly. Results reach the UI through
 * SingleLiveEvent fields, and requests are passed to addSubscribe, with the loading dialog shown
 * on subscribe and dismissed on result. initConfig must run before createCurrentChatMessage, since
 * it supplies the chat manager.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FindFileInDocBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.OUT_DOC_SOURCE;
import com.renraren.investmentmanager.event.UserInfoMissingEvent;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FindFilePreParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SimpleChatViewModel extends ToolbarViewModel<DataRepository> {

    /*文件所在群组已被删除*/
    public SingleLiveEvent<ChatFileGroupBean> fileGroupLiveData = new SingleLiveEvent<>();
    /**
     * Session used for operation logs in openFileDescActivity; set by initConfig and, when still
     * null there, taken from the ChatMessageFormatter singleton.
     */
    public ChatSessionsBean currentChat;

    /**
     * Carries the project-library location found by findProjectFile.
     */
    public SingleLiveEvent<FindFileInDocBean> projectFileLiveData = new SingleLiveEvent<>();
    /**
     * Carries the paper-library location found by findPaperFile.
     */
    public SingleLiveEvent<FindFileInDocBean> paperFileLiveData = new SingleLiveEvent<>();
    /*非一组织一项目成员*/
    public SingleLiveEvent<IsProjectUserParams> nonProjectUserLiveData = new SingleLiveEvent<>();

    /**
     * Source of the current chat for createCurrentChatMessage; null until initConfig is called.
     */
    protected ChatMessageFormatter chatManager;

    public void initConfig(ChatMessageFormatter chatManager) {
        this.chatManager = chatManager;
        currentChat = chatManager.getCurrentChat();
    }

    public SimpleChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 打开文件详情（非聊天界面入口）
     */
    protected void openFile(String fileId, String rfsId, String fileName, long size, int orgId) {
        // Passes no file URL and no message id, so openFileDescActivity takes the non-chat branch:
        // it writes a preview log and marks the location as FILE_GROUP.
        openFileDescActivity(fileId, rfsId, fileName, null, false, size, null, orgId);
    }

    protected void findProjectFile(FindFilePreBean findFileParams) {
        // Asks the server for the project-library location of the file described by findFileParams
        // and posts the response data to projectFileLiveData.
        Disposable subscriber = model.globalLocation(findFileParams)
                .doOnSubscribe((disposable -> showLoadingDialog()))
                .subscribeWith(new ResultObserver<BaseResponse<FindFileInDocBean>>() {
                    @Override
                    public void onResult(BaseResponse<FindFileInDocBean> findFilesInGroupBeanBaseResponse) {
                        dismissLoadingDialog();
                        projectFileLiveData.setValue(findFilesInGroupBeanBaseResponse.data);

                    }
                });
        addSubscribe(subscriber);
    }


    protected ChatBean createChatBean(String content, int contentType, ChatMessageBean chatMessage) {
        // Copies message type, session, sender and receiver from chatMessage and adds the local
        // user name; content and contentType come from the caller.
        ChatBean cb = new ChatBean(content, chatMessage.messageType, contentType,
                chatMessage.sessionId,
                chatMessage.from,
                chatMessage.to, model.getUserName());

        return cb;
    }


    protected void findPaperFile(FindFilePreBean findFileParams) {
        // Same flow as findProjectFile, but against the paper library, feeding paperFileLiveData.
        Disposable subscriber = model.globalPaperLocation(findFileParams)
                .doOnSubscribe((disposable -> showLoadingDialog()))
                .subscribeWith(new ResultObserver<BaseResponse<FindFileInDocBean>>() {
                    @Override
                    public void onResult(BaseResponse<FindFileInDocBean> findFilesInGroupBeanBaseResponse) {
                        dismissLoadingDialog();
                        paperFileLiveData.setValue(findFilesInGroupBeanBaseResponse.data);

                    }
                });
        addSubscribe(subscriber);
    }


    protected ChatMessageBean createCurrentChatMessage() {
        // Depends on initConfig having set chatManager.
        return createChatMessage(chatManager.getCurrentChat());

    }

    protected ChatMessageBean createChatMessage(ChatSessionsBean chat) {
        // Looked up locally so the sender id comes from the stored user record when one exists.
        UserInfoBean userInfoBean = model.getUserByCRMId(getCrmId());
        ChatMessageBean chatMessage = new ChatMessageBean();
        // The local sequence id is a minus sign before the current time in milliseconds, so a
        // clock reading of 1234 gives "-1234". The clock is read again for timestamp, so the two
        // values can differ slightly.
        chatMessage.seqId = "-" + System.currentTimeMillis();
        chatMessage.sessionId = chat.sessionId;
        chatMessage.fromName = model.getUserName();
        chatMessage.to = chat.to;
        chatMessage.isMySend = true;
        chatMessage.timestamp = System.currentTimeMillis();
        if (userInfoBean != null) {
            chatMessage.from = userInfoBean.getCrmId();
        } else {
            // With no local record, the raw CRM id is used and UserInfoMissingEvent is posted on
            // RxBus for any subscriber.
            chatMessage.from = getCrmId();
            RxBus.getDefault().post(new UserInfoMissingEvent());
        }
        return chatMessage;
    }


    /**
     * Runs the membership check and, only for members, a pre-check of the file in the project or
     * paper library. The outcome goes to ProjectUserCheckObserver, which invokes actionCallback
     * with the FindFilePreBean once a user id for the org is known. seqParentNum becomes the
     * parent id of the pre-check and may be null, as checkProjectUserForFileGroup passes it.
     */
    public void checkIsProjectUser(ChatFileGroupBean chatFileGroupBean, IsProjectUserParams isProjectUserParams, Integer seqParentNum, Integer fileId, @NonNull ActionCallback<FindFilePreBean> actionCallback) {
          /*
        enterProjectByOrgIdAndProjectId 判断是否为项目成员，不是则不跳转
         */
        ProjectUserCheckObserver observer = new ProjectUserCheckObserver(this, isProjectUserParams, actionCallback, chatFileGroupBean);
        addSubscribe(model.enterProjectByOrgIdAndProjectId(isProjectUserParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(new Function<BaseResponse<ProjectListBean>, ObservableSource<BaseResponse<FindFilePreBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FindFilePreBean>> apply(BaseResponse<ProjectListBean> projectListBeanBaseResponse) throws Exception {
                        // Non-null data is taken as membership.
                        if (projectListBeanBaseResponse.data != null) {
                            FindFilePreParams findFileParams = new FindFilePreParams(chatFileGroupBean.discussId, fileId);
                            findFileParams.data.parentId = seqParentNum;
                            findFileParams.data.orgId = isProjectUserParams.data.orgId;
                            findFileParams.data.projectId = isProjectUserParams.data.projectId;
                            // The source in the reply's custom data picks the branch: PROJECT
                            // pre-checks a project document, and any other match result goes to
                            // the paper library.
                            if (OUT_DOC_SOURCE.matchOpCode(chatFileGroupBean.reply.customData.source) == OUT_DOC_SOURCE.PROJECT) {
                                return model.globalLocationPreCheckDoc(findFileParams);
                            } else {
                                return model.globalLocationPreCheckPaper(findFileParams);
                            }
                        } else {
                            //代表 这个组织没有进
                            /*以错误结束流*/
                            nonProjectUserLiveData.setValue(isProjectUserParams);
                            // Returns an Observable that fails on subscribe with ApiException(-1,
                            // ...). The chain therefore ends with this error instead of a
                            // pre-check result, after nonProjectUserLiveData has been set just
                            // above.
                            return new Observable<BaseResponse<FindFilePreBean>>() {
                                @Override
                                protected void subscribeActual(Observer<? super BaseResponse<FindFilePreBean>> observer) {
                                    observer.onError(new ApiException(-1, ResourceUtils.getStringById(R.string.non_project_members_do_not_have_access_to_this_function)));
                                }
                            };
                        }
                    }
                })
                .subscribeWith(observer));
    }


    public void createProjectOwerChat(IsProjectUserParams isProjectUserParams) {
        // Asks the server for the chat session with the project creator and opens ChatActivity
        // with its session_id.
        addSubscribe(model.getChatSessionToProjectCreator(isProjectUserParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                    @Override
                    public void onResult(BaseResponse<ChatSessionsBean> chatSessionsBeanBaseResponse) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", chatSessionsBeanBaseResponse.data.sessionId);
                        startActivity(ChatActivity.class, bundle);
                    }
                }));
    }

    /**
     * @param isFromChat    ，是否是从聊天界面点击的
     * @param chatMessageId 为空时不传 file_url 和 seq_id
     */
    protected void openFileDescActivity(String fileId, String rfsId, String fileName, String fileUrl, boolean isFromChat, long size, String chatMessageId, int orgId) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", com.renraren.investmentmanager.utils.FileUtils.getFileExtension(fileName));
        bundle.putString("file_doc_id", fileId);
        bundle.putString("rfs_id", rfsId);
        bundle.putString("file_name", fileName);
        bundle.putInt("org_id", orgId);
        bundle.putBoolean("is_chat", isFromChat);
        bundle.putLong("file_size", size);

        // file_url and seq_id are added only when chatMessageId is non-empty; with null or "" the
        // detail screen gets neither, even if fileUrl is set.
        if (!TextUtils.isEmpty(chatMessageId)) {
            bundle.putString("file_url", fileUrl);
            bundle.putString("seq_id", chatMessageId);
        }
        // Non-chat opens log the preview through OperationLogHelper with the saved project id and
        // the current chat, resolving that chat from the singleton when initConfig has not run.
        if (!isFromChat) {
            if (currentChat == null) {
                currentChat = ChatMessageFormatter.getInstance().getCurrentChat();
            }
            OperationLogHelper.addChatPreFileLog(orgId, model().getProjectId(), fileName, fileId, currentChat);
            bundle.putSerializable("file_location", FileLocation.FILE_GROUP);
        } else {

            // Chat opens instead pass a content bean, built from name, id, rfs id and size, under
            // file_desc.
            FileBean.ContentBean fileDesc = FileUtils.createFileContent(fileName, fileId, rfsId, size);

            bundle.putSerializable("file_location", FileLocation.CHAT);
            bundle.putSerializable("file_desc", fileDesc);
        }
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Reports the membership result through the callback: true when the reply carries project
     * data, false when it does not or on any error. The
     * loading dialog is dismissed on both paths.
     */
    public void enterProjectByOrgIdAndProjectId(ChatFileGroupBean chatFileGroupBean, int type, ActionCallback callback) {
        // Parameters come from the CRM id and the org and project ids in the reply's custom data.
        IsProjectUserParams isProjectUserParams = new IsProjectUserParams(getCrmId(), chatFileGroupBean.reply.customData.orgId, chatFileGroupBean.reply.customData.projectId);
        isProjectUserParams.data.projectId = chatFileGroupBean.reply.customData.projectId;

        addSubscribe(model.enterProjectByOrgIdAndProjectId(isProjectUserParams)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed and false is reported before the base error
                        // handling runs.
                        dismissLoadingDialog();
                        callback.call(false);
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectListBean> result) {
                        dismissLoadingDialog();
                        callback.call(result.data != null);
                    }
                }));


    }

    /**
     * 查找文件位置
     *
     * @param type 在档案库还是项目库
     */

    public void findFileGroup(ChatFileGroupBean chatFileGroupBean, int type) {
        // Delegates with a null file id; type is handed to SimpleChatFindFileCallback, which
        // receives the pre-check result.
        checkProjectUserForFileGroup(chatFileGroupBean, null, type);

    }

    protected void checkProjectUserForFileGroup(ChatFileGroupBean chatFileGroupBean, Integer fileId, int type) {
        // Built the same way as in enterProjectByOrgIdAndProjectId, from the CRM id and the
        // reply's org and project ids.
        IsProjectUserParams isProjectUserParams = new IsProjectUserParams(getCrmId(), chatFileGroupBean.reply.customData.orgId, chatFileGroupBean.reply.customData.projectId);
        isProjectUserParams.data.projectId = chatFileGroupBean.reply.customData.projectId;

        // A null seqParentNum leaves the pre-check parent id null.
        checkIsProjectUser(chatFileGroupBean, isProjectUserParams, null, fileId, new SimpleChatFindFileCallback(this, type));
    }


    /**
     * 先取本地组织的 userId，没有时从服务端获取
     * 最后再定位该文件
     */


    public void findFileLocation(ChatFileGroupBean chatFileGroupBean, int type) {
        // Request for the location lookup: an empty id list plus the org, parent and project ids
        // from the reply.
        FindFilePreBean findFileParams = new FindFilePreBean();
        findFileParams.idList = new ArrayList<>();
        findFileParams.orgId = chatFileGroupBean.reply.customData.orgId;
        findFileParams.parentId = chatFileGroupBean.reply.customData.parentId;
        findFileParams.projectId = chatFileGroupBean.reply.customData.projectId;
        // Precondition: the org is stored locally, since its userId is read without a null check
        // and decides between saving defaults now and fetching the id first.
        OrgBean org = model.loadOrgById(findFileParams.orgId);
        if (org.userId != null) {
            model.setDefOrg(org);
            model.saveUserId(org.userId);
            model.saveOrgId(org.id);
            model.saveProjectId(findFileParams.projectId);
            // type 0 searches the project library and any other value the paper library, so 1 goes
            // to findPaperFile.
            if (type == 0) {
                findProjectFile(findFileParams);
            } else {
                findPaperFile(findFileParams);
            }
        } else {
            // Without a stored user id, the id is fetched for this org and then saved on the org
            // record and as the default before the same type-based lookup.
            addSubscribe(getRClient().getUserId(findFileParams.orgId, new NoneParams())
                    .compose(RxHelper.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                        @Override
                        public void onResult(BaseResponse<Integer> result) {
                            dismissLoadingDialog();
                            // The org object is updated in place before addOrgInfo stores it, so
                            // the saved defaults carry the new user id.
                            org.setUserId(result.data);
                            model.addOrgInfo(org);
                            model.setDefOrg(org);
                            model.saveUserId(org.userId);
                            model.saveOrgId(org.id);
                            model.saveProjectId(findFileParams.projectId);
                            if (type == 0) {
                                findProjectFile(findFileParams);
                            } else {
                                findPaperFile(findFileParams);
                            }
                        }
                    }));
        }

    }

    public ChatFileGroupBean getFileGroupFormatEXT(String ext) {
        // Parses the message extension JSON into a group bean; unlike getChatBean, it catches
        // nothing.
        return GsonUtils.fromJson(ext, ChatFileGroupBean.class);
    }


    @Nullable
    public ChatBean getChatBean(ChatMessageBean chatMessageBean, String ex) {
        try {
            // Any parse failure yields null instead of an exception.
            return GsonUtils.fromJson(ex, ChatBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void updateMsg(ChatMessageBean msg) {
        model.updateChatMessage(msg);
    }


    public interface UserInfoListener {
        void showUserInfos(Map<String, ChatUserInfoBean> crmId);
    }

    public void getUserInfoData(String crmId, ActionCallback<Map<String, ChatUserInfoBean>> iGetUserInfoListener) {

        // A null or empty id becomes an empty list, which the list overload answers with an empty
        // map without making a request.
        if (TextUtils.isEmpty(crmId)) {
            getUserInfoData(new ArrayList<>(), iGetUserInfoListener);
        } else {
            List<String> crmIds = new ArrayList<>();
            crmIds.add(crmId);
            getUserInfoData(crmIds, iGetUserInfoListener);
        }
    }

    public OrgBean loadDefOrg() {
        return model.loadDefaultOrgInfo();
    }

    public void getUserInfoData(List<String> crmIds, ActionCallback<Map<String, ChatUserInfoBean>> iGetUserInfoListener) {
        // With no ids, the callback gets a new empty LinkedHashMap at once, while a failed request
        // gives null, so callers can tell the two apart.
        if (crmIds == null || crmIds.isEmpty()) {
            iGetUserInfoListener.call(new LinkedHashMap<>());
            return;
        }
        addSubscribe(model.getUserInfosByCrmIds(crmIds)
                .subscribeWith(new ResultObserver<BaseResponse<Map<String, ChatUserInfoBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iGetUserInfoListener.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<Map<String, ChatUserInfoBean>> crmIdUserInfos) {
                        // Each returned user is converted to a UserInfoBean and inserted locally
                        // before the callback receives the same map.
                        Set<String> keys = crmIdUserInfos.data.keySet();
                        for (String key : keys) {
                            UserInfoBean userInfo = ChatMessageTypeUtils.chatUserInfo2UserInfo(crmIdUserInfos.data.get(key));
                            model.insertUser(userInfo);
                        }
                        iGetUserInfoListener.call(crmIdUserInfos.data);
                    }

                }));
    }

    public void findFileByDocSource(int source, FindFilePreBean findFileParams) {
        // 0 means the project library and any other source the paper library, so 2 calls
        // findPaperFile.
        if (source == 0) {
            findProjectFile(findFileParams);
        } else {
            findPaperFile(findFileParams);
        }
    }
}

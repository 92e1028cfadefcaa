package com.renraren.investmentmanager.base;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddGroupUserParams;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseModel;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;

/**
 * Base view model for chat group screens over DataRepository. A member selection is copied into
 * the selectDept and selectUser fields, expanded into users by fetching each chosen department's
 * members, and then either added to the group named by groupId or handed to onUsersSelected. It
 * also fetches group members a page at a time and opens the file detail screen for chat or group
 * files. initGroupId must be called before adding members, because addUserToGroupList sends the
 * groupId field.
 */
public abstract class ChatBaseViewModel<M extends BaseModel> extends ToolbarViewModel<DataRepository> {
    protected String groupId;
    /**
     * Keys are department ids in insertion order, each mapped to the chosen department entries.
     */
    protected Map<Integer, ArrayList<UserInfoBean>> selectDept = new LinkedHashMap<>();
    protected ArrayList<UserInfoBean> selectUser = new ArrayList<>();

    /**
     * Filled only through initUtils and not read anywhere in this class.
     */
    protected SelectionManager selectStore;
    protected ChatMessageFormatter chatConfig;

    public ChatBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public ChatBaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> selectUser) {
        addSelectDeptAndUser(selectDept, selectUser, true);
    }

    /**
     * Both fields are cleared before copying, so each call replaces the previous selection rather
     * than adding to it.
     */
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> selectUser, boolean isAdd) {
        this.selectDept.clear();
        this.selectUser.clear();
        this.selectDept.putAll(selectDept);
        this.selectUser.addAll(selectUser);
        // Passing this.selectUser means fetched department members are appended to the field
        // itself.
        selectUserByDept(this.selectDept, this.selectUser, isAdd);
    }

    public void initGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void initUtils(ChatMessageFormatter configUtils, SelectionManager instance) {
        selectStore = instance;
        chatConfig = configUtils;
    }

    /**
     * isAdd true sends the final list to the group-add request, false passes it to
     * onUsersSelected.
     */
    public void selectUserByDept(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> currentUserList, boolean isAdd) {
        // With no departments chosen, the users are forwarded at once without any request or
        // loading dialog.
        if (selectDept.isEmpty()) {
            if (isAdd) {
                addUserToGroupList(currentUserList);
            } else {
                onUsersSelected(currentUserList);
            }
        } else {
            // The loading dialog is shown when the request is subscribed and dismissed in onResult
            // after the users are forwarded.
            addSubscribe(model.getMemberByOrgIdAndDeptIdList(new SelectDeptAllUser(selectDept))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<ChatUserInfoBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<ChatUserInfoBean>> listBaseResponse) {
                            // Every returned member is converted and appended to currentUserList,
                            // so direct picks come first and department members follow.
                            for (ChatUserInfoBean userInfoBean : listBaseResponse.data) {
                                UserInfoBean user = ChatMessageTypeUtils.chatUserInfo2UserInfo(userInfoBean);
                                currentUserList.add(user);
                            }
                            if (isAdd) {
                                addUserToGroupList(currentUserList);
                            } else {
                                onUsersSelected(currentUserList);
                            }
                            // This dismissal runs only after the add request or onUsersSelected
                            // has been started.
                            dismissLoadingDialog();
                        }
                    }));
        }
    }


    /**
     * Empty hook that receives the combined user list when isAdd is false.
     */
    protected void onUsersSelected(ArrayList<UserInfoBean> userInfo) {

    }

    /***************************
     * user selected 后续操作start
     ***************************/

    private void addUserToGroupList(ArrayList<UserInfoBean> selectUsers) {
        // Sends the groupId field with the users; after success the dialog is dismissed and
        // onAddUserSuccess runs.
        addSubscribe(model.addGroupChatMember(new AddGroupUserParams(groupId, selectUsers))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        onAddUserSuccess();
                    }
                }));
    }

    /**
     * add user to group success the action
     */
    protected void onAddUserSuccess() {

    }

    /***************************
     * user selected 后续操作end
     ***************************/

    /**
     * get a page of the group members
     */
    protected void getGroupUser(int pageSize, int pageNumber, String groupId, ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>> observer) {
        // Shows the loading dialog on subscribe but never dismisses it here; the supplied observer
        // receives the response.
        addSubscribe(model.selectGroupChatMembersOtherMethod(new GroupIdParams(pageNumber, pageSize, groupId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(observer));
    }

    /**
     * get group  the first page of user
     */
    protected void getGroupUserFirstPage(int pageSize, String group_id, ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>> observer) {
        // Page numbers start at 1 here.
        getGroupUser(pageSize, 1, group_id, observer);
    }

    /**
     * get all the group user
     */
    protected void getAllGroupUser(String groupId, ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>> observer) {
        //max is 2000
        getGroupUser(2000, 1, groupId, observer);
    }

    /**
     * Builds the bundle FileDescActivity reads, with the type taken from the extension of docName.
     */
    protected void openFileDesc(String fileId, String rfsId, String docName, String fileUrl, boolean isChatDir, long fileSize, String seqId, int organizeId) {
        //open file desc
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", com.renraren.investmentmanager.utils.FileUtils.getFileExtension(docName));
        bundle.putString("file_doc_id", fileId);
        bundle.putString("rfs_id", rfsId);
        bundle.putString("file_name", docName);
        bundle.putInt("org_id", organizeId);
        bundle.putBoolean("is_chat", isChatDir);
        bundle.putLong("file_size", fileSize);
        //需要重新赋值时
        if (!TextUtils.isEmpty(seqId)) {
            // file_url and seq_id are added only when seqId is non-empty, so without a seqId the
            // fileUrl argument is not passed on.
            bundle.putString("file_url", fileUrl);
            bundle.putString("seq_id", seqId);
        }

        // Chat files also carry a content bean built from name, id, storage id and size; group
        // files carry only their location.
        if (isChatDir) {
            FileBean.ContentBean contentBean = FileUtils.createFileContent(docName, fileId, rfsId, fileSize);
            bundle.putSerializable("file_location", FileLocation.CHAT);
            bundle.putSerializable("file_desc", contentBean);
        } else {
            bundle.putSerializable("file_location", FileLocation.FILE_GROUP);
        }

        startActivity(FileDescActivity.class, bundle);
    }


}

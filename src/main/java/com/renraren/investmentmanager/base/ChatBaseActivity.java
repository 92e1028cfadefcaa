package com.renraren.investmentmanager.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.services.FileService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat screen base that binds FileService and routes activity results for avatar upload, group
 * renaming and member selection through overridable hooks. Member selection state is held in the
 * SelectionManager singleton, and initData, which fills the mInstance and mConfigUtils fields,
 * must run before any result handling or add-members navigation uses them. Before the selector
 * opens, the existing group members can be loaded into that store as fixed, non-selectable
 * entries.
 */
public abstract class ChatBaseActivity<V extends ViewDataBinding, VM extends XBaseViewModel> extends XBaseActivity<V, VM> {
    protected ChatMessageFormatter mConfigUtils;
    protected SelectionManager mInstance;
    /**
     * Stays null until onServiceConnected runs, so it cannot be used right after initData.
     */
    protected FileService.FileBinder mMyBinder;

    /**
     * 获取服务对象时的操作
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast directly to FileService.FileBinder, which holds only while the
            // service returns that binder type.
            mMyBinder = (FileService.FileBinder) service;
        }
    };

    @Override
    public void initData() {
        super.initData();
        mConfigUtils = ChatMessageFormatter.getInstance();
        mInstance = SelectionManager.getInstance();
        //bind service
        Intent bindIntent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binding is released in onDestroy.
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
    }



    /**
     * Empty hook run after an image result with request code 101 or 104.
     */
    public void uploadHead() {

    }

    /**
     * Empty hook that receives the text returned under request code 9001.
     */
    public void setGroupName(String newName) {
    }


    /**
     * Empty hook that receives the department map and selectable users collected by the selector.
     */
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> selectDept, ArrayList<UserInfoBean> mSelectUser) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from any screen wipes the pending user and department selection, so
        // stale picks do not carry into the next selection.
        if (resultCode == RESULT_CANCELED) {
            mInstance.cleanSelectUser();
            mInstance.cleanNewSelectDept();
            return;
        }
        // For 101, the returned image uri is stored before uploadHead runs; 104 calls uploadHead
        // without reading the intent.
        if (requestCode == 101) {
            imageUri = data.getData();//获得交给Activity的图片uri
            uploadHead();
        } else if (requestCode == 104) {
            uploadHead();
        }
        // Results 9001 and 9002 need extras from the returned intent, so nothing past this point
        // runs without one.
        if (data == null) {
            return;
        }

        //得到新Activity 关闭后返回的数据
        if (requestCode == 9001) {
            setGroupName(data.getStringExtra("input_desc"));
        } else if (requestCode == 9002) {
            // The store is cleared only after the hook has consumed the selection.
            addSelectDeptAndUser(mInstance.getSelectDept(), mInstance.getSelectCanUser());
            mInstance.cleanSelectUser();
            mInstance.cleanNewSelectDept();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData.
        unbindService(mServiceConnection);
    }

    private void gotoSelectActivity(int max_sum) {
        Intent intent = new Intent(this, NewSelectUserActivity.class);
        intent.putExtra("max_sum", max_sum);
        // The current chat's target must parse as a decimal integer, or Integer.parseInt throws
        // NumberFormatException before the selector starts.
        intent.putExtra("group_id", Integer.parseInt(mConfigUtils.getCurrentChat().to));
        startActivityForResult(intent, 9002);
    }


    protected void addCurrentUsers(List<ChatUserInfoBean> users) {
        List<UserInfoBean> currentUsers = new ArrayList<>();
        for (ChatUserInfoBean user : users) {
            UserInfoBean info = ChatMessageTypeUtils.chatUserInfo2UserInfo(user);
            // Existing members are marked non-selectable with itemType 3 and put into the shared
            // selection store, so the selector shows them as fixed.
            info.isCanSelect = false;
            info.itemType = 3;
            currentUsers.add(info);
        }
        mInstance.addSelectUsers(currentUsers);
    }


    /**
     * The selection cap is 2000 minus the current member count, for example 30 members give
     * max_sum 1970.
     */
    protected void gotoAddUsersActivity(List<ChatUserInfoBean> users) {
        //max is 2000
        gotoAddUsersActivity(2000 - users.size(), true, users);
    }

    protected void gotoAddUsersActivity(int maxSum, boolean isGroupDetail, List<ChatUserInfoBean> users) {
        //if open the group detail
        if (isGroupDetail) {
            // The members are put into the store inside the Observable on RxHelper's schedulers,
            // and the selector opens only after that emission, so it already sees them.
            Observable.<Boolean>create(emitter -> {
                addCurrentUsers(users);
                emitter.onNext(true);
            })
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(isDone -> gotoSelectActivity(maxSum));
        } else {
            gotoSelectActivity(maxSum);
        }

    }

}

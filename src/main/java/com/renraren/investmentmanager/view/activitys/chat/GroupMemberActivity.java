/*
 * Shows the members of a group chat so the user can pick some, and sends the picked ones back to
 * the screen that opened it. Callers start it through show or showByAT, which pack the session and
 * mode values into a Bundle. initParam reads those values back under the same keys, and initData
 * and initViewObservable use the stored fields. When the view model fires selectEvent, the list
 * goes into IntentDataRegistry and only its index travels in the result Intent. The search screen
 * started from here answers through onActivityResult with a registry index to a DiffResult, whose
 * inserted and deleted lists update the current selection.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.RESULT_TYPE;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.view.activitys.search.SearchGroupMemberActivity;
import com.renraren.investmentmanager.viewmodel.GroupMemberViewModel;

import unnamed.GroupMemberBinding;

public class GroupMemberActivity extends XBaseActivity<GroupMemberBinding, GroupMemberViewModel> {
    /**
     * All four are copied from the launch Intent in initParam. seqId, isShowMyself and urgentType
     * are only handed on to the view model.
     */
    private String mGroupId,mGroupName,selfId,seqId;
    private boolean isMore,isShowMyself;
    /**
     * Both default to -1 when the extras are absent. mResultCode is the code this screen uses for
     * its own result, and the pair is also matched against results coming back from the search
     * screen.
     */
    private int mRequestCode,mResultCode;
    private int urgentType;


    /**
     * Every Bundle key here must match the key read in initParam. The group id comes from
     * chatSessionsBean.to. requestCode is written into the Bundle and also used for the launch, so
     * this screen can recognise answers that come back with the same code.
     */
    public static void show(XBaseActivity<?, ?> activity, ChatSessionsBean chatSessionsBean, String selfUser,
                            boolean isMore, boolean isShowMySelf, int requestCode, int resultCode,int urgentType, String seqId){
        Bundle bundle = new Bundle();
        bundle.putString("group_id",chatSessionsBean.to);
        bundle.putString("group_name",chatSessionsBean.name);
        bundle.putString("self_user",selfUser);
        bundle.putBoolean("is_more",isMore);
        bundle.putBoolean("is_show_my_self",isShowMySelf);
        bundle.putInt("request_code",requestCode);
        bundle.putInt("result_code",resultCode);
        bundle.putInt("URGENT_TYPE",urgentType);
        bundle.putString("seq_id",seqId);
        activity.startActivityForResults(GroupMemberActivity.class,bundle,requestCode);
    }

    public static void showByAT(XBaseActivity<?, ?> activity, ChatSessionsBean chatSessionsBean, String selfUser,
                                boolean isMore, int urgentType, String seqId) {
        // Fixes isShowMySelf to false and uses 9004 and 9003 as the request and result codes. A
        // caller waiting for this screen's result must check those values.
        GroupMemberActivity.show(activity, chatSessionsBean, selfUser, isMore, false, 9004, 9003, urgentType,seqId);
    }

    @Override
    public void initData() {
        super.initData();
        // Sets up the view model's mode, title and adapter before showUser asks it to load
        // members.
        viewModel.setSelectModel(isMore);
        viewModel.setTitleText(mGroupName);
        viewModel.setAdapter(binding.recyclerView);
        // Only urgentType 1 hides the three urgent views. Any other value, including the -1
        // default, leaves them as the layout has them.
        if(urgentType == 1){
            binding.urgentHiddenView.setVisibility(View.GONE);
            binding.urgentHiddenLine.setVisibility(View.GONE);
            binding.urgentHiddenBar.setVisibility(View.GONE);
        }
        viewModel.showUser(mGroupId,selfId,isShowMyself, urgentType,seqId);
    }

    @Override
    public void initParam() {
        super.initParam();
        mGroupId = getIntent().getStringExtra("group_id");
        mGroupName = getIntent().getStringExtra("group_name");
        selfId = getIntent().getStringExtra("self_user");
        isMore = getIntent().getBooleanExtra("is_more",false);
        isShowMyself = getIntent().getBooleanExtra("is_show_my_self",false);
        mRequestCode = getIntent().getIntExtra("request_code",-1);
        mResultCode = getIntent().getIntExtra("result_code",-1);
        urgentType = getIntent().getIntExtra("URGENT_TYPE",-1);
        seqId = getIntent().getStringExtra("seq_id");
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each dismissEvent reloads the member list with the same arguments initData used.
        viewModel.dismissEvent.observe(this, dismiss -> viewModel.showUser(mGroupId,
                selfId,isShowMyself, urgentType,seqId));
        viewModel.selectEvent.observe(this,selectedList->{
            Intent intent = new Intent();
            // The list itself is not put in the Intent. The receiver gets an int index that it
            // must resolve with IntentDataRegistry.retrieve, as onActivityResult below does.
            intent.putExtra("select_result", IntentDataRegistry.register(selectedList));
            setResult(mResultCode,intent);
            finish();
        });
        findViewById(R.id.search).setOnClickListener(v -> {
            // The search screen receives the current select mode, the current selection and this
            // screen's request and result codes, so its answer arrives in the first branch of
            // onActivityResult.
            SearchGroupMemberActivity.show(GroupMemberActivity.this,mGroupId,selfId,
                    viewModel.selectMode.get(),200,false,
                    viewModel.getSelect(),mRequestCode,mResultCode);
        });
    }

    @Override
    public GroupMemberViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(GroupMemberViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answer from the search screen. Inserted items are added and deleted ones removed.
        // RESULT_OK then confirms through confirmCommand5, while RESULT_CANCEL only redraws. A
        // missing Intent, a -1 index, an entry that is not a DiffResult, or a missing RESULT_TYPE
        // extra leaves the selection unchanged.
        if((requestCode==mRequestCode && resultCode==mResultCode)){
                if (data == null) return;
                int index = data.getIntExtra("select_result", -1);
                if (index == -1) return;
                Object bean = IntentDataRegistry.retrieve(index);
                // instanceof checks only the raw type; the ChatUserInfoBean element type is assumed by the
                // cast.
                if (bean instanceof ListDiffer. DiffResult) {
                    ListDiffer.DiffResult<ChatUserInfoBean> differ = (ListDiffer.DiffResult<ChatUserInfoBean>) bean;
                    Object resultType = data.getSerializableExtra("intent_result");
                    if (resultType instanceof RESULT_TYPE) {
                        viewModel.addSelect(differ.inserted);
                        viewModel.removeSelect(differ.deleted);
                        switch ((RESULT_TYPE)resultType){
                            case RESULT_OK:
                                viewModel.confirmCommand5.execute();
                                break;
                            case RESULT_CANCEL:
                                viewModel.updateUI();
                                break;
                        }
                    }
                }
        }else if(requestCode == 0x1000 && resultCode == 0x1000){
            if (data == null) return;
            int index = data.getIntExtra("select_result", -1);
            if (index == -1) return;
            Object bean = IntentDataRegistry.retrieve(index);
            if (bean instanceof ListDiffer. DiffResult) {
                ListDiffer.DiffResult<ChatUserInfoBean> differ = (ListDiffer.DiffResult<ChatUserInfoBean>) bean;
                viewModel.removeSelect(differ.deleted);
                viewModel.updateUI();
            }
        }
    }
}

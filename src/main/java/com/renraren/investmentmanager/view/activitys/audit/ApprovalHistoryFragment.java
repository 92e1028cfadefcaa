/*
 * Shows the process page for one approval. initParam reads the approval id, org id, user id and
 * flag from the arguments. initData inflates a footer for carbon-copy recipients, hands it and the
 * list to the view model's adapter, and starts loading the history. Observers scroll the list to
 * the top after a load, fill the footer with the recipient count and avatars, and open the user
 * picker when a member list arrives. The view model is scoped to this fragment, so it is a
 * separate instance from the activity's and the info page's.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentApprovalHistoryBinding;

/**
 * @desc 描述-审批-任务fragemnt
 */
public class ApprovalHistoryFragment extends XBaseFragment<FragmentApprovalHistoryBinding, ApprovalHistoryViewModel> {
    private int mApprovalId;
    private int mOrgId, mUserId;
    /**
     * Created in initData and given to the adapter; the carbonCopyUsers observer later fills it in
     * place.
     */
    private View mFootView;
    private boolean flag;

    @Override
    public void initData() {
        super.initData();
        mFootView = View.inflate(getContext(), R.layout.item_copyuser, null);
        // The flag is passed to both the adapter setup and the load, so it affects how the list is
        // built as well as what is fetched.
        viewModel.setAdapter(binding.recyclerView, flag, mFootView);
        viewModel.getApprovalHistory(mOrgId, mUserId, mApprovalId, flag);
    }

    @Override
    public void initParam() {
        super.initParam();

        mApprovalId = getArguments().getInt("approval_id", 0);
        // Defaults to the field's current value, which is false at this point.
        flag = getArguments().getBoolean("audit_type_activity", flag);
        // getInt without a default returns 0 when the key is absent.
        mOrgId = getArguments().getInt("org_id");
        mUserId = getArguments().getInt("USER_ID");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_approval_history;
    }

    @Override
    public ApprovalHistoryViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ApprovalHistoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.auditLoaded.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Each completed load resets the list to its first row.
                binding.recyclerView.scrollToPosition(0);
            }
        });
        viewModel.carbonCopyUsers.observe(this, new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable List<UserInfoBean> userInfoBeans) {
                // The footer shows the recipient count and avatars. Exactly one recipient gives
                // one avatar; any other count gives up to the first two.
                TextView tvPersonNum = mFootView.findViewById(R.id.tvPersonNum);
                LinearLayout llNembers = mFootView.findViewById(R.id.llNembers);
                // addView appends, so every emission adds avatars after any already present in
                // llNembers. The count text is formatted with the list size.
                tvPersonNum.setText(ResourceUtils.getStringById(R.string.people, userInfoBeans.size()));
                if (userInfoBeans.size() == 1) {
                    HeadPortraitView headPortraitView = new HeadPortraitView(getContext());
                    headPortraitView.setHeadSize(32);
                    llNembers.addView(setHeaderImage(userInfoBeans.get(0), headPortraitView));
                } else {
                    // For example, 0 recipients runs no iterations and shows only the count, while
                    // 3 recipients adds two avatars.
                    for (int i = 0; i < Math.min(2, userInfoBeans.size()); i++) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(getContext());
                        // setHeaderImage then sets the size to 36, so the 32 set here does not
                        // last.
                        headPortraitView.setHeadSize(32);
                        llNembers.addView(setHeaderImage(userInfoBeans.get(i), headPortraitView));
                    }
                }
            }
        });
        // A new member list opens the picker as a multi-select for a new CC recipient. The
        // received members are passed in as the preset selection.
        viewModel.memberList.observe(this, new Observer<ArrayList<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<MemberListBean.MembersBean> data) {
                Intent intent = new Intent(getContext(), SelectUserMiddleActivity.class);
                // The same 116 is sent both as an extra and as the startActivityForResult request
                // code.
                intent.putExtra("request_code", 116);
                intent.putExtra("input_title", ResourceUtils.getStringById(R.string.chose_to_cc));
                intent.putExtra("select_user_type", 502);
                intent.putExtra("is_more", true);
                intent.putExtra("is_task", true);
                intent.putExtra("is_type", 2);
                intent.putExtra("select_members", data);
                intent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient_log));
                startActivityForResult(intent, 116);
            }
        });
    }

    /**
     * Sets the avatar from the user's image and name, fixes the size at 36, and returns the same
     * view so it can go straight into addView.
     */
    public HeadPortraitView setHeaderImage(UserInfoBean data, HeadPortraitView vhHeaderImage) {
        vhHeaderImage.setHead(data.userImg, data.name);
        vhHeaderImage.setHeadSize(36);
        return vhHeaderImage;
    }
}

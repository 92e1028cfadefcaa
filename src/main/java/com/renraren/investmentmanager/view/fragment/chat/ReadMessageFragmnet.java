package com.renraren.investmentmanager.view.fragment.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.utils.DividerDecoration;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.MessageReadUserViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentReadMessageBinding;

public class ReadMessageFragmnet extends XBaseFragment<FragmentReadMessageBinding, MessageReadUserViewModel> {

    private ArrayList<ChatUserInfoBean> mUserList;
    private View mDataNullState;
    private boolean mType;

    @Override
    public void initData() {
        super.initData();
        mDataNullState = View.inflate(getContext(), R.layout.view_read_message_null, null);
        ImageView ivImg = (ImageView) mDataNullState.findViewById(R.id.iv_img);
        TextView tvText = (TextView) mDataNullState.findViewById(R.id.tv_text);
        ivImg.setImageResource(!mType ? R.mipmap.img_msg_unread_all : R.mipmap.img_msg_read_all);
        tvText.setText(!mType ? ResourceUtils.getStringById(R.string.all_members_unread) : ResourceUtils.getStringById(R.string.all_members_read));
        binding.rvUser.addItemDecoration(new DividerDecoration().setColor(Color.parseColor("#E2E2EA")));
        viewModel.setAdapter(binding.rvUser, mUserList, mDataNullState);
    }

    @Override
    public void initParam() {
        super.initParam();

        mUserList = (ArrayList<ChatUserInfoBean>) getArguments().get("user_list");
        mType = getArguments().getBoolean("type");

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public MessageReadUserViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MessageReadUserViewModel.class);
    }
}

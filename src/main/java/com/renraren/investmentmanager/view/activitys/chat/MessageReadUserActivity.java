/*
 * Shows who has and hasn't read one group message as two tabbed pages. initParam reads the extras,
 * initData asks the view model to load either urgent or normal read data, and each MessageReadBean
 * the view model emits rebuilds the titles, fragments and pager adapter.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.MessageReadBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.chat.ReadMessageFragmnet;
import com.renraren.investmentmanager.viewmodel.MessageReadUserViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMessageReadBinding;

/**
 * 群消息的已读/未读成员：由 "seq_id" 指定消息，"URGENT_TYPE" 为 1 时是加急消息（另需 "session_id"）
 */
public class MessageReadUserActivity extends XBaseActivity<ActivityMessageReadBinding, MessageReadUserViewModel> {

    private String seqId;
    private String sessionId;
    private int urgentType;
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        seqId = getIntent().getStringExtra("seq_id");
        sessionId = getIntent().getStringExtra("session_id");
        urgentType = getIntent().getIntExtra("URGENT_TYPE", 0);
        // An empty seqId closes the screen; finish() doesn't stop the rest of setup, hence the
        // repeated check in initData.
        if (TextUtils.isEmpty(seqId)) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(seqId)) {
            return;
        }
        // Only URGENT_TYPE 1 takes the urgent path with sessionId; a missing extra defaults to 0,
        // the normal path.
        if (urgentType == 1) {
            viewModel.initUrgentMessageRead(seqId, sessionId);
        } else {
            viewModel.initMessageRead(seqId);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageReadLiveData.observe(this, this::showReadList);
    }

    /**
     * 两页：未读、已读，标题带人数
     */
    private void showReadList(MessageReadBean bean) {
        if (bean == null) {
            return;
        }
        // Both lists are cleared so a later emission replaces the pages instead of appending to
        // them.
        titles.clear();
        fragments.clear();
        // Counts come from the bean's number fields, not the list sizes: unreadNum 3 gives the
        // unread label followed by "(3)".
        titles.add(ResourceUtils.getStringById(R.string.unread) + "(" + bean.unreadNum + ")");
        titles.add(ResourceUtils.getStringById(R.string.read) + "(" + bean.readNum + ")");
        // Index order must match titles: page 0 unread, page 1 read.
        fragments.add(readFragment(bean.unreadList, false));
        fragments.add(readFragment(bean.readList, true));
        // This behaviour lets only the visible page reach RESUMED; the others stay at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tabs take their labels from getPageTitle, so this runs after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private Fragment readFragment(ArrayList<ChatUserInfoBean> users, boolean read) {
        ReadMessageFragmnet fragment = new ReadMessageFragmnet();
        Bundle args = new Bundle();
        // A null list becomes an empty one so the fragment always gets a list; "type" is true for
        // the read page.
        args.putSerializable("user_list", users == null ? new ArrayList<ChatUserInfoBean>() : users);
        args.putBoolean("type", read);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MessageReadUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(MessageReadUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_read;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

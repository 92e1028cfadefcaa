/*
 * Drives one tab of a search screen. It builds a list of filter rows whose set depends on the
 * "type" argument, lets the user fill each row through a picker activity or a time picker, and
 * sends the keyword, filters and page number to SearchAllFragmentViewModel.getData. Five
 * SwitchBean slots hold the filter values that getData receives by position, while mMenu holds
 * separate row objects that mirror those slots for display, so every picker result is written to
 * both. onItemClick records the tapped row in position and starts a picker with a request code;
 * onActivityResult matches that code, fills the slot and row, and redraws the list. initParam has
 * to run before initData because the menu, the sort list and the click routing all branch on
 * searchType.
 */
package com.renraren.investmentmanager.view.fragment.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SortBean;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.bean.TaskLableBean;
import com.renraren.investmentmanager.enums.CUSTOMER_TYPE;
import com.renraren.investmentmanager.ui.TimePickView;
import com.renraren.investmentmanager.ui.bubble.Auto;
import com.renraren.investmentmanager.ui.bubble.BubbleDialog;
import com.renraren.investmentmanager.ui.bubble.BubbleLayout;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.SortDataProvider;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;
import com.renraren.investmentmanager.view.activitys.project.SeeProjectUserActivity;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchAllActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectAllFinancingActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemPageActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectMiddleActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectStateActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectTaskLableActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.view.adapter.SortAdapter;
import com.renraren.investmentmanager.view.adapter.SwitchAdapter;
import com.renraren.investmentmanager.viewmodel.SearchAllFragmentViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.SearchAllFragmentBinding;

/**
 * The fragment is its own listener for four sources: pull-to-refresh and load-more from the
 * SmartRefreshLayout, clicks on the filter panel's OK, clean and mask views, and taps on filter
 * rows in the SwitchAdapter list. Taps on sort rows go to a separate anonymous listener created in
 * showSortView.
 */
public class SearchAllFragment extends XBaseViewPagerLazyFragment<SearchAllFragmentBinding, SearchAllFragmentViewModel>
        implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Value of the "type" argument. Every switch in initMenuList and onItemClick branches on it,
     * and only "search_project" gets a sort list. A value that matches no case leaves the menu
     * empty, and taps on rows then do nothing.
     */
    private String searchType;
    private boolean mIsWork;
    /**
     * When true, several menus leave out the project row and put mProjectId into mProjectIds
     * instead, so results stay limited to that project. This also changes which row index maps to
     * which slot, and onLazyLoad then casts the host activity to SearchInProjectAllActivity.
     */
    private boolean mIsInProject;
    private int mProjectId;
    /**
     * Page to request next. It starts at 1 and is reset to 1 before every fresh query (refresh,
     * OK, sort change, new search text). onLoadMore increments it before asking for the following
     * page.
     */
    private int page = 1;
    private String mKeyWord;

    /**
     * Raised when a new search text has already requested page 1 and started the refresh
     * animation. The onRefresh fired by that autoRefresh then skips its own request, so the query
     * is not sent twice. refreshFinishEvent lowers it again.
     */
    private boolean isAnimShow = false;
    /**
     * Read from the "taske_join_project" argument, with the key spelled as written, and passed to
     * the view model in onLazyLoad.
     */
    private boolean isTaskJoin;

    /**
     * Rows shown in the filter panel. Each row is a new SwitchBean built from a label plus one
     * slot's current text and id, so it is a different object from that slot. A row's index is not
     * its slot number. For example, for "search_task" inside a project, row 0 maps to slot 2, row
     * 1 to slot 3, row 2 to slot 4 and row 3 to slot 5.
     */
    private List<SwitchBean> mMenu = new ArrayList<>();
    /**
     * Filter slots, passed in this order to every getData call. tv_clean replaces all five with
     * fresh objects rather than blanking them, so code that holds on to an old slot object would
     * keep stale values.
     */
    private SwitchBean mSwitchBean1 = new SwitchBean();
    private SwitchBean mSwitchBean2 = new SwitchBean();
    private SwitchBean mSwitchBean3 = new SwitchBean();
    private SwitchBean mSwitchBean4 = new SwitchBean();
    private SwitchBean mSwitchBean5 = new SwitchBean();
    /**
     * Rebuilt each time showMenuView runs, always over the same mMenu list. onActivityResult and
     * the time picker callbacks call notifyDataSetChanged on it after they edit rows.
     */
    private SwitchAdapter mSwitchAdapter;
    //行业一级选择
    private IndustryBean mIndustryBean;
    //多项目选择
    private List<String> mProjectIds = new ArrayList<>();
    /**
     * Last project list returned with request code 130. It is passed back to
     * SelectProjectMiddleActivity so a second pick starts from the current choice; the ids
     * themselves are copied into mProjectIds.
     */
    private ArrayList<SearchProjectBean> mSearchProjectBeans;


    /**
     * Filled by initSortData only for "search_project". It stays null for every other type, where
     * the sort panel is never given data.
     */
    private List<SortBean> mSortList;
    private SortAdapter mSortAdapter;
    /**
     * Index of the selected entry in mSortList. It is also written to the view model's listType
     * before a request, so the query uses that order.
     */
    private int sortPosition = 0;
    /**
     * Raised just before the project picker is opened from the vote menu, so the 130 result is
     * written to slot 2 instead of slot 1. The 130 handler lowers it once it has been used.
     */
    private boolean isVote = false;
    /**
     * Raised before an executor picker opens, so the 116 result goes to slot 2 whatever
     * mIsInProject says. The 116 handler lowers it.
     */
    private boolean isTask = false;

    /**
     * Holds a row index, not a slot number. onItemClick stores it before starting a picker, and
     * onActivityResult writes the returned text and id into mMenu at this index.
     */
    private int position;//点击的筛选项位置

    /**
     * People and departments chosen through request code 116. They are sent with every getData
     * call and, when not empty, are passed to SelectUserMiddleActivity so the user edits the
     * existing choice instead of starting over.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();

    /**
     * Rebuilds mMenu from scratch for the current searchType. Rows copy whatever the slots hold at
     * call time, so filters already set keep their text on screen. The cases differ in how many
     * rows they add and which slot each row mirrors.
     */
    private void initMenuList() {
        mMenu.clear();
        switch (searchType) {
            case "search_customer"://客户
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_responsible_person), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_status), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            case "search_meeting":
                // Inside a project the project row is left out and the current project id is
                // appended to mProjectIds, so every query from this menu is filtered by that
                // project. tv_clean does not clear mProjectIds in this mode, so the preset
                // survives a clean.
                if (!mIsInProject) {
                    mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.the_project), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                } else {
                    mProjectIds.add(Integer.toString(mProjectId));
                }
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.conference_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.attendee), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.meeting_time), mSwitchBean4.switchTxt, mSwitchBean4.switchId));
                break;
            case "search_log"://日志
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.financing_type), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.project_status), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.stage_of_project), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            case "search_financing"://融资需求
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_type), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_responsible_person), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_status), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.industry_level_1), mSwitchBean4.switchTxt, mSwitchBean4.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.industry_level_2), mSwitchBean5.switchTxt, mSwitchBean5.switchId));
                break;
            case "search_file"://文件
            case "search_paper"://论文
            case "search_project"://查看项目
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.financing_type), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.project_status), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.stage_of_project), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            // Vote rows mirror slot 1 (status), slot 2 (project), slot 3 (voter) and slot 4
            // (time). Inside a project the project row is missing, so the later rows move up one
            // index but keep their slots.
            case "search_vote"://投票
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.poll_status), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                if (!mIsInProject) {
                    mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.the_project), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                } else {
                    mProjectIds.add(Integer.toString(mProjectId));
                }
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.voter), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.voting_time), mSwitchBean4.switchTxt, mSwitchBean4.switchId));
                break;
            case "search_task"://任务
                if (!mIsInProject) {
                    mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.the_project), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                } else {
                    mProjectIds.add(Integer.toString(mProjectId));
                }
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.executor_user), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.starting_time), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.deadline), mSwitchBean4.switchTxt, mSwitchBean4.switchId));
                // The task label row exists only inside a project, because its picker needs
                // mProjectId. Its label is a literal string rather than a string resource.
                if (mIsInProject) {
                    mMenu.add(new SwitchBean("任务标签", mSwitchBean5.switchTxt, mSwitchBean5.switchId));
                }
                break;
            case "search_visit"://拜访记录
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.visitor), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.visiting_date__start_date_), mSwitchBean3.switchTxt, mSwitchBean3.switchId));
                break;
            case "search_client":
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_type), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                break;
            case "search_intermediary"://中介机构
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_responsible_person), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.corporate_type), mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                break;
            case "rd_my_client":
                mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.client_type), mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                break;
            case "rd_my_contacts":
                // Both contact rows use literal labels, and both report back through request code
                // 145. The result handler tells them apart by position.
                mMenu.add(new SwitchBean("是否公开", mSwitchBean1.switchTxt, mSwitchBean1.switchId));
                mMenu.add(new SwitchBean("所属公司", mSwitchBean2.switchTxt, mSwitchBean2.switchId));
                break;
            default:
                break;
        }
    }

    /**
     * Enables both refresh and load-more and turns on automatic load-more near the end of the
     * list. Load-more is suppressed while the content does not fill the screen. The fragment is
     * registered for both callbacks, and those callbacks run the queries.
     */
    private void initSmartLayout() {
        binding.srlLayout.setEnableRefresh(true);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setDragRate(0.5f);
        binding.srlLayout.setReboundDuration(300);
        binding.srlLayout.setEnableAutoLoadMore(true);
        binding.srlLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.srlLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.srlLayout.setOnLoadMoreListener(this);
        binding.srlLayout.setOnRefreshListener(this);
    }

    /**
     * Builds the summary shown next to the filter button by joining the non-empty slot texts with
     * "/" in slot order. For example, slot 1 "A", slot 2 empty and slot 3 "B" give "A/B". All
     * slots empty give "".
     */
    private void setSwitchTitle() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mSwitchBean1.switchTxt)) {
            stringBuffer.append(mSwitchBean1.switchTxt);
        }
        if (!TextUtils.isEmpty(mSwitchBean2.switchTxt)) {
            // The separator is added only when something already precedes it, so the summary never
            // starts with "/" and empty slots leave no doubled separators.
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(mSwitchBean2.switchTxt);
            } else {
                stringBuffer.append("/" + mSwitchBean2.switchTxt);
            }
        }
        if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(mSwitchBean3.switchTxt);
            } else {
                stringBuffer.append("/" + mSwitchBean3.switchTxt);
            }
        }
        if (!TextUtils.isEmpty(mSwitchBean4.switchTxt)) {
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(mSwitchBean4.switchTxt);
            } else {
                stringBuffer.append("/" + mSwitchBean4.switchTxt);
            }
        }
        if (!TextUtils.isEmpty(mSwitchBean5.switchTxt)) {
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(mSwitchBean5.switchTxt);
            } else {
                stringBuffer.append("/" + mSwitchBean5.switchTxt);
            }
        }

        binding.tvSwitchText.setText(stringBuffer.toString());
        // The colour choice reads back the text just set. An empty summary restores the c606266
        // colour resource; any other text applies c0080ff.
        if (TextUtils.isEmpty(binding.tvSwitchText.getText().toString())) {
            binding.textViewPrimary.setTextColor(ResourceUtils.getColorById(R.color.c606266));
            // The same colour is also stored in the view model's textColor field, so views that
            // observe that field change together with textViewPrimary.
            viewModel.textColor.set(Color.parseColor("#606266"));
        } else {
            binding.textViewPrimary.setTextColor(ResourceUtils.getColorById(R.color.c0080ff));
            viewModel.textColor.set(Color.parseColor("#0080ff"));

        }

    }

    /**
     * Opens the filter panel. bringToFront keeps the panel drawn above the list, and the arrow
     * turns 180 degrees while the panel is open. The click listeners are attached here, not at
     * start-up, so tv_ok and tv_clean only respond once the panel has been shown.
     */
    private void showMenuView() {
        //筛选界面显示界面
        binding.clMenu.bringToFront();
        binding.ivRight.setRotation(180);

        binding.clMenu.setVisibility(View.VISIBLE);

        binding.tvOk.setOnClickListener(this);
        binding.tvClean.setOnClickListener(this);
        binding.bgView.setOnClickListener(this);
        binding.sortMaskView.setOnClickListener(this);

        // 初始化Adapter
        mSwitchAdapter = new SwitchAdapter(R.layout.item_switch_text, mMenu);
        // A new adapter is created on every open but it wraps the same mMenu list, so rows edited
        // by picker results while the panel was closed show their current text.
        binding.switchList.setAdapter(mSwitchAdapter);
        mSwitchAdapter.setOnItemClickListener(this);
    }

    /**
     * 排序框显示
     */
    private void showSortView() {
        // Opens the sort panel in the same way as the filter panel. The adapter is recreated on
        // each open over the same mSortList, so the isSelect flags carry over from one opening to
        // the next.
        binding.clSort.bringToFront();
        binding.sortIv.setRotation(180);

        binding.clSort.setVisibility(View.VISIBLE);
        binding.sortMaskView.setOnClickListener(this);

        // 初始化Adapter
        mSortAdapter = new SortAdapter(R.layout.item_sort_text, mSortList);
        binding.sortList.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The old row's flag must be cleared before sortPosition is overwritten, because
                // at this point sortPosition still points at the previously selected row.
                mSortList.get(sortPosition).isSelect = false;
                mSortList.get(position).isSelect = true;
                binding.sortTv.setText(mSortList.get(position).sortDes);
                // 更新选中的位置
                sortPosition = position;
                mSortAdapter.notifyDataSetChanged();
                // listType must be set before getData so the request uses the new order.
                viewModel.listType.set(sortPosition);
                // A new order makes the loaded pages obsolete, so paging restarts at the first
                // page for this request, and the sort panel is closed afterwards.
                page = 1;
                viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mSwitchBean3, mSwitchBean4, mSwitchBean5, mProjectIds, mSelectMembers, mSelectDepts, mIsInProject, mIsWork);
                hideSortView();
            }
        });
    }

    /**
     * 清除所有选择
     */
    public void cleanAllSwitchText() {
        // Blanks the text and id of every row. The slots are not touched here, which is why
        // tv_clean replaces them before calling this.
        for (int i = 0; i < mMenu.size(); i++) {
            SwitchBean switchBean = mMenu.get(i);
            switchBean.switchTxt = "";
            switchBean.switchId = "";
        }
        mSwitchAdapter.notifyDataSetChanged();
    }

    //隐藏菜单
    public void hideMenuView() {
        // Closes the filter panel and turns the arrow back. Query paths call this first so the
        // panel never stays open over new results.
        binding.clMenu.setVisibility(View.GONE);
        binding.ivRight.setRotation(0);

    }

    //隐藏排序
    public void hideSortView() {
        // Closes the sort panel and resets its arrow. Calling it while the panel is already hidden
        // changes nothing visible, which is why the filter toggle can call it unconditionally.
        binding.sortIv.setRotation(0);
        binding.clSort.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The order matters. The menu and sort data depend on searchType, which initParam set
        // earlier, and setSwitchTitle reads the slots that initMenuList has just mirrored into
        // rows.
        super.initData();
        initSmartLayout();
        initMenuList();
        setSwitchTitle();
        initSortData();
    }

    @Override
    public void initParam() {
        super.initParam();
        // All launch values come from getArguments. The strings come back null when missing,
        // "is_in_project" false and "project_id" 0; the two other booleans default to false
        // explicitly.
        searchType = getArguments().getString("type");
        mKeyWord = getArguments().getString("key_word");
        mIsInProject = getArguments().getBoolean("is_in_project");
        mProjectId = getArguments().getInt("project_id");
        isTaskJoin = getArguments().getBoolean("taske_join_project", false);
        mIsWork = getArguments().getBoolean("is_work", false);
    }

    /**
     * 初始化排序数据
     */
    public void initSortData() {

        // Only "search_project" shows the sort group and loads sort entries from SortDataProvider.
        // Other types leave the group as the layout declares it and leave mSortList null.
        if (TextUtils.equals("search_project", searchType)) {
            binding.sortGp.setVisibility(View.VISIBLE);
            mSortList = SortDataProvider.initSortData();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //排序事件监听
        viewModel.resetEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            // Sort button event. It hides the filter panel first so the two panels are never open
            // together, then toggles the sort panel according to its current visibility.
            @Override
            public void onChanged(@Nullable Void unused) {
                /**一种类型菜单打卡、隐藏，二者不可同时存在*/
                binding.clMenu.setVisibility(View.GONE);
                //设置按钮旋转动画
                if (binding.clSort.getVisibility() == View.VISIBLE) {
                    hideSortView();
                } else {
                    showSortView();
                }

            }
        });

        //显示菜单
        viewModel.searchEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            // Filter button event. It mirrors the sort toggle: it closes the sort panel, then
            // opens or closes the filter panel depending on whether it is visible.
            @Override
            public void onChanged(@Nullable Void unused) {
                /**一种类型菜单打卡、隐藏，二者不可同时存在*/
                hideSortView();
                //设置按钮旋转动画
                if (binding.clMenu.getVisibility() == View.VISIBLE) {
                    hideMenuView();
                } else {
                    showMenuView();
                }
            }
        });

        //项目更多设置
        viewModel.showMoreMenuEvent.observe(this, new androidx.lifecycle.Observer<ValuePair<View, ProjectListBean>>() {
            @Override
            public void onChanged(ValuePair<View, ProjectListBean> valuePair) {
                BubbleDialog dialog = new BubbleDialog(getContext());
                // setFlags is given FLAG_ALT_FOCUSABLE_IM as both value and mask, so only that
                // window flag changes on the dialog.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.setTransParentBackground();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_project_more, null);
                //项目设置
                view.findViewById(R.id.project_set).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bubble closes before the permission check, so it is gone whether or
                        // not access is granted. The settings screen opens only from the check's
                        // callback, with the project stored in the bundle as a Serializable.
                        dialog.dismiss();
                        viewModel.checkProjectInfoPermission(valuePair.secondValue, unused -> openProjectSet(valuePair, unused));
                    }

                    private void openProjectSet(ValuePair valuePair, Void unused) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("project_name", (Serializable) valuePair.secondValue);
                        startActivity(ProjectSetActivity.class, bundle);
                    }
                });
                //项目成员
                view.findViewById(R.id.project_member).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Project members opens only after the member permission callback runs. In
                        // the bundle, project_is_delete is always false and project_is_end is true
                        // only when the project's endFlag equals 1.
                        dialog.dismiss();
                        viewModel.checkProjectUserPermission(unused -> openProjectMembers(valuePair, unused));
                    }

                    private void openProjectMembers(ValuePair valuePair, Void unused) {
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_tuanduichengyuan);
                        Bundle bundle = new Bundle();
                        bundle.putInt("project_id", ((ProjectListBean) valuePair.secondValue).id);
                        bundle.putBoolean("project_is_delete", false);
                        bundle.putBoolean("project_is_end", ((ProjectListBean) valuePair.secondValue).endFlag == 1);
                        bundle.putString("project_name", ((ProjectListBean) valuePair.secondValue).name);
                        startActivity(SeeProjectUserActivity.class, bundle);
                    }
                });

                //客户信息
                view.findViewById(R.id.project_client).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This action and the intermediary action call
                        // BuriedPointReporter.currencyBuriedPoint with a string id and then hand
                        // only the project id to the view model, which decides where to go.
                        dialog.dismiss();
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_kehuxinxi);
                        viewModel.toClientDesc(valuePair.secondValue.id);
                    }
                });


                //中介机构
                view.findViewById(R.id.project_inter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmushezhi_zhongjiejigou);
                        viewModel.toInter(valuePair.secondValue.id);
                    }
                });

                // The content view is set before the BubbleLayout. That layout gets look length 0,
                // a shadow and a white bubble colour. The dialog is then given an X offset of
                // dp2px(-20), anchored to the tapped view, and allowed to place itself above or
                // below it.
                dialog.setBubbleContentView(view);
                BubbleLayout layout = new BubbleLayout(getContext());
                layout.setLookLength(0);
                layout.setShadowColor(Color.parseColor("#2426303B"));
                layout.setShadowRadius(20);
                layout.setBubbleColor(Color.WHITE);
                dialog.setBubbleLayout(layout);
                dialog.setOffsetX(SizeUtils.dp2px(-20));
                dialog.setClickedView(valuePair.firstValue);

                dialog.autoPosition(Auto.UP_AND_DOWN);
                dialog.show();
            }
        });

        //刷新隐藏
        viewModel.refreshFinishEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            // Sent when a request ends. It stops the refresh animation, lowers isAnimShow so later
            // pulls query again, and closes the loading dialog that tv_ok opened.
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.srlLayout.finishRefresh();
                isAnimShow = false;
                ToastUtils2.dismissLoadingDialog();
            }
        });

        //刷新
        viewModel.taskRefreshEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Lets the view model ask for a reload. autoRefresh goes through onRefresh, so
                // this queries page 1 unless isAnimShow is raised at that moment.
                binding.srlLayout.autoRefresh();
            }
        });

        //加载更多结束
        viewModel.loadMoreFinishEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Ends the load-more footer once the view model has appended, or failed to append,
                // the next page.
                binding.srlLayout.finishLoadMore();
            }
        });

        //隐藏菜单和排序
        viewModel.reloadEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Closes both panels when the view model signals a reload, so neither panel covers
                // fresh results.
                hideMenuView();
                hideSortView();
            }
        });

        //搜索事件
        viewModel.searchTextEvent.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Both panels close and the keyword is stored on every tab, but only the visible
                // tab queries now. Hidden tabs use the new text on their next refresh or
                // load-more, since each request reads mKeyWord.
                hideMenuView();
                hideSortView();
                //新输入的文字
                mKeyWord = s;
                if (getUserVisibleHint()) {
                    // isAnimShow is raised before autoRefresh so the onRefresh it triggers skips
                    // its own request. The explicit getData call that follows is then the only
                    // query for this text.
                    isAnimShow = true;
                    binding.srlLayout.autoRefresh();
                    page = 1;
                    viewModel.getData(page, mKeyWord, true, mSwitchBean1, mSwitchBean2, mSwitchBean3, mSwitchBean4, mSwitchBean5, mProjectIds, mSelectMembers, mSelectDepts, mIsInProject, mIsWork);
                }
            }
        });

        viewModel.showEmptyViewEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean emptyBean) {
                // Passes the flag and the state container to the base class. The extra true
                // argument is specific to the empty-state call; the error state takes only the
                // flag and the container.
                showStateDateNull(emptyBean, binding.flState, true);
            }
        });

        viewModel.showErrorViewEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean emptyBean) {
                showStateError(emptyBean, binding.flState);
            }
        });
    }

    /**
     * Dispatches picker results by request code. Each branch writes the result into a slot and
     * into the row at position, refreshes the list and returns. No query runs here; the new
     * filters apply when the user presses OK. resultCode is not consulted, so any returned Intent
     * is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Code 1061: the state comes back as a string, which becomes slot 2's id. "0" shows the
        // in_progress text and any other value shows the completed text.
        if (requestCode == 1061) {
            String projectState = data.getStringExtra("project_state");
            LogUtils.e(projectState);
            mSwitchBean2.switchId = projectState;
            if (TextUtils.equals("0", projectState)) {
                mSwitchBean2.switchTxt = ResourceUtils.getStringById(R.string.in_progress);
            } else {
                mSwitchBean2.switchTxt = ResourceUtils.getStringById(R.string.completed);
            }
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 113: the financing type fills slot 1. The stage list depends on that type, so slot
        // 3 and row 2 are blanked. Row 2 is where every menu that opens this picker places the
        // stage row.
        if (requestCode == 113) {
            FinancingTypeBean financingIdType = (FinancingTypeBean) data.getSerializableExtra("financing_id");
            mSwitchBean1.switchId = Integer.toString(financingIdType.id);
            mSwitchBean1.switchTxt = financingIdType.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;

            mSwitchBean3.switchId = "";
            mSwitchBean3.switchTxt = "";
            mMenu.get(2).switchTxt = mSwitchBean3.switchTxt;
            mMenu.get(2).switchId = mSwitchBean3.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 114: the stage picked from the list keyed by slot 1's id fills slot 3.
        if (requestCode == 114) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean3.switchId = Integer.toString(bean.id);
            mSwitchBean3.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean3.switchTxt;
            mMenu.get(position).switchId = mSwitchBean3.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 115, meeting type: inside a project the type row comes first and uses slot 1;
        // outside a project it follows the project row and uses slot 2.
        if (requestCode == 115) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            if (mIsInProject) {
                mSwitchBean1.switchId = Integer.toString(bean.id);
                mSwitchBean1.switchTxt = bean.name;
                mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
                mMenu.get(position).switchId = mSwitchBean1.switchId;
            } else {
                mSwitchBean2.switchId = Integer.toString(bean.id);
                mSwitchBean2.switchTxt = bean.name;
                mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                mMenu.get(position).switchId = mSwitchBean2.switchId;
            }
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        // Code 131 is a single-person pick read from the SelectionManager singleton, and only
        // element 0 is used. Customer, intermediary and visit menus keep the person in slot 1,
        // financing keeps it in slot 2, and other types leave the slots unchanged. The saved
        // members are cleared afterwards so the next pick starts empty.
        if (requestCode == 131) {
            SelectionManager selectionManager = SelectionManager.getInstance();
            List<MemberListBean.MembersBean> selectMembers = selectionManager.getSelectMembers();
            switch (searchType) {
                //客户
                case "search_customer":
                //中介机构
                case "search_intermediary":
                //拜访记录
                case "search_visit":
                    // userId and name are turned into strings by concatenating them with "", so a
                    // null name would show as the text "null".
                    mSwitchBean1.switchId = selectMembers.get(0).userId + "";
                    mSwitchBean1.switchTxt = selectMembers.get(0).name + "";
                    mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
                    mMenu.get(position).switchId = mSwitchBean1.switchId;
                    break;
                case "search_financing"://融资需求
                    mSwitchBean2.switchId = selectMembers.get(0).userId + "";
                    mSwitchBean2.switchTxt = selectMembers.get(0).name + "";
                    mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                    mMenu.get(position).switchId = mSwitchBean2.switchId;
                    break;

            }
            selectionManager.saveSelectMembers(null);
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        // Code 118, vote status: like the other single-choice pickers, it returns a
        // ProjectStateBean whose id becomes the slot id and whose name becomes the slot text; here
        // that is slot 1.
        if (requestCode == 118) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(bean.id);
            mSwitchBean1.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 119, client type for "search_client": fills slot 1, the only row in that menu.
        if (requestCode == 119) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(bean.id);
            mSwitchBean1.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 120, client type for visit records: fills slot 2.
        if (requestCode == 120) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean2.switchId = Integer.toString(bean.id);
            mSwitchBean2.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 121, corporate type for intermediaries: fills slot 2.
        if (requestCode == 121) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean2.switchId = Integer.toString(bean.id);
            mSwitchBean2.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 122, client type for customers: fills slot 2.
        if (requestCode == 122) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean2.switchId = Integer.toString(bean.id);
            mSwitchBean2.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
            mMenu.get(position).switchId = mSwitchBean2.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 123, client status for customers: fills slot 3.
        if (requestCode == 123) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean3.switchId = Integer.toString(bean.id);
            mSwitchBean3.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean3.switchTxt;
            mMenu.get(position).switchId = mSwitchBean3.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 126, client type for financing: fills slot 1.
        if (requestCode == 126) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(bean.id);
            mSwitchBean1.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
        // Code 127, client status for financing: fills slot 3.
        if (requestCode == 127) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean3.switchId = Integer.toString(bean.id);
            mSwitchBean3.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean3.switchTxt;
            mMenu.get(position).switchId = mSwitchBean3.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        //行业选择是级联
        if (requestCode == 124) {
            // Code 124: the level 1 industry fills slot 4, and the whole bean is kept because its
            // childrens list feeds the level 2 picker. The previous level 2 choice no longer
            // matches, so slot 5 and the row just after position are blanked; in the financing
            // menu those are rows 3 and 4.
            mIndustryBean = (IndustryBean) data.getSerializableExtra("industry_1_type");
            mSwitchBean4.switchId = Integer.toString(mIndustryBean.id);
            mSwitchBean4.switchTxt = mIndustryBean.name;
            mMenu.get(position).switchTxt = mSwitchBean4.switchTxt;
            mMenu.get(position).switchId = mSwitchBean4.switchId;

            mSwitchBean5.switchId = "";
            mSwitchBean5.switchTxt = "";
            mMenu.get(position + 1).switchTxt = mSwitchBean5.switchTxt;
            mMenu.get(position + 1).switchId = mSwitchBean5.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        // Code 125: the level 2 industry, chosen from the children of mIndustryBean, fills slot 5.
        if (requestCode == 125) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean5.switchId = Integer.toString(bean.id);
            mSwitchBean5.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean5.switchTxt;
            mMenu.get(position).switchId = mSwitchBean5.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        //选择项目
        if (requestCode == 130) {
            // Code 130, projects: mProjectIds is rebuilt from the returned list. The row text is
            // the count followed by the renraren_temp1 string, so three projects give "3" plus
            // that string, and an empty selection blanks the text. The slot id is left alone,
            // since getData receives the ids through mProjectIds. isVote selects slot 2 instead of
            // slot 1 and is then lowered.
            mProjectIds.clear();
            mSearchProjectBeans = (ArrayList<SearchProjectBean>) data.getSerializableExtra("project_data");
            mProjectIds.clear();
            for (int i = 0; i < mSearchProjectBeans.size(); i++) {
                mProjectIds.add(mSearchProjectBeans.get(i).id + "");
            }
            if (isVote) {
                if (mSearchProjectBeans.size() == 0) {
                    mSwitchBean2.switchTxt = "";
                    mMenu.get(position).switchTxt = "";
                } else {
                    mSwitchBean2.switchTxt = mSearchProjectBeans.size() + ResourceUtils.getStringById(R.string.renraren_temp1);
                    mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                }
                isVote = false;
            } else {
                if (mSearchProjectBeans.size() == 0) {
                    mSwitchBean1.switchTxt = "";
                    mMenu.get(position).switchTxt = "";
                } else {
                    mSwitchBean1.switchTxt = mSearchProjectBeans.size() + ResourceUtils.getStringById(R.string.renraren_temp1);
                    mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
                }
            }


            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        //选择人员
        if (requestCode == 116) {
            // Code 116, people: the lists are cleared and refilled rather than replaced, because
            // the same list objects are passed to getData and to SelectUserMiddleActivity.
            SelectionManager selectionManager = SelectionManager.getInstance();
            mSelectMembers.clear();
            mSelectDepts.clear();
            mSelectMembers.addAll(selectionManager.getSelectMembers());
            mSelectDepts.addAll(selectionManager.getSelectDepts());
            // The count adds each department's deptChildrenNameNum to the number of members. For
            // example, departments of 5 and 3 plus 4 members give 12, which is formatted with
            // R.string.people. Only the text is set. isTask sends it to slot 2; otherwise slot 2
            // is used inside a project and slot 3 outside.
            int totalSize = 0;
            for (int i = 0; i < mSelectDepts.size(); i++) {
                totalSize += mSelectDepts.get(i).deptChildrenNameNum;
            }
            totalSize += mSelectMembers.size();
            if (isTask) {
                mSwitchBean2.switchTxt = ResourceUtils.getStringById(R.string.people, totalSize);
                mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                isTask = false;
            } else {
                if (mIsInProject) {
                    mSwitchBean2.switchTxt = ResourceUtils.getStringById(R.string.people, totalSize);
                    mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                } else {
                    mSwitchBean3.switchTxt = ResourceUtils.getStringById(R.string.people, totalSize);
                    mMenu.get(position).switchTxt = mSwitchBean3.switchTxt;
                }
            }

            // The singleton's members and departments are reset after copying, so a later picker
            // does not start from this selection.
            selectionManager.saveSelectMembers(null);
            selectionManager.saveSelectDepts(null);
            mSwitchAdapter.notifyDataSetChanged();
            return;

        }

        // Code 144, client type for "rd_my_client": fills slot 1, the only row in that menu.
        if (requestCode == 144) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            mSwitchBean1.switchId = Integer.toString(bean.id);
            mSwitchBean1.switchTxt = bean.name;
            mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
            mMenu.get(position).switchId = mSwitchBean1.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        // Code 145 serves both contact rows. Row 0 goes to slot 1 and any other row goes to slot
        // 2, so the handler depends on position still holding the tapped row.
        if (requestCode == 145) {
            ProjectStateBean bean = (ProjectStateBean) data.getSerializableExtra("project_state");
            LogUtils.e(bean);
            if (position == 0) {
                mSwitchBean1.switchId = Integer.toString(bean.id);
                mSwitchBean1.switchTxt = bean.name;
                mMenu.get(position).switchTxt = mSwitchBean1.switchTxt;
                mMenu.get(position).switchId = mSwitchBean1.switchId;
            } else {
                mSwitchBean2.switchId = Integer.toString(bean.id);
                mSwitchBean2.switchTxt = bean.name;
                mMenu.get(position).switchTxt = mSwitchBean2.switchTxt;
                mMenu.get(position).switchId = mSwitchBean2.switchId;
            }

            mSwitchAdapter.notifyDataSetChanged();
            return;
        }

        //任务标签
        if (requestCode == 146) {
            // Code 146, task labels: ids and names are joined with commas in list order, with no
            // trailing comma. For example, labels with ids 7 and 9 named A and B give "7,9" and
            // "A,B"; an empty list gives "" for both. The id string is sent back as task_data the
            // next time the label picker opens.
            ArrayList<TaskLableBean> taskLableBeans = (ArrayList<TaskLableBean>) data.getSerializableExtra("task_data");
            StringBuffer ids = new StringBuffer();
            StringBuffer ids1 = new StringBuffer();
            for (int i = 0; i < taskLableBeans.size(); i++) {
                TaskLableBean taskLableBean = taskLableBeans.get(i);
                ids.append(taskLableBean.id);
                ids1.append(taskLableBean.tagName);

                if (i != taskLableBeans.size() - 1) {
                    ids.append(",");
                    ids1.append(",");
                }
            }
            mSwitchBean5.switchId = ids.toString();
            mSwitchBean5.switchTxt = ids1.toString();
            mMenu.get(position).switchTxt = mSwitchBean5.switchTxt;
            mMenu.get(position).switchId = mSwitchBean5.switchId;
            mSwitchAdapter.notifyDataSetChanged();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the listed view ids act; a click from any other view falls through with no effect.
        switch (view.getId()) {
            // OK closes the panel, shows a loading dialog that refreshFinishEvent later closes,
            // and queries page 1 directly rather than through autoRefresh. The summary is updated
            // from the slots afterwards.
            case R.id.tv_ok:
                hideMenuView();
                ToastUtils2.showLoadingDialog(getContext());
                page = 1;
                viewModel.getData(1, mKeyWord, true, mSwitchBean1, mSwitchBean2, mSwitchBean3, mSwitchBean4, mSwitchBean5, mProjectIds, mSelectMembers, mSelectDepts, mIsInProject, mIsWork);
                setSwitchTitle();
                break;
            case R.id.tv_clean:
                // Clean puts new empty objects in all five slots, drops the industry and people
                // selections, blanks every row and redraws the summary. No query runs until OK is
                // pressed.
                mSwitchBean1 = new SwitchBean();
                mSwitchBean2 = new SwitchBean();
                mSwitchBean3 = new SwitchBean();
                mSwitchBean4 = new SwitchBean();
                mSwitchBean5 = new SwitchBean();
                // Inside a project mProjectIds still holds the preset project id from
                // initMenuList, so it is only cleared outside a project.
                if (!mIsInProject) {
                    mProjectIds.clear();
                }
                if (mIndustryBean != null) {
                    mIndustryBean = null;
                }
                mSelectMembers.clear();
                mSelectDepts.clear();
                cleanAllSwitchText();
                setSwitchTitle();
                break;
            case R.id.view46://遮罩层
                hideMenuView();
                break;
            case R.id.sort46:
                hideSortView();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // position is stored first because every picker result handler reads it to find the row to
        // update. startText and endText are only used to pre-fill the time pickers.
        this.position = pos;
        String startText = "";
        String endText = "";
        // Each branch picks a screen by searchType and row, and the request code passed to
        // startActivityForResult is the one onActivityResult uses to choose the slot.
        switch (searchType) {
            case "search_log"://日志
                switch (pos) {
                    case 0://项目类型
                        Intent intent = new Intent(getContext(), SelectAllFinancingActivity.class);
                        startActivityForResult(intent, 113);
                        break;
                    case 1://项目状态
                        Intent intent1 = new Intent(getContext(), SelectProjectStateActivity.class);
                        startActivityForResult(intent1, 1061);
                        break;
                    case 2://项目阶段
                        // The stage list depends on the financing type. Without one, a toast is
                        // shown and nothing opens; otherwise slot 1's id is passed as
                        // "project_state".
                        if (TextUtils.isEmpty(mSwitchBean1.switchTxt)) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.please_choose_the_financing_type_first));
                            return;
                        }
                        Intent intent2 = new Intent(getContext(), SelectItemActivity.class);
                        intent2.putExtra("project_state", mSwitchBean1.switchId);
                        intent2.putExtra("request_code", 114);
                        startActivityForResult(intent2, 114);
                        break;
                }
                break;
            case "search_paper"://论文
            case "search_file"://文件
            case "search_project"://查看项目
                switch (pos) {
                    case 0://项目类型
                        Intent intent = new Intent(getContext(), SelectAllFinancingActivity.class);
                        startActivityForResult(intent, 113);
                        break;
                    case 1://项目状态
                        Intent intent1 = new Intent(getContext(), SelectProjectStateActivity.class);
                        startActivityForResult(intent1, 1061);
                        break;
                    case 2://项目阶段
                        if (TextUtils.isEmpty(mSwitchBean1.switchTxt)) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.please_choose_the_financing_type_first));
                            return;
                        }
                        Intent intent2 = new Intent(getContext(), SelectItemActivity.class);
                        intent2.putExtra("project_state", mSwitchBean1.switchId);
                        intent2.putExtra("request_code", 114);
                        startActivityForResult(intent2, 114);
                        break;
                }
                break;
            case "search_vote"://投票
                switch (pos) {
                    case 0://投票状态
                        // Vote status is chosen from a fixed list with ids 0 to 3, sent as
                        // "select_result" with the poll_status title. The result returns under
                        // code 118 into slot 1.
                        Intent intent = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list = new ArrayList<>();
                        list.add(new ProjectStateBean(0, ResourceUtils.getStringById(R.string.not_yet_started)));
                        list.add(new ProjectStateBean(1, ResourceUtils.getStringById(R.string.in_progress)));
                        list.add(new ProjectStateBean(2, ResourceUtils.getStringById(R.string.completed)));
                        list.add(new ProjectStateBean(3, ResourceUtils.getStringById(R.string.org_expired)));
                        intent.putExtra("select_result", list);
                        intent.putExtra("title", ResourceUtils.getStringById(R.string.poll_status));
                        startActivityForResult(intent, 118);
                        break;
                    case 1://所属项目
                        // isVote is raised before either branch runs. Inside a project this row
                        // opens the voter picker with code 116 instead of a project picker.
                        isVote = true;
                        if (mIsInProject) {
                            // With nothing chosen yet, the plain member picker opens. Otherwise
                            // SelectUserMiddleActivity receives the current members and
                            // departments so the user can edit them. Both routes report through
                            // code 116 with "is_more" true.
                            if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                                Intent intent1 = new Intent(getContext(), SelectMembersActivity.class);
                                intent1.putExtra("request_code", 116);
                                intent1.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_voter));
                                intent1.putExtra("select_user_type", 502);
                                intent1.putExtra("is_more", true);
                                startActivityForResult(intent1, 116);
                            } else {
                                Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                                middleIntent.putExtra("request_code", 116);
                                middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_voter));
                                middleIntent.putExtra("select_user_type", 502);
                                middleIntent.putExtra("is_more", true);
                                middleIntent.putExtra("select_members", mSelectMembers);
                                middleIntent.putExtra("select_depts", mSelectDepts);
                                middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_voter));
                                startActivityForResult(middleIntent, 116);
                            }
                        } else {
                            // With no project chosen yet, BelongToProjectActivity opens. Otherwise
                            // SelectProjectMiddleActivity receives the previous
                            // mSearchProjectBeans. Both routes return code 130.
                            if (mProjectIds.isEmpty()) {
                                Intent intent1 = new Intent(getContext(), BelongToProjectActivity.class);
                                intent1.putExtra("is_more", true);
                                startActivityForResult(intent1, 130);
                            } else {
                                //从项目中选择
                                Intent intent1 = new Intent(getContext(), SelectProjectMiddleActivity.class);
                                intent1.putExtra("is_more", true);
                                intent1.putExtra("select_meeting_project_type", mSearchProjectBeans);
                                startActivityForResult(intent1, 130);
                            }
                        }
                        break;
                    case 2://投票者
                        if (mIsInProject) {
                            if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
                                // Range text is stored as start + R.string.to + end by the time
                                // picker callback, so splitting on that same string recovers both
                                // ends. For example, "S" + to + "E" splits into "S" and "E".
                                String[] split = mSwitchBean3.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            // The callback uses the captured pos, not the field position, and
                            // writes the range into slot 3 and that row. Time filters carry only
                            // text; the row id is copied from the slot id, which no time picker
                            // sets.
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean3.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean3.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean3.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                        } else if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                            Intent line4 = new Intent(getContext(), SelectMembersActivity.class);
                            line4.putExtra("request_code", 116);
                            line4.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_voter));
                            line4.putExtra("select_user_type", 502);
                            line4.putExtra("is_more", true);
                            startActivityForResult(line4, 116);
                        } else {
                            Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                            middleIntent.putExtra("request_code", 116);
                            middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_voter));
                            middleIntent.putExtra("select_user_type", 502);
                            middleIntent.putExtra("is_more", true);
                            middleIntent.putExtra("select_members", mSelectMembers);
                            middleIntent.putExtra("select_depts", mSelectDepts);
                            middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_voter));
                            startActivityForResult(middleIntent, 116);
                        }
                        break;
                    case 3://投票时间
                        // Vote time range uses slot 4 and is pre-filled from its stored text by
                        // the same split.
                        if (!TextUtils.isEmpty(mSwitchBean4.switchTxt)) {
                            String[] split = mSwitchBean4.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                            startText = split[0];
                            endText = split[1];
                        } else {
                            startText = endText = "";
                        }
                        new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                            @Override
                            public void onSelectEnd(String startTime, String endTime) {
                                LogUtils.e(startTime, endTime, pos);
                                mSwitchBean4.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                mMenu.get(pos).switchTxt = mSwitchBean4.switchTxt;
                                mMenu.get(pos).switchId = mSwitchBean4.switchId;
                                mSwitchAdapter.notifyDataSetChanged();
                            }
                        }, startText, endText)
                                .showTimePickView();
                        break;
                }
                break;
            case "search_task"://任务
                // Task rows inside a project: 0 executor (code 116 with isTask), 1 start range in
                // slot 3, 2 deadline range in slot 4, 3 labels (code 146).
                if (mIsInProject) {//项目中的任务
                    switch (pos) {
                        case 0://执行人
                            // isTask is raised before the picker opens, so the 116 handler writes
                            // the executor count to slot 2.
                            isTask = true;
                            if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                                Intent line4 = new Intent(getContext(), SelectMembersActivity.class);
                                line4.putExtra("request_code", 116);
                                line4.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_the_executor));
                                line4.putExtra("select_user_type", 502);
                                line4.putExtra("is_more", true);
                                startActivityForResult(line4, 116);
                            } else {
                                Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                                middleIntent.putExtra("request_code", 116);
                                middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_the_executor));
                                middleIntent.putExtra("select_user_type", 502);
                                middleIntent.putExtra("is_more", true);
                                middleIntent.putExtra("select_members", mSelectMembers);
                                middleIntent.putExtra("select_depts", mSelectDepts);
                                middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_executor));
                                startActivityForResult(middleIntent, 116);
                            }
                            break;
                        case 1://开始时间
                            if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
                                String[] split = mSwitchBean3.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean3.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean3.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean3.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                        case 2://截止时间
                            if (!TextUtils.isEmpty(mSwitchBean4.switchTxt)) {
                                String[] split = mSwitchBean4.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean4.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean4.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean4.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                        case 3:
                            //任务标签
                            Intent intent1 = new Intent(getContext(), SelectTaskLableActivity.class);
                            // The label picker receives the project id and the comma-joined ids
                            // already selected, so it can show the current choice.
                            intent1.putExtra("project_id", mProjectId);
                            intent1.putExtra("task_data", mSwitchBean5.switchId);
                            startActivityForResult(intent1, 146);
                            break;
                    }
                } else {
                    // Task rows outside a project: 0 project (code 130; isVote is false, so the
                    // result goes to slot 1), 1 executor, 2 start range in slot 3, 3 deadline
                    // range in slot 4.
                    switch (pos) {
                        case 0://所属项目
                            if (mProjectIds.isEmpty()) {
                                Intent intent = new Intent(getContext(), BelongToProjectActivity.class);
                                intent.putExtra("is_more", true);
                                startActivityForResult(intent, 130);
                            } else {
                                //从项目中选择
                                Intent intent = new Intent(getContext(), SelectProjectMiddleActivity.class);
                                intent.putExtra("is_more", true);
                                intent.putExtra("select_meeting_project_type", mSearchProjectBeans);
                                startActivityForResult(intent, 130);
                            }
                            break;
                        case 1://执行人
                            isTask = true;
                            if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                                Intent intent = new Intent(getContext(), SelectMembersActivity.class);
                                intent.putExtra("request_code", 116);
                                intent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_the_executor));
                                intent.putExtra("select_user_type", 502);
                                intent.putExtra("is_more", true);
                                startActivityForResult(intent, 116);
                            } else {
                                Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                                middleIntent.putExtra("request_code", 116);
                                middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_the_executor));
                                middleIntent.putExtra("select_user_type", 502);
                                middleIntent.putExtra("is_more", true);
                                middleIntent.putExtra("select_members", mSelectMembers);
                                middleIntent.putExtra("select_depts", mSelectDepts);
                                middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_executor));
                                startActivityForResult(middleIntent, 116);
                            }
                            break;
                        case 2://开始时间
                            if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
                                String[] split = mSwitchBean3.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean3.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean3.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean3.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                        case 3://截止时间
                            if (!TextUtils.isEmpty(mSwitchBean4.switchTxt)) {
                                String[] split = mSwitchBean4.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean4.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean4.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean4.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                    }
                }
                break;
            case "search_meeting"://会议
                // Meeting rows inside a project: 0 type (code 115, slot 1), 1 attendees (code 116,
                // slot 2 because mIsInProject is true), 2 time range written to slot 3.
                if (mIsInProject) {//项目中的会议
                    switch (pos) {
                        case 0://会议类型
                            // This type picker gets only the request code, without the title extra
                            // that the branch outside a project adds.
                            Intent intent = new Intent(getContext(), SelectItemActivity.class);
                            intent.putExtra("request_code", 115);
                            startActivityForResult(intent, 115);
                            break;
                        case 1://参会人
                            if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                                Intent line4 = new Intent(getContext(), SelectMembersActivity.class);
                                line4.putExtra("request_code", 116);
                                line4.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_attendee));
                                line4.putExtra("select_user_type", 502);
                                line4.putExtra("is_more", true);
                                startActivityForResult(line4, 116);
                            } else {
                                Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                                middleIntent.putExtra("request_code", 116);
                                middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_attendee));
                                middleIntent.putExtra("select_user_type", 502);
                                middleIntent.putExtra("is_more", true);
                                middleIntent.putExtra("select_members", mSelectMembers);
                                middleIntent.putExtra("select_depts", mSelectDepts);
                                middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_attendee));
                                startActivityForResult(middleIntent, 116);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
                                String[] split = mSwitchBean3.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean3.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean3.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean3.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                    }
                } else {
                    // Meeting rows outside a project: 0 project (code 130, slot 1), 1 type (code
                    // 115, slot 2), 2 attendees (code 116, slot 3), 3 time range in slot 4.
                    switch (pos) {
                        case 0://所属项目
                            LogUtils.e(mProjectIds.size(), mProjectIds);
                            if (mProjectIds.isEmpty()) {
                                Intent intent = new Intent(getContext(), BelongToProjectActivity.class);
                                intent.putExtra("is_more", true);
                                startActivityForResult(intent, 130);
                            } else {
                                //从项目中选择
                                Intent intent = new Intent(getContext(), SelectProjectMiddleActivity.class);
                                intent.putExtra("is_more", true);
                                intent.putExtra("select_meeting_project_type", mSearchProjectBeans);
                                startActivityForResult(intent, 130);
                            }
                            break;
                        case 1://会议类型
                            Intent intent = new Intent(getContext(), SelectItemActivity.class);
                            intent.putExtra("request_code", 115);
                            intent.putExtra("title", ResourceUtils.getStringById(R.string.conference_type));
                            startActivityForResult(intent, 115);
                            break;
                        case 2://参会人
                            if (mSelectDepts.isEmpty() && mSelectMembers.isEmpty()) {
                                Intent line4 = new Intent(getContext(), SelectMembersActivity.class);
                                line4.putExtra("request_code", 116);
                                line4.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_attendee));
                                line4.putExtra("select_user_type", 502);
                                line4.putExtra("is_more", true);
                                startActivityForResult(line4, 116);
                            } else {
                                Intent middleIntent = new Intent(getContext(), SelectUserMiddleActivity.class);
                                middleIntent.putExtra("request_code", 116);
                                middleIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_attendee));
                                middleIntent.putExtra("select_user_type", 502);
                                middleIntent.putExtra("is_more", true);
                                middleIntent.putExtra("select_members", mSelectMembers);
                                middleIntent.putExtra("select_depts", mSelectDepts);
                                middleIntent.putExtra("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_attendee));
                                startActivityForResult(middleIntent, 116);
                            }
                            break;
                        case 3://会议时间
                            if (!TextUtils.isEmpty(mSwitchBean4.switchTxt)) {
                                String[] split = mSwitchBean4.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                                startText = split[0];
                                endText = split[1];
                            } else {
                                startText = endText = "";
                            }
                            new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                                @Override
                                public void onSelectEnd(String startTime, String endTime) {
                                    LogUtils.e(startTime, endTime, pos);
                                    mSwitchBean4.switchTxt = startTime + ResourceUtils.getStringById(R.string.to) + endTime;
                                    mMenu.get(pos).switchTxt = mSwitchBean4.switchTxt;
                                    mMenu.get(pos).switchId = mSwitchBean4.switchId;
                                    mSwitchAdapter.notifyDataSetChanged();
                                }
                            }, startText, endText)
                                    .showTimePickView();
                            break;
                    }
                }
                break;
            case "search_financing"://需求
                // Financing rows map to slots in order: client type (126, slot 1), leader (131,
                // single pick with "is_more" false, slot 2), status (127, slot 3), level 1
                // industry (124, slot 4), level 2 industry (125, slot 5).
                switch (pos) {
                    case 0://客户类型
                        Intent intent = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list = new ArrayList<>();
                        // The choice ids are fixed here and sent as "select_result". The picker
                        // returns the chosen bean under "project_state", which is what the result
                        // handlers read.
                        list.add(new ProjectStateBean(1006, ResourceUtils.getStringById(R.string.potential_clients)));
                        list.add(new ProjectStateBean(1007, ResourceUtils.getStringById(R.string.submitted_client)));
                        intent.putExtra("select_result", list);
                        intent.putExtra("title", ResourceUtils.getStringById(R.string.client_type));
                        startActivityForResult(intent, 126);
                        break;
                    case 1://选择人员
                        Intent intent2 = new Intent(getContext(), SelectMembersActivity.class);
                        intent2.putExtra("request_code", 131);
                        intent2.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                        intent2.putExtra("select_user_type", 501);
                        intent2.putExtra("is_more", false);
                        startActivityForResult(intent2, 131);
                        break;
                    case 2:
                        Intent intent3 = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list3 = new ArrayList<>();
                        list3.add(new ProjectStateBean(1002, ResourceUtils.getStringById(R.string.preliminary_negotiation)));
                        list3.add(new ProjectStateBean(1003, ResourceUtils.getStringById(R.string.reached_cooperation)));
                        list3.add(new ProjectStateBean(1004, ResourceUtils.getStringById(R.string.agreement_executed)));
                        intent3.putExtra("select_result", list3);
                        intent3.putExtra("title", ResourceUtils.getStringById(R.string.client_status));
                        startActivityForResult(intent3, 127);
                        break;
                    case 3:
                        //行业类型
                        Intent intent1 = new Intent(getContext(), SelectItemActivity.class);
                        intent1.putExtra("request_code", 124);
                        intent1.putExtra("title", ResourceUtils.getStringById(R.string.industry_level_1));
                        startActivityForResult(intent1, 124);
                        break;
                    case 4:
                        // Level 2 needs the level 1 bean. tv_clean sets that bean to null, so
                        // after a clean this row shows the toast again until level 1 is chosen.
                        // The list is built from the bean's childrens, keeping their ids and
                        // names.
                        if (mIndustryBean == null) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.please_choose_industry_level_first));
                        } else {
                            Intent intent4 = new Intent(getContext(), SelectItemActivity.class);
                            ArrayList<ProjectStateBean> list4 = new ArrayList<>();
                            for (int i = 0; i < mIndustryBean.childrens.size(); i++) {
                                IndustryBean.ChildrensBean childrensBean = mIndustryBean.childrens.get(i);
                                list4.add(new ProjectStateBean(childrensBean.id, childrensBean.name));
                            }
                            intent4.putExtra("select_result", list4);
                            intent4.putExtra("title", ResourceUtils.getStringById(R.string.industry_level_2));
                            startActivityForResult(intent4, 125);
                        }
                        break;
                }
                break;
            case "search_customer": //客户
                // Customer rows: leader (131, slot 1), client type (122, slot 2), status (123,
                // slot 3).
                switch (pos) {
                    case 0: //客户负责人
                        Intent intent2 = new Intent(getContext(), SelectMembersActivity.class);
                        intent2.putExtra("request_code", 131);
                        intent2.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                        intent2.putExtra("select_user_type", 501);
                        intent2.putExtra("is_more", false);
                        startActivityForResult(intent2, 131);
                        break;
                    case 1: //客户类型
                        Intent intent = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list = new ArrayList<>();
                        list.add(new ProjectStateBean(1006, ResourceUtils.getStringById(R.string.potential_clients)));
                        list.add(new ProjectStateBean(1007, ResourceUtils.getStringById(R.string.submitted_client)));
                        intent.putExtra("select_result", list);
                        intent.putExtra("title", ResourceUtils.getStringById(R.string.client_type));
                        startActivityForResult(intent, 122);
                        break;
                    case 2: //客户状态
                        Intent intent1 = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list3 = new ArrayList<>();
                        list3.add(new ProjectStateBean(1002, ResourceUtils.getStringById(R.string.preliminary_negotiation)));
                        list3.add(new ProjectStateBean(1003, ResourceUtils.getStringById(R.string.reached_cooperation)));
                        list3.add(new ProjectStateBean(1004, ResourceUtils.getStringById(R.string.agreement_executed)));
                        intent1.putExtra("select_result", list3);
                        intent1.putExtra("title", ResourceUtils.getStringById(R.string.client_status));
                        startActivityForResult(intent1, 123);
                        break;
                }
                break;
            case "search_visit"://拜访记录
                // Visit rows: visitor (131, slot 1), client type (120, slot 2), visit date (slot
                // 3).
                switch (pos) {
                    case 0://拜访人
                        Intent intent2 = new Intent(getContext(), SelectMembersActivity.class);
                        intent2.putExtra("request_code", 131);
                        intent2.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_visitor));
                        intent2.putExtra("select_user_type", 501);
                        intent2.putExtra("is_more", false);
                        startActivityForResult(intent2, 131);
                        break;
                    case 1:
                        //客户类型
                        Intent intent = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list2 = new ArrayList<>();

                        list2.add(new ProjectStateBean(0, ResourceUtils.getStringById(R.string.all)));
                        list2.add(new ProjectStateBean(1, ResourceUtils.getStringById(R.string.corporate_client)));
                        list2.add(new ProjectStateBean(2, ResourceUtils.getStringById(R.string.natural_person)));
                        list2.add(new ProjectStateBean(3, ResourceUtils.getStringById(R.string.intermediary_agency)));
                        intent.putExtra("select_result", list2);
                        intent.putExtra("title", ResourceUtils.getStringById(R.string.client_type));
                        startActivityForResult(intent, 120);
                        break;
                    case 2://拜访日期
                        // The visit date is a single value, not a range, so the stored text is
                        // used as it is without splitting.
                        if (!TextUtils.isEmpty(mSwitchBean3.switchTxt)) {
                            startText = mSwitchBean3.switchTxt;
                        } else {
                            startText = "";
                        }
                        // showOneTime is used with an empty end text, and the callback keeps only
                        // startTime.
                        new TimePickView(getContext(), new TimePickView.OnSelectTimeOkListener() {
                            @Override
                            public void onSelectEnd(String startTime, String endTime) {
                                mSwitchBean3.switchTxt = startTime;
                                mMenu.get(pos).switchTxt = mSwitchBean3.switchTxt;
                                mMenu.get(pos).switchId = mSwitchBean3.switchId;
                                mSwitchAdapter.notifyDataSetChanged();
                            }
                        }, startText, "")
                                .showOneTime();
                        break;
                }
                break;
            case "search_client": {//客户类型
                // "search_client" has one row, so any tap opens the client type list, which
                // returns code 119.
                Intent intent = new Intent(getContext(), SelectItemActivity.class);
                ArrayList<ProjectStateBean> list = new ArrayList<>();
                list.add(new ProjectStateBean(1, ResourceUtils.getStringById(R.string.corporate_client)));
                list.add(new ProjectStateBean(2, ResourceUtils.getStringById(R.string.natural_person_client)));
                list.add(new ProjectStateBean(3, ResourceUtils.getStringById(R.string.intermediary_agency)));
                intent.putExtra("select_result", list);
                intent.putExtra("title", ResourceUtils.getStringById(R.string.client_type));
                startActivityForResult(intent, 119);
                break;
            }
            case "search_intermediary"://中介机构
                // Intermediary rows: leader (131, slot 1), corporate type from a fixed id list
                // (121, slot 2).
                switch (pos) {
                    case 0://客户责任人
                        Intent intent2 = new Intent(getContext(), SelectMembersActivity.class);
                        intent2.putExtra("request_code", 131);
                        intent2.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                        intent2.putExtra("select_user_type", 501);
                        intent2.putExtra("is_more", false);
                        startActivityForResult(intent2, 131);
                        break;
                    case 1://企业类型
                        Intent intent = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list = new ArrayList<>();
                        list.add(new ProjectStateBean(1056, ResourceUtils.getStringById(R.string.accounting_firm)));
                        list.add(new ProjectStateBean(1057, ResourceUtils.getStringById(R.string.law_firm)));
                        list.add(new ProjectStateBean(1058, ResourceUtils.getStringById(R.string.asset_evaluation_agency)));
                        list.add(new ProjectStateBean(1059, ResourceUtils.getStringById(R.string.credit_rating_agency)));
                        list.add(new ProjectStateBean(1060, ResourceUtils.getStringById(R.string.brokerage_institution)));
                        intent.putExtra("select_result", list);
                        intent.putExtra("title", ResourceUtils.getStringById(R.string.corporate_type));
                        startActivityForResult(intent, 121);
                        break;
                }
                break;
            case "rd_my_client": {
                Intent intent = new Intent(getContext(), SelectItemActivity.class);
                ArrayList<ProjectStateBean> list = new ArrayList<>();
                // The choices come from CUSTOMER_TYPE constants, each passing its type as an int
                // and its name, and the result returns code 144.
                list.add(new ProjectStateBean(CUSTOMER_TYPE.COMPANY.type.intValue(), CUSTOMER_TYPE.COMPANY.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.BROKER.type.intValue(), CUSTOMER_TYPE.BROKER.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.ACCOUNTING.type.intValue(), CUSTOMER_TYPE.ACCOUNTING.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.LAW.type.intValue(), CUSTOMER_TYPE.LAW.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.ASSET.type.intValue(), CUSTOMER_TYPE.ASSET.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.PROPOSED_LISTING.type.intValue(), CUSTOMER_TYPE.PROPOSED_LISTING.name));
                list.add(new ProjectStateBean(CUSTOMER_TYPE.OTHER.type.intValue(), CUSTOMER_TYPE.OTHER.name));
                intent.putExtra("select_result", list);
                intent.putExtra("title", ResourceUtils.getStringById(R.string.client_type));
                startActivityForResult(intent, 144);
                break;
            }
            case "rd_my_contacts":
                // Both contact rows return code 145. The handler uses position to pick slot 1 for
                // row 0 and slot 2 for row 1.
                switch (pos) {
                    case 0://是否公开
                        Intent intent1 = new Intent(getContext(), SelectItemActivity.class);
                        ArrayList<ProjectStateBean> list1 = new ArrayList<>();
                        list1.add(new ProjectStateBean(0, "是"));
                        list1.add(new ProjectStateBean(1, "否"));
                        intent1.putExtra("select_result", list1);
                        intent1.putExtra("title", "是否公开");
                        startActivityForResult(intent1, 145);
                        break;
                    case 1://所属公司
                        // SelectItemPageActivity gets an empty "select_result" list plus the
                        // request code.
                        Intent intent = new Intent(getContext(), SelectItemPageActivity.class);
                        intent.putExtra("select_result", new ArrayList<>());
                        intent.putExtra("request_code", 145);
                        intent.putExtra("title", "所属公司");
                        startActivityForResult(intent, 145);

                        break;
                }
                break;
        }
    }

    @Override
    protected void onLazyLoad() {
        // The keyword is read from the host activity. Inside a project the host is cast straight
        // to SearchInProjectAllActivity. Otherwise an instanceof check chooses between the two
        // host types, and any other host fails the cast to SearchAllActivity.
        if (mIsInProject) {
            mKeyWord = ((SearchInProjectAllActivity) getActivity()).getSearchText();
        } else {
            if (getActivity() instanceof SearchInProjectAllActivity) {
                mKeyWord = ((SearchInProjectAllActivity) getActivity()).getSearchText();
            } else {
                mKeyWord = ((SearchAllActivity) getActivity()).getSearchText();
            }

        }
        // initSearchType runs before autoRefresh so the view model has the type and the list view
        // before the refresh triggers the first page 1 request through onRefresh.
        viewModel.initSearchType(searchType, binding.rvList, isTaskJoin);
        binding.srlLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the request, and false is passed where refreshes pass true,
        // so the result is handled as a further page.
        ++page;
        viewModel.getData(page, mKeyWord, false, mSwitchBean1, mSwitchBean2, mSwitchBean3, mSwitchBean4, mSwitchBean5, mProjectIds, mSelectMembers, mSelectDepts, mIsInProject, mIsWork);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // While isAnimShow is raised, a search text change has already requested page 1, so only
        // page is reset here and no request is sent.
        if (!isAnimShow) {
            viewModel.getData(1, mKeyWord, true, mSwitchBean1, mSwitchBean2, mSwitchBean3, mSwitchBean4, mSwitchBean5, mProjectIds, mSelectMembers, mSelectDepts, mIsInProject, mIsWork);
        }
    }

    @Override
    public void refData() {
        // Reloading goes through autoRefresh, so it shows the refresh animation and reaches
        // getData through onRefresh.
        binding.srlLayout.autoRefresh();
    }

    @Override
    public SearchAllFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // The view model comes from the factory singleton built on the application instance, and
        // is scoped to this fragment through ViewModelProviders.
        return ViewModelProviders.of(this, factory).get(SearchAllFragmentViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_all;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

}

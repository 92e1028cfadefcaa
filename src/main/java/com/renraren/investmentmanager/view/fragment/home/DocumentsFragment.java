/*
 * Builds the documents home tab: a pager with a recent page and a quick-access page linked to a
 * tab bar, a disk-usage view, two entry tiles whose icons and labels depend on whether a default
 * organization is loaded, and a one-time guided tour. initData does all the wiring and is rerun by
 * refData, so it clears its lists and reuses its child fragments instead of recreating them.
 * Filter state reaches the screen icon two ways: from shared preferences when a tab is selected,
 * and from the view model's orgChangeEvent after filtering. The list/grid toggle is persisted
 * through the view model and broadcast on the RxBus, and onResume reapplies the stored value to
 * the icon.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.DiskSpaceBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.event.ShowStateChangedEvent;
import com.renraren.investmentmanager.event.TabSelectionEvent;
import com.renraren.investmentmanager.ui.dialog.ScreenFileDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherTakenByListActivity;
import com.renraren.investmentmanager.view.dialog.ProjectCommonUsePicker;
import com.renraren.investmentmanager.view.fragment.documents.RecentlyFragment;
import com.renraren.investmentmanager.view.fragment.documents.SpeedinessVisitFragment;
import com.renraren.investmentmanager.viewmodel.DocumentsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentDocumentsBinding;
import unnamed.DiskSpaceSizeListener;
import unnamed.OrgInfoManager;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Also receives disk-space data through DiskSpaceSizeListener once initData registers it with
 * MessageManager.
 */
public class DocumentsFragment extends XBaseLazyFragment<FragmentDocumentsBinding, DocumentsViewModel> implements DiskSpaceSizeListener {

    /**
     * Both page fragments are created once in initData and kept across reruns; onInvisible reads
     * their mDisposable fields, so initData must have run before this fragment is hidden.
     */
    private SpeedinessVisitFragment speedinessVisitFragment;
    private RecentlyFragment recentlyFragment;
    private androidx.fragment.app.FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitle = new ArrayList<>();
    /**
     * Last filter flags received from orgChangeEvent; the tab listener reads preference keys of
     * the same names instead of these fields.
     */
    private boolean recentlyIsSelect;
    private boolean speedinessIsSelect;
    private boolean isShow;
    /**
     * Whether the alternate view style is active; true shows img_docment_list on the catalogue
     * button, false shows img_catalogue.
     */
    private boolean showState;
    /**
     * Index of the selected tab, 0 for recent and 1 for quick access, matching the order pages are
     * added; the filter and view-style buttons read it.
     */
    private int tabNo = 0;
    /**
     * Default SPUtils store, assigned in initData; onVisible and the tab listener read it, so both
     * depend on initData having run first.
     */
    private SPUtils instance;
    /**
     * Tab index carried by the last TabSelectionEvent, which need not equal tabNo.
     */
    private int mTab;

    /**
     * These static setters are passed as method references to CallbackUtils.invoke in initOrg;
     * each writes one fixed string or image into the view it is given.
     */
    static void setWorkingPaperText(TextView tv){
        tv.setText(ResourceUtils.getStringById(R.string.working_paper_management));
    }

    static void setProjectDocumentImage(ImageView iv){
        iv.setImageResource(R.mipmap.img_project_document);
    }

    static void setPagerDocumentImage(ImageView iv){
        iv.setImageResource(R.mipmap.img_pager_document);
    }

    static void setProjectDocsText(TextView tv){
        tv.setText(ResourceUtils.getStringById(R.string.project_docs));
    }

    static void setCreateDocumentImage(ImageView iv){
        iv.setImageResource(R.mipmap.img_document_create);
    }
    static void setJoinDocumentImage(ImageView iv){
        iv.setImageResource(R.mipmap.img_document_create);
    }
    static void setCreateOrgText(TextView tv){
        tv.setText(ResourceUtils.getStringById(R.string.create_an_organization));
    }
    static void setJoinOrgText(TextView tv){
        tv.setText(ResourceUtils.getStringById(R.string.join_the_organization));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_documents;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    /**
     * Listener path for disk data: unwraps content.data, the same DataBean type the diskInfoEvent
     * observer hands to preDiskView directly.
     */
    @Override
    public void diskSpaceSize(DiskSpaceBean diskSpaceBean) {
        binding.preDiskView.setData(diskSpaceBean.content.data);
    }

    /**
     * Reruns the full setup in initData, including adapter and listener wiring.
     */
    @Override
    public void refData() {
        initData();
    }

    @Override
    public DocumentsViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(DocumentsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        instance = SPUtils.getInstance();

        showState = viewModel.getShowState();
        // Registers this fragment as the disk-space listener before requesting disk info, so
        // diskSpaceSize can fill preDiskView.
        MessageManager.getInstance().setIDiskSpaceSizeListener(this);
        viewModel.getDiskInfo();
        if (showState) {
            binding.catalogue.setImageResource(R.mipmap.img_docment_list);
        } else {
            binding.catalogue.setImageResource(R.mipmap.img_catalogue);
        }

        // 是否有机构
        boolean defaultOrgInfo = OrgInfoManager.getInstance().loadDefaultOrgInfo()!=null;
        // Any non-null default org selects the project-docs and working-paper tiles; null selects
        // the create and join tiles.
        initOrg(defaultOrgInfo);

        // Clearing first keeps a rerun from refData from appending a second pair of titles and
        // pages; both lists must stay in the same order, index 0 recent and 1 quick access.
        mTitle.clear();
        mFragments.clear();

        mTitle.add(ResourceUtils.getStringById(R.string.recent));
        mTitle.add(ResourceUtils.getStringById(R.string.fast_access));

        // Existing page instances are reused so reruns keep the same fragments that onInvisible
        // later reaches into.
        if (recentlyFragment == null) {
            recentlyFragment = new RecentlyFragment();
        }
        if (speedinessVisitFragment == null) {
            speedinessVisitFragment = new SpeedinessVisitFragment();
        }
        mFragments.add(recentlyFragment);
        mFragments.add(speedinessVisitFragment);
        // Nested pager pages belong to the child fragment manager; the adapter reads mFragments
        // and mTitle on each call, so the two lists must have equal size.
        fragmentPagerAdapter = new androidx.fragment.app.FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        //关联TabLayout和ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting tab 0 while the stored recentlyIsSelect is true shows
                // img_un_screen; a missing key reads as false and gives img_screen. Tab 1 follows
                // the same rule with speedinessIsSelect.
                tabNo = tab.getPosition();
                /*不同的选项卡 展示的筛选图片不同*/
                boolean recentlyBoolean = instance.getBoolean("recentlyIsSelect");
                boolean speedinessBoolean = instance.getBoolean("speedinessIsSelect");

                if (tabNo == 0) {
                    binding.screen.setImageResource(recentlyBoolean ? R.mipmap.img_un_screen : R.mipmap.img_screen);
                }
                if (tabNo == 1) {
                    binding.screen.setImageResource(!speedinessBoolean ? R.mipmap.img_screen : R.mipmap.img_un_screen);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.screen.setOnClickListener(view -> {
            //弹出筛选的弹框
            BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_SCREEN.index);
            // Each click builds a new dialog bound to the tab that is current at click time.
            ScreenFileDialog dialog = new ScreenFileDialog(getActivity());
            dialog.setAdapter(tabNo);
            dialog.showDialog();
        });
        // Only the analytics event depends on the tab; the style toggle itself is shared by both
        // pages.
        binding.catalogue.setOnClickListener(view -> {
            //切换视图样式
            if (tabNo == 0) {
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_RECENTLY_SWITCHVIEW.index);
            }
            if (tabNo == 1) {
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_QUICK_SWITCHVIEW.index);
            }
            // Flip, update the icon, persist through the view model, then post
            // ShowStateChangedEvent for RxBus subscribers; onResume later rereads the persisted
            // value.
            showState = !showState;
            if (showState) {
                binding.catalogue.setImageResource(R.mipmap.img_docment_list);
            } else {
                binding.catalogue.setImageResource(R.mipmap.img_catalogue);
            }
            viewModel.saveShowSate(showState);
            RxBus.getDefault().post(new ShowStateChangedEvent());
        });

        // The first two blocks take their own taps: their words follow the org (initOrg), and so do the commands.
        binding.projectFile.setOnClickListener(v -> viewModel.createOrgCommand.execute());
        // Bound the same way whatever initOrg chose; only the tiles' icons and labels differ
        // between the two org states.
        binding.projectPager.setOnClickListener(v -> viewModel.joinOrgCommand.execute());

        binding.llTakenBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_DOCUMENT.index);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wendang_paipingxiangjiwendang);
                Bundle bundle = new Bundle();
                bundle.putInt("camera_back_type", 2);
                startActivity(VoucherTakenByListActivity.class, bundle);
            }
        });

        //走访底图
        binding.llInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_INTERVIEW_DOCUMENT.index);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wendang_zoufangxiangjiwendang);
                // The map URL comes from the RD_SP_NAME store, not the default store used
                // elsewhere here, and is sent with isCamera false to the atlas_page Flutter route.
                HashMap<String, Object> map = new HashMap<>();
                map.put("mapUrl", SPUtils.getInstance("RD_SP_NAME").getString("mapUrl"));
                map.put("isCamera", false);
                viewModel.startFlutterActivity("atlas_page", map);
            }
        });

    }
    /**
     * Picks the two tiles' icons and labels from whether a default org exists; the click handlers
     * bound in initData are left unchanged.
     */
    public void initOrg(boolean org){
        if (org){ // 有机构
            CallbackUtils.invoke(binding.fileImage, DocumentsFragment::setProjectDocumentImage);
            CallbackUtils.invoke(binding.pagerImage, DocumentsFragment::setPagerDocumentImage);
            CallbackUtils.invoke(binding.fileText, DocumentsFragment::setProjectDocsText);
            CallbackUtils.invoke(binding.pagerText, DocumentsFragment::setWorkingPaperText);
        } else { // 没有
            CallbackUtils.invoke(binding.fileImage, DocumentsFragment::setCreateDocumentImage);
            CallbackUtils.invoke(binding.pagerImage, DocumentsFragment::setJoinDocumentImage);
            CallbackUtils.invoke(binding.fileText, DocumentsFragment::setCreateOrgText);//创建机构
            CallbackUtils.invoke(binding.pagerText, DocumentsFragment::setJoinOrgText);//加入已有的
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both org events open ProjectPickActivity for the event's org id and name with the
        // current user; they differ only in the boolean flag, false here and true for join, and
        // each adds a ProjectCommonUsePicker under project_picker to the launch bundle.
        viewModel.createOrgEvent.observe(DocumentsFragment.this, create -> {
            ProjectPickActivity.pickFile(requireActivity(), create.id, create.orgName, viewModel.getUserId(), false, 2048, new ActionCallback<Bundle>(){

                @Override
                public void call(Bundle param) {
                    param.putSerializable("project_picker", new ProjectCommonUsePicker());
                }
            });
        });
        viewModel.joinOrgEvent.observe(DocumentsFragment.this, join -> {
            ProjectPickActivity.pickFile(requireActivity(), join.id, join.orgName, viewModel.getUserId(), true, 2048, new ActionCallback<Bundle>(){

                @Override
                public void call(Bundle param) {
                    param.putSerializable("project_picker", new ProjectCommonUsePicker());
                }
            });
        });
        //筛选之后返回展示的数据
        viewModel.orgChangeEvent.observe(this, new Observer<TabSelectionEvent>() {
            @Override
            public void onChanged(TabSelectionEvent screenEvent) {
                // orgChangeEvent carries a TabSelectionEvent with the filter results. Only the tab
                // it names has its icon applied, even if another tab is showing; for example tab 1
                // with speedinessIsSelect true gives img_un_screen.
                recentlyIsSelect = screenEvent.recentlyIsSelect;
                speedinessIsSelect = screenEvent.speedinessIsSelect;
                mTab = screenEvent.tab;
                LogUtils.e(recentlyIsSelect, speedinessIsSelect, "asdfsafsfsfsdfsa");
                if (mTab == 0) {
                    binding.screen.setImageResource(recentlyIsSelect ? R.mipmap.img_un_screen : R.mipmap.img_screen);
                }
                if (1 == mTab) {
                    binding.screen.setImageResource(!speedinessIsSelect ? R.mipmap.img_screen : R.mipmap.img_un_screen);
                }
            }

        });

        // Second disk-data path alongside diskSpaceSize; either one updates preDiskView.
        viewModel.diskInfoEvent.observe(this, new Observer<DiskSpaceBean.ContentBean.DataBean>() {
            @Override
            public void onChanged(DiskSpaceBean.ContentBean.DataBean dataBean) {
                binding.preDiskView.setData(dataBean);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to child fragments currently visible, so an off-screen pager
        // page never receives it.
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isVisible()) {
                list.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Disposes each page's mDisposable if it is still active when this tab is hidden; both
        // page fields must already exist, which initData ensures.
        io.reactivex.disposables.Disposable recentlyFragmentmDisposable = recentlyFragment.mDisposable;
        io.reactivex.disposables.Disposable speedinessVisitFragmentmDisposable = speedinessVisitFragment.mDisposable;

        if (recentlyFragmentmDisposable != null && !recentlyFragmentmDisposable.isDisposed()) {
            recentlyFragmentmDisposable.dispose();
        }

        if (speedinessVisitFragmentmDisposable != null && !speedinessVisitFragmentmDisposable.isDisposed()) {
            speedinessVisitFragmentmDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reread on every resume so the icon matches the stored style even after a change made
        // while this fragment was paused.
        showState = viewModel.getShowState();
        if (showState) {
            binding.catalogue.setImageResource(R.mipmap.img_docment_list);
        } else {
            binding.catalogue.setImageResource(R.mipmap.img_catalogue);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Any stored value other than 444444, including the default -1 when the key is absent,
        // starts the tour; the marker is written at once, so the tour appears a single time even
        // if it is left unfinished.
        int isFirstDocument = instance.getInt("347IS_SHOW_DOCUMENT", -1);
        if (isFirstDocument != 444444) {
            binding.viewGuide.setVisibility(View.VISIBLE);
            binding.guideRecentlyHead.setVisibility(View.VISIBLE);
            binding.guideRecentlyBody.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            // Tour steps: tvNext swaps the recent-list guide for the call-on guide, tvNextTwo
            // swaps that for the grid guide, and tvFinish hides every guide view together with the
            // viewGuide overlay.
            binding.tvNext.setOnClickListener(view -> {
                binding.tvNext.setVisibility(View.GONE);
                binding.guideRecentlyHead.setVisibility(View.GONE);
                binding.guideRecentlyBody.setVisibility(View.GONE);
                binding.tvNextTwo.setVisibility(View.VISIBLE);
                binding.guideCallOnHead.setVisibility(View.VISIBLE);
                binding.guideCallOnBody.setVisibility(View.VISIBLE);
            });
            binding.tvNextTwo.setOnClickListener(view -> {
                binding.tvNext.setVisibility(View.GONE);
                binding.guideRecentlyHead.setVisibility(View.GONE);
                binding.guideRecentlyBody.setVisibility(View.GONE);
                binding.tvNextTwo.setVisibility(View.GONE);
                binding.guideCallOnHead.setVisibility(View.GONE);
                binding.guideCallOnBody.setVisibility(View.GONE);
                binding.tvFinish.setVisibility(View.VISIBLE);
                binding.guideGridHead.setVisibility(View.VISIBLE);
                binding.guideGridBody.setVisibility(View.VISIBLE);

            });
            binding.tvFinish.setOnClickListener(view -> {
                binding.tvNext.setVisibility(View.GONE);
                binding.viewGuide.setVisibility(View.GONE);
                binding.guideRecentlyHead.setVisibility(View.GONE);
                binding.guideRecentlyBody.setVisibility(View.GONE);
                binding.tvNextTwo.setVisibility(View.GONE);
                binding.guideCallOnHead.setVisibility(View.GONE);
                binding.guideCallOnBody.setVisibility(View.GONE);
                binding.tvFinish.setVisibility(View.GONE);
                binding.guideGridHead.setVisibility(View.GONE);
                binding.guideGridBody.setVisibility(View.GONE);
            });
            instance.put("347IS_SHOW_DOCUMENT", 444444);
        }else{
            // Tour already seen: hide every guide view so none is left showing.
            binding.tvNext.setVisibility(View.GONE);
            binding.viewGuide.setVisibility(View.GONE);
            binding.guideRecentlyHead.setVisibility(View.GONE);
            binding.guideRecentlyBody.setVisibility(View.GONE);
            binding.tvNextTwo.setVisibility(View.GONE);
            binding.guideCallOnHead.setVisibility(View.GONE);
            binding.guideCallOnBody.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
            binding.guideGridHead.setVisibility(View.GONE);
            binding.guideGridBody.setVisibility(View.GONE);
        }
    }
}

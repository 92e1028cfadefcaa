/*
 * Backs the global search screen: it keeps the typed keyword, shows and edits the stored search
 * history in a RecyclerView, and turns a search into either a single result screen or a ViewPager
 * with one fragment per search tab. setAdapter must run before the history commands and item
 * clicks, because they use the adapter and views it stores. historyList is the adapter's data
 * list, so each change to it is followed by a notify or by a rebuild through setAdapter. The RxBus
 * listeners set up in registerRxBus pass search refreshes on to the view and close the screen when
 * a finish event arrives.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.event.FinishEvent;
import com.renraren.investmentmanager.event.SearchEvent;
import com.renraren.investmentmanager.event.SearchFinishedEvent;
import com.renraren.investmentmanager.view.activitys.search.SearchLogsActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchLowerActivity;
import com.renraren.investmentmanager.view.adapter.SearchHistoryAdapter;
import com.renraren.investmentmanager.view.adapter.SearchTabPagerAdapter;
import com.renraren.investmentmanager.view.fragment.search.SearchAllFragment;
import com.renraren.investmentmanager.view.fragment.search.SearchAuditFragment;
import com.renraren.investmentmanager.view.fragment.search.SearchLowerFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchAllViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{
    //搜索内容
    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * Starts visible; setAdapter hides it when the stored history count is zero or less, and
     * clearHistoryCommand hides it after deleting everything.
     */
    public ObservableInt historyVisibility = new ObservableInt(View.VISIBLE);
    private Disposable searchSubscription;
    /**
     * Handed to SearchHistoryAdapter as its data list, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private List<SearchHistory> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    /**
     * The RecyclerView and footer are kept from the last setAdapter call so that deleting one
     * history row can rebuild the list with the same views.
     */
    private RecyclerView recyclerView;
    private View footerView;
    /**
     * Fires after a history row has copied its text into keyWord, so the view can start the
     * search.
     */
    public SingleLiveEvent<Void> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SearchTab>> searchTabsEvent = new SingleLiveEvent<>();
    private Disposable finishSubscription;
    public SearchAllViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //加载所有tabs
    public BindingCommand loadTabsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The tab list comes straight from the repository and is pushed to the view as one
            // event.
            List<SearchTab> list = model.getAllSearchTab();
            searchTabsEvent.setValue(list);
        }
    });
    //清除记录
    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The stored history is deleted first; the in-memory list is then emptied and the
            // adapter notified so the screen matches storage.
            model.deleteAllHistory();
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            historyVisibility.set(View.GONE);
        }
    });


    /**
     * 获取所有搜索的tab
     */
    public List<SearchTab> getAllSearchTab() {
        return model.getAllSearchTab();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon inside a row is handled; taps on other child views are ignored.
        if(view.getId() == R.id.iv_delete_history){
            model.deleteHistory(historyList.get(position));
            // historyList is emptied before setAdapter because setAdapter appends the reloaded
            // rows, which would otherwise duplicate the old ones; the footer is removed because
            // setAdapter adds it again only when more than 20 records remain.
            historyList.clear();
            historyAdapter.removeAllFooterView();
            setAdapter(recyclerView,footerView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fills keyWord with the chosen record's text and leaves it to the view, through
        // itemClickEvent, to run the search.
        keyWord.set(historyList.get(position).getSearch_history());
        itemClickEvent.call();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //搜索刷新的监听
        searchSubscription = RxBus.getDefault().toObservable(SearchEvent.class)
                .subscribe(new Consumer<SearchEvent>() {
                    @Override
                    public void accept(SearchEvent searchEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        // A FinishEvent posts a SearchFinishedEvent and then closes this screen.
        finishSubscription = RxBus.getDefault().toObservable(FinishEvent.class)
                .subscribe(new Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent finishEvent) throws Exception {
                        RxBus.getDefault().post(new SearchFinishedEvent());
                        finish();
                    }
                });

        // Both subscriptions are stored so that removeRxBus can take the same instances out again.
        RxDisposables.add(searchSubscription);
        RxDisposables.add(finishSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(searchSubscription);
        RxDisposables.remove(finishSubscription);
    }

    /**
     * 保存搜索记录
     */
    public void saveHistory() {
        // Empty or null keywords are never stored as history.
        if (TextUtils.isEmpty(keyWord.get()))
            return;
        model.saveSearchHistory(keyWord.get());
    }

    /**
     * 跳转到项目中进行搜索的fragment
     */
    public void searchInProject(String type, FragmentManager fragmentManager, int financingId, boolean isTaskOrProject, int mAuditType, ArrayList<Integer> mApproval_query_type, String mApprovalId, String mTaskDefkey) {
        Bundle bundle = new Bundle();
        // Java matches the cases by value, so the default branch runs only for types not listed,
        // even though it is written before the file, log and audit cases.
        switch (type) {
            //搜索我的客户或联系人
            case "rd_my_client":
            case "rd_my_contacts":
                Fragment searchMyFragment = new SearchAllFragment();
                bundle.putString("type", type);
                bundle.putString("key_word", keyWord.get());
                // Searches of the user's own clients or contacts always run outside a project,
                // whatever financingId holds.
                bundle.putBoolean("is_in_project", false);
                bundle.putBoolean("is_work", true);
                bundle.putInt("project_id", financingId);
                bundle.putBoolean("taske_join_project", false);
                searchMyFragment.setArguments(bundle);
                FragmentUtils.add(fragmentManager, searchMyFragment, R.id.fl_view);
                break;
            //搜索所有
            default:
                // Any other type opens a SearchAllFragment in the same container; is_in_project is
                // derived from financingId, so 0 means a search outside any project and, for
                // example, 42 means a search inside that project.
                Fragment searchAllFragment = new SearchAllFragment();
                bundle.putString("type", type);
                bundle.putString("key_word", keyWord.get());
                bundle.putBoolean("is_in_project", financingId != 0);
                bundle.putBoolean("is_work", true);
                bundle.putInt("project_id", financingId);
                bundle.putBoolean("taske_join_project", isTaskOrProject);
                searchAllFragment.setArguments(bundle);
                FragmentUtils.add(fragmentManager, searchAllFragment, R.id.fl_view);
                break;
            //搜索文件
            case "search_file":
            case "search_paper":
                bundle.putString("type", type);
                bundle.putInt("financing_id", financingId);
                bundle.putString("key_word", keyWord.get());
                bundle.putBoolean("taske_join_project", isTaskOrProject);
                // File, paper and log searches move to a separate activity and then close this
                // screen, unlike the fragment cases that are added into R.id.fl_view while this
                // screen stays open.
                startActivity(SearchLowerActivity.class, bundle);
                finish();
                break;
            //搜索日志
            case "search_log":
                bundle.putString("type", type);
                bundle.putInt("project_id", financingId);
                bundle.putString("key_word", keyWord.get());
                startActivity(SearchLogsActivity.class, bundle);
                finish();
                break;
            // Audit searches carry the approval and task values passed in; approval_query_type is
            // stored as a Serializable ArrayList.
            case "search_audit":
                Fragment searchAuditFragment = new SearchAuditFragment();
                bundle.putString("type", type);
                bundle.putString("key_word", keyWord.get());
                bundle.putString("task_defkey", mTaskDefkey);
                bundle.putString("approval_id", mApprovalId);
                bundle.putInt("audit_type", mAuditType);
                bundle.putSerializable("approval_query_type", mApproval_query_type);
                searchAuditFragment.setArguments(bundle);
                FragmentUtils.add(fragmentManager, searchAuditFragment, R.id.fl_view);
                break;
        }

    }


    /**
     * adapter的点击搜索事件
     */
    public void searching(ViewPager viewPager, FragmentManager childFragmentManager, SlidingTabLayout tabLayout) {
        // The keyword is saved to history before the pages are built; saveHistory skips an empty
        // keyword.
        saveHistory();
        //获取到要搜索的所有type(所属类型)
        List<SearchTab> searchTabs = model.getAllSearchTab();
        // fragments and searchTabs are kept index-aligned for the pager adapter: file, paper and
        // log tabs get a SearchLowerFragment and every other tab gets a SearchAllFragment, each
        // given the tab type and the current keyword.
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment1;
        for (int i = 0; i < searchTabs.size(); i++) {
            Bundle bundle = new Bundle();
            //搜索文件或论文
            if (TextUtils.equals(searchTabs.get(i).getType(), "search_file") || TextUtils.equals(searchTabs.get(i).getType(), "search_paper")
                    || TextUtils.equals(searchTabs.get(i).getType(), "search_log")) {
                //如果是file,paper,log的话。则复用lowerFragment
                fragment1 = new SearchLowerFragment();
                bundle.putString("type", searchTabs.get(i).getType());
                bundle.putString("key_word", keyWord.get());
                fragment1.setArguments(bundle);
                fragments.add(fragment1);

            } else {
                //其他的跳转到allFragment
                fragment1 = new SearchAllFragment();
                bundle.putString("type", searchTabs.get(i).getType());
                bundle.putString("key_word", keyWord.get());
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
            }
        }

        //添加占位fragment，用来占tabLayout的位置
        searchTabs.add(new SearchTab(null, "  ", 13, "", true));
        // A placeholder tab is appended to the repository's list along with a matching
        // SearchAllFragment whose keyword is blank spaces, so 3 real tabs become 4 pages and 4
        // titles and the two lists stay the same length.
        Bundle bundle = new Bundle();
        Fragment fragmentTemp = new SearchAllFragment();
        bundle.putString("type", "search_project");
        bundle.putString("key_word", "        ");
        fragmentTemp.setArguments(bundle);
        fragments.add(fragmentTemp);

        // The tab layout is attached only after the pager has its adapter, so it can read the page
        // titles.
        SearchTabPagerAdapter searchTabPagerAdapter = new SearchTabPagerAdapter
                (childFragmentManager, fragments, searchTabs);
        viewPager.setAdapter(searchTabPagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * 历史记录的adapter
     */
    public void setAdapter(RecyclerView searchHistoryRv, View footerView) {
        // The views are saved for later rebuilds triggered by deleting a single record.
        recyclerView = searchHistoryRv;
        this.footerView = footerView;
        long historyCount = model.loadHistoryCount();
        LogUtils.e(historyCount, historyCount <= 0,
                historyCount < 0);

        // The history section is shown only when at least one record is stored.
        if (historyCount <= 0) {
            historyVisibility.set(View.GONE);
        } else {
            historyVisibility.set(View.VISIBLE);
        }
        // A new adapter is created on each call and bound to the shared historyList, replacing any
        // earlier one on the RecyclerView.
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        searchHistoryRv.setAdapter(historyAdapter);
        // At most 20 records are loaded at first; with 25 stored, 20 rows are shown and the footer
        // is added so the rest can be opened, while with 20 or fewer no footer appears.
        if (historyCount <= 20) {
            //不需要显示查看更多
            historyList.addAll(model.loadHistory(20));
        } else {
            historyList.addAll(model.loadHistory(20));
            historyAdapter.addFooterView(footerView);
        }
        // Tapping the footer replaces the first 20 rows with the full history and removes the
        // footer.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                historyAdapter.removeAllFooterView();
                historyList.addAll(model.loadHistory());
                historyAdapter.notifyDataSetChanged();
            }
        });
        // The click listeners are attached again to each new adapter, routing to onItemChildClick
        // and onItemClick in this class.
        historyAdapter.notifyDataSetChanged();
        historyAdapter.setOnItemChildClickListener(this);
        historyAdapter.setOnItemClickListener(this);
    }
}

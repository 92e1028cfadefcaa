/*
 * Searches locally over a meeting list given by setSearchBundle, with no network call.
 * searchResult copies matching beans from allItems into searchResults, the list the adapter shows.
 * Clicks toggle isSelect on those same bean objects, so selections are shared with allItems.
 * selectCount drives the bar's label and color. clearSelectCommand blanks the highlight text on
 * all items and posts allItems through allItemsEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RelevanceAllMeetingAdapter;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchMeetViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    private RelevanceAllMeetingAdapter adapter;
    public ObservableInt textColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    public ObservableField<String> barText = new ObservableField<String>(ResourceUtils.getStringById(R.string.chosen)+":");
    /**
     * allItems holds the full set, and searchResults holds references to the same bean objects.
     */
    private ArrayList<RelevanceMeetingBean> allItems = new ArrayList<>();
    private ArrayList<RelevanceMeetingBean> searchResults = new ArrayList<>();
    /**
     * Counts beans with isSelect set. It is seeded in setSearchBundle and adjusted by each click.
     */
    private int selectCount = 0;
    public SingleLiveEvent<ArrayList<RelevanceMeetingBean>> allItemsEvent = new SingleLiveEvent<>();
    public BindingCommand clearSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only while something is selected. It blanks hightLightName on every item and
            // posts the full list.
            if (selectCount > 0) {
                for (int i=0;i<allItems.size();i++){
                    allItems.get(i).hightLightName = "";
                }
                allItemsEvent.setValue(allItems);
            }
        }
    });

    public SearchMeetViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void cleanSearchResult() {
        searchResults.clear();
        adapter.notifyDataSetChanged();
    }


    public void setAdapter(RecyclerView rvList) {
        adapter = new RelevanceAllMeetingAdapter(searchResults);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RelevanceMeetingBean bean = searchResults.get(position);
        // Each tap flips the bean and moves the counter by one. For example, with a count of 2,
        // tapping a selected bean gives 1 and a blue label ending in 1. Tapping the last selected
        // bean gives 0, which restores the gray "chosen:" label.
        boolean b = !bean.isSelect;
        bean.isSelect = b;
        if (b) {
            selectCount++;
        } else {
            selectCount--;
        }
        if (selectCount > 0) {
            barText.set(ResourceUtils.getStringById(R.string.chosen)+":" + selectCount + ResourceUtils.getStringById(R.string.renraren_temp1));
            textColor.set(Color.parseColor("#0061A9"));
        } else {
            textColor.set(Color.parseColor("#CCCCCC"));
            barText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
        this.adapter.notifyDataSetChanged();
    }

    public void searchResult(String name) {
        searchResults.clear();
        for (int i=0;i<allItems.size();i++){
            RelevanceMeetingBean model = allItems.get(i);
            // The match is a case-sensitive substring test. replace wraps every occurrence of the
            // query in a blue font tag for display.
            if (model.name.contains(name)) {
                model.hightLightName = model.name.replace(name, "<font color='#0061A9'>" + name + "</font>");
                searchResults.add(model);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setSearchBundle(ArrayList<RelevanceMeetingBean> bundle) {
        // Items are appended and counted on top of the current selectCount, so this expects a
        // single call on a fresh view model. A second call would duplicate the items and count
        // their selections again.
        allItems.addAll(bundle);

        for (int i=0;i<allItems.size();i++){
            RelevanceMeetingBean bean = allItems.get(i);
            if (bean.isSelect){
                selectCount++;
            }
        }
        if (selectCount > 0) {
            barText.set(ResourceUtils.getStringById(R.string.chosen)+":" + selectCount + ResourceUtils.getStringById(R.string.renraren_temp1));
            textColor.set(Color.parseColor("#0061A9"));
        } else {
            textColor.set(Color.parseColor("#CCCCCC"));
            barText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
    }
}

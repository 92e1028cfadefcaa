/*
 * Filters a list of audit processes by name for a picker, highlights the matched text and counts
 * how many entries are selected. setSearchBundle loads the full list and the starting count,
 * setAdapter binds searchResults to the RecyclerView, and searchResult rebuilds searchResults from
 * allItems. Both lists hold the same item objects, so a selection toggled in the results also
 * shows in allItems. The count label and its colour switch between an active and an idle form
 * depending on whether the count is above zero.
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
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.AddRelevanceAuditAdapter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchAuditViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener{

    private AddRelevanceAuditAdapter auditAdapter;
    /**
     * The grey colour and the bare label are the idle form shown while nothing is selected.
     */
    public ObservableInt countColor=new ObservableInt(Color.parseColor("#CCCCCC"));
    public ObservableField<String> countText=new ObservableField<>(ResourceUtils.getStringById(R.string.chosen)+":");
    /**
     * allItems holds every entry passed in; searchResults holds the entries matching the current
     * search and is the adapter's data list.
     */
    private ArrayList<SelectListProjectUserBean> allItems = new ArrayList<>();
    private ArrayList<SelectListProjectUserBean> searchResults = new ArrayList<>();
    public SingleLiveEvent<ArrayList<SelectListProjectUserBean>> resultsEvent = new SingleLiveEvent<>();

    /**
     * Number of selected entries; it starts from the entries already selected in setSearchBundle
     * and moves up or down by one on each row tap.
     */
    private int selectedCount2 = 0;
    public SearchAuditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand clearHighlightCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Highlights are cleared only when something is selected, and the whole list is then
            // sent through resultsEvent.
            if(selectedCount2>0){
                for (int i = 0; i < allItems.size(); i++) {
                    allItems.get(i).highLightName = "";
                }
                resultsEvent.setValue(allItems);
            }

        }
    });

    /**
     * 清楚搜索的结果
     */
    public void cleanSearchResult() {
        searchResults.clear();
        auditAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击的时候改变选中状态
        boolean select = searchResults.get(position).isSelect;
        // Toggles the flag on the shared item object and adjusts the count to match, so selecting
        // a row adds one and deselecting it takes one away.
        searchResults.get(position).isSelect = !select;
        if (!select) {
            selectedCount2++;
        } else {
            selectedCount2--;
        }
        if (selectedCount2>0) {
            // With 3 selected, the text reads the chosen string, ":", "3", then the renraren_temp1
            // string.
            countText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedCount2+ResourceUtils.getStringById(R.string.renraren_temp1));
            countColor.set(Color.parseColor("#0061A9"));
        } else {
            countColor.set(Color.parseColor("#CCCCCC"));
            countText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
        auditAdapter.notifyDataSetChanged();
    }

    /**
     * 按流程名称筛选并高亮关键字
     */
    public void searchResult(String search) {

        searchResults.clear();
        for (int j = 0; j < allItems.size(); j++) {
            SelectListProjectUserBean selectListBean = allItems.get(j);
            if (selectListBean.procName.contains(search)) {
                // The search text is quoted as a literal pattern and literal replacement, so
                // characters such as '.', '$' or '\' match and appear as typed; for example "Loan
                // review" searched with "review" becomes "Loan <font
                // color='#0061A9'>review</font>", and every occurrence is wrapped.
                String pattern1 = Pattern.quote(search);
                selectListBean.highLightName = selectListBean.procName.replaceAll(pattern1, "<font color='#0061A9'>" + Matcher.quoteReplacement(search) + "</font>");
                searchResults.add(selectListBean);
            }
        }
        auditAdapter.notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView recyclerView) {
        // Must be called before searchResult, cleanSearchResult or any row tap, since they all
        // notify this adapter.
        auditAdapter = new AddRelevanceAuditAdapter(searchResults);
        recyclerView.setAdapter(auditAdapter);
        auditAdapter.setOnItemClickListener(this);
    }

    public void setSearchBundle(ArrayList<SelectListProjectUserBean> searchBundle) {
        // Items already marked as selected raise the count, so the label opens with the right
        // number.
        allItems.addAll(searchBundle);
        for (int i = 0; i < allItems.size(); i++) {
            //已经选中的
            if (allItems.get(i).isSelect)
                selectedCount2++;
        }
        if (selectedCount2>0) {
            countText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedCount2+ResourceUtils.getStringById(R.string.renraren_temp1));
            countColor.set(Color.parseColor("#0061A9"));
        } else {
            countColor.set(Color.parseColor("#CCCCCC"));
            countText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
    }
}

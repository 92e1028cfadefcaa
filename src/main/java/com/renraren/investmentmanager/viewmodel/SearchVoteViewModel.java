/*
 * Backs a searchable single-choice list of votes that is filtered locally, with no network call.
 * setSearchBundle loads the full list and restores any vote already flagged as selected.
 * searchResult copies matching entries from allVotes into filteredVotes, the list shown by the
 * adapter built in setAdapter. A tap toggles the selection and refreshes the chosen label and
 * color, and confirmCommand sends the choice through selectVoteEvent. Both lists hold the same
 * bean objects, so a flag set through one is seen through the other.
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
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RelevancVoteAdapter;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchVoteViewModel extends SearchBaseViewModel<DataRepository> implements
        BaseQuickAdapter.OnItemClickListener {
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen)+":");
    //记录所有的投票对象，搜索时从中筛选
    private ArrayList<VotesListBean> allVotes = new ArrayList<>();
    /**
     * Subset of allVotes that the adapter shows; it is rebuilt in place on each search.
     */
    private ArrayList<VotesListBean> filteredVotes = new ArrayList<>();
    private RelevancVoteAdapter voteAdapter;
    private VotesListBean selectedVote;

    public SearchVoteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //选中投票事件
    public SingleLiveEvent<VotesListBean> selectVoteEvent = new SingleLiveEvent<>();

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the highlight markup on the selected vote before handing it out, so the
            // receiver gets it without the search tag.
            if (selectedVote != null) {
                //清除选中对象的高亮内容
                for (int i = 0; i < allVotes.size(); i++) {
                    selectedVote.highLightName = "";
                }
                //通知选中的投票
                selectVoteEvent.setValue(selectedVote);
            }
        }
    });

    /**
     * Only empties the visible list; allVotes and the current selection stay as they are.
     */
    public void cleanSearchResult() {
        filteredVotes.clear();
        voteAdapter.notifyDataSetChanged();
    }

    /**
     * 项目点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the clicked item. Selecting it clears the isSelect flags on all other items.
        VotesListBean item = filteredVotes.get(position);
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            // The loop runs over allVotes rather than only the visible rows, so a vote selected
            // earlier under a different filter is cleared too. For example, select A after
            // searching "a", then search "b" and select B: A's flag becomes false.
            for (VotesListBean vote : allVotes) {
                if (vote != item) vote.isSelect = false;
            }
            selectedVote = item;
        }
        else selectedVote = null;

        if(selectedVote!=null){
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedVote.name);
            chosenColor.set(Color.parseColor("#0061A9"));
        }else {
            chosenColor.set(Color.parseColor("#CCCCCC"));
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
        voteAdapter.notifyDataSetChanged();
    }

    /**
     * Matching uses a case-sensitive String.contains test. For each match, every occurrence of the
     * text is wrapped in a blue font tag in highLightName, while name is left as it was.
     */
    public void searchResult(String s) {
        filteredVotes.clear();
        for (int i = 0; i < allVotes.size(); i++) {
            VotesListBean identity = allVotes.get(i);
            if (identity.name.contains(s)) {
                String curName = identity.name.replace(s, "<font color='#0061A9'>"+s+"</font>");
                identity.highLightName = curName;
                filteredVotes.add(identity);
            }
        }
        voteAdapter.notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView rvList){
        voteAdapter= new RelevancVoteAdapter(R.layout.item_relevance_meeting,filteredVotes);
        rvList.setAdapter(voteAdapter);
        voteAdapter.setOnItemClickListener(this);
    }

    /**
     * Adds the given votes to allVotes. The first vote flagged isSelect becomes selectedVote, and
     * if none is flagged it ends as null; for example, flags false, true, true pick the second
     * vote.
     */
    public void setSearchBundle(ArrayList<VotesListBean> voteBeanList) {
        allVotes.addAll(voteBeanList);
        for (int i = 0; i < allVotes.size(); i++) {
            if(allVotes.get(i).isSelect){
                selectedVote =allVotes.get(i);
                break;
            }else {
                selectedVote=null;
            }
        }
        // Sets the label and color to match the restored selection before any tap.
        if(selectedVote!=null){
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedVote.name);
            chosenColor.set(Color.parseColor("#0061A9"));
        }else {
            chosenColor.set(Color.parseColor("#CCCCCC"));
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":");
        }
    }
}

/*
 * Backs a folder-picker search screen with a list of folder rows, the keyword highlighted, single
 * selection by tap, and fields and events the view binds to. searchDir asks PermissionUtils for
 * project-file permission and hands the answer to DirQueryCallback, which runs the query and
 * passes the results to DirQueryObserver. Both write back into dirAdapter, showEmpty, the
 * selection fields and the refresh and load-more events declared here. setAdapter must attach
 * dirAdapter to a RecyclerView before taps arrive.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.app.PermissionUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchSelectDirViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    public SearchSelectDirViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Each row shows a checkbox from isSelect and the name with searchKeyword highlighted in blue
     * through formatHighLightWord and Html.fromHtml. One of two folder icons is chosen by isNull.
     */
    public BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> dirAdapter = new BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder>(R.layout.item_select_dir) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
            ((AppCompatCheckBox) helper.getView(R.id.acb_checkbox)).setChecked(item.isSelect);
            CharSequence name;
            if (TextUtils.isEmpty(item.docName)) {
                name = "";
            }else {
                name = Html.fromHtml(formatHighLightWord(searchKeyword.get(), item.docName, "#0080ff"));
            }
            helper.setText(R.id.project_name, name);
            helper.setImageResource(R.id.img_dir, item.isNull ? R.mipmap.img_filetype_no : R.mipmap.img_filetype_yes);
        }
    };

    //搜索关键字
    public ObservableField<String> searchKeyword = new ObservableField<>();
    //返回事件
    public BindingCommand<Void> backCommand = new BindingCommand<>(this::finish);
    //刷新事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    //加载更多事件事件
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    //选中文件夹事件
    public SingleLiveEvent<FileBean.ContentBean> selectedDirEvent = new SingleLiveEvent<>();
    //显示没有数据的逻辑
    public ObservableBoolean showEmpty = new ObservableBoolean(true);
    //是否有选中文件夹
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    //显示的文字
    public ObservableField<String> selectedLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");

    //按关键字搜索文件夹
    public void searchDir(int orgId, int projectId, int userId, String keyword, int page) {
        // Keyword and page travel inside the callback, so its observer can choose between
        // replacing and appending.
        PermissionUtils.checkProjectPermissionProjectFile(this, orgId, projectId, userId, false, new DirQueryCallback(this, keyword, page, orgId, projectId, userId));
    }

    //初始化适配器
    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(dirAdapter);
        dirAdapter.setOnItemClickListener(this);
    }

    //item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileBean.ContentBean item = dirAdapter.getData().get(position);
        // Single selection matched by id: the tapped folder flips and every other one is cleared,
        // so tapping a selected folder leaves none selected.
        for (FileBean.ContentBean contentBean : dirAdapter.getData()) {
            if (contentBean.id == item.id) {//遍历到点击的位置先置反
                contentBean.isSelect = !contentBean.isSelect;
            }else{
                contentBean.isSelect = false;
            }
        }
        dirAdapter.notifyDataSetChanged();
        // selectedDirEvent fires only on selection; deselecting resets the flag and label without
        // sending an event.
        if (item.isSelect){
            hasSelection.set(true);
            selectedLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":" + item.docName);
            selectedDirEvent.setValue(item);
        }else {
            hasSelection.set(false);
            selectedLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":");
        }
    }
}

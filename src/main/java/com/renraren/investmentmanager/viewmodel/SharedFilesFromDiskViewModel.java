/*
 * Browses one folder of the user's disk in pages of 20 and supports a multi-select mode for
 * choosing files to share. fileList is the single source for both the adapter and the selection
 * state. Whenever the mode or the selection changes, updateUI refreshes the toolbar texts and then
 * updateListUI, which recounts the selected files and redraws the list. In select mode the left
 * toolbar text cancels the mode, and the right text selects or clears all files.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SharedFilesFromDiskViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Resolved once at construction. onConfirmClick compares the current right text against
     * selectAllText, so these must be the exact strings that updateUI sets.
     */
    public final String selectAllText = ResourceUtils.getStringById(R.string.select_all);
    public final String cancelAllText = ResourceUtils.getStringById(R.string.cancel_the_full_selection);
    public final String selectedCountFormat = ResourceUtils.getStringById(R.string._files_selected_out_of_a_total_of_file);

    public final List<SharedFileFromDocBean.FileBean> fileList = new ArrayList<>();//文件列表
    /**
     * Each row shows either a checkbox, in select mode, or a plain icon. The file icon is a fixed
     * image for docType 1; otherwise it comes from the type string, falling back to a generic
     * image when that string is empty.
     */
    public final BaseQuickAdapter<SharedFileFromDocBean.FileBean, BaseViewHolder> fileAdapter = new BaseQuickAdapter<SharedFileFromDocBean.FileBean, BaseViewHolder>(R.layout.item_shared_file, fileList) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, SharedFileFromDocBean.FileBean item) {
            helper.addOnClickListener(R.id.select_layout);
            helper.setVisible(R.id.acb_file_select, selectMode.get());
            helper.setVisible(R.id.iv_file_select, !selectMode.get());
            ((AppCompatCheckBox) helper.getView(R.id.acb_file_select)).setChecked(item.isSelect);
            helper.setText(R.id.etv_file_name, item.docName);
            helper.setText(R.id.tv_file_attribute, item.createTime);
            ImageView fileIcon = helper.getView(R.id.iv_file_icon);
            if (item.docType == 1) {
                ImageLoadUtils.setImageUri(fileIcon, R.mipmap.img_filetype_yes);
            } else if (!TextUtils.isEmpty(item.type)) {
                ImageLoadUtils.setImageUri(fileIcon, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(item.type)));
            } else {
                ImageLoadUtils.setImageUri(fileIcon, R.mipmap.othertype);
            }
        }
    };

    //列表模式 是否是多项选取模式
    public final ObservableBoolean selectMode = new ObservableBoolean(false);

    //是否有已选择的文件
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    //已选择的文件数
    public final ObservableField<String> selectedCountText = new ObservableField<>();

    public final SingleLiveEvent<Integer> pageChangedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    //退出多选
    public final SingleLiveEvent<Void> backModeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<SharedFileFromDocBean.FileBean> itemClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    public SharedFilesFromDiskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    public void getPage(int currDocId, int page, boolean isRefresh) {
        // page is passed through as given and each page holds 20 items. A refresh replaces the
        // list, while a load-more appends to it.
        SharedDiskSelectDirParams param = new SharedDiskSelectDirParams(currDocId, page, 20);
        addSubscribe(model.selectDirFromDisk(param)
                .subscribeWith(new ResultObserver<BaseResponse<SharedFileFromDocBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both finish events fire on error, because the callback does not record
                        // which gesture started the request.
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<SharedFileFromDocBean> result) {
                        if (isRefresh) {
                            fileList.clear();
                            if (result.data.content.size() == 0) {
                                // An empty first page shows the adapter's empty-state view.
                                showStateDateNull(fileAdapter);
                            } else {
                                fileList.addAll(result.data.content);
                            }
                            updateUI();
                            refreshFinishEvent.call();
                        } else {
                            fileList.addAll(result.data.content);
                            updateUI();
                            loadMoreFinishEvent.call();
                        }
                    }
                }));
    }

    @Override
    protected void onBackTextClick() {
        // In select mode the left text leaves that mode; otherwise it asks the view to go back.
        if (selectMode.get()) {
            switchType(!selectMode.get());
        } else {
            backEvent.call();
        }
    }

    public void setAdapter(RecyclerView listView) {
        listView.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @SuppressLint("NonConstantResourceId")
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SharedFileFromDocBean.FileBean item = fileList.get(position);
                switch (view.getId()) {
                    case R.id.select_layout:
                        // In select mode a tap toggles the file. Otherwise every other file is
                        // cleared, this file is selected, and select mode starts, so the user
                        // enters it with one file already chosen.
                        if (selectMode.get()) {//多选模式 选择
                            item.isSelect = !item.isSelect;
                            updateListUI();
                        } else {//普通模式 编辑 选择
                            for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                                fileBean.isSelect = false;
                            }
                            item.isSelect = true;
                            switchType(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row itself, not its select area, hands the file to the view.
                itemClickEvent.setValue(fileList.get(position));
            }
        });
    }

    public SharedFilesFromDiskViewModel setTitle(String title) {
        setTitleText(title);
        return this;
    }

    //切换模式
    @SuppressLint("NotifyDataSetChanged")
    public void switchType(boolean isCanSelect) {
        // Changing the mode needs updateUI so that both toolbar texts and the checkbox visibility
        // follow it.
        selectMode.set(isCanSelect);
        updateUI();
    }

    @Override
    protected void onConfirmClick() {
        if (selectMode.get()) {
            // The label currently shown decides the action: "select all" selects every file, and
            // the other label clears every file.
            String text = rightText.get();
            boolean selectAll = selectAllText.equals(text);
            for (SharedFileFromDocBean.FileBean datum : fileList) {
                datum.isSelect = selectAll;
            }
            updateUI();
        } else {
            // Outside select mode this button selects all files and enters select mode at once.
            for (SharedFileFromDocBean.FileBean datum : fileList) {
                datum.isSelect = true;
            }
            switchType(true);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
    public void updateListUI() {
        int count = 0;
        for (SharedFileFromDocBean.FileBean datum : fileList) {
            if (datum.isSelect)
                count++;
        }
        // The format receives the total first and the selected count second. For example, 10 files
        // with 3 selected gives (10, 3).
        selectedCountText.set(String.format(selectedCountFormat, fileList.size(), count));
        allSelected.set(count > 0);
        fileAdapter.notifyDataSetChanged();
    }

    //更新两处Title
    public void updateUI() {
        if (selectMode.get()) {
            setLeftText(ResourceUtils.getStringById(R.string.cancel));
            // An empty list counts as all selected, so the right text then shows the clear-all
            // label.
            boolean allSelect = true;
            for (SharedFileFromDocBean.FileBean datum : fileList) {
                if (!datum.isSelect) {
                    allSelect = false;
                    break;
                }
            }
            setRightText(allSelect ? cancelAllText : selectAllText);
        } else {
            setLeftText(ResourceUtils.getStringById(R.string.back));
            setRightText(selectAllText);
            // Fired on every update made outside select mode, including after each page load.
            backModeEvent.call();
        }
        updateListUI(); //更新已选择文件数及列表
    }
}

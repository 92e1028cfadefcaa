/*
 * Backs a screen that lists the files behind a shared external link, pages them 20 at a time and
 * supports a multi-select mode. getPage fills fileList, which the adapter binds directly, then
 * updateSelectUI restores selection from root.root.selectedArr and turns select mode on. updateUI
 * sets the toolbar texts from selectMode and the selection, then updateListUI recounts and redraws
 * the list. Taps on the toolbar texts arrive through onBackTextClick and onConfirmClick, which
 * share hasRefreshed and selectAllFlag with updateSelectUI.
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

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean;
import com.renraren.investmentmanager.bean.SharedListFilesAccessExternalLinkBean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.params.SharedDocSelectDirParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SharedFilesNewViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * onConfirmClick compares the right toolbar text with this string to decide between selecting
     * all and clearing all.
     */
    public final String selectAllText = ResourceUtils.getStringById(R.string.select_all);
    public final String cancelSelectAllText = ResourceUtils.getStringById(R.string.cancel_the_full_selection);
    /**
     * Formatted in updateListUI with the total first and the selected count second.
     */
    public final String selectedCountFormat = ResourceUtils.getStringById(R.string._files_selected_out_of_a_total_of_file);

    /**
     * Shared with the adapter and changed in place, so every change must be followed by a
     * notifyDataSetChanged, which updateListUI does.
     */
    public final List<FileBean> fileList = new ArrayList<>();
    public final BaseQuickAdapter<FileBean, BaseViewHolder> fileAdapter =
            new BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_shared_file, fileList) {
                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, FileBean itemBean) {
                    // These child IDs are the ones handled by the child click listener in
                    // setAdapter.
                    baseViewHolder.addOnClickListener(R.id.select_layout,
                            R.id.linear_layout, R.id.etv_file_name, R.id.tv_file_attribute);
                    // The checkbox shows only in select mode and the other select icon only
                    // outside it, so one of the two is always visible.
                    baseViewHolder.setVisible(R.id.acb_file_select, selectMode.get());
                    baseViewHolder.setVisible(R.id.iv_file_select, !selectMode.get());
                    ((AppCompatCheckBox) baseViewHolder.getView(R.id.acb_file_select)).setChecked(itemBean.isSelect);
                    baseViewHolder.setText(R.id.etv_file_name, itemBean.docName);
                    baseViewHolder.setText(R.id.tv_file_attribute, itemBean.createTime);

                    ImageView imageView = baseViewHolder.getView(R.id.iv_file_icon);
                    // docType 1 always gets a fixed icon; otherwise a non-empty type is mapped
                    // together with xbType, and an empty or null type falls back to a generic
                    // icon.
                    if (itemBean.docType == 1) {
                        ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_yes);
                    } else if (!TextUtils.isEmpty(itemBean.type)) {
                        ImageLoadUtils.setImageUri(imageView, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(itemBean.type), itemBean.xbType));
                    } else {
                        ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
                    }

                }
            };

    public final ObservableBoolean selectMode = new ObservableBoolean(false);
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    public final ObservableField<String> selectedCountText = new ObservableField<>();
    /**
     * Holds the latest page response; openDoc reads linkData and docSource from it and does
     * nothing until a page has loaded.
     */
    public final ObservableField<SharedListFilesAccessExternalLinkBean> linkInfo = new ObservableField<>();

    public final SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    //退出多选选择
    public final SingleLiveEvent<Void> exitSelectModeEvent = new SingleLiveEvent<>();
    // 点击事件
    public final SingleLiveEvent<FileBean> fileClickEvent = new SingleLiveEvent<>();
    /**
     * Stays false until the first confirm click; while false, an empty selectedArr in
     * updateSelectUI selects every item.
     */
    private boolean hasRefreshed = false;
    /**
     * True when the last confirm click in select mode chose select-all; updateSelectUI uses it to
     * auto-select later pages.
     */
    private boolean selectAllFlag = true;

    public SharedFilesNewViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * root.sign must split on "/" into exactly three parts, or no request is made; only the first
     * part is sent as the link, so "a/b/c" requests link "a".
     */
    public void getPage(SharedFileBean root, int page, boolean isRefresh) {
        String[] sign = root.sign.split("/");
        if (sign.length != 3) return;
        String link = sign[0];
        addSubscribe(model.accessExternalLink(new SharedListFilesParams(link, page, 20))
                .subscribeWith(new ResultObserver<BaseResponse<SharedListFilesAccessExternalLinkBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both finish events fire, since this observer does not track whether the
                        // failed call was a refresh or a load-more.
                        super.onError(e);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
                    @Override
                    public void onResult(BaseResponse<SharedListFilesAccessExternalLinkBean> response) {
                        LogUtils.e("SharedFile", response);
                        linkInfo.set(response.data);
                        // A refresh replaces the list; an empty result shows the empty state and
                        // skips updateSelectUI, so the selection mode is left as it was.
                        if (isRefresh) {
                            fileList.clear();
                            if (response.data.externalLinkFileList == null || response.data.externalLinkFileList.size() == 0) {
                                showStateDateNull(fileAdapter);
                            } else {
                                fileList.addAll(response.data.externalLinkFileList);
                                updateSelectUI(root);
                            }
                            refreshFinishEvent.call();
                        } else {
                            // Load-more appends only non-null pages but still runs updateSelectUI,
                            // so selection state is recomputed for the whole list.
                            if (response.data.externalLinkFileList != null) {
                                fileList.addAll(response.data.externalLinkFileList);
                            }
                            updateSelectUI(root);
                            loadMoreFinishEvent.call();
                        }
                    }
                }));
    }

    @Override
    protected void onBackTextClick() {
        // In select mode the back text leaves select mode instead of closing the screen.
        if (selectMode.get()) {
            switchType(!selectMode.get());
        } else {
            super.onBackTextClick();
        }
    }

    public void openDoc(SharedFileBean root, FileBean bean, ActionCallback<SharedFileFromDocBean> callback) {
        LogUtils.e("openDoc");
        // The disk branch parses docId as an int, which throws NumberFormatException for a
        // non-numeric docId.
        if (root.root.isIcloud) {
            // 从网盘进来
            addSubscribe(model.selectDirFromDisk(new SharedDiskSelectDirParams(Integer.parseInt(bean.docId), 1, 20))
                    .subscribeWith(new ResultObserver<BaseResponse<SharedFileFromDocBean>>() {
                        @Override
                        public void onResult(BaseResponse<SharedFileFromDocBean> response) {
                        }
                    }));
        } else {
            SharedListFilesAccessExternalLinkBean linkInfo = this.linkInfo.get();
            if (linkInfo == null) return;
            // The library branch sends the item's id together with the link data and source from
            // the last page response, asking for page 1 of 20.
            addSubscribe(model.selectDirFromDoc(new SharedDocSelectDirParams(bean.id, linkInfo.linkData, linkInfo.docSource, 1, 20))
                    .subscribeWith(new ResultObserver<BaseResponse<SharedFileFromDocBean>>() {
                        @Override
                        public void onResult(BaseResponse<SharedFileFromDocBean> response) {
                            callback.call(response.data);
                        }
                    }));
        }


    }

    /**
     * Must be called for taps to reach this ViewModel, because both listeners are attached here.
     */
    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes fileList directly, since the adapter is built on this same
                // list.
                FileBean itemBean = fileList.get(position);
                switch (view.getId()) {
                    case R.id.select_layout:// 选择/取消选择
                        // In select mode a tap toggles one item; outside it, the tap clears every
                        // selection, selects only this item and enters select mode.
                        if (selectMode.get()) {
                            itemBean.isSelect = !itemBean.isSelect;
                            updateListUI();
                        } else {
                            for (FileBean file : fileList) {
                                file.isSelect = false;
                            }
                            itemBean.isSelect = true;
                            switchType(true);
                        }
                        break;
                    case R.id.etv_file_name:
                    case R.id.linear_layout:
                    case R.id.tv_file_attribute:// 点击
                        // Name and body taps are ignored in select mode; otherwise the item is
                        // published for the view to open.
                        if (selectMode.get()) return;
                        fileClickEvent.setValue(itemBean);
                        break;
                }
            }
        });
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectMode.get()) return;
                fileClickEvent.setValue(fileList.get(position));
            }
        });
    }

    public SharedFilesNewViewModel setTitle(String title) {
        setTitleText(title);
        return this;
    }

    public SharedFilesNewViewModel setType(String type) {
        // Only "save_file" starts in select mode; any other value, null included, leaves it off,
        // and updateUI then clears all selections and fires exitSelectModeEvent.
        selectMode.set("save_file".equals(type));
        updateUI();
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void switchType(boolean selectMode) {
        this.selectMode.set(selectMode);
        updateUI();
    }

    @Override
    protected void onConfirmClick() {
        // After this, later pages are auto-selected by updateSelectUI only if the last confirm
        // chose select-all.
        hasRefreshed = true;
        if (selectMode.get()) {
            // 已开启选择模式
            String text = rightText.get();
            // If the button reads select-all every item is selected, otherwise every item is
            // cleared.
            selectAllFlag = selectAllText.equals(text);
            for (FileBean itemBean : fileList) {
                itemBean.isSelect = selectAllFlag;
            }
            updateUI();
        } else {
            // 开启选择模式
            for (FileBean itemBean : fileList) {
                itemBean.isSelect = true;
            }
            switchType(true);
        }
    }


    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
    public void updateListUI() {
        // Example: 10 loaded files with 3 selected gives the text formatted with 10 and 3, and
        // hasSelection true; with none selected hasSelection is false.
        int count = 0;
        for (FileBean itemBean : fileList) {
            if (itemBean.isSelect) count++;
        }
        selectedCountText.set(String.format(selectedCountFormat, fileList.size(), count));
        hasSelection.set(count > 0);
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Three cases: a null selectedArr only refreshes the UI and keeps the current mode; a
     * non-empty one decides each item by membership; an empty one selects items as described at
     * the flags. The last two always end in select mode.
     */
    public void updateSelectUI(SharedFileBean root) {
        LogUtils.e("updateSelectUI", hasRefreshed, selectAllFlag);
        List<String> selectedArr = root.root.selectedArr;
        if (selectedArr == null) {
            updateUI();
            return;
        }
        if (!selectedArr.isEmpty()) {
            LogUtils.e("updateSelectUI", 1);
            if (root.root.isIcloud) {
                // 网盘文件夹下，docId 相等
                for (FileBean fileBean : fileList) {
                    // Overwrites isSelect on every loaded item, including earlier pages, so manual
                    // changes are replaced on each page load.
                    fileBean.isSelect = selectedArr.contains(fileBean.docId);
                }
            } else {
                // 普通文件库，id 相等
                for (FileBean fileBean : fileList) {
                    // Here the item id is converted to a string before the lookup, because
                    // selectedArr holds strings.
                    fileBean.isSelect = selectedArr.contains(String.valueOf(fileBean.id));
                }
            }
        } else {
            LogUtils.e("updateSelectUI", 2);
            // This branch only ever sets items to selected and never clears one already selected.
            for (FileBean fileBean : fileList) {
                if (!hasRefreshed) {
                    fileBean.isSelect = true;
                } else {
                    if (selectAllFlag) {
                        // 全选
                        fileBean.isSelect = true;
                    }
                }
            }
        }
        switchType(true);
    }

    public void updateUI() {
        // In select mode the right text becomes cancel-select-all when every item is selected,
        // which is also the case for an empty list.
        if (selectMode.get()) {
            setLeftText(ResourceUtils.getStringById(R.string.cancel));
            boolean isSelectAll = true;
            for (FileBean itemBean : fileList) {
                if (!itemBean.isSelect) {
                    isSelectAll = false;
                    break;
                }
            }
            this.setRightText(isSelectAll ? cancelSelectAllText : selectAllText);
        } else {
            // Leaving select mode clears every selection before the list is redrawn.
            for (FileBean itemBean : fileList) {
                itemBean.isSelect = false;
            }
            setLeftText(ResourceUtils.getStringById(R.string.close));
            setRightText(selectAllText);
            exitSelectModeEvent.call();
        }
        updateListUI();
    }


}

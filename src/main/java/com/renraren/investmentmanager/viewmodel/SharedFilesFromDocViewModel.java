/*
 * Backs a paged, selectable list of files in a shared document directory. getPage loads 20 items
 * per page, replaces or appends fileList, and then restores selection from the passed
 * SharedFileBean through updateSelectUI. Row taps, the left toolbar text and the right toolbar
 * text change selectMode and the items' isSelect flags. Every path ends in updateUI, which sets
 * both toolbar texts, and then updateListUI, which recounts selections and redraws the adapter.
 * The adapter's convert reads selectMode, and navigation, refresh completion and exit from select
 * mode reach the view as SingleLiveEvents.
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
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SharedDocSelectDirParams;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SharedFilesFromDocViewModel extends ToolbarViewModel<DataRepository> {

    public final String selectAllText = ResourceUtils.getStringById(R.string.select_all);
    public final String cancelSelectAllText = ResourceUtils.getStringById(R.string.cancel_the_full_selection);
    public final String selectedCountFormat = ResourceUtils.getStringById(R.string._files_selected_out_of_a_total_of_file);
    //列表数据源
    public final List<SharedFileFromDocBean.FileBean> fileList = new ArrayList<>();
    //数据
    public final ObservableField<SharedFileFromDocBean> docData = new ObservableField<>();
    //适配器
    public final BaseQuickAdapter<SharedFileFromDocBean.FileBean, BaseViewHolder> fileAdapter = new BaseQuickAdapter<SharedFileFromDocBean.FileBean, BaseViewHolder>(R.layout.item_shared_file, fileList) {

        // Reads selectMode, which is declared below this field; that is fine because convert only
        // runs after construction has finished.
        @Override
        protected void convert(@NonNull BaseViewHolder helper, SharedFileFromDocBean.FileBean item) {
            // Only these ids reach the child-click listener registered in setAdapter.
            helper.addOnClickListener(R.id.select_layout, R.id.linear_layout, R.id.etv_file_name, R.id.tv_file_attribute);
            // The checkbox and the plain indicator swap visibility, so only one of them shows,
            // depending on the mode.
            helper.setVisible(R.id.acb_file_select, selectMode.get());
            helper.setVisible(R.id.iv_file_select, !selectMode.get());
            ((AppCompatCheckBox) helper.getView(R.id.acb_file_select)).setChecked(item.isSelect);
            helper.setText(R.id.etv_file_name, item.docName);
            helper.setText(R.id.tv_file_attribute, item.createTime);
            ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
            // docType 1 always gets one fixed icon. Other items map their type string to a
            // resource, refined by xbType, and an empty type falls back to the generic icon.
            if (item.docType == 1) {
                ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.img_filetype_yes);
            } else {
                if (!TextUtils.isEmpty(item.type)) {
                    ImageLoadUtils.setImageUri(ivFileIcon, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(item.type), item.xbType));
                } else {
                    ImageLoadUtils.setImageUri(ivFileIcon, R.mipmap.othertype);
                }
            }
        }
    };
    //选择模式
    public final ObservableBoolean selectMode = new ObservableBoolean(false);
    //是否有选中项
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    //选中文件数量文本
    public final ObservableField<String> selectedCountText = new ObservableField<>();

    public final SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    //刷新完成事件
    public final SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    //加载更多完成事件
    public final SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    //退出多选模式事件
    public final SingleLiveEvent<Void> exitSelectEvent = new SingleLiveEvent<>();
    //点击文件项事件
    public final SingleLiveEvent<SharedFileFromDocBean.FileBean> fileClickEvent = new SingleLiveEvent<>();
    //返回事件
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    //根目录
    public final ObservableBoolean root = new ObservableBoolean(false);

    /**
     * Set on the first right-button press and never reset. updateSelectUI consults it together
     * with selectAllDefault when selectedArr is empty.
     */
    private boolean confirmClicked = false;
    /**
     * Holds the value onConfirmClick last applied to every item.
     */
    private boolean selectAllDefault = true;


    public SharedFilesFromDocViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * 获取指定目录下的文件列表
     */
    public void getPage(SharedFileBean sharedFileBean/*如果是多选就获取多选参数*/, int currDocId, String linkData, int currDocSource, int page, boolean isRefresh) {
        // Page size is fixed at 20, and page is passed through unchanged.
        addSubscribe(model.selectDirFromDoc(new SharedDocSelectDirParams(currDocId, linkData, currDocSource, page, 20))
                .subscribeWith(new ResultObserver<BaseResponse<SharedFileFromDocBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Both finish events fire because this callback cannot tell whether the
                        // request was a refresh or a load-more.
                        super.onError(t);
                        //关闭刷新
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<SharedFileFromDocBean> response) {
                        //设置文件夹数据
                        docData.set(response.data);
                        if (isRefresh) {
                            fileList.clear();
                            // An empty refresh shows the empty state and skips updateSelectUI, so
                            // the toolbar texts keep their previous values.
                            if (response.data.content.size() == 0) {
                                showStateDateNull(fileAdapter);
                            } else {
                                fileList.addAll(response.data.content);
                                updateSelectUI(sharedFileBean);
                            }
                            refreshFinishEvent.call();
                        } else {
                            // Appends the page, then reapplies the saved selection across the
                            // whole list, including earlier pages.
                            fileList.addAll(response.data.content);
                            updateSelectUI(sharedFileBean);
                            loadMoreFinishEvent.call();
                        }
                    }
                }));
    }

    /**
     * 左侧按钮点击
     */
    @Override
    protected void onBackTextClick() {
        // In select mode the left text reads cancel and leaves select mode; outside it, the text
        // acts as back.
        if (selectMode.get()) {
            switchType(!selectMode.get());
        } else {
            backEvent.call();
        }
    }

    /**
     * 设置列表适配器
     */
    public void setAdapter(RecyclerView listView) {
        listView.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes fileList directly, because fileList is the adapter's own data
                // list.
                SharedFileFromDocBean.FileBean item = fileList.get(position);
                switch (view.getId()) {
                    case R.id.select_layout:
                        if (selectMode.get()) {
                            item.isSelect = !item.isSelect;
                            updateListUI();
                        } else {
                            // Outside select mode, tapping the select area clears every flag, so
                            // select mode opens with only this item selected.
                            for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                                fileBean.isSelect = false;
                            }
                            item.isSelect = true;
                            switchType(true);
                        }
                        break;
                    case R.id.linear_layout:
                    case R.id.etv_file_name:
                    case R.id.tv_file_attribute:
                        // In select mode, taps on the row body are ignored, so opening a file
                        // cannot interfere with selecting.
                        if (selectMode.get()) {
                            return;
                        }
                        fileClickEvent.setValue(item);
                        break;
                }
            }
        });
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectMode.get()) {
                    return;
                }
                // Whole-row clicks follow the same rule as the body child views and are suppressed
                // in select mode.
                SharedFilesFromDocViewModel.this.fileClickEvent.setValue(SharedFilesFromDocViewModel.this.fileList.get(position));
            }
        });
    }

    /**
     * 设置根目录
     */
    public SharedFilesFromDocViewModel setRoot(boolean root) {
        this.root.set(root);
        // Close is shown at the root and back elsewhere, the same rule updateUI applies when
        // select mode ends.
        setLeftText(this.root.get() ? ResourceUtils.getStringById(R.string.close) : ResourceUtils.getStringById(R.string.back));
        return this;
    }

    public SharedFilesFromDocViewModel setTitle(String titleText) {
        setTitleText(titleText);
        return this;
    }

    /**
     * 切换选择模式
     */
    @SuppressLint("NotifyDataSetChanged")
    public void switchType(boolean canSelect) {
        // Switching to false makes updateUI reset the texts and fire exitSelectEvent.
        selectMode.set(canSelect);
        updateUI();
    }

    /**
     * 执行全选
     */
    @Override
    protected void onConfirmClick() {
        confirmClicked = true;
        if (selectMode.get()) {
            String sText = rightText.get();
            // The current right text decides the action. Example: 3 items with 1 selected show the
            // select-all text, so all three become true; updateUI then finds them all selected and
            // switches the text to cancel.
            if (selectAllText.equals(sText)) {
                selectAllDefault = true;
            } else {
                selectAllDefault = false;
            }

            for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                fileBean.isSelect = selectAllDefault;
            }
            updateUI();
        } else {
            // Outside select mode the button always selects every item and then enters select
            // mode.
            for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                fileBean.isSelect = true;
            }
            switchType(true);
        }
    }

    /**
     * 更新选中数量并刷新列表
     */
    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
    public void updateListUI() {
        int total = fileList.size();
        int selectTotal = 0;
        // Example: 5 items with 2 selected format as (5, 2), and hasSelection becomes true.
        for (SharedFileFromDocBean.FileBean fileBean : fileList) {
            if (fileBean.isSelect) {
                selectTotal += 1;
            }
        }
        //更新选中数量
        selectedCountText.set(String.format(selectedCountFormat, total, selectTotal));
        //选中项数量大于0时，可用
        hasSelection.set(selectTotal > 0);
        //更新数据
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * bean and bean.root must be non-null. A null selectedArr leaves the flags as they are and
     * only refreshes the UI, without entering select mode.
     */
    public void updateSelectUI(SharedFileBean bean) {
        LogUtils.e("updateSelectUI", confirmClicked, selectAllDefault);
        List<String> selectedArr = bean.root.selectedArr;
        if (selectedArr != null) {
            if (!selectedArr.isEmpty()) {
                //未全选
                for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                    // Cloud entries match on docId; others match on the numeric id converted to a
                    // string.
                    if (bean.root.isIcloud) {
                        fileBean.isSelect = selectedArr.contains(fileBean.docId);
                    } else {
                        fileBean.isSelect = selectedArr.contains(String.valueOf(fileBean.id));
                    }
                }
            } else {
                //全选了
                for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                    // An empty array is treated as select-all. After a confirm press, items are
                    // set only when selectAllDefault is true; otherwise they keep their current
                    // flags and are not cleared.
                    if (!confirmClicked) {
                        //全选了
                        fileBean.isSelect = true;
                    } else {
                        if (selectAllDefault) {
                            fileBean.isSelect = true;
                        }
                    }
                }
            }
            // Any non-null selectedArr forces select mode, which also redraws through updateUI.
            switchType(true);
        } else {
            updateUI();
        }

    }

    public void updateUI() {
        //更新左侧按钮文本
        if (selectMode.get()) {
            setLeftText(ResourceUtils.getStringById(R.string.cancel));
            // isAll stays true for an empty list, so the right text then reads as cancel
            // select-all.
            boolean isAll = true;
            for (SharedFileFromDocBean.FileBean fileBean : fileList) {
                if (!fileBean.isSelect) {
                    isAll = false;
                    break;
                }
            }
            setRightText(isAll ? cancelSelectAllText : selectAllText);
        } else {
            setLeftText(root.get() ? ResourceUtils.getStringById(R.string.close) : ResourceUtils.getStringById(R.string.back));
            setRightText(selectAllText);
            //退出选择模式
            exitSelectEvent.call();
        }
        // Called on both branches, so the count text and the adapter always reflect the flags
        // after a mode or selection change.
        updateListUI();
    }


}

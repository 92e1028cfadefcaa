/*
 * Runs the file list for a share link in the old cloud-disk format, with single and multi-select.
 * getPage loads pages of 20 entries into the files list that backs the adapter. Taps on an entry's
 * select area, the toolbar's left text (back or cancel) and the right text (select all) change the
 * isSelect flags on the entries and the selectMode flag. Every such change ends in updateUI, which
 * resets both toolbar labels from the current selection. updateUI then calls updateListUI to
 * recount the selection and redraw the list.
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
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.bean.SharedFileFromDocBean;
import com.renraren.investmentmanager.bean.SharedListFilesLinkShowBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SharedDiskSelectDirParams;
import com.renraren.investmentmanager.params.SharedListFilesParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SharedFilesOldViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 全选与取消全选
     */
    public final String selectAllText = ResourceUtils.getStringById(R.string.select_all);
    /**
     * Compared against the right text in onConfirmClick to decide whether a tap selects or clears
     * every entry.
     */
    public final String cancelSelectAllText = ResourceUtils.getStringById(R.string.cancel_the_full_selection);
    /**
     * Filled in updateListUI with the total entry count first and the selected count second.
     */
    public final String selectedCountFormat = ResourceUtils.getStringById(R.string._files_selected_out_of_a_total_of_file);

    /**
     * RecyclerView Item
     */
    public final List<SharedListFilesLinkShowBean.Content> files = new ArrayList<>();
    /**
     * Binds each entry straight from the shared files list. Callers change that list in place and
     * then call notifyDataSetChanged (through updateListUI), rather than handing the adapter new
     * data.
     */
    public final BaseQuickAdapter<SharedListFilesLinkShowBean.Content, BaseViewHolder> adapter = new BaseQuickAdapter<SharedListFilesLinkShowBean.Content, BaseViewHolder>(R.layout.item_shared_file, files) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, SharedListFilesLinkShowBean.Content bean) {
            // Routes taps on the select area to the child-click listener set in setAdapter, apart
            // from taps on the row itself.
            helper.addOnClickListener(R.id.select_layout);
            // In select mode the checkbox replaces the plain icon; outside it the checkbox is
            // hidden and its checked state has no visible effect.
            helper.setVisible(R.id.acb_file_select, selectMode.get());
            helper.setVisible(R.id.iv_file_select, !selectMode.get());
            ((AppCompatCheckBox) helper.getView(R.id.acb_file_select)).setChecked(bean.isSelect);

            helper.setText(R.id.etv_file_name, bean.docName);
            helper.setText(R.id.tv_file_attribute, bean.createTime);
            ImageView imageView = helper.getView(R.id.iv_file_icon);
            // A docType of 1 marks a folder. Any other entry gets an icon looked up from its type
            // string, or the generic icon when that string is null or empty.
            if (bean.docType == 1){
                //文件夹类型
                ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_yes);
            } else {
                if (!TextUtils.isEmpty(bean.type)) {
                    ImageLoadUtils.setImageUri(imageView, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(bean.type)));
                } else {
                    ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);//其他
                }
            }
        }
    };

    /**
     * observables
     */
    public final ObservableBoolean selectMode = new ObservableBoolean(false);
    /**
     * True while at least one entry is selected; it is recomputed on each updateListUI.
     */
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    public final ObservableField<String> selectedCountText = new ObservableField<>();
    /**
     * Holds the whole last page response, not only its entries; each successful getPage overwrites
     * it.
     */
    public final ObservableField<SharedListFilesLinkShowBean> linkShowBean = new ObservableField<>();


    /**
     * events
     */
    public final SingleLiveEvent<Integer> integerEvent = new SingleLiveEvent<>();
    /**
     * Fired after a refresh, and also on any error, so a pending refresh indicator always stops.
     */
    public final SingleLiveEvent<Void> loadFinishedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> loadMoreFinishedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * Fired each time updateUI runs outside select mode, including at start-up through setType.
     */
    public final SingleLiveEvent<Void> exitSelectModeEvent = new SingleLiveEvent<>();
    /**
     * Fired only for taps on entries that are not currently selected.
     */
    public final SingleLiveEvent<SharedListFilesLinkShowBean.Content> itemClickEvent = new SingleLiveEvent<>();

    public SharedFilesOldViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Both toolbar texts start visible; updateUI changes only their wording.
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }



    /**
     * 访问旧版云盘 展开文件夹
     */
    public void getPage(SharedFileBean bean, int page, boolean isRefresh) {
        // The sign must split into exactly three '/'-separated parts, and only the first part is
        // sent. For example, "abc/x/y" sends "abc". A sign of any other shape returns without a
        // request, so no load-finished event fires.
        String[] urlSegments = bean.sign.split("/");
        if (urlSegments.length != 3) {
            return;
        }
        String sign = urlSegments[0];
        // Page size is fixed at 20; page is passed through as given.
        SharedListFilesParams params = new SharedListFilesParams(sign, page, 20);
        addSubscribe(model.linkShowFromDisk(params)
                .subscribeWith(new ResultObserver<BaseResponse<SharedListFilesLinkShowBean>>() {
                    @Override
                    public void onResult(BaseResponse<SharedListFilesLinkShowBean> result) {
                        linkShowBean.set(result.data);
                        // A refresh replaces the list. An empty or null page calls
                        // showStateDateNull and skips updateSelectUI, so preselection is applied
                        // only when entries arrive.
                        if (isRefresh) { // 从开始刷新
                            files.clear();
                            if (result.data.content == null || result.data.content.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                files.addAll(result.data.content);
                                updateSelectUI(bean);
                            }
                            loadFinishedEvent.call();
                        } else { // 加载更多
                            // A load-more page is appended. updateSelectUI runs even when the page
                            // is empty, so the preselected ids from bean.root also reach entries
                            // loaded on later pages.
                            if (result.data.content != null) {
                                files.addAll(result.data.content);
                            }
                            updateSelectUI(bean);
                            loadMoreFinishedEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both finished events fire because the error path does not know whether a
                        // refresh or a load-more was pending.
                        loadFinishedEvent.call();
                        loadMoreFinishedEvent.call();
                    }
                }));
    }
    @Override
    protected void onBackTextClick() {
        // While selecting, back leaves select mode; updateUI then clears all selections. Only
        // outside select mode does back reach the base toolbar handling.
        if (selectMode.get()) {
            switchType(!selectMode.get());
        } else {
            super.onBackTextClick();
        }
    }

    public void openDoc(SharedListFilesLinkShowBean.Content file, ActionCallback<SharedFileFromDocBean> callback) {

        // Requests page 1 of 20 of the directory with the entry's numeric id.
        SharedDiskSelectDirParams params = new SharedDiskSelectDirParams(file.id, 1, 20);
        addSubscribe(model.selectDirFromDisk(params)
                .subscribeWith(new ResultObserver<BaseResponse<SharedFileFromDocBean>>() {
                    @Override
                    public void onResult(BaseResponse<SharedFileFromDocBean> result) {

                    }
                }));
    }


    public void setAdapter(RecyclerView listView) {
        listView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @SuppressLint("NonConstantResourceId")
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The listener reads from the files list by adapter position, so that list must
                // match what the adapter shows.
                SharedListFilesLinkShowBean.Content bean = files.get(position);
                switch (view.getId()) {
                    case R.id.select_layout:
                        if (selectMode.get()) {
                            bean.isSelect = !bean.isSelect;
                            updateListUI();
                        } else {
                            for (SharedListFilesLinkShowBean.Content e : files) {
                                e.isSelect = false;
                            }
                            bean.isSelect = true;
                            switchType(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SharedListFilesLinkShowBean.Content bean = files.get(position);
                // Selected entries swallow the row tap, so a row that is part of the current
                // selection does not open.
                if (bean.isSelect) {
                    return;
                }

                itemClickEvent.setValue(bean);
            }
        });
    }
    public SharedFilesOldViewModel setTitle(String title) {
        // The title is substituted for %s placed before the resource string. For example, title
        // "A" gives "A" followed by that string.
        this.setTitleText(String.format("%s" + ResourceUtils.getStringById(R.string.shared_file), title));
        return this;
    }

    public SharedFilesOldViewModel setType(String type) {
        // Only the type "save_file" starts in select mode; any other value, null included, starts
        // in normal mode.
        selectMode.set("save_file".equals(type));
        updateUI();
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void switchType(boolean isCanSelect) {
        selectMode.set(isCanSelect);
        updateUI();
    }

    @Override
    protected void onConfirmClick() {
        if (selectMode.get()) {
            String text = rightText.get();
            boolean isSelectAll = selectAllText.equals(text);
            for (SharedListFilesLinkShowBean.Content e : files) {
                e.isSelect = isSelectAll;
            }
            updateUI();
        } else {
            for (SharedListFilesLinkShowBean.Content e : files) {
                e.isSelect = true;
            }
            switchType(true);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
    public void updateListUI() {
        int selectedCount = 0;
        for (SharedListFilesLinkShowBean.Content e : files) {
            if (e.isSelect) {
                selectedCount += 1;
            }
        }
        selectedCountText.set(String.format(selectedCountFormat, files.size(), selectedCount));
        hasSelection.set(selectedCount > 0);
        adapter.notifyDataSetChanged();
    }

    public void updateSelectUI(SharedFileBean bean) {
        // Entries are matched to preselected ids by docId for iCloud roots and by the numeric id
        // as a string otherwise. A null or empty list leaves the current flags and mode as they
        // are.
        List<String> selected = bean.root.selectedArr;
        if (selected != null && !selected.isEmpty()) {
            for (SharedListFilesLinkShowBean.Content e : files) {
                if (bean.root.isIcloud) {
                    e.isSelect = selected.contains(e.docId);
                } else {
                    e.isSelect = selected.contains(String.valueOf(e.id));
                }
            }
            // Entering select mode here already runs updateUI through switchType; the later
            // updateUI call covers the case without a preselection.
            switchType(true);
        }
        updateUI();
    }

    public void updateUI() {
        if (selectMode.get()) {
            this.setLeftText(ResourceUtils.getStringById(R.string.cancel));
            // An empty list counts as fully selected, so the right text then shows the cancel
            // label.
            boolean isSelectAll = true;
            for (SharedListFilesLinkShowBean.Content e : files) {
                if (!e.isSelect) {
                    isSelectAll = false;
                    break;
                }
            }
            this.setRightText(isSelectAll ? cancelSelectAllText : selectAllText);
        } else {
            // Leaving select mode always drops every mark, so no selection survives a return to
            // normal mode.
            for (SharedListFilesLinkShowBean.Content e : files) {
                e.isSelect = false;
            }
            this.setLeftText(ResourceUtils.getStringById(R.string.close));
            this.setRightText(selectAllText);
            exitSelectModeEvent.call();
        }
        updateListUI();
    }
}

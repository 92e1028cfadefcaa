/*
 * Binds a file-browser list with three row types: 0 for a top header, 1 for a toolbar with
 * catalogue, screen and select buttons, and 2 for file or folder entries. convert sends each row
 * to convertList or convertGrid by isList, and both read the shared isScreen and isSelect flags.
 * setIsScreen and setIsSelect change those flags and rebind every row. While attached to a
 * RecyclerView, a data observer adds or removes one shared footer view after each full data
 * change.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

public class FilePreDiskAdapter extends BaseMultiItemQuickAdapter<FileBean.ContentBean, BaseViewHolder> {
    private View footerView;
    /**
     * Picks the bind path in convert; the type 2 layout was fixed from the constructor argument
     * and does not follow later changes to this field.
     */
    public boolean isList;
    public boolean isScreen;
    /**
     * When true, file rows show the selection box instead of the operation button, and the toolbar
     * buttons are greyed.
     */
    public boolean isSelect;

    public FilePreDiskAdapter(boolean isList, List<FileBean.ContentBean> data) {
        super(data);
        this.isList = isList;
        addItemType(0, R.layout.pre_disk_head);
        addItemType(1, R.layout.pre_disk_item_head);
        addItemType(2, isList ? R.layout.item_dir_pick : R.layout.item_dir_pick_grid_new);
        // Inflated once, with no parent, against the activity AppManager reports as current; the
        // data observer adds and removes this same instance.
        footerView = View.inflate(AppManager.getAppManager().currentActivity(), R.layout.item_file_safety_footer, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        if (isList) {
            convertList(helper, item);
        } else {
            convertGrid(helper, item);
        }
    }

    protected void convertList(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        // Type 0 header rows have no case here or in convertGrid, so they show their layout as
        // inflated.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView catalogue = helper.getView(R.id.catalogue);
                ImageView diskScreen = helper.getView(R.id.diskScreen);
                ImageView diskSelect = helper.getView(R.id.diskSelect);
                helper.addOnClickListener(R.id.catalogue);
                helper.addOnClickListener(R.id.diskScreen);
                helper.addOnClickListener(R.id.diskSelect);
                // When reached from convert, isList is true here, so the catalogue button shows
                // img_catalogue here and img_docment_list in convertGrid.
                catalogue.setImageResource(isList ? R.mipmap.img_catalogue : R.mipmap.img_docment_list);
                // Select mode greys every toolbar button; otherwise the screen button is blue
                // (#0080FF) when isScreen is false and grey (#909399) when it is true.
                diskScreen.setColorFilter(Color.parseColor(isSelect ? "#c0c4cc" : (isScreen ? "#909399" : "#0080FF")));
                diskSelect.setColorFilter(Color.parseColor(isSelect ? "#c0c4cc" : "#909399"));
                catalogue.setColorFilter(Color.parseColor(isSelect ? "#c0c4cc" : "#909399"));
                break;
            case 2:
                ImageView fileIcon = helper.getView(R.id.iv_file_icon);
                ImageView fileOperation = helper.getView(R.id.iv_file_operation);
                ImageView select = helper.getView(R.id.iv_select);
                // In select mode the operation button is hidden and the selection box shows the
                // row's own isSelect state.
                fileOperation.setVisibility(isSelect ? View.GONE : View.VISIBLE);
                select.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                select.setSelected(item.isSelect);

                // docType 0 marks a file; any other value gets the fixed img_filetype_no icon.
                // BRVAH's setGone takes a visible flag, so the date-and-size line is shown only
                // for files.
                if (item.docType == 0) {
                    helper.setGone(R.id.tv_file_attribute, true);
                    String fileType = item.type;
                    if (!TextUtils.isEmpty(fileType)) {
                        String resourceName = FileTypeUtils.getResourceTypeName(fileType);
                        int resourceByFileType = FileTypeUtils.FileIconMap.getResourceByFileType(resourceName);
                        // When the type maps to img_message, the icon is loaded from docPath
                        // instead of a bundled resource; an empty type falls back to othertype.
                        if (resourceByFileType == R.mipmap.img_message) {
                            ImageLoadUtils.setImageUrl(mContext, item.docPath, fileIcon);
                        } else {
                            ImageLoadUtils.setImageUri(fileIcon, resourceByFileType);
                        }
                    } else {
                        ImageLoadUtils.setImageUri(fileIcon, R.mipmap.othertype);
                    }

                    // A null size prints a literal 0, so an updateTime of T yields "T 0" rather
                    // than a formatted size.
                    if (item.docSize == null) {
                        helper.setText(R.id.tv_file_attribute, item.updateTime + " " + 0);
                    } else {
                        helper.setText(R.id.tv_file_attribute, item.updateTime + " " + FileUtils.byte2FitMemorySize(item.docSize.longValue()));
                    }
                } else {
                    helper.setGone(R.id.tv_file_attribute, false);
                    ImageLoadUtils.setImageUri(fileIcon, R.mipmap.img_filetype_no);
                }
                helper.setText(R.id.etv_file_name, item.docName);
                helper.addOnClickListener(R.id.iv_file_operation);
                helper.addOnClickListener(R.id.iv_select);
                break;
        }
    }

    protected void convertGrid(@NonNull BaseViewHolder helper, FileBean.ContentBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageView catalogue = helper.getView(R.id.catalogue);
                catalogue.setImageResource(isList ? R.mipmap.img_catalogue : R.mipmap.img_docment_list);
                helper.addOnClickListener(R.id.catalogue);

                ImageView diskScreen = helper.getView(R.id.diskScreen);
                // Grid mode swaps the screen icon image instead of tinting it, and greys the
                // select button whatever isSelect holds.
                diskScreen.setImageResource(isScreen ? R.mipmap.img_screen : R.mipmap.img_un_screen);
                helper.addOnClickListener(R.id.diskScreen);
                ((ImageView) helper.getView(R.id.diskSelect)).setColorFilter(Color.parseColor("#c0c4cc"));
                catalogue.setColorFilter(Color.parseColor(!isSelect ? "#909399" : "#c0c4cc"));
                break;
            case 2:
                ImageView fileIcon = helper.getView(R.id.iv_file_icon);
                // Same icon rules as list mode, without the date-and-size line or the selection
                // box.
                if (item.docType == 0) {
                    String fileType = item.type;
                    if (!TextUtils.isEmpty(fileType)) {
                        String resourceName = FileTypeUtils.getResourceTypeName(fileType);
                        int resourceByFileType = FileTypeUtils.FileIconMap.getResourceByFileType(resourceName);
                        if (resourceByFileType == R.mipmap.img_message) {
                            ImageLoadUtils.setImageUrl(mContext, item.docPath, fileIcon);
                        } else {
                            ImageLoadUtils.setImageUri(fileIcon, resourceByFileType);
                        }
                    } else {
                        ImageLoadUtils.setImageUri(fileIcon, R.mipmap.othertype);
                    }
                } else {
                    ImageLoadUtils.setImageUri(fileIcon, R.mipmap.img_filetype_no);
                }
                helper.setText(R.id.etv_file_name, item.docName);
                helper.addOnClickListener(R.id.iv_file_operation);
                break;
        }
    }


    // Shows the footer only once the data fills at least one row
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (CollectionUtils.checkListIsNull(getData())) return;
            // The first item sets the row width: a type 0 header first means 3 columns, anything
            // else 2. With 2 items and a header first, 2 < 3, so the footer is taken off.
            int columns = getData().get(0).getItemType() == 0 ? 3 : 2;
            com.blankj.utilcode.util.LogUtils.e(getData().size(), columns);
            if (footerView == null) return;
            if (getData().size() < columns) {
                removeFooterView(footerView);
            } else {
                // Removing before adding keeps the single footer view from being added twice when
                // onChanged runs repeatedly.
                removeFooterView(footerView);
                addFooterView(footerView);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only onChanged is overridden, so the footer is checked again on full-change
        // notifications, not on item-range inserts or removals.
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Registering the same observer twice throws IllegalStateException, so it must be dropped
        // on detach before a later attach registers it again.
        unregisterAdapterDataObserver(dataObserver);
    }

    /**
     * Returns the base adapter's mLayoutResId, which this class never assigns; the per-type
     * layouts come from the addItemType registrations.
     */
    public int getLayout() {
        return mLayoutResId;
    }

    public void setIsScreen(boolean isScreen) {
        this.isScreen = isScreen;
        // Rebinds every row so the toolbar and file rows pick up the new flag; this also fires
        // onChanged, so the footer check runs again.
        notifyDataSetChanged();
    }
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }
}

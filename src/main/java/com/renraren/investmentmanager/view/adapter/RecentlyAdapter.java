/*
 * Binds recent or quick-access document entries in a list or a grid layout, choosing the binder by
 * the layout id fixed in the constructor. Both binders branch on docType. -1 shows a
 * HeadDocumentsView with the entry name, 1 shows a status icon picked by isNull, and 0 shows a
 * file-type icon from suffix and xbType. The grid also loads a preview image for picture files.
 * The list adds a subtitle that tells what was last done and when on page tab 0, and where the
 * entry lives on other tabs. Both forms register a click listener on the row's more button.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.enums.RECENTLY_OPEN_TYPE;
import com.renraren.investmentmanager.ui.FileSafetyAdapter;
import com.renraren.investmentmanager.ui.HeadDocumentsView;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class RecentlyAdapter extends FileSafetyAdapter<ListQuickAccessBean> {

    /**
     * Picks the list subtitle: 0 gives the recent-operation text, any other value the source
     * location.
     */
    private int pageTab;

    /**
     * isList true picks item_recently_grid and false picks item_recently; convert compares against
     * item_recently, so true leads to convertGrid.
     */
    public RecentlyAdapter(boolean isList, int pageTab, List<ListQuickAccessBean> data) {
        super(isList ? R.layout.item_recently_grid : R.layout.item_recently, data);
        this.pageTab = pageTab;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListQuickAccessBean item) {
        if(getLayout() == R.layout.item_recently) {
            convertList(helper,item);
        } else {
            convertGrid(helper,item);
        }
    }

    protected void convertGrid(@NonNull BaseViewHolder helper, ListQuickAccessBean item) {
        helper.setText(R.id.grid_file_name, item.name);
        ImageView imgGridFile = ((ImageView) helper.getView(R.id.imgGridFile));
        ImageView imgPic = ((ImageView) helper.getView(R.id.imgPic));
        helper.addOnClickListener(R.id.grid_file_more);

        HeadDocumentsView headDocumentsView = (HeadDocumentsView) helper.getView(R.id.headPortraitView);
        // The three docType checks are separate ifs. A docType outside -1, 0 and 1 changes no
        // visibility, so the views keep their state from earlier binds.
        if (item.docType == -1) {
            headDocumentsView.setVisibility(View.VISIBLE);
            imgGridFile.setVisibility(View.GONE);
            imgPic.setVisibility(View.GONE);
            headDocumentsView.setHeadText(item.name);
        }

        if (item.docType == 1) {
            headDocumentsView.setVisibility(View.GONE);
            imgPic.setVisibility(View.GONE);
            imgGridFile.setVisibility(View.VISIBLE);
            // A null isNull returns before any image is set, leaving imgGridFile's earlier image.
            // True picks the "no" icon and false the "yes" one.
            if(item.isNull == null){
                return;
            }
            if(item.isNull){
                imgGridFile.setImageResource(R.mipmap.img_filetype_no);
            }else {
                imgGridFile.setImageResource(R.mipmap.img_filetype_yes);
            }
        }

        if (item.docType == 0) {
            imgGridFile.setVisibility(View.VISIBLE);
            headDocumentsView.setVisibility(View.GONE);
            imgPic.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.docPath)) {
                // Only a non-empty docPath with a picture suffix switches to the preview. E.g.
                // doSuffix "png" loads docPath into imgPic, while "jpeg" keeps the file icon.
                if (isPic(item.doSuffix)) {
                    headDocumentsView.setVisibility(View.GONE);
                    imgGridFile.setVisibility(View.GONE);
                    imgPic.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadPic(imgPic, item.docPath);
                }
            }
            // Runs for every docType 0 entry, including pictures where imgGridFile has just been
            // hidden.
            ImageLoadUtils.setImageUri(imgGridFile, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(item.doSuffix), item.xbType));
        }

    }

    protected void convertList(@NonNull BaseViewHolder helper, ListQuickAccessBean item) {
        String typeName = getTypeName(RECENTLY_OPEN_TYPE.getTypeName(item.operation));
        HeadDocumentsView headDocumentsView = (HeadDocumentsView) helper.getView(R.id.headPortraitView);
        helper.setText(R.id.etv_file_name, item.name);
        // On tab 0 the text is "recent", the operation phrase, and DateUtils.formatTime of
        // updateTime first rendered as "yyyy-MM-dd HH:mm:ss". On other tabs docSource 0 names
        // project documentation and any other value working papers; docType 0 and 1 also append
        // the project name.
        if (pageTab == 0) {
            String time = DateUtils.formatTimeToString(item.updateTime, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.recent) + " " + typeName + " " + DateUtils.formatTime(time));
        } else {
            if (item.docType == 0 || item.docType == 1) {
                if (item.docSource == 0) {
                    helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.project_documentation) + "/"
                            + ResourceUtils.getStringById(R.string.the_project) + ":" + item.projectName);
                } else {
                    helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.working_paper_management) + "/"
                            + ResourceUtils.getStringById(R.string.the_project) + ":" + item.projectName);
                }
            }
            if (item.docType == -1) {
                if(item.docSource == 0){
                    helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.project_documentation));
                }else {
                    helper.setText(R.id.tv_file_attribute, ResourceUtils.getStringById(R.string.working_paper_management));
                }
            }
        }

        ImageView imgPic = (ImageView) helper.getView(R.id.iv_file_icon);
        helper.addOnClickListener(R.id.iv_file_more);

        if (item.docType == -1) {
            headDocumentsView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space in the row while the head view is
            // shown.
            imgPic.setVisibility(View.INVISIBLE);
            headDocumentsView.setHeadText(item.name);
        }

        if (item.docType == 1) {
            headDocumentsView.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);

            // As in the grid, a null isNull returns without setting an image. Otherwise docSource
            // 0 uses the project file icons and other sources the working-paper icons.
            if(item.isNull == null){
                return;
            }
            if(item.isNull){
                if(item.docSource == 0){
                    imgPic.setImageResource(R.mipmap.img_filetype_no);
                }else {
                    imgPic.setImageResource(R.mipmap.img_filetype_paper_no);
                }
            }else {
                if(item.docSource == 0){
                    imgPic.setImageResource(R.mipmap.img_filetype_yes);
                }else {
                    imgPic.setImageResource(R.mipmap.img_filetype_paper_fill);
                }
            }

        }

        if (item.docType == 0) {
            imgPic.setVisibility(View.VISIBLE);
            headDocumentsView.setVisibility(View.GONE);
            ImageLoadUtils.setImageUri(imgPic, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(item.doSuffix), item.xbType));
        }
    }

    /**
     * Exposes the layout resource id given to the base adapter; convert uses it to pick the
     * binder.
     */
    public int getLayout() {
        return mLayoutResId;
    }

    /**
     * Maps an operation type to the phrase in the list subtitle. Several operations share a
     * phrase, e.g. LOCAL_EDIT and ONLINE_EDIT both give edit_in; unmatched types give "".
     */
    public String getTypeName(RECENTLY_OPEN_TYPE type) {
        String name = "";
        switch (type){
            case ALL:
                name = ResourceUtils.getStringById(R.string.all);
                break;
            case LOCAL_EDIT:
            case ONLINE_EDIT:
                name = ResourceUtils.getStringById(R.string.edit_in);
                break;
            case READ_ONLY_OPEN:
            case PREVIEW:
                name = ResourceUtils.getStringById(R.string.browse_in);
                break;
            case LOCAL_FILE_UPLOAD:
            case LOCAL_FOLDER_UPLOAD:
            case DRAG_UPLOAD:
            case UPLOAD_NEW_VERSION:
                name = ResourceUtils.getStringById(R.string.file_upload_to);
                break;
            case REDUCTION:
                name = ResourceUtils.getStringById(R.string.restore_to);
                break;
            case CREATE_FILE_OR_FOLDER:
                name = ResourceUtils.getStringById(R.string.newly_built_in);
                break;
            case SET_COMMONLY:
                name = ResourceUtils.getStringById(R.string.set_as_fast_access_in);
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Matches only the exact dotless suffixes jpg, png, JPG and PNG. "Png", "jpeg" and null return
     * false.
     */
    public boolean isPic(String postFix) {
        return TextUtils.equals(postFix, "jpg") || TextUtils.equals(postFix, "png")
                || TextUtils.equals(postFix, "JPG") || TextUtils.equals(postFix, "PNG");
    }

}

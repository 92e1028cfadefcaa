/*
 * Binds the download list, where type 0 rows are section headers and type 1 rows are single
 * downloads. For a download row, the file name's extension picks an icon through FileIconMapper.
 * The state code, mapped by TRANSMISSION_STATE.matchOpCode, sets the status text, its colour, and
 * whether the operation button and size line show. Header rows show a title and a delete link;
 * clicks on that link and on the operation button go to the item-child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileDownloadSection;
import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class FileTransferAdapter extends BaseMultiItemQuickAdapter<FileDownloadSection, BaseViewHolder> {
    public FileTransferAdapter(List<FileDownloadSection> data) {
        super(data);
        addItemType(0, R.layout.item_file_title);
        addItemType(1, R.layout.item_file_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileDownloadSection item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_file_title, item.header);
                // BRVAH's setVisible hides with INVISIBLE, not GONE, so the delete link keeps its
                // space on headers where isEndFile is false.
                helper.setVisible(R.id.tv_file_delete, item.isEndFile);
                helper.addOnClickListener(R.id.tv_file_delete);
                break;
            case 1:
                helper.setText(R.id.tv_file_name, item.t.getDownload_file_name());
                helper.addOnClickListener(R.id.iv_file_operation);
                ImageView iv_file_icon = helper.getView(R.id.iv_file_icon);
                // getExtensionName returns the whole name when there is no usable dot, so only a
                // null or empty name reaches othertype; "report" is passed on as the type
                // "report".
                String fileType = getExtensionName(item.t.getDownload_file_name());
                if (!TextUtils.isEmpty(fileType)) {
                    iv_file_icon.setImageResource(FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(fileType), item.t.getDocTypeExt()));
                } else {
                    iv_file_icon.setImageResource(R.mipmap.othertype);
                }
                TRANSMISSION_STATE state = TRANSMISSION_STATE.matchOpCode(item.t.getDownload_new_state());
                // Any state without its own case, FILE_START included, falls to default and shows
                // the waiting text.
                switch (state) {
                    default:
                        helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.waiting) + "...");
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_DOWNLOADING:
                        // Progress is printed with one decimal, so 42.37 shows as "42.4%".
                        helper.setText(R.id.tv_file_state, String.format("%.1f%%", item.t.getDownload_progress()));
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_END:
                        helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.download_to_local_));
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#ff999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        // Only finished downloads show the size line, taken from the stored byte
                        // count.
                        helper.setGone(R.id.tv_file_size, true);
                        helper.setText(R.id.tv_file_size, FileUtils.byte2FitMemorySize(item.t.getDownload_file_size().longValue()));
                        break;
                    case FILE_NAME_TOO_LONG:
                    case FILE_NOT_PERMITTED:
                    case FILE_BREAK_ERROR_DOWN:
                    case FILE_NETWORK_ERROR_DOWN:
                        // The four error states share red text and a visible operation button, and
                        // differ only in the message chosen by id.
                        helper.setText(R.id.tv_file_state,
                                state.id == TRANSMISSION_STATE.FILE_NETWORK_ERROR_DOWN.id ? ResourceUtils.getStringById(R.string.network_exception__please_click_to_download_again) :
                                        (state.id == TRANSMISSION_STATE.FILE_NAME_TOO_LONG.id ? ResourceUtils.getStringById(R.string.the_file_name_is_too_long__please_change_it_and_try_again) :
                                                (state.id == TRANSMISSION_STATE.FILE_BREAK_ERROR_DOWN.id ? ResourceUtils.getStringById(R.string.download_interruption__please_click_to_download_again) :
                                                        (state.id == TRANSMISSION_STATE.FILE_NOT_PERMITTED.id ? ResourceUtils.getStringById(R.string.the_system_cannot_create_the_file__probably_because_of_unsupported_special_characters_or_insufficient_permissions) : ""))));
                        helper.setTextColor(R.id.tv_file_state, Color.RED);
                        helper.setGone(R.id.iv_file_operation, true);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_MOBILE_SUSPEND:
                        // A download suspended on mobile data shows the waiting text followed by
                        // WIFI, with the operation button visible.
                        helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.waiting) + "WIFI");
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#999999"));
                        helper.setGone(R.id.iv_file_operation, true);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                }
                break;
        }
    }

    /**
     * 获取扩展名
     */
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}

/*
 * Binds the upload list, with header rows of type 2 and upload rows of type 3, and reads the
 * upload fields of each record. For an upload row, the name's extension picks the icon. The upload
 * state, mapped by TRANSMISSION_STATE.matchOpCode, sets the status text, its colour, and whether
 * the operation button and size line show. Finished uploads show their destination in the status
 * line, with the same location renaming the upload manager list uses.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileUploadSection;
import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class FileUplodeAdapter extends BaseMultiItemQuickAdapter<FileUploadSection, BaseViewHolder> {
    public FileUplodeAdapter(List<FileUploadSection> data) {
        super(data);
        // Uses the same header and row layouts as the download list, registered under types 2 and
        // 3.
        addItemType(2, R.layout.item_file_title);
        addItemType(3, R.layout.item_file_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileUploadSection item) {
        switch (helper.getItemViewType())
        {
            case 2:
                helper.setText(R.id.tv_file_title, item.header);
                // setVisible hides with INVISIBLE, so the delete link keeps its space on headers
                // where isEndFile is false.
                helper.setVisible(R.id.tv_file_delete, item.isEndFile);
                helper.addOnClickListener(R.id.tv_file_delete);
                break;
            case 3:
                helper.setText(R.id.tv_file_name, item.t.getUpload_file_name());
                helper.addOnClickListener(R.id.iv_file_operation);

                ImageView iv_file_icon = helper.getView(R.id.iv_file_icon);
                // A name without a usable dot is passed whole as the type, so only null or empty
                // names get othertype.
                String fileType = getExtensionName(item.t.getUpload_file_name());

                if (!TextUtils.isEmpty(fileType)) {
                    iv_file_icon.setImageResource(FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(fileType), item.t.getDocTypeExt()));
                }else{
                    iv_file_icon.setImageResource(R.mipmap.othertype);
                }
                TRANSMISSION_STATE state = TRANSMISSION_STATE.matchOpCode(item.t.getUpload_new_state());
                switch (state) {
                    case FILE_START:
                        helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.waiting) + "...");
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_UPLOADING:
                        // Progress is printed with one decimal, so 3.14 shows as "3.1%".
                        helper.setText(R.id.tv_file_state, String.format("%.1f%%", item.t.getUpload_progress()));
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    // NUll shows the record's raw upload_state text in red, not a resource string.
                    case NUll:
                        helper.setText(R.id.tv_file_state, item.t.getUpload_state());
                        helper.setTextColor(R.id.tv_file_state, Color.RED);
                        helper.setGone(R.id.iv_file_operation, true);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_UPLOAD_END:
                        // An empty location means project documentation; the three fixed stored
                        // names are swapped for their string resources, and others are shown as
                        // stored.
                        if (TextUtils.isEmpty(item.t.getUpload_file_location())) {
                            helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.upload_to) + ":" + ResourceUtils.getStringById(R.string.project_documentation));
                        } else {
                            String location = item.t.getUpload_file_location();
                            if (TextUtils.equals(location, "个人网盘")) {
                                location = ResourceUtils.getStringById(R.string.personal_network_disk);
                            } else if (TextUtils.equals(location, "荣大扫描王")) {
                                location = ResourceUtils.getStringById(R.string.renraren_scan_king);
                            } else if (TextUtils.equals(location, "走访文件")) {
                                location = ResourceUtils.getStringById(R.string.visit_file);
                            }
                            helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.upload_to) + ":" + location);
                        }
                        helper.setTextColor(R.id.tv_file_state, Color.parseColor("#ff999999"));
                        helper.setGone(R.id.iv_file_operation, false);
                        helper.setGone(R.id.tv_file_size, true);
                        // The size comes from the stored byte count and is shown only for finished
                        // uploads.
                        helper.setText(R.id.tv_file_size, FileUtils.byte2FitMemorySize(item.t.getUpload_file_size().longValue()));
                        break;
                    case FILE_BREAK_ERROR_UP:
                    case FILE_NOT_FIND:
                    case FILE_NETWORK_ERROR_UP:
                    default:
                        // default shares this branch, so a state without its own case gets red
                        // text with an empty message, since none of the three ids match.
                        // FILE_MOBILE_SUSPEND still reaches its own case below, because Java
                        // matches case labels whatever their order.
                        helper.setText(R.id.tv_file_state,
                                state.id == TRANSMISSION_STATE.FILE_NETWORK_ERROR_UP.id ? ResourceUtils.getStringById(R.string._network_abnormalities__please_click_to_re_upload) :
                                        (state.id == TRANSMISSION_STATE.FILE_BREAK_ERROR_UP.id ? ResourceUtils.getStringById(R.string.upload_interruption__please_click_to_re_upload):
                                                (state.id == TRANSMISSION_STATE.FILE_NOT_FIND.id ? ResourceUtils.getStringById(R.string.can_t_find_the_source_file__please_click_to_upload_again) : "")));
                        helper.setTextColor(R.id.tv_file_state, Color.RED);
                        helper.setGone(R.id.iv_file_operation, true);
                        helper.setGone(R.id.tv_file_size, false);
                        break;
                    case FILE_MOBILE_SUSPEND:
                        // An upload suspended on mobile data shows the waiting text plus WIFI,
                        // with the operation button visible.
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

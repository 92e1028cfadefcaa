/*
 * Binds each discussion-document entry to an item_file_group row. Documents get a file-type icon
 * and an HTML attribute line built from update time, a shortened updater name, version and size.
 * Folders get a folder icon and no attribute line. After that branch, delFlag decides whether the
 * name is struck through and whether the operation icon takes clicks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

/**
 * 文件分组适配器
 */
public class FileGroupAdapter extends BaseQuickAdapter<FileGroupBean.DiscussDocsBean, BaseViewHolder> {
    /**
     * Hands the list straight to the base adapter together with the shared item_file_group row
     * layout.
     */
    public FileGroupAdapter(@Nullable List<FileGroupBean.DiscussDocsBean> data) {
        super(R.layout.item_file_group, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileGroupBean.DiscussDocsBean bean) {
        TextView tvFileName = helper.getView(R.id.etv_file_name);
        ImageView ivIcon = helper.getView(R.id.iv_file_icon);
        // docType 0 takes the document branch; every other value is drawn as a folder.
        if(bean.docType == 0) {
            //文档
            helper.setGone(R.id.tv_file_attribute, true);
            StringBuilder content = new StringBuilder();
            content.append(bean.updateTime);
            String updateUserName = bean.updateUserName;
            // With an empty updater name the line holds only updateTime, and the version and size
            // below are skipped as well.
            if(TextUtils.isEmpty(updateUserName)){
            }
            else{
                int len = updateUserName.length();
                // Names of one to four characters are kept whole. Longer ones keep their first
                // four, so the seven-letter name abcdefg becomes [abcd...].
                if(len > 0 && len < 5) {
                    content.append(" [");
                    content.append(updateUserName);
                }else{
                    String newUpdateUserName = updateUserName.substring(0, 4);
                    content.append(" [");
                    content.append(newUpdateUserName);
                    content.append("...");
                }
                content.append("]");
                // Version and size are appended only when docSize is set. The font tag colours the
                // V-prefixed version number once Html.fromHtml renders it.
                if (bean.docSize != null) {
                    content.append(ResourceUtils.getStringById(R.string.generate) + "<font color='#0061A9'>V");
                    content.append(bean.docVersionNumber);
                    content.append("</font>");
                    content.append(" ");
                    content.append(FileUtils.byte2FitMemorySize(bean.docSize));
                }
            }

            helper.setText(R.id.tv_file_attribute, Html.fromHtml(content.toString()));
            // The icon is looked up from the extension of docName, mapped to a type name and then
            // to an icon resource.
            ImageLoadUtils.setImageUri(ivIcon, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(com.renraren.investmentmanager.utils.FileUtils.getFileExtension(bean.docName))));
        }else{
            //文件夹
            helper.setGone(R.id.tv_file_attribute, false);
            helper.setGone(R.id.tv_file_attribute, false);
            ImageLoadUtils.setImageUri(ivIcon, R.mipmap.img_foldertype);
        }


        // Rows are recycled, so both branches set or clear the strike-through flag explicitly
        // rather than keep whatever the view showed before.
        if (bean.delFlag == 0) {
            //正常数据
            tvFileName.setPaintFlags(tvFileName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvFileName.setText(bean.docName);
            helper.addOnClickListener(R.id.iv_file_operation);
        } else {
            //已删除
            tvFileName.setPaintFlags(tvFileName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvFileName.setText(bean.docName);
            // A deleted entry drops any click listener that an earlier binding of this recycled
            // row left on the operation icon.
            helper.getView(R.id.iv_file_operation).setOnClickListener(null);
        }
    }
}

/*
 * Lists files as rows showing each file's name, a readable size and an icon picked from its
 * extension, using a row layout that the caller supplies.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;

import java.io.File;
import java.util.List;

public class SelectShareWayAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public SelectShareWayAdapter(int layout, @Nullable List<File> data) {
        super(layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, File item) {
        helper.setText(R.id.file_name, item.getName());
        // length() gives bytes (0 for a missing file), and byte2Size turns that count into display
        // text.
        helper.setText(R.id.file_size, FileUtils.byte2Size(item.length()));
        // The icon chain runs from path to extension, from extension to a type name, and from type
        // name to a drawable, which is set as the background of iv_img.
        helper.setBackgroundRes(R.id.iv_img,
                FileTypeUtils2.FileTypeIcons.getResourceByFileType(
                        FileTypeUtils2.getResourceTypeName(
                                com.renraren.investmentmanager.utils.FileUtils.getFileExtension(item.getPath()))));

    }
}

/*
 * Lists attached files by file name, one text row per file, using the fixed item_textview layout.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.InformMessageParams;

import java.io.File;
import java.util.List;

public class AppreportAdapter extends BaseQuickAdapter<InformMessageParams.FileBean, BaseViewHolder> {
    public AppreportAdapter(@Nullable List<InformMessageParams.FileBean> data) {
        super(R.layout.item_textview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, InformMessageParams.FileBean bean) {
        // fileName may hold a path. Wrapping it in File and calling getName keeps only the part
        // after the last separator, so "docs/a/report.pdf" shows as "report.pdf".
        baseViewHolder.setText(R.id.tv_file, new File(bean.fileName).getName());
    }
}

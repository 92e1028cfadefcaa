/*
 * Shows each search result project with its display name, a line of related file and folder
 * counts, and a head view labelled with the financing name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchFileBean;
import com.renraren.investmentmanager.ui.HeadProjectView;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class SearchFileAdapter extends BaseQuickAdapter<SearchFileBean, BaseViewHolder> {
    public SearchFileAdapter(int layoutResId, @Nullable List<SearchFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFileBean item) {

        // A non-empty projectNameNote takes precedence. A null or empty note falls back to
        // projectName.
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.projectNameNote) ? item.projectName : item.projectNameNote);
        // fileNum and foldNum fill the _related_files and _related_folders string resources, and
        // the two results are joined with a plain comma.
        helper.setText(R.id.tv_project_type,
                ResourceUtils.getStringById(R.string._related_files,item.fileNum)+","+ResourceUtils.getStringById(R.string._related_folders,item.foldNum));
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        // The head view receives financingName, not the project name shown above it.
        headPortraitView.setHeadText(item.financingName);
    }
}

/*
 * Binds folder rows for choosing a directory, each with a name, a checkbox showing isSelect and an
 * icon that depends on isNull.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class SelectDirAdapter extends BaseQuickAdapter<FileBean.ContentBean, BaseViewHolder> {


    public SelectDirAdapter(@Nullable List<FileBean.ContentBean> data) {
        super(R.layout.item_select_dir, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean.ContentBean item) {
        helper.setText(R.id.project_name, item.docName);
        ((AppCompatCheckBox) helper.getView(R.id.acb_checkbox)).setChecked(item.isSelect);
        // The child-click listener is attached to acb_check, while the checkbox state above is set
        // on acb_checkbox.
        helper.addOnClickListener(R.id.acb_check);
        // isNull true shows img_filetype_no and false shows img_filetype_yes.
        helper.setImageResource(R.id.img_dir,item.isNull?R.mipmap.img_filetype_no:R.mipmap.img_filetype_yes);
    }
}

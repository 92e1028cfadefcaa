/*
 * Renders PDF setting options in one of two layouts chosen by pageSizeMode. In page-size mode, a
 * text block shows the page type and size, coloured by the selection. Otherwise, an icon and a
 * label are shown. Each layout registers its own views for child clicks, so the host's child-click
 * listener receives the taps.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VouchPdfSetBean;

import java.util.List;

public class VouchPdfSetAdapter extends BaseQuickAdapter<VouchPdfSetBean, BaseViewHolder> {
    /**
     * Public and mutable, and read on every bind, so a new value applies only to rows bound after
     * it changes.
     */
    public boolean pageSizeMode;

    public VouchPdfSetAdapter(int layoutResId, @Nullable List<VouchPdfSetBean> data, boolean pageSizeMode) {
        super(layoutResId, data);
        this.pageSizeMode = pageSizeMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VouchPdfSetBean item) {
        ConstraintLayout clView9 = helper.getView(R.id.cl_view9);
        ImageView pdfImage = helper.getView(R.id.pdfImage);
        TextView pdfText = helper.getView(R.id.pdfText);
        TextView pdfPageType = helper.getView(R.id.pdfPageType);
        TextView pdfPageSize = helper.getView(R.id.pdfPageSize);
        if (pageSizeMode) {
            clView9.setVisibility(View.VISIBLE);
            pdfImage.setVisibility(View.GONE);
            pdfText.setVisibility(View.GONE);
            // Only the first row keeps view136 as INVISIBLE, which still takes up layout space.
            // Every other row removes it with GONE.
            helper.getView(R.id.view136).setVisibility(helper.getAdapterPosition() == 0 ? View.INVISIBLE : View.GONE);
            pdfPageType.setText(item.text);
            pdfPageSize.setText(item.pageSize);
            // A selected option shows both lines in blue. An unselected one shows the type in dark
            // grey and the size in lighter grey.
            pdfPageType.setTextColor(item.isSelect ? Color.parseColor("#0080FF") : Color.parseColor("#262626"));
            pdfPageSize.setTextColor(item.isSelect ? Color.parseColor("#0080FF") : Color.parseColor("#909399"));

            // Marking the container selected lets state-based drawables on it reflect the choice.
            clView9.setSelected(item.isSelect);
            helper.addOnClickListener(R.id.cl_view9);
        } else {
            clView9.setVisibility(View.GONE);
            pdfImage.setVisibility(View.VISIBLE);
            pdfText.setVisibility(View.VISIBLE);
            pdfImage.setSelected(item.isSelect);
            // item.image is used as a drawable resource id for the background, not as an image
            // source.
            pdfImage.setBackgroundResource(item.image);
            pdfText.setText(item.text);
            // Both the icon and its label are clickable, so tapping either reports a child click.
            helper.addOnClickListener(R.id.pdfImage);
            helper.addOnClickListener(R.id.pdfText);
        }

    }


}

/*
 * A transparent popup listing four approval categories. Tapping a row reports its index, 0 to 3,
 * to the OnSelectListener given at construction and then dismisses the popup. The popup does not
 * recolour rows itself, so callers mark the current choice through setSelect. That draws one row
 * in the highlight colour and the other three in the default colour.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能: 审批分类选择菜单
 */
public class ApprovalPopWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView mTv_1;
    private TextView mTv_2;
    private TextView mTv_3;
    private TextView mTv_4;

    private final OnSelectListener onSelectListener;

    public ApprovalPopWindow(Context context, OnSelectListener onSelectListener) {
        super(context);
        // The content view is built here, before the listener is stored; rows only call the
        // listener once tapped, after construction has finished.
        setContentView(onCreateContentView());
        this.onSelectListener = onSelectListener;
    }


    /**
     * Binds the four rows and routes all their clicks to this window's onClick.
     */
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_approval_menu);
        mTv_1 = contentView.findViewById(R.id.tv_1);
        mTv_2 = contentView.findViewById(R.id.tv_2);
        mTv_3 = contentView.findViewById(R.id.tv_3);
        mTv_4 = contentView.findViewById(R.id.tv_4);
        mTv_1.setOnClickListener(this);
        mTv_2.setOnClickListener(this);
        mTv_3.setOnClickListener(this);
        mTv_4.setOnClickListener(this);
        setBackgroundColor(Color.TRANSPARENT);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Ids map in order: tv_1 to 0, tv_2 to 1, tv_3 to 2, tv_4 to 3.
        switch (v.getId()) {
            case R.id.tv_1:
                onSelectListener.onSelect(0);
                break;
            case R.id.tv_2:
                onSelectListener.onSelect(1);
                break;
            case R.id.tv_3:
                onSelectListener.onSelect(2);
                break;
            case R.id.tv_4:
                onSelectListener.onSelect(3);
                break;
        }
        // Runs after the switch for every click, so the popup closes whichever row was chosen.
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Positions outside 0 to 3 match no case and leave all colours as they were. The listener is
     * not called and the popup stays open.
     */
    public void setSelect(int position){
        switch (position){
            case 0:
                mTv_1.setTextColor(Color.parseColor("#0061A9"));
                mTv_2.setTextColor(Color.parseColor("#333333"));
                mTv_3.setTextColor(Color.parseColor("#333333"));
                mTv_4.setTextColor(Color.parseColor("#333333"));

                break;
            case 1:
                mTv_1.setTextColor(Color.parseColor("#333333"));
                mTv_2.setTextColor(Color.parseColor("#0061A9"));
                mTv_3.setTextColor(Color.parseColor("#333333"));
                mTv_4.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                mTv_1.setTextColor(Color.parseColor("#333333"));
                mTv_2.setTextColor(Color.parseColor("#333333"));
                mTv_3.setTextColor(Color.parseColor("#0061A9"));
                mTv_4.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                mTv_1.setTextColor(Color.parseColor("#333333"));
                mTv_2.setTextColor(Color.parseColor("#333333"));
                mTv_3.setTextColor(Color.parseColor("#333333"));
                mTv_4.setTextColor(Color.parseColor("#0061A9"));
                break;

        }
    }
}

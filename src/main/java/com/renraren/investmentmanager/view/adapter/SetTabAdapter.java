/*
 * Lays out the rows of a tab-setup list. Each tab row shows an add or remove button, an icon, a
 * name and a drag handle, while the MORE row shows only its name on a different background.
 * Touches on the drag handle and clicks on the add/remove button are passed by adapter position to
 * two listener fields, which the host screen must set before the user interacts.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.enums.TAB_INDEX;

import java.util.List;

public class SetTabAdapter extends BaseQuickAdapter<SetTabBean, BaseViewHolder> {

    /**
     * Both listeners must be set before rows are touched, since the handlers call them directly.
     */
    public OnDragHandleTouchListener onMoveListener;
    public OnTabClickListener onTabClickListener;

    public SetTabAdapter(int layoutResId, @Nullable List<SetTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SetTabBean item) {
        ImageView ivSetTab = helper.getView(R.id.ivSetTab);
        ImageView ivImage = helper.getView(R.id.ivImage);
        ImageView ivDrag = helper.getView(R.id.ivDrag);
        TextView tvName = helper.getView(R.id.tvName);

        // The MORE row hides its add/remove button, its icon and its drag handle, so it offers no
        // button or handle.
        ivSetTab.setVisibility(item.index == TAB_INDEX.MORE.index ? View.GONE : View.VISIBLE);
        ivImage.setVisibility(item.index == TAB_INDEX.MORE.index ? View.GONE : View.VISIBLE);
        ivDrag.setVisibility(item.index != TAB_INDEX.MORE.index ? View.VISIBLE : View.GONE);
        // Text style keys on desc, not index: the MORE label is 13sp in the set_tab_more colour,
        // and all others are 15sp.
        if (TextUtils.equals(item.desc, TAB_INDEX.MORE.getDesc())) {
            tvName.setTextSize(13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.set_tab_more));
        } else {
            tvName.setTextSize(15);
            tvName.setTextColor(mContext.getResources().getColor(R.color.c262626));
        }
        // Position 0 always shows the non-removable icon; elsewhere isAddTab picks the icon, so
        // true at position 2 gives img_tab_add.
        helper.setImageResource(R.id.ivSetTab, helper.getAdapterPosition() == 0 ? R.mipmap.img_tab_remove_no : (item.isAddTab ? R.mipmap.img_tab_add : R.mipmap.img_tab_remove));
        helper.setBackgroundRes(R.id.itemBg, item.index == TAB_INDEX.MORE.index ? R.drawable.bg_item_tab_more : R.drawable.bg_item_tab);
        tvName.setText(item.desc);
        // getItemImageView returns 0 for an index it does not map.
        helper.setImageResource(R.id.ivImage, getItemImageView(item.index));
        //拖动控件触摸监听
        ivDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onMoveListener.onMove(helper, helper.getAdapterPosition());
                // Called for every touch event on the handle, and returning false leaves the event
                // unconsumed.
                return false;
            }
        });
        ivSetTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after rows move.
                onTabClickListener.onClick(helper.getAdapterPosition());
            }
        });

    }

    /**
     * Maps a tab index to its normal-state icon by comparing it with each TAB_INDEX value in turn;
     * an unmatched index gives 0.
     */
    public int getItemImageView(int index) {
        if (index == TAB_INDEX.MESSAGE.index) {
            return R.mipmap.img_tab_message_normal;
        } else if (index == TAB_INDEX.DOCUMENTS.index) {
            return R.mipmap.img_tab_document_normal;
        } else if (index == TAB_INDEX.CAMERA.index) {
            return R.mipmap.img_tab_centre_normal;
        } else if (index == TAB_INDEX.MY.index) {
            return R.mipmap.img_tab_my_normal;
        } else if (index == TAB_INDEX.PROJECT.index) {
            return R.mipmap.img_tab_project_normal;
        } else if (index == TAB_INDEX.UPCOMING.index) {
            return R.mipmap.img_tab_upcoming_normal;
        } else if (index == TAB_INDEX.WOKE.index) {
            return R.mipmap.img_tab_work_normal;
        } else {
            return 0;
        }
    }


    /**
     * Returns the row layout id passed to the constructor.
     */
    public int getLayout() {
        return mLayoutResId;
    }


    public void setOnMoveListener(OnDragHandleTouchListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public interface OnDragHandleTouchListener {
        void onMove(BaseViewHolder helper, int position);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onClick(int position);
    }
}

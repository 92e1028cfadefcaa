/*
 * Binds tab entries to rows that show an icon, a label and an optional tip image, and reports row
 * clicks by adapter position. The selection is kept as the tab's own index value, not its list
 * position: setSelect turns a position into that value, and each bind compares against it to
 * choose an icon from TAB_INDEX. The tip shows only while show is true, and only on the entry
 * whose desc equals that of TAB_INDEX.MY.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.enums.TAB_INDEX;

import java.util.List;

public class SetTabMoreAdapter extends BaseQuickAdapter<SetTabBean, BaseViewHolder> {
    public OnTabClickListener tabClickListener;
    /**
     * Holds a SetTabBean.index value, or -1 after setSelect is given a negative position.
     */
    public int selectedIndex = 0;
    public boolean show;

    public SetTabMoreAdapter(int layoutResId, @Nullable List<SetTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SetTabBean item) {
        ((ImageView) helper.getView(R.id.rtv_msg_tip)).setVisibility(
                show && TextUtils.equals(item.desc, TAB_INDEX.MY.getDesc()) ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.tabMoreImage, getItemImageView(item.index));
        helper.setText(R.id.tabMoreText, item.desc);
        ((ConstraintLayout) helper.getView(R.id.tabMore)).setOnClickListener(view -> {
            // Reads the position at click time, so a moved row reports where it is now.
            // setOnTabClickListener must be called before any row is clicked.
            tabClickListener.onClick(helper.getAdapterPosition());
        });
    }

    //获取图片资源
    public int getItemImageView(int index) {
        TAB_INDEX tab = TAB_INDEX.getByIndex(index);
        // With selectedIndex 2, the tab whose index is 2 gets its selectIconId and every other row
        // gets its unselectIconId.
        return selectedIndex == index ? tab.selectIconId : tab.unselectIconId;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onClick(int position);
    }

    public void setSelect(int position) {
        if (position < 0) {
            selectedIndex = -1;
        } else {
            SetTabBean bean = mData.get(position);
            selectedIndex = bean.index;
        }
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

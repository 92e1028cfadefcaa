/*
 * Shows a single-choice menu list in a popup; a tap selects the item by list index, reports it at
 * once and redraws the list. setData before delayInit fills the list the adapter is created with.
 * setSelect refreshes through the adapter, so it must follow delayInit.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.view.adapter.PopAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单
 */
public class MenuPopWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private PopAdapter mPopAdapter;
    private List<MenuBean> mMenu = new ArrayList<>();
    private final OnSelectListener onSelectListener;

    public MenuPopWindow(Context context, OnSelectListener listener) {
        super(context);
        this.onSelectListener = listener;
    }

    /**
     * Appends rather than replaces, so repeated calls duplicate the entries.
     */
    public void setData(List<MenuBean> menu) {
        this.mMenu.addAll(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuBean menuBean = mMenu.get(position);
        // Selection goes by list index, so exactly one item ends up flagged.
        for (int i = 0; i < mMenu.size(); i++) {
            if (i == position) {
                mMenu.get(i).isSelect = true;
            } else {
                mMenu.get(i).isSelect = false;
            }
        }
        // The listener runs after the flags change but before the adapter redraws.
        onSelectListener.onSelect(menuBean);
        mPopAdapter.notifyDataSetChanged();
    }

    /**
     * An out-of-range position clears every flag without error.
     */
    public void setSelect(int position) {
        for (int i = 0; i < mMenu.size(); i++) {
            if (i == position) {
                mMenu.get(i).isSelect = true;
            } else {
                mMenu.get(i).isSelect = false;
            }
        }
        mPopAdapter.notifyDataSetChanged();
    }

    public void delayInit() {
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.pop_menu);
        RecyclerView popList = inflate.findViewById(R.id.pop_list);
        mPopAdapter = new PopAdapter(R.layout.item_menu_txt, mMenu);
        mPopAdapter.setOnItemClickListener(this);
        popList.setAdapter(mPopAdapter);
        // Outside taps do not dismiss the popup, and its background is transparent.
        setOutSideDismiss(false);
        setBackgroundColor(Color.TRANSPARENT);
        return inflate;
    }

    public interface OnSelectListener {
        void onSelect(MenuBean menuBean);
    }

}

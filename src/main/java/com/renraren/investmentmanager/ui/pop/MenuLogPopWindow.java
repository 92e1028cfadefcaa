/*
 * Shows a single-choice menu list with confirm and clear buttons. Tapping an item marks it as
 * selected and remembers it, and confirm reports the remembered item. Clear forgets the item and
 * notifies the listener, and a tap on the backdrop view dismisses the popup. Items of type "5" or
 * "6" skip selection and are reported at once through onSelectItem. setData before delayInit fills
 * the list the adapter is built with. notifyList and setSelect use the adapter, so they must
 * follow delayInit.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.view.adapter.MenuPopAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单
 */
public class MenuLogPopWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private MenuPopAdapter mPopAdapter;
    private List<MenuBean> mMenu = new ArrayList<>();
    private final OnSelectListener onSelectListener;
    private MenuBean selectMenuBean;

    public MenuLogPopWindow(Context context, OnSelectListener listener) {
        super(context);
        this.onSelectListener = listener;
    }

    /**
     * Appends rather than replaces, so calling it twice shows each item twice.
     */
    public void setData(List<MenuBean> menu) {
        this.mMenu.addAll(menu);
    }

    public List<MenuBean> getData() {
        return mMenu;
    }

    /**
     * Replaces the list reference, so later taps and getData read the new list. The adapter gets
     * the same list object.
     */
    public void notifyList(List<MenuBean> menu) {
        this.mMenu = menu;
        mPopAdapter.setNewData(mMenu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes mMenu directly, so the adapter and mMenu must hold the same
        // list.
        MenuBean menuBean = mMenu.get(position);

        if (TextUtils.equals("5", menuBean.type)
            || TextUtils.equals("6", menuBean.type)) {
            onSelectListener.onSelectItem(menuBean);
            return;
        }

        // Matches on the MenuBean.position field, not the list index. Every item whose position
        // equals the tapped one becomes selected, and all others are cleared. Because isSelect was
        // just set to false, the negation always yields true. For example, tapping an item with
        // position 3 selects every item with position 3.
        for (int i = 0; i < mMenu.size(); i++) {
            mMenu.get(i).isSelect = false;

            if (mMenu.get(i).position == menuBean.position) {
                mMenu.get(i).isSelect = !mMenu.get(i).isSelect;
                selectMenuBean = menuBean;
            }

        }
        mPopAdapter.setNewData(mMenu);

    }

    /**
     * Matches on the position field like onItemClick. If no item matches, all flags are cleared
     * but selectMenuBean keeps its earlier value.
     */
    public void setSelect(int position) {
        for (int i = 0; i < mMenu.size(); i++) {
            mMenu.get(i).isSelect = false;

            if (mMenu.get(i).position == position) {
                mMenu.get(i).isSelect = true;
                selectMenuBean = mMenu.get(i);
            }
        }
        mPopAdapter.setNewData(mMenu);
    }

    public void delayInit() {
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.pop_menu_log);
        RecyclerView popList = inflate.findViewById(R.id.pop_list);
        TextView tv_ok = inflate.findViewById(R.id.tv_ok);
        TextView tv_clean = inflate.findViewById(R.id.tv_clean);
        View views = inflate.findViewById(R.id.views);
        tv_ok.setOnClickListener(this);
        tv_clean.setOnClickListener(this);
        views.setOnClickListener(this);
        mPopAdapter = new MenuPopAdapter(R.layout.item_menu_txt2, mMenu);
        mPopAdapter.setOnItemClickListener(this);
        popList.setAdapter(mPopAdapter);
        setOutSideDismiss(false);
        setBackgroundColor(Color.TRANSPARENT);
        return inflate;
    }

    public interface OnSelectListener {
        void onSelect(MenuBean menuBean);

        void onClean();

        void onSelectItem(MenuBean menuBean);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Passes null if nothing has been selected since creation or since the last clear.
                onSelectListener.onSelect(selectMenuBean);
                break;
            case R.id.tv_clean:
                // Only the remembered item is dropped; the isSelect flags in mMenu are not reset
                // here.
                selectMenuBean = null;
                onSelectListener.onClean();
                break;
            case R.id.views:
                // Outside taps do not dismiss this popup, so this view is its dismiss path.
                dismiss();
                break;
        }
    }

}

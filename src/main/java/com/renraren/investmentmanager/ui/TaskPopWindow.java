/*
 * Popup with a three-entry menu (all tasks, my tasks, today's tasks) shown in a RecyclerView,
 * which reports the tapped row's position to the caller's listener. The constructor builds the
 * content through onCreateContentView, and each item click is passed straight to
 * OnSelectListener.onSelect.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.PopAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskPopWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private PopAdapter mPopAdapter;
    private final OnSelectListener onSelectListener;

    public TaskPopWindow(Context context, OnSelectListener onSelectListener) {
        super(context);
        // The content is built before the listener is stored; this is fine because the listener is
        // used only when an item is clicked.
        setContentView(onCreateContentView());
        this.onSelectListener = onSelectListener;
    }

    public View onCreateContentView() {
        List<MenuBean> mDatas = new ArrayList<>();
        // The list order sets the positions passed to onSelect: 0 for all tasks, 1 for my tasks
        // and 2 for today's tasks.
        mDatas.add(new MenuBean(ResourceUtils.getStringById(R.string.all_tasks) , "",true, 0));
        mDatas.add(new MenuBean(ResourceUtils.getStringById(R.string.my_task), "", true,1));
        mDatas.add(new MenuBean(ResourceUtils.getStringById(R.string.today_s_task)  , "",true, 2));
        View inflate = createPopupById(R.layout.pop_menu);
        RecyclerView listView = inflate.findViewById(R.id.pop_list);
        mPopAdapter = new PopAdapter(R.layout.item_task_txt, mDatas);
        mPopAdapter.setOnItemClickListener(this);
        listView.setAdapter(mPopAdapter);
        // A transparent background leaves the inflated layout to supply the popup's look.
        setBackgroundColor(Color.TRANSPARENT);
        return inflate;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is forwarded as it is, so callers must use the same 0–2 order as
        // the list built above.
        onSelectListener.onSelect(position);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}

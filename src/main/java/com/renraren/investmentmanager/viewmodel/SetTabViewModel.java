/*
 * Backs a screen where the user reorders bottom-navigation tabs by dragging or tapping. The tabs
 * live in one list, tabBeans, which the adapter, the drag callback and the tap handler all change
 * in place. setAdapter must run first: it loads the saved order from the "bottom_tab" preference
 * or builds eight defaults, creates tabAdapter and wires up the drag, tap and touch listeners.
 * onItemMove and the tap handler apply limits tied to the bean whose index is 4. showBottomTab
 * then recomputes each bean's isAddTab flag and publishes the list through tabBeansData.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.enums.TAB_INDEX;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SetTabAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataRepository;
import com.google.gson.reflect.TypeToken;
import unnamed.PreferenceStore;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SetTabViewModel extends ToolbarViewModel<DataRepository> implements OnItemMoveListener {
    /**
     * Shared with tabAdapter, so every swap or remove/add here is exactly what the adapter
     * displays.
     */
    public List<SetTabBean> tabBeans = new ArrayList<>();
    public SetTabAdapter tabAdapter;

    public SetTabViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Emits the whole reordered list after each showBottomTab pass.
     */
    public final SingleLiveEvent<List<SetTabBean>> tabBeansData = new SingleLiveEvent<>();

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        SetTabBean setTabBean = tabBeans.get(fromPosition);
        SetTabBean tabBean = tabBeans.get(toPosition);
        LogUtils.e(setTabBean.desc, tabBean.desc);
        // Position 0 is a fixed slot: nothing may be dropped onto it, and the drag handle and tap
        // handler also ignore it.
        if (toPosition <= 0) {
            return false;
        }
        //“更多”本身不能拖动
        if (TextUtils.equals(setTabBean.desc, TAB_INDEX.MORE.getDesc())) {
            return false;
        }
        // A bean coming up from position 5 or below may land at position 4 at most, and not when
        // either bean is the index-4 entry. A drop at 0–3, or a swap involving that entry, shows
        // the toast formatted with 3.
        if (fromPosition >= 5 && toPosition <= 4) {
            if (setTabBean.index == 4 || tabBean.index == 4) {
                toast(ResourceUtils.getStringById(R.string.bottom_navigation_up_to___function_portals_can_be_added_, 3));
                return false;
            } else
                if (toPosition < 4) {
                    toast(ResourceUtils.getStringById(R.string.bottom_navigation_up_to___function_portals_can_be_added_, 3));
                    return false;
                }
        }
        // Adjacent swaps slide the dragged bean step by step. For example, from 2 to 5 swaps
        // (2,3), (3,4), (4,5), so the bean ends at 5 and the three beans after it each move up
        // one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(tabBeans, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(tabBeans, i, i - 1);
            }
        }
        // Only the adapter's positions are updated here; the isAddTab flags are refreshed later,
        // by the ACTION_UP touch listener.
        tabAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public List<SetTabBean> setAdapter(SwipeMenuRecyclerView recyclerView) {
        // The preference holds the JSON of a SetTabBean list. If it is empty, the defaults below
        // are used: indices 0–4 with a false flag and 5–7 with true.
        String string = PreferenceStore.getInstance().getString("bottom_tab");
        if (!TextUtils.isEmpty(string)) {
            Type tabListType = new TypeToken<List<SetTabBean>>() {
            }.getType();
            List<SetTabBean> tabBeansString = GsonUtils.fromJson(string, tabListType);
            tabBeans.addAll(tabBeansString);

        } else {
            tabBeans.add(new SetTabBean(0, ResourceUtils.getStringById(R.string.navi_message), false));
            tabBeans.add(new SetTabBean(1, ResourceUtils.getStringById(R.string.navi_documentation), false));
            tabBeans.add(new SetTabBean(2, ResourceUtils.getStringById(R.string.navi_application), false));
            tabBeans.add(new SetTabBean(3, ResourceUtils.getStringById(R.string.navi_mine), false));
            tabBeans.add(new SetTabBean(4, ResourceUtils.getStringById(R.string.navi_more), false));
            tabBeans.add(new SetTabBean(5, ResourceUtils.getStringById(R.string.navi_project), true));
            tabBeans.add(new SetTabBean(6, ResourceUtils.getStringById(R.string.navi_upcoming), true));
            tabBeans.add(new SetTabBean(7, ResourceUtils.getStringById(R.string.navi_work), true));
        }
        for (SetTabBean tabBean : tabBeans) {
            tabBean.update();
        }

        tabAdapter = new SetTabAdapter(R.layout.item_set_tab, tabBeans);
        recyclerView.setAdapter(tabAdapter);
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(this);

        // Drag starts from the item's handle, not only by long press, and is refused for position
        // 0.
        tabAdapter.setOnMoveListener(new SetTabAdapter.OnDragHandleTouchListener() {
            @Override
            public void onMove(BaseViewHolder helper, int position) {
                if (position == 0)
                    return;
                recyclerView.startDrag(helper);
            }
        });

        tabAdapter.setOnTabClickListener(new SetTabAdapter.OnTabClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    return;
                }

                SetTabBean setTabBean = tabBeans.get(position);
                //找到更多
                int morePosition = 0;
                for (int i = 0; i < tabBeans.size(); i++) {
                    if (tabBeans.get(i).index == 4) {
                        morePosition = i;
                    }
                }
                // Once the index-4 bean sits at position 4, nothing below it can be promoted.
                if (position > morePosition && morePosition == 4) {
                    toast(ResourceUtils.getStringById(R.string.bottom_navigation_up_to___function_portals_can_be_added_, 3));
                    return;
                }

                // Remove-then-insert at morePosition moves the tapped bean across the index-4
                // bean. Example: that bean is at 3 and you tap 6; the tapped bean goes to 3 and
                // the index-4 bean moves to 4. Example: it is at 3 and you tap 1; removal shifts
                // it to 2, so the tapped bean goes in at 3, after it.
                tabBeans.remove(position);
                tabBeans.add(morePosition, setTabBean);
                showBottomTab(tabBeans);
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recomputes the flags after a drag ends. Returning false lets the RecyclerView
                // still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showBottomTab(tabBeans);
                }
                return false;
            }
        });
        // Returns the same list instance the ViewModel keeps mutating.
        return tabBeans;
    }


    public void showBottomTab(List<SetTabBean> contentBeanList) {
        // Beans up to and including the index-4 bean get isAddTab false, and every bean after it
        // gets true. With the defaults, that is false for positions 0–4 and true for 5–7.
        boolean isAddTab = true;
        for (int i = 0; i < contentBeanList.size(); i++) {
            SetTabBean contentBean = contentBeanList.get(i);
            if (isAddTab)
                contentBean.isAddTab = false;
            else
                contentBean.isAddTab = true;
            if (contentBean.index == 4)
                isAddTab = false;
        }
        tabAdapter.notifyDataSetChanged();
        tabBeansData.setValue(contentBeanList);
    }

}

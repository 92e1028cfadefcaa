/*
 * Builds one equal-width tab per TabProvider in code and keeps the selection in the public
 * mCurrentTab. That index drives each tab's icon and title colour and, when fragments were given,
 * which fragment is shown. Each tab view carries a TabHolder tag so its badge and title can be
 * reached by position later. With fragments, setTabData first adds and hides every fragment in one
 * transaction, then builds the tabs, whose selection pass shows the current one. Rebuilding
 * replaces all tab views, so badges and badge offsets must be set again after any setTabData.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import unnamed.TabProvider;

/**
 * 首页底部导航栏：每个标签为图标加文字，可显示消息数（0 为小红点）。
 * 给出容器与页面时，切换标签即在容器中显示对应页面（其余隐藏）。
 * 再次点击当前标签回调 onTabReselect。
 */
public class NavigationTabLayout extends LinearLayout {

    /**
     * 当前标签；setCurrentTab 以它为切换前的标签
     */
    public int mCurrentTab;

    /**
     * Parallel lists: tabViews.get(i) is the view built from tabs.get(i), and updateSelection
     * relies on both having the same size.
     */
    private final ArrayList<TabProvider> tabs = new ArrayList<>();
    private final ArrayList<View> tabViews = new ArrayList<>();
    /**
     * These stay null until the four-argument setTabData; while they are null, updateSelection
     * only restyles the tabs and switches no fragments.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int containerViewId;
    private OnTabSelectListener listener;
    private final int selectedColor = Color.parseColor("#0080FF");
    private final int unselectedColor = Color.parseColor("#999999");

    public NavigationTabLayout(Context context) {
        this(context, null);
    }

    public NavigationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Keeps mCurrentTab across rebuilds unless it falls past the new tab count.
     */
    public void setTabData(ArrayList<TabProvider> tabData) {
        tabs.clear();
        tabs.addAll(tabData);
        buildTabs();
    }

    public void setTabData(ArrayList<TabProvider> tabData, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            // Fragments already attached are not added again, so calling this twice does not
            // duplicate them; each is hidden until updateSelection shows one.
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            transaction.hide(fragment);
        }
        // Commits even if the activity state was already saved, accepting that this change may be
        // lost.
        transaction.commitAllowingStateLoss();
        setTabData(tabData);
    }

    private void buildTabs() {
        removeAllViews();
        tabViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            // Sizes are dp times density: at density 3 the icon is 72 by 72 pixels.
            iconFrame.addView(icon, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.parseColor("#FF4545"));
            // With the 8 dp radius, an 8 dp dot becomes a circle and a 16 dp-high count becomes a
            // pill.
            red.setCornerRadius(8 * density);
            badge.setBackground(red);
            badge.setVisibility(GONE);
            iconFrame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            item.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(tabs.get(i).getTabTitle());
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.setTag(new TabHolder(icon, title, badge));
            // A tap on another tab selects it and then reports onTabSelect; a tap on the current
            // tab only reports onTabReselect. setCurrentTab called from code never reaches the
            // listener.
            item.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            // Zero width with weight 1 splits the row equally among the tabs.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(item);
        }
        // Clamps a stale selection: mCurrentTab 3 after rebuilding with 3 tabs becomes 0.
        if (mCurrentTab >= tabs.size()) {
            mCurrentTab = 0;
        }
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < tabViews.size(); i++) {
            TabHolder holder = (TabHolder) tabViews.get(i).getTag();
            boolean selected = i == mCurrentTab;
            TabProvider tab = tabs.get(i);
            holder.icon.setImageResource(selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon());
            holder.title.setTextColor(selected ? selectedColor : unselectedColor);
        }
        // If there are fewer fragments than tabs, selecting a tab without a fragment leaves the
        // shown fragment as it was.
        if (fragments != null && fragmentManager != null && mCurrentTab < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (i == mCurrentTab) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Does not check the range or notify the listener; the caller owns both.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int position) {
        return ((TabHolder) tabViews.get(position).getTag()).title;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 显示消息数；num 为 0 时显示小红点
     */
    public void showMsg(int position, int num) {
        // Positions at or past the tab count are ignored, including calls made before setTabData.
        if (position >= tabViews.size()) {
            return;
        }
        TextView badge = ((TabHolder) tabViews.get(position).getTag()).badge;
        float density = getResources().getDisplayMetrics().density;
        // Negative counts also give the dot: the text is emptied and the minimum size drops to 8
        // dp.
        if (num <= 0) {
            badge.setText("");
            badge.setMinWidth((int) (8 * density));
            badge.setMinHeight((int) (8 * density));
        } else {
            // Counts above 99 are capped: 5 shows "5", 150 shows "99+".
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setMinWidth((int) (16 * density));
            badge.setMinHeight((int) (16 * density));
            badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        }
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= tabViews.size()) {
            return;
        }
        ((TabHolder) tabViews.get(position).getTag()).badge.setVisibility(GONE);
    }

    /**
     * 调整消息数的位置（dp，相对图标右上角）
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= tabViews.size()) {
            return;
        }
        View badge = ((TabHolder) tabViews.get(position).getTag()).badge;
        float density = getResources().getDisplayMetrics().density;
        // Translation moves the badge without changing layout: at density 3, leftPadding 2 shifts
        // it 6 px left and bottomPadding 2 shifts it 6 px down.
        badge.setTranslationX(-leftPadding * density);
        badge.setTranslationY(bottomPadding * density);
    }

    /**
     * Stored as each tab view's tag, so showMsg, hideMsg, setMsgMargin and getTitleView reach the
     * parts by position.
     */
    private static final class TabHolder {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        TabHolder(ImageView icon, TextView title, TextView badge) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}

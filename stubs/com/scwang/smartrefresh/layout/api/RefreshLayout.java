// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * What a refresh/load-more listener gets to work with: the switches and the calls that end a
 * refresh or a load. com.scwang.smartrefresh.layout.SmartRefreshLayout implements it.
 */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Load more by itself when the content is scrolled to its end.
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /**
     * How far the content moves for each pixel the finger drags (0.5 moves it half as far).
     */
    RefreshLayout setDragRate(float rate);

    /**
     * How long, in milliseconds, the content takes to move back after a drag.
     */
    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Starts a refresh as a pull would; false when refresh is off or one is already running.
     */
    boolean autoRefresh();

    /**
     * Shows the refreshing state without calling the refresh listener.
     */
    boolean autoRefreshAnimationOnly();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}

/*
 * Shows and hides full-size state overlays (empty list, empty menu, empty project, network error,
 * missing permission) on top of a container. Each load method inflates a layout once, tags it with
 * a fixed id and appends it to an attached ViewGroup. It then wires the overlay's button so a
 * click passes the caller an ActionCallback tied to the container. When the caller invokes that
 * callback with the matching ACTIVE_VIEW, the overlay is removed through the same id, and the
 * unload methods remove it directly.
 */
package com.renraren.investmentmanager.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;

public final class StateViewHelper {

    /**
     * 查找已加载的状态视图
     *
     * @param view 窗口
     * @return 视图
     */
    public static View findView(View view, @IdRes int idRes) {
        // Returns null for a non-ViewGroup or a detached view. findViewById searches the whole
        // subtree, including the group itself.
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        return viewGroup.findViewById(idRes);
    }

    /**
     * 点击菜单空状态
     *
     * @param view
     * @param action
     */
    static void handleEmptyMenuAction(View view, final ACTIVE_VIEW action) {
        // Any other ACTIVE_VIEW value leaves the overlay in place, so the caller's choice of value
        // decides whether the click dismisses it.
        if (action == ACTIVE_VIEW.EMPTY_MENU_VIEW) {
            unloadEmptyMenuView(view);
        }
    }

    /**
     * 点击项目空状态
     *
     * @param view
     * @param action
     */
    static void handleEmptyProjectAction(View view, final ACTIVE_VIEW action) {
        if (action == ACTIVE_VIEW.EMPTY_PROJECT_VIEW) {
            unloadEmptyProjectView(view);
        }
    }

    /**
     * 空状态
     *
     * @param view
     * @param action
     */
    static void handleEmptyAction(View view, final ACTIVE_VIEW action) {
        if (action == ACTIVE_VIEW.EMPTY_VIEW) {
            unloadEmptyView(view);
        }
    }

    /**
     * 网络错误点击重试
     *
     * @param view
     * @param action
     */
    static void handleNetErrorAction(View view, final ACTIVE_VIEW action) {
        if (action == ACTIVE_VIEW.NET_ERROR_VIEW) {
            unloadNetErrorView(view);
        }
    }

    /**
     * 权限异常
     *
     * @param view
     * @param action
     */
    static void handlePermissionErrorAction(View view, final ACTIVE_VIEW action) {
        if (action == ACTIVE_VIEW.PERMISSION_ERROR_VIEW) {
            unloadPermissionErrorView(view);
        }
    }

    public static void loadEmptyMenuView(View view, ActionCallback<ActionCallback<ACTIVE_VIEW>> actionCallback) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        // Repeated calls reuse the overlay already present, but the button's listener is replaced
        // each time, so only the latest actionCallback is notified.
        View innner_touming = singleLoadView(view, R.layout.state_date_menu_null, R.id.tag_view_empty_menu_data);
        if (innner_touming != null) {
            View btnAdd = innner_touming.findViewById(R.id.textMessage);
            // The callback gets an action bound to the container rather than to the overlay, so it
            // can later unload by id.
            btnAdd.setOnClickListener(view1 -> actionCallback.call(new EmptyMenuViewAction(view)));

        }
    }

    public static void loadEmptyProjectView(View view, ActionCallback<ActionCallback<ACTIVE_VIEW>> actionCallback) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        View innner_touming = singleLoadView(view, R.layout.state_date_project_null, R.id.tag_view_empty_project_data);
        if (innner_touming != null) {
            View btnAdd = innner_touming.findViewById(R.id.btn_create);
            btnAdd.setOnClickListener(view1 -> actionCallback.call(new ProjectEmptyViewAction(view)));

        }
    }

    /**
     * 加载空状态
     *
     * @param view
     * @param actionCallback 点击回调通知
     */
    public static void loadEmptyView(View view, ActionCallback<ActionCallback<ACTIVE_VIEW>> actionCallback) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        View innner_touming = singleLoadView(view, R.layout.state_date_null, R.id.tag_view_empty_data);
        if (innner_touming != null) {
            View btnAdd = innner_touming.findViewById(R.id.imageView3);
            btnAdd.setOnClickListener(view1 -> actionCallback.call(new EmptyViewCallback(view)));
        }
    }

    /**
     * 加载网络错误
     *
     * @param view
     * @param actionCallback 点击回调通知
     */
    public static void loadNetErrorView(View view, ActionCallback<ActionCallback<ACTIVE_VIEW>> actionCallback) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        View innner_touming = singleLoadView(view, R.layout.state_network_error, R.id.tag_view_net_error);
        if (innner_touming != null) {
            View btnAdd = innner_touming.findViewById(R.id.tv_ref);
            btnAdd.setOnClickListener(view1 -> actionCallback.call(new ActiveViewCallback(view)));
        }
    }

    /**
     * 加载权限异常
     *
     * @param view
     * @param actionCallback 点击回调
     */
    public static void loadPermissionErrorView(View view, ActionCallback<ActionCallback<ACTIVE_VIEW>> actionCallback) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        View innner_touming = singleLoadView(view, R.layout.state_no_pre, R.id.tag_view_permission_error);
        if (innner_touming != null) {
            View btnAdd = innner_touming.findViewById(R.id.tv_ref);
            btnAdd.setOnClickListener(view1 -> actionCallback.call(new PermissionErrorViewCallback(view)));
        }
    }

    public static void unloadEmptyMenuView(View view) {
        unloadView(view, R.id.tag_view_empty_menu_data);
    }

    public static void unloadEmptyProjectView(View view) {
        unloadView(view, R.id.tag_view_empty_project_data);
    }

    /**
     * 卸载空状态
     *
     * @param view
     */
    public static void unloadEmptyView(View view) {
        unloadView(view, R.id.tag_view_empty_data);
    }

    /**
     * 卸载网络错误状态
     *
     * @param view
     */
    public static void unloadNetErrorView(View view) {
        unloadView(view, R.id.tag_view_net_error);
    }

    /**
     * 卸载权限异常状态
     *
     * @param view
     */
    public static void unloadPermissionErrorView(View view) {
        unloadView(view, R.id.tag_view_permission_error);
    }

    /**
     * Does nothing when the container is detached or no view with this id is found in it.
     */
    public static void unloadView(View view, @IdRes int idRes) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        View tempView = viewGroup.findViewById(idRes);
        if (tempView != null) {
            viewGroup.removeView(tempView);
        }
    }

    public static View loadView(View view, @LayoutRes int layoutRes, @IdRes int idRes) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            // Unlike the other helpers, which return null or do nothing, this one throws for a
            // non-ViewGroup or a detached view.
            throw new RuntimeException("loadView need viewGroup");
        }
        ViewGroup viewGroup = (ViewGroup) view;

        // Inflating with a null root drops the layout root's own params. The MATCH_PARENT params
        // given to addView make the overlay fill the container.
        View tempView = View.inflate(viewGroup.getContext(), layoutRes, null);
        // This fixed id replaces the layout root's id and is what findView, singleLoadView and
        // unloadView look up.
        tempView.setId(idRes);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Appended as the last child, so by default it is drawn after the existing children.
        viewGroup.addView(tempView, layoutParams);

        return tempView;
    }

    public static View singleLoadView(View view, @LayoutRes int layoutRes, @IdRes int idRes) {
        if (!(view instanceof ViewGroup) || !view.isAttachedToWindow()) {
            return null;
        }
        // Checking first keeps at most one overlay per id from these calls, so calling the same
        // load twice does not stack layouts.
        View findView = findView(view, idRes);
        if (findView != null) {
            return findView;
        }
        return loadView(view, layoutRes, idRes);
    }
}

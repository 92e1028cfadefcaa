/*
 * Shows a layer built by a callback in one of two ways: as an AlertDialog window, or as a
 * FrameLayout added over the activity's content view. Both ask the callback for the content view
 * and its layout and show it. They then hand the callback that view together with a DialogLayer
 * whose call closes the layer, and return the same DialogLayer to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.renraren.investmentmanager.utils.dialog.callback.AbstractAlertDialogCallback;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractViewCallback;

/**
 * 按回调创建弹层：createGlobalDialog 为系统对话框，createGlobalLayer 为盖在页面内容上的半透明遮罩层
 * （点遮罩空白处不关闭，由内容里的按钮关闭）。
 */
public class GlobalDialogs {

    public static DialogLayer createGlobalDialog(Activity activity, AbstractAlertDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = callback.onLayerBuild(builder);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> callback.onLayerDismiss());
        dialog.show();
        Window window = dialog.getWindow();
        // The callback's params replace the window attributes after show; a dialog with no window
        // keeps its defaults.
        if (window != null) {
            window.setAttributes(callback.onLayout(window));
        }
        DialogLayer layer = dialog::dismiss;
        callback.onLayerShow(view, layer);
        return layer;
    }

    public static DialogLayer createGlobalLayer(Activity activity, AbstractViewCallback callback) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.parseColor("#80000000"));
        cover.setClickable(true);
        View view = callback.onLayerBuild(cover);
        cover.addView(view, callback.onLayout(cover));
        content.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DialogLayer layer = () -> {
            // Checking the parent makes repeated dismiss calls harmless, and onLayerDismiss runs
            // once for each removal.
            if (cover.getParent() != null) {
                ((ViewGroup) cover.getParent()).removeView(cover);
                callback.onLayerDismiss();
            }
        };
        callback.onLayerShow(view, layer);
        return layer;
    }
}

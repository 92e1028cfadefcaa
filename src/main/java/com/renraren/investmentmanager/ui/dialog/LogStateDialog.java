/*
 * Shows a data-bound picker in a DialogPlus for choosing which log entries to list by read state,
 * and reports the choice through an ActionCallback before dismissing. While the picker is open the
 * current activity's status bar is tinted with the overlay color; its previous color is captured
 * before showing and restored by the dismiss listener. The soft keyboard is hidden when the picker
 * opens. The three options are built per dialog instance with indexes 2, 1 and 0.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.DialogSelectLogStateBinding;

import static com.renraren.investmentmanager.utils.ResourceUtils.getStringById;

/**
 * 日志状态对话框
 **/
@SuppressLint("CheckResult")
public class LogStateDialog {
    /**
     * The state handed back unchanged when the user taps cancel.
     */
    private final LogState currentSelect;

    /**
     * Created per dialog instance, so options from two different dialogs are distinct objects;
     * compare by index rather than by reference.
     */
    public final LogState ALL = new LogState(2, getStringById(R.string.all));
    public final LogState READ = new LogState(1, getStringById(R.string.read));
    public final LogState UNREAD = new LogState(0, getStringById(R.string.unread));


    public LogStateDialog(LogState logState) {
        this.currentSelect = logState;
    }

    public LogStateDialog show(Context context, ActionCallback<LogState> callback) {
        DialogSelectLogStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_select_log_state, null, false);
        // Binding lifecycle is set only when the context is a LifecycleOwner; otherwise LiveData
        // in the binding is not observed.
        if (context instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) context);
        }
        // The status bar window comes from AppManager's current activity, which can differ from
        // the context passed in.
        Window window = AppManager.getAppManager().currentActivity().getWindow();
        // Saved before tinting so the dismiss listener can put the original color back.
        int statusBarColor = window.getStatusBarColor();
        DialogPlus dialogPlus = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(binding.getRoot()))
          .setContentBackgroundResource(R.drawable.shape_dialog_background)
          .setOverlayBackgroundResource(R.color.c66000000)
          .setOnDismissListener(dialog -> window.setStatusBarColor(statusBarColor))
          .setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(DialogPlus dialog, View view) {
                  // Each handled button calls the callback before dismissing; unknown IDs fall to
                  // default and leave the dialog open.
                  switch (view.getId()) {
					  case R.id.taskStateRead:
						  callback.call(READ);
						  dialog.dismiss();
						  break;
					  case R.id.taskStateUnRead:
						  callback.call(UNREAD);
						  dialog.dismiss();
						  break;
					  case R.id.taskStateAll:
						  callback.call(ALL);
						  dialog.dismiss();
						  break;
					  case R.id.taskCancel:
						  // Cancel still calls back, passing the state the dialog was opened with,
						  // so callers get a value on every button.
						  callback.call(currentSelect);
						  dialog.dismiss();
						  break;
					  default:
						  break;
					}
              }
          })
          .create();

        dialogPlus.show();
        // Applied after show, so the status bar matches the dialog's overlay while it is visible.
        window.setStatusBarColor(context.getResources().getColor(R.color.c66000000));
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        // Returns this so callers can chain the call.
        return this;
    }

    /**
     * A read-state option: index is the value behind the choice and name is its display label;
     * isSelect is mutable and not set anywhere in this class.
     */
    public static class LogState {
        public final int index;
        public final String name;
        public boolean isSelect;

        public LogState(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}

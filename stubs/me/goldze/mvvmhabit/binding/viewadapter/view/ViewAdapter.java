// Stand-in for MVVMHabit's view ViewAdapter (me.goldze.mvvmhabit.binding.viewadapter.view).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.annotation.SuppressLint;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The view adapter the bindings call: a click that runs a BindingCommand.
 */
public class ViewAdapter {

    /**
     * Runs the command on each click. Unless isThrottleFirst is set (the switches set it, where
     * every tap counts), only the first tap in each second runs it, so a double tap cannot run
     * the command twice. A null command leaves the view clickable but does nothing.
     */
    @SuppressLint("CheckResult")
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        Consumer<Object> onClick = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        };
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(onClick);
        } else {
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(onClick);
        }
    }
}

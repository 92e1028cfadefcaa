/*
 * Chat input panel that inflates its layout and turns taps on the photo, camera and file buttons
 * into buried-point reports, each followed by a call on a listener supplied from outside. Clicks
 * on every button go through RxView with a one-second throttleFirst, and
 * setOnCustomInputClickListener has to be called before the user can tap, because each handler
 * calls the listener directly.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class ChatInputFragment extends BaseInputFragment {


    private View rootView;
    /**
     * Set only by setOnCustomInputClickListener and null until then; none of the click handlers
     * checks it for null.
     */
    private CustomInputClickListener customInputClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat_input, container, false);
        // throttleFirst passes the first click and drops any others in the following second. For
        // example, taps at 0 ms, 400 ms and 1200 ms give two calls, at 0 ms and 1200 ms.
        RxView.clicks(rootView.findViewById(R.id.iv_add_photo)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_tupian);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_xiangce);
                customInputClickListener.clickAddPhoto();
            }
        });
        // Two buried points are reported, in this order, before clickAddCamera is called.
        RxView.clicks(rootView.findViewById(R.id.iv_add_camera)).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_paizhao);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_biaoqing);
                customInputClickListener.clickAddCamera();
            }
        });
        RxView.clicks(rootView.findViewById(R.id.iv_add_file)).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_wenjian);
                customInputClickListener.clickAddFile();
            }
        });
        return rootView;
    }

    public interface CustomInputClickListener {
        void clickAddPhoto();

        void clickAddCamera();

        void clickAddFile();
    }

    public void setOnCustomInputClickListener(CustomInputClickListener listener) {
        this.customInputClickListener = listener;
    }

}

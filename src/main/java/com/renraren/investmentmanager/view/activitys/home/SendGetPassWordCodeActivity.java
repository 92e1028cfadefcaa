/*
 * Screen that backs the password-code request flow. It receives a chosen area code from the picker
 * screen into the view model's countryCode. It shortens the account field's hint with "..." when
 * the hint is wider than the field. It also reports page start and end to analytics around
 * onResume and onPause. The hint check runs on every resume through hintReSet.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityGetcodeBinding;

public class SendGetPassWordCodeActivity extends XBaseActivity<ActivityGetcodeBinding, SendGetPassWordCodeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_getcode;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SendGetPassWordCodeViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SendGetPassWordCodeViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepts the area-code result when the request code is 117 and the result carries
        // data. A cancelled picker therefore leaves the current country code unchanged.
        if (requestCode == 117 && data != null) {
            String areaCode = data.getStringExtra("area_code");
            viewModel.countryCode.set(areaCode);
        }
    }

    /**
     * 内容超出时给android:Hint添加省略号
     *
     * @param editText 输入框
     */
    public void hintReSet(EditText editText) {
        // The measuring work is handed to AppManager's executor, and only the final setHint is
        // posted back with runOnUiThread.
        AppManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(1);
                CharSequence text = editText.getHint();
                TextPaint paint = editText.getPaint();
                // Total pixel width of the hint as drawn with the field's own paint.
                float textWidth = paint.measureText(text, 0, text.length());

                int paddingStart = editText.getPaddingStart();
                int paddingEnd = editText.getPaddingEnd();
                // Room available for text is the view width minus both paddings.
                int width = editText.getWidth() - paddingStart - paddingEnd;
                LogUtils.e(2, textWidth, width);

                // width  控件的宽度 textWidth字符串长度
                if (textWidth <= width) {
                    // If the hint already fits, it is left as is; this also makes repeat calls
                    // after truncation a no-op.
                    return;
                }
                float ellipsisWidth = paint.measureText("...");
                // This is how many pixels of text must go so that the kept text plus "..." fits.
                // For example, textWidth 300, width 250 and ellipsis 20 give 300 - 230 = 70.
                float ellipsisIndexWidth = textWidth - (width - ellipsisWidth);

                int length = text.length();
                float[] widths = new float[length];
                paint.getTextWidths(text, 0, text.length(), widths);
                // Walks back from the last character, subtracting each width. With 30-pixel
                // characters, 70 drops to 40, then 10, then -20. The hint is cut at that index,
                // which removes three characters: 210 plus 20 equals 230, which is no more than
                // 250.
                for (int i = length - 1; i >= 0; i--) {
                    ellipsisIndexWidth = ellipsisIndexWidth - widths[i];
                    if (ellipsisIndexWidth <= 0) {
                        // subSequence(0, i) also drops character i, whose width was already
                        // counted in the loop.
                        CharSequence substring = text.subSequence(0, i);
                        LogUtils.e(3);
                        runOnUiThread(() -> {
                            LogUtils.e(4, substring + "...");
                            editText.setHint(substring + "...");
                        });
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the measurement until the view has been laid out, so getWidth reflects
        // its real size instead of 0.
        binding.etAccount.post(() -> hintReSet(binding.etAccount));
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_forgotten_password));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_forgotten_password));
    }

}

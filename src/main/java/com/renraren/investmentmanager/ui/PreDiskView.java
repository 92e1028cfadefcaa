/*
 * Shows disk usage as one line of text: setData converts the used and total byte counts to
 * gigabytes, rounds each to one decimal and writes them as used/total.
 */
package com.renraren.investmentmanager.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.DiskSpaceBean;

import java.math.BigDecimal;

@SuppressLint("CheckResult")
public class PreDiskView extends ConstraintLayout {

    /**
     * Public so callers can reach the text view directly; setData overwrites its text on every
     * call.
     */
    public TextView tvPreDisk;
    /**
     * Divisor of 2^30 (1,073,741,824); the last factor is a float, so the product is computed as
     * float and widened, and it does not overflow int.
     */
    private final double FILE_GB = 1024 * 1024 * 1024f;

    public PreDiskView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PreDiskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PreDiskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PreDiskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    /**
     * Every constructor ends here, so tvPreDisk is bound before any setData call.
     */
    private void initView() {
        View mView = View.inflate(getContext(), R.layout.view_pre_disk, this);

        tvPreDisk = mView.findViewById(R.id.tvPreDisk);
    }

    @SuppressLint("SetTextI18n")
    public void setData(DiskSpaceBean.ContentBean.DataBean data) {
        // Used space and total capacity both keep their fraction, so a capacity of
        // 5.9 GB shows as 5.9G.
        double used = data.nowSpace / FILE_GB;
        double all = data.totalSpace / FILE_GB;

        // 保留小数点后一位
        BigDecimal b = new BigDecimal(used);
        // Rounds half-up to one decimal. For example, 1,610,612,736 bytes gives 1.5, and the text
        // reads "1.5G/5.0G".
        used = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The total is rounded the same way: 5,368,709,120 bytes is exactly 5.0, and a zero total
        // shows as 0.0G.
        all = new BigDecimal(all).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        tvPreDisk.setText(used + "G/" + all + "G");
    }

}

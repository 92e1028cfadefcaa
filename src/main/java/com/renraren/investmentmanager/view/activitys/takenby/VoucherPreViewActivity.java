/*
 * Full-screen preview of the image named by the file_url extra, with a button that saves it to the
 * photo album. Tapping the image closes the screen.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.VoucherPreBinding;

public class VoucherPreViewActivity extends XBaseActivity<VoucherPreBinding, XBaseViewModel> {
  private String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voucher_pre;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        url = getIntent().getStringExtra("file_url");
    }

    @Override
    public void initData() {
        super.initData();
        // Memory and disk caching are both off, so each opening loads the image from url again.
        GlideFacade.with(this)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.previewImage);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // url is read as a file path to build the bitmap. If the save returns null,
                // nothing changes and the button stays visible.
                if (ImageUtils.save2Album(ImageUtils.getBitmap(url), Bitmap.CompressFormat.JPEG) == null) {
                    return;
                }
              // After a successful save the button is hidden, so one preview can save only once.
              // The click is then reported and a toast names the folder.
              binding.saveButton.setVisibility(View.GONE);
              BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_DOWN.index);
              ToastUtils.showShort(ResourceUtils.getStringById(R.string.successfully_saved_to)+" /Pictures/DownLoad");
            }
        });
      binding.previewImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }
}

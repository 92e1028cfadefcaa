/*
 * Shows locally stored watermark-camera pictures as thumbnails with their upload state. Each row
 * loads its image from localPath through Glide at a 0.3 thumbnail scale and labels the upload
 * state in a matching colour. When diffRemote equals DiffRemote.FAIL's code, the row shows an
 * inline retry icon and a retry area. Video duration and a check box appear only when their flags
 * are set. Clicks on the name, retry area and check box go to the base adapter's child-click
 * listener; the two callback setters only store their callbacks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.enums.DiffRemote;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.CenteredImageSpan;

import java.io.File;
import java.util.List;

public class AllPictureAdapter extends BaseQuickAdapter<WaterMarkCameraDB, BaseViewHolder> {
    private ActionCallback clickCallback;
    private RetryUploadCallback retryUploadCallback;

    public AllPictureAdapter(int layoutResId, @Nullable List<WaterMarkCameraDB> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaterMarkCameraDB item) {
        ImageView imageView = helper.getView(R.id.iv_file);
        //加载图片用glide
        GlideFacade.with(mContext)
                .load(new File(item.localPath))//路径
                .thumbnail(0.3f)
                .into(imageView);
        TextView fileName = helper.getView(R.id.tv_file_name);
        View retryLayout = helper.getView(R.id.retry_rename);
        // Each state's label and colour are set together. Any state other than the two listed gets
        // the local-album label in orange.
        PictureState pictureState = PictureState.getPictureState(item.pictureState);
        switch (pictureState) {
            case FILE_TRANSFERSTATION_UPLOAD:
                helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.uploaded));
                helper.setTextColor(R.id.tv_file_state, Color.parseColor("#00C600"));
                break;
            case FILE_TRANSFERSTATION_UPLOADED:
                helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.not_uploaded));
                helper.setTextColor(R.id.tv_file_state, Color.parseColor("#FF2639"));
                break;
            default:
                helper.setText(R.id.tv_file_state, ResourceUtils.getStringById(R.string.local_album));
                helper.setTextColor(R.id.tv_file_state, Color.parseColor("#F78F00"));
                break;
        }
        if (item.diffRemote == DiffRemote.FAIL.code) {
            // The span placed on index 0 to 1 draws the retry icon over the first character. The
            // two spaces separate the icon from the file name.
            SpannableString spannableString = new SpannableString("图  " + item.fileName);
            Drawable drawable = mContext.getDrawable(R.mipmap.icon_retry_rename);
            // An ImageSpan draws its drawable within the drawable's bounds, which start out empty,
            // so they are set to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fileName.setText(spannableString);
            retryLayout.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.retry_rename);
        } else {
            fileName.setText(item.fileName);
            // Both branches set the text and the retry visibility because rows are recycled. The
            // retry click listener is registered only in the failed branch.
            retryLayout.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_file_name);
        // setGone with true makes the view visible, so the play icon and duration appear only for
        // videos. The duration text is set either way.
        helper.setGone(R.id.iv_play, item.isVideo);
        helper.setGone(R.id.tv_time, item.isVideo);
        helper.setText(R.id.tv_time, item.videoTime);
        helper.setGone(R.id.check_img, item.isCheckShow);
        helper.addOnClickListener(R.id.check_img);
    }

    public void setOnclick(ActionCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setRetryUploadNamelick(RetryUploadCallback clickCallback) {
        this.retryUploadCallback = clickCallback;
    }

    public interface RetryUploadCallback {
        void retry(WaterMarkCameraDB bean);
    }
}

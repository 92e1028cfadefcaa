/*
 * Binds FileFloatingDB records to cards that show a name and a preview. The preview is a thumbnail
 * loaded through Glide, or a text label repeating the name when there is no thumbnail or the load
 * fails. Each card's Glide target is kept in the image view's tag so the next bind can clear it
 * first. Clearing it stops an older load from landing on a recycled card.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.db.FileFloatingDB;

import java.util.List;

public class FileFloatingAdapter extends BaseQuickAdapter<FileFloatingDB, BaseViewHolder> {


    public FileFloatingAdapter(int layoutResId, @Nullable List<FileFloatingDB> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileFloatingDB item) {

        helper.setText(R.id.tv_file_name, item.docName);

        ImageView imageView = helper.getView(R.id.iv_file_pic);
        // The tag is keyed by the image view's own id. Clearing the old target cancels its pending
        // request before the tag is reset.
        Object previousTarget = imageView.getTag(R.id.iv_file_pic);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previousTarget);
        }
        imageView.setTag(R.id.iv_file_pic, null);


        if (TextUtils.isEmpty(item.fileThumbnail)) {//没有图片缩略图



            helper.setText(R.id.tv_file_pic, item.docName);
            helper.setGone(R.id.tv_file_pic, true);
            // Clearing the drawable removes any thumbnail left over from the item this view showed
            // before.
            imageView.setImageDrawable(null);


        } else {

            helper.setGone(R.id.tv_file_pic, false);
            imageView.setImageDrawable(null);

            // Thumbnails skip the disk cache and animation and get rounded corners of 8 dp,
            // converted to pixels. into returns the target, which is stored in the tag for the
            // next bind.
            imageView.setTag(R.id.iv_file_pic, GlideFacade.with(mContext)
                    .load(item.fileThumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .transform(new MultiTransformation<Bitmap>(new RoundedCorners(SizeUtils.dp2px(8))))
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);

                        }

                        // On failure the name label is shown in place of the picture, and the
                        // image view stays empty.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            helper.setText(R.id.tv_file_pic, item.docName);
                            helper.setGone(R.id.tv_file_pic, true);

                        }
                    }));


        }
        // Taps on imageView52 go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.imageView52);
    }
}

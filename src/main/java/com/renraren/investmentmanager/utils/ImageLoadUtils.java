/*
 * Wraps Glide for the app's image views. Each helper picks a source (URL, resource id, file or
 * bitmap), the placeholder, error and fallback images, a disk-cache policy and a crop or corner
 * transform, then starts the load into the view. loadChatMsg first sizes the view from the
 * message's JSON extra through getImageSize. It then loads into a custom Target, which can save
 * the decoded bitmap to a file and record that path on the chat message. getImageSize and
 * getPdfImageSize fit a width and height between minimum and maximum bounds using integer pixels.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.app.AppRequestBuilder;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.db.ChatMessageBean;

import io.reactivex.Observable;

import java.io.File;

import unnamed.ChatMessageManager;
import unnamed.DataCacheKey;
import io.reactivex.functions.Consumer;

public class ImageLoadUtils {

    public static int defaultSize = 6;

    public static void clear(Context context) {
        GlideFacade.get(context).clearDiskCache();
    }

    /**
     * transform() replaces the transformation set by centerCrop(), so CenterCrop is repeated
     * inside the MultiTransformation to crop before the corners are rounded. shape is the radius
     * handed to SizeUtils.dp2px.
     */
    public static void loadPicRoundedCorners(ImageView mIvHeadPic, String url, int shape) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(url)
                .centerCrop()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(shape))))
                .into(mIvHeadPic);
    }


    public static void loadPic(ImageView mIvHeadPic, String url) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(url)
                .centerCrop()
                .into(mIvHeadPic);
    }

    /**
     * img_document serves as placeholder, error and fallback. The view shows it while loading, on
     * failure, and when the model is null.
     */
    public static void loadPic(ImageView mIvHeadPic, int docImgId, int img_document) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(docImgId)
                .placeholder(img_document)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(img_document)
                .fallback(img_document)
                .centerCrop()
                .into(mIvHeadPic);
    }

    /**
     * Same as the resource-id variant for a URL: a null url shows img_document through fallback.
     */
    public static void loadPic(ImageView mIvHeadPic, String url, int img_document) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(url)
                .placeholder(img_document)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(img_document)
                .fallback(img_document)
                .centerCrop()
                .into(mIvHeadPic);
    }

    /**
     * The view's current drawable becomes the placeholder, so the old picture stays until the new
     * one is ready. thumbnail(0.3f) first shows a copy at 30% of the target size, and the result
     * is cut to a circle.
     */
    public static void loadPic(ImageView mIvHeadPic, File file) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(file)
                .placeholder(mIvHeadPic.getDrawable())
                .error(R.drawable.shape_camera_picture)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .thumbnail(0.3f)
                .into(mIvHeadPic);
    }

    public static void loadBitmapImage(ImageView iv, Bitmap orgMsgBitmap) {
        // The bitmap is wrapped once and used as the model and also as placeholder, error and
        // fallback. The view shows the plain bitmap until the center-cropped version with 8 dp
        // rounded corners is ready.
        Drawable drawable = new BitmapDrawable(iv.getResources(), orgMsgBitmap);

        RequestOptions baseRequestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawable)
                .placeholder(drawable)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                .fallback(drawable);

        Glide.with(iv.getContext())
                .load(drawable)
                .apply(baseRequestOptions)
                .into(iv);
    }

    /**
     * imageSize is the square edge handed to SizeUtils.dp2px for override, and 0 means 30. dontAnimate
     * shows the result without a fade from the placeholder.
     */
    public static void loadHeadPic(ImageView mIvHeadPic, String headUrl, int defaultRes, int imageSize) {
        if (imageSize == 0) {
            imageSize = 30;
        }
        AppRequestBuilder<Drawable> push = GlideFacade.with(mIvHeadPic.getContext())
                .load(headUrl)
                .placeholder(defaultRes);
        // Disk caching follows the READ_EXTERNAL_STORAGE grant. When granted, Glide picks the
        // strategy (AUTOMATIC). Otherwise NONE makes every memory-cache miss fetch the URL again.
        if (XXPermissions.isGranted(mIvHeadPic.getContext(), Permission.READ_EXTERNAL_STORAGE))
            push = push.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        else {
            //没有文件读写权限，跳过文件缓存
            push = push.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        push.error(defaultRes)
                .fallback(defaultRes)
                .dontAnimate()
                .centerCrop()
                .override(SizeUtils.dp2px(imageSize), SizeUtils.dp2px(imageSize))
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                .into(mIvHeadPic);
    }

    /**
     * Same center-crop and 8 dp rounded corners as loadHeadPic, but with no disk cache at all, so
     * only the memory cache can spare a refetch.
     */
    public static void loadHttpPic(ImageView mIvHeadPic, String headUrl, int defaultRes) {
        GlideFacade.with(mIvHeadPic.getContext())
                .load(headUrl)
                .placeholder(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(defaultRes)
                .fallback(defaultRes)
                .dontAnimate()
                .centerCrop()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                .into(mIvHeadPic);
    }

    /**
     * 加载聊天消息图片
     *
     * @param headUrl    图片url
     */
    public static void loadChatMsg(ImageView mIvHeadPic, String headUrl, boolean savePicToLocal, ChatMessageBean chatMsg) {
        try {
            // ext holds the message's JSON extra. For a reply whose message type is set, width and
            // height come from the quoted message's ext instead of this one.
            ChatBean chatBean = GsonUtils.fromJson(chatMsg.ext, ChatBean.class);
            if (chatBean != null) {
                int width = 0;
                int height = 0;
                if (chatBean.reply != null && chatBean.reply.getMessageType() != null) {
                    width = GsonUtils.fromJson(chatBean.reply.ext, ChatBean.class).width;
                } else {
                    width = chatBean.width;
                }
                // The cast requires the view's parent to be a ConstraintLayout. A
                // ClassCastException here, malformed JSON or a null reply ext all land in the
                // catch below.
                ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mIvHeadPic.getLayoutParams());
                if (chatBean.reply != null && chatBean.reply.getMessageType() != null) {
                    height = GsonUtils.fromJson(chatBean.reply.ext, ChatBean.class).height;
                } else {
                    height = chatBean.height;
                }
                ImageSize org = new ImageSize();
                org.setWidth(width);
                org.setHeight(height);

                // Example: 1200x900 has width at least height and at least 600, so it becomes 600
                // wide and 900*600/1200 = 450 high, giving a 600x450 layout.
                ImageSize imageSize = getImageSize(org);

                layoutParams.height = imageSize.getHeight();
                layoutParams.width = imageSize.getWidth();
                mIvHeadPic.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // On any failure the view is sized as for a 600x600 picture. getImageSize returns that
            // unchanged as 600x600.
            ImageSize org = new ImageSize();
            org.setWidth(600);
            org.setHeight(600);
            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mIvHeadPic.getLayoutParams());
            ImageSize ImageSize = getImageSize(org);

            layoutParams.height = ImageSize.getHeight();
            layoutParams.width = ImageSize.getWidth();
            mIvHeadPic.setLayoutParams(layoutParams);
        }

        Drawable defaultRes = mIvHeadPic.getContext().getResources().getDrawable(R.drawable.shape_chat_pic_bg);
        // An empty URL returns after sizing, so the view keeps its new size and whatever drawable
        // it already had. When chatBean was null, no size was set either.
        if (TextUtils.isEmpty(headUrl)) {
            return;
        }
        // Prefers RGB_565 decoding (2 bytes per pixel instead of 4), caches source and result on
        // disk, and shows a 30% thumbnail first. override takes the view's current size. Before
        // layout that is 0 by 0, which Glide does not accept as a size, so it asks getSize below
        // instead.
        GlideFacade.with(mIvHeadPic.getContext())
                .asBitmap()
                .load(headUrl)
                .placeholder(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defaultRes)
                .fallback(defaultRes)
                .signature(new DataCacheKey(new GlideUrl(headUrl), EmptySignature.obtain()))
                .thumbnail(0.3f)
                .override(mIvHeadPic.getWidth(), mIvHeadPic.getHeight())
                .format(DecodeFormat.PREFER_RGB_565)
                .into(new Target<Bitmap>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Shows the placeholder while the request runs; onLoadFailed below does
                        // the same with the error drawable.
                        mIvHeadPic.setImageDrawable(placeholder);

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mIvHeadPic.setImageDrawable(errorDrawable);

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mIvHeadPic.refreshDrawableState();
                        //写到本地
                        if(savePicToLocal){
                            // With savePicToLocal, the bitmap is saved on the schedulers set by
                            // RxHelper.rxSchedulerHelper. The returned path goes into
                            // thumbLocalPath, and the message is updated through
                            // ChatMessageManager. Both consumers are empty, so a failed save is
                            // dropped and thumbLocalPath keeps its old value.
                            Observable.<String>create(emitter -> {
                                String s = FileUtils.saveBitmap(resource);
                                chatMsg.thumbLocalPath = s;
                                ChatMessageManager.getInstance().updateChatMessage(chatMsg);
                            }).compose(RxHelper.rxSchedulerHelper())
                                    .subscribe(new Consumer<String>() {
                                                   @Override
                                                   public void accept(String s) throws Exception {

                                                   }
                                               },
                                            new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                }
                                            });
                        }

                        // The bitmap is shown at once, without waiting for the save started above.
                        mIvHeadPic.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {
                        // Answers SIZE_ORIGINAL, so when no valid override is set, Glide decodes
                        // at the full source size.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(@Nullable Request request) {
                        mIvHeadPic.setTag(R.id.glide_custom_view_target_tag, request);
                    }

                    @Nullable
                    @Override
                    public Request getRequest() {
                        // The request is kept on the view, as Glide's view targets keep it, so a
                        // new load into a reused view clears the one still pending there.
                        return (Request) mIvHeadPic.getTag(R.id.glide_custom_view_target_tag);
                    }
                });
    }

    public static void setImagePhoto(ImageView mIvHeadPic, String headUrl) {// 图片缓存
        RequestOptions options = new RequestOptions();
        // img_simple_head covers placeholder, error and null URL. Both the source and the
        // transformed result are cached on disk, with center crop and 8 dp rounded corners.
        options.centerCrop()
                .placeholder(R.mipmap.img_simple_head)
                .error(R.mipmap.img_simple_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                .fallback(R.mipmap.img_simple_head);
        Glide.with(mIvHeadPic.getContext())
                .load(headUrl)
                .apply(options)
                .into(mIvHeadPic);
    }

    public static void setImageUri(ImageView ic, int resId) {// 图片缓存
        // Any exception thrown while starting the load is swallowed, such as Glide.with on a
        // destroyed activity, and the view is left as it was.
        try {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.img_message)
                    .error(R.mipmap.img_message)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.mipmap.img_message);
            Glide.with(ic.getContext())
                    .load(resId)
                    .apply(options)
                    .into(ic);
        } catch (Exception e) {
            return;
        }
    }
    /**
     * 显示网址图片
     *
     * @param imageView  ImageView
     * @param resourceId 资源id
     */
    public static void setImageUrl(Context context, String resourceId, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // Memory and disk caches are both skipped, so every call downloads the file again.
        options.centerCrop()
                .placeholder(R.mipmap.img_message)
                .error(R.mipmap.img_message)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fallback(R.mipmap.img_message);
        // The base address is the base_url_config entry of the RD_SP_NAME preferences, or the
        // built-in default. It is joined directly to "app/rfs/download/" and then resourceId, so
        // the stored base must end with a slash.
        String url = String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://files.example/") + "app/rfs/download/%s", resourceId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static ImageSize getImageSize(ImageSize org) {
        // Chat images fit within 600x600 and are pushed toward at least 225 on the shorter
        // original side.
        return getImageSize(org, 600, 600, 225, 225);
    }

    /**
     * When both sides reach their maximum, dividing both by the larger ratio keeps the aspect
     * ratio. For example, 1800x1200 within 600x600 gives ratios 3 and 2, so both sides are divided
     * by 3, giving 600x400. Otherwise it follows the same rules as getImageSize.
     */
    public static ImageSize getPdfImageSize(ImageSize org, int maxWidth, int maxHeight, int minWidth, int minHeight) {
        ImageSize imageSize = new ImageSize();
/*
        宽高都超过最大值只能收宽高同时校正
                */
        if (org.getWidth() >= maxWidth && org.getHeight() >= maxHeight) {
            // The ratios are doubles, and the results are truncated by the int casts, so a side
            // can come out one pixel under its maximum.
            double scaleWidth = ((double) org.getWidth() / maxWidth);
            double scaleHeight = ((double) org.getHeight() / maxHeight);
            if (scaleWidth > scaleHeight) {
                imageSize.setWidth((int) (org.getWidth() / scaleWidth));
                imageSize.setHeight((int) (org.getHeight() / scaleWidth));

            } else {
                imageSize.setWidth((int) (org.getWidth() / scaleHeight));
                imageSize.setHeight((int) (org.getHeight() / scaleHeight));

            }
            return imageSize;
        } else {
            if (org.getWidth() >= org.getHeight()) {
                if (org.getWidth() >= maxWidth) {
                    imageSize.setWidth(maxWidth);
                    LogUtils.e(org.getHeight(), maxWidth, org.getWidth());
                    imageSize.setHeight(org.getHeight() * maxWidth / org.getWidth());
                } else {
                    imageSize.setWidth(org.getWidth());
                    imageSize.setHeight(org.getHeight());
                }

                if (org.getHeight() < minHeight) {
                    imageSize.setHeight(minHeight);
                    int width = org.getWidth() * minHeight / org.getHeight();
                    if (width > maxWidth) {
                        imageSize.setWidth(maxWidth);
                    } else {
                        imageSize.setWidth(width);
                    }
                }
            } else {
                if (org.getHeight() >= maxHeight) {
                    imageSize.setHeight(maxHeight);
                    imageSize.setWidth(org.getWidth() * maxHeight / org.getHeight());

                } else {
                    imageSize.setHeight(org.getHeight());
                    imageSize.setWidth(org.getWidth());
                }

                if (org.getWidth() < minWidth) {
                    imageSize.setWidth(minWidth);
                    int height = org.getHeight() * minWidth / org.getWidth();
                    if (height > maxHeight) {
                        imageSize.setHeight(maxHeight);
                    } else {
                        imageSize.setHeight(height);
                    }
                }
            }
            return imageSize;
        }
    }

    /**
     * The longer side (width on a tie) is capped at its maximum, and the other side is scaled by
     * integer division. Then, if the original shorter side is below its minimum, that side is
     * raised to the minimum and the longer side is recomputed from the original ratio, capped at
     * its maximum. The minimum test reads the original value, not the capped one, so 1200x300
     * gives 600x150 because 300 is not below 225.
     */
    public static ImageSize getImageSize(ImageSize org, int maxWidth, int maxHeight, int minWidth, int minHeight) {
        ImageSize imageSize = new ImageSize();

        if (org.getWidth() >= org.getHeight()) {

            if (org.getWidth() >= maxWidth) {
                imageSize.setWidth(maxWidth);
                LogUtils.e(org.getHeight(), maxWidth, org.getWidth());
                imageSize.setHeight(org.getHeight() * maxWidth / org.getWidth());
            } else {
                imageSize.setWidth(org.getWidth());
                imageSize.setHeight(org.getHeight());
            }

            // Example: 800x100 first becomes 600x75. Since 100 < 225, height becomes 225 and width
            // 800*225/100 = 1800 is cut to 600, giving 600x225. An original height of 0 throws
            // ArithmeticException here.
            if (org.getHeight() < minHeight) {
                imageSize.setHeight(minHeight);
                int width = org.getWidth() * minHeight / org.getHeight();
                if (width > maxWidth) {
                    imageSize.setWidth(maxWidth);
                } else {
                    imageSize.setWidth(width);
                }
            }
        } else {
            if (org.getHeight() >= maxHeight) {
                imageSize.setHeight(maxHeight);
                imageSize.setWidth(org.getWidth() * maxHeight / org.getHeight());

            } else {
                imageSize.setHeight(org.getHeight());
                imageSize.setWidth(org.getWidth());
            }

            // Portrait mirror: 300x1000 gives 180x600. For 100x400, width is raised to 225 and
            // height 400*225/100 = 900 is cut to 600, giving 225x600. An original width of 0
            // throws ArithmeticException here.
            if (org.getWidth() < minWidth) {
                imageSize.setWidth(minWidth);
                int height = org.getHeight() * minWidth / org.getWidth();
                if (height > maxHeight) {
                    imageSize.setHeight(maxHeight);
                } else {
                    imageSize.setHeight(height);
                }
            }
        }
        return imageSize;
    }
}

/*
 * Wraps Glide's request builder so that each chained configuration call returns the narrower
 * AppRequestBuilder type, and callers can keep chaining without casts. Each override forwards to
 * the inherited implementation and casts its result. The class adds no state of its own, so
 * request settings, listeners and the load source stay in the superclass. A builder is created
 * either from a Glide instance, request manager and context, or by copying another builder under a
 * new result type. The download-only variant is produced the second way.
 */
package com.renraren.investmentmanager.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * @description RequestBuilder that return this type from every builder call.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor: it takes over the settings of another builder of any result type, while
     * the new builder yields results of transcodeClass. getDownloadOnlyRequest uses it to turn
     * this builder into one that yields a File.
     */
    AppRequestBuilder(@NonNull  Class<TranscodeType> transcodeClass, @NonNull  RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
    /**
     * Builds a second builder that keeps this one's settings but yields File, then applies the
     * download-only options held by the superclass to it. Because apply is overridden below, the
     * chained result is already typed as AppRequestBuilder<File> and needs no further cast.
     */
    @Override
    @CheckResult
    @NonNull protected AppRequestBuilder<File> getDownloadOnlyRequest() {
        return new AppRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
    /**
     * Fresh constructor: glide, requestManager and context are passed straight to the superclass,
     * which uses them when the request runs. The constructor is package-private, so only code in
     * this package can create builders this way.
     */
    AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull  Class<TranscodeType> transcodeClass, @NonNull  Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    /**
     * Every override below follows one rule: forward to the inherited method and narrow its return
     * type. The cast holds only while the inherited call returns an object whose runtime class is
     * AppRequestBuilder. If it ever returned a plain RequestBuilder, the caller would get a
     * ClassCastException here. addListener adds p1 to any listeners already set, whereas listener
     * replaces them.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> p1) {
        return (AppRequestBuilder<TranscodeType>)super.addListener(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>)super.centerCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>)super.centerInside();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>)super.circleCrop();
    }
    /**
     * p1 names the resource class to decode into, for example Bitmap.class. The builder's
     * TranscodeType stays as it was.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> p1) {
        return (AppRequestBuilder<TranscodeType>)super.decode(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (AppRequestBuilder<TranscodeType>)super.disallowHardwareConfig();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy p1) {
        return (AppRequestBuilder<TranscodeType>)super.diskCacheStrategy(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>)super.dontAnimate();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>)super.dontTransform();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy p1) {
        return (AppRequestBuilder<TranscodeType>)super.downsample(p1);
    }
    /**
     * The format chosen here and the quality set by encodeQuality are used when a decoded bitmap
     * is written to the disk cache.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat p1) {
        return (AppRequestBuilder<TranscodeType>)super.encodeFormat(p1);
    }
    /**
     * p1 must lie between 0 and 100, as the annotation marks. For example, 90 keeps more detail
     * than 50 for lossy formats such as JPEG.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L)  int p1) {
        return (AppRequestBuilder<TranscodeType>)super.encodeQuality(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>)super.fitCenter();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> format(@NonNull DecodeFormat p1) {
        return (AppRequestBuilder<TranscodeType>)super.format(p1);
    }
    /**
     * p1 is a time position in microseconds and is never negative. For a video source,
     * frame(2_000_000) asks for the frame at two seconds.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> frame(@IntRange(from = 0L)  long p1) {
        return (AppRequestBuilder<TranscodeType>)super.frame(p1);
    }
    /**
     * Replaces any listeners set earlier with p1 alone; compare addListener above, which keeps the
     * existing ones.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> p1) {
        return (AppRequestBuilder<TranscodeType>)super.listener(p1);
    }
    /**
     * With true, the request fails instead of fetching the source whenever no cached copy exists.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean p1) {
        return (AppRequestBuilder<TranscodeType>)super.onlyRetrieveFromCache(p1);
    }
    /**
     * The optional variants apply their transformation only to resource types that have one
     * registered and skip other types, while centerCrop and its siblings above treat the
     * transformation as required.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>)super.optionalCenterCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>)super.optionalCenterInside();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>)super.optionalCircleCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>)super.optionalFitCenter();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority p1) {
        return (AppRequestBuilder<TranscodeType>)super.priority(p1);
    }
    /**
     * Stores the value p2 under the option key p1. Y ties the two together, so the value's type
     * must match the option's type.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> p1, @NonNull Y p2) {
        return (AppRequestBuilder<TranscodeType>)super.set(p1, p2);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key p1) {
        return (AppRequestBuilder<TranscodeType>)super.signature(p1);
    }
    /**
     * p1, from 0 to 1, scales the target size. For example, 0.5 on a 400 by 300 target asks for a
     * 200 by 150 result.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float p1) {
        return (AppRequestBuilder<TranscodeType>)super.sizeMultiplier(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean p1) {
        return (AppRequestBuilder<TranscodeType>)super.skipMemoryCache(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme p1) {
        return (AppRequestBuilder<TranscodeType>)super.theme(p1);
    }
    /**
     * p1 is in milliseconds and is never negative; it bounds network fetches that honour the
     * setting.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L)  int p1) {
        return (AppRequestBuilder<TranscodeType>)super.timeout(p1);
    }
    /**
     * Marked deprecated. It takes the same arguments as the varargs transform further down.
     */
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transforms(@NonNull Transformation<android.graphics.Bitmap>... p1) {
        return (AppRequestBuilder<TranscodeType>)super.transforms(p1);
    }
    /**
     * p1 must accept TranscodeType or a supertype of it, which is how a transition written for
     * Drawable can serve a builder of a Drawable subtype.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> p1) {
        return (AppRequestBuilder<TranscodeType>)super.transition(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean p1) {
        return (AppRequestBuilder<TranscodeType>)super.useAnimationPool(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean p1) {
        return (AppRequestBuilder<TranscodeType>)super.useUnlimitedSourceGeneratorsPool(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> p1) {
        return (AppRequestBuilder<TranscodeType>)super.apply(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fallback(@Nullable Drawable p1) {
        return (AppRequestBuilder<TranscodeType>)super.fallback(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<android.graphics.Bitmap> p1) {
        return (AppRequestBuilder<TranscodeType>)super.optionalTransform(p1);
    }
    /**
     * Width and height in pixels. override(300, 200) asks for a 300 by 200 result regardless of
     * the size of the view the result is shown in.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int p1, int p2) {
        return (AppRequestBuilder<TranscodeType>)super.override(p1, p2);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable p1) {
        return (AppRequestBuilder<TranscodeType>)super.placeholder(p1);
    }
    /**
     * Returns a separate builder that can be configured without touching this one. A clone has the
     * same runtime class as the original, so the cast holds.
     */
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable Drawable p1) {
        return (AppRequestBuilder<TranscodeType>)super.error(p1);
    }
    /**
     * The fallback is shown when the model passed to load is null, while error covers a load that
     * fails.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fallback(@DrawableRes int p1) {
        return (AppRequestBuilder<TranscodeType>)super.fallback(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> p1, @NonNull Transformation<Y> p2) {
        return (AppRequestBuilder<TranscodeType>)super.optionalTransform(p1, p2);
    }
    /**
     * The single size is used for both width and height, so override(128) equals override(128,
     * 128).
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int p1) {
        return (AppRequestBuilder<TranscodeType>)super.override(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int p1) {
        return (AppRequestBuilder<TranscodeType>)super.placeholder(p1);
    }
    /**
     * Runs p1 alongside the main request and shows its result until the main result arrives.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> p1) {
        return (AppRequestBuilder<TranscodeType>)super.thumbnail(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<android.graphics.Bitmap> p1) {
        return (AppRequestBuilder<TranscodeType>)super.transform(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int p1) {
        return (AppRequestBuilder<TranscodeType>)super.error(p1);
    }
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... p1) {
        return (AppRequestBuilder<TranscodeType>)super.thumbnail(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<android.graphics.Bitmap>... p1) {
        return (AppRequestBuilder<TranscodeType>)super.transform(p1);
    }
    /**
     * Unlike the drawable and resource-id forms of error, this starts a whole second request when
     * the main one fails, and that request must produce the same TranscodeType.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> p1) {
        return (AppRequestBuilder<TranscodeType>)super.error(p1);
    }
    /**
     * Loads the same model a second time at fraction p1 of the target size, as a preview. For
     * example, 0.25 on a 400 by 400 target gives a 100 by 100 thumbnail.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float p1) {
        return (AppRequestBuilder<TranscodeType>)super.thumbnail(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestBuilder<TranscodeType> transform(@NonNull Class<Y> p1, @NonNull Transformation<Y> p2) {
        return (AppRequestBuilder<TranscodeType>)super.transform(p1, p2);
    }
    /**
     * The Object form accepts any model Glide has a loader for. The typed overloads below let the
     * compiler choose the matching handling for each model type.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Drawable p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable File p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    /**
     * p1 is a raw or drawable resource id, as both annotations allow.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    @Deprecated
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable URL p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
    /**
     * p1 holds the encoded image data itself rather than a location to fetch it from.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable byte[] p1) {
        return (AppRequestBuilder<TranscodeType>)super.load(p1);
    }
}

/*
 * Supplies Glide request options whose chained calls return AppRequestOptions, so an option set
 * keeps this type across a whole chain. Most static factories start from a new instance and apply
 * one setting. Six no-argument factories instead build their instance on first call, store it in a
 * private static field and return that same object afterwards. Those shared instances pass through
 * autoClone, so a later builder call on one works on a copy and the cached value stays as built.
 * The instance methods forward to RequestOptions and cast the result. apply merges another option
 * set into this one.
 */
package com.renraren.investmentmanager.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * @description RequestOptions that return this type from every builder call.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable{
    /**
     * Wraps a single Bitmap transformation in a new option set. It goes through transform rather
     * than optionalTransform, so the transformation is treated as required.
     */
    @CheckResult @NonNull public static AppRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> p1) {
        return new AppRequestOptions().transform(p1);
    }
    /**
     * The first call builds a centre-crop option set and stores it, and later calls return the
     * same object. Because of autoClone, a call such as centerCropTransform().placeholder(id)
     * returns a modified copy and leaves the cached set unchanged.
     */
    @CheckResult @NonNull public static AppRequestOptions centerCropTransform() {
        if(centerCropInstance == null) {
            centerCropInstance = new AppRequestOptions().centerCrop().autoClone();
        }
        return centerCropInstance;
    }
    /**
     * Cached the same way as centerCropTransform, in centerInsideInstance.
     */
    @CheckResult @NonNull public static AppRequestOptions centerInsideTransform() {
        if(centerInsideInstance == null) {
            centerInsideInstance = new AppRequestOptions().centerInside().autoClone();
        }
        return centerInsideInstance;
    }
    /**
     * Cached the same way as centerCropTransform, in circleCropInstance.
     */
    @CheckResult @NonNull public static AppRequestOptions circleCropTransform() {
        if(circleCropInstance == null) {
            circleCropInstance = new AppRequestOptions().circleCrop().autoClone();
        }
        return circleCropInstance;
    }
    /**
     * decodeClass names the resource class to decode into, for example Bitmap.class.
     */
    @CheckResult @NonNull public static AppRequestOptions decodeTypeOf(@NonNull Class<?> decodeClass) {
        return new AppRequestOptions().decode(decodeClass);
    }
    @CheckResult @NonNull public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new AppRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }
    @CheckResult @NonNull public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }
    @CheckResult @NonNull public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().encodeFormat(format);
    }
    /**
     * quality must lie between 0 and 100, as the annotation marks. It is used when bitmaps are
     * written to the disk cache.
     */
    @CheckResult @NonNull public static AppRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L)  int quality) {
        return new AppRequestOptions().encodeQuality(quality);
    }
    /**
     * Each call returns a new option set; nothing is cached for factories that take an argument.
     */
    @CheckResult @NonNull public static AppRequestOptions errorOf(@Nullable Drawable errorDrawable) {
        return new AppRequestOptions().error(errorDrawable);
    }
    /**
     * Cached the same way as centerCropTransform, in fitCenterInstance.
     */
    @CheckResult @NonNull public static AppRequestOptions fitCenterTransform() {
        if(fitCenterInstance == null) {
            fitCenterInstance = new AppRequestOptions().fitCenter().autoClone();
        }
        return fitCenterInstance;
    }
    @CheckResult @NonNull public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new AppRequestOptions().format(format);
    }
    /**
     * value is a frame time in microseconds, so 1_000_000 selects the frame at one second.
     */
    @CheckResult @NonNull public static AppRequestOptions frameOf(@IntRange(from = 0L)  long value) {
        return new AppRequestOptions().frame(value);
    }
    /**
     * Cached in noAnimationInstance. Sharing is possible because autoClone keeps callers from
     * changing the stored set.
     */
    @CheckResult @NonNull public static AppRequestOptions noAnimation() {
        if(noAnimationInstance == null) {
            noAnimationInstance = new AppRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationInstance;
    }
    /**
     * Cached in noTransformationInstance. It turns off the transformations that would otherwise
     * apply.
     */
    @CheckResult @NonNull public static AppRequestOptions noTransformation() {
        if(noTransformationInstance == null) {
            noTransformationInstance = new AppRequestOptions().dontTransform().autoClone();
        }
        return noTransformationInstance;
    }
    /**
     * T ties the option to its value, so a mismatched value type is rejected at compile time.
     */
    @CheckResult @NonNull public static <T extends java.lang.Object>AppRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new AppRequestOptions().set(option, value);
    }
    /**
     * width and height are in pixels. overrideOf(300, 200) asks for a 300 by 200 result.
     */
    @CheckResult @NonNull public static AppRequestOptions overrideOf(int width, int height) {
        return new AppRequestOptions().override(width, height);
    }
    @CheckResult @NonNull public static AppRequestOptions placeholderOf(@Nullable Drawable placeholderDrawable) {
        return new AppRequestOptions().placeholder(placeholderDrawable);
    }
    @CheckResult @NonNull public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }
    @CheckResult @NonNull public static AppRequestOptions signatureOf(@NonNull Key signature) {
        return new AppRequestOptions().signature(signature);
    }
    /**
     * sizeMultiplier runs from 0 to 1. For example, 0.5 on a 400 by 300 target asks for 200 by
     * 150.
     */
    @CheckResult @NonNull public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
    }
    @CheckResult @NonNull public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
    }
    /**
     * value is in milliseconds and is never negative.
     */
    @CheckResult @NonNull public static AppRequestOptions timeoutOf(@IntRange(from = 0L)  int value) {
        return new AppRequestOptions().timeout(value);
    }
    /**
     * Lazily filled caches for the no-argument factories. Each field stays null until its factory
     * first runs, then holds an autoCloned instance; nothing in this class resets them.
     */
    private static AppRequestOptions fitCenterInstance = null;
    private static AppRequestOptions centerInsideInstance = null;
    private static AppRequestOptions centerCropInstance = null;
    private static AppRequestOptions circleCropInstance = null;
    private static AppRequestOptions noTransformationInstance = null;
    private static AppRequestOptions noAnimationInstance = null;
    /**
     * Resource-id form of errorOf; errorId is resolved to a drawable only when it is needed.
     */
    @CheckResult @NonNull public static AppRequestOptions errorOf(@DrawableRes int errorId) {
        return new AppRequestOptions().error(errorId);
    }
    /**
     * The single size serves as both width and height, so overrideOf(64) equals overrideOf(64,
     * 64).
     */
    @CheckResult @NonNull public static AppRequestOptions overrideOf(int size) {
        return new AppRequestOptions().override(size);
    }
    @CheckResult @NonNull public static AppRequestOptions placeholderOf(@DrawableRes int placeholderId) {
        return new AppRequestOptions().placeholder(placeholderId);
    }

    /**
     * Copies the settings that p1 has set onto this option set, with p1's values taking
     * precedence, then narrows the return type.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> p1) {
        return (AppRequestOptions)super.apply(p1);
    }
    /**
     * Returns this same instance, locked and with auto-cloning on, so later builder calls produce
     * modified copies. This is why the cached factories above can hand out one shared object.
     */
    @NonNull
    @Override
    public com.renraren.investmentmanager.app.AppRequestOptions autoClone() {
        return (com.renraren.investmentmanager.app.AppRequestOptions)super.autoClone();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions)super.centerCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions)super.centerInside();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions)super.circleCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> p1) {
        return (AppRequestOptions)super.decode(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions)super.disallowHardwareConfig();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy p1) {
        return (AppRequestOptions)super.diskCacheStrategy(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions)super.dontAnimate();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions)super.dontTransform();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy p1) {
        return (AppRequestOptions)super.downsample(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat p1) {
        return (AppRequestOptions)super.encodeFormat(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L)  int p1) {
        return (AppRequestOptions)super.encodeQuality(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions)super.fitCenter();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions format(@NonNull DecodeFormat p1) {
        return (AppRequestOptions)super.format(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions frame(@IntRange(from = 0L)  long p1) {
        return (AppRequestOptions)super.frame(p1);
    }
    /**
     * After locking, further builder calls on this instance throw IllegalStateException unless
     * autoClone was also used, in which case they work on a copy.
     */
    @NonNull
    @Override
    public AppRequestOptions lock() {
        return (AppRequestOptions)super.lock();
    }
    /**
     * With true, the load fails rather than fetching from the source when no cached copy exists.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean p1) {
        return (AppRequestOptions)super.onlyRetrieveFromCache(p1);
    }
    /**
     * The optional variants skip resource types that have no registered transformation, instead of
     * treating the transformation as required.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions)super.optionalCenterCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions)super.optionalCenterInside();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions)super.optionalCircleCrop();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions)super.optionalFitCenter();
    }
    /**
     * Affects the order in which pending loads are started relative to each other.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority p1) {
        return (AppRequestOptions)super.priority(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestOptions set(@NonNull Option<Y> p1, @NonNull Y p2) {
        return (AppRequestOptions)super.set(p1, p2);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key p1) {
        return (AppRequestOptions)super.signature(p1);
    }
    /**
     * p1 runs from 0 to 1. For example, 0.25 on a 200 by 200 target asks for 50 by 50.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float p1) {
        return (AppRequestOptions)super.sizeMultiplier(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean p1) {
        return (AppRequestOptions)super.skipMemoryCache(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions theme(@Nullable Resources.Theme p1) {
        return (AppRequestOptions)super.theme(p1);
    }
    /**
     * p1 is in milliseconds and bounds network fetches that honour it.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions timeout(@IntRange(from = 0L)  int p1) {
        return (AppRequestOptions)super.timeout(p1);
    }
    @Deprecated
    @CheckResult
    @SafeVarargs
    @NonNull
    @Override
    public final AppRequestOptions transforms(@NonNull Transformation<android.graphics.Bitmap>... p1) {
        return (AppRequestOptions)super.transforms(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions useAnimationPool(boolean p1) {
        return (AppRequestOptions)super.useAnimationPool(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean p1) {
        return (AppRequestOptions)super.useUnlimitedSourceGeneratorsPool(p1);
    }
    /**
     * Returns a separate option set that comes back unlocked, so it can be changed even when
     * cloned from a locked or cached instance. A clone has the same runtime class, so the cast
     * holds.
     */
    @CheckResult
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions)super.clone();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions error(@Nullable Drawable p1) {
        return (AppRequestOptions)super.error(p1);
    }
    /**
     * Shown when the model is null, as opposed to error, which covers a failed load.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions fallback(@Nullable Drawable p1) {
        return (AppRequestOptions)super.fallback(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions optionalTransform(@NonNull Transformation<android.graphics.Bitmap> p1) {
        return (AppRequestOptions)super.optionalTransform(p1);
    }
    /**
     * Width and height in pixels. override(300, 200) requests a 300 by 200 result.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions override(int p1, int p2) {
        return (AppRequestOptions)super.override(p1, p2);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable p1) {
        return (AppRequestOptions)super.placeholder(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions error(@DrawableRes int p1) {
        return (AppRequestOptions)super.error(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions fallback(@DrawableRes int p1) {
        return (AppRequestOptions)super.fallback(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestOptions optionalTransform(@NonNull Class<Y> p1, @NonNull Transformation<Y> p2) {
        return (AppRequestOptions)super.optionalTransform(p1, p2);
    }
    /**
     * The single size becomes both width and height, so override(96) equals override(96, 96).
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions override(int p1) {
        return (AppRequestOptions)super.override(p1);
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions placeholder(@DrawableRes int p1) {
        return (AppRequestOptions)super.placeholder(p1);
    }
    /**
     * The transformation is required, unlike optionalTransform above.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<android.graphics.Bitmap> p1) {
        return (AppRequestOptions)super.transform(p1);
    }
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final AppRequestOptions transform(@NonNull Transformation<android.graphics.Bitmap>... p1) {
        return (AppRequestOptions)super.transform(p1);
    }
    /**
     * Binds the transformation to resource class Y, for example Bitmap.class. The generic bound
     * keeps the transformation's type in line with that class.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y extends java.lang.Object>AppRequestOptions transform(@NonNull Class<Y> p1, @NonNull Transformation<Y> p2) {
        return (AppRequestOptions)super.transform(p1, p2);
    }
}

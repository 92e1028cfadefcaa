/*
 * Thin wrapper around one Glide RequestManager obtained for a context. Each asX method pairs the
 * matching Glide request builder with its resource class inside AppRequestBuilder. Every load
 * overload starts from asDrawable, so a plain load always decodes to a Drawable; call asBitmap or
 * asGif first for the other types. get returns the process-wide Glide object itself, not a
 * wrapper.
 */
package com.renraren.investmentmanager.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Glide 的入口：with 取得跟随 context 生命周期的请求管理，asX/load 返回 AppRequestBuilder，
 * 使链式调用一直停在 AppRequestBuilder 上。
 */
public final class GlideFacade {

    private final RequestManager requestManager;

    private GlideFacade(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideFacade with(@NonNull Context context) {
        // Each call builds a new facade around the manager Glide.with returns; the facade holds no
        // other state.
        return new GlideFacade(Glide.with(context));
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> asDrawable() {
        // The class token tells AppRequestBuilder which resource type the wrapped builder
        // produces.
        return new AppRequestBuilder<>(Drawable.class, requestManager.asDrawable());
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Bitmap> asBitmap() {
        return new AppRequestBuilder<>(Bitmap.class, requestManager.asBitmap());
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<GifDrawable> asGif() {
        return new AppRequestBuilder<>(GifDrawable.class, requestManager.asGif());
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        // A model passed as Object picks this overload and goes to the Drawable builder unchanged,
        // null included.
        return asDrawable().load(model);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return asDrawable().load(string);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable java.io.File file) {
        return asDrawable().load(file);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    /**
     * 取消该 View 上的加载并释放资源
     */
    public void clear(@NonNull View view) {
        requestManager.clear(view);
    }
}

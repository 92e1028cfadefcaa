/*
 * Configures and launches an image preview from a shared singleton that holds a list of
 * CustomImageProvider objects rather than plain image strings. Callers set the context, providers
 * and index through the chained setters, then call start, which opens CustomImagePreviewActivity.
 * All settings live in the object, so every caller shares them. start also ignores repeat launches
 * that come within 1500 ms of the last one.
 */
package com.renraren.investmentmanager.ui.customimagepreview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.renraren.investmentmanager.R

import java.lang.ref.WeakReference

object CustomImagePreview : ImagePreview() {

    /**
     * Updated only after a successful launch; it starts at 0, so the first start is never
     * throttled.
     */
    private var lastClickTime: Long = 0
    /**
     * Held weakly so the singleton does not keep an Activity alive; if the reference is cleared,
     * start throws as though no context were set.
     */
    private var contextWeakReference: WeakReference<Context>? = null

    private var imageProviders: List<CustomImageProvider> = emptyList()

    fun getImageProviders(): List<CustomImageProvider> {
        return imageProviders
    }

    private var downIconResId = R.drawable.icon_download_new

    fun getDownLoadRes(): Int {
        return downIconResId
    }

    /**
     * Stores the icon here without calling super, so the value can only be read back through
     * getDownLoadRes.
     */
    override fun setDownIconResId(downIconRes: Int): ImagePreview {
        this.downIconResId = downIconRes
        return this
    }

    fun setImageProviders(imageProviders: List<CustomImageProvider>): CustomImagePreview {
        // Mirrors each provider's toString into the base image list, one entry per provider, so
        // both lists have the same length.
        ImagePreview.getInstance().setImageList(imageProviders.map { it.toString() })
        this.imageProviders = imageProviders
        return this
    }

    override fun start() {
        // For example, a call 1000 ms after the last launch gives 1000 <= 1500 and is ignored.
        val interval = System.currentTimeMillis() - lastClickTime
        if (interval <= 1500) {
            Log.e("ImagePreview", "---忽略多次快速点击---")
            return
        }
        val contextWeakReference = contextWeakReference
        if (contextWeakReference != null) {
            val context = contextWeakReference.get()
            if (context != null) {
                if (context is Activity) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // A finishing or destroyed Activity resets the preview state and returns
                        // without throwing.
                        if (context.isFinishing || context.isDestroyed) {
                            this.reset()
                            return
                        }
                    } else {
                        if (context.isFinishing) {
                            this.reset()
                            return
                        }
                    }
                    if (imageProviders.isEmpty()) {
                        throw IllegalArgumentException("Do you forget to call 'setImageInfoList(List<ImageInfo> imageInfoList)' ?")
                    }
                    // With 3 providers, index 3 or higher throws.
                    if (index >= imageProviders.size) {
                        throw IllegalArgumentException("index out of range!")
                    }
                    lastClickTime = System.currentTimeMillis()
                    CustomImagePreviewActivity.activityStart(context, isShowDownButton())
                } else {
                    throw IllegalArgumentException("context must be a Activity!")
                }
                return
            }
        }

        // Reached when setContext was never called or its Activity has been collected.
        throw IllegalArgumentException("You must call 'setContext(Context context)' first!")
    }

    override fun setContext(context: Context): CustomImagePreview {
        this.contextWeakReference = WeakReference(context)
        return this
    }

    override fun setEnableDragClose(enableDragClose: Boolean): CustomImagePreview {
        super.setEnableDragClose(enableDragClose)
        return this
    }

    override fun setIndex(index: Int): CustomImagePreview {
        super.setIndex(index)
        return this
    }

    override fun setLoadStrategy(loadStrategy: LoadStrategy?): CustomImagePreview {
        super.setLoadStrategy(loadStrategy)
        return this
    }

    /**
     * The string-based setters do nothing, so images can only come from setImageProviders.
     */
    override fun setImage(image: String): CustomImagePreview {
        // 不可用
        return this
    }

    override fun setImageList(imageList: MutableList<String>): CustomImagePreview {
        // 不可用
        return this
    }

    override fun setImageInfoList(imageInfoList: MutableList<ImageInfo>): CustomImagePreview {
        // 不可用
        return this
    }

}

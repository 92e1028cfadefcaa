/*
 * A pager adapter that builds one page per CustomImageProvider and has that provider load its
 * image into either a subsampling image view or a PhotoView used for GIFs. Zoom limits, click,
 * long-click and drag-to-close behaviour, the error placeholder and the error toast are all read
 * from CustomImagePreview when each page is created. instantiateItem records each page's two views
 * in provider-keyed maps, and destroyItem looks them up there to reset and release them before
 * removing the page. The progress bar stays visible until the provider reports success or failure
 * through its callbacks.
 */
package com.renraren.investmentmanager.ui.customimagepreview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import cc.shinichi.library.view.ImagePreviewAdapter
import cc.shinichi.library.view.helper.FingerDragHelper
import cc.shinichi.library.view.helper.ImageSource
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose.ZOOM_FOCUS_CENTER
import cc.shinichi.library.view.listener.SimpleOnImageEventListener
import cc.shinichi.library.view.photoview.PhotoView

import com.renraren.investmentmanager.R

import unnamed.ScreenUtils
import unnamed.ToastUtils

/**
 * The superclass receives an empty list, while getCount, instantiateItem and destroyItem all work
 * from imageProviders.
 */
class CustomImagePreviewAdapter(val activity: AppCompatActivity, private val imageProviders: List<CustomImageProvider>) : ImagePreviewAdapter(activity, listOf()) {
    /**
     * Keyed by provider, so providers that compare equal share one entry, and the view from the
     * most recent instantiateItem call wins.
     */
    private val imageHashMap = HashMap<CustomImageProvider, SubsamplingScaleImageViewDragClose>()
    private val imageGifHashMap = HashMap<CustomImageProvider, PhotoView>()

    override fun getCount(): Int {
        return imageProviders.size
    }

    /**
     * Each release step has its own try block, so a failure in one does not skip the other or the
     * removeView call. Map entries are not removed here; instantiateItem replaces them.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val imageProvider = imageProviders[position]
        try {
            val photoView = imageHashMap[imageProvider]
            if (photoView != null) {
                // The scale and center are reset before the view is recycled.
                photoView.resetScaleAndCenter()
                photoView.destroyDrawingCache()
                photoView.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val photoView = imageGifHashMap[imageProvider]
            if (photoView != null) {
                photoView.destroyDrawingCache()
                photoView.setImageBitmap(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // obj is the page view that instantiateItem returned for this position.
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = View.inflate(activity, R.layout.sh_item_photoview, null)
        val progressView: ProgressBar = view.findViewById(R.id.progress_view)
        val dragHelper: FingerDragHelper = view.findViewById(R.id.fingerDragHelper)
        val photoView: SubsamplingScaleImageViewDragClose = view.findViewById(R.id.photo_view)
        val gifView: PhotoView = view.findViewById(R.id.gif_view)
        val imageProvider = imageProviders[position]

        // Both views take their zoom limits and double-tap settings from CustomImagePreview at
        // creation time, so later changes only affect pages created afterwards.
        photoView.setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)
        photoView.setDoubleTapZoomStyle(ZOOM_FOCUS_CENTER)
        photoView.setDoubleTapZoomDuration(CustomImagePreview.zoomTransitionDuration)
        photoView.setMinScale(CustomImagePreview.minScale)
        photoView.setMaxScale(CustomImagePreview.maxScale)
        photoView.setDoubleTapZoomScale(CustomImagePreview.mediumScale)

        gifView.setZoomTransitionDuration(CustomImagePreview.zoomTransitionDuration)
        gifView.setMinimumScale(CustomImagePreview.minScale)
        gifView.setMaximumScale(CustomImagePreview.maxScale)
        gifView.setScaleType(ImageView.ScaleType.FIT_CENTER)

        // When click-to-close is enabled, the activity is finished and the click listener is still
        // called.
        photoView.setOnClickListener { v ->
            if (CustomImagePreview.isEnableClickClose) {
                activity.finish()
            }
            CustomImagePreview.bigImageClickListener?.onClick(activity, v, position)
        }

        gifView.setOnClickListener { v ->
            if (CustomImagePreview.isEnableClickClose) {
                activity.finish()
            }
            CustomImagePreview.bigImageClickListener?.onClick(activity, v, position)
        }

        // Returns the listener's result, or false when no listener is set, which leaves the long
        // press unconsumed.
        photoView.setOnLongClickListener { v -> if (CustomImagePreview.bigImageLongClickListener != null) { CustomImagePreview.bigImageLongClickListener.onLongClick(activity, v, position) } else { false } }
        gifView.setOnLongClickListener { v -> if (CustomImagePreview.bigImageLongClickListener != null) { CustomImagePreview.bigImageLongClickListener.onLongClick(activity, v, position) } else { false } }

        // Each newly created page resets the background alpha to fully opaque, undoing any fade
        // left by an earlier drag.
        if (activity is CustomImagePreviewActivity) {
            (activity as CustomImagePreviewActivity).setAlpha(1F)
        }
        if (CustomImagePreview.isEnableDragClose) {
            // Fade the background and shrink the visible image as it is dragged away
            dragHelper.setOnAlphaChangeListener { ev, alpha ->
                val alphaFloat = 1F - Math.abs(alpha) / ScreenUtils.getPhoneHei(activity.applicationContext)
                if (activity is CustomImagePreviewActivity) {
                    (activity as CustomImagePreviewActivity).setAlpha(alphaFloat)
                }
                if (gifView.visibility == View.VISIBLE) {
                    gifView.setScaleY(alphaFloat)
                    gifView.setScaleX(alphaFloat)
                }
                if (photoView.visibility == View.VISIBLE) {
                    photoView.setScaleY(alphaFloat)
                    photoView.setScaleX(alphaFloat)
                }
            }
        }

        // Any view recorded by an earlier instantiation of the same provider is replaced.
        imageGifHashMap.remove(imageProvider)
        imageGifHashMap[imageProvider] = gifView
        imageHashMap.remove(imageProvider)
        imageHashMap[imageProvider] = photoView
        val loadStrategy = CustomImagePreview.loadStrategy

        progressView.visibility = View.VISIBLE
        // In the GIF branch, the GIF view stays hidden until the success callback reveals it and
        // hides the progress bar.
        if (imageProvider.isGif()) {
            gifView.visibility = View.GONE
            photoView.visibility = View.VISIBLE
            imageProvider.loadGifImage(loadStrategy, gifView, {
                gifView.visibility = View.VISIBLE
                progressView.visibility = View.GONE
            }) { e ->
                progressView.visibility = View.GONE
                // On failure, the photo view shows the error placeholder with zoom turned off.
                gifView.visibility = View.GONE
                photoView.visibility = View.VISIBLE
                photoView.setZoomEnabled(false)
                photoView.setImage(ImageSource.resource(CustomImagePreview.errorPlaceHolder))
                if (CustomImagePreview.isShowErrorToast) {
                    var error = """
                    ${activity.getString(R.string.toast_load_failed)}:
                    ${e.message}
                    """.trimIndent()
                    // Messages longer than 200 characters are cut to substring(0, 199). For
                    // example, a 250-character message becomes 199 characters.
                    if (error.length > 200) {
                        error = error.substring(0, 200 - 1)
                    }
                    ToastUtils.getInstance()._short(activity.applicationContext, error)
                }
            }
        } else {
            gifView.visibility = View.GONE
            photoView.visibility = View.GONE
            // In the static branch, both views start hidden. Success reveals the photo view, but
            // the progress bar stays visible until the image reports onReady.
            imageProvider.loadImage(loadStrategy, photoView, {
                photoView.visibility = View.VISIBLE
                // The listener is set inside the success callback, so only a successful load can
                // trigger onReady.
                photoView.setOnImageEventListener(object : SimpleOnImageEventListener() {
                    override fun onReady() {
                        progressView.visibility = View.GONE
                    }
                })
            }) { e ->
                progressView.visibility = View.GONE
                gifView.visibility = View.GONE
                photoView.visibility = View.VISIBLE
                photoView.setZoomEnabled(false)
                photoView.setImage(ImageSource.resource(CustomImagePreview.errorPlaceHolder))
                if (CustomImagePreview.isShowErrorToast) {
                    var error = """
                    ${activity.getString(R.string.toast_load_failed)}:
                    ${e.message}
                    """.trimIndent()
                    if (error.length > 200) {
                        error = error.substring(0, 200 - 1)
                    }
                    ToastUtils.getInstance()._short(activity.applicationContext, error)
                }
            }
        }
        // The same view is returned as the page key that destroyItem later receives as obj.
        container.addView(view)
        return view
    }
}

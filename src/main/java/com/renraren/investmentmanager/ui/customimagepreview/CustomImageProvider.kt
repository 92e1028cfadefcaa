/*
 * Declares how a preview screen fetches, decodes and shows one image, with every outcome reported
 * through success or failed callbacks instead of return values.
 */
package com.renraren.investmentmanager.ui.customimagepreview

import android.content.Context
import android.widget.ImageView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose

interface CustomImageProvider {

    /**
     * Implementations may ignore path; VouchDocBeanImageProvider renders its own file from its
     * bean instead.
     */
    fun downloadImage(context: Context, path: String, success: (String) -> Unit, failed: (java.lang.Exception) -> Unit)

    fun loadGifImage(
        loadStrategy: ImagePreview.LoadStrategy, intoImageView: ImageView,
        success: () -> Unit, failed: (java.lang.Exception) -> Unit
    )

    fun loadImage(
        loadStrategy: ImagePreview.LoadStrategy, intoImageView: SubsamplingScaleImageViewDragClose,
        success: () -> Unit, failed: (java.lang.Exception) -> Unit
    )

    fun isGif(): Boolean
}

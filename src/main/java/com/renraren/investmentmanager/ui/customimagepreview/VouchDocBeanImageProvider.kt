/*
 * Supplies preview images for a VouchDocBean by rendering it to a local file, not by loading a
 * given path. Both downloadImage and loadImage pass the bean and backgroundHandler to
 * BitmapRenderUtils.autoRenderBitmap and then act on the file path it returns. downloadImage hands
 * that path to PictureDownloadUtils, while loadImage sets zoom limits through setImageSpec and
 * then sets the file on the view. GIF loading always reports failure.
 */
package com.renraren.investmentmanager.ui.customimagepreview

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.widget.ImageView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.helper.ImageSource
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose

import com.renraren.investmentmanager.bean.VouchDocBean
import com.renraren.investmentmanager.utils.BitmapRenderUtils
import com.youth.banner.util.LogUtils

import java.io.File

import unnamed.BitmapUtils
import unnamed.PictureDownloadUtils

/**
 * loadImage uses the constructor context, but downloadImage uses its own context parameter, which
 * hides this property.
 */
class VouchDocBeanImageProvider(val context: Context, private val backgroundHandler: Handler, val bean: VouchDocBean) :
    CustomImageProvider {

    override fun downloadImage(context: Context, path: String, success: (String) -> Unit, failed: (Exception) -> Unit) {
        // 传入的path不使用，这里使用内部的功能
        BitmapRenderUtils.autoRenderBitmap(
            backgroundHandler, bean
        ) { s ->
            PictureDownloadUtils.downloadPicture(context, s, object : PictureDownloadUtils.DownloadCallback {
                // A null result is passed on as an empty string, so success never receives null.
                override fun downLoadSuccess(s1: String?) {
                    success(s1 ?: "")
                }

                // The Throwable is wrapped to match the callback type, and a null cause still
                // yields an Exception.
                override fun downLoadError(e: Throwable?) {
                    failed(Exception(e))
                }
            })
        }
    }

    override fun loadGifImage(
        loadStrategy: ImagePreview.LoadStrategy,
        intoImageView: ImageView,
        success: () -> Unit,
        failed: (Exception) -> Unit
    ) {
        // Fails at once without touching the view, in line with isGif returning false.
        failed(Exception("不是GIF"))
    }

    override fun loadImage(
        loadStrategy: ImagePreview.LoadStrategy,
        intoImageView: SubsamplingScaleImageViewDragClose,
        success: () -> Unit,
        failed: (Exception) -> Unit
    ) {
        // 传入的path不使用，这里使用内部的功能
        BitmapRenderUtils.autoRenderBitmap(
            backgroundHandler, bean
        ) { s ->
            LogUtils.d("janedoe autoRenderBitmap: $s")
            // A null path means nothing was rendered, so only failed is called. Otherwise the
            // scale settings are applied before setImage.
            s?.let {
                setImageSpec(context, it, intoImageView)
                intoImageView.setOrientation(-1)
                val source = ImageSource.uri(Uri.fromFile(File(it)))
                // For files that BitmapUtils reports as BMP, tiling is turned off on the source
                // before it reaches the view.
                if (BitmapUtils.isBmpImageWithMime(it, it)) {
                    source.tilingDisabled()
                }
                intoImageView.setImage(source)
                success()
            } ?: failed(Exception("没找到图片"))
        }
    }

    override fun isGif(): Boolean = false

    /**
     * Picks zoom settings from the image's shape. Long images take their min, max and double-tap
     * scales from BitmapUtils. Wide images keep the global ImagePreview limits but get a computed
     * double-tap scale. Small images use computed limits, and all others use the ImagePreview
     * defaults, including mediumScale.
     */
    private fun setImageSpec(
        context: Context,
        fileName: String,
        intoImageView: SubsamplingScaleImageViewDragClose
    ) {
        if (BitmapUtils.isLongImage(context, fileName)) {
            // 长图
            intoImageView.setMinimumScaleType(4)
            intoImageView.setMinScale(BitmapUtils.getLongImageMinScale(context, fileName))
            intoImageView.setMaxScale(BitmapUtils.getLongImageMaxScale(context, fileName))
            intoImageView.setDoubleTapZoomScale(BitmapUtils.getLongImageMaxScale(context, fileName))
        } else {
            // 宽图
            val isWideImage = BitmapUtils.isWideImage(context, fileName)
            // 小图
            val isSmallImage = BitmapUtils.isSmallImage(context, fileName)

            // Wide is checked before small, so an image that is both gets the wide settings, even
            // though both flags are always computed.
            if (isWideImage) {
                // 宽图
                intoImageView.setMinimumScaleType(1)
                intoImageView.setMinScale(ImagePreview.getInstance().minScale)
                intoImageView.setMaxScale(ImagePreview.getInstance().maxScale)
                intoImageView.setDoubleTapZoomScale(BitmapUtils.getWideImageDoubleScale(context, fileName))
            } else if (isSmallImage) {
                // 小图
                intoImageView.setMinimumScaleType(3)
                intoImageView.setMinScale(BitmapUtils.getSmallImageMinScale(context, fileName))
                intoImageView.setMaxScale(BitmapUtils.getSmallImageMaxScale(context, fileName))
                intoImageView.setDoubleTapZoomScale(BitmapUtils.getSmallImageMaxScale(context, fileName))
            } else {
                // 其他类型图片按照默认比例显示
                intoImageView.setMinimumScaleType(1)
                intoImageView.setMinScale(ImagePreview.getInstance().minScale)
                intoImageView.setMaxScale(ImagePreview.getInstance().maxScale)
                intoImageView.setDoubleTapZoomScale(ImagePreview.getInstance().mediumScale)
            }
        }
    }
}

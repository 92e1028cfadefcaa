/*
 * Binds one WaterMarkCameraDB record into a list row of the DSL adapter, reading the public `item`
 * each time the row is bound. The picture-state enum picks the status label and its color. Glide
 * loads a thumbnail from the record's local path. When `diffRemote` equals the FAIL code, an icon
 * span is drawn in front of the name and the retry control is shown. Three separate listeners
 * handle taps on the name, the retry control and the whole row; each is read at click time, so it
 * may be set before or after binding.
 */
package com.renraren.investmentmanager.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.renraren.investmentmanager.R
import com.renraren.investmentmanager.db.WaterMarkCameraDB
import com.renraren.investmentmanager.enums.DiffRemote
import com.renraren.investmentmanager.enums.PictureState
import com.renraren.investmentmanager.utils.ActionCallback
import com.renraren.investmentmanager.utils.ResourceUtils
import com.renraren.investmentmanager.view.CenteredImageSpan
import java.io.File

/**
 * mContext is used both to start Glide requests and to load the retry icon drawable.
 */
class PictureDslItem(val mContext: Context) : DslAdapterItem() {
    private var clickCallback: ActionCallback<WaterMarkCameraDB>? = null

    private var retryUploadListener: RetryUploadListener? = null
    private var dslItemClickListener: DslItemClickListener? = null
    /**
     * While this is null, onItemBind changes nothing, so a recycled holder keeps whatever the
     * previous row put in it.
     */
    var item: WaterMarkCameraDB? = null

    init {
        // The layout id is set at construction so the adapter can inflate the row before the first
        // bind.
        itemLayoutId = R.layout.item_all_picture
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        if (item != null) {
            // This local copy is what the click lambdas capture, so each handler reports the
            // record from this bind even if `item` is reassigned later.
            val currentItem = item!!
            val tvFileName = itemHolder.tv(R.id.tv_file_name)
            val retryRename = itemHolder.view(R.id.retry_rename)
            // Any state other than the two transfer-station states falls through to the
            // local-album label.
            when (PictureState.getPictureState(currentItem.pictureState)) {
                PictureState.FILE_TRANSFERSTATION_UPLOADED -> {
                    itemHolder.tv(R.id.tv_file_state)
                        ?.setText(ResourceUtils.getStringById(R.string.not_uploaded))
                    itemHolder.tv(R.id.tv_file_state)?.setTextColor(Color.parseColor("#FF2639"))
                }
                PictureState.FILE_TRANSFERSTATION_UPLOAD -> {
                    itemHolder.tv(R.id.tv_file_state)
                        ?.setText(ResourceUtils.getStringById(R.string.uploaded))
                    itemHolder.tv(R.id.tv_file_state)?.setTextColor(Color.parseColor("#00C600"))
                }
                else -> {
                    itemHolder.tv(R.id.tv_file_state)
                        ?.setText(ResourceUtils.getStringById(R.string.local_album))
                    itemHolder.tv(R.id.tv_file_state)?.setTextColor(Color.parseColor("#F78F00"))
                }
            }
            itemHolder.img(R.id.iv_file)?.let {
                // thumbnail(0.3f) asks Glide for a preview at 30% of full size, shown until the
                // full image arrives.
                Glide.with(mContext).load(File(currentItem.localPath)).thumbnail(0.3f)
                    .into(it)
            }
            if (currentItem.diffRemote == DiffRemote.FAIL.code) {
                // The first character is only a placeholder that the image span covers, and the
                // two spaces keep a gap between icon and name; for fileName "a.jpg" the text is
                // the icon followed by "  a.jpg".
                val stringBuilder: SpannableString = SpannableString("图  " + currentItem.fileName)
                //拿到自己设定的drawable文件
                val drawable: Drawable? =
                    mContext.getDrawable(R.mipmap.icon_retry_rename);
                // ImageSpan sizes itself from the drawable's bounds, so without this call the icon
                // would have zero size.
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight()
                    )
                }

                //把该CenteredImageSpan加到第0个字符上到第1个字符之间，替换占位字符
                val imageSpan = CenteredImageSpan(drawable)
                stringBuilder.setSpan(
                    imageSpan,
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvFileName?.setText(stringBuilder)
                // Visibility is set in both branches because recycled holders keep the previous
                // row's value.
                retryRename?.visibility = View.VISIBLE
                retryRename?.setOnClickListener {
                    retryUploadListener?.retry(currentItem)
                }
            } else {
                tvFileName?.text = currentItem.fileName
                retryRename?.visibility = View.GONE
            }
            // This is the same view as tvFileName, so the name tap goes to clickCallback, not to
            // the row listener.
            itemHolder.tv(R.id.tv_file_name)?.setOnClickListener {
                if (clickCallback != null) {
                    clickCallback!!.call(currentItem)
                }
            }
            itemHolder.img(R.id.iv_play)?.visibility =
                if (currentItem.isVideo) View.VISIBLE else View.GONE
            itemHolder.tv(R.id.tv_time)?.visibility =
                if (currentItem.isVideo) View.VISIBLE else View.GONE
            // The duration text is set even for non-video rows, where the view stays hidden.
            itemHolder.tv(R.id.tv_time)?.text = currentItem.videoTime
            itemHolder.img(R.id.check_img)?.visibility =
                if (currentItem.isCheckShow) View.VISIBLE else View.GONE
            itemHolder.itemView.setOnClickListener {
                dslItemClickListener?.dslItemClick(currentItem, itemPosition)
            }
        }
    }

    fun setDslItemClick(dslItemClick: DslItemClickListener?) {
        dslItemClickListener = dslItemClick
    }

    interface DslItemClickListener {
        fun dslItemClick(item: WaterMarkCameraDB, position: Int)
    }

    fun setOnclick(callback: ActionCallback<WaterMarkCameraDB>) {
        clickCallback = callback
    }

    interface RetryUploadListener {
        /**
         * This class only ever calls retry with the non-null record captured at bind time.
         */
        fun retry(item: WaterMarkCameraDB?)
    }

    fun setRetryUploadNamelick(listener: RetryUploadListener?) {
        retryUploadListener = listener
    }
}

/*
 * Binds filter entries to list rows. Each row gets a label chosen by the item's _id: ids 0 to 4
 * get fixed labels, and any other id shows the stored filterName. The label color and a border
 * follow isSelect. The thumbnail is either a rounded image of the file at filterIconPath or a
 * bundled icon picked by getImage. The two icon arrays are parallel, so one index gives the
 * unselected and the selected version of the same icon. removeItemFromDrag drops an entry and
 * tells the list to rebind the rows that shifted.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.File;
import java.util.List;

public class FilterNewAdapter extends BaseQuickAdapter<FilterImageDB, BaseViewHolder> {
    /**
     * Unselected icons, indexed together with pressIcons by getImage, so both arrays must keep the
     * same order and a length of five.
     */
    public int[] normalIcons = new int[]{
            R.mipmap.img_filter_custom_nornal,
            R.mipmap.img_filter_enhance_nornal,
            R.mipmap.img_filter_original_nornal,
            R.mipmap.img_filter_template_nornal,
            R.mipmap.img_filter_whiteblack_nornal,
    };

    public int[] pressIcons = new int[]{
            R.mipmap.img_filter_custom_press,
            R.mipmap.img_filter_enhance_press,
            R.mipmap.img_filter_original_press,
            R.mipmap.img_filter_template_press,
            R.mipmap.img_filter_whiteblack_press,
    };

    public FilterNewAdapter(int layoutResId, @Nullable List<FilterImageDB> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterImageDB item) {
        // Ids 1 and 3 use literal text and ids 0, 2 and 4 use string resources; every other id,
        // including the negative ids that getImage handles, shows filterName.
        if (item._id == 0) {
            helper.setText(R.id.tv_name, ResourceUtils.getStringById(R.string.no_f));
        } else if (item._id == 1) {
            helper.setText(R.id.tv_name, "增亮");
        } else if (item._id == 2) {
            helper.setText(R.id.tv_name, ResourceUtils.getStringById(R.string.enhance_and_sharpen));
        } else if (item._id == 3) {
            helper.setText(R.id.tv_name, "红底");
        } else if (item._id == 4) {
            helper.setText(R.id.tv_name, ResourceUtils.getStringById(R.string.b_w));
        } else {
            helper.setText(R.id.tv_name, item.filterName);
        }
        // The label color is applied on every bind, so a recycled row never keeps the previous
        // item's selection color.
        helper.setTextColor(R.id.tv_name, item.isSelect ?
                Color.parseColor("#0080FF") :
                Color.parseColor("#606266"));
        ImageView imgImageView = helper.getView(R.id.imageView68);
        // A non-empty path means a thumbnail on disk; if that file no longer exists, the
        // placeholder is set so a recycled view does not keep an old image.
        if (!TextUtils.isEmpty(item.filterIconPath)) {
            File file = new File(item.getFilterIconPath());
            if (!file.exists()) {
                imgImageView.setImageResource(R.mipmap.img_filter_empty);
            } else {
                // Center-crop runs first and the 8dp corner rounding second, so the rounding is
                // applied to the cropped bounds.
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))));
                GlideFacade.with(mContext).load(file)
                        .apply(options)
                        .into(imgImageView);
            }
            // The selection border is drawn only for file thumbnails; bundled icons show selection
            // through their pressed variant, so their background is cleared.
            if (item.isSelect) {
                imgImageView.setBackgroundResource(R.drawable.shape_c0080ff_r8_r8_r8_r8);
            } else {
                imgImageView.setBackground(null);
            }
        } else {
            imgImageView.setImageResource(getImage(item));
            imgImageView.setBackground(null);
        }
    }

    /**
     * Maps _id to an icon index: -2 gives 3, -1 gives 0, 0 gives 2, 2 gives 1 and 4 gives 4,
     * taking the pressed array when isSelect is set. Ids 1, 3 and any others fall back to the
     * empty-filter placeholder.
     */
    public int getImage(FilterImageDB item) {
        if (item._id == -2) {
            return item.isSelect ? pressIcons[3] : normalIcons[3];
        }
        if (item._id == -1) {//自定义
            return item.isSelect ? pressIcons[0] : normalIcons[0];
        }
        if (item._id == 0) {//原图
            return item.isSelect ? pressIcons[2] : normalIcons[2];
        }
        if (item._id == 2) {//锐利
            return item.isSelect ? pressIcons[1] : normalIcons[1];
        }
        if (item._id == 4) {//黑白
            return item.isSelect ? pressIcons[4] : normalIcons[4];
        }
        return R.mipmap.img_filter_empty;
    }

    /**
     * 从拖拽移除
     *
     * @param pos 移除滤镜的位置
     */
    public void removeItemFromDrag(int pos) {
        // Null data or an out-of-range pos (for example pos 5 on a 5-item list) makes the call a
        // no-op.
        if (getData() == null) {
            return;
        }
        if (pos < 0 || pos >= getData().size()) {
            return;
        }
        getData().remove(pos);
        notifyItemRemoved(pos);
        // Later items shift down by one, and getItemCount() is read after the removal: with 6
        // items and pos 2, it rebinds 3 rows starting at 2, passing a payload with the change.
        notifyItemRangeChanged(pos, getItemCount() - pos, "payload");
    }
}

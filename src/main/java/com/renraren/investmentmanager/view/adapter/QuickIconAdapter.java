/*
 * Shows quick-access app icons loaded through Glide and cropped to circles, with names cut to four
 * characters. Each row has a delete badge whose visibility follows one adapter-wide deleteMode
 * flag. Clicks on the badge go to the child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.db.DragQuickIconDB;

import java.util.List;

public class QuickIconAdapter extends BaseQuickAdapter<DragQuickIconDB, BaseViewHolder> {

    /**
     * This flag applies to every row. setDeleteMode does not refresh the list, so callers must
     * notify the adapter for rows to update.
     */
    private boolean deleteMode = false;

    public QuickIconAdapter(int layoutResId, @Nullable List<DragQuickIconDB> data) {
        super(layoutResId, data);
    }

    /**
     * 格式化应用名称
     */
    private String formatAppName(String appName) {
        // A six-character name keeps its first four characters. appName must not be null.
        if(appName.length() > 4){
            String s = appName.substring(0, 4);
            return s;
        }
        return appName;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, DragQuickIconDB item) {
        ImageView iconImageView = helper.getView(R.id.iv_app_icon);
        // thumbnail(0.3f) first shows a copy at 30% of the full size while the full image loads.
        GlideFacade.with(iconImageView.getContext())
                .load(item.logoApp)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .thumbnail(0.3f)
                .into(iconImageView);

        helper.setText(R.id.tv_name, formatAppName(item.appName));

        // The badge is shown only in delete mode, but it is registered for clicks on every row.
        helper.setGone(R.id.iv_delete, deleteMode);
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * 获取是否可以删除状态
     */
    public boolean getIsDelete() {
        return deleteMode;
    }

    /**
     * 设置是否可以删除状态
     */
    public void setDeleteMode(boolean isDelete) {
        deleteMode =  isDelete;
    }

}

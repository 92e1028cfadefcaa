/*
 * Binds app-center entries to list rows. Each row gets a title and short description in the
 * current app language, an icon, a coloured tag label that can be hidden, and a touch hook. The
 * translated text is held as JSON in the bean's fields and decoded with Gson on each bind. The
 * touch listener is stored in a field and read only when a touch happens, so it can be set before
 * or after rows are bound.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.LanguageUtils;

import java.util.List;

public class AppCenterAdapter extends BaseQuickAdapter<AppCentreBean, BaseViewHolder> {

    /**
     * Read on every touch rather than captured at bind time, so setting or replacing it also
     * affects rows already on screen; while it is null, touches are not consumed.
     */
    private OnTouchItemListener onTouchItemListener;

    public AppCenterAdapter(int layoutResId, @Nullable List<AppCentreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppCentreBean item) {
        // "en" and "tw" have their own branches; any other code, including "zh", shows the Chinese
        // text.
        String appLanguage = LanguageUtils.getAppLanguageStr();
        if (!TextUtils.isEmpty(item.internalName)) {
            // A non-empty internalName switches the row to translated text. The description JSON
            // is decoded separately, and when that yields null the plain appletShortDesc is shown
            // in its place.
            AppCentreBean.InternalName internalName = GsonUtils.fromJson(item.internalName, AppCentreBean.InternalName.class);
            AppCentreBean.InternalAppletShortDesc internalAppletShortDesc = GsonUtils.fromJson(item.internalAppletShortDesc, AppCentreBean.InternalAppletShortDesc.class);
            switch (appLanguage) {
                case "en":
                    holder.setText(R.id.tvTitle, internalName.en);
                    holder.setText(R.id.tvDesc, internalAppletShortDesc != null ? internalAppletShortDesc.en : item.appletShortDesc);
                    break;
                case "tw":
                    holder.setText(R.id.tvTitle, internalName.tw);
                    holder.setText(R.id.tvDesc, internalAppletShortDesc != null ? internalAppletShortDesc.tw : item.appletShortDesc);
                    break;
                case "zh":
                default:
                    holder.setText(R.id.tvTitle, internalName.zh);
                    holder.setText(R.id.tvDesc, internalAppletShortDesc != null ? internalAppletShortDesc.zh : item.appletShortDesc);
                    break;
            }
        } else {
            // Without translated names, the row shows the untranslated name and description fields
            // as they are.
            holder.setText(R.id.tvTitle, item.name);
            holder.setText(R.id.tvDesc, item.appletShortDesc);
        }
        TextView tvLabel = holder.getView(R.id.tvLabel);
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // The label's background is cast to GradientDrawable so that its fill colour can be
        // changed for each row.
        GradientDrawable labelBackground = (GradientDrawable) tvLabel.getBackground();
        // The icon is loaded only when a logo URL is present.
        if (!TextUtils.isEmpty(item.logoApp)) {
            ImageLoadUtils.loadPic(ivIcon, item.logoApp);
        }
        if (!TextUtils.isEmpty(item.logoTagText)) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.logoTagText);
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.logoTagColor)) {
            // The colour is stored without a leading '#', so "FF8800" becomes "#FF8800" before
            // Color.parseColor reads it.
            int parseColor = Color.parseColor("#" + item.logoTagColor);
            labelBackground.setColor(parseColor);
        }
        ConstraintLayout clItemRoot = holder.getView(R.id.cl_item_root);
        // A new listener is attached on every bind. The row position is read from the holder at
        // touch time, so it matches the row's current place in the list.
        clItemRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AppCenterAdapter.this.onTouchItemListener != null) {
                    // The listener's boolean result is returned as this view's onTouch result,
                    // which decides whether the event is consumed. The icon view is passed along
                    // with the touched view.
                    return onTouchItemListener.onTouchItem(holder.getLayoutPosition(), AppCenterAdapter.this, v, ivIcon, event);
                }
                return false;
            }
        });
    }


    public void setOnTouchItemListener(OnTouchItemListener onTouchItemListener) {
        this.onTouchItemListener = onTouchItemListener;
    }

    /**
     * Callback for raw touch events on a row. It receives the row position, this adapter, the
     * touched view, the row's icon and the event.
     */
    public interface OnTouchItemListener {
        boolean onTouchItem(int position, BaseQuickAdapter adapter, View view, ImageView ivIcon, MotionEvent event);
    }
}

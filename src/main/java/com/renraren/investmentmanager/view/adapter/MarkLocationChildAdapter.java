/*
 * Binds location rows on the location home screen, with two row styles. User-created addresses
 * show the delect_bg group with a name, a select mark and a delete button. Other places show the
 * item group with distance, title and their own select mark. The two groups swap visibility per
 * row.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;

import java.util.List;

/**
 * 定位首页子条目
 */
public class MarkLocationChildAdapter extends BaseQuickAdapter<GeographyNearbyResponse, BaseViewHolder> {
    public MarkLocationChildAdapter(int layoutResId, @Nullable List<GeographyNearbyResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeographyNearbyResponse item) {
        //自定义数据
        if (item.isUserCreateAddress()){
            helper.setGone(R.id.delect_bg,true);
            helper.setGone(R.id.item,false);
            helper.setGone(R.id.img,false);
            helper.setText(R.id.my_name,item.getTitle());
            // User-created rows use selectImg as their select indicator. The other branch uses
            // itemSelectImg.
            if (item.isSelect()){
                helper.setGone(R.id.selectImg,true);
            }else {
                helper.setGone(R.id.selectImg,false);
            }
            helper.addOnClickListener(R.id.delete);
        }else {
            // The groups are toggled in the opposite direction to the branch above, so a recycled
            // row never shows both styles at once.
            helper.setGone(R.id.item,true);
            helper.setGone(R.id.img,true);
            helper.setGone(R.id.delect_bg,false);
            helper.setText(R.id.mil, item.getDistanceStr());
            helper.setText(R.id.title, item.getTitle());
            if (item.isSelect()){
                helper.setGone(R.id.itemSelectImg,true);
            }else {
                helper.setGone(R.id.itemSelectImg,false);
            }
        }
    }
}

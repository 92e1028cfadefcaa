/*
 * Lists log templates in sections using view types. Types 0 and 1 are header rows sharing the
 * title layout, labelled recently used and more templates. Types 2 and 3 share the template
 * layout: 2 shows the new-log group and 3 shows a template card with its title and up to three
 * component subtitles. The multi-item base adapter reads each item's type from the entity.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LogTemplateSection;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class TemplateAdapter extends BaseMultiItemQuickAdapter<LogTemplateSection, BaseViewHolder> {
    public TemplateAdapter(List<LogTemplateSection> data) {
        super(data);
        // Each layout serves two types and the switch below decides what is filled in, so a new
        // type needs both a registration here and a case there.
        addItemType(0, R.layout.item_template_title);
        addItemType(1, R.layout.item_template_title);
        addItemType(2, R.layout.item_template);
        addItemType(3, R.layout.item_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LogTemplateSection item) {
        // The holder's view type is the one registered for the bound item, so the switch picks the
        // matching content.
        switch (helper.getItemViewType()) {
            case 3:
                // Types 3 and 2 each show one group and hide the other, so a recycled row switches
                // cleanly between a template card and the new-log entry.
                helper.setGone(R.id.gp_new_log, false);
                helper.setGone(R.id.gp_log_template, true);
                // The not-in-use label shows when disabled equals 1 or appEnable is false.
                helper.setGone(R.id.tv_no_use, item.t.disabled == 1 || !item.t.appEnable);
                // componentList must not be null. With size 0, the first field is blanked.
                if (item.t.componentList.size() > 0) {
                    helper.setText(R.id.tv_into_1, item.t.componentList.get(0).subTitle);
                } else {
                    helper.setText(R.id.tv_into_1, "");
                }
                // Fields 1 to 3 are blanked when absent, so a recycled row keeps no subtitle from
                // a longer template. At most three subtitles are shown.
                if (item.t.componentList.size() > 1) {
                    helper.setText(R.id.tv_into_2, item.t.componentList.get(1).subTitle);
                } else {
                    helper.setText(R.id.tv_into_2, "");
                }
                if (item.t.componentList.size() > 2) {
                    helper.setText(R.id.tv_into_3, item.t.componentList.get(2).subTitle);
                } else {
                    helper.setText(R.id.tv_into_3, "");
                }
                helper.setText(R.id.textView116, item.t.title);
                break;
            case 2:
                helper.setGone(R.id.gp_new_log, true);
                helper.setGone(R.id.gp_log_template, false);
                break;
            case 0:
                // Header rows set only their title text.
                helper.setText(R.id.tv_title, ResourceUtils.getStringById(R.string.recently_used));
                break;
            case 1:
                helper.setText(R.id.tv_title, ResourceUtils.getStringById(R.string.more_templates));
                break;
            default:
                break;
        }
    }
}

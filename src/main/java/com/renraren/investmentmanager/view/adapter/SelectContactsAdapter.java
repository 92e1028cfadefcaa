/*
 * Binds contact rows for a selection screen, each with a name, an avatar and a radio-style
 * checkbox. Contacts flagged unSelect are drawn with a separate selector and always shown checked.
 * The other contacts follow their isSelect flag.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class SelectContactsAdapter extends BaseQuickAdapter<ChatSessionsBean, BaseViewHolder> {


    public SelectContactsAdapter(int layoutResId, @Nullable List<ChatSessionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChatSessionsBean item) {
        baseViewHolder.setText(R.id.tv_contacts, item.name);
        AppCompatCheckBox appCompatCheckBox = baseViewHolder.getView(R.id.cb_contacts);
        // unSelect overrides isSelect: the row shows checked with the noselect drawable. Both
        // branches set the drawable, so a reused holder never keeps the wrong one.
        if (item.unSelect) {
            appCompatCheckBox.setButtonDrawable(R.drawable.selector_radio_button_noselect);
            appCompatCheckBox.setChecked(true);
        } else {
            appCompatCheckBox.setButtonDrawable(R.drawable.selector_radio_button);
            appCompatCheckBox.setChecked(item.isSelect);
        }

        HeadPortraitView headPortraitView = baseViewHolder.getView(R.id.head_contacts);
        // Contact avatars use size 40; the name is passed too for when there is no image.
        headPortraitView.setHeadSize(40);
        headPortraitView.setHead(item.image, item.name);
    }
}

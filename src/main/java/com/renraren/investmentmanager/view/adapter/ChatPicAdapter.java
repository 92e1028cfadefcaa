/*
 * Shows chat pictures in a sectioned list. Header items put their month text into tv_month through
 * convertHead. Picture items load the wrapped message's thumbLocalPath into iv_chat_pic, with the
 * launcher icon resource passed as the default image.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatPicSection;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.List;

public class ChatPicAdapter extends BaseSectionQuickAdapter<ChatPicSection, BaseViewHolder> {

    public ChatPicAdapter(int layoutResId, int sectionHeadResId, List<ChatPicSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatPicSection item) {
        ImageLoadUtils.loadPic((ImageView) helper.getView(R.id.iv_chat_pic),item.t.thumbLocalPath,R.mipmap.ic_launcher);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChatPicSection item) {
        helper.setText(R.id.tv_month, item.header);
    }
}

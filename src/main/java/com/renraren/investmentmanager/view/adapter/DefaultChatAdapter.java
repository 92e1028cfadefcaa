/*
 * Lists system messages, each with its text, send time and an optional action button. The button
 * comes from the first cardButtonTarget of the message whose jumpType is 2. Tapping it opens a
 * network URL in WebActivity, or hands any other target to the system as a VIEW intent.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;

import java.util.List;

public class DefaultChatAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {

    public DefaultChatAdapter(int layoutResId, @Nullable List<SysMsgBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the first target with jumpType 2 in list order, or null when none matches or the
     * list is empty; later matches are ignored.
     */
    private SysMsgBean.CardButtonTarget getMessageType2(List<SysMsgBean.CardButtonTarget> cardButtonTarget) {
        for (SysMsgBean.CardButtonTarget target : cardButtonTarget){
            if(target.jumpType ==2) return target;
        }
        return null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SysMsgBean messageBean) {
        baseViewHolder.setText(R.id.tv_content, messageBean.context);
        baseViewHolder.setText(R.id.tv_message_time, DateUtils.formatTimeToString(messageBean.sendTime, "yyyy-MM-dd HH:mm:ss"));
        List<SysMsgBean.CardButtonTarget> cardButtonTarget = messageBean.cardButtonTarget;
        if(cardButtonTarget != null) {
            SysMsgBean.CardButtonTarget cardButton = getMessageType2(cardButtonTarget);
            // The button is visible only when a jumpType 2 target exists, since setGone shows the
            // view for true and hides it for false.
            baseViewHolder.setGone(R.id.tv_message_button, cardButton != null);
            // Returning here skips setting the text and listener of the hidden button.
            if(cardButton == null) return;
            baseViewHolder.setText(R.id.tv_message_button, cardButton.buttonName);
            // A new listener is attached on each bind and replaces the old one, so a reused row
            // acts on the current message's target, captured in cardButton.
            baseViewHolder.getView(R.id.tv_message_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A web address goes to WebActivity, with the button name and jumpTarget under
                    // the "web_title" and "web_url" keys.
                    if (URLUtil.isNetworkUrl(cardButton.jumpTarget)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title", cardButton.buttonName);
                        bundle.putString("web_url", cardButton.jumpTarget);
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        return;
                    }


                    // Any other jumpTarget is sent as a VIEW intent, for the app that handles it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(cardButton.jumpTarget);
                    intent.setData(content_url);
                    ActivityUtils.startActivity(intent);
                }
            });
        } else {
            // A message with no target list also hides the button.
            baseViewHolder.setGone(R.id.tv_message_button, false);
        }
    }
}

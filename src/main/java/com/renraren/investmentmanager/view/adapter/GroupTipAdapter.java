/*
 * Binds group notices: the author's avatar, name and time, plus the content shown in one of two
 * ways. Pinned notices (top == 1) render the full HTML content through RichText, load its images
 * with HttpImageGetter and have no line limit. Other notices show the plain contentText capped at
 * three lines. If their HTML contains an src attribute, the first such image is shown as a rounded
 * thumbnail. Taps on the more view reach the adapter's child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.HttpImageGetter;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupTipAdapter extends BaseQuickAdapter<GroupTipBean, BaseViewHolder> {
    public GroupTipAdapter(int layoutResId, @Nullable List<GroupTipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GroupTipBean groupTipBean) {
        baseViewHolder.addOnClickListener(R.id.more);
        HeadPortraitView headPortraitView = baseViewHolder.getView(R.id.headPortraitView5);
        headPortraitView.setHeadSize(36);
        headPortraitView.setHead(groupTipBean.updateImg, groupTipBean.updateName);
        baseViewHolder.setText(R.id.textView102, groupTipBean.updateName);
        baseViewHolder.setText(R.id.textView103, groupTipBean.updateTime);
        baseViewHolder.setGone(R.id.tv_top, groupTipBean.top == 1);
        TextView textView = baseViewHolder.getView(R.id.tv_content);
        if (groupTipBean.top == 1) {
            // RichText's cache directory is set before every pinned render, because rendering
            // relies on it.
            RichText.initCacheDir(TouHangApplication.sContext);
            RichText.from(groupTipBean.content)
                    .scaleType(ImageHolder.ScaleType.center_crop)
                    .imageGetter(new HttpImageGetter())
                    .clickable(false)
                    .into(textView);
            // Lifts the line limit because a recycled view may still carry the three-line cap from
            // an unpinned row.
            textView.setMaxLines(Integer.MAX_VALUE);
            baseViewHolder.setGone(R.id.iv_pic, false);
        } else {
            textView.setText(groupTipBean.contentText);
            textView.setMaxLines(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            // Captures the value after src=" up to the next double quote; for example,
            // src="//x/a.png" yields //x/a.png.
            String regex = "src=\\\"([^\\\"]+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(groupTipBean.content);
            // 查找匹配项
            if (matcher.find()) {
                baseViewHolder.setGone(R.id.iv_pic, true);
                // 提取URL
                String url = matcher.group(1);
                if (!url.startsWith("http:")&&!url.startsWith("https:")) {
                    url = "http:" + url;
                }
                ImageLoadUtils.loadPicRoundedCorners((ImageView) baseViewHolder.getView(R.id.iv_pic), url, 8);
            }else{
                // Content with no image hides the thumbnail, so a recycled row does not show an
                // old picture.
                baseViewHolder.setGone(R.id.iv_pic, false);
            }
        }
    }
}

/*
 * Gives image sources without an http: or https: prefix an http: scheme before the default getter
 * loads them. For example, a source that begins with "//" becomes http: followed by the original
 * text.
 */
package com.renraren.investmentmanager.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

import com.zzhoujay.richtext.ig.DefaultImageGetter;

public class HttpImageGetter extends DefaultImageGetter {
    @Override
    public Drawable getDrawable(ImageHolder h, RichTextConfig config, TextView t) {
        if (!h.getSource().startsWith("http:") && !h.getSource().startsWith("https:")) {
            h.setSource("http:" + h.getSource());
        }
        return super.getDrawable(h, config, t);
    }
}

// Stand-in for RichText (com.zzhoujay.richtext): RichText, renders HTML (or plain) text with its images into a TextView.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.io.File;
import java.util.regex.Pattern;

public final class RichText {
    private static final Pattern TAG = Pattern.compile("<[a-zA-Z/!][^>]*>");
    private static File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;
    private int imageCount;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Text that is HTML when it holds tags, plain text otherwise. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source, source != null && TAG.matcher(source).find());
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source, true);
    }

    /** Where downloaded images are kept. */
    public static void initCacheDir(Context context) {
        // This stub only stores the folder, which render never reads; RichText itself keeps its
        // cache of downloaded images there.
        cacheDir = new File(context.getCacheDir(), "richText");
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    void render() {
        String source = config.source == null ? "" : config.source;
        if (!config.html) {
            textView.setText(source);
            return;
        }
        // Images load only through the configured getter; RichText itself fetches them without
        // one.
        android.text.Html.ImageGetter images = config.imageGetter == null ? null : src -> {
            ImageHolder holder = new ImageHolder(src, imageCount++);
            holder.setScaleType(config.scaleType);
            return config.imageGetter.getDrawable(holder, config, textView);
        };
        Spanned spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, images, null);
        textView.setText(spanned);
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

// Stand-in for RichText (com.zzhoujay.richtext): RichTextConfig, how one text is rendered; its builder ends in into(TextView).
package com.zzhoujay.richtext;

import android.widget.TextView;

import unnamed.ImageGetter;

public final class RichTextConfig {
    public final String source;
    public final boolean html;
    public final ImageHolder.ScaleType scaleType;
    public final ImageGetter imageGetter;
    public final boolean clickable;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.html = build.html;
        this.scaleType = build.scaleType;
        this.imageGetter = build.imageGetter;
        this.clickable = build.clickable;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private final boolean html;
        private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
        private ImageGetter imageGetter;
        private boolean clickable = true;

        RichTextConfigBuild(String source, boolean html) {
            this.source = source;
            this.html = html;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /** Loads the text's images; without one, images are left out. */
        public RichTextConfigBuild imageGetter(ImageGetter imageGetter) {
            // Unlike RichText, which loads images with its default getter when none is set, this
            // stub shows no images unless a getter is given.
            this.imageGetter = imageGetter;
            return this;
        }

        /** Whether links in the text can be tapped. */
        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.render();
            return richText;
        }
    }
}

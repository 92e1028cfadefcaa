// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): turns "[name]" emoji codes into images.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An emoji is written in text as its name in square brackets, e.g. "[smile]". Its image is the
 * asset emoji/NAME.png of the app; codes without an image stay as text.
 */
public class FaceManager {
    private static final Pattern EMOJI = Pattern.compile("\\[(\\S+?)\\]");
    private static final Map<String, Bitmap> images = new HashMap<>();

    /** The image of an emoji code such as "[smile]"; without an asset, the code drawn as text. */
    public static Bitmap getEmoji(String code) {
        Bitmap bitmap = loadImage(code);
        if (bitmap != null) return bitmap;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        paint.setColor(Color.DKGRAY);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(code)));
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(code, 0, -fm.ascent, paint);
        return bitmap;
    }

    /**
     * Shows text in the view with its emoji codes as images. While typing, the images are laid on
     * the view's own editable text so the cursor stays where it is.
     */
    public static void handlerEmojiText(TextView view, String content, boolean typing) {
        if (view == null || content == null) return;
        CharSequence current = view.getText();
        if (typing && current instanceof Spannable && content.contentEquals(current)) {
            addImages(view, (Spannable) current);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        addImages(view, text);
        view.setText(text);
    }

    /** Adds emoji images to text that the caller has already formatted, then shows it. */
    public static void handlerEmojiText(TextView view, String content, SpannableStringBuilder text, boolean typing) {
        if (view == null || text == null) return;
        addImages(view, text);
        view.setText(text);
    }

    private static void addImages(TextView view, Spannable text) {
        Matcher matcher = EMOJI.matcher(text);
        int size = (int) view.getTextSize();
        while (matcher.find()) {
            Bitmap bitmap = loadImage(matcher.group());
            if (bitmap == null) continue;
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static synchronized Bitmap loadImage(String code) {
        if (images.containsKey(code)) return images.get(code);
        Bitmap bitmap = null;
        String name = code.length() > 2 ? code.substring(1, code.length() - 1) : code;
        Context context = Utils.getApp();
        try (InputStream in = context.getAssets().open("emoji/" + name + ".png")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // no image for this code
        }
        images.put(code, bitmap);
        return bitmap;
    }
}

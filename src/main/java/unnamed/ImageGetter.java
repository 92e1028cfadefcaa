/*
 * Supplies the Drawable for a rich-text image, given its holder, the config and the target
 * TextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageGetter {
   Drawable getDrawable(ImageHolder holder, com.zzhoujay.richtext.RichTextConfig config, TextView textView);
}

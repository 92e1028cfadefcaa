/*
 * As a Runnable, decodes an image from a caller-supplied InputStream. A null stream is reported as
 * a failure. Otherwise the stream is wrapped in a buffer and handed to the base class's load, with
 * I/O errors and out-of-memory errors routed to onFailure. Both streams are closed afterwards
 * whatever the outcome.
 */
package unnamed;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.exceptions.BitmapInputStreamNullPointException;
import com.zzhoujay.richtext.exceptions.ImageDecodeException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

class InputStreamImageTask extends AbstractImageTask<InputStream> implements Runnable {

    private InputStream inputStream;

    InputStreamImageTask(ImageHolder holder, com.zzhoujay.richtext.RichTextConfig config, TextView textView,
                         ImageLoadListener imageLoadListener,
                         DoneCallback doneCallback,
                         InputStream source) {
        super(holder, config, textView, imageLoadListener, doneCallback, SourceType.INPUT_STREAM);
        this.inputStream = source;
    }

    @Override
    public void run() {
        if (inputStream == null) {
            onFailure(new BitmapInputStreamNullPointException());
        } else {
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(inputStream);
                load(bufferedInputStream);
            } catch (IOException e) {
                onFailure(e);
            } catch (OutOfMemoryError e) {
                // Running out of memory while decoding is caught and reported as an
                // ImageDecodeException, so it does not escape run.
                onFailure(new ImageDecodeException(e));
            } finally {
                try {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    // The source stream is closed here as well as the buffer, and any IOException
                    // from closing is dropped so the load result already reported stands.
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


}

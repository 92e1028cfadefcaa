// Stand-in for Huawei HMS ML (com.huawei.hms.ml.common.utils): closes streams quietly.
package com.huawei.hms.ml.common.utils;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {
    public static void closeStreams(Closeable... streams) {
        for (Closeable stream : streams) {
            if (stream == null) continue;
            try {
                stream.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }
}

/*
 * Forwards written bytes into a target Buffer until a fixed byte limit is reached, then discards
 * the rest while still consuming it from the source; flush and close pass through to the target.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public class LimitedSink implements Sink {

        private final Buffer sink;
        private long bytesRemaining;

        public LimitedSink(Buffer limited, long limit) {
            Objects.requireNonNull(limited, "limited can not be null");
            // A limit of zero or less is rejected, so at least one byte can be forwarded.
            if (limit <= 0) {
                throw new IllegalArgumentException("limit has to be grater than 0");
            }
            this.sink = limited;
            this.bytesRemaining = limit;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            if (bytesRemaining > 0) {
                // For example, with limit 10 and two writes of 6 bytes, 6 and then 4 bytes go
                // through, and later writes forward nothing. bytesRemaining never drops below 0.
                long toRead = Math.min(this.bytesRemaining, byteCount);
                sink.write(source, toRead);
                bytesRemaining -= toRead;
                // The remainder that is not forwarded is skipped, so the source always loses the
                // full byteCount, as a Sink write requires.
                source.skip(byteCount - toRead);
            } else {
                source.skip(byteCount);
            }
        }

        @Override
        public void flush() throws IOException {
            sink.flush();
        }

        @Override
        public Timeout timeout() {
            // No deadline applies, since every write goes to an in-memory Buffer.
            return Timeout.NONE;
        }

        @Override
        public void close() throws IOException {
            sink.close();
        }
}

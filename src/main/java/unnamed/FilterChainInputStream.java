/*
 * Decodes a stream through a list of filters applied in order, each filter reading what the one
 * before it wrote, and exposes the final decoded bytes as an InputStream. Each intermediate result
 * is buffered either in a ScratchFile buffer or, when no scratch file is given, in a byte array in
 * memory. The result of each decode call is collected in order, and getDecodeResult reports the
 * last one.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.tom_roush.pdfbox.io.RandomAccess;
import com.tom_roush.pdfbox.io.RandomAccessInputStream;
import com.tom_roush.pdfbox.io.RandomAccessOutputStream;
import com.tom_roush.pdfbox.io.ScratchFile;

/**
 * Wraps a chain of filters on an input stream.
 */
public final class FilterChainInputStream extends FilterInputStream
{
    /**
     * One result per filter, in chain order; it is empty when the chain had no filters.
     */
    private final List<com.tom_roush.pdfbox.filter.DecodeResult> decodeResults;

    private FilterChainInputStream(InputStream decodedStream, List<com.tom_roush.pdfbox.filter.DecodeResult> decodeResults)
    {
        super(decodedStream);
        this.decodeResults = decodeResults;
    }

    static FilterChainInputStream createDefault(
                        final List<com.tom_roush.pdfbox.filter.Filter> filters,
                        final com.tom_roush.pdfbox.cos.COSDictionary dictionary,
                        final InputStream encoded,
                        final ScratchFile scratchFile)
                        throws IOException
    {
        return createChain(filters, dictionary, encoded, scratchFile, com.tom_roush.pdfbox.filter.DecodeOptions.DEFAULT);
    }

    /**
     * With filters A then B, A decodes encoded into buffer 1, then B reads buffer 1 and writes
     * buffer 2. Buffer 1's stream is closed, and the returned stream reads buffer 2. An empty list
     * returns a wrapper around encoded itself.
     */
    static FilterChainInputStream createChain(
                        List<com.tom_roush.pdfbox.filter.Filter> filters,
                        com.tom_roush.pdfbox.cos.COSDictionary dictionary,
                        InputStream encoded,
                        ScratchFile scratchFile,
                        com.tom_roush.pdfbox.filter.DecodeOptions options) throws IOException
    {
        InputStream nextStream = encoded;
        List<com.tom_roush.pdfbox.filter.DecodeResult> decodeResults = new ArrayList<com.tom_roush.pdfbox.filter.DecodeResult>();
        if (!filters.isEmpty())
        {
            // check that we don't have the same filter twice
            HashSet<com.tom_roush.pdfbox.filter.Filter> set = new HashSet<com.tom_roush.pdfbox.filter.Filter>(filters);
            // Filters are compared by equals and hashCode, so two equal entries anywhere in the
            // list are rejected before any decoding starts.
            if (!(set.size() == filters.size()))
            {
                throw new IOException("Duplicate");
            }

            InputStream input;

            int numberOfFilters = filters.size();
            for (int i = 0; i < numberOfFilters; i++)
            {
                final com.tom_roush.pdfbox.filter.Filter nextFilter = filters.get(i);
                final OutputStream output;
                if (scratchFile != null)
                {
                    final RandomAccess buffer = scratchFile.createBuffer();
                    output = new RandomAccessOutputStream(buffer);
                    boolean decoded = false;
                    try
                    {
                        // i is the filter's position in the chain and is passed to decode together
                        // with the stream dictionary and options.
                        decodeResults.add(nextFilter.decode(nextStream, output, dictionary, i, options));
                        decoded = true;
                    }
                    finally
                    {
                        // A buffer whose decode failed is never handed on, so it is released here;
                        // on success it stays open for the next filter or the caller.
                        if (!decoded)
                        {
                            buffer.close();
                        }
                        // For i > 0 the input is an intermediate stream made by this method and is
                        // now consumed; the caller's encoded stream at i == 0 is left open.
                        if (i > 0)
                        {
                            nextStream.close();
                        }
                    }
                    // read from buffer as input stream for next filter
                    input = new RandomAccessInputStream(buffer)
                    {
                        // Closing this stream releases its scratch buffer, so the caller frees the
                        // last buffer by closing the returned stream.
                        @Override
                        public void close() throws IOException
                        {
                            buffer.close();
                        }
                    };
                }
                else
                {
                    // In-memory path: the whole decoded output is held as a byte array, and a copy
                    // of it becomes the next filter's input.
                    output = new ByteArrayOutputStream();
                    decodeResults.add(nextFilter.decode(nextStream, output, dictionary, i, options));            
                    // read from byteArray as input stream for next filter
                    input = new ByteArrayInputStream(((ByteArrayOutputStream) output).toByteArray());
                }
                nextStream = input;
            }
        }
        return new FilterChainInputStream(nextStream, decodeResults); 
    }
    
    /**
     * Returns the last filter's result, or DecodeResult.DEFAULT when the chain had no filters.
     */
    public com.tom_roush.pdfbox.filter.DecodeResult getDecodeResult()
    {
        if (decodeResults.isEmpty())
        {
            return com.tom_roush.pdfbox.filter.DecodeResult.DEFAULT;
        }
        else
        {
            return decodeResults.get(decodeResults.size() - 1);
        }
    }
}

package unnamed;

import java.io.IOException;

/**
 * Used to download files.
 */
public interface FileDownloader {

    /**
     * Downloads the file at the given url.
     *
     * @param url The url to download from.
     * @return A {@link StreamSource} with the downloaded content.
     * @throws IOException If the download fails.
     */
    StreamSource download(String url) throws IOException;
}

/*
 * Downloads files over HTTP or HTTPS for the rich-text loader, returning a stream source that
 * opens its connection only when its input stream is requested. A shared SSL context and a
 * hostname verifier, both built once in the static block, are applied to every HTTPS connection.
 * The returned source owns its connection and stream and releases both on close.
 */
package unnamed;

import com.zzhoujay.richtext.exceptions.HttpResponseCodeException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class SslDownloader implements FileDownloader {

    private static SSLContext sslContext;
    private static HostnameVerifier hostnameVerifier;
    public final static String TAG = "v02";

    static {

        // Delegates to the platform default verifier, so hostname checks behave as for a plain
        // HttpsURLConnection.
        hostnameVerifier=new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        } ;

        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null key and trust managers make the context use the installed provider defaults.
            sslContext.init(null,null,new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    @Override
    public StreamSource download(String uri) throws IOException {
        // No network work happens here; the connection is made later, in getInputStream.
        return new HttpDownloadStream(uri);
    }

    private static class HttpDownloadStream implements StreamSource {
        private final String url;

        private HttpURLConnection connection;
        private InputStream inputStream;


        private HttpDownloadStream(String url) {
            this.url = url;
        }

        @Override
        public void close() throws IOException {
            // Both null checks allow close to be called when getInputStream was never called or
            // threw before the field was set.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect timeout of 10 * 1000 = 10000 milliseconds.
            connection.setConnectTimeout(10 * 1000);
            connection.setDoInput(true);
            connection.addRequestProperty("Connection", "Keep-Alive");
            if(connection instanceof HttpsURLConnection){
                HttpsURLConnection httpsURLConnection=(HttpsURLConnection) connection;
                httpsURLConnection.setHostnameVerifier(hostnameVerifier);
                httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Only exactly 200 is accepted; for example a 204 or 206 still throws, with the code
            // carried in the exception.
            if (responseCode != 200) {
                throw new HttpResponseCodeException(responseCode);
            }
            inputStream = connection.getInputStream();
            return inputStream;
        }
    }
}

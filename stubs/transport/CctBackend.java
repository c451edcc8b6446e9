package transport;

import java.net.URL;

/**
 * Stand-in for a data-transport client's CCT backend: the settings and the request and response
 * that UploadTask uses.
 */
public final class CctBackend {
    public final int readTimeout;
    public final Object encoder;

    public CctBackend(Object encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class SendRequest {
        public final URL url;
        public final Object request;
        public final String apiKey;

        public SendRequest(URL url, Object request, String apiKey) {
            this.url = url;
            this.request = request;
            this.apiKey = apiKey;
        }
    }

    public static final class SendResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public SendResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}

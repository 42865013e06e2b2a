// Stand-in for datatransport-cct's CctTransportBackend.HttpResponse (package-private there), folded into the app by R8; only the members the app's copy calls.
package cct;

import java.net.URL;

public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}

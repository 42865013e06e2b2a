// Stand-in for datatransport-cct's CctTransportBackend.HttpResponse (package-private there), folded into the app by R8; only the members the app's copy calls.
package cct;

import java.net.URL;

public final class BackendResponse {
    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
    }
}

// Stand-in for datatransport-cct's CctTransportBackend.HttpRequest (package-private there), folded into the app by R8; only the members the app's copy calls.
package cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class BackendRequest {
    public final URL url;
    public final BatchedLogRequest logRequest;
    public final String apiKey;

    public BackendRequest(URL url, BatchedLogRequest logRequest, String apiKey) {
        this.url = url;
        this.logRequest = logRequest;
        this.apiKey = apiKey;
    }
}

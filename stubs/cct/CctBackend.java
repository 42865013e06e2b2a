// Stand-in for datatransport-cct's CctTransportBackend fields, folded into the app by R8; only the members the app's copy calls.
package cct;

import com.google.firebase.encoders.DataEncoder;

public final class CctBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public CctBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}

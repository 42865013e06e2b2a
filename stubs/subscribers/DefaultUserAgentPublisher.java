// Stand-in for firebase-common's DefaultUserAgentPublisher, folded into the app by R8; only the members the app's copy calls.
package subscribers;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set<?> libraryVersions;

    public DefaultUserAgentPublisher(Set<?> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
    }
}

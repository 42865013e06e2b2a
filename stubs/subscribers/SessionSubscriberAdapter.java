// Stand-in for firebase-common's DefaultUserAgentPublisher, folded into the app by R8; only the members the app's copy calls.
package subscribers;

import java.util.Set;

public final class SessionSubscriberAdapter {
    public final Set<?> subscribers;

    public SessionSubscriberAdapter(Set<?> subscribers, JsonEncoder registrar) {
        this.subscribers = subscribers;
    }
}

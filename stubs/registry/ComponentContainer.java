// Stand-in for firebase-components' ComponentContainer, folded into the app by R8; only the members the app's copy calls.
package registry;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> type);
}

// Stand-in for firebase-components' ComponentFactory, folded into the app by R8; only the members the app's copy calls.
package components;

import registry.ComponentContainer;

public interface ComponentFactory {
    Object createComponents(ComponentContainer container);
}

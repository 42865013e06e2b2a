// Stand-in for firebase-abt's AbtRegistrar component factory (R8 lambda "a"), folded into the app; only the members the app's copy calls.
// No Firebase component runtime runs in this app, so there is no component to build.
package com.google.firebase.abt.component;

import registry.ComponentContainer;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}

// Stand-in for firebase-datatransport's TransportRegistrar component factories (R8 lambdas "a", "b", "c"), folded into the app; only the
// members the app's copy calls. No Firebase component runtime runs in this app, so there is no component to build.
package com.google.firebase.datatransport;

import registry.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) { return null; }
    public static Object b(ComponentContainer container) { return null; }
    public static Object c(ComponentContainer container) { return null; }
}

// Stand-in for firebase-sessions' FirebaseSessionsRegistrar component factories (R8 lambdas "a" to "f"), folded into the app; only the
// members the app's copy calls. No Firebase component runtime runs in this app, so there is no component to build.
package com.google.firebase.sessions;

import registry.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentContainer container) { return null; }
    public static Object b(ComponentContainer container) { return null; }
    public static Object c(ComponentContainer container) { return null; }
    public static Object d(ComponentContainer container) { return null; }
    public static Object e(ComponentContainer container) { return null; }
    public static Object f(ComponentContainer container) { return null; }
}

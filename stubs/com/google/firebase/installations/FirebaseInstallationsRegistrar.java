// Stand-in for firebase-installations' FirebaseInstallationsRegistrar component factory (R8 lambda "a"), folded into the app; only the
// members the app's copy calls. No Firebase component runtime runs in this app, so there is no component to build.
package com.google.firebase.installations;

import registry.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}

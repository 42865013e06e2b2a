// Stand-in for an AppLovin SDK internal (obfuscated "tr"), folded into the app by R8; the AppLovin SDK is not part of this app, so the call does nothing.
package com.applovin.impl;

public final class tr {
    private tr() {
    }

    public static void d(com.applovin.impl.adview.b_2 view) {
    }
}

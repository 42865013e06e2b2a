// Stand-in for an AppLovin SDK internal (obfuscated "d_2"), folded into the app by R8; the AppLovin SDK is not part of this app, so the call does nothing.
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 owner, c_2.a_2 event) {
    }
}

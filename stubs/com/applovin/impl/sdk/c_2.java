// Stand-in for an AppLovin SDK internal event type and its listener (obfuscated "c_2"), folded into the app by R8; only the members the app's copy calls.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }
}

// Stand-in for an AppLovin SDK internal (obfuscated "ub") and its callback interface, folded into the app by R8; only the members the app's copy calls.
package com.applovin.impl;

public class ub {
    public interface b_2 {
        void a(Object value);
    }
}

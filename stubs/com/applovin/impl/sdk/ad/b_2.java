// Stand-in for AppLovin SDK ad-field readers (obfuscated "b_2"), folded into the app by R8; the AppLovin SDK is not part of this app, so no ad
// data exists and every reader answers null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

import events.ApplyFunction;

public final class b_2 {
    private b_2() {
    }

    public static Object C(ApplyFunction function, tl ad) { return null; }
    public static Object W(tl ad) { return null; }
    public static Object B(tl ad) { return null; }
    public static Object P(tl ad) { return null; }
    public static Object F(tl ad) { return null; }
    public static Object M(tl ad) { return null; }
    public static Object I(tl ad) { return null; }
    public static Object x(tl ad) { return null; }
    public static Object O(tl ad) { return null; }
    public static Object U(tl ad) { return null; }
    public static Object T(tl ad) { return null; }
}

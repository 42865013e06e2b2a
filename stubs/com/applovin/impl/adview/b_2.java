// Stand-in for an AppLovin SDK internal ad-view type (obfuscated "b_2"), folded into the app by R8; the AppLovin SDK is not part of this app.
package com.applovin.impl.adview;

public class b_2 {
}

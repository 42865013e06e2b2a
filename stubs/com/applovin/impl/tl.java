// Stand-in for an AppLovin SDK internal (obfuscated "tl", an ad record), folded into the app by R8; the AppLovin SDK is not part of this app.
package com.applovin.impl;

public class tl {
}

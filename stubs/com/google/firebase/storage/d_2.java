// Stand-in for Firebase Storage's App Check token listener (obfuscated "d_2"), folded into the app by R8; the app's copy calls none of its members.
package com.google.firebase.storage;

public class d_2 {
}

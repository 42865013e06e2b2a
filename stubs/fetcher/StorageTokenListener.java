// Stand-in for Firebase Storage's App Check token listener, folded into the app by R8; the app's copy calls none of its members.
package fetcher;

public class StorageTokenListener {
}

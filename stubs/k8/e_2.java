// Stand-in for an unidentified library interface that R8 merged into DispatchListener; the app's copy calls none of its members.
package k8;

public interface e_2 {
}

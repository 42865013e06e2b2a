// Stand-in for an unidentified library interface that R8 merged into DispatchListener; the app's copy calls none of its members.
package j6;

public interface z_2 {
}

// Stand-in for an unidentified library failure callback that R8 merged into DispatchListener; only the members the app's copy calls.
package y4;

public interface g_2 {
    void a(Exception e);
}

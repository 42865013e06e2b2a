// Stand-in for a library double-to-double transfer function interface (the sRGB conversion CaseDispatcher implements), folded into the
// app by R8; only the members the app's copy calls.
package app.dispatch;

public interface TransferFunction {
    double convertGamma(double value);
}

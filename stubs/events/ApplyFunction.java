// Stand-in for a one-method library function interface (R8 merged AppLovin's and datatransport's "apply" functions into it); only the members the app's copy calls.
package events;

public interface ApplyFunction {
    Object apply(Object input);
}

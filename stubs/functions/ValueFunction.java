// Stand-in for a library function interface merged into app.util5.AppHelper by the optimizer: the
// member AppHelper implements.
package functions;

public interface ValueFunction {
    Object apply(Object o);
}

// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the shared codeless-events component.
package codeless;

public final class SharedComponent {
    public static SharedComponent instance;
}

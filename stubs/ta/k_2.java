// Stand-in for Firebase (not rebuilt here): Crashlytics BreadcrumbHandler under its obfuscated name (a = core: d = start time, g = controller, whose e runs tasks).
package ta;

public class k_2 {
    public Core a;

    public static class Core {
        public long d;
        public Controller g;
    }

    public static class Controller {
        public Worker e;
    }

    public static class Worker {
        public void d(Runnable task) {
        }
    }
}

// Stand-in for Firebase (not rebuilt here): Crashlytics BreadcrumbSource under its obfuscated name.
package sa;

public interface a {
    void c(ta.k_2 handler);
}

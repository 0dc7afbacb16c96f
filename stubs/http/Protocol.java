// Stand-in for a library internal merged into app.support.MultiTypeHolder (not rebuilt here): called members only, no behaviour.
package http;

public enum Protocol {
    HTTP_1_0,
    HTTP_1_1
}

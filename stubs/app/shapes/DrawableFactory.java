// Stands in for the logo drawable factory type of custom-qr-generator (served by no registry; its
// other pieces were decompiled into app.shapes).
package app.shapes;

public interface DrawableFactory {
}

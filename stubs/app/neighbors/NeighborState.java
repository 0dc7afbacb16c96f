// Stands in for the neighbour state of custom-qr-generator (served by no registry; its other pieces
// were decompiled into app.shapes): which sides of a QR cell touch a cell of the same kind.
package app.neighbors;

public final class NeighborState {
    public final boolean top;
    public final boolean left;
    public final boolean right;
    public final boolean bottom;

    public NeighborState(boolean top, boolean left, boolean right, boolean bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }
}

package app.shapes;

import android.graphics.Path;
import app.neighbors.NeighborState;

/**
 * <p>Interface for generating vector paths based on size and neighbor connectivity.
 * Implementations define the geometric representation of a shape.
 */
public interface PathShape {
    /**
     * Builds a path for the specified size and neighbor configuration.
     *
     * @param size the size of the shape bounds
     * @param neighbors the neighbor state for connectivity-aware shapes
     * @return the constructed path
     */
    Path buildPath(float size, NeighborState neighbors);
}

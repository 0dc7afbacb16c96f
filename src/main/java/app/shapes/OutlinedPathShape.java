package app.shapes;

/**
 * Marker sub-interface of {@link PathShape}.
 */
public interface OutlinedPathShape extends PathShape {}

package app.shapes;

/**
 * Marker sub-interface of {@link PathShape}.
 */
public interface StrokedPathShape extends PathShape {}

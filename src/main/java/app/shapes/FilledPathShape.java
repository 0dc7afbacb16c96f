package app.shapes;

/**
 * Marker sub-interface of {@link PathShape}.
 */
public interface FilledPathShape extends PathShape {}

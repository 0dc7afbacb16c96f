package app.shapes;

/**
 * Stateless singleton implementation of {@link DrawableFactory}.
 */
public final class DefaultDrawableFactory implements DrawableFactory {
    /**
     * Singleton instance.
     */
    public static final DefaultDrawableFactory instance = new DefaultDrawableFactory();
}

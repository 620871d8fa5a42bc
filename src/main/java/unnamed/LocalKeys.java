/*
 * Exposes the density composition local, Locals.DENSITY, typed as Object.
 */
package unnamed;

public final class LocalKeys {
    public static final Object density = Locals.DENSITY;
}

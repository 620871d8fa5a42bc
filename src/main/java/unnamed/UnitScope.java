/*
 * Final subclass of NullSafeStrings that adds no members of its own.
 */
package unnamed;

public final class UnitScope extends NullSafeStrings {}

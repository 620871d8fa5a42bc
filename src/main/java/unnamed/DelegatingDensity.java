/*
 * Adapts a SubcomposeMeasureScope to LayoutMeasureScope and bundles it with an item content
 * factory, the item provider that factory yields, and a new PlaceablesCache. The constructor must
 * assign context before reading scope from it, and all overrides depend on delegate alone.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Every LayoutMeasureScope call is forwarded unchanged to the SubcomposeMeasureScope delegate. No
 * method here reads cache or scope.
 */
public final class DelegatingDensity implements LayoutMeasureScope {
    /**
     * Built fresh by each constructor call, so two instances never share a cache.
     */
    public final PlaceablesCache cache;
    public final LazyLayoutItemContentFactory context;
    /**
     * Nothing checks it for null, so a null delegate surfaces only at the first forwarded call, as
     * a NullPointerException.
     */
    public final SubcomposeMeasureScope delegate;
    public final LazyLayoutItemProvider scope;

    /**
     * Invokes composeContext.itemProvider right away, so a null context, a null provider or a
     * result that is not a LazyLayoutItemProvider makes construction throw.
     */
    public DelegatingDensity(LazyLayoutItemContentFactory composeContext, SubcomposeMeasureScope measureDelegate) {
        this.context = composeContext;
        this.delegate = measureDelegate;
        // scope is read once from context.itemProvider.invoke() at construction and kept.
        this.scope = (LazyLayoutItemProvider) this.context.itemProvider.invoke();
        // CacheSetup.prepare() runs before the cache is created.
        CacheSetup.prepare();
        this.cache = new PlaceablesCache();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.delegate.layout(i, i2, map, function1);
    }

    /**
     * Differs from the overload above only by the extra Function1, which is passed on in the same
     * position.
     */
    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.delegate.layout(i, i2, map, function1, function12);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.delegate.toDp(i);
    }

    /**
     * The short-named conversions below return the delegate's result unchanged, so their units and
     * rounding are exactly the delegate's.
     */
    @Override
    public final float K(long j) {
        return this.delegate.K(j);
    }

    @Override
    public final long x(float f) {
        return this.delegate.x(f);
    }

    @Override
    public final float A(float f) {
        return this.delegate.A(f);
    }

    @Override
    public final float B0(float f) {
        return this.delegate.B0(f);
    }

    @Override
    public final float j0(long j) {
        return this.delegate.j0(j);
    }

    @Override
    public final long g0(long j) {
        return this.delegate.g0(j);
    }

    @Override
    public final long y(long j) {
        return this.delegate.y(j);
    }

    @Override
    public final long s0(float f) {
        return this.delegate.s0(f);
    }
}

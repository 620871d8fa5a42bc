package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Every v41 call is forwarded unchanged to the i42 delegate. No method here reads cache or scope.
 */
public final class DelegatingDensity implements v41 {
    public final d81 cache;
    public final bw0 context;
    public final i42 delegate;
    public final xw0 scope;

    public DelegatingDensity(bw0 composeContext, i42 measureDelegate) {
        this.context = composeContext;
        this.delegate = measureDelegate;
        // scope is read once from context.b.invoke() at construction and kept.
        this.scope = (xw0) this.context.b.invoke();
        // sp0.a() runs before the cache is created.
        sp0.a();
        this.cache = new d81();
    }

    @Override
    public final MeasureResult p0(int i, int i2, Map map, Function1 function1) {
        return this.delegate.p0(i, i2, map, function1);
    }

    @Override
    public final MeasureResult P(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.delegate.P(i, i2, map, function1, function12);
    }

    @Override
    public final boolean t() {
        return this.delegate.t();
    }

    @Override
    public final float b() {
        return this.delegate.b();
    }

    @Override
    public final float m() {
        return this.delegate.m();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final int S(float f) {
        return this.delegate.S(f);
    }

    @Override
    public final float y0(int i) {
        return this.delegate.y0(i);
    }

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

/*
 * Value source that returns the typeface given at construction and is marked as loaded from the
 * start.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue
    implements ValueSource
{

    public TypefaceValue(Typeface typeface)
    {
        this.typeface = typeface;
        loaded = true;
    }

    @Override
    public final Object getValue()
    {
        return typeface;
    }

    public final Object typeface;
    public final boolean loaded;
}

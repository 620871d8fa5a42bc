/*
 * Adds a DefaultsElement to the end of any modifier chain and provides one shared ConfigProvider
 * that is built when the class loads.
 */
package unnamed;

public abstract class ConfigUtils
{

    public static final UiModifier withDefaults(UiModifier modifier)
    {
        return modifier.then(new DefaultsElement());
    }

    public static final ConfigProvider defaultConfig = new ConfigProvider(new NullDefault((byte) 18));

}

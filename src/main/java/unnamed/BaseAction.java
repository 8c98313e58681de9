/*
 * Abstract listener item: subclasses handle events, the default value is fixed by a final method
 * to the channel token, and getCallback returns null unless overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseAction extends Item implements Listener
{
    public abstract void handle(Event event);

    @Override
    public final Object getDefaultValue() {
        return ChannelSentinels.TOKEN;
    }

    public Function1 getCallback(Object value) {
        return null;
    }
}

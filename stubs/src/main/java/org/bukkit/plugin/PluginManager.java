// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Hands events to the listeners' @EventHandler methods. */
public class PluginManager {

    /** An @EventHandler method and the listener it belongs to. */
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Registers each @EventHandler method of the listener. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for(Method method : listener.getClass().getMethods())
            if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
                handlers.add(new Handler(listener, method));
    }

    /** Calls every registered handler whose parameter fits the event. */
    public void callEvent(Event event) {
        for(Handler handler : handlers)
            if(handler.method().getParameterTypes()[0].isInstance(event))
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch(IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                }
    }
}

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

    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    /** Registers each @EventHandler method of the listener. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for(Method method : listener.getClass().getMethods())
            if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                listeners.add(listener);
                handlers.add(method);
            }
    }

    /** Calls every registered handler whose parameter fits the event. */
    public void callEvent(Event event) {
        for(int i = 0; i < handlers.size(); i++)
            if(handlers.get(i).getParameterTypes()[0].isInstance(event))
                try {
                    handlers.get(i).invoke(listeners.get(i), event);
                } catch(IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                }
    }
}

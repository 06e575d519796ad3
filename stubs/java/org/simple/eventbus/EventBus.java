// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry serves: the members the app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers post(event, tag) to every registered object's @Subscriber(tag) methods whose parameter
 * accepts the event, on the main thread.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || !s.tag().equals(tag) || m.getParameterTypes().length != 1
                            || (event != null && !m.getParameterTypes()[0].isInstance(event))) {
                        continue;
                    }
                    try {
                        m.setAccessible(true);
                        m.invoke(target, event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}

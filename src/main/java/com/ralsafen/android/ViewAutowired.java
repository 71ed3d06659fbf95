/*
 * Fills the ID-annotated fields of an activity or component by reflection and wires broadcasts to
 * its @Receiver methods. run walks the target's declared fields. It builds Component fields
 * through their (Object, int) constructor and resolves the rest through a view lookup callback.
 * For activities, one receiver per instance is registered in a shared map, which
 * unregisterReceiver clears on destroy.
 */
package com.ralsafen.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.ralsafen.android.component.Component;
import com.ralsafen.android.component.RootView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;

public class ViewAutowired {
    private interface Callback {
        Object execute(int viewId, Class<?> type);
    }

    private static Map<String, BroadcastReceiver> broadcastReceiverMap = new Hashtable<>();

    public static void autowired(Activity activity) {
        try {
            run(activity, (id, type) -> activity.findViewById(id));
            // Runs only after all fields bind; any exception during binding skips receiver
            // registration for that activity.
            registerReceiver(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void autowired(RootView component) {
        try {
            run(component, (id, type) -> component.getRootView().findViewById(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void run(Object target, Callback callback) throws Exception {
        // Only fields declared on the target's own class are seen, not inherited ones.
        for (Field field : target.getClass().getDeclaredFields()) {
            ID id = field.getAnnotation(ID.class);
            if (id != null) {
                Object object;
                if (Component.class.isAssignableFrom(field.getType())) {
                    Constructor constructor = field.getType().getConstructor(Object.class, int.class);
                    object = constructor.newInstance(target, id.value());
                    ((Component) object).bind(target.getClass().getMethod("findViewById", int.class));
                } else {
                    object = callback.execute(id.value(), field.getType());
                }
                // Lets private fields be set.
                field.setAccessible(true);
                field.set(target, object);
            }
        }
    }

    private static void registerReceiver(Activity activity) {
        BindReceiver bindReceiver = new BindReceiver(activity);
        for (Method method : activity.getClass().getDeclaredMethods()) {
            Receiver receiver = method.getAnnotation(Receiver.class);
            if (receiver != null) {
                bindReceiver.put(method.getName(), method);
            }
        }
        // The action is the activity's class name, so a broadcast must use that name as its action
        // to reach this receiver.
        IntentFilter filter = new IntentFilter(activity.getClass().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the receiver is not exported, so only broadcasts from this app
            // arrive.
            activity.registerReceiver(bindReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(bindReceiver, filter);
        }
        broadcastReceiverMap.put(receiverKey(activity), bindReceiver);
    }

    private static String receiverKey(Activity activity) {
        // The identity hash keeps two live instances of the same activity class under separate
        // keys.
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }

    protected static void unregisterReceiver(Activity activity) {
        String key = receiverKey(activity);
        if (broadcastReceiverMap.containsKey(key)) {
            try {
                activity.unregisterReceiver(broadcastReceiverMap.get(key));
            } catch (Exception e) {
            }
            // The entry is removed even if unregistering throws.
            broadcastReceiverMap.remove(key);
        }
    }
}

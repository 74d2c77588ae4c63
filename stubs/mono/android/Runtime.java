// Stand-in for the managed runtime: it binds each peer's n_ methods to native code (monostub.c) and plays
// their managed handlers, which log the call and then run the peer's Java base method, as a managed
// override that calls its base does.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    private static final Map<Class<?>, String> types = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, String>> handlers = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monostub");
    }

    private Runtime() {
    }

    public static void register(String managedType, Class<?> peerClass, String methods) {
        Map<String, String> byName = new HashMap<>();
        for (String line : methods.split("\n")) {
            if (!line.isEmpty()) {
                String[] parts = line.split(":");
                byName.put(parts[0], parts[2]);
                registerNative(peerClass, parts[0], parts[1]);
            }
        }
        types.put(peerClass, managedType);
        handlers.put(peerClass, byName);
    }

    private static native void registerNative(Class<?> peerClass, String name, String signature);

    // Called by the native side for each n_ method, with the peer and the method's arguments.
    static void invoke(Object peer, String name, Object[] args) throws Throwable {
        Class<?> peerClass = peer.getClass();
        while (!handlers.getOrDefault(peerClass, Map.of()).containsKey(name)) {
            peerClass = peerClass.getSuperclass();
        }
        String type = TypeManager.types.getOrDefault(peer, types.get(peerClass));
        Log.i("monodroid", type + " " + handlers.get(peerClass).get(name) + " " + Arrays.deepToString(args));
        Class<?>[] parameters = null;
        for (Method method : peerClass.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                parameters = method.getParameterTypes();
            }
        }
        MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup())
                .findSpecial(peerClass.getSuperclass(), name.substring(2), MethodType.methodType(void.class, parameters), peerClass)
                .bindTo(peer).invokeWithArguments(args);
    }
}

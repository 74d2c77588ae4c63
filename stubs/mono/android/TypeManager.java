// Stand-in for the managed runtime's TypeManager: where the runtime would create the managed peer of a
// Java object, this records the peer's managed type and logs the activation.
package mono.android;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    static final Map<Object, String> types = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        types.put(instance, typeName);
        Log.i("monodroid", "Activate " + typeName + " " + signature + " " + Arrays.deepToString(args));
    }
}

// Stand-in for the ART hook engine (no served package can divert a framework method on this JVM):
// it keeps the callbacks of each hooked method. As no runtime diverts calls here, whoever plays the
// runtime enters a hooked method through handleHookedMethod.
package de.robv.android.xposed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DexposedBridge {
    private static final Map<Method, List<XC_MethodHook>> hooks = new HashMap<>();

    /** The last argument is the callback, the others are the method's parameter classes. */
    public static void findAndHookMethod(Class<?> clazz, String methodName, Object... typesAndCallback)
            throws NoSuchMethodException {
        int last = typesAndCallback.length - 1;
        Class<?>[] types = Arrays.copyOf(typesAndCallback, last, Class[].class);
        Method method = clazz.getDeclaredMethod(methodName, types);
        hooks.computeIfAbsent(method, m -> new ArrayList<>()).add((XC_MethodHook) typesAndCallback[last]);
    }

    /** Runs the method's callbacks with the call's arguments, then the method itself. */
    public static Object handleHookedMethod(Method method, Object thisObject, Object... args) throws Throwable {
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.args = args;
        for (XC_MethodHook hook : hooks.getOrDefault(method, new ArrayList<>())) {
            hook.beforeHookedMethod(param);
        }
        return method.invoke(thisObject, param.args);
    }
}

// Stand-in for the ART hook engine (no served package can divert a framework method on this JVM):
// a callback that runs before a hooked method.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    public static class MethodHookParam {
        public Object[] args;
    }
}

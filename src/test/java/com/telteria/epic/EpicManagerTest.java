/*
 * Checks the call-logging hooks that EpicManager installs: DexposedBridge.handleHookedMethod is
 * invoked the way the runtime would enter a hooked method, and the test reads what the hook logged
 * under "XiHa". A hooked call must log its class, method and arguments together with a stack, and
 * still return the original result; a hook on a missing class or method must only log a failure.
 */
package com.telteria.epic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;

import com.telteria.Logs;

import de.robv.android.xposed.DexposedBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EpicManagerTest {
    @Test
    public void hookedGetStringIsLoggedWithArgumentsAndStackAndReturnsOriginal() throws Throwable {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The value is stored before the hook is called so that the returned value can be compared
        // with it.
        Settings.Secure.putString(resolver, "android_id", "a1b2c3");
        EpicManager.init();
        Method getString = Settings.Secure.class.getMethod("getString", ContentResolver.class, String.class);

        // The receiver is null because getString is static.
        assertEquals("a1b2c3", DexposedBridge.handleHookedMethod(getString, null, resolver, "android_id"));
        ShadowLog.LogItem call = ShadowLog.getLogsForTag("XiHa").stream()
                .filter(item -> item.msg.startsWith("开始调用")).findFirst().get();
        assertEquals("开始调用android.provider.Settings$Secure.getString(" + resolver + ",android_id)", call.msg);
        // The stack travels as a throwable attached to the log item, its message "stack", so the
        // logged call carries the chain of callers.
        assertEquals("stack", call.throwable.getMessage());
    }

    @Test
    public void callWithNoArgumentsIsLoggedWithEmptyParentheses() throws Throwable {
        // Null parameter types select the method with no arguments, which is logged with empty
        // parentheses.
        new HookMethodNode("java.lang.System", "lineSeparator", null).addHook();
        DexposedBridge.handleHookedMethod(System.class.getMethod("lineSeparator"), null);
        assertTrue(Logs.of("XiHa").contains("开始调用java.lang.System.lineSeparator()"));
    }

    @Test
    public void hookOfMissingClassOrMethodIsOnlyLogged() {
        new HookMethodNode("com.telteria.NoSuchClass", "run", null).addHook();
        new HookMethodNode("java.lang.String", "noSuchMethod", new String[]{"java.lang.String"}).addHook();
        // Neither a missing class nor a missing method throws out of addHook; each leaves exactly
        // one "add hook fail" line.
        assertEquals(Arrays.asList("add hook fail", "add hook fail"), Logs.of("XiHa"));
    }
}

/*
 * Names one method by its class name, method name and parameter type names. addHook resolves these
 * by reflection and registers this object with DexposedBridge as the callback. Before each hooked
 * call runs, it logs the method, its arguments and the current stack.
 */
package com.telteria.epic;

import android.util.Log;

import de.robv.android.xposed.DexposedBridge;
import de.robv.android.xposed.XC_MethodHook;

import java.util.ArrayList;
import java.util.List;

public class HookMethodNode extends XC_MethodHook
{

    public HookMethodNode()
    {
    }
    public HookMethodNode(String className, String methodName, String[] params)
    {
        this.className = className;
        this.methodName = methodName;
        this.params = params;
    }
    public String className;
    public String methodName;
    public String[] params;
    public void addHook()
    {
        try
        {
            Class<?> clazz = Class.forName(className);
            List<Object> paramsList = new ArrayList<>();
            // A null or empty params array hooks the overload that takes no arguments.
            if (params != null && params.length > 0)
            {
                for (String paramClassName : params)
                {
                    paramsList.add(Class.forName(paramClassName));
                }
            }
            // 参数类型之后追加回调自身
            paramsList.add(this);
            // findAndHookMethod reads the parameter classes first and expects the callback as the
            // final vararg element.
            DexposedBridge.findAndHookMethod(clazz, methodName, paramsList.toArray());
            Log.e("XiHa", String.format("add %s.%s hook suc", className, methodName));
        }
        catch (Throwable e)
        {
            // Any failure, such as a class name that does not resolve, is only logged, so the
            // caller continues without the hook.
            Log.e("XiHa", "add hook fail", e);
        }
    }


    @Override
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable
    {
        super.beforeHookedMethod(param);
        printLog(param);
    }

    private void printLog(MethodHookParam param)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("开始调用");
        sb.append(className);
        sb.append(".");
        sb.append(methodName);
        sb.append("(");
        if (param.args != null && param.args.length > 0)
        {
            for (Object obj : param.args)
            {
                sb.append(obj);
                sb.append(",");
            }
            // Drops the trailing comma, so arguments a and b print as "a,b" rather than "a,b,".
            sb.deleteCharAt(sb.length() - 1);
        }

        sb.append(")");

        // The RuntimeException is never thrown; it is passed only so the log entry carries the
        // caller's stack trace.
        Log.i("XiHa", sb.toString(), new RuntimeException("stack"));
    }
}

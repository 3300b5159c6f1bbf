/*
 * Logs every uncaught throwable with its thread's name, then hands it to the default handler that
 * was in place before this one installed itself, if there was one.
 */
package api;

import android.util.Log;

//未捕获异常：记录日志后交给原来的处理器
public class E_UncatchException implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler oldHandler;

    public E_UncatchException(){
        // Read before installing this object, so the chained handler can never be this object,
        // which would recurse forever.
        oldHandler=Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("E_UncatchException","uncaught exception in thread "+t.getName(),e);
        if(oldHandler!=null){
            oldHandler.uncaughtException(t,e);
        }
    }
}

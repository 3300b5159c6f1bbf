// Stand-in for Unity's UnityPlayer (the engine is not rebuilt): it keeps the current activity and
// logs each message that Unity's C# objects would receive, with the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String obj, String method, String msg) {
        Log.i("Unity", obj + "." + method + ": " + msg);
    }
}

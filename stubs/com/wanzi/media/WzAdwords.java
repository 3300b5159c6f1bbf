// Stand-in for the wanzi SDK's ad module (ad services are not rebuilt): before initialize it answers
// an error; after it, every ad is shown and rewarded.
package com.wanzi.media;

import android.app.Activity;
import android.app.Application;

public class WzAdwords {
    private static final WzAdwords instance = new WzAdwords();
    private static Application application;

    public static void initialize(Application app) {
        application = app;
    }

    public static WzAdwords getInstance() {
        return instance;
    }

    public void showAdwards(Activity activity, IWzAdwardCallback callback) {
        if (application == null) {
            callback.onShowError(1, "ads not initialized");
            return;
        }
        callback.onShowSuccess();
        callback.onRreward(true);
    }
}

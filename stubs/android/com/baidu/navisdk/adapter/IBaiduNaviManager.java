// Stand-in for the Baidu navigation engine manager: initialising needs a storage folder and
// then reports start and success to the listener on the main thread. The stand-in checks no SDK
// key, so it reports no key result.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class IBaiduNaviManager {
    private boolean inited;

    public interface INaviInitListener {
        void initSuccess();

        void initStart();

        void initFailed();

        void onAuthResult(int status, String msg);
    }

    public boolean isInited() {
        return inited;
    }

    public void init(Activity activity, final String sdcardPath, final String appFolderName, final INaviInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.initStart();
                if (sdcardPath == null || !new File(sdcardPath, appFolderName).isDirectory()) {
                    listener.initFailed();
                    return;
                }
                inited = true;
                listener.initSuccess();
            }
        });
    }
}

// Stand-in for the Baidu navigation voice (TTS) manager: the stand-in speaks nothing, so it
// never reports a play state.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Handler;

public class IBNTTSManager {
    public interface IOnTTSPlayStateChangedListener {
        void onPlayStart();

        void onPlayEnd(String speechId);

        void onPlayError(int code, String message);
    }

    public void initTTS(Context context, String sdcardPath, String appFolderName, String appId) {
    }

    public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
    }

    public void setOnTTSStateChangedHandler(Handler handler) {
    }
}

// Stand-in for cn.finalteam.toolsfinal.coder.Base64Coder (toolsfinal, not served by a registry):
// real Base64 decoding, flags as android.util.Base64 takes them.
package cn.finalteam.toolsfinal.coder;

import android.util.Base64;

public class Base64Coder {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}

// Stand-in for cn.finalteam.toolsfinal.StringUtils (toolsfinal, not served by a registry): the one helper called.
package cn.finalteam.toolsfinal;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

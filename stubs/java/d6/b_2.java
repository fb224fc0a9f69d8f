/* Stand-in for the tracking SDK that the app configures at its start (which SDK it is cannot be told
   from the code): it only keeps what it is given. */
package d6;

import android.content.Context;

import java.util.Map;

public final class b_2 {
    public static final Object a = new Object();
    private static Context context;
    private static Map<String, Object> metadata;

    private b_2() {}

    public static void a(Context context, boolean verificationMode, Map<String, Object> metadata) {
        b_2.context = context.getApplicationContext();
        b_2.metadata = metadata;
    }
}

/*
 * Singleton wrapper around a private SharedPreferences file named SpUtil. init must run first: it
 * stores the static context and the one editor that putValue reuses. The getters and remove reopen
 * the file through that context on each call. Every write is committed synchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtil {
    /**
     * Static, so every instance shares the context set by init. The getters and remove throw
     * NullPointerException before it is set.
     */
    public static Context context;
    public static SpUtil instance;
    public SharedPreferences preferences;
    /**
     * Created once in init and shared by every putValue call.
     */
    public SharedPreferences.Editor editor;

    private SpUtil() {

    }

    /**
     * Sets the context and opens the "SpUtil" file for putValue; called once from App.onCreate.
     */
    public void init(Context ctx) {
        context = ctx;
        preferences = ctx.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    public static SpUtil getInstance() {
        // Creates the instance on the first call and returns the same one afterwards.
        if (instance == null) {
            synchronized (SpUtil.class) {

                instance = new SpUtil();

            }
        }
        return instance;
    }

    public String getString2(String key, String defalutValue) {
        return context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE).getString(key, defalutValue);
    }

    public int getInt2(String key, int defalutValue) {
        return context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE).getInt(key, defalutValue);
    }

    public long getLong2(String key, long defalutValue) {
        return context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE).getLong(key, defalutValue);
    }

    public boolean getBoolean2(String key, boolean defalutValue) {
        return context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE).getBoolean(key, defalutValue);
    }


    /**
     * Values of other types, such as Double, and null are stored nowhere, but commit still runs.
     */
    public boolean putValue(String key, Object object) {
        if (object instanceof String) {
            // An empty or null String is skipped, so putValue with an empty string keeps the key's
            // previous value.
            if (!TextUtils.isEmpty((String)object))
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // commit writes to disk before returning and returns true on success.
        return editor.commit();
    }

    public void remove(String key) {
        SharedPreferences sp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        // Uses its own editor, separate from the shared one, and ignores commit's result.
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }
}

/*
 * Wraps one private SharedPreferences file for typed reads and writes. `put` and `saveData` choose
 * the editor method from the value's runtime type and commit synchronously. `getData` picks the
 * getter from the type of the default value it is given, while `get` reads everything as a string.
 * `remove`, `clear`, `contains` and `getAll` act on the same file, so every method shares one key
 * space.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SPUtils {

    public static final String FILE_NAME = "want_want_sp";

    public static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        // Boolean, Float, Integer and Long are written natively. Anything else is cast to String,
        // so another type throws `ClassCastException`, and a null object goes through `putString`,
        // which removes the key.
        if (object instanceof Boolean)//是否是Boolean类型
        {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }
        //提交
        editor.commit();
    }

    /**
     * 使用SharedPreferences保存数据
     *
     * @param context
     * @param tag     类型的标志
     * @param data    数据
     * @param <T>
     */
    public static <T> void saveData(Context context, String tag, T data) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Unlike `put`, this ignores a value of any other type, including null, and writes
        // nothing.
        if (data instanceof String) {
            editor.putString(tag, (String) data).commit();
        } else if (data instanceof Integer) {
            editor.putInt(tag, (Integer) data).commit();
        } else if (data instanceof Boolean) {
            editor.putBoolean(tag, (Boolean) data).commit();
        } else if (data instanceof Long) {
            editor.putLong(tag, (Long) data).commit();
        } else if (data instanceof Float) {
            editor.putFloat(tag, (Float) data).commit();
        }
    }

    public static Object get(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Reads only string values, with an empty default. A key stored as another type makes
        // `getString` throw `ClassCastException`.
        return sp.getString(key, "");
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 获取所有的信息
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 检测SP文件内是否存在给定的key
     *
     * @param context  上下文
     * @param key      给定的key
     * @return true-存在，false-不存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }


    /**
     * 使用SharedPreferences获取数据
     *
     * @param context
     * @param type    类型的标志
     * @param <T>     泛型
     */
    @SuppressWarnings("unchecked")
    public static <T> T getData(Context context, String type, T t) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's runtime type selects the getter, and the `type` parameter is used as the
        // key. With a null default or an unsupported type, the default is returned without
        // reading. For example, `getData(ctx, "count", 0)` returns the stored Integer, or 0.
        if (t instanceof String) {
            t = (T) sp.getString(type, (String) t);
        } else if (t instanceof Integer) {
            t = (T) Integer.valueOf(sp.getInt(type, (Integer) t));
        } else if (t instanceof Long) {
            t = (T) Long.valueOf(sp.getLong(type, (Long) t));
        } else if (t instanceof Float) {
            t = (T) Float.valueOf(sp.getFloat(type, (Float) t));
        } else if (t instanceof Boolean) {
            t = (T) Boolean.valueOf(sp.getBoolean(type, (Boolean) t));
        }
        return t;
    }

}

/*
 * Keeps app settings in one SharedPreferences file named "pritalor", held in a static field that
 * init opens once; every read and write checks that field first, so calls made before init do
 * nothing or return their defaults. Scalars are stored directly, single objects as Gson JSON under
 * their class name, and lists as a JSON array under a caller-chosen tag. init also settles PICDIR,
 * a cache directory path, and creates that directory.
 */
package com.norrovan.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 使用SharedPreferences保存文件
 * 注意key值不可互相覆盖
 */
public class SPUtils {

    /**
     * Null until init runs; each method below tests it rather than throwing.
     */
    static SharedPreferences sp;

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
        // Only the first init opens the "pritalor" file. Later calls keep that first instance,
        // whatever context they pass.
        if (sp == null) {
            sp = context.getSharedPreferences("pritalor", Context.MODE_PRIVATE);
        }
        //!初始化
        initFilePath(context);
    }


    /**
     * Always ends in "/" once set, so callers can append a file name directly; set only while
     * empty, then kept for later calls.
     */
    public static String PICDIR;

    /**
     * Prefers the app's external cache directory and falls back to a path built from the package
     * name under external storage when that is null. The directory is created on each call if it
     * is absent, and the result of mkdirs is not checked.
     */
    public static void initFilePath(Context context) {
        if (TextUtils.isEmpty(PICDIR)) {
            if (context.getExternalCacheDir() == null) {
                PICDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/cache/";
            } else {
                PICDIR = context.getExternalCacheDir().getAbsolutePath() + "/";
            }
        }
        File dir = new File(PICDIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 保存多个键值对,不能保存对象集合
     *
     * @param map
     */
    public static synchronized void save(Map<String, Object> map) {

        // All entries share one editor and a single apply, so they are stored together; an entry
        // of another type (for example a Double, or a null value, which fails every instanceof)
        // prints a stack trace and is skipped while the rest are still saved.
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            for (Map.Entry<String, Object> item : map.entrySet()) {

                Object o = item.getValue();
                if (o instanceof String) {
                    editor.putString(item.getKey(), (String) o);
                } else if (o instanceof Integer) {
                    editor.putInt(item.getKey(), (int) o);
                } else if (o instanceof Long) {
                    editor.putLong(item.getKey(), (Long) o);
                } else if (o instanceof Boolean) {
                    editor.putBoolean(item.getKey(), (Boolean) o);
                } else if (o instanceof Float) {
                    editor.putFloat(item.getKey(), (Float) o);
                } else {
                    new Throwable("不支持类型").printStackTrace();
                }
            }

            editor.apply();
        }

    }

    /**
     * 保存数据
     *
     * @param key
     * @param value
     */
    public static synchronized void save(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static synchronized void save(String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static synchronized void save(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static synchronized void save(String key, long value) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    /**
     * A missing key and a stored empty string both come back as "", which getDataList and
     * getObject treat as "nothing stored".
     */
    public static String getString(String key) {
        if (sp != null) {
            return sp.getString(key, "");
        }
        return "";
    }

    public static String getString(String key, String defalutStr) {
        if (sp != null) {
            return sp.getString(key, defalutStr);
        }
        return defalutStr;
    }

    /**
     * Returns 0 when the key is missing or init has not run.
     */
    public static long getLong(String key) {
        if (sp != null) {
            return sp.getLong(key, 0);
        }
        return 0;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Returns -1 both when the key is missing and before init, so a stored -1 cannot be told apart
     * from no value.
     */
    public static int getInt(String key) {
        if (sp != null) {
            return sp.getInt(key, -1);
        }
        return -1;
    }

    /**
     * Before init this returns defValue.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        boolean isCheck = defValue;
        if (sp != null) {
            isCheck = sp.getBoolean(key, defValue);
        }

        return isCheck;
    }

    public static synchronized void remove(String key) {
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }

    /**
     * Each key gets its own editor and apply rather than one batch.
     */
    public static synchronized void remove(String[] keys) {
        if (sp != null) {
            for (String k : keys) {
                sp.edit().remove(k).apply();
            }
        }
    }


    /**
     * 保存对象集合
     *
     * @param tag
     * @param datalist
     */
    public static <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list returns early, so any list already stored under tag stays as it
        // was.
        if (null == datalist || null == sp || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        sp.edit().putString(tag, strJson).apply();
    }


    /**
     * 获取对象集合
     *
     * @param tag
     * @return
     */
    public static <T> List<T> getDataList(String tag, Class<T> tClass) {
        // Each array element is converted to tClass on its own. If parsing fails part way, the
        // stack trace is printed and the list holds the elements converted before the failure;
        // non-array JSON yields an empty list.
        List<T> datalist = new ArrayList<T>();
        String strJson = getString(tag);
        if (TextUtils.isEmpty(strJson)) {
            return datalist;
        }

        try {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, tClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datalist;
    }


    // 获取一个对象， 用类名字作为key
    public static <T> T getObject(Class<T> t) {
        // Returns null when nothing is stored under the class-name key or the JSON cannot be read
        // as t.
        T obj = null;
        String json = getString(getKey(t));
        if (TextUtils.isEmpty(json)) {
            return obj;
        }

        try {
            Gson gson = new Gson();
            obj = gson.fromJson(json, t);
        } catch (Exception e) {
        }

        return obj;
    }

    /**
     * Returns the raw JSON stored under the class-name key, or "" when there is none.
     */
    public static <T> String getString(Class<T> t) {
        String value = "";
        String s = getString(getKey(t));
        if (!TextUtils.isEmpty(s)) {
            value = s;
        }
        return value;
    }

    /**
     * The key comes from the runtime class, so an instance of a subclass is stored under the
     * subclass name and getObject with the parent class will not find it.
     */
    public static void putObject(Object ob) {
        String key = getKey(ob.getClass());

        Gson gson = new Gson();
        String json = gson.toJson(ob);

        save(key, json);
    }

    public static void removeObject(Context con, Class<?> k) {
        String key = getKey(k);
        remove(key);
    }

    // 用类名当key
    public static String getKey(Class<?> k) {
        // Class.getName gives the fully qualified binary name, so a nested class key looks like
        // "Outer$Inner".
        return k.getName();
    }

    /**
     * Removes every key in the file, including stored lists and objects; PICDIR and its directory
     * are untouched.
     */
    public static void clear() {
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

}

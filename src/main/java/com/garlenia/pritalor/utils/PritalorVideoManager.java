/*
 * Keeps saved playback progress per video URL in one static map for the whole process. The player
 * adds an entry on release, reads it at prepare to resume, and removes it on natural completion.
 */
package com.garlenia.pritalor.utils;

import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.model.bean.PritalorVideoBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PritalorVideoManager {

    /**
     * Keyed by URL, with no synchronization, so callers are expected to use it from one thread.
     */
    public static Map<String, PritalorVideoBean> havePlayedDatas = new HashMap<>();
    // 正在播放
    public static final int ACTION_PALYING = 520;
    // 直播正在播放
    public static final int ACTION_PALYING_LIVE = 521;

    public static  void addPlayData(String key, PritalorVideoBean data){
        // A second entry for the same URL replaces the first.
        havePlayedDatas.put(key,data);

        Set<String> keys = havePlayedDatas.keySet();//获得hashmap的key集合

        // The loop reuses the key parameter only to log every stored key; the map is already
        // updated.
        Iterator<String> it=keys.iterator();//获得key集合对应的迭代器
        while(it.hasNext()){
            key = it.next();
            MyLogger.e("---- Key = " + key);
        }
    }

    public static void clearAllPlayData(){
        havePlayedDatas.clear();
    }

    public static PritalorVideoBean getPlayData(String key){
        if(havePlayedDatas.containsKey(key)){
            PritalorVideoBean data = havePlayedDatas.get(key);
            return  data;
        }
        // Returns null when the URL has no entry.
        return null;
    }

    public static boolean includePlayData(String key){
        return havePlayedDatas.containsKey(key);
    }

    public static void clearPlayData(String key){
        if (havePlayedDatas.containsKey(key)){
            havePlayedDatas.remove(key);
        }
    }
}

/*
 * Keeps named implementations of T in a HashMap alongside a current key, and resolves which one
 * callers get. addImpl and addAndUse register entries, while useThis and addAndUse select one.
 * getCurrentSDK falls back when the current key has no entry.
 */
package com.galtarex.video.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class SDKManager<T> {
    /**
     * Returned only while the map is empty. It is never put into the map.
     */
    protected T mDefaultImpl;
    private String mCurrrentSDKKey;
    private Map<String, T> mSDKMap = new HashMap<String, T>();

    public SDKManager(T defaultImpl) {
        mDefaultImpl = defaultImpl;
    }

    public SDKManager<T> addImpl(String key, T impl) {
        check(key, impl);
        mSDKMap.put(key, impl);
        return this;
    }

    public void addAndUse(T impl) {
        if (impl != null) {
            // Keys by simple class name, so a second instance of the same class replaces the
            // first.
            mCurrrentSDKKey = impl.getClass().getSimpleName(); // 用类名作为key
            check(mCurrrentSDKKey, impl);
            mSDKMap.put(mCurrrentSDKKey, impl);
        }
    }

    private void check(String key, T impl) {
        // Only logs. The caller's put still overwrites the existing entry.
        if (mSDKMap.containsKey(key)) {
            Log.d("", "### 重复注入子系统实现,请检查是否有问题, com.umeng.comm.impl = " + impl);
        }
    }

    /**
     * 通过key获得某个实现
     */
    public T getImpl(String key) {
        return mSDKMap.get(key);
    }

    /**
     * 使用某个sdk的实现
     */
    public void useThis(String key) {
        mCurrrentSDKKey = key;
    }

    /**
     * @return 正在使用的sdk的key
     */
    public String getCurrentSDKKey() {
        return mCurrrentSDKKey;
    }

    /**
     * 获取当前正在使用的sdk
     */
    public T getCurrentSDK() {
        return mSDKMap.containsKey(mCurrrentSDKKey) ? mSDKMap.get(mCurrrentSDKKey) : getDefault();
    }

    /**
     * 获取默认的sdk
     */
    private T getDefault() {
        if (mSDKMap.size() == 0) {
            return mDefaultImpl;
        }
        Set<String> keys = mSDKMap.keySet();
        for (String key : keys) {
            // Returns whichever key HashMap iteration yields first, not the first registered, so
            // with several entries the fallback is unpredictable.
            return mSDKMap.get(key);
        }
        return mDefaultImpl;
    }

    /**
     * 测试函数, 显示所有的注入的sdk实例对象信息
     */
    public void showAllSDK() {
        Set<String> keys = mSDKMap.keySet();
        for (String key : keys) {
            T sdk = mSDKMap.get(key);
            Log.d("", "### " + this.getClass().getSimpleName() + ",   sdk key : " + key + ", sdk : " + sdk);
        }
    }
}

/*
 * Lazily creates the image loader library's global ImageLoader and configures it on the first call
 * to inst(). The result is cached in the static field, and every later call returns that same
 * object.
 */
package com.dream.ipm.imageloader;

import com.dream.ipm.app.App;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 图片加载器的单例工厂
 *
 */
public class ImgLoader {
    public static ImageLoader instance;

    /**
     * The first call builds the configuration: three loader threads, a 2 MiB LRU memory cache (2 *
     * 1024 * 1024 bytes) and a 50 MiB disk cache. It needs App.getInstance() to be available.
     */
    public static ImageLoader inst() {
        if (instance != null) {
            return instance;
        }

        // 创建配置ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(App.getInstance().getApplicationContext())
                .memoryCacheExtraOptions(480, 800) // max width, max height
                .threadPoolSize(3)// 线程池内加载的数量
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡(本地)缓存的最大大小
                .build();// 开始构建

        // getInstance() returns the library's process-wide singleton, so init applies this
        // configuration to every other getInstance() caller as well.
        instance = ImageLoader.getInstance();

        // Initialize ImageLoader with configuration.
        instance.init(config);
        return instance;
    }
}

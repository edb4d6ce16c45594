/*
 * Stand-in for the Aria downloader (com.arialyy.aria): what the receivers share, the registered
 * listener proxies, the running downloads, and the HTTP transfer itself.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Transfers run on background threads; events reach the proxies of the object that started the
 * download, on the main thread, while that object is registered.
 */
final class Downloads {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<Object, List<AbsSchedulerListener<Object, ?>>> LISTENERS = new IdentityHashMap<>();
    private static final List<Job> JOBS = new ArrayList<>();

    private Downloads() {
    }

    /**
     * One running download, single or group, started by target.
     */
    static final class Job {
        final Object target;
        final String key;
        volatile boolean cancelled;

        Job(Object target, String key) {
            this.target = target;
            this.key = key;
        }
    }

    interface Progress {
        void update(int percent, long speed);
    }

    /**
     * Finds the proxies generated for target's class (Target$$DownloadListenerProxy and
     * Target$$DownloadGroupListenerProxy) and hands them target.
     */
    @SuppressWarnings("unchecked")
    static synchronized void register(Object target) {
        List<AbsSchedulerListener<Object, ?>> proxies = new ArrayList<>();
        for (String suffix : new String[]{"$$DownloadListenerProxy", "$$DownloadGroupListenerProxy"}) {
            try {
                Class<?> type = Class.forName(target.getClass().getName() + suffix, true, target.getClass().getClassLoader());
                AbsSchedulerListener<Object, ?> proxy = (AbsSchedulerListener<Object, ?>) type.getDeclaredConstructor().newInstance();
                proxy.setListener(target);
                proxies.add(proxy);
            } catch (ClassNotFoundException e) {
                // This kind of event has no annotated method on target.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + suffix + " for " + target, e);
            }
        }
        LISTENERS.put(target, proxies);
    }

    static synchronized void unregister(Object target) {
        LISTENERS.remove(target);
    }

    /**
     * Posts event to those of target's proxies whose task type is the type of task.
     */
    static void post(Object target, Object task, Consumer<AbsSchedulerListener<Object, ?>> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<AbsSchedulerListener<Object, ?>> proxies;
            synchronized (Downloads.class) {
                proxies = LISTENERS.get(target);
            }
            if (proxies == null) {
                return;
            }
            for (AbsSchedulerListener<Object, ?> proxy : proxies) {
                if (taskType(proxy).isInstance(task)) {
                    event.accept(proxy);
                }
            }
        });
    }

    private static Class<?> taskType(AbsSchedulerListener<?, ?> proxy) {
        Type type = proxy.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type task = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (task instanceof Class) {
                return (Class<?>) task;
            }
        }
        return Object.class;
    }

    static void start(Job job, Runnable work) {
        synchronized (JOBS) {
            JOBS.add(job);
        }
        EXECUTOR.execute(() -> {
            try {
                work.run();
            } finally {
                synchronized (JOBS) {
                    JOBS.remove(job);
                }
            }
        });
    }

    /**
     * Cancels target's running downloads with key, or all of them for a null key.
     */
    static void cancel(Object target, String key) {
        synchronized (JOBS) {
            for (Job job : JOBS) {
                if (job.target == target && (key == null || key.equals(job.key))) {
                    job.cancelled = true;
                }
            }
        }
    }

    /**
     * Downloads url to file. Returns false, with the partial file removed, when job is cancelled
     * meanwhile; throws, with the partial file removed, when the transfer fails.
     */
    static boolean fetch(String url, File file, Job job, Progress progress) throws IOException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                long done = 0;
                long windowStart = System.currentTimeMillis();
                long windowBytes = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (job.cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    windowBytes += n;
                    long now = System.currentTimeMillis();
                    if (now - windowStart >= 1000) {
                        progress.update(total > 0 ? (int) (done * 100 / total) : 0, windowBytes * 1000 / (now - windowStart));
                        windowStart = now;
                        windowBytes = 0;
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        if (job.cancelled) {
            file.delete();
            return false;
        }
        return true;
    }
}

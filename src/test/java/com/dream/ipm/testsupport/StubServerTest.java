package com.dream.ipm.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManagerGlobal;

import androidx.core.content.FileProvider;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.SharedStorage;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import stubserver.StubServer;

/**
 * Base of the tests that reach the stand-in server (stubs/server). They run under Robolectric with
 * the server's classes (and Gson, whose records its toolkit hands out) kept out of the sandbox, so
 * one server with one state serves the whole test JVM and a test can read it; it starts before the
 * first test. Replies arrive on xUtils' threads and are delivered through
 * the paused main looper: waitFor idles it until they are in.
 */
@RunWith(StubServerTest.Runner.class)
public abstract class StubServerTest {

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stubserver")
                    .doNotAcquirePackage("com.google.gson")
                    .build();
        }
    }

    @BeforeClass
    public static void startStubServer() {
        StubServer.start();
    }

    /**
     * Each test runs a new app: the singletons that would keep an earlier test's user and settings
     * start over, and FileProvider forgets the earlier app's folders.
     */
    @Before
    public void freshAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * The replies a test leaves on their way (and the pictures still loading) land in its own app,
     * then its windows stop, as when the app leaves the screen: a reply landing later would run in
     * the next test's app, and whatever a timer the app keeps running changes would be laid out
     * while the next app is being set up, with no application (ShadowDisplay's NPE).
     */
    @After
    public void letPendingWorkEnd() {
        waitForPendingWork();
        WindowManagerGlobal.getInstance().setStoppedState(null, true);
    }

    /** App.onCreate sets up xUtils; an application without it (a bare test) gets it here. */
    @Before
    public void initHttp() {
        try {
            x.app();
        } catch (RuntimeException e) {
            x.Ext.init(RuntimeEnvironment.getApplication());
        }
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (a loaded or slower machine). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until the app's background work is done: at two looks in a row, nothing
     * is due on the main looper and no other thread is working.
     */
    public static void waitForPendingWork() {
        boolean[] quietBefore = {false};
        waitFor(() -> {
            boolean quiet = shadowOf(Looper.getMainLooper()).isIdle()
                    && Thread.getAllStackTraces().entrySet().stream().noneMatch(thread -> working(thread.getKey(), thread.getValue()));
            boolean settled = quiet && quietBefore[0];
            quietBefore[0] = quiet;
            return settled;
        });
    }

    /**
     * A thread running the sandbox's classes (the app's and its libraries', whose stack frames name
     * no class loader or module; reading a reply counts, being parked in a pool or asleep in a timer
     * does not), or an Rx computation worker holding a delayed task (a debounce).
     */
    private static boolean working(Thread thread, StackTraceElement[] stack) {
        Thread.State state = thread.getState();
        if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED) {
            return thread != Thread.currentThread()
                    && Arrays.stream(stack).anyMatch(frame -> frame.getClassLoaderName() == null && frame.getModuleName() == null);
        }
        return state == Thread.State.TIMED_WAITING && thread.getName().startsWith("RxComputationThreadPool");
    }
}

package com.dream.ipm.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.SharedStorage;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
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
     * start over.
     */
    @Before
    public void freshAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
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
}

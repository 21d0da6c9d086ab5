package com.melriren.smartview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the app's tests share: its home screen, and the started screens. */
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity on a start after the first. */
    protected MainActivity home() {
        app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstRun", false).commit();
        var main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /** Robolectric keeps the static ProcessLifecycleOwner from test to test: end the process. */
    @After
    public void endProcess() {
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        process.removeObserver((LifecycleObserver) app);
        ((LifecycleRegistry) process).setCurrentState(Lifecycle.State.CREATED);
    }
}

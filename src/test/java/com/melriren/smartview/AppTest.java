package com.melriren.smartview;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric makes a new application for each test but keeps the static ProcessLifecycleOwner:
 * after each test, end the process as far as it outlives the test, so that no old application
 * hears the next test's process events and the next one doesn't start in the foreground.
 */
public abstract class AppTest {
    @After
    public void endProcess() {
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        process.removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        ((LifecycleRegistry) process).setCurrentState(Lifecycle.State.CREATED);
    }
}

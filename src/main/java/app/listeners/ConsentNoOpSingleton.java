/*
 * ConsentNoOpCallback that adds no behaviour of its own, so one shared INSTANCE serves every
 * caller.
 */
package app.listeners;

import consent.ConsentNoOpCallback;

/**
 * Consent no-op callback.
 */
public final class ConsentNoOpSingleton implements ConsentNoOpCallback {
    public static final ConsentNoOpSingleton INSTANCE = new ConsentNoOpSingleton();
}

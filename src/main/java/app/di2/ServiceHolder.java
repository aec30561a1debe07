package app.di2;

import app.annotation.Lazy;

import store.SessionStore;

import support.Kit;

public final class ServiceHolder {

    /**
     * Kit.lazy is given ServiceInitializer.INSTANCE as the factory; its result is cast to Lazy.
     */
    public final Lazy lazyService = (Lazy) Kit.lazy(ServiceInitializer.INSTANCE);
    public SessionStore sessionStore;
}

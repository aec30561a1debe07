package app.di2;

import functions.Action;

import lambda.Lambda;

import service.ServiceFactory;

public final class ServiceInitializer extends Lambda implements Action {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public ServiceInitializer() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override // functions.Action
    public final Object invoke() {
        // Calls ServiceFactory on every invoke; nothing is cached here.
        return ServiceFactory.INSTANCE.create();
    }
}

/*
 * Collects a Service through service(), which rejects null and returns the builder for chaining;
 * build() then creates a ViewAndServiceComponent, so service() must be called first.
 */
package services;

import android.app.Service;

import analytics.SingletonComponentImpl;
import analytics.ViewAndServiceComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component of the singleton component in target (kind 0). No service has
 * bindings of its own.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final SingletonComponentImpl target;
    public final int kind;
    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException naming Service when service() was never called.
        Preconditions.checkBuilderRequirement(service, Service.class);
        // The component is built with no arguments, so neither target nor service reaches it.
        return new ViewAndServiceComponent();
    }
}

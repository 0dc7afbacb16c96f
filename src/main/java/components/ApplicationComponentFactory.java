/*
 * Supplies the application-wide Hilt component by building a SingletonComponentImpl around an
 * ApplicationModule made from target.
 */
package components;

import android.content.Context;

import analytics.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import di.ApplicationModule;

/**
 * Supplies the application's singleton component; kind 21 builds it for the application in target.
 */
public final class ApplicationComponentFactory implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public ApplicationComponentFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The switch has only a default branch, so every kind gives the same result, and each call
        // builds a new component; target must be a Context or the cast throws.
        switch (this.kind) {
            default:
                return new SingletonComponentImpl(new ApplicationModule((Context) this.target));
        }
    }
}

/*
 * For pools whose objects need no cleanup. Because it takes Object, it fits a pool of any type.
 */
package app.pool;

import androidx.annotation.NonNull;

/**
 * Leaves a released instance as it is.
 */
public class NoopResetter implements FactoryPools.Resetter<Object> {

    @Override
    public void reset(@NonNull Object instance) {
    }
}

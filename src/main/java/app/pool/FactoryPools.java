/*
 * Wraps a synchronized pool so that objects are built on demand by a Factory, passed through a
 * Resetter on release, and flagged with whether they sit in the pool. createPool pairs a
 * SynchronizedPool of the given size with a resetter that does nothing. On release a Poolable is
 * flagged as pooled before the resetter runs. On acquire, a null from the wrapped pool falls back
 * to the factory, and the flag is cleared on whatever is returned.
 */
package app.pool;

import android.util.Log;

public final class FactoryPools {
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size, Factory<T> factory) {
        // The size goes straight to SynchronizedPool, which rejects a size of zero or less.
        // FactoryPool keeps no count of its own.
        androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(size);
        return new FactoryPool(pool, factory, NO_OP_RESETTER);
    }
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object instance) {
            // This is a no op.
        }
    };
    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final Factory<T> factory;
        public final androidx.core.util.Pools.Pool<T> pool;
        public final Resetter<T> resetter;
        public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            super();
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
        // Marks the instance as pooled, resets it and hands it back to the wrapped pool.
        @Override
        public boolean a(T instance) {
            // The cast assumes every Poolable reports a PoolState.DefaultPoolState; any other
            // PoolState throws ClassCastException here and in b. Objects that are not Poolable are
            // still reset and passed on, just without a flag.
            if (instance instanceof Poolable) {
                PoolState.DefaultPoolState state = (PoolState.DefaultPoolState) ((Poolable) instance).getState();
                state.inPool = true;
            }
            this.resetter.reset(instance);
            return this.pool.a(instance);
        }
        // Takes an instance from the wrapped pool, creating a new one when the pool is empty.
        @Override
        public T b() {
            T result = (T) this.pool.b();
            // Only a null result calls the factory. The line naming the new instance's class is
            // logged only when the FactoryPools tag is loggable at level 2.
            if (result == null) {
                result = this.factory.create();
                boolean loggable = Log.isLoggable("FactoryPools", 2);
                if (loggable) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder message = sb.append("Created new ");
                    Class<?> cls = result.getClass();
                    message = message.append(cls);
                    Log.v("FactoryPools", message.toString());
                }
            }
            // This runs for reused and freshly built objects alike, so any Poolable the caller
            // receives is flagged as out of the pool.
            if (result instanceof Poolable) {
                PoolState.DefaultPoolState state = (PoolState.DefaultPoolState) ((Poolable) result).getState();
                state.inPool = false;
            }
            return result;
        }
    }
    public interface Factory<T> {
        public abstract T create();
    }
    public interface Poolable {
        public abstract PoolState getState();
    }
    public interface Resetter<T> {
        public abstract void reset(T instance);
    }
}

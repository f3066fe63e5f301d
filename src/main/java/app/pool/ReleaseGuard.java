/*
 * Guard that lets pooled objects check whether they are still in use; CheckedGuard throws once its
 * released flag, which the pool sets on release, is true.
 */
package app.pool;

public abstract class ReleaseGuard {

    public ReleaseGuard(GuardAccess access) {
    }

    public abstract void verifyNotReleased();

    static class CheckedGuard extends ReleaseGuard {

        public volatile boolean released;

        public CheckedGuard() {
            super(null);
        }

        @Override
        public void verifyNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}

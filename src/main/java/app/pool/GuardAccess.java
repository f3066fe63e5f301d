package app.pool;

/**
 * Type of ReleaseGuard's constructor argument; nothing reads it.
 */
public final class GuardAccess {
}

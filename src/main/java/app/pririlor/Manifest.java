/*
 * Exposes the package's C2D_MESSAGE permission string as a compile-time constant.
 */
package app.pririlor;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "app.pririlor.permission.C2D_MESSAGE";
    }
}

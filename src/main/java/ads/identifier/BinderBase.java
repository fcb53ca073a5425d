package ads.identifier;

import android.os.Binder;

/**
 * Service side of a Binder interface: its implementation is the binder itself.
 */
public abstract class BinderBase extends Binder
{
}

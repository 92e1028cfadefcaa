package unnamed;

import androidx.annotation.NonNull;

/**
 * {@link Helper.Factory} which returns a {@link DefaultHelper} object.
 */
public final class ObjectFactory implements Helper.Factory
{
    @NonNull
    @Override
    public Helper create( @NonNull Helper.Configuration config )
    {
        // Passes the configuration's four fields, in order, to the DefaultHelper constructor.
        return new DefaultHelper( config.first, config.second, config.third, config.fourth );
    }
}

package unnamed;

/**
 * Wraps a COS object provider and delegates to it.
 */
public class CosObjectWrapper implements CosObjectProvider
{

	/**
	 * Only a CosDictionary or a CosArray can be set here, through the constructors.
	 */
	CosObjectProvider wrapped;

	public CosObjectWrapper(CosDictionary wrapped)
	{
		this.wrapped = wrapped;
	}

	public CosObjectWrapper(CosArray wrapped)
	{
		this.wrapped = wrapped;
	}

	@Override
	public CosObject getCOSObject()
	{
		return wrapped.getCOSObject();
	}

	@Override
	public String toString()
	{
		return wrapped.toString();
	}
}

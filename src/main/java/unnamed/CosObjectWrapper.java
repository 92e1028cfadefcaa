/*
 * Holds a COS dictionary or array behind the COSObjectable interface and forwards getCOSObject and
 * toString to it. A null argument makes both later calls throw NullPointerException.
 */
package unnamed;

/**
 * Wraps a COS object provider and delegates to it.
 */
public class CosObjectWrapper implements com.tom_roush.pdfbox.pdmodel.common.COSObjectable
{

	com.tom_roush.pdfbox.pdmodel.common.COSObjectable wrapped;

	public CosObjectWrapper(com.tom_roush.pdfbox.cos.COSDictionary wrapped)
	{
		this.wrapped = wrapped;
	}

	public CosObjectWrapper(com.tom_roush.pdfbox.cos.COSArray wrapped)
	{
		this.wrapped = wrapped;
	}

	@Override
	public com.tom_roush.pdfbox.cos.COSBase getCOSObject()
	{
		return wrapped.getCOSObject();
	}

	@Override
	public String toString()
	{
		return wrapped.toString();
	}
}

/*
 * Wraps a list of RectangularRegion values as a Bouncy Castle ASN.1 object. getInstance builds the
 * list by converting each element of an ASN.1 sequence, and toASN1Primitive turns the list back
 * into a sequence.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class RectangularRegionList extends ASN1Object {
	private final List<org.bouncycastle.oer.its.ieee1609dot2.basetypes.RectangularRegion> rectangularRegions;

	public RectangularRegionList(List<org.bouncycastle.oer.its.ieee1609dot2.basetypes.RectangularRegion> rectangularRegions) {
		// The list is wrapped as a read-only view, so later changes to the caller's list still
		// show through it.
		this.rectangularRegions = Collections.unmodifiableList(rectangularRegions);
	}

	public static RectangularRegionList getInstance(Object obj) {
		// An existing instance is returned as it is rather than rebuilt; anything else is read as
		// an ASN.1 sequence.
		if (obj instanceof RectangularRegionList) {
			return (RectangularRegionList) obj;
		} else {
			return new RectangularRegionList(
					org.bouncycastle.oer.its.ItsUtils.fillList(org.bouncycastle.oer.its.ieee1609dot2.basetypes.RectangularRegion.class, org.bouncycastle.asn1.ASN1Sequence.getInstance(obj)));
		}
	}

	public List<org.bouncycastle.oer.its.ieee1609dot2.basetypes.RectangularRegion> getRectangularRegions() {
		return rectangularRegions;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return org.bouncycastle.oer.its.ItsUtils.toSequence(rectangularRegions);
	}
}

/*
 * Empty package-private marker interface, limited to library scope by its annotation.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
/* package */ interface DataBindingMarker {}

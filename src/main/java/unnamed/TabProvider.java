/*
 * Supplies one tab's title and its selected and unselected drawable icons.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public interface TabProvider {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

}

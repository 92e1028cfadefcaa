// Stand-in for BigImageViewPager (cc.shinichi.library): the preview's page-change callback, named here as the app names it.
package unnamed;

public interface BigImagePageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

// Stand-in for BigImageViewPager (cc.shinichi.library): OnBigImagePageChangeListener, the preview's page-change callback.
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

// Stand-in for MagicIndicator 1.7, which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows: it receives the pager's scroll events and is told when it is put
 * into or taken out of the indicator.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator's views from its data. */
    void notifyDataSetChanged();
}

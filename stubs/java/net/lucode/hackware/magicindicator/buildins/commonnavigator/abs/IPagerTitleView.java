// Stand-in for MagicIndicator 1.7, which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator. It must be a View. The navigator tells it when its page becomes
 * or stops being the selected one, and how far a swipe has carried the pager into or out of it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 when the page is still fully shown, 1 when it is fully left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 when the swipe into the page starts, 1 when it is fully shown */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

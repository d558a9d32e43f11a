// Stand-in for MagicIndicator 1.7, which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that can tell where its content lies, so an indicator can wrap the content rather than
 * the whole title. Values are in the coordinates of the title's parent.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

// Stand-in for a constraint solver's container widget: its children and a layout pass that
// stretches each match-constraint dimension of a child to the container's size.
package widgets;

import java.util.ArrayList;

public class LayoutContainer extends LayoutWidget {
    public final ArrayList<LayoutWidget> children = new ArrayList<>();
    public int layoutBound;

    public void layout() {
        for (LayoutWidget child : children) {
            if (child.dimensionBehaviors[0] == 3) {
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviors[1] == 3) {
                child.setHeight(getHeight());
            }
        }
    }

    /** Nothing is cached between passes here, so there is nothing to drop. */
    public void invalidateMeasures() {
    }
}

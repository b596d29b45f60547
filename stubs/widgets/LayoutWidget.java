// Stand-in for a constraint solver's widget: a size with minimums, each dimension's behaviour, a
// ratio and a baseline.
package widgets;

public class LayoutWidget {
    /** Per dimension (0 horizontal, 1 vertical): 1 wrap content, 3 match constraint. */
    public int[] dimensionBehaviors = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    public int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A width below the minimum is raised to it. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setMinWidth(int minWidth) {
        // A negative minimum is kept as given here; the solver's widget stores zero instead.
        this.minWidth = minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}

/*
 * Drives measurement and layout for a LayoutContainer through a MeasureCallback supplied by the
 * caller. measure loads one widget's dimension behaviours, size and layout step into a single
 * shared Measurement, adjusts the behaviours for ratio sizing, runs the callback, and copies the
 * measured size and baseline back onto the widget. performLayout sets a container's size and runs
 * the layout pass on the stored container. collectMatchConstrained gathers the children with
 * behaviour 3 on either axis into wrapList.
 */
package solrevo;

import java.util.ArrayList;

import widgets.LayoutContainer;
import widgets.LayoutWidget;

public final class WidgetMeasurer {
    public WidgetMeasurer(LayoutContainer layout) {
        this.layout = layout;
    }

    /**
     * The same object is reused for every measure call, so its values hold only until the next
     * call.
     */
    public Measurement measure = new Measurement();
    public LayoutContainer layout;

    public static final class Measurement {
        public int baseline;
        public boolean baselineValid;
        public int height;
        public int horizontalBehavior;
        public int measuredHeight;
        public int measuredWidth;
        public boolean measureDone;
        public int width;
        public int layoutStep;
        public int verticalBehavior;
    }

    public interface MeasureCallback {
        void b(LayoutWidget widget, Measurement measurement);
    }

    /**
     * Rebuilt from scratch by each collectMatchConstrained call.
     */
    public final ArrayList<LayoutWidget> wrapList = new ArrayList<>();

    public final boolean measure(MeasureCallback measurer, LayoutWidget component, int layoutStep) {
        measure.horizontalBehavior = component.dimensionBehaviors[0];
        measure.verticalBehavior = component.dimensionBehaviors[1];
        measure.width = component.getWidth();
        measure.height = component.getHeight();
        // Only measureDone is reset here. measuredWidth, measuredHeight, baseline and
        // baselineValid keep the previous widget's values unless the callback sets them, and they
        // are then copied onto this widget.
        measure.measureDone = false;
        measure.layoutStep = layoutStep;

        boolean horizontalMatchConstraint = this.measure.horizontalBehavior == 3;
        boolean verticalMatchConstraint = this.measure.verticalBehavior == 3;
        // Ratio sizing needs behaviour 3 and a positive ratio. For example, behaviour 3 with ratio
        // 1.5 and default 4 reaches the callback as 1; with ratio 0 it stays 3.
        boolean horizontalUseRatio = horizontalMatchConstraint && component.dimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatchConstraint && component.dimensionRatio > 0.0f;

        // A ratio-sized dimension resolved with default 4 is passed on with behaviour 1
        if (horizontalUseRatio && component.matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }

        if (verticalUseRatio && component.matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }

        measurer.b(component, measure);

        component.setWidth(measure.measuredWidth);
        component.setHeight(measure.measuredHeight);

        component.hasBaseline = measure.baselineValid;
        component.setBaselineDistance(measure.baseline);

        // The step is visible only while the callback runs; afterwards it reads 0.
        measure.layoutStep = 0;

        // Returns whatever measureDone the callback left, which is false if it did not set it.
        return measure.measureDone;
    }

    public final void performLayout(LayoutContainer layout, int layoutBound, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;
        // The minimums are zeroed before the size is set and restored after, so width and height
        // are applied while the minimums are zero.
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(minWidth);
        layout.setMinHeight(minHeight);

        // The bound and the layout pass go to the container given to the constructor, not to the
        // parameter.
        this.layout.layoutBound = layoutBound;
        this.layout.layout();
    }

    public final void collectMatchConstrained(LayoutContainer layout) {
        // Cleared first so that repeated calls never list a child twice.
        wrapList.clear();

        int len = layout.children.size();
        for (int i = 0; i < len; i++) {
            LayoutWidget component = layout.children.get(i);
            if (component.dimensionBehaviors[0] == 3 || component.dimensionBehaviors[1] == 3) {
                wrapList.add(component);
            }
        }

        // Measures are invalidated on the container passed in, after the list is built.
        layout.invalidateMeasures();
    }
}

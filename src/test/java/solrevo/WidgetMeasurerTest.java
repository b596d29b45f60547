/*
 * Drives WidgetMeasurer with plain LayoutWidget and LayoutContainer objects. measure hands a
 * widget's size and behaviours to a callback through the measurer's shared measure object and
 * copies back what the callback writes. performLayout sizes the container, and
 * collectMatchConstrained gathers widgets with behaviour 3 on either side into wrapList. Each test
 * builds a fresh measurer, so no state carries between tests.
 */
package solrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import widgets.LayoutContainer;
import widgets.LayoutWidget;

public class WidgetMeasurerTest {
    /**
     * dimensionBehaviors is {horizontal, vertical}; these tests use 1 and 3, and only widgets with
     * a 3 are collected as match-constrained.
     */
    private static LayoutWidget widget(int horizontal, int vertical) {
        LayoutWidget widget = new LayoutWidget();
        widget.dimensionBehaviors = new int[] {horizontal, vertical};
        return widget;
    }

    @Test
    public void measureHandsTheCallbackTheSizeAndTakesItsResult() {
        WidgetMeasurer measurer = new WidgetMeasurer(new LayoutContainer());
        LayoutWidget widget = widget(1, 3);
        widget.setWidth(40);
        widget.setHeight(20);
        int[] seen = new int[4];
        // The callback sees the widget's current size and the layoutStep argument. It then writes
        // size, baseline and measureDone, which measure copies onto the widget and returns.
        boolean done = measurer.measure((w, m) -> {
            seen[0] = m.width;
            seen[1] = m.height;
            seen[2] = m.verticalBehavior;
            seen[3] = m.layoutStep;
            m.measuredWidth = 100;
            m.measuredHeight = 50;
            m.baseline = 30;
            m.baselineValid = true;
            m.measureDone = true;
        }, widget, 2);
        assertTrue(done);
        assertEquals("[40, 20, 3, 2]", Arrays.toString(seen));
        assertEquals(100, widget.getWidth());
        assertEquals(50, widget.getHeight());
        assertTrue(widget.hasBaseline);
        assertEquals(30, widget.baselineDistance);
        // The shared object's layoutStep ends at 0 after the call, not at the 2 passed in.
        assertEquals(0, measurer.measure.layoutStep);
        // measureDone is reset for each call
        assertFalse(measurer.measure((w, m) -> { }, widget, 0));
    }

    @Test
    public void ratioWithDefaultFourIsPassedOnAsBehaviourOne() {
        WidgetMeasurer measurer = new WidgetMeasurer(new LayoutContainer());
        int[] behaviours = new int[2];
        WidgetMeasurer.MeasureCallback record = (w, m) -> {
            behaviours[0] = m.horizontalBehavior;
            behaviours[1] = m.verticalBehavior;
        };
        LayoutWidget widget = widget(3, 3);
        // Behaviour 3 with default 4 and ratio 1.5 reaches the callback as horizontal 1; with
        // ratio 0 it stays 3. The vertical side, default 0, stays 3 both times.
        widget.matchConstraintDefaults = new int[] {4, 0};
        widget.dimensionRatio = 1.5f;
        measurer.measure(record, widget, 0);
        assertEquals("[1, 3]", Arrays.toString(behaviours));
        widget.dimensionRatio = 0f;
        measurer.measure(record, widget, 0);
        assertEquals("[3, 3]", Arrays.toString(behaviours));
    }

    @Test
    public void performLayoutSetsTheSizeUnderMinimumsAndKeepsThem() {
        LayoutContainer container = new LayoutContainer();
        LayoutWidget stretched = widget(3, 1);
        container.children.add(stretched);
        container.setMinWidth(500);
        container.setMinHeight(400);
        // The 300 by 200 passed in is applied even though it is below the 500 by 400 minimums, and
        // those minimums are left unchanged. The stretched child takes the full width.
        new WidgetMeasurer(container).performLayout(container, 7, 300, 200);
        assertEquals(300, container.getWidth());
        assertEquals(200, container.getHeight());
        assertEquals(500, container.minWidth);
        assertEquals(400, container.minHeight);
        assertEquals(7, container.layoutBound);
        assertEquals(300, stretched.getWidth());
    }

    @Test
    public void collectsOnlyMatchConstraintWidgets() {
        LayoutContainer container = new LayoutContainer();
        LayoutWidget horizontal = widget(3, 1);
        LayoutWidget vertical = widget(1, 3);
        container.children.addAll(Arrays.asList(horizontal, widget(1, 1), vertical));
        WidgetMeasurer measurer = new WidgetMeasurer(container);
        // Calling twice leaves no duplicates, and the widget with behaviours 1,1 is never added.
        measurer.collectMatchConstrained(container);
        measurer.collectMatchConstrained(container);
        assertEquals(Arrays.asList(horizontal, vertical), measurer.wrapList);
    }
}

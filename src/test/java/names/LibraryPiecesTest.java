/*
 * Checks that ClassNames holds the canonical names of both marker types, and that b0_2$h's a()
 * returns when built with a Fragment but throws NullPointerException when built with null.
 */
package names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.b0_2$h;
import androidx.fragment.app.Fragment;

import org.junit.Test;

public class LibraryPiecesTest {
    @Test
    public void classNamesAreTheMarkersCanonicalNames() {
        assertEquals("markers.FirstTypeMarker", ClassNames.firstClassName);
        assertEquals("markers.SecondTypeMarker", ClassNames.secondClassName);
    }

    @Test
    public void operationCallbackFailsOnlyWhenRunWithoutAnOperation() {
        new b0_2$h(new Fragment()).a();
        b0_2$h empty = new b0_2$h(null);
        assertThrows(NullPointerException.class, empty::a);
    }
}

// Stand-in: a marker type whose name names.ClassNames reads.
package markers;

public interface FirstTypeMarker {
}

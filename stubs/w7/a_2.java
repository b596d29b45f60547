// Stand-in for the Realtime Database's child change accumulator; the filters here record nothing
// in it.
package w7;

public final class a_2 {
}

// Stand-in for the sign-in library's options extension, known by its type.
package signininternal;

public final class SignInExtension {
    public final int type;

    public SignInExtension(int type) {
        this.type = type;
    }
}

// Stand-in for Firebase Auth's user: id, name, email and photo.
package i7;

import android.net.Uri;

public final class o {
    private final String id;
    private final String name;
    private final String email;
    private final String photo;

    public o(String id, String name, String email, String photo) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    public String u() {
        return id;
    }

    public String l() {
        return name;
    }

    public String n() {
        return email;
    }

    public Uri p() {
        return photo == null ? null : Uri.parse(photo);
    }
}

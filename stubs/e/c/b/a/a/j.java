/* Stand-in for the Google Mobile Ads load error (not served by any registry here): only the members this app calls. */
package e.c.b.a.a;

/** Why an ad failed to load. */
public class j {

    private final int code;
    private final String message;

    public j(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

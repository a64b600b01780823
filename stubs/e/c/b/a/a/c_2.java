/* Stand-in for the Google Mobile Ads ad listener (not served by any registry here): only the members this app calls. */
package e.c.b.a.a;

/** Told what happens to an ad; every method does nothing unless overridden. */
public abstract class c_2 {

    /** The ad was clicked. */
    public void W() {
    }

    /** The ad failed to load. */
    public void a(j error) {
    }

    /** The ad was shown (an impression). */
    public void d() {
    }

    /** The ad was opened. */
    public void i() {
    }
}

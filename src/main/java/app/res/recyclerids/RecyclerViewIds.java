/*
 * Holds the single compile-time constant recycler_view, whose value falls between ViewIds.radio
 * and ViewIds.right.
 */
package app.res.recyclerids;

public final class RecyclerViewIds {
  public static final int recycler_view=2131165406;
}

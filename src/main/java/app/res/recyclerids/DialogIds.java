/*
 * Holds one compile-time int constant, dialog_recycler, which javac inlines into any class that
 * reads it.
 */
package app.res.recyclerids;

public final class DialogIds {
  public static final int dialog_recycler = 2131361834;
}

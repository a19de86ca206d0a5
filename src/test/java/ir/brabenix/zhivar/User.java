package ir.brabenix.zhivar;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Test support: what a user does on a screen. Each step first checks that a user could do it: the view is
 * shown, has a width and a height, and lies inside its window (its visible part within the decor view).
 * A job test that taps, types into or reads a 0 px, hidden or off-screen view fails here.
 */
public final class User {

  private User() {}

  /** Fails unless a user can see and reach the view; returns it. */
  public static <V extends View> V sees(V view) {
    if (view == null) throw new AssertionError("no such view on the screen");
    String name = name(view);
    if (!view.isShown()) throw new AssertionError(name + " is not shown");
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      throw new AssertionError(name + " has no size: " + view.getWidth() + " x " + view.getHeight() + " px");
    }
    View root = view.getRootView();
    Rect visible = new Rect();
    if (!view.getGlobalVisibleRect(visible)
        || !visible.intersect(0, 0, root.getWidth(), root.getHeight())) {
      int[] at = new int[2];
      view.getLocationInWindow(at);
      throw new AssertionError(name + " lies outside the window: at " + at[0] + "," + at[1]
          + " in " + root.getWidth() + " x " + root.getHeight() + " px");
    }
    return view;
  }

  /** Taps the view. */
  public static boolean click(View view) {
    return sees(view).performClick();
  }

  /** Types the text into the field (focus, then the text). */
  public static void type(EditText field, CharSequence text) {
    sees(field).requestFocus();
    field.setText(text);
  }

  /** The text the view shows. */
  public static String read(TextView view) {
    return sees(view).getText().toString();
  }

  private static String name(View view) {
    try {
      return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
          : view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return view.getClass().getSimpleName();
    }
  }
}

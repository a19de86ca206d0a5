package ir.brabenix.zhivar;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.Shadows;

/**
 * Test support: what a user does on a screen. Each step first checks that a user could do it: the view is
 * shown, has a width and a height, and lies inside its window (its visible part within the decor view).
 * A job test that taps, types into or reads a 0 px, hidden or off-screen view fails here, and a tap also fails
 * where a view covers the one tapped.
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

  /**
   * Taps the view as a finger does: a touch down and up at the centre of its visible part, dispatched to its window.
   * Fails unless the touch reaches the view or a view inside it (not a view that covers it or a parent around it);
   * the click runs as the main looper's next task, as on a phone.
   */
  public static boolean click(View view) {
    return press(view, 0);
  }

  /** Holds a finger on the view past the long-press time, then lifts it, as a user long-presses; checked as click is. */
  public static boolean longClick(View view) {
    return press(view, android.view.ViewConfiguration.getLongPressTimeout() + 100);
  }

  /** Holds a finger on the view for [ms] ms, then lifts it (a hold-to-record button's gesture); checked as click is. */
  public static boolean hold(View view, long ms) {
    return press(view, ms);
  }

  /** A touch down at the view's visible centre, held for [hold] ms (the main looper's clock going on), then up. */
  private static boolean press(View view, long hold) {
    View root = sees(view).getRootView();
    Rect visible = new Rect();
    view.getGlobalVisibleRect(visible);
    visible.intersect(0, 0, root.getWidth(), root.getHeight());
    float x = visible.exactCenterX();
    float y = visible.exactCenterY();
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + hold, MotionEvent.ACTION_UP, x, y, 0);
    boolean taken = root.dispatchTouchEvent(down);
    View reached = taken ? touched(root) : null;
    if (reached == null || !inside(reached, view)) {
      root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
      throw new AssertionError("a tap on " + name(view) + " at " + (int) x + "," + (int) y + " reaches "
          + (reached == null ? "no view" : where(reached) + shows(reached)));
    }
    if (hold > 0) Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(hold));
    root.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return true;
  }

  /** The view that took the touch now going on: the last of the chain of touch targets from the root. */
  private static View touched(View root) {
    View at = root;
    while (at instanceof ViewGroup) {
      try {
        java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        Object target = first.get(at);
        if (target == null) return at;
        java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
        child.setAccessible(true);
        at = (View) child.get(target);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return at;
  }

  /** The view's name and those of the parents around it that have an id. */
  private static String where(View view) {
    StringBuilder at = new StringBuilder(name(view));
    for (Object up = view.getParent(); up instanceof View; up = ((View) up).getParent()) {
      if (((View) up).getId() != View.NO_ID) at.append(" in ").append(name((View) up));
    }
    return at.toString();
  }

  /** What the view that took the tap shows: the texts inside it, for the failure's message. */
  private static String shows(View view) {
    if (view instanceof TextView) return " showing \"" + ((TextView) view).getText() + "\"";
    StringBuilder texts = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(shows(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  private static boolean inside(View reached, View view) {
    for (View at = reached; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
      if (at == view) return true;
    }
    return false;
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

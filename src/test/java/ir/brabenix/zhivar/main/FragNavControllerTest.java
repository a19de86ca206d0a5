/*
 * Robolectric tests of FragNavController on a bare FragmentActivity, using the window's content
 * view as the container. Pages are pushed with pushFragmentSaveCurrent. The main looper is idled
 * before fragment states are checked. Both tests show that the first page pushed stays as the
 * root: back steps and multi-pops stop once only it remains.
 */
package ir.brabenix.zhivar.main;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page stack: pushes hide the page below, pops show it again, the root page stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragNavControllerTest {

  @Test
  public void pagesStackAndBackReturnsToRoot() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FragNavController nav = new FragNavController(activity.getSupportFragmentManager(), android.R.id.content);
    Fragment root = new Fragment();
    Fragment second = new Fragment();
    // The first push becomes the root page.
    nav.pushFragmentSaveCurrent(root);
    nav.pushFragmentSaveCurrent(second, null, "ShopCartFragment");
    // Hidden and added states are read only after the main looper has run the queued work.
    shadowOf(Looper.getMainLooper()).idle();

    assertSame(second, nav.getCurrentFrag());
    assertTrue(root.isHidden());
    // Index 1 names the top page, which here is its custom tag. Index 2 names the root, which got
    // no tag, so the name begins with its class name. Index 3 is past the stack and gives null.
    assertEquals("ShopCartFragment", nav.findPrevFragmentName(1));
    assertTrue(nav.findPrevFragmentName(2).startsWith(Fragment.class.getName()));
    assertNull(nav.findPrevFragmentName(3));

    assertTrue(nav.popFragment());
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(root, nav.getCurrentFrag());
    assertFalse(root.isHidden());
    assertFalse(second.isAdded());
    // The root page is never popped.
    assertFalse(nav.popFragment());
    // With only the root left, clearStack reports that nothing was cleared.
    assertFalse(nav.clearStack());
  }

  @Test
  public void popFragmentsStopsAtRoot() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FragNavController nav = new FragNavController(activity.getSupportFragmentManager(), android.R.id.content);
    for (int i = 0; i < 4; i++) nav.pushFragmentSaveCurrent(new Fragment());
    // Ten pops are asked for, but four pages allow only three, so three are reported and the root
    // remains.
    assertEquals(3, nav.tryPopFragments(10, null));
    assertEquals(1, nav.getSize());
  }
}

/*
 * Opens UpdateActivity with or without an Update under the updateData extra and checks its rules.
 * Without data the screen finishes at once. An optional update shows one row per change-log item
 * and keeps the button row visible, and its cancel button finishes the screen. A forced update
 * hides the button row, and back finishes the screen.
 */
package ir.brabenix.zhivar.welcome;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.brabenix.zhivar.model.Update;
import ir.brabenix.zhivar.mvvm.ui.activity.UpdateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update-required screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenRulesTest {

  private static UpdateActivity open(Update update) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    // A null update leaves the extra out entirely, which is the case the first test checks.
    if (update != null) intent.putExtra("updateData", update);
    UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    // Idling runs the work the activity posted during setup, so the rows and visibility are final
    // before the asserts.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void withoutUpdateDataTheScreenCloses() {
    assertTrue(open(null).isFinishing());
  }

  @Test
  public void optionalUpdateListsEachChangeAndCanBeCancelled() {
    Update update = new Update();
    // The log holds two items, each opened by a check mark, and the screen is expected to make
    // exactly two rows from it.
    update.setChangeLog("✔ faster sign-in ✔ new intro");
    update.setApkUrl("http://127.0.0.1:1/app.apk");
    UpdateActivity activity = open(update);
    assertEquals(2, activity.binding.llChangeLogCnt.getChildCount());
    assertEquals(View.VISIBLE, activity.binding.llButtonContainer.getVisibility());
    activity.binding.btnUpdateDownloadCancel.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void forcedUpdateHidesTheChoiceAndBackLeavesTheApp() {
    Update update = new Update();
    update.setForceUpgrade(true);
    update.setApkUrl("http://127.0.0.1:1/app.apk");
    UpdateActivity activity = open(update);
    assertEquals(View.GONE, activity.binding.llButtonContainer.getVisibility());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}

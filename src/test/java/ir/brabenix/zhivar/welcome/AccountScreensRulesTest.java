/*
 * Drives two screens under Robolectric: the suspended-account activity, started with a
 * suspendMessage extra, and the Google sign-in activity. For suspension, the shown text must equal
 * the extra, an empty extra falls back to the out_of_service string, and the exit button finishes
 * the activity. For Google sign-in, a tap on the button must start an activity for a result. A
 * cancelled answer must then leave the signed-in UI flag off.
 */
package ir.brabenix.zhivar.welcome;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.activity.GoogleSignInActivity;
import ir.brabenix.zhivar.mvvm.ui.activity.SuspensionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the suspended-account screen and the Google sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountScreensRulesTest {

  /**
   * Relies on the layout's shape: the message is the first child of the root view group. If the
   * layout changes there, the cast fails or the wrong view is read.
   */
  private static TextView suspensionMessage(SuspensionActivity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
  }

  @Test
  public void suspendedAccountShowsTheServerMessageAndExitCloses() {
    Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("suspendMessage", "Account suspended until payment");
    SuspensionActivity activity = Robolectric.buildActivity(SuspensionActivity.class, intent).setup().get();
    // Idling the main looper runs posted work, so the message is set before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Account suspended until payment", suspensionMessage(activity).getText().toString());
    activity.binding.btnExitApp.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void suspendedAccountWithoutMessageSaysOutOfService() {
    // The extra is present but empty; that case, not a missing extra, must yield out_of_service.
    Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("suspendMessage", "");
    SuspensionActivity activity = Robolectric.buildActivity(SuspensionActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.out_of_service), suspensionMessage(activity).getText().toString());
  }

  @Test
  public void googleSignInButtonAsksForAnAccountAndAFailedAnswerKeepsSignedOutUi() {
    GoogleSignInActivity activity = Robolectric.buildActivity(GoogleSignInActivity.class).setup().get();
    // The flag may be null before any result arrives, so comparing with Boolean.TRUE counts null
    // as signed out.
    assertFalse(Boolean.TRUE.equals(activity.mBinding.getShowSignedUI()));
    // the Google button is drawn by an inner view of SignInButton, which passes the tap on
    activity.mBinding.signInButton.getChildAt(0).performClick();
    // This returns null if the tap started nothing for a result, which assertNotNull then reports.
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull(request);
    assertEquals(9002, request.requestCode);
    // the account chooser answers without an account: the screen stays signed out
    shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, new Intent());
    assertFalse(Boolean.TRUE.equals(activity.mBinding.getShowSignedUI()));
  }
}

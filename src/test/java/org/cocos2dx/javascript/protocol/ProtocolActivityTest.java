/*
 * Robolectric tests for the agreement flow. They check agreeing, refusing, an earlier stored
 * agreement and starting the union SDK, observing the results through HcxxApplication's static
 * flags and the activity's shadow.
 */
package org.cocos2dx.javascript.protocol;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {
    /**
     * Creates the activity, which shows the dialog on first run, and clicks the given button.
     */
    private ProtocolActivity answer(int button){
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs any work still queued on the main looper, so effects of the click that are posted
        // rather than run directly have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertGameStarted(ProtocolActivity activity){
        // The shadow records the intent of the last startActivity, and the test compares the class
        // name of its target.
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeStoresAgreementAndStartsGame(){
        ProtocolActivity activity = answer(BUTTON_POSITIVE);
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertGameStarted(activity);
    }

    @Test
    public void refuseStoresNothingAndCloses(){
        ProtocolActivity activity = answer(BUTTON_NEGATIVE);
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreedStartsGameWithoutAsking(){
        HcxxApplication.userAgreeProtocol();
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        // A null latest dialog shows that no dialog was built in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertGameStarted(activity);
    }

    @Test
    public void unionSdkStartsOnlyOnceAgreed(){
        // The flag is static, so it is cleared first to ensure the test sees only this test's
        // calls.
        HcxxApplication.isStartSDK = false;
        // Before agreement, initVivoUnionSDK is expected to leave the flag false; after
        // userAgreeProtocol, the same call is expected to set it.
        HcxxApplication.act.initVivoUnionSDK();
        assertFalse(HcxxApplication.isStartSDK);
        HcxxApplication.userAgreeProtocol();
        HcxxApplication.act.initVivoUnionSDK();
        assertTrue(HcxxApplication.isStartSDK);
    }
}

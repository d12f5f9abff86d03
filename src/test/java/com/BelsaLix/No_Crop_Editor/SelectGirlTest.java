/*
 * Covers the girl selection screen. A tap opens the video call when the camera permission is
 * granted and otherwise asks the system for it, and resuming after a call has been destroyed opens
 * the start chat screen. The permission is granted on the shadow application before launch, and
 * the lifecycle test keeps the ActivityController so that it can pause and resume the screen by
 * hand.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SelectGirlTest extends AppTestBase {

    @Test
    public void aTapWithTheCameraGrantedGoesOnToTheVideoCall() {
        configure();
        // Granted before launch, so the screen sees the permission from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BigoLiveChatSelectGirl5 girls = launch(BigoLiveChatSelectGirl5.class);
        idle();
        for (FrameLayout slot : new FrameLayout[]{girls.ads1Container, girls.ads2Container, girls.ads3Container,
                girls.ads4Container, girls.ads5Container, girls.ads6Container, girls.ads7Container}) {
            // All seven ad slots hold one ad view each.
            assertEquals(1, slot.getChildCount());
        }
        for (ImageView girl : new ImageView[]{girls.girl1Image, girls.girl2Image, girls.girl3Image,
                girls.girl4Image, girls.girl5Image, girls.girl6Image, girls.girl7Image}) {
            // Glide decodes each asset on its own threads and shows it from the main looper.
            idleUntil(() -> girl.getDrawable() != null);
        }
        // With every image shown, a tap on one goes straight to the call.
        girls.girl4Image.performClick();
        assertStarted(BigoLiveChatVideoCall6.class);
    }

    @Test
    public void withoutTheCameraTheSystemIsAskedAndTheScreenStays() {
        BigoLiveChatSelectGirl5 girls = launch(BigoLiveChatSelectGirl5.class);
        girls.girl1Image.performClick();
        // The shadow records the request; the system request is also a started intent, and nothing
        // else starts after it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(girls).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());
    }

    @Test
    public void onceACallIsDestroyedResumingOpensTheStartChatScreen() {
        ActivityController<BigoLiveChatSelectGirl5> girls = Robolectric.buildActivity(BigoLiveChatSelectGirl5.class).setup();
        // Setup alone starts nothing.
        assertNull(nextStarted());
        girls.get().onBackPressed();
        assertStarted(BigoLiveChatStartChat4.class);

        girls.pause();
        // A call screen is created and destroyed while this one is paused; AppTestBase resets its
        // static destroyed flag before each test.
        Robolectric.buildActivity(BigoLiveChatVideoCall6.class).setup().destroy();
        girls.resume();
        assertStarted(BigoLiveChatStartChat4.class);
    }
}

/*
 * Walks the flow through the age, gender, chat room and start chat screens and checks each
 * screen's own controls. These are the name check, the image swaps on a tap, chat selection, the
 * rate-or-exit dialog on back, and where the next and back moves lead. The layout test then
 * checks, at the default size and at w411dp-h891dp, that every control shows whole and does not
 * overlap a filled ad slot. Tests that look at ads run configure first; the rest work without the
 * config.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTestBase {

    @Test
    public void theAgeScreenFillsBothNativeSlotsAndGoesOnToTheGenderScreen() {
        configure();
        BigoLiveChatsSelectage1 age = launch(BigoLiveChatsSelectage1.class);
        idle();
        // Each native slot ends with a single ad view.
        assertEquals(1, age.ads1.getChildCount());
        assertEquals(1, age.ads2.getChildCount());
        // Under the reset click count, the first click navigates at once.
        age.next.performClick();
        assertStarted(BigoLiveChatSelectGender2.class);
    }

    @Test
    public void theGenderScreenNeedsANameThenGoesOnToTheChatRoom() {
        configure();
        BigoLiveChatSelectGender2 gender = launch(BigoLiveChatSelectGender2.class);
        gender.nextButton.performClick();
        // An empty name sets an error on the field and starts nothing.
        assertEquals("Please Enter Your Name.", gender.nameInput.getError().toString());
        assertNull(nextStarted());

        gender.nameInput.setText("Sam");
        gender.nextButton.performClick();
        assertStarted(BigoLiveChatChatRoom3.class);
        // Back leads to the age screen rather than simply finishing.
        gender.onBackPressed();
        assertStarted(BigoLiveChatsSelectage1.class);
    }

    @Test
    public void tappingAGenderSwapsTheTwoImages() {
        BigoLiveChatSelectGender2 gender = launch(BigoLiveChatSelectGender2.class);
        // Tapping female shows the plain male image and the selected female one; tapping male
        // reverses both.
        gender.femaleImage.performClick();
        assertEquals(R.drawable.male, shownResource(gender.maleImage));
        assertEquals(R.drawable.sel_female, shownResource(gender.femaleImage));
        gender.maleImage.performClick();
        assertEquals(R.drawable.sel_male, shownResource(gender.maleImage));
        assertEquals(R.drawable.female, shownResource(gender.femaleImage));
    }

    @Test
    public void theChatRoomSelectsOneChatAndGoesOnToTheStartChatScreen() {
        configure();
        BigoLiveChatChatRoom3 room = launch(BigoLiveChatChatRoom3.class);
        ImageView[] chats = {room.chat1Image, room.chat2Image, room.chat3Image, room.chat4Image};
        int[] plain = {R.drawable.chat1, R.drawable.chat2, R.drawable.chat3, R.drawable.chat4};
        int[] selected = {R.drawable.sel_chat1, R.drawable.sel_chat2, R.drawable.sel_chat3, R.drawable.sel_chat4};
        for (int tapped = 0; tapped < 4; tapped++) {
            chats[tapped].performClick();
            for (int i = 0; i < 4; i++) {
                // Only the tapped chat shows its selected image and the other three go back to
                // plain, so each tap clears the previous choice.
                assertEquals(i == tapped ? selected[i] : plain[i], shownResource(chats[i]));
            }
        }
        room.nextButton.performClick();
        assertStarted(BigoLiveChatStartChat4.class);
        // Back goes to the gender screen.
        room.onBackPressed();
        assertStarted(BigoLiveChatSelectGender2.class);
    }

    private static Dialog rateDialog(BigoLiveChatsSelectage1 age) {
        age.onBackPressed();
        // The dialog is found by cancel_button, which findViewById finds even while it is GONE, so
        // the same lookup works before and after rating.
        return dialogWith(R.id.cancel_button);
    }

    @Test
    public void backOpensTheRateOrExitDialogWhichOffersCancelOnceRated() {
        BigoLiveChatsSelectage1 age = launch(BigoLiveChatsSelectage1.class);
        Dialog dialog = rateDialog(age);
        // Before rating, rate us shows and the cancel button is hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rateus).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = rateDialog(age);
        dialog.findViewById(R.id.exit).performClick();
        // Exit starts the home screen.
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));

        dialog = rateDialog(age);
        dialog.findViewById(R.id.rateus).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + age.getPackageName(), nextStarted().getDataString());
        // Rating opens the store page for this package and stores "rate" as true in "israteus",
        // which later dialogs read.
        assertTrue(age.getSharedPreferences("israteus", Activity.MODE_PRIVATE).getBoolean("rate", false));

        dialog = rateDialog(age);
        // Once the user has rated, rate us is hidden and cancel_button shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.rateus).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_button).getVisibility());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Where the view shows in the window, asserting that it shows whole. */
    private static Rect shownWhole(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view shows.
        assertTrue(view.getGlobalVisibleRect(shown));
        // Any clipping shrinks the visible rect: a 200x48 view with only 30 rows on screen gives
        // 200x30 and fails.
        assertEquals(view.getWidth() + "x" + view.getHeight(), shown.width() + "x" + shown.height());
        return shown;
    }

    /** Each control shows whole and clear of the filled ad slots, which still show their ads. */
    private static void assertControlsClearOfAds(Activity screen, int[] slots, int... controls) {
        // Lets the slots' ads load first.
        idle();
        for (int slot : slots) {
            ViewGroup ad = screen.findViewById(slot);
            assertEquals(1, ad.getChildCount());
            Rect slotShown = new Rect();
            // The ad view itself must show, not only the slot.
            assertTrue(ad.getChildAt(0).getGlobalVisibleRect(slotShown));
            for (int control : controls) {
                // Rect.intersects needs real overlap: a slot with top 800 and a control with
                // bottom 800 only touch, so they pass.
                assertFalse(Rect.intersects(slotShown, shownWhole(screen.findViewById(control))));
            }
        }
    }

    private static void assertWordBeside(View control, String word) {
        // Only siblings in the control's parent count, and the first TextView whose text equals
        // the word exactly must show whole.
        ViewGroup beside = (ViewGroup) control.getParent();
        for (int i = 0; i < beside.getChildCount(); i++) {
            View view = beside.getChildAt(i);
            if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
                shownWhole(view);
                return;
            }
        }
        throw new AssertionError("no " + word + " beside the control");
    }

    @Test
    public void everyScreensControlsShowWholeWithTheirWordsAboveTheAdSlots() {
        configure();
        assertEveryScreensControlsClearOfAds();
        // The new qualifiers apply to activities launched afterwards, so the second pass launches
        // every screen again at a 411 by 891 dp size.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        assertEveryScreensControlsClearOfAds();
    }

    private static void assertEveryScreensControlsClearOfAds() {
        int[] both = {R.id.ads1, R.id.ads2};
        assertControlsClearOfAds(launch(BigoLiveChatsSelectage1.class), both, R.id.next);

        BigoLiveChatSelectGender2 gender = launch(BigoLiveChatSelectGender2.class);
        assertControlsClearOfAds(gender, both, R.id.male, R.id.female, R.id.name, R.id.next);
        assertWordBeside(gender.maleImage, "Male");
        assertWordBeside(gender.femaleImage, "Female");

        assertControlsClearOfAds(launch(BigoLiveChatChatRoom3.class), both,
                R.id.chat1, R.id.chat2, R.id.chat3, R.id.chat4, R.id.next);
        BigoLiveChatStartChat4 start = launch(BigoLiveChatStartChat4.class);
        assertControlsClearOfAds(start, both, R.id.next);
        assertWordBeside(start.next, "Next");

        BigoLiveChatVideoCall6 call = launch(BigoLiveChatVideoCall6.class);
        // The call screen has only the one ad slot.
        assertControlsClearOfAds(call, new int[] {R.id.ads1}, R.id.flip, R.id.mute, R.id.cut);
        assertWordBeside(call.mute, "Mute");
        assertWordBeside(call.flip, "Flip");
    }
}

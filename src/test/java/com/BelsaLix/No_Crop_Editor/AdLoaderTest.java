/*
 * Drives AdLoader after the splash has loaded the config from the Backend server, and checks which
 * network fills each banner and native slot and what the filled view shows. Banners and natives
 * alternate between Facebook Audience Network and AdMob, starting from the flags that AppTestBase
 * resets. A network switched off in the "admobad" preferences drops out of the rotation, and a
 * failed load leaves the slot as it was.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.loader.AdLoader;

import d.f.b.b.g.a.k4;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdLoaderTest extends AppTestBase {

    /**
     * One slot per test instance; shown() expects each show to leave exactly one child in it.
     */
    private final FrameLayout slot = new FrameLayout(RuntimeEnvironment.getApplication());

    /** What the slot shows once the ads' callbacks have run: the texts of its only child. */
    private String shown() {
        idle();
        // One child after every show means a loaded ad replaces the slot's view instead of being
        // added beside it.
        assertEquals(1, slot.getChildCount());
        return String.join("|", texts(slot.getChildAt(0)));
    }

    @Test
    public void theChatRoomFillsItsBannerAndNativeSlots() {
        configure();
        BigoLiveChatChatRoom3 room = launch(BigoLiveChatChatRoom3.class);
        idle();
        // The first banner comes from Facebook and the first native from AdMob, the same starting
        // turns that the slot test below sees.
        assertEquals(1, room.ads1Container.getChildCount());
        assertNotNull(room.ads1Container.findViewById(R.id.nativview));
        assertTrue(texts(room.ads1Container).contains("Advertiser of fb-banner-1"));
        assertNotNull(room.ads2Container.findViewById(R.id.uadview));
        assertTrue(texts(room.ads2Container).contains("AdMob native admob-native-1"));
    }

    @Test
    public void bothNetworksOnTakeTurnsInEachSlot() {
        configure();
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication());
        loader.showBanner(slot);
        // Banners go Facebook then AdMob, while natives go AdMob then Facebook; each kind keeps
        // its own turn.
        assertEquals("Advertiser of fb-banner-1|Audience ad fb-banner-1|AdChoices|Install Now", shown());
        loader.showBanner(slot);
        assertEquals("AdMob banner admob-banner-1", shown());
        loader.showNative(slot);
        assertEquals("AdMob native admob-native-1|Advertiser of admob-native-1|Sponsored by admob-native-1|Install",
                shown());
        loader.showNative(slot);
        // Only the fixed leading texts of the Facebook native are checked, and the native media
        // view must exist as well.
        assertTrue(shown().startsWith("Advertiser of fb-native-1|Sponsored|AdChoices|"));
        assertNotNull(slot.findViewById(R.id.native_ad_media));
    }

    @Test
    public void withOneNetworkOffTheOtherFillsEverySlotAndWithBothOffNothingLoads() {
        configure();
        // The value "0" switches a network off; each loop runs twice so that both turns of each
        // kind are covered.
        adPrefs().edit().putString("admobenable", "0").commit();
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            loader.showBanner(slot);
            assertTrue(shown().contains("fb-banner-1"));
            loader.showNative(slot);
            assertTrue(shown().contains("fb-native-1"));
        }
        adPrefs().edit().putString("admobenable", "1").putString("facebookenable", "0").commit();
        for (int i = 0; i < 2; i++) {
            loader.showBanner(slot);
            assertTrue(shown().contains("admob-banner-1"));
            loader.showNative(slot);
            assertTrue(shown().contains("admob-native-1"));
        }
        // With both networks off, neither call loads anything, so after idling the earlier ad view
        // is still the very same child.
        adPrefs().edit().putString("admobenable", "0").commit();
        View before = slot.getChildAt(0);
        loader.showBanner(slot);
        loader.showNative(slot);
        idle();
        assertSame(before, slot.getChildAt(0));
    }

    @Test
    public void aLoadWithAnEmptyIdFailsAndTheSlotKeepsItsContent() {
        configure();
        // Empty ids make every load fail; two rounds give each network its turn for both kinds.
        adPrefs().edit().putString("admob_banner", "").putString("facebook_banner", "")
                .putString("admob_nativ", "").putString("facebook_nativ", "").commit();
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication());
        View before = new View(RuntimeEnvironment.getApplication());
        slot.addView(before);
        for (int i = 0; i < 2; i++) {
            loader.showBanner(slot);
            loader.showNative(slot);
        }
        idle();
        assertEquals(1, slot.getChildCount());
        assertSame(before, slot.getChildAt(0));
    }

    @Test
    public void anAdMobNativeAdHidesTheAssetsItLacks() {
        // Called without configure; the native is given only a headline text, with every other
        // argument null.
        new AdLoader(RuntimeEnvironment.getApplication())
                .populateAdmobNative(new k4("Only a headline", null, null, null, null, null, null), slot);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_headline).getVisibility());
        // Missing text assets and stars become INVISIBLE, keeping their space, while the missing
        // icon becomes GONE.
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, slot.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());
    }
}

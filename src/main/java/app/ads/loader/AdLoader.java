/*
 * Puts banner and native ads from two networks into a caller's FrameLayout. The constructor copies
 * ad unit ids from the "admobad" preferences into static ApplicationClass fields, and the AdMob
 * loaders later read those fields. showBanner and showNative check the enable flags in the same
 * preferences and pick a network, alternating between the two through static ApplicationClass
 * flags when both are enabled. Each load method starts an asynchronous request and does nothing
 * until its callback runs. The callback then clears the slot or inflates a layout through a
 * populate method. Failed loads leave the slot as it was.
 */
package app.ads.loader;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.BelsaLix.No_Crop_Editor.R;
import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.f.b.b.a.e_2;
import d.f.b.b.a.f;
import d.f.b.b.a.o;
import d.f.b.b.a.q.j;
import d.f.b.b.g.a.b2;
import d.f.b.b.g.a.ej2;
import d.f.b.b.g.a.k4;
import d.f.b.b.g.a.mg2;
import d.f.b.b.g.a.nf2;
import d.f.b.b.g.a.ra;
import d.f.b.b.g.a.ug2;
import d.f.b.b.g.a.v4;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    
    /**
     * Log tag used only by the Facebook native listener's messages.
     */
    public String tag = "ad_manager";
    
    public Context context;
    /**
     * Each AdLoader has its own dialog, so none outlives its screen. It is created and given a
     * message here but never shown.
     */
    public ProgressDialog progressDialog;

    
    

    /**
     * Reads the preference file that SplashConfigListener writes, so ids fetched in an earlier run
     * are available before this run's config response arrives.
     */
    public AdLoader(Context context){
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ad is loading, please wait.");
        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad",Context.MODE_PRIVATE);

        ApplicationClass.adNetworkCount = sharedPreferences.getInt("",2);
        ApplicationClass.adRetryLimit = sharedPreferences.getInt("",5);
        // Each id falls back to an empty string when the key has never been stored.
        // SplashConfigListener writes only the three AdMob keys, not the video or appnext ones.
        ApplicationClass.admobInterstitialId = sharedPreferences.getString("admob_ins","");
        ApplicationClass.admobBannerId = sharedPreferences.getString("admob_banner","");
        ApplicationClass.admobNativeId = sharedPreferences.getString("admob_nativ","");
        ApplicationClass.admobVideoId = sharedPreferences.getString("admob_video","");
        ApplicationClass.appnextAppId = sharedPreferences.getString("appnext_app","");

    }

    /**
     * A missing enable flag counts as "1", so before any config is stored both networks are
     * treated as enabled. If neither flag equals "1", ignoring case, nothing is loaded and the
     * layout is left untouched.
     */
    public void showBanner(FrameLayout layout){

        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad",Context.MODE_PRIVATE);
        if (sharedPreferences.getString("admobenable", "1").equalsIgnoreCase("1")
                && sharedPreferences.getString("facebookenable","1").equalsIgnoreCase("1")){
            // The flag is flipped before the load starts, so the next call takes the other network
            // even if this load fails. For example, true gives AdMob now and Facebook on the next
            // call.
            if(ApplicationClass.nextBannerAdmob){
                ApplicationClass.nextBannerAdmob = false;
                loadAdmobBanner(layout);
            }else {
                ApplicationClass.nextBannerAdmob = true;
                loadFacebookBanner(layout);
            }

        }else if(sharedPreferences.getString("admobenable","1").equalsIgnoreCase("1")){
            loadAdmobBanner(layout);
        }else if (sharedPreferences.getString("facebookenable","1").equalsIgnoreCase("1")){
            loadFacebookBanner(layout);
        }
    }
    /**
     * Uses showBanner's rotation but is driven by nextNativeFacebook, so banner and native turns do
     * not affect each other. A true flag picks Facebook here, while in showBanner a true flag
     * picks the AdMob path.
     */
    public void showNative(FrameLayout layout){

        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad",Context.MODE_PRIVATE);
        if (sharedPreferences.getString("admobenable", "1").equalsIgnoreCase("1")
                && sharedPreferences.getString("facebookenable","1").equalsIgnoreCase("1")){
            if (ApplicationClass.nextNativeFacebook){
                ApplicationClass.nextNativeFacebook = false;
                loadFacebookNative(layout);
            }else {
                ApplicationClass.nextNativeFacebook = true;
                loadAdmobNative(layout);
            }
        }else if(sharedPreferences.getString("admobenable","1").equalsIgnoreCase("1")){
            loadAdmobNative(layout);
        }else if (sharedPreferences.getString("facebookenable","1").equalsIgnoreCase("1")){
            loadFacebookNative(layout);
        }
    }


    /**
     * Only the listener's onAdLoaded() callback changes the layout. Until that runs, or if it never
     * runs, the slot keeps its previous content. All other callbacks are empty.
     */
    public void loadAdmobBanner(FrameLayout layout) {



        final f adView = new f(context);
        adView.setAdSize(e_2.g);
        // Uses the id the constructor copied; it is empty if no config has ever been stored.
        adView.setAdUnitId(ApplicationClass.admobBannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.a(adRequest);
        adView.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
            }
            @Override public void onAdFailedToLoad(int i) {
            }
            @Override public void onAdOpened() {
            }
            @Override public void onAdLeftApplication() {
            }
            @Override public void onAdClicked() {
            }


            @Override
            public void onAdLoaded() {
                // Old content is removed first, so the slot holds one ad at a time. The layout is
                // made visible in case a caller hid it while empty.
                layout.removeAllViews();
                layout.setVisibility(View.VISIBLE);
                layout.addView(adView);
            }
        });
    }
    public void loadFacebookBanner(final FrameLayout layout) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad",Context.MODE_PRIVATE);
        // The placement id comes from the "facebook_banner" key that SplashConfigListener stores,
        // defaulting to an empty string.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, sharedPreferences.getString("facebook_banner", ""));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any other ad object. The layout is filled only after the
                // media download completes, in onMediaDownloaded.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                nativeBannerAd.downloadMedia();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // populateFacebookBanner neither clears nor shows the layout itself, so this
                // clearing is what keeps the slot to a single banner.
                layout.removeAllViews();
                layout.setVisibility(View.VISIBLE);
                populateFacebookBanner(nativeBannerAd,layout);
            }
        });
        // The listener is attached before the load begins, so every callback of this request
        // reaches it.
        nativeBannerAd.loadAd();
    }
    public final void loadFacebookNative(final FrameLayout layout) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("admobad",Context.MODE_PRIVATE);
        // The placement id is read from "facebook_nativ", defaulting to an empty string.
        final NativeAd nativeAd = new NativeAd(context, sharedPreferences.getString("facebook_nativ", ""));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(tag, "Native ad finished downloading all assets.");
                // populateFacebookNative clears and shows the layout itself, so this callback does
                // not need to.
                populateFacebookNative(nativeAd, layout);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error only a log line is written; the layout keeps whatever it showed before.
                Log.e(tag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(tag, "Native ad is loaded and ready to be displayed!");
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                nativeAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e(tag, "Native ad impression logged!");
            }
        };


        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }
    /**
     * Builds the loader step by step on a builder. Each step is wrapped in a catch that only logs
     * a RemoteException, so a failing step is skipped and the later steps still run. The unit id
     * comes from ApplicationClass.admobNativeId, which the constructor refreshes.
     */
    public final void loadAdmobNative(final FrameLayout layout) {

        String adUnitId = ApplicationClass.admobNativeId;
        d.f.b.a.q0.a_2.a(context, "context cannot be null");
        ug2 builder = mg2.j.b.a(context, adUnitId, new ra());
        j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void a(j unifiedNativeAd) {
                // The loaded ad goes to populateAdmobNative together with the same layout the
                // caller passed in.
                populateAdmobNative(unifiedNativeAd,layout);
            }
        };
        try {
            builder.a(new v4(adLoadedListener));
        } catch (RemoteException e) {
            d.f.b.a.q0.a_2.d("Failed to add google native ad listener", e);
        }
        // Video options with the start-muted flag set
        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = true;
        o videoOptions = new o(videoOptionsBuilder, null);
        d.f.b.b.a.q.c_2.a_2 nativeAdOptionsBuilder = new d.f.b.b.a.q.c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        try {
            builder.a(new b2(nativeAdOptionsBuilder.a()));
        } catch (RemoteException e) {
            d.f.b.a.q0.a_2.d("Failed to specify native ad options", e);
        }

        // Load failures are ignored, so the layout stays unchanged when no ad arrives.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        };

        try {
            builder.a(new nf2(adListener));
        } catch (RemoteException e) {
            d.f.b.a.q0.a_2.d("Failed to set AdListener.", e);
        }
        d.f.b.b.a.c_2 adLoader = null;
        try {
            adLoader = new d.f.b.b.a.c_2(context, builder.B0());
        } catch (RemoteException e) {
            d.f.b.a.q0.a_2.c("Failed to build AdLoader.", e);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.a(adRequest);

    }

    /**
     * Inflates the dark AdMob template and replaces the layout's content with it. It binds every
     * asset view by id and then fills them one by one.
     */
    public final void populateAdmobNative(j nativeAd, FrameLayout layout) {
        layout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View adRoot = inflater.inflate(R.layout.ads_nativ_admob_dark, null);
        layout.removeAllViews();
        layout.addView(adRoot);
        UnifiedNativeAdView adView = adRoot.findViewById(R.id.uadview);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        MediaView mediaView = adView.getMediaView();
        ej2 videoController = null;

        // The cast requires the ad passed in to be a k4; any other implementation throws
        // ClassCastException here.
        k4 adImpl = (k4) nativeAd;
        try {
            // videoController stays null when the call returns null or throws, and that null is
            // what setMediaContent receives.
            if (adImpl.a.T0() != null) {
                videoController = new ej2(adImpl.a.T0());
            }
        } catch (RemoteException e) {
            d.f.b.a.q0.a_2.c("", e);
        }

        mediaView.setMediaContent(videoController);

        // A missing body uses INVISIBLE, so the view keeps its space and the template does not
        // shift.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // The icon, unlike the text assets, uses GONE when absent, so its space collapses.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd);
        nativeAd.f();
    }

    /**
     * Neither clears nor shows the layout; it relies on loadFacebookBanner's onMediaDownloaded
     * having done both first. The previous registration on this ad is dropped before the new view
     * is registered.
     */
    public final void populateFacebookBanner(final NativeBannerAd nativeBannerAd, FrameLayout layout) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ads_nb_fb_dark,null);
        // The inflated view is added before its children are looked up, and every lookup below
        // searches inside adView.
        layout.addView(adView);
        // Add the AdOptionsView
        NativeAdLayout nativeNativeAdContainer = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeNativeAdContainer);
        adChoicesContainer.removeAllViews();
        // Clearing the container before adding at index 0 keeps exactly one options view in it.
        adChoicesContainer.addView(adOptionsView,0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // The call-to-action text is set even when absent, but the view is shown only when the ad
        // reports one.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        sponsoredLabel.setText(nativeBannerAd.getAdBodyText());

        // Register the views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Title, call to action, icon and body text all react to clicks. The icon is also passed
        // as the icon view of registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(sponsoredLabel);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
        
    }

    /**
     * Unlike the banner variant, this method shows and clears the layout itself before inflating
     * the native template.
     */
    public final void populateFacebookNative(NativeAd nativeAd, FrameLayout layout) {

        layout.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ads_nativ_fb_dark,null);
        layout.removeAllViews();
        layout.addView(adView);
        // Add the AdOptionsView
        NativeAdLayout nativeNativeAdContainer = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeNativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView,0);
        
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);
        // The media view and the sponsored label are not in the clickable list. The media view is
        // passed to the call on its own.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }
}

/*
 * Runs the step that leads to the girl-selection screen. On creation it may show a rate-us dialog,
 * then a loading dialog, starts a ripple animation and fills one banner slot and one native ad
 * slot. The next button hands an intent for BigoLiveChatSelectGirl5 to ApplicationClass.showNextAd
 * instead of starting it directly. Rating with the stars or the rate-us button stores rating_apply
 * = 1 in the rate_us preferences, and that value stops showRateUsDialog from showing the dialog
 * again. Sharing first goes through the storage-permission request.
 */
package com.BelsaLix.No_Crop_Editor;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.skyfishjy.library.RippleBackground;

import d.h.a.a_2;
import d.h.a.b_2;
import app.ads.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;

public class BigoLiveChatStartChat4 extends AppCompatActivity {

    public FrameLayout ads1, ads2;
    public ImageView next;

    public SharedPreferences rateUsPrefs;

    /**
     * Back does not call super. It starts a new BigoLiveChatChatRoom3 on top of this one, so this
     * screen is never finished by back and stays in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(BigoLiveChatStartChat4.this,BigoLiveChatChatRoom3.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bigolive_chat_start_chat);

        rateUsPrefs = getSharedPreferences("rate_us" , MODE_PRIVATE);
        // Called on every creation. The method itself returns early once a rating has been
        // recorded.
        showRateUsDialog();
        ApplicationClass.showLoadingDialog(this);



        RippleBackground rippleBackground=findViewById(R.id.content);
        rippleBackground.startRippleAnimation();

        ads1 = findViewById(R.id.ads1);
        new AdLoader(this).showBanner(ads1);

        ads2 = findViewById(R.id.ads2);
        new AdLoader(this).showNative(ads2);

        next = findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BigoLiveChatStartChat4.this, BigoLiveChatSelectGirl5.class);
                // The screen change is left to showNextAd, which receives the prepared intent.
                // This activity never calls startActivity for it.
                ApplicationClass.showNextAd(BigoLiveChatStartChat4.this, intent);
            }
        });

    }
    public void showRateUsDialog(){
        rateUsPrefs = getSharedPreferences("rate_us" , MODE_PRIVATE );
        SharedPreferences.Editor rateUsEditor = rateUsPrefs.edit();
        // rating_apply reads as 0 when absent, so a fresh install shows the dialog. Only the star
        // bar and the rate-us button set it to 1. Not now and share leave it unchanged, so the
        // dialog comes back on the next onCreate.
        if (rateUsPrefs.getInt("rating_apply", 0) == 1) return;
        final Dialog dialog = new Dialog(BigoLiveChatStartChat4.this);
        View view = BigoLiveChatStartChat4.this.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
        dialog.setContentView(view);
        RatingBar ratingBar = view.findViewById(R.id.rating);
        FrameLayout notnow = view.findViewById(R.id.notnow);
        FrameLayout share = view.findViewById(R.id.share);
        FrameLayout rateus = view.findViewById(R.id.rateus);
        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The banner image is saved and shared only inside the no-argument a() callback of
                // the listener passed here.
                requestPermissionFor(BigoLiveChatStartChat4.this, new b_2() {
                    @Override
                    public void a() {
                        Bitmap icon = BitmapFactory.decodeResource(BigoLiveChatStartChat4.this.getResources(),
                                R.drawable.banner);
                        // The decoded banner drawable is inserted into the shared image collection
                        // under the title "title". The returned content URI string is what
                        // shareApp receives, and it is null if MediaStore could not insert the
                        // image.
                        String path = MediaStore.Images.Media.insertImage(
                                BigoLiveChatStartChat4.this.getContentResolver(), icon, "title", null);
                        ApplicationClass.shareApp(BigoLiveChatStartChat4.this, path);
                    }

                    @Override
                    public void a(ArrayList<String> permissions) {

                    }
                });

            }
        });
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the store is opened, so the dialog stays suppressed
                // even if both launches below fail.
                rateUsEditor.putInt("rating_apply", 1).apply();
                try {
                    // The market: scheme is tried first. If no app handles it,
                    // ActivityNotFoundException sends the same package id to the web store page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BigoLiveChatStartChat4.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BigoLiveChatStartChat4.this.getPackageName())));
                }
                dialog.dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser skips changes made from code, so only a touch on the stars counts. Any
                // star value is treated the same, and the value itself is not stored.
                if (fromUser) {
                    rateUsEditor.putInt("rating_apply", 1).apply();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BigoLiveChatStartChat4.this.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BigoLiveChatStartChat4.this.getPackageName())));
                    }

                    dialog.dismiss();
                }
            }
        });
        dialog.create();
        dialog.show();
        // The window layout is set after show so the dialog spans the full screen width, with its
        // height wrapped to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds an a_2.b_2 holding this listener and a one-entry list containing
     * WRITE_EXTERNAL_STORAGE, then calls a() on a new a_2 built from it.
     */
    public final void requestStoragePermission(b_2 listener){
        a_2.b_2 builder = new a_2.b_2(this);
        builder.b = listener;
        builder.a = new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        new a_2(builder, null).a();

    }

    /**
     * Static entry point that only forwards to the given activity's requestStoragePermission.
     */
    public static void requestPermissionFor(BigoLiveChatStartChat4 context, b_2 listener){
        context.requestStoragePermission(listener);
    }
}

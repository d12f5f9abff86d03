/*
 * Girl picker screen. It shows a loading dialog and seven banner ads, and loads seven asset images
 * with Glide. The activity is the single click listener for all seven images, so each tap runs the
 * same onClick whatever image was touched. onResume sends the user back to the start-chat screen
 * once the video-call screen's static destroyed flag is set.
 */
package com.BelsaLix.No_Crop_Editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.AdLoader;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BigoLiveChatSelectGirl5 extends AppCompatActivity implements View.OnClickListener {

    public ImageView girl1Image, girl2Image, girl3Image, girl4Image, girl5Image, girl6Image, girl7Image;
    public FrameLayout ads1Container, ads2Container, ads3Container, ads4Container, ads5Container, ads6Container, ads7Container;

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens a new start-chat screen while this one stays in the
        // back stack.
        startActivity(new Intent(BigoLiveChatSelectGirl5.this, BigoLiveChatStartChat4.class));
    }

    /**
     * Silences lint about the unused values returned by the Glide into calls.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigolive_chat_select_girl);

        ApplicationClass.showLoadingDialog(this);

        ads1Container = findViewById(R.id.ads1);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads1Container);

        ads2Container = findViewById(R.id.ads2);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads2Container);

        ads3Container = findViewById(R.id.ads3);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads3Container);

        ads4Container = findViewById(R.id.ads4);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads4Container);

        ads5Container = findViewById(R.id.ads5);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads5Container);

        ads6Container = findViewById(R.id.ads6);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads6Container);

        ads7Container = findViewById(R.id.ads7);
        new AdLoader(BigoLiveChatSelectGirl5.this).showBanner(ads7Container);

        girl1Image = findViewById(R.id.girl1);
        girl2Image = findViewById(R.id.girl2);
        girl3Image = findViewById(R.id.girl3);
        girl4Image = findViewById(R.id.girl4);
        girl5Image = findViewById(R.id.girl5);
        girl6Image = findViewById(R.id.girl6);
        girl7Image = findViewById(R.id.girl7);

        // Registering this activity means onClick receives every image tap and does not check
        // which view it was.
        girl1Image.setOnClickListener(this);
        girl2Image.setOnClickListener(this);
        girl3Image.setOnClickListener(this);
        girl4Image.setOnClickListener(this);
        girl5Image.setOnClickListener(this);
        girl6Image.setOnClickListener(this);
        girl7Image.setOnClickListener(this);

        Glide.with(this)
                .load("file:///android_asset/girl1.png")
                .into(girl1Image);
        Glide.with(this)
                .load("file:///android_asset/girl2.png")
                .into(girl2Image);
        Glide.with(this)
                .load("file:///android_asset/girl3.png")
                .into(girl3Image);
        Glide.with(this)
                .load("file:///android_asset/girl4.png")
                .into(girl4Image);
        Glide.with(this)
                .load("file:///android_asset/girl5.png")
                .into(girl5Image);
        Glide.with(this)
                .load("file:///android_asset/girl6.png")
                .into(girl6Image);
        Glide.with(this)
                .load("file:///android_asset/girl7.png")
                .into(girl7Image);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This reads a static flag, so its value carries across instances and is checked each time
        // the screen comes back to the front.
        if (BigoLiveChatVideoCall6.destroyed) {
            startActivity(new Intent(this, BigoLiveChatStartChat4.class));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the no-argument callback does anything: it routes the video-call intent through
        // showNextAd. The list callback is left empty.
        d.h.a.b_2 listener = new d.h.a.b_2() {
            @Override
            public void a(ArrayList<String> arrayList) {

            }

            @Override
            public void a() {
                Intent intent = new Intent(BigoLiveChatSelectGirl5.this, BigoLiveChatVideoCall6.class);
                ApplicationClass.showNextAd(BigoLiveChatSelectGirl5.this, intent);
            }
        };
        // Builder steps run in order: attach the listener, pass the camera permission name, then
        // build and run.
        d.h.a.a_2.b_2 builder = d.h.a.a_2.a(this);
        builder.a(listener);
        builder.a("android.permission.CAMERA");
        builder.a().a();
    }
}

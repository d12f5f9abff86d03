/*
 * Chat-room picker screen. It shows a loading dialog, a banner ad and a native ad, plus four chat
 * images of which one is shown as selected. Tapping an image swaps it to its sel_ drawable and
 * resets the other three. The choice lives only in those drawables and is not passed on. Next
 * leads through ApplicationClass.showNextAd to the start-chat screen, and Back opens the gender
 * screen.
 */
package com.BelsaLix.No_Crop_Editor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.AdLoader;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;

public class BigoLiveChatChatRoom3 extends AppCompatActivity {
    public ImageView chat1Image,chat2Image,chat3Image,chat4Image;
    public TextView nextButton;



    public FrameLayout ads1Container, ads2Container;

    /**
     * super is not called, so this activity is not finished; Back pushes a new gender screen on
     * top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BigoLiveChatChatRoom3.this, BigoLiveChatSelectGender2.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigolive_chat_chat_room);
        ApplicationClass.showLoadingDialog(this);
        chat1Image=findViewById(R.id.chat1);
        chat2Image=findViewById(R.id.chat2);
        chat3Image=findViewById(R.id.chat3);
        chat4Image=findViewById(R.id.chat4);
        nextButton=findViewById(R.id.next);

        ads1Container = findViewById(R.id.ads1);
        // Each ad slot gets its own AdLoader instance, built with this activity.
        new AdLoader(BigoLiveChatChatRoom3.this).showBanner(ads1Container);

        ads2Container = findViewById(R.id.ads2);
        new AdLoader(BigoLiveChatChatRoom3.this).showNative(ads2Container);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BigoLiveChatChatRoom3.this, BigoLiveChatStartChat4.class);
                // The intent is handed to showNextAd rather than started here, so the ad helper
                // decides when the next screen opens.
                ApplicationClass.showNextAd(BigoLiveChatChatRoom3.this, intent);
            }
        });

        // All four handlers set all four images, so exactly one shows its selected drawable after
        // any tap.
        chat1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat1Image.setImageResource(R.drawable.sel_chat1);
                chat2Image.setImageResource(R.drawable.chat2);
                chat3Image.setImageResource(R.drawable.chat3);
                chat4Image.setImageResource(R.drawable.chat4);
            }
        });
        chat2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat1Image.setImageResource(R.drawable.chat1);
                chat2Image.setImageResource(R.drawable.sel_chat2);
                chat3Image.setImageResource(R.drawable.chat3);
                chat4Image.setImageResource(R.drawable.chat4);
            }
        });
        chat3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat1Image.setImageResource(R.drawable.chat1);
                chat2Image.setImageResource(R.drawable.chat2);
                chat3Image.setImageResource(R.drawable.sel_chat3);
                chat4Image.setImageResource(R.drawable.chat4);
            }
        });

        chat4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat1Image.setImageResource(R.drawable.chat1);
                chat2Image.setImageResource(R.drawable.chat2);
                chat3Image.setImageResource(R.drawable.chat3);
                chat4Image.setImageResource(R.drawable.sel_chat4);
            }
        });

    }
}

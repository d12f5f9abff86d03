/*
 * Gender and name entry screen. It runs fullscreen, shows a loading dialog, a banner ad and a
 * native ad. The male and female images act as a two-way toggle backed by isMale. Next requires a
 * non-empty name and then goes through ApplicationClass.showNextAd to the chat-room screen.
 * Neither the name nor the gender is put into that intent.
 */
package com.BelsaLix.No_Crop_Editor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.AdLoader;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;

public class BigoLiveChatSelectGender2 extends AppCompatActivity {
    public TextView nextButton;
    public ImageView maleImage,femaleImage;


    public EditText nameInput;



    public FrameLayout ads1Container, ads2Container;
    /**
     * super is not called, so this activity stays open and Back stacks a new age screen on top of
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BigoLiveChatSelectGender2.this, BigoLiveChatsSelectage1.class));
    }

    /**
     * Starts true, matching the male image being chosen first.
     */
    public boolean isMale=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bigolive_chat_select_gender);
        ApplicationClass.showLoadingDialog(this);
        String videoUrl = "https://media.example/videos_newly/videos/150/150.mp4";
        Log.e("videourl", "onCreate: " + videoUrl);

        ads1Container = findViewById(R.id.ads1);
        new AdLoader(BigoLiveChatSelectGender2.this).showBanner(ads1Container);

        ads2Container = findViewById(R.id.ads2);
        new AdLoader(BigoLiveChatSelectGender2.this).showNative(ads2Container);


        nextButton=findViewById(R.id.next);
        maleImage=findViewById(R.id.male);
        femaleImage=findViewById(R.id.female);
        nameInput=findViewById(R.id.name);


        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image that is already selected does nothing; only a real change
                // swaps both drawables.
                if(!isMale){
                    isMale=true;
                    maleImage.setImageResource(R.drawable.sel_male);

                    femaleImage.setImageResource(R.drawable.female);
                }

            }
        });

        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isMale){
                    isMale=false;
                    maleImage.setImageResource(R.drawable.male);
                    femaleImage.setImageResource(R.drawable.sel_female);
                }

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; a name made only of spaces has non-zero length
                // and passes.
                if(nameInput.getText().toString().length() == 0)
                    nameInput.setError("Please Enter Your Name.");
                else{

                    Intent intent = new Intent(BigoLiveChatSelectGender2.this, BigoLiveChatChatRoom3.class);
                    ApplicationClass.showNextAd(BigoLiveChatSelectGender2.this, intent);
                }
            }
        });

    }
}

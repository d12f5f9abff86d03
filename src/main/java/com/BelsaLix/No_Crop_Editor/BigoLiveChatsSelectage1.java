/*
 * First screen of the flow. It shows a loading dialog and two native ad slots, and its next button
 * passes an intent for BigoLiveChatSelectGender2 to ApplicationClass.showNextAd. Back never leaves
 * directly; it opens an exit/rate dialog instead. The dialog reads a rate flag from the israteus
 * preferences: before the user has rated it offers a rate-us button, and afterwards a plain cancel
 * button. Rating through that button or the animated image sets the flag and opens the store page,
 * and exit sends the user to the home screen.
 */
package com.BelsaLix.No_Crop_Editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.bumptech.glide.Glide;

import app.ads.loader.AdLoader;

public class BigoLiveChatsSelectage1 extends AppCompatActivity {

    public FrameLayout ads1, ads2;
    public TextView next;

    /**
     * Back does not call super, so back never finishes this activity. Only the dialog's exit
     * button leaves, by going to the home screen.
     */
    @Override
    public void onBackPressed() {
        showRateUsDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bigolive_chats_selectage);

        ads1 = findViewById(R.id.ads1);
        ads2 = findViewById(R.id.ads2);
        ApplicationClass.showLoadingDialog(this);

        new AdLoader(this).showNative(ads1);

        new AdLoader(this).showNative(ads2);
        next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BigoLiveChatsSelectage1.this, BigoLiveChatSelectGender2.class);
                ApplicationClass.showNextAd(BigoLiveChatsSelectage1.this, intent);
            }
        });

    }

    public void showRateUsDialog()
    {

        final SharedPreferences israteus = getSharedPreferences("israteus", MODE_PRIVATE);
        final SharedPreferences.Editor israteusEditor = israteus.edit();



        final Dialog dialog = new Dialog(BigoLiveChatsSelectage1.this);
        View view = BigoLiveChatsSelectage1.this.getLayoutInflater().inflate(R.layout.rateusdialog, null);
        dialog.setContentView(view);

        final ImageView cancel = view.findViewById(R.id.cancel);
        final ImageView img = view.findViewById(R.id.img);

        final TextView exit = view.findViewById(R.id.exit);
        final TextView rateus = view.findViewById(R.id.rateus);
        final TextView cancel_button = view.findViewById(R.id.cancel_button);


        // Defaults to false when the key is absent, so the rate-us button is shown until a rating
        // tap has stored true.
        boolean israte = israteus.getBoolean("rate",false);

        if(israte==false)
        {
            rateus.setVisibility(View.VISIBLE);
            cancel_button.setVisibility(View.GONE);
        }
        else
        {
            rateus.setVisibility(View.GONE);
            cancel_button.setVisibility(View.VISIBLE);
        }

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A tap on the animated image does the same as the rate-us button: it dismisses the
        // dialog, stores the flag and opens the store page.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Saved before the store launch, so the next time the dialog opens it shows cancel
                // instead of rate-us, even if the launch fails.
                israteusEditor.putBoolean("rate", true).apply();
                try {
                    // The market: scheme is tried first. If no app handles it, the same package id
                    // is opened as a web store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BigoLiveChatsSelectage1.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BigoLiveChatsSelectage1.this.getPackageName())));
                }

            }
        });

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                israteusEditor.putBoolean("rate", true).apply();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BigoLiveChatsSelectage1.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BigoLiveChatsSelectage1.this.getPackageName())));
                }
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A MAIN intent with the HOME category brings up the launcher. This activity is
                // not finished and stays in the task behind it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        });

        Glide.with(this).load("file:///android_asset/rateus.gif").into(img);

        // Dialog.create exists only from API 21 (Lollipop), hence the version check. On older
        // versions show creates the dialog itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) dialog.create();
        dialog.show();

    }

}

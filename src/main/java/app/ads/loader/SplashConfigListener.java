/*
 * Handles the splash screen's config response. It parses the JSON and stores ad settings in the
 * "admobad" preferences that AdLoader reads. It then loads interstitials for each enabled network
 * and starts Unity ads when enabled. Finally it either opens BigoLiveChatsSelectage1 and closes
 * the splash, or shows an update dialog when "new_package" is non-empty. A JSONException stops the
 * rest, with no navigation.
 */
package app.ads.loader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.BelsaLix.No_Crop_Editor.BigoLiveChatsSelectage1;
import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;
import com.android.volley.Response;
import com.unity3d.ads.UnityAds;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigListener implements Response.Listener {
    
    public final Splash_Activity activity;

    public SplashConfigListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The cast requires a String result, as a string request delivers; any other type throws
        // ClassCastException before the try.
        String response = (String) result;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Every put is applied right away, so keys read before a missing field stay saved when
            // a later getString throws.
            SharedPreferences.Editor editor = activity.getSharedPreferences("admobad",Context.MODE_PRIVATE).edit();
            String newPackage = jsonObject.getString("new_package");
            editor.putString("status", jsonObject.getString("status")).apply();
            editor.putString("vnames", String.valueOf(jsonObject.getJSONArray("vnames"))).apply();
            editor.putString("admobenable", jsonObject.getString("admobenable")).apply();
            editor.putString("facebookenable", jsonObject.getString("facebookenable")).apply();
            editor.putString("unityenable", jsonObject.getString("unityenable")).apply();
            // These values arrive as strings and are parsed with Integer.parseInt. A non-numeric
            // value raises NumberFormatException, which is not a JSONException.
            editor.putInt("adclickcount", Integer.parseInt(jsonObject.getString("adclickcount"))).apply();
            editor.putInt("invideoad_time", Integer.parseInt(jsonObject.getString("invideoad_time"))).apply();
            JSONObject admob = jsonObject.getJSONObject("admob");
            editor.putString("admob_ins", admob.getString("ins")).apply();
            editor.putString("admob_banner", admob.getString("banner")).apply();
            editor.putString("admob_nativ", admob.getString("nativ")).apply();


            JSONObject facebook = jsonObject.getJSONObject("facebook");
            editor.putString("facebook_ins", facebook.getString("ins")).apply();
            editor.putString("facebook_banner", facebook.getString("banner")).apply();
            editor.putString("facebook_nativ", facebook.getString("nativ")).apply();

            JSONObject unity = jsonObject.getJSONObject("unity");
            editor.putString("unityappid", unity.getString("app")).apply();


            // The enable checks read the response, not the stored preferences, and use the same
            // case-insensitive "1" rule as AdLoader.
            if(jsonObject.getString("admobenable").equalsIgnoreCase("1")){
                ApplicationClass.admobInterstitial = ApplicationClass.loadAdmobInterstitial(activity);
            }
            if(jsonObject.getString("facebookenable").equalsIgnoreCase("1")){
                ApplicationClass.facebookInterstitial = ApplicationClass.loadFacebookInterstitial(activity);
            }
            if(jsonObject.getString("unityenable").equalsIgnoreCase("1")){
                UnityAds.initialize(activity, unity.getString("app"), false);
            }


            Log.e("mylog", "onResponse: "+ newPackage);
            // With an empty "new_package" the next screen starts and the splash finishes, so Back
            // does not return to it. Otherwise the splash stays and shows the dialog.
            if (newPackage.equalsIgnoreCase("")){
                Intent intent = new Intent(activity, BigoLiveChatsSelectage1.class);
                activity.startActivity(intent);
                activity.finish();
            }else{
                activity.showUpdateDialog(newPackage);
            }

        } catch (JSONException e) {
            // After a parse failure no screen change happens, so the splash stays on screen.
            e.printStackTrace();
            Log.e("mylog", "onResponse: "+ e.getMessage());
        }
    }
}

package app.ads;

import com.BelsaLix.No_Crop_Editor.BigoLiveChatVideoCall6;

/**
 * Holds one call instance, fixed at construction and never reassigned.
 */
public class CallWrapper implements d.f.b.a.o0.a_2 {

    public final BigoLiveChatVideoCall6 call;


    public CallWrapper(BigoLiveChatVideoCall6 call){
        this.call = call;
    }
}

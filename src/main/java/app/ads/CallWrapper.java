/*
 * Wraps a single BigoLiveChatVideoCall6, fixed at construction, in a type that can be registered
 * as a player-controls visibility listener.
 */
package app.ads;

import com.BelsaLix.No_Crop_Editor.BigoLiveChatVideoCall6;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class CallWrapper implements PlayerControlView.VisibilityListener {

    public final BigoLiveChatVideoCall6 call;


    public CallWrapper(BigoLiveChatVideoCall6 call){
        this.call = call;
    }
}

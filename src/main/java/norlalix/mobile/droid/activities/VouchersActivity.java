/*
 * The class is registered with the Mono runtime when it loads, with two native bindings, for
 * onCreate and onStart. Both lifecycle callbacks go straight to their natives. The no-argument
 * constructor activates the managed object only when this exact class is created. refList keeps
 * runtime-supplied objects reachable from Java until they are cleared.
 */
package norlalix.mobile.droid.activities;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the managed activity; lifecycle calls are forwarded to the managed side.
 */
public class VouchersActivity
        extends BaseFragmentCachingActivity
        implements IGCUserPeer
{
    /**
     * There are two newline-terminated entries, one for each native method below; the static block
     * repeats the same text as a literal, so both must change together.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Norlalix.Mobile.Droid.Activities.VouchersActivity, Norlalix.Mobile.Droid",
                VouchersActivity.class,
                "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\n");
    }

    public VouchersActivity() {
        if (getClass() == VouchersActivity.class) {
            TypeManager.Activate("Norlalix.Mobile.Droid.Activities.VouchersActivity, Norlalix.Mobile.Droid", "",
                    this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here; the base class setup depends on the managed handler.
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Android requires super.onStart to be called; here that is up to the managed handler,
        // which runs after onCreate.
        n_onStart();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            // Created on first add; duplicates are kept.
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle p0);

    private native void n_onStart();
}
